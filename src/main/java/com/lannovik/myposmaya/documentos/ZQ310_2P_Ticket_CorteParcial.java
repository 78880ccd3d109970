/*
 * Builds the partial cut ticket as ZPL printer text. The constructor stores a query date (fecha)
 * and a display date (FechaTicket) and caches the user and the jornada. init reads the route, the
 * jornada and the route's inventory, and formats a banded header, one label per stock row, a
 * "VENTAS TOTALES" banner and a totals label. It joins them, in that order, into the inherited
 * documento. Payment totals are filtered by fecha, while FechaTicket is only printed, combined
 * with GetHora. Rows whose quantity text contains a minus sign get a highlighted layout.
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
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * documento, inherited from Documento, is assigned only at the end of init's try block, so callers
 * must let init complete before reading it.
 */
public class ZQ310_2P_Ticket_CorteParcial extends Documento {
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<InventarioRutaBean> listaProductosInventario;
    /**
     * Holds the inventory rows that init prints; it is public, so the same list can be read after
     * init has run.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;
    private PagosDao pagosDao;
    /**
     * Totals per payment type for the route, limited to fecha; each is formatted with
     * Utilerias.formatMoney on the totals label.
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
     * fecha is passed to every PagosDao query; FechaTicket is printed as given in front of the
     * current time. Nothing here checks either string's format or ties the two together.
     */
    private String fecha,FechaTicket;
    /**
     * Set in the constructor only; the header uses a fresh jornada lookup made in init.
     */
    private int jornada;

    /**
     * Both strings are stored before the try, so they are set even when the user or jornada lookup
     * fails; in that case jornada stays 0.
     */
    public ZQ310_2P_Ticket_CorteParcial(Activity activity, String fecha, String FechaTicket){
        super(activity);
        this.fecha= fecha;
        this.FechaTicket = FechaTicket;
        try {
            //===>> Información del usuario de la aplicación.
            usuariosBean = AppBundle.getUserBean();
            // Any exception from the chained lookup is caught below and reported rather than
            // thrown to the caller.
            jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();
        } catch (Exception exception){
            Excepcion.getSingleton(exception).procesaExcepcion(activity);
        }
    }

    @Override
    public void init(){
        try {
            // A null route throws NullPointerException here, which is handled by init's catch, so
            // documento is not built.
            String nRUTA = usuariosBean.getRUTA().toString();
            String nombres = usuariosBean.getNOMBRES();
            int RUTA = usuariosBean.getRUTA();
            // This fresh lookup supplies the jornada printed on the header.
            String nJornada = String.valueOf(new JornadasDao().getByJornada(RUTA).getJORNADA());

            SimpleDateFormat hora = new SimpleDateFormat("HH:mm:ss");
            // str_date uses a 24-hour clock and is printed as FECHA ACTUAL at the foot of the
            // ticket.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date fechaActual = new Date();
            String str_date = dateFormat.format(fechaActual);

            //Inventario
            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            listaProductosInventario = inventarioRutaDao.getInventarioPorRuta(usuariosBean.getRUTA());

            DecimalFormat df = new DecimalFormat("#.##");
            final Date dateActual = new Date();
            String FechaAux = new SimpleDateFormat("dd/MM/yyyy").format(dateActual);

            // Header label with route, jornada and seller name filling the three %s in order.
            // ^FO0,40^LRY^GB385,50,50^FS draws a 50-dot filled band at y 40 behind the CORTE
            // PARCIAL title at y 50. ^LL525 ends the label just past the last rule at y 520, and
            // ^CI28 makes the accented captions print as UTF-8.
            String dataHeader = String.format(
                    "^XA" +
                            "^PW385^LH0,0^POI^MNN^CI28^MD15^JZY"+
                            "^LL525"+
                            "^FO0,40^LRY^GB385,50,50^FS" +
                            "^FO,50\r\n"+
                            "^A0,N,40,40\r\n"+
                            "^FB385,1,0,C,0^FDCORTE PARCIAL^FS\r\n"+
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
                            "^FO,450\r\n"+
                            "^A0,N,25,25\r\n"+
                            "^FB385,1,0,C,0^FDEXISTENCIA DE STOCK^FS\r\n"+
                            "^FO,475\r\n"+
                            "^GB385,2,2,B,0^FS"+
                            "^FO,480\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDCÓDIGO^FS\r\n"+
                            "^FO100,480\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDSTOCK^FS\r\n"+
                            "^FO,500\r\n"+
                            "^A0,N,20,20\r\n"+
                            "^FDDESCRIPCIÓN^FS\r\n"+
                            "^FO,520\r\n"+
                            "^GB385,2,2,B,0^FS"+
                            "^XZ",
                    nRUTA,
                    nJornada,
                    nombres
            );

            //Lineas de stock
            String dataStock = "";
            InventarioRutaDao misProductosExistenciaRealDAO = new InventarioRutaDao();
            misProductosExistenciaReal = misProductosExistenciaRealDAO.getInventarioPorRuta(usuariosBean.getRUTA());
            // Each inventory row becomes its own 65-dot label; an empty list yields no stock
            // labels and dataStock stays "".
            for (InventarioRutaBean inventarioStock:misProductosExistenciaReal){
                String COD = inventarioStock.getCODIGO_ERP();
                // The quantity text produced here is reused both for display and for the negative
                // check below.
                String NRO_DOCUMENTO = String.valueOf(inventarioStock.getCANTIDAD());
                // StringUtils.substring cuts the description to its first 45 characters, so
                // ^FB385,1 below has only one line to fit. It returns null instead of throwing
                // when the description is null, and %s then prints the word null.
                String DESCRICFION = StringUtils.substring(inventarioStock.getDESCRIPCION_CORTA(),0,45);
                String STR_CANT = NRO_DOCUMENTO;

                String dataStockAux;
                //Las cantidades negativas se imprimen resaltadas
                if(STR_CANT.contains("-")==true){
                    // Highlighted layout: reverse-print bands 30 dots high at y 5 and y 35 sit
                    // behind the code/quantity line and the description line, and the closing rule
                    // is 4 dots thick instead of 1.
                    dataStockAux = String.format(
                            "^XA" +
                                    "^PW385^LH0,0^POI^MNN^CI28^MD15^JZY"+
                                    "^LL65"+
                                    "^FO0,05^LRY^GB385,30,30^FS" +
                                    "^FO,10\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FD%s^FS\r\n" +
                                    "^FO0,10\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FB140,1,0,R,0^FD%s^FS"+
                                    "^FO0,35^LRY^GB385,30,30^FS" +
                                    "^FO,40\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FB385,1,0,L,0^FD%s^FS\r\n"+
                                    "^FO,60\r\n" +
                                    "^GB385,4,4,B,0^FS" +
                                    "^XZ",
                            COD,
                            NRO_DOCUMENTO,
                            DESCRICFION
                    );
                }else{
                    // Plain layout: the same positions as the highlighted one, but without the
                    // bands and with a 1-dot rule. The quantity is right-aligned in a 140-dot
                    // block from x 0, so its last digit always sits near x 140 whatever its
                    // length.
                    dataStockAux = String.format(
                            "^XA" +
                                    "^PW385^LH0,0^POI^MNN^CI28^MD15^JZY"+
                                    "^LL65"+
                                    "^FO,10\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FD%s^FS\r\n" +
                                    "^FO0,10\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FB140,1,0,R,0^FD%s^FS"+
                                    "^FO,40\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FB385,1,0,L,0^FD%s^FS\r\n"+
                                    "^FO,60\r\n" +
                                    "^GB385,1,1,B,0^FS" +
                                    "^XZ",
                            COD,
                            NRO_DOCUMENTO,
                            DESCRICFION
                    );
                }


                // Labels are appended in the order the DAO returned the rows; += copies the
                // accumulated string on every row.
                dataStock += dataStockAux;


            }

            // Fixed banner with no arguments, so String.format just returns the text; a literal %
            // added here would need to be written %%.
            String dataDos1 = String.format(
                    "^XA" +
                            "^PW385^LH0,0^POI^MNN^CI28^MD15^JZY"+
                            "^LL80"+
                            "\r\n" +
                            "^FO,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,C,0^FDVENTAS TOTALES^FS\r\n" +
                            "^FO,75\r\n" +
                            "^GB385,2,2,B,0^FS" +
                            "^XZ"
            );

            // Each query takes the route and the constructor's fecha.
            pagosDao = new PagosDao();
            totalEfectivo = pagosDao.getTotalPagosEfectivo(usuariosBean.getRUTA(),fecha);
            totalTarjeta = pagosDao.getTotalPagosTarjeta(usuariosBean.getRUTA(),fecha);
            totalCredito = pagosDao.getTotalPagosCredito(usuariosBean.getRUTA(),fecha);
            totalBonificacion = pagosDao.getTotalPagosBonificacion(usuariosBean.getRUTA(),fecha);
            totalCheque = pagosDao.getTotalPagosCheque(usuariosBean.getRUTA(),fecha);
            totalDegustacion = pagosDao.getTotalPagosDegustacion(usuariosBean.getRUTA(),fecha);
            totalRegalia = pagosDao.getTotalPagosRegalia(usuariosBean.getRUTA(),fecha);
            totalDescuento = pagosDao.getTotalPagosDescuento(usuariosBean.getRUTA(),fecha);
            totalBandeo = pagosDao.getTotalPagosBandeo(usuariosBean.getRUTA(),fecha);
            totalPgondola = pagosDao.getTotalPagosPGondola(usuariosBean.getRUTA(),fecha);

            // The totals rows mirror the consolidated layout, with captions at the left and
            // amounts right-aligned in 290-dot blocks every 25 dots, and the arguments follow the
            // row order. Two footer lines at y 260 and y 290 need ^LL370. The first footer line
            // joins FechaTicket, a space and GetHora(): for example, "X" at 9:05:07 prints as "X
            // 09:05:07", and a null FechaTicket prints as "null 09:05:07".
            String dataGanancias = String.format("" +
                            "^XA"+
                            "^POI^LL370"+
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
                            "^FDFECHA X USUARIO: %s^FS\r\n" +

                            "^FO,290\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDFECHA ACTUAL: %s^FS\r\n" +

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
                    FechaTicket +" "+ GetHora(),
                    str_date
            );

            String dataDosGanancias = "";
            dataDosGanancias += dataGanancias;

            String DisponibleEntrega = String.format("" +
                            "^XA" +
                            "^CI28"+
                            "^POI^PW800^MNN^LL800^LH0,0"+
                            "^FB385,4,0,L,0"+
                            "^FO,10^AQN,20,20^FDFORMA DE " +
                            "ENTREGA " +
                            "0123456789 " +
                            "ABC DEF G H I J K L M" +
                            "NÑO PQR S" +
                            "TU VWXY" +
                            "Z 0123 4" +
                            "56 789 0123" +
                            " 456 789^FS"+
                            "^FO,130"+
                            "^GB500,2,2,B,0^FS"+
                            "^XZ"
            );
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

    /**
     * Returns the current local time as HH:mm:ss by zero-padding each part below 10. For example,
     * 9 h 5 min 7 s gives "09:05:07", and 14 h 30 min 0 s gives "14:30:00". All three parts come
     * from one Calendar snapshot, taken later than str_date in init, so the two printed times can
     * differ slightly.
     */
    public String GetHora(){
        String horaAux="";
        Calendar calendario = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so midnight prints as "00" and 2 p.m. as "14".
        int hora =calendario.get(Calendar.HOUR_OF_DAY);
        if(hora<10){
            horaAux = "0"+String.valueOf(hora);
        }else{
            horaAux = String.valueOf(hora);
        }

        int minutos = calendario.get(Calendar.MINUTE);
        String Minutoaux = "";
        if(minutos<10){
            Minutoaux = "0"+String.valueOf(minutos);
        }else{
            Minutoaux = String.valueOf(minutos);
        }

        int segundos = calendario.get(Calendar.SECOND);
        String segundoaux = "";
        if(segundos<10){
            segundoaux = "0"+String.valueOf(segundos);
        }else{
            segundoaux = String.valueOf(segundos);
        }

        // Joins the three padded parts, so the result always has 8 characters.
        String HoraX = horaAux+":"+
                Minutoaux+":"+
                segundoaux;
        return HoraX;
    }
}
