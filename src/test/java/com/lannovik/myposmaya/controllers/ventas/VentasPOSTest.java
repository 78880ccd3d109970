/*
 * Walks single sales through the sale screen with the helpers of VentasTestBase: opening a client,
 * adding lines from the product list or by scanning, charging, and then printing or finishing. The
 * tests check the printed ticket, the route stock, the sales folio, the client's credit balance
 * and the upload body. They also cover the stock limit, the catalogue reload, and a route discount
 * reached through three nested screens whose results are handed back with returnResult.
 */
package com.lannovik.myposmaya.controllers.ventas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.POSUtils;
import com.lannovik.myposmaya.controllers.descuentos.CantidadDescuento;
import com.lannovik.myposmaya.controllers.listas.ListaDescuentosControllers;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.PagosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VentasPOSTest extends VentasTestBase {

    /** Client 1001 buys 2 x 2001 at 45.00 and 3 x 2004 at 25.00: 165.00 plus 15% I.S.V. is 189.75. */
    @Test
    public void aCashSaleOfTwoProductsIsPrintedStockedFolioedAndSent() throws Exception {
        MenuVentasController ventas = startSales();
        VentasPOS venta = openSale(ventas, "1001");
        addLine(venta, "2001", "2");
        addLine(venta, "2004", "3");
        // Pays the exact total in the first payment slot.
        ImpresionVentaController impresion = pay(cobrar(venta), "189.75");
        // Imprimir prints the ticket, unlike sell, which closes with Terminar; the accept answers
        // the dialog that follows.
        impresion.findViewById(R.id.impresion_view_button_imprimir).performClick();
        accept();

        String ticket = printed();
        assertTrue(ticket, ticket.contains("FACTURA No: FA101-1") && ticket.contains("Tienda La Esperanza")
                && ticket.contains("CAFE MOLIDO 400G") && ticket.contains("AZUCAR 1KG")
                && ticket.contains("^FD 189.75^FS") && ticket.contains("EFECTIVO :"));
        // The loads of 24 and 30, less the 2 and 3 units sold.
        assertEquals(22.0, new InventarioRutaDao().getProductoPorRuta(101, 1).getCANTIDAD(), 0);
        assertEquals(27.0, new InventarioRutaDao().getProductoPorRuta(101, 4).getCANTIDAD(), 0);
        // The sale used correlative 1 (FA101-1), so the next one is 2.
        assertEquals(2, (int) new CajasDao().getFolioVentas(101).getCORRELATIVO());
        // Waiting for the pending list to empty makes sure the upload has happened before it is
        // read.
        waitUntil("the sale marked as sent", () -> new DocumentosDao().getListaVentasConfirmadasSincronizadas().isEmpty());
        String upload = uploads("loadVentas").get(0);
        assertTrue(upload, upload.contains("\"NO_DOCUMENTO\":\"FA101-1\"") && upload.contains("\"TOTAL\":189.75")
                && upload.contains("\"PRODUCTO_USUARIO\":\"2001\"") && upload.contains("\"PRODUCTO_USUARIO\":\"2004\""));
    }

    /** Agregar producto › the list's barcode button: the scanned code's row goes to the quantity screen, then to the sale. */
    @Test
    public void aScannedProductCodeBecomesALine() {
        VentasPOS venta = openSale(startSales(), "1001");
        venta.findViewById(R.id.button_agregar_producto_venta).performClick();
        ListaProductosController productos = next(ListaProductosController.class);
        // Scans code 2004 with the list's barcode button instead of tapping its row.
        scan(productos, R.id.iv_barcode_productos, "2004");
        enterQuantity(venta, productos, "3");
        assertOneLineOf((RecyclerView) venta.findViewById(R.id.recyclerView_ventas), "2004");
    }

    /** Pulling the product list down downloads the catalogue again. */
    @Test
    public void pullingTheProductListDownReloadsTheCatalogue() {
        VentasPOS venta = openSale(startSales(), "1001");
        // Empties the product table, so the count after the pull can only come from the new
        // download.
        new ProductosDao().clear();
        venta.findViewById(R.id.button_agregar_producto_venta).performClick();
        SwipeRefreshLayout refresh = next(ListaProductosController.class).findViewById(R.id.SwipeRefreshLayout);
        pullDown(refresh);
        // The refresh indicator stops when the download ends, so the test waits for that before
        // counting.
        waitUntil("the reloaded catalogue", () -> !refresh.isRefreshing());
        assertEquals(4, new ProductosDao().list().size());
    }

    /** The quantity screen takes any amount; the sale counts what its lines already hold of the product. */
    @Test
    public void aQuantityAboveTheStockIsRefused() {
        VentasPOS venta = openSale(startSales(), "1001");
        addLine(venta, "2001", "20");
        // The first line takes 20 of the 24 units of 2001; adding 5 more would make 25 against a
        // stock of 24, so the second line is refused with a stock message and the sale keeps one
        // line.
        addLine(venta, "2001", "5");
        assertTrue(message(), message().contains("existencia"));
        assertEquals(1, ((RecyclerView) venta.findViewById(R.id.recyclerView_ventas)).getAdapter().getItemCount());
    }

    /**
     * A credit sale needs no payment: the unpaid total becomes a CREDITO payment that the day cuts
     * add up, the ticket asks for the client's signature, and the client's balance grows by the
     * amount (CUSTOM8) and its tax (CUSTOM9), which a cancellation takes back.
     */
    @Test
    public void aCreditSaleRaisesTheBalanceAndFallsDueAfterTheCreditDays() throws Exception {
        VentasPOS venta = openSale(startSales(), "1001");
        ((Spinner) venta.findViewById(R.id.spinner_tipo_pago_venta)).setSelection(1);
        addLine(venta, "2001", "2");
        // Charged with an empty amount, since a credit sale pays nothing now.
        ImpresionVentaController impresion = pay(cobrar(venta), "");
        impresion.findViewById(R.id.impresion_view_button_imprimir).performClick();
        accept();

        String ticket = printed();
        // 103.50 is 2 x 45.00 plus 15% tax, and the ticket also prints it in words.
        assertTrue(ticket, ticket.contains("CREDITO :") && ticket.contains("^FD 103.50^FS") && ticket.contains("FIRMA DEL CLIENTE")
                && ticket.contains("CIENTO TRES 50/100"));
        assertEquals(103.5, new PagosDao().getTotalPagosCredito(101, HOY), 0.001);
        ClientesBean cliente = new ClientesDao().getByCliente("1001");
        // The sale adds 90.00 to CUSTOM8 (450 to 540), 13.50 to CUSTOM9 (300 to 313.5) and 103.50
        // to SALDO (750 to 853.5).
        assertEquals(540.0, cliente.getCUSTOM8(), 0.001);
        assertEquals(313.5, cliente.getCUSTOM9(), 0.001);
        assertEquals(853.5, cliente.getSALDO(), 0.001);
        DocumentosBean factura = new DocumentosDao().getListaVentasConfirmadas().get(0);
        assertEquals("CREDITO", factura.getTIPO_ENTREGA());
        // The due date is today plus the 30 credit days.
        assertEquals(POSUtils.getDateDocumentAddDays(HOY, 30), factura.getFECHA_VENCIMIENTO());
    }

    /**
     * The route's 5-10% discount on 2001, its quantity picked in CantidadDescuento (5, the first
     * offered), comes back to the discounts list and from there to the line: 2 x 45.00 less 2.25 a
     * unit is 85.50, plus 12.83 of tax.
     */
    @Test
    public void aRouteDiscountChosenInItsScreenLowersTheLine() throws Exception {
        VentasPOS venta = openSale(startSales(), "1001");
        addLine(venta, "2001", "2");
        venta.findViewById(R.id.button_descuentos_venta).performClick();
        // Chooses the first entry of the list dialog that the discounts button opens.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        idle();
        ListaDescuentosControllers descuentos = next(ListaDescuentosControllers.class);
        tapRow((ListView) descuentos.findViewById(R.id.lista_descuentos_view), 0, false);
        CantidadDescuento cantidad = next(CantidadDescuento.class);
        cantidad.findViewById(R.id.button_seleccionar_cantidad_descuento_venta).performClick();
        // Hands the result of CantidadDescuento back to the discounts list; below, the list's
        // result goes back to the sale in the same way.
        returnResult(descuentos, cantidad);
        descuentos.findViewById(R.id.btn_aceptar_descuento_lista).performClick();
        returnResult(venta, descuentos);
        // The totals below are read from the temporary sale once Cobrar has been pressed.
        cobrar(venta);

        DocumentosBean temporal = new DocumentosDao().getVentaTemporal();
        // The header's discount is the whole 4.50 (2 x 2.25), while the line keeps 2.25 a unit;
        // 98.33 is 85.50 plus 12.83, which is the 15% tax of 12.825 rounded.
        assertEquals(4.5, temporal.getDESCUENTO(), 0.001);
        assertEquals(2.25, temporal.getListaPartidas().get(0).getDESCUENTO(), 0.001);
        assertEquals(98.33, temporal.getTOTAL(), 0.001);
    }
}
