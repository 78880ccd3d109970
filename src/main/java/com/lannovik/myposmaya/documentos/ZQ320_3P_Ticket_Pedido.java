/*
 * Turns one order document into printer command text for an order ticket and stores it in the
 * inherited documento field. setDocumentoBean must supply the document before init() runs. init()
 * then reads the current user, the order's payment receipt and its line items, and builds ZPL
 * ^XA…^XZ blocks: a header, one block per line item, a blank spacer, the tax and totals block, and
 * the payment form with the total in words. These are concatenated in that order into documento.
 * Any exception goes to Excepcion and leaves documento unassigned by that call.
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

public class ZQ320_3P_Ticket_Pedido extends Documento{

    /**
     * The order being printed. init() reads its number, date, customer, line items and totals.
     */
    private DocumentosBean documentosBean;

    /**
     * Must be called before init(). A null bean makes init() throw and end in its catch block.
     */
    public void setDocumentoBean(DocumentosBean documentosBean) {
        this.documentosBean = documentosBean;
    }

    public ZQ320_3P_Ticket_Pedido(Activity activity){super(activity); }

    @Override
    public void init() {

        try{
            // Fetched on each init() call, so the route and seller are those of the user current
            // at print time.
            UsuariosBean beanUsuario = AppBundle.getUserBean();

            // The emission date prints as day/month/year with 24-hour time, in the device's
            // default time zone.
            SimpleDateFormat fe = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String fecha = fe.format(documentosBean.getFECHA_EMISION());

            CajasDao cajasDao= new CajasDao();
            cajasDao.getFolioVentas(beanUsuario.getRUTA());

            RecibosDao recibosDao = new RecibosDao();
            // The receipt is looked up by the order's NO_DOCUMENTO, and only its payment list is
            // used, for the delivery line near the end. A null receipt throws later, in the
            // payment loop.
            RecibosBean recibosBeanPago = recibosDao.getPagosByVenta(documentosBean.getNO_DOCUMENTO());
            // Holds seven %s slots, filled just below. The customer name gets a 585-dot block of
            // up to three lines, and the next text starts at y 465, leaving exactly 3 × 25 dots
            // for it. The column headings all start at x 0 and are right-aligned inside blocks of
            // growing width, so each heading's right edge sits at its block width: UND 130, X 150,
            // P.UND 230, = 260, P.TOTAL 370, - 400, T.DSCTO 490, U.DSCTO 575.
            String encabezado =
                    "^XA" +
                            "^PW600^LL555^CI28^LH0,0^POI^MNN^MD30^JZY" +
                            "^FO0,40^LRY^GB575,50,50^FS" +
                            "^FO,50\r\n" +
                            "^A0,N,40,40\r\n" +
                            "^FB600,1,0,C,0^FDP E D I D O^FS\r\n" +
                            "^FO,100\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDEMPRESA EJEMPLO - SUCURSAL^FS\r\n" +
                            "^FO,125\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDEMAIL: ventas@empresa.example - TELEFONO: 0000-0000^FS\r\n" +
                            "^FO,150\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDRTN EMPRESA: 00000000000000^FS\r\n" +
                            "^FO,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDRUTA: %s^FS\r\n" + //ruta
                            "^FO150,200\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDVENDEDOR: %s^FS\r\n" + //vendedor
                            "^FO,240\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDPEDIDO #: %s^FS\r\n" +  //pedido
                            "^FO,265\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDFecha del Pedido: %s^FS\r\n" + //fecha
                            "^FO,315\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDCódigo: %s^FS\r\n" + //clienteErpId
                            "^FO300,315\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDRTN: %s^FS\r\n" + //TIN
                            "^FO,365\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDNOMBRE COMERCIAL:^FS\r\n" +
                            "^FO,390\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FB585,3,0,L,0^FD%s^FS\r\n" + //clienteNombre
                            "^FO,465\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDDETALLE DE PRODUCTOS EN PEDIDO^FS\r\n" +
                            "^FO,490\r\n" +
                            "^GB600,2,2,B,0^FS" +
                            "^FO0,500\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDDESCRIPCIÓN^FS\r\n" + // descripcion
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FDCÓDIGO^FS\r\n" + // codigo
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB130,1,0,R,0^FDUND^FS\r\n" +   // unidades
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB150,1,0,R,0^FDX^FS\r\n" + // X
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB230,1,0,R,0^FDP.UND^FS\r\n" +  // precio unitario
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB260,1,0,R,0^FD=^FS\r\n" + // =
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB370,1,0,R,0^FDP.TOTAL^FS\r\n" +  // total
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB400,1,0,R,0^FD-^FS\r\n" + // -
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB490,1,0,R,0^FDT.DSCTO^FS\r\n" +  // total descuento
                            "^FO0,520\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB575,1,0,R,0^FDU.DSCTO^FS\r\n" +  // unidades descuento
                            "^FO,545\r\n" +
                            "^GB600,2,2,B,0^FS" +
                            "^XZ";

            // Arguments must stay in the order of the %s slots: route, seller, order number, date,
            // customer code, tax ID, trade name.
            encabezado = String.format(encabezado
                    , beanUsuario.getRUTA().toString(), beanUsuario.getNOMBRES(), documentosBean.getNO_DOCUMENTO(), fecha, documentosBean.getCliente().getCLIENTE_ERP(), documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA(), documentosBean.getCliente().getNOMBRE_COMERCIAL());


            // detalleProducto collects one label per line item. The other variables are
            // overwritten on every pass.
            String detalleProducto = "",
                    descripcion = "",
                    codigo = "",
                    unidades = "",
                    unidadesXprecioTotal = "",
                    totalDescuentos = "";


            double unidadesDescuento;
            // Line items print in list order. An empty list yields no row labels, and the ticket
            // goes straight from the header to the spacer.
            for (DocumentosDetalleBean bean : documentosBean.getListaPartidas()) {

                codigo = bean.getPRODUCTO_USUARIO();
                // Whole quantities print without decimals; fractional ones such as CANTIDAD 2.5
                // print in full, matching the amount.
                unidades = bean.getCANTIDAD() % 1 == 0 ? String.format("%s", (int) bean.getCANTIDAD()) : String.format("%s", bean.getCANTIDAD());
                // The product is not rounded: CANTIDAD 3 and PRECIO 12.5 give 37.5 before
                // formatting.
                double importe = bean.getPRECIO() * bean.getCANTIDAD(); // CANTIDAD X PRECIO UNITARIO

                String precioUnitario = Utilerias.formatMoneyHDN(bean.getPRECIO());

                // Line amounts use formatMoneyHDN, while the footer totals use formatMoney.
                String importeFormat = Utilerias.formatMoneyHDN(importe);

                String unidadesDescuentoFormat;

                // SI HAY DESCUENTOS APLIQUELOS
                if (bean.getDESCUENTO() > 0) {
                    // A positive DESCUENTOSI selects the pair DESCUENTOSIT and DESCUENTOSI;
                    // otherwise the pair TOTAL_DESCUENTO and DESCUENTO is used. The first value of
                    // the pair fills T.DSCTO, the second fills U.DSCTO.
                    if (bean.getDESCUENTOSI() > 0) {
                        totalDescuentos = Utilerias.formatMoneyHDN(bean.getDESCUENTOSIT());
                        unidadesDescuento = bean.getDESCUENTOSI();
                    } else {
                        totalDescuentos = Utilerias.formatMoneyHDN(bean.getTOTAL_DESCUENTO());
                        unidadesDescuento = bean.getDESCUENTO();
                    }

                    // The U.DSCTO value also goes through the money formatter.
                    unidadesDescuentoFormat = (Utilerias.formatMoneyHDN(unidadesDescuento));
                }else{
                    totalDescuentos = "0.00";
                    unidadesDescuentoFormat = "0.00";
                }

                // The description comes from the line item itself, not from a product lookup.
                descripcion = bean.getDESCRIPCION();

                unidadesXprecioTotal = ((codigo + " " + unidades) + (" X " + precioUnitario) + (" = " + importeFormat));
                // Each row is a 55-dot label. The description sits on a single 585-dot line at y
                // 0. At y 20 the values are right-aligned in blocks of the same widths as the
                // header columns, so each lines up under its heading. The arguments follow the
                // seven %s slots from top to bottom.
                detalleProducto += String.format(
                        "^XA" +
                                "^PW600^LL55^CI28^LH0,0^POI^MNN^MD30^JZY" +
                                "^FO,0\r\n" + //descripcion
                                "^A0,N,20,20\r\n" +
                                "^FB585,1,0,L,0^FD%s^FS\r\n" +
                                "^FO,20\r\n" +  //codigo
                                "^A0,N,20,20\r\n" +
                                "^FD%s^FS\r\n" +
                                "^FO,20\r\n" +  //unidades
                                "^A0,N,20,20\r\n" +
                                "^FB130,1,0,R,0^FD%s^FS\r\n" +
                                "^FO0,20\r\n" + //X
                                "^A0,N,20,20\r\n" +
                                "^FB150,1,0,R,0^FDX^FS\r\n" +
                                "^FO0,20\r\n" + //precioUnitario
                                "^A0,N,20,20\r\n" +
                                "^FB230,1,0,R,0^FD%s^FS\r\n" +
                                "^FO0,20\r\n" + // =
                                "^A0,N,20,20\r\n" +
                                "^FB260,1,0,R,0^FD=^FS\r\n" +
                                "^FO0,20\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FB370,1,0,R,0^FD%s^FS\r\n" + // IMPORTE
                                "^FO0,20\r\n" +    // SEPARADOR DE VALORES
                                "^A0,N,20,20\r\n" +
                                "^FB400,1,0,R,0^FD-^FS\r\n" + //-
                                "^FO0,20\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FB490,1,0,R,0^FD%s^FS\r\n" + // totalDescuentos
                                "^FO0,20\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FB575,1,0,R,0^FD%s^FS\r\n" + // unidadesDescuentoFormat
                                "^FO,45\r\n" +
                                "^GB600,2,2,B,0^FS" +
                                "^XZ",

                        descripcion, codigo, unidades, precioUnitario, importeFormat, totalDescuentos, unidadesDescuentoFormat);

            }

            // The totals come from the document's SUBTOTAL, MONTO_DESCUENTO, MONTO_GRAVADO,
            // IMPUESTO, MONTO_EXCENTO and TOTAL, not from summing the line items. Each row pairs a
            // label with its value, right-aligned at 190 and 300, then at 480 and 575. Each "%%"
            // is the format escape for a literal %; a lone % before ':' would make String.format
            // throw.
            String piePagina = String.format(
                    "^XA" +
                            "^PW575^LL135^CI28^LH0,0^POI^MNN^MD30^JZY" +

                            "^FO0,0\r\n" +
                            "^A0,N,20,20\r\n" +// SUBTOTAL
                            "^FB190,1,0,R,0^FDSUBTOTAL: ^FS\r\n" +

                            "^FO0,0\r\n" +
                            "^A0,N,20,20\r\n" + // SUBTOTAL VALOR
                            "^FB300,1,0,R,0^FD%s^FS\r\n" +

                            "^FO0,0\r\n" +
                            "^A0,N,20,20\r\n" + // TOTAL DESCUENTO
                            "^FB480,1,0,R,0^FDTOTAL DESCTO: ^FS\r\n" +

                            "^FO0,0\r\n" +
                            "^A0,N,20,20\r\n" + // TOTAL DESCUENTO VALOR
                            "^FB575,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,20\r\n" +  // VENTA GRABADA 15
                            "^A0,N,20,20\r\n" +
                            "^FB190,1,0,R,0^FDVENTA GRABADA 15" + "%%" + ": ^FS\r\n" +

                            "^FO0,20\r\n" + // VENTA GRABADA 15 VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB300,1,0,R,0^FD%s^FS\r\n" +

                            "^FO,20\r\n" + //I.S.V. 15
                            "^A0,N,20,20\r\n" +
                            "^FB480,1,0,R,0^FDI.S.V. 15" + "%%" + ":^FS\r\n" +

                            "^FO0,20\r\n" +// I.S.V. 15 VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB575,1,0,R,0^FD%s^FS\r\n" +

                            "^FO0,40\r\n" + // VENTA GRABADA 18
                            "^A0,N,20,20\r\n" +
                            "^FB190,1,0,R,0^FDVENTA GRABADA 18" + "%%" + ": ^FS\r\n" +

                            "^FO0,40\r\n" + // VENTA GRABADA 18 VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB300,1,0,R,0^FD0.00^FS\r\n" +

                            "^FO0,40\r\n" + // I.S.V. 18
                            "^A0,N,20,20\r\n" +
                            "^FB480,1,0,R,0^FDI.S.V. 18" + "%%" + ": ^FS\r\n" +

                            "^FO0,40\r\n" + // I.S.V. 18 VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB575,1,0,R,0^FD0.00^FS\r\n" +

                            "^FO0,60\r\n" +  // VENTA EXENTA
                            "^A0,N,20,20\r\n" +
                            "^FB190,1,0,R,0^FDVENTA EXENTA: ^FS\r\n" +

                            "^FO0,60\r\n" + // VENTA EXENTA VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB300,1,0,R,0^FD%s^FS\r\n" +

                            "^FO0,60\r\n" + // MONTO EXONERADO
                            "^A0,N,20,20\r\n" +
                            "^FB480,1,0,R,0^FDMONTO EXONERADO: ^FS\r\n" +

                            "^FO0,60\r\n" + // MONTO EXONERADO VALOR
                            "^A0,N,20,20\r\n" +
                            "^FB575,1,0,R,0^FD0.00^FS\r\n" +


                            "^FO0,100\r\n" + // TOTAL
                            "^A0,N,25,25\r\n" +
                            "^FB300,1,0,R,0^FDTOTAL DEL DOCUMENTO: ^FS\r\n" +
                            "^FO310,100\r\n" + // TOTAL VALOR
                            "^A0,N,25,25\r\n" +
                            "^FD%s^FS\r\n" +

                            "^FO0,130\r\n" +
                            "^GB575,2,2,B,0^FS" +
                            "^XZ",

                    Utilerias.formatMoney(documentosBean.getSUBTOTAL()),
                    Utilerias.formatMoney(documentosBean.getMONTO_DESCUENTO()),
                    Utilerias.formatMoney(documentosBean.getMONTO_GRAVADO()),
                    Utilerias.formatMoney(documentosBean.getIMPUESTO()),
                    Utilerias.formatMoney(documentosBean.getMONTO_EXCENTO()),
                    Utilerias.formatMoney(documentosBean.getTOTAL()));


            NumberToText numerosLetras = new NumberToText();
            // Double.toString passes the total as plain decimal text, so 1500.5 becomes "1500.5".
            // Totals of 10,000,000 or more come out in E notation, such as "1.0E7". The result
            // fills the two-line TOTAL EN LETRAS field.
            String totalText = numerosLetras.getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true);

            String formaPago = "";
            // When there are several payments, the last TIPO_PAGO in the list is printed. An empty
            // list leaves the value after the label blank.
            for (PagosBean pagosBean: recibosBeanPago.getListaPagos()){
                formaPago = pagosBean.getTIPO_PAGO();
            }


            String totalTextFormat = String.format("^XA" +
                    "^PW575^LL210^CI28^LH0,0^POI^MNN^MD30^JZY" +

                    "^FO,10\r\n" + // FORMA DE ENTREGA
                    "^A0,N,30,30\r\n" +
                    "^FB575,1,0,C,0^FDFORMA DE ENTREGA: %s^FS\r\n" +

                    "^FO,50\r\n" +
                    "^A0,N,30,30\r\n" +
                    "^FB575,1,0,C,0^FD LPS. %s^FS\r\n" +
                    "^FO,105\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^FO,120\r\n" +
                    "^A0,N,20,20\r\n" +
                    "^FB575,2,0,L,0^FD%s^FS\r\n" + // TOTAL EN LETRAS
                    "^FO,165\r\n" +
                    "^GB575,2,2,B,0^FS" +
                    "^XZ", formaPago, Utilerias.formatMoney(documentosBean.getTOTAL()), totalText );


            // The text has no format conversions, so String.format returns it unchanged. This
            // 10-dot blank label separates the rows from the totals.
            String espaciado = String.format(
                    "^XA" + // Espaciado Para Corte
                            "^PW575^LL10^CI28^LH0,0^POI^MNN^MD30^JZY" +
                            "^FO0,0\r\n" +
                            "^A0,N,10,10\r\n" +
                            "^FB575,1,0,C,0^FD ^FS\r\n" +
                            "^XZ");

            // Concatenation order is print order, so the spacer sits between the last row and the
            // totals.
            documento = encabezado + detalleProducto + espaciado + piePagina + totalTextFormat;


        }catch (Exception ex){
            // Reached on any failure, such as a missing document bean or receipt. documento is
            // then not assigned by this call, and any pieces already built are dropped.
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }

    }
}
