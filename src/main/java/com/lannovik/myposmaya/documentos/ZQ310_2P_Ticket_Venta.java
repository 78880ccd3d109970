/*
 * Builds the Zebra ZPL print job for a sales invoice ticket from the bean given to
 * setDocumentoBean, and stores it in the inherited documento field. init reads the logged-in user
 * from AppBundle, the route's invoice authorization from CajasDao and this sale's payments from
 * RecibosDao. It then formats five kinds of ^XA…^XZ labels: a fixed-size header, one label per
 * line item, a totals summary, one label per payment and a footer. These are joined in that order,
 * so the printer outputs them as consecutive sections of one ticket. setDocumentoBean must be
 * called before init, and any exception inside init goes to Excepcion, leaving documento
 * unchanged.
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
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;

/**
 * Each section is sized in printer dots. The header declares ^PW585 and the summary and footer
 * declare ^PW400, while the item and payment labels set no width of their own.
 */
public class ZQ310_2P_Ticket_Venta extends Documento {

    /**
     * The sale being printed. If init runs while this is still null, the first dereference (the
     * emission date) throws, and the catch block reports the error.
     */
    private DocumentosBean documentosBean;


    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }

    /**
     * The activity is kept by Documento and is used later only to report exceptions from init.
     */
    public ZQ310_2P_Ticket_Venta(Activity _activity) {
        super(_activity);
    }

    /**
     * Gathers all the data first and assigns documento only after every label has been formatted,
     * so a failure partway through never leaves a half-built ticket.
     */
    @Override
    public void init() {
        // strBody starts empty and is only appended to, so a sale with no line items prints the
        // header straight followed by the summary.
        String strBody = "";
        String strFooter = "";
        try {
            UsuariosBean usuarioBean = AppBundle.getUserBean();
            // Day/month/four-digit year with 24-hour time, printed under "Fecha Documento".
            String fechaEmision = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(documentosBean.getFECHA_EMISION());

            // Authorization for the user's route. It supplies the CAI, the start and end of the
            // authorized folio range and the expiry date shown in the header.
            CajasBean cajasBean = new CajasDao().getFolioVentas(usuarioBean.getRUTA());

            // Receipt looked up by this invoice's number. Its payment list becomes the payment
            // labels after the summary.
            RecibosBean recibo = new RecibosDao().getPagosByVenta(documentosBean.getNO_DOCUMENTO());

            // ^CI28 selects UTF-8 so the accented captions print correctly. ^POI rotates the label
            // 180 degrees, and ^MNN (continuous media) makes ^LL1155 the section's length. The
            // first ^GB draws a filled bar with ^LRY set, so the FACTURACIÓN title prints reversed
            // inside it. The eleven %s placeholders are filled in argument order: route, seller
            // name, CAI, range start, range end, expiry, invoice number, emission date, client
            // RTN, client code and trade name. Each range bound is PREFIJO concatenated with the
            // number, so prefix "A-" and start 1 print "A-1".
            String strHeader = String.format("" +
                    "^XA" +
                    "^CI28" +
                    "^POI" +
                    "^PW585" +
                    "^MNN" +
                    "^LL1155" +
                    "^LH0,0\r\n" +

                    "^FO0,40" +
                    "^LRY" +
                    "^GB385,50,50" +
                    "^FS" +

                    "^FO,50\r\n" +
                    "^A0,N,40,40\r\n" +
                    "^FB385,1,0,C,0" +
                    "^FDFACTURACIÓN^FS\r\n" +

                    "^FO,100\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDEMPRESA EJEMPLO LTDA.^FS\r\n" +

                    "^FO,125\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDDOMICILIO: CALLE FICTICIA, CIUDAD EJEMPLO^FS\r\n" +

                    "^FO,150\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDTELEFONO: 0000-0000^FS\r\n" +

                    "^FO,175\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCORREO: ventas@empresa.example^FS\r\n" +

                    "^FO,200\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRTN: 00000000000000^FS\r\n" +

                    "^FO,250\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRUTA: %s^FS\r\n" +

                    "^FO,275\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDVENDEDOR: ^FS\r\n" +

                    "^FO,300\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB385,2,0,L,0" +
                    "^FD%s^FS\r\n" +

                    "^FO,375\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCAI: ^FS\r\n" +

                    "^FO,400\r\n" +
                    "^A0,N,30,30\r\n" +
                    "^FB365,2,0,L,0" +
                    "^FD%s^FS\r\n" +

                    "^FO,480\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRANGO AUTORIZADO: ^FS\r\n" +

                    "^FO,505\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FD%s^FS\r\n" +

                    "^FO,530\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDAL^FS\r\n" +

                    "^FO,555\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FD%s^FS\r\n" +

                    "^FO,600\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDFecha Límite de Emisión: ^FS\r\n" +

                    "^FO,625\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FD%s^FS\r\n" +

                    "^FO,655\r\n" +
                    "^GB400,2,2,B,0" +
                    "^FS" +

                    "^FO,700\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDFACTURA No:^FS\r\n" +

                    "^FO,725\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FD%s^FS\r\n" +

                    "^FO,775\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDFecha Documento: ^FS\r\n" +

                    "^FO,800\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FD%s^FS\r\n" +

                    "^FO,850\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDRTN: %s^FS\r\n" +

                    "^FO,900\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDCódigo: %s^FS\r\n" +

                    "^FO,950\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDNOMBRE COMERCIAL: ^FS\r\n" +

                    "^FO,975\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FB385,3,0,L,0" +
                    "^FD%s^FS\r\n" +

                    "^FO,1075\r\n" +
                    "^A0,N,25,25\r\n" +
                    "^FDDETALLE DE PRODUCTOS VENDIDOS^FS\r\n" +

                    "^FO,1100\r\n" +
                    "^GB400,2,2,B,0" +
                    "^FS" +

                    "^FO,1105\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDDESCRIPCIÓN^FS\r\n" +

                    "^FO,1130\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDCÓDIGO^FS\r\n" +

                    "^FO90,1130\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDUND^FS\r\n" +

                    "^FO150,1130\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDPRECIO^FS\r\n" +

                    "^FO240,1130\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FDPRECIO TOTAL^FS\r\n" +

                    "^FO,1150\r\n" +
                    "^GB400,4,4,B,0" +
                    "^FS" +

                    "^XZ",
                    usuarioBean.getRUTA().toString(),
                    usuarioBean.getNOMBRES(),
                    cajasBean.getNUM_AUTORIZACION(),
                    cajasBean.getPREFIJO() + cajasBean.getNUMERO_INICIO(),
                    cajasBean.getPREFIJO() + cajasBean.getNUMERO_FIN(),
                    cajasBean.getFECHA_VENCIMIENTO(),
                    documentosBean.getNO_DOCUMENTO(),
                    fechaEmision,
                    documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA(),
                    documentosBean.getCliente().getCLIENTE_ERP(),
                    documentosBean.getCliente().getNOMBRE_COMERCIAL()
            );

            // Every branch below reassigns this value, so no discount text carries over from one
            // line item to the next.
            String mostrar_descuento = "";
            Iterator<DocumentosDetalleBean> i = documentosBean.getListaPartidas().iterator();
            while (i.hasNext()) {
                DocumentosDetalleBean partida = i.next();
                String producto = partida.getPRODUCTO_USUARIO();
                String descripcion = partida.getDESCRIPCION();
                double cantidad_partida = partida.getCANTIDAD();

                // Unit price and extended price are both formatted with formatMoneyHDN. For
                // example, PRECIO 12.5 with CANTIDAD 2.0 passes 25.0 as the line total.
                String precio_unitario_partida = Utilerias.formatMoneyHDN(partida.getPRECIO());
                String precio_total_partida = Utilerias.formatMoneyHDN(partida.getPRECIO() * partida.getCANTIDAD());


                // A positive DESCUENTO prints a discount line. When DESCUENTOSI is also positive,
                // that per-unit value and DESCUENTOSIT are shown; otherwise DESCUENTO and
                // TOTAL_DESCUENTO are. For example, quantity 2.0 with DESCUENTOSI 1.5 gives "(-)
                // Descto 2.0 x 1.5 = " followed by the formatted DESCUENTOSIT.
                if (partida.getDESCUENTO() > 0) {

                    if (partida.getDESCUENTOSI() > 0) {
                        mostrar_descuento = "(-) Descto " + cantidad_partida + " x " + partida.getDESCUENTOSI() + " = " + Utilerias.formatMoneyHDN(partida.getDESCUENTOSIT());
                    } else {
                        mostrar_descuento = "(-) Descto " + cantidad_partida + " X " + partida.getDESCUENTO() + " = " + Utilerias.formatMoneyHDN(partida.getTOTAL_DESCUENTO());
                    }

                } else {
                    // Zero or negative DESCUENTO prints a fixed zero-discount line, so every item
                    // label keeps three text lines.
                    mostrar_descuento = "(-) Descto: " + "0.00";
                }

                // One 85-dot label per item: the description cut to its first 45 characters by
                // StringUtils.substring (null-safe, and shorter text is left as is), then the
                // code, quantity, unit price and total, then the discount text. The quantity is a
                // double joined into the string, so 2 prints as "2.0".
                strBody += String.format("" +
                                "^XA" +
                                "^POI" +
                                "^LL85" +

                                "^FO,5\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FB385,1,0,L,0" +
                                "^FD%s^FS\r\n" +

                                "^FO,32\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FD%s^FS\r\n" +

                                "^FO,57\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FD%s^FS\r\n" +

                                "^FO,82\r\n" +
                                "^GB385,2,2,B,0" +
                                "^FS" +

                                "^XZ",
                        StringUtils.substring(descripcion, 0, 45),
                        producto + "  " + cantidad_partida + " X " + precio_unitario_partida + " = " + precio_total_partida,
                        mostrar_descuento
                );
            }

            // The nine right-aligned values map in order to: SUBTOTAL, DESCUENTO, MONTO_GRAVADO
            // for the 15 rate, a fixed "0.00" for the 18 rate, MONTO_EXCENTO, a fixed "0.00" for
            // the exonerated amount, IMPUESTO for the 15 tax, a fixed "0.00" for the 18 tax, and
            // TOTAL. Captions sit in a 250-dot right-aligned block and values in a 385-dot one,
            // which places both on the same row. This section uses formatMoney, whereas the item
            // lines use formatMoneyHDN.
            String strResumen = String.format("" +
                            "^XA" +
                            "^CI28" +
                            "^POI" +
                            "^PW400" +
                            "^MNN" +
                            "^LL300" +
                            "^LH0,0\r\n" +

                            "^FO,25\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDSubtotal:^FS\r\n" +

                            "^FO0,25\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDDescuento Total:^FS\r\n" +

                            "^FO0,50\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            // VENTA GRAVADA 15%
                            "^FO,75\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDVenta Grabada (15):^FS\r\n" +

                            "^FO0,75\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            // VENTA GRAVADA 18%
                            "^FO,100\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDVenta Grabada (18):^FS\r\n" +

                            "^FO0,100\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            // VENTA EXENTA 0%
                            "^FO,125\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDVenta Exenta:^FS\r\n" +

                            "^FO0,125\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,150\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDImporte Exonerado:^FS\r\n" +

                            "^FO0,150\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            // IMPUESTO 15%
                            "^FO,175\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDI.S.V. (15):^FS\r\n" +

                            "^FO0,175\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            // IMPUESTO 18%
                            "^FO,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDI.S.V. (18):^FS\r\n" +

                            "^FO0,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +


                            "^FO,225\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB250,1,0,R,0" +
                            "^FDTotal Documento:^FS\r\n" +

                            "^FO0,225\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,R,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,250\r\n" +
                            "^GB385,4,4,B,0" +
                            "^FS" +


                            "^XZ",

                    Utilerias.formatMoney(documentosBean.getSUBTOTAL()),
                    Utilerias.formatMoney(documentosBean.getDESCUENTO()),
                    Utilerias.formatMoney(documentosBean.getMONTO_GRAVADO()),
                    "0.00",
                    Utilerias.formatMoney(documentosBean.getMONTO_EXCENTO()),
                    "0.00",
                    Utilerias.formatMoney(documentosBean.getIMPUESTO()),
                    "0.00",
                    Utilerias.formatMoney(documentosBean.getTOTAL())
            );

            // One 40-dot label per payment, appended in the order the receipt's list returns them.
            StringBuilder strFormaPago = new StringBuilder();
            for (PagosBean concepto : recibo.getListaPagos()) {
                // When TIPO_ENTREGA equals "CREDITO" (ignoring case), the amount shown is the
                // payment's VALOR; otherwise it is MONTO_ENTREGADO. The caption is always
                // TIPO_PAGO. A null TIPO_ENTREGA throws here and is handled by the catch block.
                strFormaPago.append(String.format("^XA" +
                                "^POI" +
                                "^LL40" +

                                "^FO,10\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FB250,1,0,R,0" +
                                "^FD%s :^FS\r\n" +

                                "^FO0,10\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FB385,1,0,R,0" +
                                "^FD%s^FS\r\n" +

                                "^XZ",
                        (documentosBean.getTIPO_ENTREGA().compareToIgnoreCase("CREDITO") == 0 ? concepto.getTIPO_PAGO() : concepto.getTIPO_PAGO()),
                        (documentosBean.getTIPO_ENTREGA().compareToIgnoreCase("CREDITO") == 0 ? Utilerias.formatMoney(concepto.getVALOR()) : Utilerias.formatMoney(concepto.getMONTO_ENTREGADO()))
                ));
            }

            // The first field shows the text that NumberToText.getLetra returns for the total in
            // Double.toString form (1150.5 becomes "1150.5"), with " LEMPIRAS " passed in, inside
            // a three-line block. Below it come ruled blanks for exemption and registration
            // numbers, the copy legend, and a 380×200 box drawn for the customer's signature.
            strFooter = String.format("" +
                            "^XA" +
                            "^CI28" +
                            "^POI" +
                            "^PW400" +
                            "^MNN" +
                            "^LL950" +
                            "^LH0,0\r\n" +

                            "^FO,0\r\n" +

                            "^GB400,4,4,B,0" +
                            "^FS" +

                            "^FO,25\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,3,0,L,0" +
                            "^FD%s^FS\r\n" +

                            "^FO,100\r\n" +
                            "^GB400,2,2,B,0" +
                            "^FS" +

                            "^FO,125\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDNo. de Orden de Compra Exenta:^FS\r\n" +

                            "^FO,175\r\n" +
                            "^GB400,2,2,B,0" +
                            "^FS" +

                            "^FO,200\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDNo. de Constancia de Registros  Exonerados:^FS\r\n" +

                            "^FO,250\r\n" +
                            "^GB400,2,2,B,0" +
                            "^FS" +

                            "^FO,275\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDNo. de Registro de la SAG:^FS\r\n" +

                            "^FO,325\r\n" +
                            "^GB400,2,2,B,0" +
                            "^FS" +

                            "^FO,400\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDFACTURA ORIGINAL: Cliente^FS\r\n" +

                            "^FO,425\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDFACTURA COPIA: Emisor^FS\r\n" +

                            "^FO,475\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDLa Factura ES BENEFICIO DE TODOS^FS\r\n" +

                            "^FO,550\r\n" +
                            "^A0,N,40,40\r\n" +
                            "^FB385,1,0,C,0" +
                            "^FD¡¡¡EXIJALA!!!^FS\r\n" +

                            "^FO,625\r\n" +
                            "^A0,N,27,27\r\n" +
                            "^FB385,1,0,C,0" +
                            "^FD¡NO SE ACEPTAN DEVOLUCIONES!^FS\r\n" +

                            "^FO,680\r\n" +
                            "^GB380,200,2,B^FS\r\n" +

                            "^FO,890\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB385,1,0,C,0" +
                            "^FDFIRMA DEL CLIENTE^FS\r\n" +
                            "^XZ",
                    new NumberToText().getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true)
            );

            // The order matters: the printer lays the labels out one after another, so this
            // sequence is the top-to-bottom order of the ticket.
            this.documento = strHeader + strBody + strResumen + strFormaPago + strFooter;
        } catch (Exception ex) {
            // Any exception, including a null bean or a failed DAO lookup, is passed with the
            // activity to the Excepcion singleton, and documento is not assigned.
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }
}
