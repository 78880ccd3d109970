/*
 * Builds the ZPL text for a physical inventory count sheet on the logged-in user's route. The list
 * passed to the constructor supplies only the count number and date shown in the header. The
 * product rows are reloaded from ConteoDao.Ticket_Conteo for the route, and that result replaces
 * the list. The output is a header label, one label per product with system, counted and
 * difference quantities, and a footer with four signature boxes. It is stored in documento for the
 * inherited print().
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

import org.apache.commons.lang3.StringUtils;

public class ZQ310_2P_Ticket_ConteoInventario extends Documento {

    ConteoDao conteoDao= new ConteoDao();
    private UsuariosBean      usuariosBean;
    private List<ConteoBean> listaProductos;


    /**
     * listaProductos must not be null: init() iterates it before reloading it, and a null list
     * ends in the catch.
     */
    public ZQ310_2P_Ticket_ConteoInventario(Activity activity, List<ConteoBean> listaProductos) {
        super(activity);
        this.usuariosBean = AppBundle.getUserBean();
        this.listaProductos = listaProductos;
    }

    @Override
    public void init() {
        try{
            SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            fecha.format(new Date());

            UsuariosBean user = AppBundle.getUserBean();
            CajasDao cajasDao = new CajasDao();
            cajasDao.getFolioVentas(user.getRUTA());
            // Defaults kept when the list is empty: count number 0 and the moment init() runs.
            Integer siguienteConteo = 0;
            Date fechaSistema = new Date();

            // The last element wins. If the entries carry CONTEO 3 and then 4, the header shows 4
            // and the second entry's CREADO_EL.
            for(ConteoBean conteoBean: listaProductos){
                siguienteConteo = conteoBean.getCONTEO();
                fechaSistema = conteoBean.getCREADO_EL();
            }

            String fechaNORED = fecha.format(fechaSistema);

            // First half of the header label. Its four arguments are route, seller name, count
            // number and formatted date. It ends with ^FO,500 and no field data, so that origin
            // applies to the heading at the start of the next piece.
            String encabezado = String.format("^XA^CI28^POI^PW385^MNN^LL610^LH0,0\r\n"
                            + "^FO0,40^LRY^GB385,50,50^FS"
                            + "^FO,50\r\n"
                            +"^A0,N,40,40\r\n"
                            +"^FB385,1,0,C,0^FDCONTEO FÍSICO^FS\r\n"
                            +"^FO,100\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDEMPRESA EJEMPLO^FS\r\n"
                            +"^FO,125\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDCIUDAD EJEMPLO^FS\r\n"
                            +"^FO,150\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDTel: 0000-0000^FS\r\n"
                            +"^FO,175\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDEmail: contacto@empresa.example^FS\r\n"
                            +"^FO,200\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDRTN: 00000000000000^FS\r\n"
                            +"^FO,250\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDRUTA: %s^FS\r\n" // RUTA
                            +"^FO,275\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDVENDEDOR: ^FS\r\n"
                            +"^FO,300\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FB385,2,0,L,0^FD%s^FS\r\n" // VENDEDOR
                            +"^FO,375\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDConteo No: %s^FS\r\n" // NUMERO DE CONTEO
                            +"^FO,425\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FDFecha Conteo: ^FS\r\n"
                            +"^FO,450\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FD%s^FS\r\n" // FECHA CONTEO
                            +"^FO,500\r\n",
                    user.getRUTA().toString(),
                    user.getNOMBRES(),
                    siguienteConteo,
                    fechaNORED
            );
            // Continues the same label and takes no arguments. ^XZ closes it after the column
            // captions, and the last rule at y=605 fits within ^LL610.
            encabezado += String.format("^A0,N,25,25\r\n"
                    +"^FB385,1,0,C,0^FDDETALLE DEL CONTEO^FS\r\n"
                    +"^FO,525\r\n"
                    +"^GB400,2,2,B,0^FS"
                    +"^FO,535\r\n"
                    +"^A0,N,25,25\r\n"
                +"^FDCÓDIGO^FS\r\n"
                +"^FO,575\r\n"
                    +"^A0,N,25,25\r\n"
                    +"^FDDESCRIPCIÓN^FS\r\n"
                    +"^FO,605\r\n"
                    +"^GB400,2,2,B,0^FS^XZ"
                );

            //Detalle de productos contados
            StringBuilder sbDocumentos = new StringBuilder();

            String temp = "";
            // The product rows come from the database for the route, not from the constructor's
            // list. The assignment replaces the field, so any later read sees the queried rows.
            for (ConteoBean producto_detalle : listaProductos = new ConteoDao().Ticket_Conteo(user.getRUTA())) {

                String codigo                                           = producto_detalle.getPRODUCTO_ERP();
                // Quantities print as stored; the difference is read from DIFERENCIA, not computed
                // from the system and counted values.
                int sistema = producto_detalle.getCANTIDAD_SISTEMA();
                int conteo = producto_detalle.getCANTIDAD_CONTADA();
                int diferencia = producto_detalle.getDIFERENCIA();

            // Each product is a separate 80-dot label: code on the first line, description on the
            // second, and SIS/CON/DIF side by side at x 0, 130 and 250. StringUtils.substring
            // keeps at most the first 45 characters, leaves shorter descriptions unchanged and
            // returns null for a null description, which %s prints as null.
            temp = String.format(
                    "^XA^POI^LL80^FO,0\r\n"
                    +"^A0,N,20,20\r\n"
                    +"^FB385,1,0,L,0^FD%s^FS\r\n" // ERP_PRODUCTO
                    +"^FO,25\r\n"
                    +"^A0,N,20,20\r\n"
                    +"^FD%s^FS\r\n" + // DESCRIPCIÓN CORTA
                    "^FO,50\r\n"
                    +"^A0,N,20,20\r\n"
                    +"^FDSIS: %s^FS\r\n" // CANTIDAD SISTEMA
                    +"^FO130,50\r\n"
                    +"^A0,N,20,20\r\n"
                    +"^FDCON: %s^FS\r\n" // CANTIDAD CONTADA
                    +"^FO250,50\r\n"
                    +"^A0,N,20,20\r\n"
                        +"^FDDIF: %s^FS\r\n" + // DIFERENCIA
                        "^FO,75\r\n"
                        +"^GB385,1,1,B,0^FS^XZ",
                codigo, StringUtils.substring(producto_detalle.getDESCRIPCION_CORTA(), 0, 45),
                sistema, conteo, diferencia);
            sbDocumentos.append(temp);
            }


            //Pie
    		String pieDocumento = String.format("^XA^CI28^POI^PW400^MNN^LL750^LH0,0\r\n"
                            +"^FO,50\r\n"
                            +"^GB380,100,2,B^FS\r\n"
                            +"^FO,160\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FB385,1,0,C,0^FDVENDEDOR^FS\r\n"
                            +"^FO,210\r\n"
                            +"^GB380,100,2,B^FS\r\n"
                            +"^FO,320\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FB385,1,0,C,0^FDCONTABILIDAD^FS\r\n"
                            +"^FO,370\r\n"
                            +"^GB380,100,2,B^FS\r\n"
                            +"^FO,480\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FB385,1,0,C,0^FDSUPERVISOR^FS\r\n"
                            +"^FO,530\r\n"
                            +"^GB380,100,2,B^FS\r\n"
                            +"^FO,640\r\n"
                            +"^A0,N,25,25\r\n"
                            +"^FB385,1,0,C,0^FDLIQUIDADOR^FS\r\n"
                            +"^XZ");

            // The footer is one 750-dot label with four 100-dot boxes, each captioned with a
            // signing role. The pieces are joined as header, products, footer.
            documento = encabezado+sbDocumentos+pieDocumento;

        } catch (Exception e) {
            // Failures are only logged, so documento keeps its earlier value, which is null if no
            // earlier init() completed; print() would then fail.
            e.printStackTrace();
        }
    }
}
