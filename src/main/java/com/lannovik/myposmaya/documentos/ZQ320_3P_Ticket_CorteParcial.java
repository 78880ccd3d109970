/*
 * Builds the partial-close (CORTE PARCIAL) ticket for the logged-in user's route as ZPL text and
 * stores it in the inherited documento field, printing the workday status as ABIERTA. The
 * constructor keeps two dates: one selects which day's payments are totalled, and the other is
 * printed on the ticket. init then reads the route's workday number and inventory and queries ten
 * payment totals for the chosen date. It joins a header label, one small label per inventory item,
 * a section title and a totals block. GetHora supplies the zero-padded current time that follows
 * the printed date.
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

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each section is a complete ^XA...^XZ format of its own, so each section's height comes from its
 * own ^LL value and not from a shared label length.
 */
public class ZQ320_3P_Ticket_CorteParcial extends Documento {
    /**
     * Created in init and used there to fetch the ten payment totals for the route and fecha.
     */
    private PagosDao pagosDao;
    /**
     * Payment totals by type, overwritten on every init call; they are formatted into the totals
     * block in placeholder order, which differs from the order declared here.
     */
    private double totalEfectivo, totalTarjeta, totalCredito, totalBonificacion, totalCheque, totalDegustacion, totalRegalia, totalDescuento, totalBandeo, totalPgondola;
    /**
     * Captured from AppBundle when the object is built. Every route and seller value in init comes
     * from this bean, so a null bean or null route makes init end in its catch block without
     * setting documento.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<InventarioRutaBean> listaProductosInventario;
    /**
     * Public; after init it holds the inventory rows that were printed, in the order
     * InventarioRutaDao returned them, re-read on each init call.
     */
    public List<InventarioRutaBean> misProductosExistenciaReal;
    /**
     * Workday number found in the constructor; it stays 0 if that lookup fails, and init reads the
     * workday again for the printed value.
     */
    private int jornada;
    /**
     * Passed to every PagosDao query, so it decides which day's payments are totalled.
     */
    private String fecha;
/**
 * Printed as the user-selected date, followed by a space and the current time from GetHora.
 */
private String FechaTicket;
    /**
     * Stores both dates, then looks up the route's workday; a failed lookup is handed to Excepcion
     * with this activity and the object is still returned.
     */
    public ZQ320_3P_Ticket_CorteParcial(Activity activity, String fecha, String FechaTiket) {
        super(activity);
        this.fecha = fecha;
        this.FechaTicket =FechaTiket;
        try {

            UsuariosBean usuario = AppBundle.getUserBean();
            jornada = new JornadasDao().getByJornada(usuario.getRUTA()).getJORNADA();

        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }

    /**
     * Builds the whole ticket. documento is assigned only in the last statement, so any exception
     * along the way leaves documento as it was and sends the error to Excepcion. Examples are a
     * missing workday row or a DAO failure.
     */
    @Override
    public void init() {
        try {
            String ruta = usuariosBean.getRUTA().toString();
            String vendedor = usuariosBean.getNOMBRES();

            // The workday number is read again here, so the header shows the value stored at print
            // time.
            String numeroJornada = String.valueOf(new JornadasDao().getByJornada(usuariosBean.getRUTA().intValue()).getJORNADA());

            SimpleDateFormat MiFormato = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");// leo el formato

            // Current device date and time, printed on the last line as FECHA REAL below the
            // user-selected date.
            String hoy = formato.format(new Date());

            listaProductosInventario = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());
            DecimalFormat df = new DecimalFormat("#.##");
            Date date = new Date();
            DateFormat hourFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dia = hourFormat.format(date);
            // Header label, 575 dots wide and 395 long. A filled 50-dot bar drawn with ^LRY makes
            // the title print reversed inside it. The company lines, route, seller, workday, fixed
            // status and inventory column headings follow. The three %s take ruta, vendedor and
            // numeroJornada in that order; the seller starts at x=150 on the route's row.
            String parte1 = String.format(
                    "^XA" +
                            "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                            "^LL395" +
                            "^FO0,40^LRY^GB575,50,50^FS" +
                            "^FO,50" + "\r\n" +
                            "^A0,N,40,40" + "\r\n" +
                            "^FB575,1,0,C,0^FDC O R T E   P A R C I A L^FS" + "\r\n" +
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
                            "^FDESTADO DE LA JORNADA: ABIERTA^FS" + "\r\n" +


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

            // Collects one ZPL format per product; an empty inventory adds nothing, and the column
            // headings are followed directly by the sales title.
            StringBuilder se = new StringBuilder();

            misProductosExistenciaReal = new InventarioRutaDao().getInventarioPorRuta(usuariosBean.getRUTA());

            for (InventarioRutaBean producto : misProductosExistenciaReal) {
                String codigo = producto.getCODIGO_ERP();
                // The cast drops any fraction: a quantity of 2.9 prints as 2, and -0.5 prints as
                // 0.
                int cantidad = (int) producto.getCANTIDAD();

                String descripcion = producto.getDESCRIPCION_CORTA();

                // Each product is its own 40-dot label. The code sits at the left edge, and the
                // units are right-aligned in a 170-dot block starting at x=0. The short
                // description starts at x=190, with a rule at y=35. Units line up under UNIDADES
                // because both use the same ^FB170 block.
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
            // Section title for the totals. String.format gets no arguments here, so a literal
            // percent sign added to this text must be written as %% or the call throws.
            String parte2 = String.format("^XA"+
                    "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                    "^LL80" + "\r\n" +
                    "^FO,50" + "\r\n" +
                    "^A0,N,30,30" + "\r\n" +
                    "^FDVENTAS TOTALES X DIA:^FS" + "\r\n" +
                    "^FO,75" + "\r\n" +
                    "^GB575,2,2,B,0^FS" +

                    "^XZ");

            // All ten queries use the same route and fecha and run in sequence; if one throws, the
            // remaining totals are not fetched and documento is not set.
            pagosDao = new PagosDao();
            totalEfectivo = pagosDao.getTotalPagosEfectivo(usuariosBean.getRUTA(), fecha);
            totalTarjeta = pagosDao.getTotalPagosTarjeta(usuariosBean.getRUTA(), fecha);
            totalCredito = pagosDao.getTotalPagosCredito(usuariosBean.getRUTA(), fecha);
            totalBonificacion = pagosDao.getTotalPagosBonificacion(usuariosBean.getRUTA(), fecha);
            totalCheque = pagosDao.getTotalPagosCheque(usuariosBean.getRUTA(), fecha);
            totalDegustacion = pagosDao.getTotalPagosDegustacion(usuariosBean.getRUTA(), fecha);
            totalRegalia = pagosDao.getTotalPagosRegalia(usuariosBean.getRUTA(), fecha);
            totalDescuento = pagosDao.getTotalPagosDescuento(usuariosBean.getRUTA(), fecha);
            totalBandeo = pagosDao.getTotalPagosBandeo(usuariosBean.getRUTA(), fecha);
            totalPgondola = pagosDao.getTotalPagosPGondola(usuariosBean.getRUTA(), fecha);

            // Totals block, 370 dots long, with one row every 25 dots. Each label sits at the left
            // and its amount is right-aligned in a 290-dot block on the same row; a rule and both
            // dates follow. The twelve arguments must follow placeholder order: efectivo,
            // descuento, tarjeta, crédito, and so on, not the fetch order. A FechaTicket value
            // plus 09:05:07 prints as that value, a space, then 09:05:07.
            String parte3 = String.format(
                    "^XA" +
                            "^POI" +
                            "^LL370" +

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
                            "^GB575,2,2,B,0^FS" +




                            "^FO,260" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FDFECHA SELECCION DEL USUARIO: %s^FS" + "\r\n" +


                            "^FO,290" + "\r\n" +
                            "^A0,N,20,20" + "\r\n" +
                            "^FDFECHA REAL: %s^FS" + "\r\n" +


                            "^XZ",
                    Utilerias.formatMoney(totalEfectivo), Utilerias.formatMoney(totalDescuento), Utilerias.formatMoney(totalTarjeta), Utilerias.formatMoney(totalCredito),
                    Utilerias.formatMoney(totalBonificacion), Utilerias.formatMoney(totalCheque), Utilerias.formatMoney(totalDegustacion), Utilerias.formatMoney(totalRegalia),
                    Utilerias.formatMoney(totalBandeo), Utilerias.formatMoney(totalPgondola),FechaTicket +" " + GetHora(),hoy);



            // Bloque de formas de pago; no se agrega al documento
String parteFormasPago = String.format("^XA"+
"^CI28"+
"^POI"+
"^PW800"+
"^MNN"+
"^LL800"+
"^LH0,0" +
"^FB385,4,0,L,0"+
"^FO,10"+
"^AQN,20,20"+
"^FDFORMA DE ENTREGA 0123456789 ABC DEF G H I J K L MN\u00d1O PQR STU VWXYZ 0123 456 789 0123 456 789^FS"+
"^FO,130"+
"^GB500,2,2,B,0"+
"^FS"+
"^XZ");



            // Only the totals block goes into ff, so the ticket ends with the amounts and the two
            // date lines.
            StringBuilder ff = new StringBuilder();

           ff.append(parte3);



            // Concatenation order is the print order: header, product rows, sales title, totals.
            // Each StringBuilder turns into its text through string concatenation.
            documento = parte1 + se + parte2 + ff;
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }
    //----------------------------------------- Capturar hora con objeto Calendar Ticket---------------------------------------------------------////////

    public String GetHora(){
        // Builds the current time as HH:mm:ss by giving each part under 10 a leading zero; for
        // example, 9 h 5 min 7 s gives 09:05:07. HOUR_OF_DAY makes the hour run from 00 to 23.
        String Horario = "";
        // Instanciamos el objeto Calendar
        // en fecha actual
        Calendar calendario = Calendar.getInstance();

        // Obtenemos la hora, minutos y segundos,
        // para ello hacemos uso de las constantes
        // HOUR_OF_DAY, MINUTE y SECOND
        int hora =calendario.get(Calendar.HOUR_OF_DAY);
        if(hora<10) {
            Horario = "0"+String.valueOf(hora);
        }
        else {
            Horario = String.valueOf(hora);
        }

        int minuto = calendario.get(Calendar.MINUTE);
        if(minuto<10) {
            Horario = Horario + ":" + "0"+String.valueOf(minuto);
        }
        else {
            Horario = Horario + ":" + String.valueOf(minuto);
        }

        int segundo = calendario.get(Calendar.SECOND);
        if(segundo <10) {
            Horario = Horario + ":" +  "0" + String.valueOf(segundo);
        }
        else {
            Horario = Horario + ":" +  String.valueOf(segundo);
        }

        return Horario;
    }
}
