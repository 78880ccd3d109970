/*
 * Builds the print text for a physical inventory count ticket as a series of ZPL labels and stores
 * it in the inherited documento field. The constructor only keeps the given count list, so init
 * must run afterwards to produce anything. init fills a header label with the user's route and
 * name, plus the count number and date taken from the last item of that list. It then appends one
 * small label per product row that ConteoDao().Ticket_Conteo returns for the route, and ends with
 * a footer label holding two signature boxes.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ConteoDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ConteoBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Extends Documento, which supplies the activity and the documento field where the finished text
 * is left.
 */
public class ZQ320_3P_Ticket_ConteoInventario extends Documento {
//Daos
    ConteoDao conteoDao = new ConteoDao();
    //Listas
    private List<ConteoBean> listaProductos;
    //Bean
    private UsuariosBean usuariosBean = AppBundle.getUserBean();

    /**
     * The list given here supplies only the count number and date printed in the header; init
     * replaces it with a fresh query by route before printing the product rows.
     */
    public ZQ320_3P_Ticket_ConteoInventario(Activity activity, List<ConteoBean> listaProductos) {
        super(activity);
        this.listaProductos = listaProductos;
    }

    /**
     * Composes the header, body and footer and joins them into documento in that order. Any
     * exception is printed and stops the build before documento is assigned, so the field keeps
     * whatever value it had.
     */
    @Override
    public void init(){
        try{
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            // Day/month/year with 24-hour time; the same pattern later formats the count's
            // creation time for the header.
            SimpleDateFormat sdf = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss");
            String sdate=sdf.format(new Date());
            CajasDao cajasDao = new CajasDao();
            cajasDao.getFolioVentas(usuariosBean.getRUTA());

            //ENCABEZADO DEL TICKET
            String ticket = "";
            // Header label, 395 dots long on a 575-dot print width; ^LRY together with the filled
            // 50-dot box makes the title printed over it come out reversed. The four %s slots are
            // filled below in this order: route, seller, count number, count date. Because the
            // whole template goes through String.format, any literal percent sign added here would
            // have to be written %%.
            ticket = "^XA" +
                    "^PW575" +
                    "^CI28" +
                    "^LH0,0" +
                    "^POI" +
                    "^MNN" +
                    "^MD15" +
                    "^JZY" +
                    "^LL395" +
                    "^FO0,40" +
                    "^LRY^GB575,50,50^FS" +
                    "^FO0,50\r\n" +
                    "^A0,N,40,40\r\n" +
                    "^FB575,1,0,C,0^FDC O N T E O    F I S I C O^FS\r\n" +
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
                    "^FDCONTEO No: %s^FS\r\n" +
                    "^FO,275\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDFECHA DEL CONTEO: %s^FS\r\n" +
                    "^FO,305\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^FO,320\r\n" +
                    "^A0,N,30,30\r\n" +
                    "^FB575,1,0,C,0^FDDETALLE DEL CONTEO^FS\r\n" +
                    "^FO,355\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^FO0,365\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDCÓDIGO^FS\r\n" +
                    "^FO0,365\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FB120,1,0,R,0^FDCONT^FS\r\n" +
                    "^FO0,365\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FB180,1,0,R,0^FDSIST^FS\r\n" +
                    "^FO0,365\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FB240,1,0,R,0^FDDIF^FS\r\n" +
                    "^FO250,365\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDDESCRIPCIÓN^FS\r\n" +
                    "^FO,390\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^XZ";



            // These defaults stay in place when the list is empty, so the header then shows count
            // 0 and the current time.
            Date horaCorte = new Date();
            Integer elConteo = 0;

            //SE TOMAN EL NUMERO Y LA FECHA DEL ULTIMO CONTEO DE LA LISTA
            for(ConteoBean productos  : listaProductos){
                // Each pass overwrites both values, so after the loop they hold the last item's;
                // with items carrying counts 4, 4 and 5 the header prints 5.
                elConteo = productos.getCONTEO();
                horaCorte = productos.getCREADO_EL();
            }

            String fechaconformato = sdf.format(horaCorte);
            // %s renders the Integer count as plain decimal digits, so 12 prints as 12.
            ticket=String.format(ticket,
                    usuariosBean.getRUTA().toString(),
                    usuariosBean.getNOMBRES(),
                    elConteo,
                    fechaconformato
                    );


            StringBuilder cuerpoTicket = new StringBuilder();
            // The body rows come from this query by route, not from the list passed to the
            // constructor, which is overwritten here.
            listaProductos = new ConteoDao().Ticket_Conteo(usuariosBean.getRUTA());

            for(ConteoBean productos  : listaProductos){
                String _codigo = productos.getPRODUCTO_ERP();
                int  _conteo   = productos.getCANTIDAD_CONTADA();
                int  _sistema  = productos.getCANTIDAD_SISTEMA();
                // The difference goes in through %s, so a negative value prints with its minus
                // sign, such as -3.
                int  _diferencia = productos.getDIFERENCIA();
                String _descripcion = productos.getDESCRIPCION_CORTA();



            // Each row is a complete ^XA...^XZ label 30 dots long, so the printer feeds one short
            // strip per product. The code starts at x=0, and the three counts are right-justified
            // in ^FB blocks 120, 180 and 240 dots wide starting from x=0, so their right edges
            // line up under the CONT, SIST and DIF headings; the description starts at x=250.
            // Product text is passed as arguments rather than placed in the template, so percent
            // signs in it print unchanged.
            cuerpoTicket.append(String.format(
                    "^XA" +
                            "^PW575" +
                            "^CI28" +
                            "^POI" +
                            "^LL30" +
                            "^LH0,0" +
                            "^MNN" +
                            "^MD15" +
                            "^JZY" +
                            "^FO0,0\r\n" + // PRODUCTO
                            "^A0,N,20,20\r\n" +
                            "^FD%s^FS\r\n" +
                            "^FO0,0\r\n" + // CANTIDAD DE CONTEO
                            "^A0,N,20,20\r\n" +
                            "^FB120,1,0,R,0^FD%s^FS\r\n" +
                            "^FO0,0\r\n"  + // SISTEMA
                            "^A0,N,20,20\r\n" +
                            "^FB180,1,0,R,0^FD%s^FS\r\n" +
                            "^FO0,0\r\n" + // DIFERENCIA
                            "^A0,N,20,20\r\n" +
                            "^FB240,1,0,R,0^FD%s^FS\r\n" +
                            "^FO250,0\r\n" + // DESCRIPCION DE PRODUCTO
                            "^A0,N,20,20\r\n" +
                            "^FD%s^FS\r\n" +
                            "^FO,25\r\n" +
                            "^GB575,2,2,B,0^FS" +
                            "^XZ",

                    _codigo,
                    _conteo,
                    _sistema,
                    _diferencia,
                    _descripcion

            ));
        }

            String piedeticket = "";
        // Footer label with two 100-dot-tall boxes for signatures, each with a centred caption
        // below it. String.format gets no arguments here, so the template must not contain a %
        // specifier.
        piedeticket = String.format("^XA" +
                "^CI28" +
                "^PW575" +
                "^LL430" +
                "^LH0,0" +
                "^POI" +
                "^MNN" +
                "^MD30" +
                "^JZY\r\n" +
                "^FO,50\r\n" +
                "^GB575,100,2,B^FS\r\n" +
                "^FO,160\r\n" +
                "^A0,N,25,25\r\n" +
                "^FB575,1,0,C,0^FDVENDEDOR^FS\r\n" +
                "^FO,210\r\n" +
                "^GB575,100,2,B^FS\r\n" +
                "^FO,320\r\n" +
                "^A0,N,25,25\r\n" +
                "^FB575,1,0,C,0^FDCONTADO POR^FS\r\n" +
                "^XZ");

            // The concatenation order is the print order: header, then one label per product, then
            // the footer.
            documento = ticket + cuerpoTicket + piedeticket ;


        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
