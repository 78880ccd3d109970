/*
 * Builds the ZPL text for a payment receipt from the collection set through setCobranzaBean, the
 * logged-in user and the payments stored under that collection's correlative number.
 * setCobranzaBean must be called before init(), and init() before the inherited print(), which
 * sends the result. The receipt is a run of separate ^XA…^XZ labels joined in order: a header with
 * route, collector, client and date, then one summary block for all detail lines, then one block
 * per payment, then a footer with the total in words and a signature box.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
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

import java.text.SimpleDateFormat;
import java.util.List;

public class ZQ310_2P_Ticket_Abono extends Documento{
    /**
     * Must be set before init(); every value on the receipt comes from it, except the user's route
     * and name.
     */
    private CobranzaBean cobranzaBean;
    public void setCobranzaBean(CobranzaBean cobranzaBean) {
        this.cobranzaBean = cobranzaBean;
    }

    public ZQ310_2P_Ticket_Abono(Activity activity){
        super(activity);
    }

    @Override
    public void init() {
        try{

        // Payments are looked up by the collection's correlative number. A null cobranzaBean or a
        // failing query ends in the catch below, and documento keeps its earlier value.
        RecibosBean recibosBean = new RecibosDao().getPagosByVenta(cobranzaBean.getCORRELATIVO());
        UsuariosBean user = AppBundle.getUserBean();
        // Pattern is day/month/year with a 24-hour clock and seconds.
        SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fecha = formatoFecha.format(cobranzaBean.getFECHA_EMISION());
        CajasDao cajasDao = new CajasDao();
        cajasDao.getFolioVentas(user.getRUTA());

 		// ^CI28 selects UTF-8 so accented text such as Código prints. The seven arguments fill the
 		// %s slots top to bottom: route, collector name, correlative, emission date, client tax
 		// id, ERP code and commercial name. ^LL730 sets the label length in dots, which leaves
 		// room for the final rule at y=725.
 		String encabezado =String.format(
         "^XA^CI28^POI^PW400^MNN^LL730^LH0,0\r\n"
        +"^FO,50\r\n"
        +"^A0,N,40,40\r\n"
        +"^FB385,1,0,C,0^FDRECIBO^FS\r\n"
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
        +"^FDCOBRADOR: ^FS\r\n"
        +"^FO,300\r\n"
        +"^A0,N,25,25\r\n"
        +"^FB385,2,0,L,0^FD%s^FS\r\n" // COBRADOR
        +"^FO,375\r\n"
        +"^A0,N,25,25\r\n"
        +"^FDRECIBO No: %s^FS\r\n" // CORRELATIVO
        +"^FO,425\r\n"
        +"^A0,N,25,25\r\n"
        +"^FDFecha Documento: ^FS\r\n"
        +"^FO,450\r\n"
        +"^A0,N,25,25\r\n"
        +"^FD%s^FS\r\n" // FECHA DOC
        +"^FO,500\r\n"
        +"^A0,N,25,25\r\n"
        +"^FDRTN: %s^FS\r\n" // RTN
        +"^FO,550\r\n"
        +"^A0,N,25,25\r\n"
        +"^FDCódigo: %s^FS\r\n" // CODIGO ERP
        +"^FO,600\r\n"
        +"^A0,N,25,25\r\n"
        +"^FDNOMBRE COMERCIAL: ^FS\r\n"
        +"^FO,625\r\n"
        +"^A0,N,25,25\r\n"
        +"^FB385,2,0,L,0^FD%s^FS\r\n" // NOMBRE COMERCIAL
        +"^FO,700\r\n"
        +"^A0,N,25,25\r\n"
        +"^FB385,1,0,C,0^FDDETALLE DE PAGO^FS\r\n"
        +"^FO,725\r\n"
        +"^GB4000,4,4,B,0^FS^XZ",
        user.getRUTA().toString(), user.getNOMBRES(),cobranzaBean.getCORRELATIVO(), fecha,
                cobranzaBean.getCliente().getIDENTIFICACION_TRIBUTARIA(),
                cobranzaBean.getCliente().getCLIENTE_ERP(),
                cobranzaBean.getCliente().getNOMBRE_COMERCIAL());

  		//Detalle de documentos a cobrar
  		StringBuilder sbDocumentos = new StringBuilder();
  		String factura = "";
  		double importeCafe = 0;
  		double importeRepro = 0;
  		double totalFactura = 0;
  		String temp = "";
  		// Collapses all detail lines into one block. factura keeps only the last line's document
  		// number, while the amounts are summed. For example, lines (café 100, repr 20) and (café
  		// 50, repr 0) give importeCafe 150, importeRepro 20 and totalFactura 170. With no lines,
  		// the block shows an empty invoice number and zero amounts.
  		for(CobranzaDetalleBean detalle : cobranzaBean.getListaPartidas()){
  			factura = detalle.getNO_DOCUMENTO();
  			importeCafe += detalle.getIMPORTECAFE();
  			importeRepro += detalle.getIMPORTEREPR();
  			totalFactura +=  detalle.getIMPORTECAFE()+detalle.getIMPORTEREPR();
  		}
		// Captions sit in a 230-dot right-aligned block and amounts in a 385-dot right-aligned
		// block on the same row, so each caption ends before its amount column.
		temp = String.format("^XA^POI^LL130^FO,10\r\n"
                + "^A0,N,28,28\r\n"
                + "^FDFACTURA: %s^FS\r\n" // No FACTURA
                + "^FO,40\r\n"
                + "^A0,N,30,30\r\n"
                + "^FB230,1,0,R,0^FDCAFÉ Lps:^FS\r\n"
                + "^FO,40\r\n"
                + "^A0,N,30,30\r\n"
                + "^FB385,1,0,R,0^FD%s^FS\r\n" // Importe café
                + "^FO,70\r\n"
                + "^A0,N,30,30\r\n"
                + "^FB230,1,0,R,0^FDREP. Lps:^FS\r\n"
                + "^FO,70\r\n"
                + "^A0,N,30,30\r\n"
                + "^FB385,1,0,R,0^FD%s^FS\r\n" // Importe reproceso
                + "^FO,100\r\n"
                +"^GB385,2,2,B,0^FS^XZ",
                factura, Utilerias.formatMoney(importeCafe),
                Utilerias.formatMoney(importeRepro));

        sbDocumentos.append(temp);

        StringBuilder sbFormasPago = new StringBuilder();
        // Adds one 60-dot label per recorded payment, showing its type and the amount handed over;
        // an empty list adds nothing.
        List<PagosBean> listaPangos = recibosBean.getListaPagos();
//Imprimir Formas de pago
        for(int i = 0; i <listaPangos.size() ; i++ ){

            PagosBean pagosBean = listaPangos.get(i);
			temp = String.format("^XA^POI^LL60^FO,10\r\n"
                    + "^A0,N,30,30\r\n"
                    + "^FB230,1,0,R,0^FD%s :^FS\r\n" //Concepto del Pago
                    + "^FO0,10\r\n"
                    + "^A0,N,30,30\r\n"
                    + "^FB385,1,0,R,0^FD%s^FS\r\n" //Monto del pago
                    + "^FO,45\r\n"
                    + "^GB400,4,4,B,0^FS^XZ",
                    pagosBean.getTIPO_PAGO(), Utilerias.formatMoney(pagosBean.getMONTO_ENTREGADO()));
			sbFormasPago.append(temp);
        }

        // The amount in words comes from totalFactura, the sum of the detail lines, not from the
        // payments listed above. The 200-dot box at y=130 is the signature space captioned beneath
        // it.
        String pieDocumento = String.format("^XA^CI28^POI^PW400^MNN^LL550^LH0,0\r\n"
                +"^FO,25\r\n"
                +"^A0,N,25,25\r\n"
                +"^FB385,3,0,L,0^FD%s^FS\r\n" //TOTAL EN LETRAS
                +"^FO,130\r\n"
                +"^GB380,200,2,B^FS\r\n"
                +"^FO,355\r\n"
                +"^A0,N,25,25\r\n"
                +"^FB385,1,0,C,0^FDFIRMA DEL COBRADOR^FS\r\n"
                +"^FO,425\r\n"
                +"^A0,N,25,25\r\n"
                +"^FDNOTA: Si usted paga con CHEQUE,^FS\r\n"
                +"^FO,450\r\n"
                +"^A0,N,25,25\r\n"
                +"^FDeste recibo será VALIDO unicamente^FS\r\n"
                +"^FO,475\r\n"
                +"^A0,N,25,25\r\n"
                +"^FDsi el cheque es emitido a nombre de:^FS\r\n"
                +"^FO,500\r\n"
                +"^A0,N,25,25\r\n"
                +"^FDEmpresa Ejemplo^FS\r\n"
                +"^FO,525\r\n"
                +"^A0,N,25,25\r\n"
                +"^FDy confirmados los fondos.^FS\r\n"
                +"^XZ",
                new NumberToText().getLetra(Double.toString(totalFactura), " LEMPIRAS ","", true));

        // Each piece is its own ^XA…^XZ label, so the printer receives header, detail, payments
        // and footer one after another.
        documento = encabezado+sbDocumentos+sbFormasPago+pieDocumento;
        } catch (Exception e) {
            // Errors go to the shared Excepcion handler instead of propagating, so callers cannot
            // assume documento was built.
            Excepcion.getSingleton(e).procesaExcepcion(activity);
        }
    }

}
