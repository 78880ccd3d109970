/*
 * Builds the text of a printed order ticket as ZPL label commands and stores it in the inherited
 * documento field. The order bean must be supplied through setDocumentoBean before init runs,
 * because init reads it together with the logged-in user and the receipt linked to the order
 * number. The ticket is made of four ZPL formats joined in order: a header with company, route,
 * seller, order and client data; one small format per line item; a totals block; and a payment and
 * signature block. Any failure while building is passed to the shared exception handler instead of
 * being thrown to the caller.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.CajasDao;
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

public class ZQ310_2P_Ticket_Pedido extends Documento {

    private DocumentosBean documentosBean;

    /**
     * Must be called before init, which dereferences this bean without a null check.
     */
    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }

    public ZQ310_2P_Ticket_Pedido(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        try {
            UsuariosBean usuarios  = AppBundle.getUserBean();
            // The emission date prints with day first and a 24-hour clock, for example 05/03/2024
            // 14:07:09.
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String fecha = f.format(documentosBean.getFECHA_EMISION());
            CajasDao cajasDao = new CajasDao();
            cajasDao.getFolioVentas(usuarios.getRUTA());
            String documento_venta;
            String detalle;
            String totales;
            String reporteRecibo = "";
            RecibosDao recibosDao = new RecibosDao();
            // The receipt is looked up by the order number; only its payment list is used, and
            // only further down, for the delivery form line.
            RecibosBean rec = recibosDao.getPagosByVenta(documentosBean.getNO_DOCUMENTO());


            // The seven arguments fill the %s slots in order: route, seller names, order number,
            // formatted date, client tax id, client ERP code and trade name. ^CI28 selects UTF-8
            // so the escaped accented characters print correctly, and ^POI prints the label upside
            // down.
            documento_venta = String.format(
                    "^XA^CI28^POI^PW400^MNN^LL825^LH0,0\r\n^FO,50\r\n^A0,N,40,40\r\n^FB385,1,0,C,0^FDPEDIDO^FS\r\n^FO,100\r\n^A0,N,25,25\r\n^FDEMPRESA EJEMPLO^FS\r\n^FO,125\r\n^A0,N,25,25\r\n^FDCIUDAD EJEMPLO^FS\r\n^FO,150\r\n^A0,N,25,25\r\n^FDTel: 0000-0000^FS\r\n^FO,175\r\n^A0,N,25,25\r\n^FDEmail: ventas@empresa.example^FS\r\n^FO,200\r\n^A0,N,25,25\r\n^FDRTN: 00000000000000^FS\r\n^FO,250\r\n^A0,N,25,25\r\n^FDRUTA: %s^FS\r\n^FO,275\r\n^A0,N,25,25\r\n^FDVENDEDOR: ^FS\r\n^FO,300\r\n^A0,N,25,25\r\n^FB385,2,0,C,0^FD%s^FS\r\n^FO,375\r\n^A0,N,25,25\r\n^FDPEDIDO No: %s^FS\r\n^FO,425\r\n^A0,N,25,25\r\n^FDFecha Documento: ^FS\r\n^FO,450\r\n^A0,N,25,25\r\n^FD%s^FS\r\n^FO,500\r\n^A0,N,25,25\r\n^FDRTN: %s^FS\r\n^FO,550\r\n^A0,N,25,25\r\n^FDC\u00f3digo: %s^FS\r\n^FO,600\r\n^A0,N,25,25\r\n^FDNOMBRE COMERCIAL: ^FS\r\n^FO,625\r\n^A0,N,25,25\r\n^FB385,3,0,L,0^FD%s^FS\r\n^FO,725\r\n^A0,N,25,25\r\n^FDDETALLE DE PRODUCTOS EN PEDIDO^FS\r\n^FO,750\r\n^GB4000,2,2,B,0^FS^FO,775\r\n^A0,N,20,20\r\n^FDDESCRIPCI\u00d3N^FS\r\n^FO,795\r\n^A0,N,20,20\r\n^FDC\u00d3DIGO^FS\r\n^FO90,795\r\n^A0,N,20,20\r\n^FDUND^FS\r\n^FO150,795\r\n^A0,N,20,20\r\n^FDPRECIO^FS\r\n^FO240,795\r\n^A0,N,20,20\r\n^FDPRECIO TOTAL^FS\r\n^FO,820\r\n^GB400,2,2,B,0^FS^XZ",
                    usuarios.getRUTA().toString(),
                    usuarios.getNOMBRES(),
                    documentosBean.getNO_DOCUMENTO(),
                    fecha,
                    documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA(),
                    documentosBean.getCliente().getCLIENTE_ERP(),
                    documentosBean.getCliente().getNOMBRE_COMERCIAL()
            );

            detalle = "";
            // Each item becomes its own 105-dot-long format that is appended to detalle, so an
            // order with no items adds nothing between the header and the totals.
            for (DocumentosDetalleBean x : documentosBean.getListaPartidas()) {
                String descs = "";
                String cod_corto = (x.getPRODUCTO_USUARIO());
                double cant = (x.getCANTIDAD());
                String precio = Utilerias.formatMoneyHDN(x.getPRECIO());
                // The line total is gross, price times quantity before any discount; for example 3
                // units at 12.50 give 37.50.
                double preciot = x.getPRECIO() * x.getCANTIDAD();
                String imp = Utilerias.formatMoneyHDN(preciot);

                // DESCUENTOSI takes precedence when it is positive, with DESCUENTOSIT as its
                // amount. Otherwise the per-unit DESCUENTO is shown with TOTAL_DESCUENTO. For
                // example, 2.0 units with DESCUENTO 1.5 print "(-) Descto 2.0 X 1.5 =" followed by
                // the formatted total discount.
                if ( x.getDESCUENTO() > 0 ) {
                    if (x.getDESCUENTOSI() > 0 ) {
                        descs = "(-) Descto " + cant + " X " + (x.getDESCUENTOSI() ) + " = " + (Utilerias.formatMoneyHDN(x.getDESCUENTOSIT()) );
                    } else {
                        descs = "(-) Descto " + cant + " X " + (x.getDESCUENTO() ) + " = " + (Utilerias.formatMoneyHDN(x.getTOTAL_DESCUENTO()) );
                    }
                } else {
                    descs = "(-) Descto: 0.00";
                }

                // Each item prints three fields: the description in a two-line block, the code,
                // quantity, unit price and gross total, and then the discount line. A thick rule
                // separates it from the next item.
                String pd = String.format("^XA^POI^LL105^FO,0\r\n^A0,N,25,25\r\n^FB385,2,0,L,0^FD%s^FS\r\n^FO,50\r\n^A0,N,25,25\r\n^FD%s^FS\r\n^FO,75\r\n^A0,N,25,25\r\n^FD%s^FS\r\n^FO,100\r\n^GB400,4,4,B,0^FS^XZ",
                        x.getDESCRIPCION(),
                        cod_corto + " " + cant + " X " + precio + " = " + imp,
                        descs  );

                detalle = detalle + pd;
            }


            // totales
                totales = String.format(
                        "^XA^CI28^POI^PW400^MNN^LL300^LH0,0\r\n^FO,25\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDSubtotal: ^FS\r\n^FO0,25\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,50\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDDescuento Total: ^FS\r\n^FO0,50\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,75\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDVenta Grabada (15): ^FS\r\n^FO0,75\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,100\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDVenta Grabada (18): ^FS\r\n^FO0,100\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD0.00^FS\r\n^FO,125\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDVenta Exenta: ^FS\r\n^FO0,125\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,150\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDImporte Exonerado: ^FS\r\n^FO0,150\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD0.00^FS\r\n^FO,175\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDI.S.V. (15):^FS\r\n^FO0,175\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,200\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDI.S.V. (18): ^FS\r\n^FO0,200\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD0.00^FS\r\n^FO,225\r\n^A0,N,25,25\r\n^FB250,1,0,R,0^FDTotal Documento: ^FS\r\n^FO0,225\r\n^A0,N,25,25\r\n^FB385,1,0,R,0^FD%s^FS\r\n^FO,250\r\n^GB400,4,4,B,0^FS^XZ",
                        Utilerias.formatMoney(documentosBean.getSUBTOTAL()),
                        Utilerias.formatMoney(documentosBean.getMONTO_DESCUENTO()),
                        Utilerias.formatMoney(documentosBean.getMONTO_GRAVADO()),
                        Utilerias.formatMoney(documentosBean.getMONTO_EXCENTO()),
                        Utilerias.formatMoney(documentosBean.getIMPUESTO()),
                        Utilerias.formatMoney(documentosBean.getTOTAL())
                );

            NumberToText numberToText = new NumberToText();
            // The total goes in as its Double.toString text, with " LEMPIRAS " as the currency
            // word, to produce the amount in words shown under the total.
            String cantidadLetra = numberToText.getLetra( Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "" , true);
            String efectivo = "";
            // Se muestra el tipo del último pago registrado.
            for (PagosBean pago : rec.getListaPagos()) {
                // If the receipt has no payments, efectivo stays empty and the delivery form line
                // prints blank.
                efectivo = pago.getTIPO_PAGO();
            }
            // The empty 380 by 200 box drawn above the caption is the space left for the client's
            // signature.
            reporteRecibo = String.format(
                    "^XA^CI28^POI^PW400^MNN^LL500^LH0,0\r\n^FO,10\r\n^A0,N,40,40\r\n^FB385,1,0,C,0^FDFORMA DE ENTREGA: ^FS\r\n^FO,50\r\n^A0,N,40,40\r\n^FB385,1,0,C,0^FD%s^FS\r\n^FO,90\r\n^A0,N,40,40\r\n^FB385,1,0,C,0^FD Lps. %s^FS\r\n^FO,130\r\n^GB400,4,4,B,0^FS^FO,140\r\n^A0,N,25,25\r\n^FB385,3,0,L,0^FD%s^FS\r\n^FO,245\r\n^GB380,200,2,B^FS\r\n^FO,455\r\n^A0,N,25,25\r\n^FB385,1,0,C,0^FDFIRMA DEL CLIENTE^FS\r\n^XZ",
                    efectivo,
                    Utilerias.formatMoney( documentosBean.getTOTAL()),
                    cantidadLetra
            );

            // Every piece is a complete ^XA...^XZ format, so the printer outputs them one after
            // another in this order. The totals block prints fixed 0.00 for the 18 percent taxed
            // sale, exonerated amount and 18 percent tax.
            this.documento = documento_venta + detalle + totales + reporteRecibo;


        } catch (Exception ex) {
            // The handler receives the activity. Any part of the ticket not yet built is dropped,
            // and documento keeps whatever value it had before.
            Excepcion.getSingleton(ex).procesaExcepcion(this.activity);



        }

    }
}
