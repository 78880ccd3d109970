/*
 * Builds the plain-text closing ticket for the signed-in user's route into the inherited documento
 * string. The constructor fixes the user and the jornada number. init then queries payment totals
 * for that route on today's date and loads the route's inventory. It concatenates the header,
 * sales totals, stock list and footer in that order, and GetHora supplies the print time.
 * Exceptions in either step go to Excepcion with the activity, so documento keeps whatever text
 * was appended before the failure.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.PagosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TicketCorteTotal extends Documento {

    private UsuariosBean usuariosBean;
    private PagosDao pagosDao;

    /**
     * Totals per payment type for the route and today's date, filled by init; each prints only
     * when above zero, so a type at 0.0 gets no line.
     */
    private double totalEfectivo;
    private double totalTarjeta;
    private double totalCredito;
    private double totalBonificacion;
    private double totalCheque;
    private double totalDegustacion;
    private double totalRegalia;
    private double totalDescuento;
    private double totalBandeo;
    private double totalPgondola;
    /**
     * Read once in the constructor; if the jornada lookup throws, it keeps the int default of 0
     * and the footer prints 0.
     */
    private int jornada;
    /**
     * Route inventory loaded in init; each entry yields a quantity/code line, its short
     * description and a dashed separator.
     */
    private List<InventarioRutaBean> listaProductosInventario;

    public TicketCorteTotal(Activity activity) {
        super(activity);
        this.usuariosBean = AppBundle.getUserBean();

        try {

            JornadasDao jornadasDao = new JornadasDao();

            this.jornada = jornadasDao.getByJornada(usuariosBean.getRUTA()).getJORNADA();

        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);

        }
    }

    @Override
    public void init() {
        try {

            SimpleDateFormat formateadorHora = new SimpleDateFormat("hh:mm:ss");
            SimpleDateFormat formateadorFecha = new SimpleDateFormat("yyyy-MM-dd");
            // The same yyyy-MM-dd string filters every payment total below and is printed in the
            // footer, so the figures and the printed date refer to the same day.
            String fecha = formateadorFecha.format(new Date());

            pagosDao = new PagosDao();

            // Ten separate queries, one per payment type, each filtered by route and date; they
            // are never summed into a grand total.
            totalEfectivo = pagosDao.getTotalPagosEfectivo(usuariosBean.getRUTA(), fecha);
            totalTarjeta = pagosDao.getTotalPagosTarjeta(usuariosBean.getRUTA(), fecha);
            totalCredito = pagosDao.getTotalPagosCredito(usuariosBean.getRUTA(), fecha);
            totalBonificacion = pagosDao.getTotalPagosBonificacion(usuariosBean.getRUTA(), fecha);
            totalCheque = pagosDao.getTotalPagosCheque(usuariosBean.getRUTA(), fecha);
            totalDegustacion = pagosDao.getTotalPagosDegustacion(usuariosBean.getRUTA(), fecha);
            totalRegalia = pagosDao.getTotalPagosRegalia(usuariosBean.getRUTA(), fecha);
            totalDescuento = pagosDao.getTotalPagosDescuento(usuariosBean.getRUTA(), fecha);
            totalBandeo   = pagosDao.getTotalPagosBandeo(usuariosBean.getRUTA(), fecha);
            totalPgondola = pagosDao.getTotalPagosPGondola(usuariosBean.getRUTA(), fecha);

            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            listaProductosInventario = inventarioRutaDao.getInventarioPorRuta(usuariosBean.getRUTA());

            documento = "        EMPRESA EJEMPLO         " + "\n"
                    + "          CIUDAD EJEMPLO        " + "\n"
                    + "         Tel: 0000-0000         " + "\n"
                    + "    Email: ventas@empresa.example" + "\n"
                    + "       RTN: 00000000000000      " + "\n"
                    + "================================" + "\n"
                    + "        CORTE TOTAL RUTA        " + "\n"
                    + "ESTADO: JORNADA CERRADA" + "\n"
                    + "================================" + "\n"
                    + "         VENTAS TOTALES" + "\n"
                    + "================================" + "\n"
                    + "\n";
            // Doubles concatenate through Double.toString, so 1500 prints as 1500.0 with no
            // separators or fixed decimals.
            if (totalEfectivo > 0)
                documento += "EFECTIVO:     " + totalEfectivo + "\n";
            if (totalTarjeta > 0)
                documento += "TARJETA:      " + totalTarjeta + "\n";
            if (totalCredito > 0)
                documento += "CREDITO:      " + totalCredito + "\n";
            if (totalBonificacion > 0)
                documento += "BONIFICACION: " + totalBonificacion + "\n";
            if (totalCheque > 0)
                documento += "CHEQUE:       " + totalCheque + "\n";
            if (totalDegustacion > 0)
                documento += "DEGUSTACION:  " + totalDegustacion + "\n";
            if (totalRegalia > 0)
                documento += "REGALIA:      " + totalRegalia + "\n";
            if (totalDescuento > 0)
                documento += "DESCUENTO:    " + totalDescuento + "\n";
            if (totalBandeo > 0)
                documento += "BANDEO:       " + totalBandeo + "\n";
            if (totalPgondola > 0)
                documento += "PGONDOLA:     " + totalPgondola + "\n";
            documento += "================================" + "\n"
                    + "       EXISTENCIA STOCK      " + "\n"
                    + "================================" + "\n"
                    + "STOCK      CODIGO               " + "\n"
                    + "DESCRIPCION                     ";

            // The column heading above ends without a newline; this supplies it before the
            // separator.
            documento += "\n"
                    + "================================" + "\n";
            // Quantity and ERP code share one line, e.g. 24 and 1001 print as "24 1001"; an empty
            // list leaves only the headings.
            for (InventarioRutaBean inventarioRutaBean : listaProductosInventario) {
                documento += inventarioRutaBean.getCANTIDAD() + " " + inventarioRutaBean.getCODIGO_ERP() + "\n"
                        + inventarioRutaBean.getDESCRIPCION_CORTA() + "\n--------------------------------" + "\n";
            }
            // Footer uses the jornada set in the constructor and the date string from the top of
            // init.
            documento += "================================" + "\n"
                    + "RUTA: " + usuariosBean.getRUTA() + "\n"
                    + "VENDEDOR: " + usuariosBean.getNOMBRES() + "\n"
                    + "JORNADA:  " + jornada + "\n"
                    + "================================" +"\n"
                    + "FECHA:        " + "\n"
                    + fecha + "\n"
                    + "HORA de Impresión:" + GetHora() + "\n";

        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);

        }

    }

    /**
     * Builds the time from the default Calendar in 24-hour form; fields are plain ints without
     * zero padding, so 14:05:09 prints as 14:5:9.
     */
    public String GetHora() {
        String hora = null;
        int horaReal;

        Calendar calendar = Calendar.getInstance();

        // Obtener la hora, minuto y segundo actual
        horaReal = calendar.get(Calendar.HOUR_OF_DAY);
        hora = horaReal + ":" +
                calendar.get(Calendar.MINUTE) + ":" +
                calendar.get(Calendar.SECOND) + "";

        return hora;
    }
}
