/*
 * Builds the plain-text body of a sales invoice ticket into the inherited documento string, padded
 * to 32-character lines. setDocumentoBean must be called before init, because init reads
 * documentosBean throughout. init gets the logged-in user from AppBundle, the authorized folio
 * range for that user's route from CajasDao, and the payments for this document number from
 * RecibosDao. It then appends, in order, the header, one block per line item, the totals, the
 * payments, the total in words and a signature footer. Any exception goes to Excepcion with the
 * activity, and documento keeps whatever was appended before the failure.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.NumberToText;
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.SimpleDateFormat;

public class TicketVenta extends Documento {
    private DocumentosBean  documentosBean;
    public void setDocumentoBean(DocumentosBean  documentosBean) {this.documentosBean=documentosBean;}

    public TicketVenta(Activity  activity) {
        super(activity);
    }

    @Override
    public void init(){
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            // Renders the emission timestamp as date plus 24-hour time with seconds.
            SimpleDateFormat formato= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String Hora=formato.format(documentosBean.getFECHA_EMISION());
            // Folio range printed as prefix+start " al " prefix+end; e.g. prefix "A-", start 1,
            // end 500 gives "A-1 al A-500".
            CajasBean c = new CajasDao().getFolioVentas(usuariosBean.getRUTA());
            RecibosBean itemsPagos=new RecibosDao().getPagosByVenta(documentosBean.getNO_DOCUMENTO());
            documento = "" +
                    c.getNUM_AUTORIZACION() + "\n" +
                    "\n" +
                    "Rango Autorizado:               \n" +
                    c.getPREFIJO() + c.getNUMERO_INICIO() + " al " + c.getPREFIJO() + c.getNUMERO_FIN() + "\n" +
                    "\n" +
                    "Fecha Límite de Emisión:        \n" +
                    c.getFECHA_VENCIMIENTO() + "\n" +
                    "\n" +
                    "================================\n" +
                    "           FACTURACION          \n" +
                    "Factura: No: " + documentosBean.getNO_DOCUMENTO() + "\n" +
                    "Fecha de Emisión: \n" + Hora + "\n" + "RTN: " +
                    documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA()		+ "\n"+
                    "Codigo: "+documentosBean.getCliente().getCLIENTE_ERP()+"\n"+
                    "Nombre: "+ documentosBean.getCliente().getNOMBRE_COMERCIAL() + "\n"+
                    "\n" +
                    "Detalle de Productos            \n" +
                    "================================\n" +
                    "CANTIDAD     PRECIO TOTAL       \n" +
                    "================================\n";
            // Each item gives two lines: product code with description, then quantity X price =
            // formatted product; e.g. 3 X 10.5 prints formatMoneyHDN(31.5).
            for(DocumentosDetalleBean d: documentosBean.getListaPartidas())
            {
                documento += d.getPRODUCTO_USUARIO()+" "+
                        d.getDESCRIPCION()+"\n"+
                        d.getCANTIDAD()+" X "+ d.getPRECIO()+" = "+
                        Utilerias.formatMoneyHDN(d.getPRECIO()*d.getCANTIDAD()) + "\n";

                // A discount line is always printed, so every item block has the same shape; zero
                // or negative DESCUENTO falls to the fixed "0.00" line.
                if(d.getDESCUENTO()>0)
                {
                    // A positive DESCUENTOSI takes precedence, paired with its own total
                    // DESCUENTOSIT; otherwise DESCUENTO is shown with TOTAL_DESCUENTO.
                    if(d.getDESCUENTOSI()>0)
                        documento += "(-) Descto "+d.getCANTIDAD()+" X "+ d.getDESCUENTOSI()+" = "+ Utilerias.formatMoneyHDN(d.getDESCUENTOSIT())+ "\n";
                    else
                        documento += "(-) Descto "+d.getCANTIDAD()+" X "+ d.getDESCUENTO()+" = "+ Utilerias.formatMoneyHDN(d.getTOTAL_DESCUENTO())+ "\n";
                }
                else
                {
                    documento += "(-)Descto 0.00\n";
                }
            }
            // Subtotal, discount, tax and total go through formatMoney, while the taxed and exempt
            // amounts are concatenated as raw values and the 18% and exonerated rows are fixed
            // "0.00".
            documento += "================================\n" +
                    "        SUB Total: "+ Utilerias.formatMoney(documentosBean.getSUBTOTAL())+"\n" +
                    "      Descuento T: "+Utilerias.formatMoney(documentosBean.getDESCUENTO())+"\n" +
                    "Venta Grabada 15%: "+documentosBean.getMONTO_GRAVADO()+"\n" +
                    "Venta Grabada 18%: 0.00"+"\n" +
                    "    Venta Excenta: "+documentosBean.getMONTO_EXCENTO()+"\n" +
                    "Importe Exonerado: 0.00"+"\n" +
                    "    I.S.V.  (15%): "+Utilerias.formatMoney(documentosBean.getIMPUESTO())+"\n" +
                    "          Total I: " + Utilerias.formatMoney( documentosBean.getTOTAL())+"\n";

            for(PagosBean pago : itemsPagos.getListaPagos())
            {
                // CREDITO, matched ignoring case, prints each payment's VALOR; any other delivery
                // type prints MONTO_ENTREGADO.
                if(documentosBean.getTIPO_ENTREGA().compareToIgnoreCase("CREDITO")==0)
                    documento += pago.getTIPO_PAGO()+" : "+ pago.getVALOR()+"\n";
                else
                    documento += pago.getTIPO_PAGO()+" : "+ pago.getMONTO_ENTREGADO()+"\n";

            }
            documento += "";

            String TotalLetras = "";
            NumberToText numeroletras =new NumberToText();
            // The total is turned into its Double.toString text and passed to NumberToText with "
            // LEMPIRAS " as the currency wording.
            TotalLetras= numeroletras.getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true);

            // The signature box rows are each exactly 32 characters with no newline between them,
            // so they stack only when output wraps at 32 columns.
            documento+=TotalLetras+"\n" +
                    "================================\n" +
                    "\n" +
                    "No. de Orden de Compra Excenta\n" +
                    "\n"+
                    "________________________________\n" +
                    "\n" +
                    "No. de Constancia de Registros  Exonerados\n" +
                    "\n"+
                    "________________________________\n" +
                    "\n" +
                    "No. de Registro de la SAG\n" +
                    "\n" +
                    "________________________________\n" +
                    "\n" +
                    "Ruta: "+usuariosBean.getRUTA()+"\n" +
                    "Vendedor: "+usuariosBean.getNOMBRES()+"\n" +
                    "ORIGINAL: Cliente \n" +
                    "COPIA: Emisor\n" +
                    "\n" +
                    "LA Factura ES BENEFICIO DE TODOS\n" +
                    "         ¡¡¡EXIJALA!!!          \n" +
                    "\n" +
                    "¡NO SE ACEPTAN DEVOLUCIONES!\n" +
                    "\n" +
                    "" +
                    ".______________________________." +
                    "|                              |" +
                    "|                              |" +
                    "|                              |" +
                    "|                              |" +
                    "|______________________________|\n"+
                    "        Firma del Cliente\n"+
                    "\n" ;
        }
        catch (Exception e){
            // Reports the failure through the current activity instead of rethrowing.
            Excepcion.getSingleton(e).procesaExcepcion(activity);
            return;
        }
    }
}
