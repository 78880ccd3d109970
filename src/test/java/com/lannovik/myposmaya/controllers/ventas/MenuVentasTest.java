/*
 * Drives each entry of the sales menu after real sales made through the sale screens: reprinting
 * and cancelling from the sale list, resending sales whose send failed, the partial, consolidated
 * and total day cuts, and the screen that sends a single invoice. Every test starts with
 * startSales from VentasTestBase, makes one or two sales with sell, then taps a menu position and
 * answers the dialogs in the order they appear. Results are checked in the printed ZPL ticket,
 * through the DAOs, and in the upload bodies the server received.
 */
package com.lannovik.myposmaya.controllers.ventas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.PagosDao;
import com.lannovik.myposmaya.db.models.ClientesBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/** The sales menu's jobs, each on sales made through VentasPOS. */
public class MenuVentasTest extends VentasTestBase {

    /**
     * Positions in the sales menu as these tests use them: 0 opens a sale (see openSale), 1 the
     * sale list, 2 synchronisation, 3 the partial cut, 4 the consolidated cut and 5 the total cut.
     */
    private static void menuItem(MenuVentasController ventas, int position) {
        tapRow((RecyclerView) ventas.findViewById(R.id.recyclerView_menu_ventas), position);
    }

    /** The amounts of a 3-inch cut ticket in printed order: EFECTIVO, DESCUENTO, TARJETA, CRÉDITO, … */
    private static List<String> cutAmounts(String ticket) {
        List<String> out = new ArrayList<>();
        // Matches each ZPL field block that is 290 dots wide, one line and right-justified, and
        // captures its text up to the next caret: "^FB290,1,0,R,0^FD 189.75^FS" gives " 189.75",
        // which is trimmed to "189.75". Other fields are skipped, so the list's order is the order
        // of these amount fields alone.
        Matcher m = Pattern.compile("\\^FB290,1,0,R,0\\^FD([^^]*)\\^FS").matcher(ticket);
        while (m.find())
            out.add(m.group(1).trim());
        return out;
    }

    @Test
    public void listadoVentasReprintsTheTappedSale() throws Exception {
        MenuVentasController ventas = startSales();
        // A cash sale of 2 x 2001 and 3 x 2004, paid with its exact total of 189.75; with no sale
        // before it, it takes folio FA101-1.
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        menuItem(ventas, 1);
        ReimpresionVentasController listado = next(ReimpresionVentasController.class);
        // A plain tap (false) on the first row reprints that sale; the long press (true) in the
        // next test cancels it instead.
        tapRow((ListView) listado.findViewById(R.id.listview_lista_documentos), 0, false);

        String ticket = printed();
        assertTrue(ticket, ticket.contains("FACTURA No: FA101-1") && ticket.contains("Tienda La Esperanza")
                && ticket.contains("CAFE MOLIDO 400G") && ticket.contains("^FD 189.75^FS"));
    }

    /** Cancelling a credit sale gives its stock back, takes its amount off the balance and sends the change. */
    @Test
    public void aLongPressCancelsASale() throws Exception {
        MenuVentasController ventas = startSales();
        // A credit sale of 2 x 2001 with no amount paid: 90.00 plus 15% tax is 103.50, booked
        // against client 1001.
        sell(ventas, "1001", true, "", "2001", "2");
        menuItem(ventas, 1);
        ReimpresionVentasController listado = next(ReimpresionVentasController.class);
        tapRow((ListView) listado.findViewById(R.id.listview_lista_documentos), 0, true);
        // Confirms the dialog opened by the long press.
        accept();

        assertEquals("ANULADO", new DocumentosDao().getListaVentasConfirmadas().get(0).getStatus());
        // The 2 units go back, so the 2001 stock returns to the full load of 24.
        assertEquals(24.0, new InventarioRutaDao().getProductoPorRuta(101, 1).getCANTIDAD(), 0);
        ClientesBean cliente = new ClientesDao().getByCliente("1001");
        // These are the client's values before the sale: VentasPOSTest shows the same sale raising
        // them to 540, 313.5 and 853.5, so the cancellation takes off 90, 13.5 and 103.5.
        assertEquals(450.0, cliente.getCUSTOM8(), 0.001);
        assertEquals(300.0, cliente.getCUSTOM9(), 0.001);
        assertEquals(750.0, cliente.getSALDO(), 0.001);
        // The CREDITO payment of 103.50 no longer counts in today's credit total.
        assertEquals(0.0, new PagosDao().getTotalPagosCredito(101, HOY), 0);
        // The cancellation reaches the server as a new loadVentas upload whose body carries the
        // ANULADO state.
        waitUntil("the cancellation sent", () -> sent("loadVentas").contains("\"ESTADO\":\"ANULADO\""));
    }

    /** A sale whose own sending failed goes with SINCRONIZACIÓN, and is then marked as sent. */
    @Test
    public void sincronizacionSendsThePendingSalesAndMarksThem() throws Exception {
        MenuVentasController ventas = startSales();
        VentasPOS venta = openSale(ventas, "1001");
        addLine(venta, "2001", "2");
        CobroVentaController cobro = cobrar(venta);
        // StandInServer answers the next loadVentas call with status 500, so the sale stays stored
        // but unsent.
        StandInServer.failNext("loadVentas", 500);
        pay(cobro, "103.5");
        waitUntil("the failed send", () -> message().contains("responseFromServerError"));
        accept();
        // This list holds the confirmed sales still waiting to be sent: it has one entry after the
        // failure, and the wait below expects it to be empty once the sync succeeds.
        assertEquals(1, new DocumentosDao().getListaVentasConfirmadasSincronizadas().size());

        menuItem(ventas, 2);
        // Answers the dialog that the sync entry opens.
        accept();
        waitUntil("the sale marked as sent", () -> new DocumentosDao().getListaVentasConfirmadasSincronizadas().isEmpty());
        assertTrue(sent("loadVentas").contains("\"NO_DOCUMENTO\":\"FA101-1\""));
    }

    /** The day's cash and credit sales, each under its payment type. */
    @Test
    public void corteParcialPrintsTheDaysTotalsByPaymentType() throws Exception {
        MenuVentasController ventas = startSales();
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        // A second sale, on credit, for client 1002, so the cut has both a cash total and a credit
        // total.
        sell(ventas, "1002", true, "", "2002", "1");
        menuItem(ventas, 3);
        accept();
        // Two accepts are needed before the cut ticket is printed.
        accept();

        String ticket = printed();
        assertTrue(ticket, ticket.contains("C O R T E   P A R C I A L"));
        // EFECTIVO, DESCUENTO, TARJETA, CRÉDITO: client 1002 pays 57.00 for 2002, plus tax 65.55.
        assertEquals(Arrays.asList("189.75", "0.00", "0.00", "65.55"), cutAmounts(ticket).subList(0, 4));
    }

    @Test
    public void corteConsolidadoPrintsTheTotalsOfTheRoute() throws Exception {
        MenuVentasController ventas = startSales();
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        menuItem(ventas, 4);
        accept();

        List<String> importes = cutAmounts(printed());
        // Only the cash sale was made, so EFECTIVO shows 189.75 and the other three types show
        // 0.00.
        assertEquals(Arrays.asList("189.75", "0.00", "0.00", "0.00"), importes.subList(0, 4));
    }

    /** The total cut, once authorised, prints the day, clears its tables and returns to the main menu. */
    @Test
    public void corteTotalClosesTheDay() throws Exception {
        MenuVentasController ventas = startSales();
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        menuItem(ventas, 5);
        accept();
        // The total cut asks for an administrator's user and password before it goes on.
        authorize("admin", "admin1");
        accept();

        String ticket = printed();
        assertEquals("189.75", cutAmounts(ticket).get(0));
        next(MenuPrincipalController.class);
        // After the cut, the day's documents, the payments and the day record for 101 are all
        // gone.
        assertEquals(0, new DocumentosDao().list().size());
        assertEquals(0, new PagosDao().list().size());
        assertNull(new JornadasDao().getByJornada(101));
        // Route stock is not cleared: 2001 stays at 22, the load of 24 less the 2 sold.
        assertEquals(22.0, new InventarioRutaDao().getProductoPorRuta(101, 1).getCANTIDAD(), 0);
    }

    /** Offline, a sale not yet on the server keeps the day open: nothing is printed or cleared. */
    @Test
    public void corteTotalWaitsForTheUnsentDocuments() throws Exception {
        MenuVentasController ventas = startSales();
        // Going offline before the sale keeps it from reaching the server, and that unsent sale is
        // what stops the cut.
        online(false);
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        menuItem(ventas, 5);
        accept();
        authorize("admin", "admin1");
        accept();

        assertEquals("Hay documentos sin sincronizar, sincronice antes de cerrar la jornada", message());
        // The sale and the open day remain, because the cut stopped before clearing anything.
        assertEquals(1, new DocumentosDao().list().size());
        assertNotNull(new JornadasDao().getByJornada(101));
    }

    /** SincVentasController, which nothing opens, sends the long-pressed invoice on its own. */
    @Test
    public void sincVentasSendsOneInvoice() throws Exception {
        MenuVentasController ventas = startSales();
        sell(ventas, "1001", false, "189.75", "2001", "2", "2004", "3");
        // Waits for the sale's own send to finish, then counts the uploads so far, so that only
        // the later upload is checked.
        waitUntil("the sale sent", () -> new DocumentosDao().getListaVentasConfirmadasSincronizadas().isEmpty());
        int enviados = uploads("loadVentas").size();

        // Opened directly with an Intent, since no screen starts it.
        SincVentasController sinc = open(SincVentasController.class, new Intent(RuntimeEnvironment.getApplication(), SincVentasController.class));
        tapRow((ListView) sinc.findViewById(R.id.listview_lista_sync_ventas), 0, true);
        accept();
        waitUntil("the invoice sent", () -> uploads("loadVentas").size() > enviados);
        // The upload at index enviados is the first one made after the count, the one this screen
        // sent.
        assertTrue(uploads("loadVentas").get(enviados).contains("\"NO_DOCUMENTO\":\"FA101-1\""));
    }
}
