/*
 * Builds the text of a consolidated sales cut for the logged-in user's route while the workday is
 * open. The constructor looks up the route's current workday number. init then loads ten
 * payment-type totals and the route's stock from the DAOs, prints each total only when it is above
 * zero, lists every stock item, and ends with the route, seller, workday and print time.
 * Exceptions in either step go to Excepcion with the activity.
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

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TicketCorteConsolidado extends Documento {

    /**
     * Stays 0 when the lookup in the constructor fails, and then prints as JORNADA: 0.
     */
    private int jornada;
    /**
     * Captured from AppBundle at construction; init reads this field, while the constructor uses
     * its own local copy.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<InventarioRutaBean> listaProductosInventario;
    private PagosDao pagosDao;
    /**
     * These totals are filled only by init, each from one PagosDao query.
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
    private String fecha;

    public TicketCorteConsolidado(Activity activity) {
        super(activity);
        this.fecha = fecha;
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            // Reads the workday number from the bean returned for the route; a null bean throws
            // NullPointerException, which is caught and reported, leaving jornada at 0.
            this.jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(this.activity);
        }
    }

    @Override
    public void init() {
        try {

            Format hora = new SimpleDateFormat("hh:mm:ss");

            Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strFecha = formatter.format(new Date());

            // All queries run before any text is assigned, so a failing query leaves documento as
            // it was before init.
            this.pagosDao = new PagosDao();
            // Every CONSOLIDADO total is queried by route alone.
            totalEfectivo = pagosDao.getTotalPagosEfectivoCONSOLIDADO( usuariosBean.getRUTA() );
            totalTarjeta = pagosDao.getTotalPagosTarjetaCONSOLIDADO( usuariosBean.getRUTA() );
            totalCredito = pagosDao.getTotalPagosCreditoCONSOLIDADO( usuariosBean.getRUTA() );
            totalBonificacion = pagosDao.getTotalPagosBonificacionCONSOLIDADO( usuariosBean.getRUTA() );
            totalCheque = pagosDao.getTotalPagosChequeCONSOLIDADO( usuariosBean.getRUTA() );
            totalDegustacion = pagosDao.getTotalPagosDegustacionCONSOLIDADO( usuariosBean.getRUTA() );
            totalRegalia = pagosDao.getTotalPagosRegaliaCONSOLIDADO(usuariosBean.getRUTA() );
            totalDescuento = pagosDao.getTotalPagosDescuentoCONSOLIDADO(usuariosBean.getRUTA() );
            totalBandeo = pagosDao.getTotalPagosBandeoCONSOLIDADO(usuariosBean.getRUTA() );
            totalPgondola = pagosDao.getTotalPagosPGondolaCONSOLIDADO(usuariosBean.getRUTA() );
            this.listaProductosInventario = new InventarioRutaDao().getInventarioPorRuta( usuariosBean.getRUTA() );

            // "#.##" rounds to at most two decimals and drops trailing zeros, so 1250.456 prints
            // as 1250.46 and 1250.50 as 1250.5. Only the cash line uses it; the other totals print
            // in Java's default double form, such as 300.0.
            DecimalFormat df = new DecimalFormat("#.##");

            this.documento =
                "  COMERCIAL EJEMPLO S.A. DE CV  " + "\n" +
                "          CIUDAD DEMO           " + "\n" +
                "         Tel: 0000-0000         " + "\n" +
                "   Email: info@empresa.example  " + "\n" +
                "       RTN: 00000000000000      " + "\n" +
                "================================\n" +
                "   CORTE CONSOLIDADO DE VENTAS  \n" +
                "\n" +
                "ESTADO: JORNADA ABIERTA" + "\n" +
                "================================\n" +
                "         VENTAS TOTALES" + "\n" +
                "================================" + "\n" +
                "\n";
                // A total of zero or less is left out, so when nothing was collected the section
                // holds only its heading.
                if (totalEfectivo > 0) { this.documento += "EFECTIVO:     " + df.format(totalEfectivo) + "\n"; }
                if (totalTarjeta > 0) { this.documento += "TARJETA:      " + totalTarjeta + "\n"; }
                if (totalCredito > 0) { this.documento += "CREDITO:      " + totalCredito + "\n"; }
                if (totalBonificacion > 0) { this.documento += "BONIFICACION: " + totalBonificacion + "\n"; }
                if (totalCheque > 0) { this.documento += "CHEQUE:       " + totalCheque + "\n"; }
                if (totalDegustacion > 0) { this.documento += "DEGUSTACION:  " + totalDegustacion + "\n"; }
                if (totalRegalia > 0) { this.documento += "REGALIA:      " + totalRegalia + "\n"; }
                if (totalDescuento > 0) { this.documento += "DESCUENTO:    " + totalDescuento + "\n"; }
                if (totalBandeo > 0) { this.documento += "BANDEO:       " + totalBandeo + "\n"; }
                if (totalPgondola > 0) { this.documento += "PGONDOLA:     " + totalPgondola + "\n"; }
                this.documento +=
                "================================\n" +
                "       EXISTENCIA STOCK      \n" +
                "================================\n" +
                "STOCK      CODIGO               \n" +
                "DESCRIPCION                     \n" +
                "================================\n";
                // One entry per stock item: quantity and ERP code on one line, short description
                // on the next; a null list throws and lands in the catch.
                for (InventarioRutaBean inventario : listaProductosInventario) {
                    this.documento +=
                        inventario.getCANTIDAD() + " " + inventario.getCODIGO_ERP() + "\n" +
                        inventario.getDESCRIPCION_CORTA() + "\n" +
                        "--------------------------------\n";
                }
            // The footer identifies the route, seller and workday number looked up in the
            // constructor.
            this.documento +=
                "RUTA: " + usuariosBean.getRUTA() + "\n" +
                "VENDEDOR: " + usuariosBean.getNOMBRES() + "\n" +
                "JORNADA: " + this.jornada + "\n" +
                "================================\n";

            // The print time comes from strFecha, taken when init started.
            this.documento += "Fecha de Impresión:\n" + strFecha + "\n\n" ;

        }
        catch (Exception e) {
            // Reports the failure through the shared handler; documento keeps the text appended
            // before the exception.
            Excepcion.getSingleton(e).procesaExcepcion(this.activity);
        }
    }


    /**
     * Joins the current hour, minute and second from Calendar on a 24-hour clock, without zero
     * padding, so 09:05:03 comes out as 9:5:3.
     */
    public String GetHora()
    {
        String CHoras= "";
        Calendar calendario = Calendar.getInstance();

        int horas = calendario.get(Calendar.HOUR_OF_DAY);
        int minutos = calendario.get(Calendar.MINUTE);
        int segundos = calendario.get(Calendar.SECOND);

        CHoras = (""+ horas + ":" + minutos + ":" + segundos);
        return CHoras;
    }
}
