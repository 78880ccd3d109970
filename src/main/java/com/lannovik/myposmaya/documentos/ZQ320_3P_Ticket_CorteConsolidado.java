/*
 * Builds a consolidated route-closing ticket as ZPL labels and leaves it in the inherited
 * documento field. The constructor looks up the current jornada number for the signed-in user's
 * route. init then looks up the route's jornada again for the header and reads the route inventory
 * through InventarioRutaDao, producing one label per product. It also reads ten payment totals
 * through PagosDao for a footer that prints each amount through Utilerias.formatMoney next to its
 * name, along with the print time. Header, inventory rows, a fixed title label and footer are
 * concatenated in that order, and failures in either the constructor or init go to
 * Excepcion.getSingleton(e).procesaExcepcion with the activity.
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Extends Documento, whose documento field receives the finished ZPL text and whose activity is
 * handed to the exception handler.
 */
public class ZQ320_3P_Ticket_CorteConsolidado extends Documento {


    //ATRIBUTOS
    private int jornada;
    private String fecha;
    /**
     * Filled by init with the route inventory rows that the ticket body prints; because it is
     * public, other code can read it once init has run.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;

    //TOTALES
    private double totalBandeo;
    /**
     * Per-payment-kind totals, each read from PagosDao for the user's route and printed in the
     * footer; they are doubles, so they pass through Utilerias.formatMoney instead of being
     * printed raw.
     */
    private double totalBonificacion;
    private double totalCheque;
    private double totalCredito;
    private double totalDegustacion;
    private double totalDescuento;
    private double totalEfectivo;
    private double totalPgondola;
    private double totalRegalia;
    private double totalTarjeta;

    //DAOS
    private PagosDao pagosDao;

    //BEANS
    private UsuariosBean usuariosBean = AppBundle.getUserBean();

    //LISTAS
    private List<InventarioRutaBean> listaProductosInventario;


    /**
     * Reads the jornada number for the user's route immediately. If the DAO call throws, or a null
     * result is unboxed into the int field and raises a NullPointerException, Excepcion handles it
     * and jornada keeps its default of 0.
     */
    public ZQ320_3P_Ticket_CorteConsolidado(Activity activity) {
        super(activity);
        this.fecha = fecha;

        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            JornadasDao jornadasDao = new JornadasDao();

            Integer jornada = jornadasDao.getByJornada(usuariosBean.getRUTA()).getJORNADA();
            this.jornada = jornada;

        }
        catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);
        }
    }


    /**
     * Reads user data, payments and inventory, then assembles the ticket; any exception is handed
     * to Excepcion, and this call then leaves documento unassigned.
     */
    @Override
    public void init(){

        try{

            //DATOS GENERALES PARA EL ENCABEZADO
            String ruta = usuariosBean.getRUTA().toString();
            // Header values: the route via toString and the seller's name, both taken from the
            // user bean captured when the object was built.
            String vendedor = usuariosBean.getNOMBRES();
            // The header's jornada comes from this fresh lookup, converted with String.valueOf,
            // rather than from the value the constructor stored.
            String jornadaStr = String.valueOf(new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA());

            SimpleDateFormat tiempo = new SimpleDateFormat("hh:mm:ss");

            //MASCARAS
            SimpleDateFormat sdf = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss");
            // The current time in day/month/year 24-hour form; it becomes the footer's print date.
            String sdate=sdf.format(new Date());


            pagosDao = new PagosDao();
            totalEfectivo       =   pagosDao.getTotalPagosEfectivoCONSOLIDADO(usuariosBean.getRUTA());
            totalTarjeta        =   pagosDao.getTotalPagosTarjetaCONSOLIDADO(usuariosBean.getRUTA());
            totalCredito        =   pagosDao.getTotalPagosCreditoCONSOLIDADO(usuariosBean.getRUTA());
            totalBonificacion   =   pagosDao.getTotalPagosBonificacionCONSOLIDADO(usuariosBean.getRUTA());
            totalCheque         =   pagosDao.getTotalPagosChequeCONSOLIDADO(usuariosBean.getRUTA());
            totalDegustacion    =   pagosDao.getTotalPagosDegustacionCONSOLIDADO(usuariosBean.getRUTA());
            totalRegalia        =   pagosDao.getTotalPagosRegaliaCONSOLIDADO(usuariosBean.getRUTA());
            totalDescuento      =   pagosDao.getTotalPagosDescuentoCONSOLIDADO(usuariosBean.getRUTA());
            totalBandeo         =   pagosDao.getTotalPagosBandeoCONSOLIDADO(usuariosBean.getRUTA());
            totalPgondola       =   pagosDao.getTotalPagosPGondolaCONSOLIDADO(usuariosBean.getRUTA());

            // Loads the route inventory into listaProductosInventario; the printed rows come from
            // the separate read into misProductosExistenciaReal below.
            listaProductosInventario = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());


            DecimalFormat format = new DecimalFormat("#.##");
            Date hoy = new Date();
            SimpleDateFormat dt = new SimpleDateFormat("yyyy/MM/dd");
            String ayudafecha = dt.format(hoy);

            // ENCABEZADO DEL TICKET
            String formato = "";
            // Header label, 395 dots long and 575 wide; ^LRY together with the 50-dot filled box
            // reverses the title over it. The three %s slots take route, seller and jornada, while
            // the jornada-state line is fixed text. The column titles put the code at x=0, the
            // units right-justified in a 170-dot block, and the description at x=190, matching the
            // row labels below.
            formato =   "^XA" +
                        "^PW575" +
                        "^CI28" +
                        "^LH0,0" +
                        "^POI" +
                        "^MNN" +
                        "^MD30" +
                        "^JZY" +
                        "^LL395" +
                        "^FO0,40" +
                        "^LRY" +
                        "^GB575,50,50^FS" +
                        "^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB575,1,0,C,0^FDC O R T E   C O N S O L I D A D O^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDEMPRESA DE EJEMPLO S.A. DE C.V. - SUCURSAL CENTRAL^FS\r\n" +
                        "^FO,125\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDEMAIL: contacto@empresa.example - TELEFONO: 0000-0000^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDRTN EMPRESA: 00000000000000^FS\r\n" +
                        "^FO,200\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDRUTA: %s^FS\r\n" +
                        "^FO150,200\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDVENDEDOR: %s^FS\r\n" +
                        "^FO,250\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDJORNADA: %s^FS\r\n" +
                        "^FO,275\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDESTADO DE LA JORNADA: ABIERTA^FS\r\n" +
                        "^FO,305\r\n" +
                        "^GB575,2,2,B,0^FS" +
                        "^FO,320\r\n" +
                        "^A0,N,30,30\r\n" +
                        "^FB575,1,0,C,0^FDINVENTARIO DE LA RUTA^FS\r\n" +
                        "^FO,355\r\n" +
                        "^GB575,2,2,B,0^FS" +
                        "^FO0,365\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FDCÓDIGO^FS\r\n" +
                        "^FO0,365\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FB170,1,0,R,0^FDUNIDADES^FS\r\n" +
                        "^FO190,365\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FDDESCRIPCIÓN DEL PRODUCTO^FS\r\n" +
                        "^FO,390\r\n" +
                        "^GB575,2,2,B,0^FS" +
                        "^XZ";

            formato =   String.format(formato,
                        ruta,
                        vendedor,
                        jornadaStr);



            StringBuilder productosInventario = new StringBuilder();
            // Each call queries by the user's route; the list returned here is the one the body
            // iterates.
            misProductosExistenciaReal = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());
            // Produces one 40-dot label per inventory row; an empty list leaves the body empty, so
            // the header is followed directly by the totals title.
            for(InventarioRutaBean productos  : misProductosExistenciaReal){


                String _codigo = productos.getCODIGO_ERP();
                // If CANTIDAD carries a fraction, the (int) cast drops it toward zero, so 12.9
                // prints as 12 and -0.5 as 0.
                int _cantidad  = (int) productos.getCANTIDAD();
                String _descrip = (productos.getDESCRIPCION_CORTA());


                // The row layout mirrors the header columns: code at x=0, quantity right-aligned
                // to end at x=170, name at x=190, and a rule at y=35 under each row.
                productosInventario.append(String.format(
                                "^XA" +
                                "^PW575" +
                                "^CI28" +
                                "^LH0,0" +
                                "^POI" +
                                "^MNN" +
                                "^MD30" +
                                "^JZY" +

                                "^LL40" +
                                "^FO,10\r\n" +// CODIGO ERP
                                "^A0,N,20,20\r\n" +
                                "^FD" +
                                "%s" +
                                "^FS\r\n" +
                                "^FO0,10\r\n" + // CANTIDAD
                                "^A0,N,20,20\r\n" +
                                "^FB170,1,0,R,0^FD" +
                                "%s" +
                                "^FS" +

                                "^FO190,10\r\n" + // NOMBRE PRODUCTO
                                "^A0,N,20,20\r\n" +
                                "^FD" +
                                "%s" +
                                "^FS\r\n" +

                                "^FO,35\r\n" +
                                "^GB575,2,2,B,0^FS" +
                                "^XZ",
                        _codigo,
                        _cantidad,
                        _descrip
                ));
            }
            //TOTALES
            String totales = "";
            // Fixed title label 80 dots long with a rule under the text; it has no placeholders
            // and is not passed through String.format.
            totales =   "^XA" +
                        "^PW575" +
                        "^CI28" +
                        "^LH0,0" +
                        "^POI" +
                        "^MNN" +
                        "^MD30" +
                        "^JZY" +
                        "^LL80\r\n" +
                        "^FO,50\r\n" + // TEXTO VENTAS TOTALES
                        "^A0,N,30,30\r\n" +
                        "^FDVENTAS TOTALES DE LA JORNADA:" +
                        "^FS\r\n" +
                        "^FO,75\r\n" +
                        "^GB575,2,2,B,0^FS" +
                        "^XZ";

            //OBTENCION DE LOS VALORES
            totalEfectivo       =   (pagosDao = new PagosDao()).getTotalPagosEfectivoCONSOLIDADO(usuariosBean.getRUTA());
            // The footer prints the values from this second round of reads, each again for the
            // user's route.
            totalTarjeta        =   pagosDao.getTotalPagosTarjetaCONSOLIDADO(usuariosBean.getRUTA());
            totalCredito        =   pagosDao.getTotalPagosCreditoCONSOLIDADO(usuariosBean.getRUTA());
            totalBonificacion   =   pagosDao.getTotalPagosBonificacionCONSOLIDADO(usuariosBean.getRUTA());
            totalCheque         =   pagosDao.getTotalPagosChequeCONSOLIDADO(usuariosBean.getRUTA());
            totalDegustacion    =   pagosDao.getTotalPagosDegustacionCONSOLIDADO(usuariosBean.getRUTA());
            totalRegalia        =   pagosDao.getTotalPagosRegaliaCONSOLIDADO(usuariosBean.getRUTA());
            totalDescuento      =   pagosDao.getTotalPagosDescuentoCONSOLIDADO(usuariosBean.getRUTA());
            totalBandeo         =   pagosDao.getTotalPagosBandeoCONSOLIDADO(usuariosBean.getRUTA());
            totalPgondola       =   pagosDao.getTotalPagosPGondolaCONSOLIDADO(usuariosBean.getRUTA());


            //PIE DEL TICKET
            String pieTicketPQ="^XA" +
                    "^POI" +
                    "^LL320" +
                    "^FO,0\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDEFECTIVO: ^FS\r\n" +
                    "^FO0,0\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //2
                    "^FO,25\r\n" + // TOTAL DESCUENTO
                    "^A0,N,25,25\r\n" +
                    "^FDDESCUENTO: ^FS\r\n" +

                    "^FO0,25\r\n" + // TOTAL DESCUENTO
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //3
                    "^FO,50\r\n" + //TOTALES EN TARJETA
                    "^A0,N,25,25\r\n" +
                    "^FDTARJETA: ^FS\r\n" +

                    "^FO0,50\r\n" + //TOTALES EN TARJETA
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //4
                    "^FO,75\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCRÉDITO: ^FS\r\n" +

                    "^FO0,75\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //5
                    "^FO,100\r\n" + // TOTAL BONIFICACION
                    "^A0,N,25,25\r\n" +
                    "^FDBONIFICACIÓN: ^FS\r\n" +

                    "^FO0,100\r\n" + // TOTAL BONIFICACION
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //6
                    "^FO,125\r\n" + // TOTAL CHEQUE
                    "^A0,N,25,25\r\n" +
                    "^FDCHEQUE: ^FS\r\n" +

                    "^FO0,125\r\n" + // TOTAL CHEQUE
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //7
                    "^FO,150\r\n" + // TOTAL DEGUSTACION
                    "^A0,N,25,25\r\n" +
                    "^FDDEGUSTACIÓN: ^FS\r\n" +

                    "^FO0,150\r\n" + // TOTAL DEGUSTACION
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //8
                    "^FO,175\r\n" + // TOTAL REGALIA
                    "^A0,N,25,25\r\n" +
                    "^FDREGALÍA: ^FS\r\n" +

                    "^FO0,175\r\n" + // TOTAL REGALIA
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //9
                    "^FO,200\r\n" + // TOTAL BANDEO
                    "^A0,N,25,25\r\n" +
                    "^FDBANDEO: ^FS\r\n" +

                    "^FO0,200\r\n" + // TOTAL BANDEO
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +
                    //10
                    "^FO,225\r\n" + // TOTAL PGONDOLA
                    "^A0,N,25,25\r\n" +
                    "^FDPGONDOLA: ^FS\r\n" +

                    "^FO0,225\r\n" + // TOTAL PGONDOLA
                    "^A0,N,25,25\r\n" +
                    "^FB290,1,0,R,0^FD%s^FS\r\n" +

                    "^FO,250\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^FO,260\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDFECHA DE IMPRESIÓN: %s^FS\r\n" +
                    "^XZ";

            // The eleven %s slots are filled in the order the template lists them: efectivo,
            // descuento, tarjeta, crédito, bonificación, cheque, degustación, regalía, bandeo,
            // pgondola, then the print date; adding or moving a line in the template means moving
            // its argument here too. Rows sit 25 dots apart, with the name on the left and the
            // amount right-justified in a 290-dot block. This label sets only ^POI and ^LL, so its
            // width and the character set for accented names depend on the printer's current
            // settings.
            String piedeTicket = String.format(pieTicketPQ,
                    Utilerias.formatMoney(totalEfectivo),
                    Utilerias.formatMoney(totalDescuento),
                    Utilerias.formatMoney(totalTarjeta),
                    Utilerias.formatMoney(totalCredito),
                    Utilerias.formatMoney(totalBonificacion),
                    Utilerias.formatMoney(totalCheque),
                    Utilerias.formatMoney(totalDegustacion),
                    Utilerias.formatMoney(totalRegalia),
                    Utilerias.formatMoney(totalBandeo),
                    Utilerias.formatMoney(totalPgondola),
                    sdate);

            // The concatenation order is the print order: header, inventory rows, totals title,
            // then the payment footer.
            documento = formato + productosInventario + totales + piedeTicket ;

        }
        catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);
        }
    }

}
