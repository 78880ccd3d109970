/*
 * Builds the consolidated cut ticket as ZPL printer text. The constructor caches the logged-in
 * user and the current jornada. init reads the user's route, the jornada, the route's inventory
 * rows and the route-wide payment totals, and formats each part as its own ^XA…^XZ label. It then
 * joins them, in order, as header, one label per stock row, a "VENTAS TOTALES" banner, and the
 * totals with the print timestamp, into the inherited documento field. A failure in either the
 * constructor or init is handed to Excepcion together with the activity.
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
 * Fills the documento field inherited from Documento; that field is assigned only at the very end
 * of init's try block, so it stays unset until init completes without an exception.
 */
public class ZQ310_2P_Ticket_CorteConsolidado extends Documento {
    /**
     * Set from AppBundle when the object is built and again in the constructor; init calls getRUTA
     * on it directly, so a null user makes init throw and end in its catch.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<InventarioRutaBean> listaProductosInventario;
    /**
     * Holds the inventory rows that init turns into stock lines; it is public, so the list is
     * readable from outside after init has run.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;
    private PagosDao pagosDao;
    /**
     * Each total is read from PagosDao in init and printed through Utilerias.formatMoney on the
     * totals label.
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
/**
 * Set once in the constructor; init does not read it and looks the jornada up again for the
 * header.
 */
private int jornada;

    /**
     * super(activity) runs first so that the activity is available to the error handler below. A
     * lookup failure does not abort construction: jornada simply stays 0.
     */
    public ZQ310_2P_Ticket_CorteConsolidado(Activity activity){
        super(activity);
        this.fecha= fecha;
        try {
            //===>> Información del usuario de la aplicación.
            usuariosBean = AppBundle.getUserBean();
            // Chained lookup: any exception from JornadasDao or getJORNADA falls to the catch
            // below instead of propagating to the caller.
            jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();
        } catch (Exception exception){
            Excepcion.getSingleton(exception).procesaExcepcion(activity);
        }
    }

    @Override
    public void init(){
        try {
            // getRUTA is used both as an object (toString) and as an int (unboxed below); a null
            // route throws NullPointerException, which the catch at the end handles.
            String nRUTA = usuariosBean.getRUTA().toString();
            String nombres = usuariosBean.getNOMBRES();
            int RUTA = usuariosBean.getRUTA();
            // The jornada on the header comes from this fresh query, not from the field set in the
            // constructor.
            String nJornada = String.valueOf(new JornadasDao().getByJornada(RUTA).getJORNADA());

            SimpleDateFormat hora = new SimpleDateFormat("hh:mm:ss");
            // The 24-hour HH pattern makes an afternoon hour print as 14, not 2; str_date becomes
            // the FECHA DE IMPRESIÓN line.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // Taken once, so the printed timestamp is the moment init started formatting.
            Date fecha = new Date();
            String str_date = dateFormat.format(fecha);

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

            //Inventario
            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            listaProductosInventario = inventarioRutaDao.getInventarioPorRuta(usuariosBean.getRUTA());

            DecimalFormat df = new DecimalFormat("#.##");
            final Date dateActual = new Date();
            String FechaTicket = new SimpleDateFormat("yyyy/MM/dd").format(dateActual);

            // Header label. The three %s slots receive route, jornada and seller name in that
            // order. ^CI28 selects UTF-8 so Ó and É print, and ^LL565 makes the label just longer
            // than its last rule at y 560. The CÓDIGO, STOCK and DESCRIPCIÓN captions use the same
            // x offsets as each stock label below: x 0, x 100, and x 0 on the next row.
            String dataHeader = String.format(
                    "^XA" +
                            "^CI28^POI^PW400^MNN^LL565^LH0,0\r\n"+
                            "^FO,50\r\n"+
                            "^A0,N,40,40\r\n"+
                            "^FB385,1,0,C,0^FDCORTE CONSOLIDADO^FS\r\n"+
                            "^FO,100\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDEMPRESA EJEMPLO^FS\r\n"+
                            "^FO,125\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDCIUDAD EJEMPLO^FS\r\n"+
                            "^FO,150\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDTel: 0000-0000^FS\r\n"+
                            "^FO,175\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDEmail: contacto@empresa.example^FS\r\n"+
                            "^FO,200\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDRTN: 00000000000000^FS\r\n"+
                            "^FO,250\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDRUTA: %s^FS\r\n"+
                            "^FO,275\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDJORNADA: %s^FS\r\n"+
                            "^FO,300\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDESTADO DE LA JORNADA: ABIERTA^FS\r\n"+
                            "^FO,325\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDVENDEDOR: ^FS\r\n"+
                            "^FO,350\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,2,0,L,0^FD%s^FS\r\n" +
                            "^FO,405\r\n"+
                            "^GB400,2,2,B,0^FS"+
                            "^FO,475\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FB385,1,0,C,0^FDEXISTENCIA DE STOCK^FS\r\n"+
                            "^FO,500\r\n"+
                            "^GB4000,2,2,B,0^FS"+
                            "^FO,520\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDCÓDIGO^FS\r\n"+
                            "^FO100,520\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDSTOCK^FS\r\n"+
                            "^FO,540\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDDESCRIPCIÓN^FS\r\n"+
                            "^FO,560\r\n"+
                            "^GB400,2,2,B,0^FS"+
                            "^XZ",
                    nRUTA,
                    nJornada,
                    nombres
            );

            //Lineas de stock
            String dataStock = "";
            // This second inventory query supplies the rows actually printed; an empty result
            // leaves dataStock as "" and the ticket goes straight from header to banner.
            InventarioRutaDao misProductosExistenciaRealDAO = new InventarioRutaDao();
            misProductosExistenciaReal = misProductosExistenciaRealDAO.getInventarioPorRuta(usuariosBean.getRUTA());
            // Each row becomes an 85-dot label (^LL85): code at x 0 and quantity at x 100 on the
            // first line, then the description wrapped by ^FB385,2 to at most two lines, then a
            // rule at y 80. Appending with += copies the whole string on every row, so time grows
            // with the square of the row count.
            for (InventarioRutaBean inventarioStock:misProductosExistenciaReal){

                String COD = inventarioStock.getCODIGO_ERP();
                // The quantity is turned into text with String.valueOf and printed followed by the
                // word "Unidades".
                String NRO_DOCUMENTO = String.valueOf(inventarioStock.getCANTIDAD());
                String DESCRICFION = inventarioStock.getDESCRIPCION_CORTA();

                dataStock += String.format(
                        "^XA" +
                                "^PW385^LH0,0^POI^MNN^CI28^MD30^JZY"+
                                "^LL85"+
                                "^FO,10\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FD%s^FS\r\n" +
                                "^FO100,10\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FD%s Unidades^FS"+
                                "^FO,40\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FB385,2,0,L,0^FD%s^FS\r\n" +
                                "^FO,80\r\n" +
                                "^GB400,2,2,B,0^FS" +
                                "^XZ",
                        COD,
                        NRO_DOCUMENTO,
                        DESCRICFION
                );
            }

            // The banner has no arguments, so String.format only returns the text; a literal %
            // added to it would have to be written %% or the call would throw.
            String dataDos1 = String.format(
                    "^XA" +
                            "^PW385^LH0,0^POI^MNN^CI28^MD30^JZY"+
                            "^LL80"+
                            "\r\n" +
                            "^FO,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,C,0^FDVENTAS TOTALES^FS\r\n" +
                            "^FO,75\r\n" +
                            "^GB385,2,2,B,0^FS" +
                            "^XZ"
            );

            // These queries take only the route, unlike the partial cut's queries, which also take
            // a date.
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

            // Each row puts its caption at the left and its amount right-aligned inside a 290-dot
            // ^FB block starting at x 0, with rows 25 dots apart from y 0 to y 225. The arguments
            // follow the row order, which is why DESCUENTO comes second rather than in field
            // order. ^LL320 leaves room for the timestamp line at y 260.
            String dataGanancias = String.format("" +
                            "^XA"+
                            "^POI^LL320"+
                            "^FO,0\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDEFECTIVO: ^FS\r\n"+
                            "^FO0,0\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,25\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDDESCUENTO: ^FS\r\n"+
                            "^FO0,25\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,50\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDTARJETA: ^FS\r\n"+
                            "^FO0,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,75\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDCRÉDITO: ^FS\r\n"+
                            "^FO0,75\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,100\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDBONIFICACIÓN: ^FS\r\n"+
                            "^FO0,100\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,125\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDCHEQUE: ^FS\r\n"+
                            "^FO0,125\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,150\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDDEGUSTACIÓN: ^FS\r\n"+
                            "^FO0,150\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,175\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDREGALÍA: ^FS\r\n"+
                            "^FO0,175\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,200\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDBANDEO: ^FS\r\n"+
                            "^FO0,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,225\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FDPGONDOLA: ^FS\r\n"+
                            "^FO0,225\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB290,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,250\r\n"+
                            "^GB385,2,2,B,0^FS"+

                            "^FO,260\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDFECHA DE IMPRESIÓN: %s^FS\r\n" +
                            "^XZ",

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
                    /** Ultimas del 260 **/
                    str_date
            );

            String dataDosGanancias = "";
            dataDosGanancias += dataGanancias;

        //==>> Información del documento
            documento = dataHeader
                    + dataStock
                    + dataDos1
                    + dataDosGanancias;

        }catch (Exception exception){
            // Reports the failure with the activity; documento is not assigned on this path.
            Excepcion.getSingleton(exception).procesaExcepcion(activity);
        }
    }
}
