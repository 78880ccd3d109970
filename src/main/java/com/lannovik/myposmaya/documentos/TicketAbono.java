/*
 * Builds the plain text of a payment receipt for one collection record into the inherited
 * documento field. init looks up the receipt's payments by the record's correlative and reads the
 * logged-in user from AppBundle. It then appends a header, one block per detail line with its
 * coffee and REPR amounts, the total in words, one line per payment, and a summary with both
 * subtotals and the grand total. setCobranzaBean must be called before init. Any exception is
 * handed to Excepcion with the activity, and documento keeps whatever was assigned before the
 * failure.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.NumberToText;
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.Format;
import java.text.SimpleDateFormat;

public class TicketAbono extends Documento {

    /**
     * Set only through setCobranzaBean; init dereferences it directly, so calling init first ends
     * in the catch block.
     */
    private CobranzaBean cobranzaBean;

    public void setCobranzaBean(CobranzaBean cobranzaBean) {
        this.cobranzaBean = cobranzaBean;
    }

    public TicketAbono(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        try {
            // Payments are fetched with the same correlative printed as the receipt number; they
            // feed the payment lines after the total in words.
            RecibosBean recibosBean = new RecibosDao().getPagosByVenta( cobranzaBean.getCORRELATIVO() );
            UsuariosBean usuariosBean = AppBundle.getUserBean();

            // Formats the record's emission date, not the current time, with a 24-hour clock, so
            // 2:05 PM prints as 14:05:00.
            Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strFecha = formatter.format(cobranzaBean.getFECHA_EMISION());

            this.documento =
                "  COMERCIAL EJEMPLO S.A. DE CV  " + "\n" +
                "          CIUDAD DEMO           " + "\n" +
                "         Tel: 0000-0000         " + "\n" +
                "   Email: info@empresa.example  " + "\n" +
                "       RTN: 00000000000000      " + "\n\n" +

                "Recibo No: " + this.cobranzaBean.getCORRELATIVO()+ "\n" +
                "Fecha Impresión: " + "\n" + strFecha + "\n\n" +

                "RUTA: " + usuariosBean.getRUTA() + "\n" +
                "COBRADOR: " + usuariosBean.getNOMBRES() + "\n" +
                "RTN: " + this.cobranzaBean.getCliente().getIDENTIFICACION_TRIBUTARIA() + "\n" +
                "CLIENTE: " + this.cobranzaBean.getCliente().getCLIENTE_ERP() + "\n" +
                "NOMBRE: " + this.cobranzaBean.getCliente().getNOMBRE_COMERCIAL() + "\n" +
                "================================\n\n" +

                "            RECIBO              " + "\n" +
                "DETALLE DE PAGO                 " + "\n" ;
            		// Three running sums. The grand total adds both amounts of each line, so it
            		// always equals the two subtotals combined; lines of 100/50 and 20/0 give 170,
            		// 120 and 50.
            		double totalGeneral = 0;
            		double totalGeneralCafe = 0;
            		double totalGeneralRepr = 0;
                for (CobranzaDetalleBean item : cobranzaBean.getListaPartidas()) {
                		totalGeneral += (item.getIMPORTECAFE() + item.getIMPORTEREPR());
                		totalGeneralCafe += item.getIMPORTECAFE();
                		totalGeneralRepr += item.getIMPORTEREPR();
                    // Each detail line prints its document number and both amounts through
                    // Utilerias.formatMoney, then a dashed separator.
                    this.documento += item.getNO_DOCUMENTO() + "\n" +
                		"CAFE Lps: " + Utilerias.formatMoney(item.getIMPORTECAFE()) + "\n" +
                		"REPR Lps: " + Utilerias.formatMoney(item.getIMPORTEREPR()) + "\n" +
                		"--------------------------------\n";
                }

            double dTotalGeneral = totalGeneral;
            	String totalGeneralStr = Utilerias.formatMoney(totalGeneral);
            	String totalGeneralCafeStr = Utilerias.formatMoney(totalGeneralCafe);
            	String totalGeneralReprStr = Utilerias.formatMoney(totalGeneralRepr);

            //TOTAL EN LETRAS
            String enLetras = new NumberToText().getLetra(Double.toString(dTotalGeneral), "LEMPIRAS", "", true);
            // The words string comes from Double.toString of the unformatted grand total, so 170
            // is passed as "170.0" with the currency word LEMPIRAS; the same string appears again
            // in the summary.
            this.documento +=
                enLetras + "\n\n" +
                "================================\n";
                // Payment amounts are concatenated raw, without formatMoney, so a double such as
                // 150 prints as 150.0.
                for (PagosBean pago : recibosBean.getListaPagos()) {
                    this.documento += pago.getTIPO_PAGO() + " : " + pago.getMONTO_ENTREGADO()+ "\n";
                }

            // The summary reuses the formatted subtotal strings; the run of blank lines leaves
            // room for the collector's handwritten signature.
            this.documento +=
                "================================\n\n" +
                "         RESUMEN DE PAGO        " + "\n" +
                "================================\n" +
                "CAFE Lps " + totalGeneralCafeStr + "\n" +
                "REPR Lps " + totalGeneralReprStr + "\n" +
                "--------------------------------\n" +
                "TOTAL A PAGAR Lps. " + totalGeneralStr + "\n" +
                "EN LETRAS: " + enLetras + "\n" +
                "--------------------------------\n" +
                "\n\n\n\n\n" +
                "--------------------------------\n" +
                "       FIRMA DEL COBRADOR       " + "\n" +
                "================================\n" +
                "Este Cobro es VALIDO unicamente " + "\n" +
                "si el cheque está emitido a     " + "\n" +
                "nombre de Comercial Ejemplo     " + "\n" +
                "S.A. de C.V. y confirmados los  " + "\n" +
                "fondos." + "\n\n\n";
        } catch (Exception e) {
            // Reports the failure through the shared exception handler, using the activity held by
            // Documento.
            Excepcion.getSingleton(e).procesaExcepcion(this.activity);
        }
    }
}
