/*
 * Drives the orders menu from the main menu through the order screen, the list of orders, the
 * pending-order sync and the availability print. It checks the saved DocumentosBean, the order
 * folio, the client's balance, the uploads recorded for loadVentas and the printed ticket. Rows 0
 * to 3 of the orders menu open a new order, the list of orders, the sync and the availability
 * print. orderOfTwo builds on openOrder and addLine, which hand each screen's result back up the
 * chain with returnResult. finish then picks the delivery type and finishes the order, which opens
 * the print screen. The field clientes keeps the client list that openOrder opened, so a test can
 * check that it closes at the end.
 */
package com.lannovik.myposmaya.controllers.pedidos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosPedidosController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import standin.StandInServer;

/**
 * The orders menu: an order from the client list to its ticket, the list of orders (reprint and
 * cancel), the sync of pending orders and the warehouse availability print.
 */
public class PedidosTest extends AppTestBase {

    /**
     * Assigned by openOrder, and read after the print screen's finish to check that the whole
     * screen chain closed.
     */
    private ListaClientesPorRutaController clientes;

    /** The orders menu, once a printer is chosen (with Bluetooth on, else the menu asks for it and its print refuses). */
    private MenuPedidosController menuPedidos(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_pedidos).performClick();
        return next(MenuPedidosController.class);
    }

    /**
     * Pedidos › client 1001 › 10 of the first product listed (2001) and 75 of the second (2002, of
     * which the warehouse has 60); the order screen opens after the availability download.
     */
    private PedidosPOS orderOfTwo(MenuPedidosController menu) {
        PedidosPOS pos = openOrder(menu);
        addLine(pos, 0, "10");
        addLine(pos, 1, "75");
        return pos;
    }

    /** Pedidos › client 1001: the order screen, once the availability is downloaded. */
    private PedidosPOS openOrder(MenuPedidosController menu) {
        // Row 0 is a new order. After client 1001 is tapped, the accept answers its dialog, and
        // waitFor allows for the availability download that comes before the order screen.
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_pedidos), 0);
        clientes = tapClient("1001");
        accept();
        return waitFor(PedidosPOS.class);
    }

    private void addLine(PedidosPOS pos, int row, String cantidad) {
        pos.findViewById(R.id.button_agregar_producto_pedido).performClick();
        ListaProductosPedidosController lista = next(ListaProductosPedidosController.class);
        // false makes a short tap. The long press, with true, is what the order list treats as a
        // cancel.
        tapRow((ListView) lista.findViewById(R.id.listview_lista_productos_pedidos), row, false);
        enterQuantity(pos, lista, cantidad);
    }

    /** The quantity screen the product list opened: both results go back to the order. */
    private void enterQuantity(PedidosPOS pos, ListaProductosPedidosController lista, String cantidad) {
        CantidadesPedidosController cantidades = next(CantidadesPedidosController.class);
        ((EditText) cantidades.findViewById(R.id.edittext_cantidad_pedido_seleccionada)).setText(cantidad);
        cantidades.findViewById(R.id.button_seleccionar_cantidad_pedido).performClick();
        // The order matters: the quantity screen's result goes to the product list first, and the
        // list's own result then carries the line to the order screen.
        returnResult(lista, cantidades);
        returnResult(pos, lista);
    }

    @SuppressWarnings("unchecked")
    private ImpresionPedidosController finish(PedidosPOS pos, String entrega) {
        Spinner spinner = pos.findViewById(R.id.spinner_pedido_tipo_entrega);
        // The spinner is selected by the delivery type's text, so entrega must match one of the
        // adapter's entries exactly.
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(entrega));
        // Laying out the spinner and running the pending main-looper tasks lets the new selection
        // take effect before the finish button is pressed.
        layout(spinner);
        idle();
        pos.findViewById(R.id.button_finalizar_pedido).performClick();
        accept();
        return next(ImpresionPedidosController.class);
    }

    private static DocumentosBean onlyOrder() {
        // Asserts exactly one confirmed order, so any helper or wait built on it fails as soon as
        // a second order appears.
        List<DocumentosBean> pedidos = new DocumentosDao().getListaPedidosConfirmadas();
        assertEquals(1, pedidos.size());
        return pedidos.get(0);
    }

    @Test
    public void anOrderOfTwoProductsIsSavedSentAndPrinted() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ZQ320");
        PedidosPOS pos = orderOfTwo(menuPedidos(menu));
        ImpresionPedidosController impresion = finish(pos, "EFECTIVO");

        DocumentosBean pedido = onlyOrder();
        // The first order takes PE101-1 and moves the order folio's correlative to 2.
        assertEquals("PE101-1", pedido.getNO_DOCUMENTO());
        assertEquals("EFECTIVO", pedido.getTIPO_ENTREGA());
        assertEquals(2, new CajasDao().getFolioPedidos(101).getCORRELATIVO().intValue());
        // The quantity above the warehouse availability is cut to it, the rest is the lost sale.
        List<DocumentosDetalleBean> lineas = new DocumentosDao().getVentaPrinter(pedido.getId()).getListaPartidas();
        assertEquals(2, lineas.size());
        // For 2002, 75 were asked and 60 are available, so the line holds 60 and REFERENCIA1
        // "15.0" is 75 - 60. The 10 of 2001 fit, so its lost quantity is 0.0.
        assertEquals(10, lineas.get(0).getCANTIDAD(), 0);
        assertEquals("0.0", lineas.get(0).getREFERENCIA1());
        assertEquals(60, lineas.get(1).getCANTIDAD(), 0);
        assertEquals("15.0", lineas.get(1).getREFERENCIA1());
        // The order total is the sum of its two line totals, within 0.001.
        assertEquals(lineas.get(0).getTOTAL_LINEA() + lineas.get(1).getTOTAL_LINEA(), pedido.getTOTAL(), 0.001);

        // Sinc turns 1 once the background upload succeeds.
        waitUntil("the order sent", () -> onlyOrder().getSinc() == 1);
        List<String> subidos = uploads("loadVentas");
        assertEquals(1, subidos.size());
        assertTrue(subidos.get(0).contains("\"NO_DOCUMENTO\":\"PE101-1\""));
        assertTrue(subidos.get(0).contains("\"REFERENCIA1\":\"15.0\""));
        // Both NO_DOCUMENTO and NO_RECIBO carry the order number.
        assertTrue(subidos.get(0).contains("\"NO_RECIBO\":\"PE101-1\""));

        impresion.findViewById(R.id.impresion_pedidos_view_button_imprimir).performClick();
        accept();
        String ticket = printed();
        assertTrue(ticket.contains("PEDIDO #: PE101-1"));
        assertTrue(ticket.contains("FORMA DE ENTREGA: EFECTIVO"));
        assertTrue(ticket.contains("CAFE SOLUBLE 200 G"));

        impresion.findViewById(R.id.impresion_pedido_view_button_terminar).performClick();
        accept();
        // Finishing the print closes the print screen, the order screen and the client list
        // together.
        assertTrue(impresion.isFinishing() && pos.isFinishing() && clientes.isFinishing());
    }

    /**
     * A credit order charges the client's balance; the list reprints it, refuses to cancel it once
     * ten minutes have passed, and before that cancels it, gives the balance back and sends it.
     */
    @Test
    public void theListReprintsAndCancelsWithinTenMinutes() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZE-ZQ310");
        MenuPedidosController pedidos = menuPedidos(menu);
        PedidosPOS pos = orderOfTwo(pedidos);
        ClientesBean cliente = new ClientesDao().getByCliente(PedidosPOS.clienteVenta);
        // The balance before the order is CUSTOM8 + CUSTOM9. After a credit order, SALDO must
        // equal that sum plus the order total.
        double saldo = cliente.getCUSTOM8() + cliente.getCUSTOM9();
        finish(pos, "CREDITO");
        DocumentosBean pedido = onlyOrder();
        cliente = new ClientesDao().getByCliente(PedidosPOS.clienteVenta);
        assertEquals(saldo + pedido.getTOTAL(), cliente.getSALDO(), 0.001);
        waitUntil("the order sent", () -> onlyOrder().getSinc() == 1);

        Date emision = pedido.getFECHA_EMISION();
        // Backdating the issue time by 11 minutes puts the order outside the ten-minute window for
        // cancelling.
        pedido.setFECHA_EMISION(new Date(emision.getTime() - 11 * 60 * 1000));
        new DocumentosDao().ActualizaPedido(pedido);
        tapRow((RecyclerView) pedidos.findViewById(R.id.recyclerView_menu_pedidos), 1);
        ReimpresionPedidosController lista = next(ReimpresionPedidosController.class);
        // A short tap reprints the order; the long press that follows, once accepted, tries to
        // cancel it.
        tapRow((ListView) lista.findViewById(R.id.listview_lista_pedidos), 0, false);
        assertTrue(printed().contains("PEDIDO No: PE101-1"));
        tapRow((ListView) lista.findViewById(R.id.listview_lista_pedidos), 0, true);
        accept();
        assertTrue(message().contains("10 Minutos"));
        // The refused cancellation leaves the order APROBADO.
        assertEquals("APROBADO", onlyOrder().getStatus());
        lista.finish();

        // Restoring the original issue time brings the order back inside the window, so the
        // cancellation succeeds.
        pedido.setFECHA_EMISION(emision);
        new DocumentosDao().ActualizaPedido(pedido);
        tapRow((RecyclerView) pedidos.findViewById(R.id.recyclerView_menu_pedidos), 1);
        lista = next(ReimpresionPedidosController.class);
        tapRow((ListView) lista.findViewById(R.id.listview_lista_pedidos), 0, true);
        accept();
        assertEquals("ANULADO", onlyOrder().getStatus());
        cliente = new ClientesDao().getByCliente(PedidosPOS.clienteVenta);
        // Cancelling gives the order total back, so CUSTOM8 + CUSTOM9 equals its value from before
        // the order.
        assertEquals(saldo, cliente.getCUSTOM8() + cliente.getCUSTOM9(), 0.001);
        // The second recorded upload must be the same order sent again as ANULADO.
        waitUntil("the cancellation sent", () -> {
            List<String> subidos = uploads("loadVentas");
            return subidos.size() == 2 && subidos.get(1).contains("\"ESTADO\":\"ANULADO\"");
        });
    }

    /**
     * The product list's barcode button: a code that no row holds (2003, none available in the
     * seller's warehouse) is refused and the list stays; 2004's row goes to the quantity screen,
     * then to the order.
     */
    @Test
    public void aScannedProductCodeBecomesALine() {
        PedidosPOS pos = openOrder(menuPedidos(startDay()));
        pos.findViewById(R.id.button_agregar_producto_pedido).performClick();
        ListaProductosPedidosController lista = next(ListaProductosPedidosController.class);
        // 2003 has no stock in the seller's warehouse, so no row holds that code.
        scan(lista, R.id.iv_barcode_productos_pedidos, "2003");
        assertEquals("Producto no encontrado", message());
        accept();
        assertFalse(lista.isFinishing());
        scan(lista, R.id.iv_barcode_productos_pedidos, "2004");
        enterQuantity(pos, lista, "5");
        // The scanned 2004 with quantity 5 becomes the order's only line.
        assertOneLineOf((RecyclerView) pos.findViewById(R.id.recyclerView_partidas_pedido), "2004");
    }

    /** An order whose upload failed stays pending until the menu's Sincronización sends it. */
    @Test
    public void theMenuSendsPendingOrders() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ZQ320");
        MenuPedidosController pedidos = menuPedidos(menu);
        // The order's upload is answered with 500, so it stays pending.
        StandInServer.failNext("loadVentas", 500);
        finish(orderOfTwo(pedidos), "EFECTIVO");
        // The refusal is reported in a dialog, which is waited for until it shows.
        waitUntil("the refused upload", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        accept();
        // The order stays unsent with Sinc 0, and the refused request is not among the recorded
        // uploads.
        assertEquals(0, onlyOrder().getSinc());
        assertTrue(uploads("loadVentas").isEmpty());

        // Row 2 is the sync. Its confirmation sends the pending order once, and the result is the
        // synced-orders message.
        tapRow((RecyclerView) pedidos.findViewById(R.id.recyclerView_menu_pedidos), 2);
        accept();
        waitUntil("the pending order sent", () -> onlyOrder().getSinc() == 1);
        assertEquals(pedidos.getString(R.string.Pedidos_Sincronizados), message());
        List<String> subidos = uploads("loadVentas");
        assertEquals(1, subidos.size());
        assertTrue(subidos.get(0).contains("\"NO_DOCUMENTO\":\"PE101-1\""));
    }

    @Test
    public void theWarehouseAvailabilityIsPrinted() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ZQ320");
        MenuPedidosController pedidos = menuPedidos(menu);
        // Row 3 prints the warehouse availability after its confirmation.
        tapRow((RecyclerView) pedidos.findViewById(R.id.recyclerView_menu_pedidos), 3);
        accept();
        String ticket = printed();
        assertTrue(ticket.contains("INVENTARIO PARA PEDIDOS"));
        // The chosen printer's name begins with XXZH, so the ticket uses the wider layout.
        assertTrue("3-inch layout for an XXZH printer", ticket.contains("^PW575"));
        assertTrue(ticket.contains("Bodega Entrega: B01"));
        // 2001 has 120 in the seller's warehouse B01 and 40 in B02.
        assertTrue(ticket.contains("CAFE MOLIDO 400G") && ticket.contains("^FD120^FS"));
        assertFalse(ticket.contains("^FD40^FS"));
    }
}
