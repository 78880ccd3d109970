/*
 * Builds the end-of-workday (CIERRE DE JORNADA) ticket for the logged-in user's route as ZPL text
 * and stores it in the inherited documento field, printing the workday status as CERRADA. init
 * reads the route's workday number and inventory and queries ten consolidated payment totals that
 * take only the route, with no date. It joins a header label, one label per inventory item, a
 * section title and a totals block that ends with the print time. The layout matches the
 * partial-close ticket apart from the titles, the status, the totals label length and the single
 * date line.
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
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZQ320_3P_Ticket_CorteTotal extends Documento {
    /**
     * Created in init and used there to fetch the consolidated totals for the route.
     */
    private PagosDao pagosDao;

    /**
     * Consolidated payment totals, overwritten on each init call and printed in placeholder order
     * rather than in the order declared here.
     */
    private double totalEfectivo, totalTarjeta, totalCredito, totalBonificacion, totalCheque, totalDegustacion, totalRegalia, totalDescuento, totalBandeo, totalPgondola;
    /**
     * Captured from AppBundle when the object is built; a null bean or route makes init end in its
     * catch block without setting documento.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<InventarioRutaBean> listaProductosInventario;
    /**
     * Public; after init it holds the inventory rows that were printed, in DAO order.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;
    /**
     * Workday number found in the constructor; it stays 0 if that lookup fails.
     */
    private int jornada;

    /**
     * Takes no dates, so the ticket's totals depend on the route alone. A failed workday lookup is
     * reported through Excepcion, and the object is still created.
     */
    public ZQ320_3P_Ticket_CorteTotal(Activity activity) {
        super(activity);
        try {

            UsuariosBean usuario = AppBundle.getUserBean();
            jornada = new JornadasDao().getByJornada(usuario.getRUTA()).getJORNADA();

        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }

    /**
     * documento is assigned only in the final statement, so any exception in the lookups or
     * formatting leaves it unchanged and goes to Excepcion.
     */
    @Override
    public void init() {
        try {
            String ruta = usuariosBean.getRUTA().toString();
            String vendedor = usuariosBean.getNOMBRES();

            // The workday is read again at print time, and that value is printed, not the
            // constructor's jornada.
            String numeroJornada = String.valueOf(new JornadasDao().getByJornada(usuariosBean.getRUTA().intValue()).getJORNADA());

            // Same header layout as the partial-close ticket; the three %s take ruta, vendedor and
            // numeroJornada in order. The CERRADA status is fixed text and is not read from the
            // workday record.
            String parte1 = String.format(
                    "^XA" +
                            "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                            "^LL395" +
                            "^FO0,40^LRY^GB575,50,50^FS" +
                            "^FO,50" + "\r\n" +
                            "^A0,N,40,40" + "\r\n" +
                            "^FB575,1,0,C,0^FDC I E R R E   D E   J O R N A D A^FS" + "\r\n" +
                            "^FO,100" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDDISTRIBUIDORA EJEMPLO - SUCURSAL CENTRAL^FS" + "\r\n" +
                            "^FO,125" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDEMAIL: contacto@empresa.example - TELEFONO: 0000-0000^FS" + "\r\n" +
                            "^FO,150" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDRTN EMPRESA: 00000000000000^FS" + "\r\n" +
                            "^FO,200" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDRUTA: %s^FS" + "\r\n" +

                            "^FO150,200" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDVENDEDOR: %s^FS" + "\r\n" +


                            "^FO,250" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDJORNADA: %s^FS" + "\r\n" +

                            "^FO,275" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDESTADO DE LA JORNADA: CERRADA^FS" + "\r\n" +  // ABIERTA O CERRADA

                            "^FO,305" + "\r\n" +
                            "^GB575,2,2,B,0^FS" +
                            "^FO,320" + "\r\n" +
                            "^A0,N,30,30" + "\r\n" +
                            "^FB575,1,0,C,0^FDINVENTARIO DE LA RUTA^FS" + "\r\n" +
                            "^FO,355" + "\r\n" +
                            "^GB575,2,2,B,0^FS" +

                            "^FO0,365" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FDCÓDIGO^FS" + "\r\n" +

                            "^FO0,365" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FB170,1,0,R,0^FDUNIDADES^FS" + "\r\n" +

                            "^FO190,365" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FDDESCRIPCIÓN DEL PRODUCTO^FS" + "\r\n" +
                            "^FO,390" + "\r\n" +
                            "^GB575,2,2,B,0^FS" +

                            "^XZ", ruta, vendedor, numeroJornada);

            // One format per product is appended here; an empty inventory adds nothing, and the
            // heading row is followed directly by the sales title.
            StringBuilder se = new StringBuilder();

            misProductosExistenciaReal = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());

            for (InventarioRutaBean producto : misProductosExistenciaReal) {
                String codigo = producto.getCODIGO_ERP();
                // The cast truncates toward zero: 2.9 units print as 2.
                int cantidad = (int) producto.getCANTIDAD();

                String descripcion = producto.getDESCRIPCION_CORTA();

                // Each product is a 40-dot label. The code is at x=0, the units are right-aligned
                // in a 170-dot block so they sit under UNIDADES, and the description starts at
                // x=190, above a rule at y=35.
                String lineaProducto = String.format(
                        "^XA" +
                                "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                                "^LL40" +


                                "^FO,10" + "\r\n" +
                                "^A0,N,20,20" + "\r\n" +
                                "^FD%s^FS" + "\r\n" +

                                "^FO0,10" + "\r\n" +
                                "^A0,N,20,20" + "\r\n" +
                                "^FB170,1,0,R,0^FD%s^FS" +

                                "^FO190,10" + "\r\n" +
                                "^A0,N,20,20" + "\r\n" +
                                "^FD%s^FS" + "\r\n" +

                                "^FO,35" + "\r\n" +
                                "^GB575,2,2,B,0^FS" +
                                "^XZ", codigo, cantidad, descripcion);
                se.append(lineaProducto);

            }
            // Title for the totals; with no format arguments, a literal percent sign here would
            // have to be written as %%.
            String parte2 = String.format("^XA"+
                    "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                    "^LL80" + "\r\n" +
                    "^FO,50" + "\r\n" +
                    "^A0,N,30,30" + "\r\n" +
                    "^FDVENTAS TOTALES DE LA JORNADA:^FS" + "\r\n" +
                    "^FO,75" + "\r\n" +
                    "^GB575,2,2,B,0^FS" +

                    "^XZ");

            // The CONSOLIDADO queries take only the route. As in the rest of init, the first one
            // that throws skips the remaining ones and leaves documento unset.
            pagosDao = new PagosDao();
            totalEfectivo = pagosDao.getTotalPagosEfectivoCONSOLIDADO(usuariosBean.getRUTA());
            totalTarjeta = pagosDao.getTotalPagosTarjetaCONSOLIDADO(usuariosBean.getRUTA());
            totalCredito = pagosDao.getTotalPagosCreditoCONSOLIDADO(usuariosBean.getRUTA());
            totalBonificacion = pagosDao.getTotalPagosBonificacionCONSOLIDADO(usuariosBean.getRUTA());
            totalCheque = pagosDao.getTotalPagosChequeCONSOLIDADO(usuariosBean.getRUTA());
            totalDegustacion = pagosDao.getTotalPagosDegustacionCONSOLIDADO(usuariosBean.getRUTA());
            totalRegalia = pagosDao.getTotalPagosRegaliaCONSOLIDADO(usuariosBean.getRUTA());
            totalDescuento = pagosDao.getTotalPagosDescuentoCONSOLIDADO(usuariosBean.getRUTA());
            totalBandeo = pagosDao.getTotalPagosBandeoCONSOLIDADO(usuariosBean.getRUTA());
            totalPgondola = pagosDao.getTotalPagosPGondolaCONSOLIDADO(usuariosBean.getRUTA());
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");// leo el formato
            // Print time with seconds in the device's default time zone, placed on the last line
            // of the totals block.
            String Impresion =  formato.format(new Date());

            // Totals block, 320 dots long. Labels sit at the left and amounts are right-aligned in
            // a 290-dot block, one row every 25 dots, then a 385-dot rule and the print time. The
            // eleven arguments follow placeholder order: efectivo, descuento, tarjeta, crédito,
            // and so on, ending with Impresion.
            String parte3 = String.format(
                    "^XA" +
                            "^POI" +
                            "^LL320" +

                            "^FO,0" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDEFECTIVO: ^FS" + "\r\n" +

                            "^FO0,0" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,25" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDDESCUENTO: ^FS" + "\r\n" +

                            "^FO0,25" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,50" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDTARJETA: ^FS" + "\r\n" +


                            "^FO0,50" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,75" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDCRÉDITO: ^FS" + "\r\n" +


                            "^FO0,75" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,100" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDBONIFICACIÓN: ^FS" + "\r\n" +


                            "^FO0,100" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,125" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDCHEQUE: ^FS" + "\r\n" +


                            "^FO0,125" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,150" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDDEGUSTACIÓN: ^FS" + "\r\n" +


                            "^FO0,150" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,175" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDREGALÍA: ^FS" + "\r\n" +


                            "^FO0,175" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,200" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDBANDEO: ^FS" + "\r\n" +


                            "^FO0,200" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,225" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FDPGONDOLA: ^FS" + "\r\n" +


                            "^FO0,225" + "\r\n" +
                            "^A0,N,25,25" + "\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS" + "\r\n" +

                            "^FO,250" + "\r\n" +
                            "^GB385,2,2,B,0^FS" +

                            "^FO,260" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FDFECHA DE IMPRESIÓN: %s^FS" + "\r\n" +
                            "^XZ",
                    Utilerias.formatMoney(totalEfectivo), Utilerias.formatMoney(totalDescuento), Utilerias.formatMoney(totalTarjeta), Utilerias.formatMoney(totalCredito),
                    Utilerias.formatMoney(totalBonificacion), Utilerias.formatMoney(totalCheque), Utilerias.formatMoney(totalDegustacion), Utilerias.formatMoney(totalRegalia),
                    Utilerias.formatMoney(totalBandeo), Utilerias.formatMoney(totalPgondola),Impresion);


            StringBuilder ff = new StringBuilder();

            // Only the totals block goes into ff, so the ticket ends with the amounts and the
            // print time.
            ff.append(parte3);



            // Concatenation order is the print order: header, product rows, sales title, totals.
            documento = parte1 + se + parte2 + ff;
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }

    }



    // Calendar Fechas Instancionado ///////////////////////
    public String GetHora(){
        // Joins hour, minute and second without padding, so 9 h 5 min 7 s gives 9:5:7. init builds
        // its printed time with SimpleDateFormat, which pads each part to two digits.
        String Horario;
        // Instanciamos el objeto Calendar
        // en fecha actual
        Calendar calendario = Calendar.getInstance();

        // Obtenemos la hora, minutos y segundos,
        // para ello hacemos uso de las constantes
        // HOUR_OF_DAY, MINUTE y SECOND
        int hora =calendario.get(Calendar.HOUR_OF_DAY);
        int minuto = calendario.get(Calendar.MINUTE);
        int segundo = calendario.get(Calendar.SECOND);

        // String concatenation turns each int into its decimal digits, so the result's length
        // varies, from 5 characters at 0:0:0 to 8 at 23:59:59.
        Horario = hora + ":" + minuto + ":" + segundo ;

        return Horario;
    }

}
