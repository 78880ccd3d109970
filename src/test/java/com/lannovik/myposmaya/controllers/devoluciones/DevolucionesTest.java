package com.lannovik.myposmaya.controllers.devoluciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

/**
 * The returns menu, which nothing in the app opens, is started directly once the seller's day is
 * open: a return against an invoice, the list that reprints and cancels it, and the returns sync.
 */
public class DevolucionesTest extends AppTestBase {

    /**
     * The ticket heading of the first return. Each time it appears in the printed output counts as
     * one print.
     */
    private static final String TICKET = "Devolución: No: DV101-1";

    /**
     * One return of 3 units of product 2001 against FA-8001 is stored, sent, printed and marked as
     * sent.
     */
    @Test
    public void aReturnAgainstAnInvoiceIsStoredSentAndPrinted() throws Exception {
        MenuDevolucionesController menu = diaConInventario();
        // On the first visit the client list asks whether to go on with the client.
        DevolucionesController screen = abreDevolucion(menu, "Desea continuar con el cliente");
        factura(screen);
        producto(screen, "3");
        guarda(screen);
        // The return is sent in the background, so the test waits until no return is left unsent.
        waitUntil("the return sent", () -> new DocumentosDao().getTotalCountDevolucionesNotSinc() == 0);

        DocumentosBean devolucion = new DocumentosDao().getListaDevolucionConfirmadas().get(0);
        // NO_DOCUMENTO is stored as "1", while the ticket and the message show DV101-1.
        assertEquals("1", devolucion.getNO_DOCUMENTO());
        assertEquals("FA-8001", devolucion.getREFERENCIA1());
        // The line prints as 135.0 (3 × 45.0), while the stored total is 155.25, which is 20.25 or
        // 15% above it.
        assertEquals(155.25, devolucion.getTOTAL(), 0.001);
        // The route stock of product 1 falls from 24 to 21 with the return of 3. Cancelling the
        // return brings it back to 24.
        assertEquals(21.0, existencia(), 0.001);
        assertEquals(2, (int) new CajasDao().getFolioDevolucion(101).getCORRELATIVO());

        // The first body holds a documentos array, and each document carries its lines under
        // partidas.
        JSONObject enviada = new JSONObject(uploads("loadDevoluciones").get(0)).getJSONArray("documentos").getJSONObject(0);
        assertEquals("DEVOLUCION", enviada.getString("TIPO_DOCUMENTO"));
        assertEquals("FA-8001", enviada.getString("REFERENCIA1"));
        assertEquals(3.0, enviada.getJSONArray("partidas").getJSONObject(0).getDouble("CANTIDAD"), 0.001);
        assertTrue(printed().contains(TICKET));
        assertTrue(printed().contains("2001 CAFE MOLIDO 400G\n3.0 X 45.0 = 135.0"));

        // The client is now visited: the list asks again and still opens the return.
        abreDevolucion(menu, "El cliente ya fue visitado");
    }

    /**
     * Each refusal leaves the screen open with no return stored and the route stock still at 24.
     */
    @Test
    public void theReturnScreenRefusesAnIncompleteOrUncoveredReturn() throws Exception {
        MenuDevolucionesController menu = diaConInventario();
        DevolucionesController screen = abreDevolucion(menu, "Desea continuar con el cliente");

        // Saving with no invoice chosen is refused before anything else is checked.
        screen.findViewById(R.id.button_guardar_devolucion).performClick();
        assertEquals("Seleccione la factura a la que se aplica la devolución", message());
        accept();
        factura(screen);
        screen.findViewById(R.id.button_guardar_devolucion).performClick();
        assertEquals("No existen productos en la devolución", message());
        accept();

        // 25 is more than the 24 in route stock, so the quantity is refused.
        producto(screen, "25");
        assertEquals("La cantidad debe ser mayor a cero y no mayor a la existencia", message());
        accept();
        producto(screen, "3");
        // The same product cannot be added twice, even with a different quantity, so the list
        // keeps one line.
        producto(screen, "1");
        assertEquals("El producto ya existe en la devolución", message());
        accept();

        assertEquals(1, ((ListView) screen.findViewById(R.id.listview_partidas_devolucion)).getAdapter().getCount());
        assertEquals(0, new DocumentosDao().getListaDevolucionConfirmadas().size());
        assertEquals(24.0, existencia(), 0.001);
    }

    @Test
    public void theListReprintsAndCancelsAReturn() throws Exception {
        MenuDevolucionesController menu = diaConInventario();
        devuelve(menu);
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_devoluciones), 1);
        ReimpresionDevolucionesController lista = next(ReimpresionDevolucionesController.class);
        ListView filas = lista.findViewById(R.id.listview_lista_devolcuiones);

        // A short tap reprints. Splitting with limit -1 gives one more piece than there are
        // matches, so 2 means the ticket was printed twice, once at save and once now.
        tapRow(filas, 0, false);
        assertEquals(2, printed().split(TICKET, -1).length - 1);

        // A long tap asks for confirmation and then marks the return ANULADO. The stock goes back
        // to 24 and the route stock is sent to inventarioruta.
        tapRow(filas, 0, true);
        accept();
        assertEquals("ANULADO", new DocumentosDao().getListaDevolucionConfirmadas().get(0).getStatus());
        assertEquals(24.0, existencia(), 0.001);
        waitUntil("the route stock sent", () -> !uploads("inventarioruta").isEmpty());

        // A second cancel is refused and leaves the stock as it was.
        tapRow(filas, 0, true);
        accept();
        assertEquals("No es posible anular el documento este ya fue anulado anteriormente", message());
        assertEquals(24.0, existencia(), 0.001);
    }

    /**
     * The sync sends only the returns that are still unsent. A confirmed sale that is also unsent
     * is left alone.
     */
    @Test
    public void theReturnsSyncSendsThePendingReturnsAndNotTheSales() throws Exception {
        MenuDevolucionesController menu = diaConInventario();
        // The send made at save time fails, so the return is still unsent when the sync runs.
        StandInServer.failNext("loadDevoluciones", 500);
        devuelve(menu);
        // Adds a sale that has not been sent, so the sync can be shown to leave sales alone.
        DocumentosBean venta = ventaPendiente();
        assertEquals(1, new DocumentosDao().getTotalCountDevolucionesNotSinc());

        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_devoluciones), 2);
        accept();
        // The test waits first for the body and then for the return to be marked as sent, because
        // the two happen one after the other.
        waitUntil("the returns sync", () -> uploads("loadDevoluciones").size() == 1);
        waitUntil("the returns marked", () -> new DocumentosDao().getTotalCountDevolucionesNotSinc() == 0);

        JSONArray enviados = new JSONObject(uploads("loadDevoluciones").get(0)).getJSONArray("documentos");
        assertEquals(1, enviados.length());
        assertEquals("DEVOLUCION", enviados.getJSONObject(0).getString("TIPO_DOCUMENTO"));
        // The sale's Sinc stays 0, so the returns sync did not send it.
        assertEquals(0, new DocumentosDao().getByVenta(venta.getId()).getSinc());

        // Dismisses the sync's result message before the menu is tapped again.
        accept();
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_devoluciones), 2);
        // With nothing pending, the sync only reports that there are no returns to sync.
        assertEquals("No existen devoluciones por sincronizar", message());
    }

    // ---------------------------------------------------------------- the return flow

    /** The seller's day with the route stock loaded and a printer chosen; then the returns menu. */
    private MenuDevolucionesController diaConInventario() {
        // The route stock must be loaded before a return is made, because the quantity is checked
        // against that stock.
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-01");
        loadStock(menu);
        return open(MenuDevolucionesController.class,
                new Intent(RuntimeEnvironment.getApplication(), MenuDevolucionesController.class));
    }

    /** Devoluciones › client 1001 › confirm. */
    private static DevolucionesController abreDevolucion(MenuDevolucionesController menu, String pregunta) {
        // The question about the client is checked by its opening words only, and then accepted.
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_devoluciones), 0);
        tapClient("1001");
        assertTrue(message(), message().startsWith(pregunta));
        accept();
        return next(DevolucionesController.class);
    }

    /** Factura: the client's first returnable invoice (FA-8001). */
    private static void factura(DevolucionesController screen) {
        // The client's sales history opens. Its first row, FA-8001, is returned to the return
        // screen.
        screen.findViewById(R.id.button_factura_devolucion).performClick();
        HistorialClienteVentasController historial = next(HistorialClienteVentasController.class);
        tapRow((RecyclerView) historial.findViewById(R.id.recyclerView_listado_documentos_devoluciones), 0);
        returnResult(screen, historial);
    }

    /** Agregar producto: product 2001 from the route stock, with the quantity typed. */
    private static void producto(DevolucionesController screen, String cantidad) {
        // The product is added through the shared addProduct helper, using the return screen's
        // button.
        addProduct(screen, R.id.button_producto_devolucion, "2001", cantidad);
    }

    private static void guarda(DevolucionesController screen) {
        // Saving asks for confirmation, shows the saved message with folio DV101-1, and after that
        // message is accepted the screen finishes.
        screen.findViewById(R.id.button_guardar_devolucion).performClick();
        accept();
        assertEquals("Devolución DV101-1 guardada", message());
        accept();
        assertTrue(screen.isFinishing());
    }

    /** A return of 3 × 2001 against FA-8001. */
    private static void devuelve(MenuDevolucionesController menu) {
        DevolucionesController screen = abreDevolucion(menu, "Desea continuar con el cliente");
        factura(screen);
        producto(screen, "3");
        guarda(screen);
    }

    private static double existencia() {
        // Reads the stock row for route 101 and product 1.
        return new InventarioRutaDao().getProductoPorRuta(101, 1).getCANTIDAD();
    }

    /** A confirmed sale not yet sent, as the sale screens leave it. */
    private static DocumentosBean ventaPendiente() {
        // A FACTURA in state CO and status APROBADO, with no lines, is stored through CreaVenta.
        // The test later reads it back by its id to check that it is still unsent.
        DocumentosBean venta = new DocumentosBean();
        venta.setTIPO_DOCUMENTO("FACTURA");
        venta.setNO_DOCUMENTO("FA101-1");
        venta.setEstado("CO");
        venta.setStatus("APROBADO");
        venta.setCliente(new ClientesDao().getByCliente("1001"));
        venta.setFECHA_EMISION(new Date());
        venta.setTOTAL(45.0);
        List<DocumentosDetalleBean> lineas = new ArrayList<>();
        new DocumentosDao().CreaVenta(venta, lineas);
        return venta;
    }
}
