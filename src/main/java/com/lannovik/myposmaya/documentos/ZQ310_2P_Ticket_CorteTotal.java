/*
 * Builds the end-of-day close report as one string of printer commands and stores it in the
 * inherited documento field. init() chains four separate ^XA…^XZ print blocks in a fixed order: a
 * header, one block per inventory row, a "VENTAS TOTALES" title block, and a block with payment
 * totals by type plus the print time. It takes the route and seller name from the user bean
 * captured at construction, and queries JornadasDao, InventarioRutaDao and PagosDao by that route.
 * documento is assigned only after every query and format step has succeeded; any exception is
 * passed to Excepcion with the activity.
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

public class ZQ310_2P_Ticket_CorteTotal extends Documento {

    /**
     * Read once from AppBundle when the object is created; init() reads its route and name through
     * this reference.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private int jornada;
    private PagosDao pagosDao;
    /**
     * Filled by init(), one value per payment type from PagosDao, and used only to fill the
     * payment block.
     */
    private double totalEfectivo, totalTarjeta, totalCredito, totalBonificacion, totalCheque, totalDegustacion, totalRegalia, totalDescuento, totalBandeo, totalPgondola;
    /**
     * Holds the inventory rows read by the most recent init() call, so callers can read them after
     * printing.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;
    private List<InventarioRutaBean> listaProductosInventario;



    public ZQ310_2P_Ticket_CorteTotal(Activity activity){
        super(activity);
        try {
            UsuariosBean userBean = AppBundle.getUserBean();
            // If there is no user or the lookup throws, the exception is handled below and jornada
            // keeps its default of 0.
            jornada = new JornadasDao().getByJornada(userBean.getRUTA()).getJORNADA();
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }

    @Override
    public void init() {
        try {

            // The route is turned into text for the %s slots, and its intValue() is used for the
            // jornada lookup below.
            String ruta = usuariosBean.getRUTA().toString();
            String vendedor = usuariosBean.getNOMBRES();
            // Header block, 400 dots wide and 565 long. Its three %s slots take, in order, the
            // route, the jornada number from a fresh query, and the seller name. The name sits in
            // a 385-dot ^FB block that can wrap to two lines. The only % signs in the template are
            // those slots, so a % inside the name is printed as is.
            String imprimirCabezera=String.format("^XA^CI28^POI^PW400^MNN^LL565^LH0,0\r\n" +
                            "^FO,50\r\n" +
                            "^A0,N,40,40\r\n" +
                            "^FB385,1,0,C,0^FDCIERRE DE JORNADA^FS\r\n" +
                            "^FO,100\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDCOMERCIAL EJEMPLO^FS\r\n" +
                            "^FO,125\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDCIUDAD EJEMPLO^FS\r\n" +
                            "^FO,150\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDTel: 5555-0100^FS\r\n" +
                            "^FO,175\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDEmail: ventas@empresa.example^FS\r\n" +
                            "^FO,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDRTN: 00000000000000^FS\r\n" +
                            "^FO,250\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDRUTA: %s^FS\r\n" +
                            "^FO,275\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDJORNADA: %s^FS\r\n" +
                            "^FO,300\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDESTADO DE LA JORNADA: CERRADA^FS\r\n" +
                            "^FO,325\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDVENDEDOR: ^FS\r\n" +
                            "^FO,350\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,2,0,L,0^FD%s^FS\r\n" +

                            "^FO,405\r\n" +
                            "^GB400,2,2,B,0^FS" +
                            "^FO,475\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,C,0^FDEXISTENCIA DE STOCK^FS\r\n" +
                            "^FO,500\r\n" +
                            "^GB4000,2,2,B,0^FS" +
                            "^FO,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDCÓDIGO^FS\r\n" +
                            "^FO100,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDSTOCK^FS\r\n" +
                            "^FO,540\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDDESCRIPCIÓN^FS\r\n" +
                            "^FO,560\r\n^GB400,2,2,B,0^FS^XZ", ruta,
                    String.valueOf(new JornadasDao().getByJornada(usuariosBean.getRUTA().intValue()).getJORNADA()),
                    vendedor
            );

            // Starts empty and gains one full ^XA…^XZ block per product. With no rows it stays
            // empty, and the header is followed straight by the sales title.
            String imprimirProductos = "";
            //Productos
            misProductosExistenciaReal = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());
            for (InventarioRutaBean producto : misProductosExistenciaReal) {
                String codigo = producto.getCODIGO_ERP();
                String cantidad = String.valueOf(producto.getCANTIDAD());
                String descripcion = producto.getDESCRIPCION_CORTA();

                imprimirProductos = imprimirProductos + String.format("^XA" +
                        "^PW385^LH0,0^POI^MNN^CI28^MD30^JZY" +
                        "^LL85" +
                        "^FO,10\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FD%s^FS\r\n" +
                        "^FO100,10\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FD%s Unidades^FS" +
                        "^FO,40\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FB385,2,0,L,0^FD%s^FS\r\n" +
                        "^FO,80\r\n" +
                        "^GB400,2,2,B,0^FS^XZ", codigo, cantidad, descripcion);
            }

            // String.format gets no arguments here, so the block is printed exactly as written: a
            // centred title and a rule.
            String imprimirAfterVentas=String.format(  "^XA" +
                            "^PW385^LH0,0^POI^MNN^CI28^MD30^JZY" +
                            "^LL80\r\n" +
                            "^FO,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,C,0^FDVENTAS TOTALES^FS\r\n" +
                            "^FO,75\r\n" +
                            "^GB385,2,2,B,0^FS" +
                            "^XZ");



            //Pagos
            pagosDao = new PagosDao();
            // Each total comes from its own query for the same route, so ten queries run in
            // sequence.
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

            //fecha impresion
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // Day/month/year with zero-padded 24-hour time, taken from the device clock in the
            // default time zone.
            String strDate    = dateFormat.format(new Date());



            // Payment block, 320 dots long, with rows 25 dots apart. Labels start at the left.
            // Each amount is printed in a ^FB block 290 dots wide aligned right, so all amounts
            // end at x 290. The arguments follow the label order, so DESCUENTO comes second, after
            // EFECTIVO. Every amount goes through Utilerias.formatMoney, and the print time fills
            // the last slot.
            String imprimirConsolidadoPagos = String.format("^XA" +
                    "^POI" +
                    "^LL320" +
                    "^FO,0\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDEFECTIVO: ^FS\r\n" +
                    "^FO0,0\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,25\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDDESCUENTO: ^FS\r\n" +
                    "^FO0,25\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,50\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDTARJETA: ^FS\r\n" +
                    "^FO0,50\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,75\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCRÉDITO: ^FS\r\n" +
                    "^FO0,75\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,100\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDBONIFICACIÓN: ^FS\r\n" +
                    "^FO0,100\r\n" +
                    "^A0,N,25,25\r\n" +

                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,125\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCHEQUE: ^FS\r\n" +
                    "^FO0,125\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +

                    "^FO,150\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDDEGUSTACIÓN: ^FS\r\n" +
                    "^FO0,150\r\n" +
                    "^A0,N,25,25\r\n" +

                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    "^FO,175\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDREGALÍA: ^FS\r\n" +
                    "^FO0,175\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +

                    "^FO,200\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDBANDEO: ^FS\r\n" +
                    "^FO0,200\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +


                    "^FO,225\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDPGONDOLA: ^FS\r\n" +
                    "^FO0,225\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +

                    "^FO,250\r\n^GB385,2,2,B,0^FS" +
                    "^FO,260\r\n^A0,N,20,20\r\n^FDFECHA DE IMPRESIÓN: %s^FS\r\n" +
                    "^XZ" , Utilerias.formatMoney(totalEfectivo),
                    Utilerias.formatMoney(totalDescuento),
                    Utilerias.formatMoney(totalTarjeta),
                    Utilerias.formatMoney(totalCredito),
                    Utilerias.formatMoney(totalBonificacion),
                    Utilerias.formatMoney(totalCheque),
                    Utilerias.formatMoney(totalDegustacion),
                    Utilerias.formatMoney(totalRegalia),
                    Utilerias.formatMoney(totalBandeo),
                    Utilerias.formatMoney(totalPgondola),
                    strDate);







            // The order of concatenation is the print order. If any step above throws, this line
            // does not run and documento keeps its earlier value.
            documento = imprimirCabezera +imprimirProductos+ imprimirAfterVentas+ imprimirConsolidadoPagos;



        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }




    /**
     * Fields are not zero-padded. For example, 09:05:03 gives "9:5:3", unlike the padded time
     * printed on the ticket.
     */
    public String GetHora() {
        int iHoras;
        int iminutos;
        int iSegundos;
        String sHora;
        Calendar calendario;
        calendario = Calendar.getInstance();
        iHoras = calendario.get(Calendar.HOUR_OF_DAY);
        iminutos = calendario.get(Calendar.MINUTE);
        iSegundos = calendario.get(Calendar.SECOND);
        sHora = iHoras + ":" + iminutos + ":" + iSegundos;
        return sHora;
    }
}
