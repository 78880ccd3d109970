/*
 * Builds the printable sales invoice as one string of consecutive ZPL labels, each opened by ^XA
 * and closed by ^XZ, and stores it in the inherited documento field. init() reads the logged-in
 * user from AppBundle, the folio range from CajasDao and the payments from RecibosDao. It then
 * appends labels in a fixed order: the header, one label per line item, the totals, one label per
 * payment, the footer with the total in words, and a signature box for credit sales.
 * setDocumentoBean must be called before init(), because every section reads documentosBean.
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

/**
 * A Documento subclass that supplies the activity used for error reporting and the documento field
 * that init() fills.
 */
public class ZQ320_3P_Ticket_Venta extends Documento {

  /**
   * Holds the sale being printed. It stays null until setDocumentoBean runs, and init() then fails
   * inside its catch block on the first read.
   */
  private DocumentosBean documentosBean;

  public void setDocumentoBean(DocumentosBean documentosBean) {
    this.documentosBean = documentosBean;
  }

  /**
   * Hands the activity to Documento, and init() later passes it to the exception handler.
   */
  public ZQ320_3P_Ticket_Venta(Activity getContext) {
    super(getContext);
  }

  @Override
  public void init() {
    // Any exception in any section, including a null bean or an empty DAO result, ends in the
    // catch block below, so the ticket is never partly assigned.
    try {
      UsuariosBean usuariosBean = AppBundle.getUserBean();
      SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
      String fecha = formato.format(documentosBean.getFECHA_EMISION());
      CajasDao cajasDao = new CajasDao();
      // The cash register row for the user's route supplies the authorization number, the prefix,
      // the start and end numbers and the expiry shown in the header's authorized-range lines.
      CajasBean cajasBean = cajasDao.getFolioVentas(usuariosBean.getRUTA());
      // Payments are looked up by the document number and are used only in the payment section. A
      // null result makes that loop throw, which the catch block handles.
      RecibosBean recibosBean = new RecibosDao().getPagosByVenta(documentosBean.getNO_DOCUMENTO());

      // largoPapel, margenDerecha and anchoPapel are used as ^FB block widths or ^GB box lengths
      // in dots, not as label length settings. Right-aligned blocks start at x=0, so the width
      // sets where the text ends on the right.
      String largoPapel = "575";
      String margenDerecha = "575";
      String anchoPapel = "600";
      String separador = "\r\n";
      // Despite its name, separador2 is the width of the quantity column block ("UND") in both the
      // header row and each item row, so those columns line up.
      String separador2 = "130";

      // ENCABEZADO

      String documentoF = "^XA" +
              "^PW600^CI28^LH0,0^POI^MNN^MD30^JZY" + "^LL825" + "^FO0,40" + "^LRY^GB575,50,50^FS" +
              "^FO,50" + "\r\n" + "^A0,N,40,40" + "\r\n" + "^FB" + anchoPapel +",1,0,C,0" + "^FDF A C T U R A C I Ó N" + "^FS" + "\r\n" +
              "^FO,100" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDEMPRESA EJEMPLO S.A. DE C.V." + "^FS" + "\r\n" +
              "^FO,125" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDDOMICILIO: CALLE PRINCIPAL 123" + "^FS" + "\r\n" +
              "^FO,150" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDCORREO: ventas@empresa.example" + " / " + "TELEFONO:00000000" + "^FS" + "\r\n" +
              "^FO,175" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDRTN EMPRESA: 00000000000000" + "^FS" + "\r\n" +
              "^FO,225" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDRUTA: %s" + "^FS" + "\r\n" +
              "^FO150,225" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDVENDEDOR: %s" + "^FS" + "\r\n" +
              "^FO,275" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDCAI: " + "^FS" + "\r\n" +
              "^FO,300" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FD%s" + "^FS" + "\r\n" +
              "^FO,350" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDRANGO AUTORIZADO: " + "^FS" + "\r\n" +
              "^FO,375" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB" + largoPapel +",1,0,L,0" + "^FD%s  AL  %s" + "^FS" + "\r\n" +
              "^FO,425" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDFECHA LÍMITE DE EMISIÓN: %S" + "^FS" + "\r\n" +
              "^FO,455" + separador + "^GB" + largoPapel + ",2,2,B,0" + "^FS" +
              "^FO,480" + "\r\n" + "^A0,N,30,30" + "\r\n" + "^FDFACTURA No: %S" + "^FS" + "\r\n" +
              "^FO,515" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDFecha de la Factura: %s" + "^FS" + "\r\n" +
              "^FO,575" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDCódigo: %s" + "^FS" + "\r\n" +
              "^FO300,575" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDRTN: %s" + "^FS" + "\r\n" +
              "^FO,625" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDNOMBRE COMERCIAL:" + "^FS" + "\r\n" +
              "^FO,650" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB585,3,0,L,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO,725" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDDETALLE DE PRODUCTOS EN LA FACTURA" + "^FS" + "\r\n" +
              "^FO,755" + separador + "^GB585,2,2,B,0" + "^FS" +
              "^FO0,765" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FDDESCRIPCIÓN" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FDCÓDIGO" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + separador2 + ",1,0,R,0" + "^FDUND" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 150 + ",1,0,R,0" + "^FDX" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 230 + ",1,0,R,0" + "^FDP.UND" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 260 + ",1,0,R,0" + "^FD=" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 370 + ",1,0,R,0" + "^FDP.TOTAL" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 400 + ",1,0,R,0" + "^FD-" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 490 + ",1,0,R,0" + "^FDT.DSCTO" + "^FS" + "\r\n" +
              "^FO0,785" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + largoPapel + ",1,0,R,0" + "^FDU.DSCTO" + "^FS" + "\r\n" +
              "^FO,815" + separador + "^GB585,2,2,B,0" + "^FS" +
              "^XZ";

      // The ticket is only assigned to the document once it is complete
      String documentoTicket = String.format(documentoF, usuariosBean.getRUTA().toString(),
              usuariosBean.getNOMBRES(),
              cajasBean.getNUM_AUTORIZACION(), cajasBean.getPREFIJO() + cajasBean.getNUMERO_INICIO(),
              cajasBean.getPREFIJO() + cajasBean.getNUMERO_FIN(),
              cajasBean.getFECHA_VENCIMIENTO(), documentosBean.getNO_DOCUMENTO(),
              fecha, documentosBean.getCliente().getCLIENTE_ERP(), documentosBean.getCliente().getIDENTIFICACION_TRIBUTARIA(),
              documentosBean.getCliente().getNOMBRE_COMERCIAL());


      // DETALLE

      String producto = "";
      // These row values are declared once and overwritten on each pass. The two discount strings
      // are reset on every iteration, so a line without a discount never prints the previous
      // line's values.
      String cantidad = "";
      String descripcion = "";
      String precioUnitario = "";
      double descuentoPorcentajeL = 0.0;
      String totalDescuentoL = "0.00";
      String unitDescuentoL = "0.00";
      String importe = "";

      // Each line item becomes its own short label whose length is 55 dots, with a rule at y=45.
      // An empty item list prints the header directly followed by the totals.
      for (DocumentosDetalleBean documentosDetalleBean : documentosBean.getListaPartidas()) {

        producto = documentosDetalleBean.getPRODUCTO_USUARIO();

        // A whole quantity prints without decimals, so 2.0 prints as "2". A fractional one such as
        // 2.75 prints in full, matching the amount on the next line.
        cantidad = documentosDetalleBean.getCANTIDAD() % 1 == 0
                ? (int) documentosDetalleBean.getCANTIDAD() + ""
                : documentosDetalleBean.getCANTIDAD() + "";

        // Item amounts use formatMoneyHDN, while the totals and payments below use formatMoney.
        precioUnitario = Utilerias.formatMoneyHDN(documentosDetalleBean.getPRECIO());
        // The printed amount is the gross price times quantity before any discount. For example, a
        // price of 12.50 and a quantity of 4 prints 50.00, even if the line carries a discount.
        importe = Utilerias.formatMoneyHDN(documentosDetalleBean.getPRECIO() * documentosDetalleBean.getCANTIDAD());
        // DESCUENTO is used both as the gate for showing discounts and, in the fallback branch, as
        // the printed per-unit discount.
        descuentoPorcentajeL = documentosDetalleBean.getDESCUENTO();
        totalDescuentoL = "0.00";
        unitDescuentoL = "0.00";

        // Discounts are printed only when DESCUENTO is positive. If DESCUENTOSI is also positive,
        // the DESCUENTOSIT/DESCUENTOSI pair is shown. Otherwise TOTAL_DESCUENTO and DESCUENTO are
        // shown. With DESCUENTO at 0, both columns print "0.00".
        if(descuentoPorcentajeL > 0){
          if(documentosDetalleBean.getDESCUENTOSI() > 0){
            totalDescuentoL = Utilerias.formatMoneyHDN(documentosDetalleBean.getDESCUENTOSIT());
            unitDescuentoL = Utilerias.formatMoneyHDN(documentosDetalleBean.getDESCUENTOSI());
          }
          else{
            totalDescuentoL = Utilerias.formatMoneyHDN(documentosDetalleBean.getTOTAL_DESCUENTO());
            unitDescuentoL = Utilerias.formatMoneyHDN(documentosDetalleBean.getDESCUENTO());
          }
        }


        descripcion = documentosDetalleBean.getDESCRIPCION();

        // The template is rebuilt on each pass and reuses documentoF, whose header content was
        // already formatted into documentoTicket. The column widths 130, 150, 230, 260, 370, 400,
        // 490 and 575 match the header row, so each value ends under its heading.
        documentoF = "^XA" +
                "^PW600^LL55^CI28^LH0,0^POI^MNN^MD30^JZY" +
                "^FO,0" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB585,1,0,L,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FD%s" + "^FS" + "\r\n" +
                "^FO,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + separador2 + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 150 + ",1,0,R,0" + "^FDX" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 230 + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 260 + ",1,0,R,0" + "^FD=" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 370 + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 400 + ",1,0,R,0" + "^FD-" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + 490 + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + largoPapel + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^FO," + 45 + separador + "^GB" + anchoPapel + ",2,2,B,0" + "^FS" +
                "^XZ";

        // The arguments must follow the order of the seven %s placeholders: description, product
        // code, quantity, unit price, amount, total discount, then unit discount.
        documentoTicket += String.format(documentoF, descripcion,
                producto,
                cantidad, precioUnitario, importe,
                totalDescuentoL,
                unitDescuentoL);
      }

      // TOTALES

      documentoF = "^XA" +
              "^PW575^LL135^CI28^LH0,0^POI^MNN^MD30^JZY" +
              "^FO0,0" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB190,1,0,R,0" + "^FDSUBTOTAL: " + "^FS" + "\r\n" +
              "^FO0,0" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB300,1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO0,0" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB480,1,0,R,0" + "^FDTOTAL DESCTO: " + "^FS" + "\r\n" +
              "^FO0,0" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + margenDerecha + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB190,1,0,R,0" + "^FDVENTA GRABADA 15" + "%%" + ": " + "^FS" + "\r\n" +
              "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB300,1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB480,1,0,R,0" + "^FDI.S.V. 15" + "%%" + ":" + "^FS" + "\r\n" +
              "^FO0,20" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + margenDerecha + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO0,40" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB190,1,0,R,0" + "^FDVENTA GRABADA 18" + "%%" + ": " + "^FS" + "\r\n" +
              "^FO0,40" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB300,1,0,R,0" + "^FD0.00" + "^FS" + "\r\n" +
              "^FO0,40" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB480,1,0,R,0" + "^FDI.S.V. 18" + "%%" + ": " + "^FS" + "\r\n" +
              "^FO0,40" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + margenDerecha + ",1,0,R,0" + "^FD0.00" + "^FS" + "\r\n" +
              "^FO0,60" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB190,1,0,R,0" + "^FDVENTA EXENTA: " + "^FS" + "\r\n" +
              "^FO0,60" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB300,1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO0,60" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB480,1,0,R,0" + "^FDMONTO EXONERADO: " + "^FS" + "\r\n" +
              "^FO0,60" + "\r\n" + "^A0,N,20,20" + "\r\n" + "^FB" + margenDerecha + ",1,0,R,0" + "^FD0.00" + "^FS" + "\r\n" +
              "^FO0,100" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB300,1,0,R,0" + "^FDTOTAL DEL DOCUMENTO: " + "^FS" + "\r\n" +
              "^FO" + 310 + ",100" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FD%s" + "^FS" + "\r\n" +
              "^FO0,130" + separador + "^GB" + largoPapel + ",2,2,B,0" + "^FS" +
              "^XZ";


      // The arguments fill, in order, subtotal, total discount, taxed amount, tax, exempt amount
      // and document total. The "%%" sequences in the template become literal percent signs after
      // formatting. The 18% rows and the exonerated amount have no placeholder and always print
      // 0.00.
      documentoTicket += String.format(documentoF, Utilerias.formatMoney(documentosBean.getSUBTOTAL()),
              Utilerias.formatMoney(documentosBean.getDESCUENTO()), Utilerias.formatMoney(documentosBean.getMONTO_GRAVADO()),
              Utilerias.formatMoney(documentosBean.getIMPUESTO()), Utilerias.formatMoney(documentosBean.getMONTO_EXCENTO()),
              Utilerias.formatMoney(documentosBean.getTOTAL()));



      // FORMAS DE PAGO

      String tipoPago = "";
      // One small label (^LL35) is produced per payment and collected in the builder. An empty
      // payment list appends nothing.
      double montoPago = 0.0;
      StringBuilder formapago = new StringBuilder();
      for (PagosBean pagosBean : recibosBean.getListaPagos()) {
        // compareToIgnoreCase returning 0 means case-insensitive equality, so "credito" also
        // matches. For credit sales, the payment's VALOR is printed. For any other delivery type,
        // MONTO_ENTREGADO is printed instead. A null TIPO_ENTREGA throws and ends in the catch
        // block.
        if (documentosBean.getTIPO_ENTREGA().compareToIgnoreCase("CREDITO") == 0){
          tipoPago = pagosBean.getTIPO_PAGO();
          montoPago = pagosBean.getVALOR();
        }
        else{
          tipoPago = pagosBean.getTIPO_PAGO();
          montoPago = pagosBean.getMONTO_ENTREGADO();
        }

        documentoF = "^XA" +
                "^POI^LL35" +
                "^FO,0" + "\r\n" + "^A0,N,30,30" + "\r\n" + "^FB400,1,0,R,0" + "^FD%s :" + "^FS" + "\r\n" +
                "^FO0,0" + "\r\n" + "^A0,N,30,30" + "\r\n" + "^FB" + margenDerecha + ",1,0,R,0" + "^FD%s" + "^FS" + "\r\n" +
                "^XZ";

        // The template's first placeholder receives the payment type followed by " :",
        // right-aligned to x=400. The formatted amount is right-aligned to x=575.
        formapago.append(String.format(documentoF, tipoPago, Utilerias.formatMoney(montoPago)));
      }
      // Payments are added after the totals label and before the footer, so they print between the
      // two.
      documentoTicket += formapago;

      // PIE

      String montoLetra = new NumberToText().getLetra(Double.toString(documentosBean.getTOTAL()), " LEMPIRAS ", "", true);

      // The footer prints the total in words from montoLetra in a three-line block of width 575,
      // followed by fixed blank fields to fill in by hand and the return-policy notice.
      documentoF = "^XA" +
              "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
              "^LL450" +
              "^FO,0" + "\r\n" + "^GB" + largoPapel + ",4,4,B,0" + "^FS" +
              "^FO,25" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB" + largoPapel + ",3,0,L,0" + "^FD%s" + "^FS" + "\r\n" +
              "^FO,100" + "\r\n" + "^GB" + largoPapel + ",2,2,B,0" + "^FS" +
              "^FO,125" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB" + largoPapel + ",1,0,L,0" + "^FDNo. de Orden de Compra Exenta: __________________" + "^FS" + "\r\n" +
              "^FO,160" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDNo. de Constancia de Registros  Exonerados: ___________________" + "^FS" + "\r\n" +
              "^FO,195" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDNo. de Registro de la SAG: ____________________________________" + "^FS" + "\r\n" +
              "^FO,250" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDORIGINAL: CLIENTE     COPIA: EMISOR" + "^FS" +
              "^FO,300" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FDLa Factura ES BENEFICIO DE TODOS: " + "^FS" + "\r\n" +
              "^FO,300" + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB480,1,0,R,0" + "^FDEXIJALA" + "^FS" + "\r\n" +
              "^FO,360" + "\r\n" + "^A0,N,40,40" + "\r\n" + "^FB" + largoPapel + ",1,0,C,0" + "^FD¡NO SE ACEPTAN DEVOLUCIONES!" + "^FS" + "\r\n" +
              "^XZ";
      // The footer has a single %s, so montoLetra is its only argument.
      documentoTicket += String.format(documentoF, montoLetra);

      // FIRMA

      if (documentosBean.getTIPO_ENTREGA().compareToIgnoreCase("CREDITO") == 0){
        // Only credit sales get a signature area: a 500 by 150 dot box at x=30, with a centered
        // caption at y=170. The same case-insensitive "CREDITO" test decides this as in the
        // payment loop.
        documentoF = "^XA" +
                "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                "^LL240" +
                "^FO30,0" + "\r\n" + "^GB" + 500 + "," + 150 + "," + 2 + ",B^FS" + "\r\n" +
                "^FO30," + 170 + "\r\n" + "^A0,N,25,25" + "\r\n" + "^FB" + 500 + ",1,0,C,0" + "^FDFIRMA DEL CLIENTE" + "^FS" + "\r\n" +
                "^XZ";

        // Unlike the other sections, this label has no placeholders and is appended as is, without
        // String.format.
        documentoTicket += documentoF;
      }

      // The field is written only after every section has been built, so a failure anywhere leaves
      // documento as it was before this call.
      this.documento = documentoTicket;

    } catch (Exception ex) {
      // The exception goes to the Excepcion singleton together with the activity for handling, and
      // init() neither rethrows nor returns a status.
      Excepcion.getSingleton(ex).procesaExcepcion(activity);
    }
  }

}
