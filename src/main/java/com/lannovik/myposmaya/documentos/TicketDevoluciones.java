/*
 * Builds the printable return ticket for a document bean passed through setDocumentoBean. That
 * setter must be called before init, because init dereferences the bean from its first step. init
 * formats the emission date and fetches the route's return folio prefix from CajasDao. It then
 * appends the header, client data, one block per line item, the stored totals, the total in words
 * and the route/seller footer. Exceptions go to Excepcion with the activity and stop the build
 * where they occur.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.NumberToText;

import java.text.SimpleDateFormat;

public class TicketDevoluciones extends Documento {

    private DocumentosBean documentosBean;

    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }

    public TicketDevoluciones(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            String fecha;



            SimpleDateFormat formateador =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Emission date in 24-hour yyyy-MM-dd HH:mm:ss form, printed on the line after its
            // label.
            fecha = formateador.format(documentosBean.getFECHA_EMISION());




            RecibosDao recibosDao = new RecibosDao();

            recibosDao.getPagosByVenta(documentosBean.getNO_DOCUMENTO());

            CajasDao cajasDao = new CajasDao();
            // The return number is the prefix from the route's return folio followed by the
            // document number, e.g. prefix R and number 57 give R57.
            documento = "        EMPRESA EJEMPLO         " + "\n"
                    + "          CIUDAD EJEMPLO        " + "\n"
                    + "         Tel: 0000-0000         " + "\n"
                    + "    Email: ventas@empresa.example" + "\n"
                    + "       RTN: 00000000000000      " + "\n"
                    + "\n"
                    + "           DEVOLUCION           " + "\n"
                    + "\n"
                    + "Devolución: No: "+ cajasDao.getFolioDevolucion(usuariosBean.getRUTA()).getPREFIJO()+documentosBean.getNO_DOCUMENTO() + "\n"
                    + "\n"
                    + "Aplicar a : ____________________" + "\n"
                    + "Fecha de Emisión: "  + "\n"
                    + fecha + " "+ "\n"
                    + "\n"
                    + "RTN:  " + documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA() + "\n"
                    + "Codigo: " + documentosBean.getCliente().getCLIENTE_ERP() + "\n"
                    + "Nombre: " + documentosBean.getCliente().getNOMBRE_COMERCIAL() + "\n"
                    + "\n"
                    + "Detalle de Productos            " +"\n"
                    + "================================" + "\n"
                    + "CODIGO       DESCRIPCION        "+ "\n"
                    + "CANTIDAD     PRECIO TOTAL       " +"\n"
                    + "================================" +"\n";

            for (DocumentosDetalleBean documentosDetalleBean :
                    documentosBean.getListaPartidas()) {
                // Each item shows code and description, then quantity X price = their product
                // computed here as a raw double, e.g. 3 X 12.5 = 37.5.
                documento +=
                        documentosDetalleBean.getPRODUCTO_USUARIO()
                                + " " + documentosDetalleBean.getDESCRIPCION() + "\n" +
                                documentosDetalleBean.getCANTIDAD() + " X " + documentosDetalleBean.getPRECIO() + " = " + documentosDetalleBean.getPRECIO() * documentosDetalleBean.getCANTIDAD() + "\n";
                // A discount line appears only for a positive per-unit discount, its total
                // computed as quantity times discount, e.g. 3 X 2.0 = 6.0; the line amount above
                // is printed unreduced.
                if (documentosDetalleBean.getDESCUENTO() > 0)
                    documento +=
                            "(-) Descto "+ documentosDetalleBean.getCANTIDAD() + " X "+ documentosDetalleBean.getDESCUENTO() + " = " + documentosDetalleBean.getCANTIDAD() * documentosDetalleBean.getDESCUENTO() +"\n";

            }


            documento += "================================" + "\n";
            // The totals block prints the bean's stored fields as they are; nothing here is
            // recomputed from the printed lines.
            documento += "\n"
                    + "    SUB Total:    " + documentosBean.getSUBTOTAL() + "\n"
                    + "  Descuento T:    " + documentosBean.getDESCUENTO() + "\n"
                    + "Venta Grabada:    " + documentosBean.getMONTO_GRAVADO() + "\n"
                    + "Venta Excenta:    " + documentosBean.getMONTO_EXCENTO() + "\n"
                    + "I.S.V. (15%):     " + documentosBean.getIMPUESTO() + "\n"
                    + "       Total I:   " + documentosBean.getTOTAL() + "\n"
                    + "\n";



            NumberToText numberToText = new NumberToText();
            // The total goes to getLetra as its Double.toString text with LEMPIRAS as the currency
            // word; the returned words follow the totals.
            String cantidad = numberToText.getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true);
            documento += cantidad + "\n"
                    + "\n"
                    + "================================" + "\n";



            documento += "Ruta: " + usuariosBean.getRUTA() + "\n"
                    + "Vendedor: " + usuariosBean.getNOMBRES() +"\n"
                    + "--------------------------------" +"\n"
                    + "\n";


        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);

        }
    }

}
