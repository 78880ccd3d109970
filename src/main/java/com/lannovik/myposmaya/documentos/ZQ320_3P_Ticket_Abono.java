/*
 * Builds the Zebra ZPL print job for a collection receipt from the CobranzaBean given to
 * setCobranzaBean, and stores it in the inherited documento field. init fetches the payments
 * recorded under the receipt's correlative and formats a header with route, collector and client
 * data. It adds one label with the café and "REP." amounts summed over all detail rows, one label
 * per payment, and a footer with the NumberToText rendering of the applied total, a signature box
 * and a cheque note. These parts are concatenated in that order. setCobranzaBean must be called
 * before init, and exceptions are handed to Excepcion with the activity.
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

public class ZQ320_3P_Ticket_Abono extends Documento {
    /**
     * The collection being printed. A null value makes init throw at the first lookup, and the
     * catch block reports it.
     */
    private CobranzaBean cobranzaBean;


    public void setCobranzaBean(CobranzaBean cobranzaBean) {
        this.cobranzaBean = cobranzaBean;
    }

    public ZQ320_3P_Ticket_Abono(Activity _activity) {
        super(_activity);
    }

    @Override
    public void init() {

        String fechaEmision;
        String strHeader;
        String strBody = "";
        String strMediosPago = "";

        try {
            // Payments are found by the receipt's CORRELATIVO, the same value printed as "RECIBO
            // No".
            RecibosBean recibo = new RecibosDao().getPagosByVenta(cobranzaBean.getCORRELATIVO());
            UsuariosBean usuarioBean = AppBundle.getUserBean();

            // Day/month/four-digit year with 24-hour time, printed as the receipt date.
            fechaEmision = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(cobranzaBean.getFECHA_EMISION());

            new CajasDao().getFolioVentas(usuarioBean.getRUTA());

            StringBuilder stringBuilder = new StringBuilder();
            // A 575-dot-wide header. ^CI28 selects UTF-8, ^POI prints it rotated 180 degrees, and
            // ^LRY with the filled ^GB reverses the title bar. The seven %s fields take, in order:
            // route, collector name, correlative, date, client code, client RTN and trade name.
            strHeader = String.format("" +
                    "^XA" +
                    "^PW575" +
                    "^CI28" +

                    "^LH0,0" +
                    "^POI" +
                    "^MNN" +
                    "^MD30" +
                    "^JZY" +

                    "^LL510" +

                    "^FO0,40" +
                    "^LRY" +
                    "^GB575,50,50" +
                    "^FS" +

                    "^FO,50\r\n" +
                    "^A0,N,40,40\r\n" +
                    "^FB575,1,0,C,0" +
                    "^FDR E C I B O^FS\r\n" +

                    "^FO,100\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDEMPRESA EJEMPLO LTDA. - CIUDAD EJEMPLO^FS\r\n" +

                    "^FO,125\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDEMAIL: cobranza@empresa.example - TELEFONO: 0000-0000^FS\r\n" +

                    "^FO,150\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRTN EMPRESA: 00000000000000^FS\r\n" +


                    "^FO,200\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRUTA: %s^FS\r\n" +

                    "^FO150,200\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCOBRADOR: %s^FS\r\n" +

                    "^FO,250\r\n" +
                    "^A0,N,30,30\r\n" +
                    "^FDRECIBO No: %s^FS\r\n" +

                    "^FO,275\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDFECHA DEL RECIBO: %s^FS\r\n" +

                    "^FO,325\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCódigo: %s^FS\r\n" +

                    "^FO300,325\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRTN: %s^FS\r\n" +

                    "^FO,375\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDNOMBRE COMERCIAL:^FS\r\n" +

                    "^FO,400\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB575,3,0,L,0" +
                    "^FD%s^FS\r\n" +

                    "^FO,475\r\n" +
                    "^A0,N,30,30\r\n" +
                    "^FB575,1,0,C,0" +
                    "^FDDETALLE DEL PAGO^FS\r\n" +

                    "^FO,500\r\n" +
                    "^GB575,2,2,B,0" +
                    "^FS" +

                    "^XZ",

                    usuarioBean.getRUTA().toString(),
                    usuarioBean.getNOMBRES(),
                    cobranzaBean.getCORRELATIVO(),
                    fechaEmision,
                    cobranzaBean.getCliente().getCLIENTE_ERP(),
                    cobranzaBean.getCliente().getIDENTIFICACION_TRIBUTARIA(),
                    cobranzaBean.getCliente().getNOMBRE_COMERCIAL()
            );

            // The totals start at zero and numero_documento starts empty, so an empty detail list
            // prints a blank invoice number and zero amounts.
            double importe_aplicado_cafe = 0.0, importe_aplicado_repr = 0.0, importe_aplicado_total = 0.0;
            String  numero_documento = "";
            // asignar documentos aplicados
            for (CobranzaDetalleBean documento : cobranzaBean.getListaPartidas()) {
                // Each pass overwrites this, so only the last detail row's document number is
                // printed.
                numero_documento = documento.getNO_DOCUMENTO();
                importe_aplicado_cafe += documento.getIMPORTECAFE();
                importe_aplicado_repr += documento.getIMPORTEREPR();
                // The running total adds both amounts of each row. For example, rows with café 100
                // and 50 and REP 20 and 0 give 150, 20 and a total of 170.
                importe_aplicado_total += documento.getIMPORTECAFE() + documento.getIMPORTEREPR();

            }

            // A single 120-dot label. It prints the invoice number, then the summed café and
            // "REP." amounts, each in a 575-dot right-aligned block beside a 400-dot caption block
            // on the same row.
            strBody = String.format("" +
                            "^XA" +
                            "^POI" +
                            "^LL120" +

                            "^FO,10\r\n" +
                            "^A0,N,28,28\r\n" +
                            "^FB575,1,0,R,0" +
                            "^FDFACTURA: %s^FS\r\n" +

                            "^FO,40\r\n" +
                            "^A0,N,30,30\r\n" +
                            "^FB400,1,0,R,0" +
                            "^FDCAFÉ Lps:^FS\r\n" +

                            "^FO,40\r\n" +
                            "^A0,N,30,30\r\n" +
                            "^FB575,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,70\r\n" +
                            "^A0,N,30,30\r\n" +
                            "^FB400,1,0,R,0" +
                            "^FDREP. Lps:^FS\r\n" +

                            "^FO,70\r\n" +
                            "^A0,N,30,30\r\n" +
                            "^FB575,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,100\r\n" +
                            "^GB575,2,2,B,0" +

                            "^FS" +
                            "^XZ",
                    numero_documento,
                    Utilerias.formatMoney(importe_aplicado_cafe),
                    Utilerias.formatMoney(importe_aplicado_repr)
            );
            stringBuilder.append(strBody);

            // FORMAS DE PAGO
            for (PagosBean pago : recibo.getListaPagos()) {
                // One 60-dot label per payment, showing its TIPO_PAGO and MONTO_ENTREGADO, each
                // followed by a rule.
                strMediosPago += String.format("" +
                                "^XA" +
                                "^POI" +
                                "^LL60" +

                                "^FO0,10\r\n" +
                                "^A0,N,30,30\r\n" +
                                "^FB400,1,0,R,0" +
                                "^FD%s :^FS\r\n" +

                                "^FO0,10\r\n" +
                                "^A0,N,30,30\r\n" +
                                "^FB575,1,0,R,0" +
                                "^FD%s^FS\r\n" +

                                "^FO,45\r\n" +
                                "^GB575,2,2,B,0" +
                                "^FS" +

                                "^XZ",
                        pago.getTIPO_PAGO(),
                        Utilerias.formatMoney(pago.getMONTO_ENTREGADO())
                );
            }

            // The first field holds the NumberToText rendering of the applied total (both amounts
            // of every row), with " LEMPIRAS " passed in. Below it are a 500×200 signature box and
            // the cheque-validity note in a four-line block.
            String strFooter = String.format("" +
                            "^XA" +
                            "^CI28" +
                            "^POI" +
                            "^PW575" +
                            "^MNN" +
                            "^LL530" +
                            "^LH0,0\r\n" +

                            "^FO,25\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB575,2,0,L,0" +
                            "^FD%s^FS\r\n" +

                            "^FO50,100\r\n" +
                            "^GB500,200,2,B" +
                            "^FS\r\n" +

                            "^FO,325\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB575,1,0,C,0" +
                            "^FDFIRMA DEL COBRADOR^FS\r\n" +

                            "^FO,375\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB575,4,0,L,0" +
                            "^FD%s^FS" +

                            "^XZ",
                    new NumberToText().getLetra(Double.toString(importe_aplicado_total), " LEMPIRAS ", "", true),
                    "NOTA: Si usted paga con CHEQUE, este recibo será VALIDO unicamente, si el cheque es emitido a nombre de: Empresa Ejemplo Ltda. y confirmados los fondos."
            );

            // Concatenation order sets the printed order: header, applied amounts, payments,
            // footer.
            this.documento = strHeader + strBody + strMediosPago + strFooter;
        } catch (Exception e) {
            // Any exception, including a null bean or a failed DAO call, is passed with the
            // activity to the Excepcion singleton, and documento is not assigned.
            Excepcion.getSingleton(e).procesaExcepcion(activity);
        }
    }
}
