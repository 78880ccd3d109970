/*
 * Builds a plain-text return (devolución) ticket into the inherited documento field when init is
 * called. setDocumentoBean must be called first, because init reads the date, number, client and
 * line items from that bean. The logged-in user from AppBundle supplies the folio prefix, the
 * route and the seller name. The text is built in order: fixed header, client block, one or two
 * lines per item, totals, the total as text from NumberToText, and the user footer. Any exception
 * goes to Excepcion with the activity instead of being rethrown.
 */
package com.lannovik.myposmaya.documentos.Tickets_Obsoletos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.documentos.Documento;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.NumberToText;

import java.text.SimpleDateFormat;

public class ZZZ_ESCPOS_Ticket_Devoluciones extends Documento {

    /**
     * Set only by setDocumentoBean; if init runs while it is null, the first getter on it throws
     * and the catch block handles the failure.
     */
    private DocumentosBean documentosBean;

    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }
    public ZZZ_ESCPOS_Ticket_Devoluciones(Activity abstractActivity) {
        super(abstractActivity);

    }

    @Override
    public void init() {

        try{

            UsuariosBean userBean = AppBundle.getUserBean();
            String fecha_Emision = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(documentosBean.getFECHA_EMISION());
            new RecibosDao().getPagosByVenta(documentosBean.getNO_DOCUMENTO());

           // The document number is the folio prefix for the user's route followed by the bean's
           // NO_DOCUMENTO, so a prefix "D-" and number 15 print as "D-15".
           documento="     COMERCIAL EJEMPLO LTDA     \n" +
                   "            LOCALIDAD           \n" +
                   "         Tel: 0000-0000         \n" +
                   "    Email: info@ejemplo.example \n" +
                   "       RTN: 00000000000000      \n" +
                   "\n" +
                   "           DEVOLUCION           \n" +
                   "\n" +
                   "Devolución: No: "+  (new CajasDao().getFolioDevolucion(userBean.getRUTA())).getPREFIJO()+ documentosBean.getNO_DOCUMENTO()+
                   "\n" +
                   "\n" +
                   "Aplicar a : ____________________\n" +
                   "Fecha de Emisión: \n" + fecha_Emision+" \n" +
                   "\n" +
                   "RTN:  " + documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA()+"\n" +
                   "Codigo: "+ documentosBean.getCliente().getCLIENTE_ERP() +"\n" +
                   "Nombre: " + documentosBean.getCliente().getNOMBRE_COMERCIAL()+"\n" +
                   "\n" +
                   "Detalle de Productos            \n" +
                   "================================\n" +
                   "CODIGO       DESCRIPCION        \n" +
                   "CANTIDAD     PRECIO TOTAL       \n"+
                   "================================\n";




                // AQUI HAY Q CONCATENAR CADA ITEM
                for (DocumentosDetalleBean bean  : documentosBean.getListaPartidas())
                {
                    // Each item prints its code and description, then quantity X price = their
                    // product, e.g. 3 X 10.0 = 30.0; this amount is computed here, not read from
                    // the bean.
                    documento=documento+  bean.getPRODUCTO_USUARIO()+" "+bean.getDESCRIPCION()+  "\n"+
                                          bean.getCANTIDAD()+" X "+bean.getPRECIO()+" = "+(bean.getPRECIO() *bean.getCANTIDAD())+"\n";
                    // A discount line is added only for a positive per-unit discount, shown as
                    // quantity times that discount, e.g. 3 X 2.0 = 6.0.
                    if (bean.getDESCUENTO() > 0) {
                        documento=documento+  "(-) Descto "+bean.getCANTIDAD()+" X "+bean.getDESCUENTO() + " = " +(  bean.getCANTIDAD()  * bean.getDESCUENTO())+"\n";
                    }

                }




            // The totals are printed as stored on the document bean and are not recomputed from
            // the item lines above.
            documento=documento+  "================================\n" +
                                  "\n" +
                                  "    SUB Total:    "+documentosBean.getSUBTOTAL()+"\n" +
                                  "  Descuento T:    "+documentosBean.getDESCUENTO()+"\n"+
                                  "Venta Grabada:    "+documentosBean.getMONTO_GRAVADO()+"\n" +
                                  "Venta Excenta:    "+documentosBean.getMONTO_EXCENTO()+"\n" +
                                  "I.S.V. (15%):     "+documentosBean.getIMPUESTO()+"\n" +
                                  "       Total I:   "+documentosBean.getTOTAL()+"\n\n";

             NumberToText nt = new NumberToText();
             // The total reaches NumberToText as Double.toString text, so 115.5 is passed as
             // "115.5".
             String totalLetra =  nt.getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "",true);


                documento=documento+totalLetra+ "\n" +
                                   "\n" +
                                   "================================\n";


                documento=documento+  "Ruta: "+userBean.getRUTA()+"\n" +
                                      "Vendedor: "+userBean.getNOMBRES()+"\n" +
                                      "--------------------------------\n\n";



        }catch (Exception e){
            // Because documento is assigned in stages, a failure partway leaves it holding only
            // the sections built so far.
            Excepcion.getSingleton(e).procesaExcepcion(activity);
        }



    }

}
