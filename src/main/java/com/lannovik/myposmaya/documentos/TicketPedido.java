/*
 * Builds the printable order ticket for the document bean set through setDocumentoBean, which must
 * precede init because init reads the bean immediately. init formats the emission date and loads
 * the receipt for the document number to get its payments. It then appends the header, client
 * data, line items, stored totals, total in words, one delivery line per payment and the
 * route/seller footer. Line and discount amounts go through Utilerias.formatMoneyHDN, while the
 * totals block prints raw doubles. Exceptions are passed to Excepcion with the activity.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.NumberToText;
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.SimpleDateFormat;

public class TicketPedido extends Documento {

    private DocumentosBean documentosBean;

    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }
    public TicketPedido(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        try {
            RecibosBean recibosBean;

            UsuariosBean usuariosBean = AppBundle.getUserBean();
            String fecha;



            SimpleDateFormat formateador =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fecha = formateador.format(documentosBean.getFECHA_EMISION());

            RecibosDao recibosDao = new RecibosDao();

            // The receipt found by document number supplies the payment list printed later as
            // FORMA DE ENTREGA lines.
            recibosBean =
                    recibosDao.getPagosByVenta(documentosBean.getNO_DOCUMENTO());

            // Unlike the return ticket, the order number is the bare document number with no folio
            // prefix.
            documento = "        EMPRESA EJEMPLO         " + "\n"
                    + "          CIUDAD EJEMPLO        " + "\n"
                    + "         Tel: 0000-0000         " + "\n"
                    + "    Email: ventas@empresa.example" + "\n"
                    + "       RTN: 00000000000000      " + "\n"
                    + "              PEDIDO            " + "\n"
                    + "Pedido: No: "+ documentosBean.getNO_DOCUMENTO() + "\n"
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
                // The line amount is price times quantity computed here before formatting, e.g. 3
                // X 12.5 formats the value 37.5.
                documento +=
                        documentosDetalleBean.getPRODUCTO_USUARIO()
                                + " " + documentosDetalleBean.getDESCRIPCION() + "\n" +
                                documentosDetalleBean.getCANTIDAD() + " X " + documentosDetalleBean.getPRECIO() + " = " + Utilerias.formatMoneyHDN(documentosDetalleBean.getPRECIO() * documentosDetalleBean.getCANTIDAD()) + "\n";
                // A discount line prints only for a positive DESCUENTO. Within that, a positive
                // DESCUENTOSI takes precedence with its stored total DESCUENTOSIT; otherwise
                // DESCUENTO with its stored TOTAL_DESCUENTO is shown. Neither total is recomputed
                // from the quantity.
                if (documentosDetalleBean.getDESCUENTO() > 0) {

                    if (documentosDetalleBean.getDESCUENTOSI() > 0) {
                        documento +=
                                "(-) Descto " + documentosDetalleBean.getCANTIDAD() +
                                        " X " + documentosDetalleBean.getDESCUENTOSI() + " = "
                                        + Utilerias.formatMoneyHDN(documentosDetalleBean.getDESCUENTOSIT()) + "\n";
                    } else {

                        documento +=
                                "(-) Descto " + documentosDetalleBean.getCANTIDAD() +
                                        " X " + documentosDetalleBean.getDESCUENTO() + " = "
                                        + Utilerias.formatMoneyHDN(documentosDetalleBean.getTOTAL_DESCUENTO()) + "\n";
                    }

                }
            }


            documento += "================================" + "\n";
            // Totals come straight from the bean, the discount from MONTO_DESCUENTO, and print as
            // raw doubles such as 150.0.
            documento += "\n"
                    + "    SUB Total:    " + documentosBean.getSUBTOTAL() + "\n"
                    + "  Descuento T:    " + documentosBean.getMONTO_DESCUENTO() + "\n"
                    + "Venta Grabada:    " + documentosBean.getMONTO_GRAVADO() + "\n"
                    + "Venta Excenta:    " + documentosBean.getMONTO_EXCENTO() + "\n"
                    + "I.S.V.  (15%):    " + documentosBean.getIMPUESTO() + "\n"


                    + "      Total I:    " + documentosBean.getTOTAL() + "\n"
                    + "\n";



            NumberToText numberToText = new NumberToText();
            // getLetra receives the total's Double.toString text and LEMPIRAS as the currency
            // word.
            String cantidad = numberToText.getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true);
            documento += cantidad + "\n"
                    + "\n"
                    + "================================" + "\n";

            // One line per payment's TIPO_PAGO; an empty payment list prints none, leaving the two
            // separators adjacent.
            for (PagosBean pagosBean :
                    recibosBean.getListaPagos()) {
                documento += "FORMA DE ENTREGA: " + pagosBean.getTIPO_PAGO() + "\n";


            }


            // Footer identifies route and seller from the user bean read at the start of init.
            documento += "================================" + "\n"
                    + "Ruta: " + usuariosBean.getRUTA() + "\n"
                    + "Vendedor: " + usuariosBean.getNOMBRES() +"\n"
                    + "--------------------------------" +"\n"
                    + "\n";





        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);

        }

    }

}
