/*
 * Drives the inventory menu from end to end under Robolectric and checks four things: the screens'
 * messages, the local DAOs, the uploads recorded by StandInServer under each service name, and the
 * printed ticket text. Every scenario first runs openInventarios, which stores the menu's
 * RecyclerView in the shared field opciones. Rows 0, 1 and 2 of that list open the load
 * confirmation, the physical count and the count reprint; the count first needs a confirmation
 * dialog and an authorisation. The helpers build on each other: countedStock confirms load
 * CG-5001, opens a count through startCount and counts all three rows, then close saves it and
 * waits for its upload. assertStock reads back the three products' route quantities after each
 * step.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.TransaccionCargaDao;
import com.lannovik.myposmaya.db.models.CajasBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/**
 * Main menu › inventories: a load of the stand-in server confirmed into the route stock, a
 * physical count closed, printed and sent, and its reprint.
 */
public class InventariosTest extends AppTestBase {

    /**
     * Set by openInventarios and read by every tapRow on the menu, so openInventarios has to run
     * before any helper or test taps a row.
     */
    private RecyclerView opciones;

    @Test
    public void aLoadFromTheServerBecomesRouteStock() throws Exception {
        openInventarios();
        // The load screen comes back already holding the server's pending load, so its spinner
        // shows the document CG-5001.
        InventarioRutaController carga = downloadLoads(opciones);
        assertEquals("CG-5001", ((Spinner) carga.findViewById(R.id.spinner_inventario)).getSelectedItem());
        confirmLoad(carga);

        // Confirming books the load into route 101 as 24, 12 and 30 of products 1, 2 and 4.
        assertStock(24, 12, 30);
        List<String> sent = uploads("loadtransaccioncarga");
        assertEquals(1, sent.size());
        // The upload body is a JSON object whose "transaccion" array holds the booked load as its
        // first element.
        JSONObject transaccion = new JSONObject(sent.get(0)).getJSONArray("transaccion").getJSONObject(0);
        assertEquals("CG-5001", transaccion.getString("DOCUMENTO"));
        assertEquals("CONFIRMADO", transaccion.getString("ESTADO"));
        // Once confirmed, the load is gone from both the initial-inventory list of route 101 and
        // the load transaction table, so it can't be offered or booked again.
        assertTrue("the confirmed load is still offered", new InventarioInicialDao().listaInventarios(101).isEmpty());
        assertTrue(new TransaccionCargaDao().list().isEmpty());
    }

    @Test
    public void aCountWithADifferenceIsPrintedAndSent() throws Exception {
        InventarioFisicoController conteo = countedStock();
        close(conteo);

        // One entry per counted product. The first is 2001, counted as 20 against 24 in the
        // system, so DIFERENCIA is 20 - 24 = -4 and CONTEO carries folio 1.
        JSONArray conteos = new JSONObject(uploads("loadConteos").get(0)).getJSONArray("conteos");
        assertEquals(3, conteos.length());
        JSONObject molido = conteos.getJSONObject(0);
        assertEquals("2001", molido.getString("PRODUCTO_ERP"));
        assertEquals(1, molido.getInt("CONTEO"));
        assertEquals(24, molido.getInt("CANTIDAD_SISTEMA"));
        assertEquals(20, molido.getInt("CANTIDAD_CONTADA"));
        assertEquals(-4, molido.getInt("DIFERENCIA"));
        String ticket = printed();
        assertTrue(ticket, ticket.contains("CONTEO No: 1^FS"));
        // The ticket is matched literally, line breaks included: code 2001 followed by its counted
        // 20 in a right-aligned field, and the -4 difference in a wider field.
        assertTrue(ticket, ticket.contains("^FD2001^FS\r\n^FO0,0\r\n^A0,N,20,20\r\n^FB120,1,0,R,0^FD20^FS"));
        assertTrue(ticket, ticket.contains("^FB240,1,0,R,0^FD-4^FS"));
        // The counted quantity becomes the stock, and the next count takes the next folio.
        assertStock(20, 12, 30);
        // Closing count 1 moves the count folio's correlative on to 2.
        assertEquals(2, new CajasDao().getFolioConteoFisico(101).getCORRELATIVO().intValue());
    }

    @Test
    public void theReprintPrintsTheCountAgain() throws Exception {
        close(countedStock());
        String ticket = printed();

        // Row 2 is the reprint, and its spinner offers the closed count's folio "1".
        tapRow(opciones, 2);
        ReimpresionInventariosController consulta = next(ReimpresionInventariosController.class);
        assertEquals("1", ((Spinner) consulta.findViewById(R.id.spinner_reimpresion_conteo)).getSelectedItem());
        shadowOf(consulta).clickMenuItem(R.id.menu_reimprimir_inventario);
        // The reprint must reproduce the first ticket exactly, so the printed output reads the
        // same text twice.
        assertEquals(ticket + ticket, printed());
    }

    /**
     * A confirmation without loads is refused; one whose send fails keeps the load pending, and
     * confirming it again books none of its lines a second time.
     */
    @Test
    public void aLoadIsBookedOnce() throws Exception {
        // The first half runs before any load is downloaded, so row 0 opens an empty load screen.
        // It is finished so that the next screen found is the one downloadLoads opens.
        openInventarios();
        tapRow(opciones, 0);
        InventarioRutaController vacia = next(InventarioRutaController.class);
        shadowOf(vacia).clickMenuItem(R.id.menu_confirmar_inventario);
        assertEquals("! No hay cargas por confirmar !", message());
        accept();
        vacia.finish();

        InventarioRutaController carga = downloadLoads(opciones);
        // The next load-transaction upload is answered with 500, so this confirmation's send
        // fails.
        StandInServer.failNext("loadtransaccioncarga", 500);
        shadowOf(carga).clickMenuItem(R.id.menu_confirmar_inventario);
        // The first accept answers the opening dialog. The stock question is then kept as pregunta
        // and accepted, the wait lasts until a newer dialog about the refused send replaces it,
        // and that one is accepted too.
        accept();
        Dialog pregunta = latestDialog();
        accept();
        waitUntil("the refused send", () -> ShadowDialog.getLatestDialog() != pregunta);
        accept();
        // After the failed send the screen stays open and the load is still listed, but the stock
        // already holds 24, 12 and 30.
        assertFalse(carga.isFinishing());
        assertEquals(1, new InventarioInicialDao().listaInventarios(101).size());
        assertStock(24, 12, 30);

        shadowOf(carga).clickMenuItem(R.id.menu_confirmar_inventario);
        accept();
        assertEquals("¿Desea actualizar el stock del inventario?", message());
        accept();
        waitUntil("the confirmation", carga::isFinishing);
        // The second confirmation leaves 24, 12 and 30 rather than doubling them to 48, 24 and 60,
        // so no line is booked twice.
        assertStock(24, 12, 30);
        assertTrue(new InventarioInicialDao().listaInventarios(101).isEmpty());
        // The refused request is not among the recorded uploads, so the first recorded one is the
        // successful resend.
        assertTrue(uploads("loadtransaccioncarga").get(0).contains("\"DOCUMENTO\":\"CG-5001\""));
    }

    /**
     * The count opens only for an authorised admin while a folio is left, and needs route stock;
     * the reprint needs a closed count.
     */
    @Test
    public void theCountNeedsAFolioAndStock() throws Exception {
        // No count has been closed yet, so the reprint has nothing to offer.
        openInventarios();
        tapRow(opciones, 2);
        ReimpresionInventariosController consulta = next(ReimpresionInventariosController.class);
        shadowOf(consulta).clickMenuItem(R.id.menu_reimprimir_inventario);
        assertEquals("No existen conteos por reimprimir", message());
        accept();
        consulta.finish();

        CajasDao cajas = new CajasDao();
        CajasBean folio = cajas.getFolioConteoFisico(101);
        // Moving the correlative one past NUMERO_FIN leaves no folio, so even the admin is
        // refused.
        folio.setCORRELATIVO(folio.getNUMERO_FIN() + 1);
        cajas.save(folio);
        askForCount("admin", "admin1");
        assertTrue(message().startsWith("No existen correlativos disponibles"));
        accept();
        // A seller's credentials fail the authorisation and raise the invalid-user message
        // instead.
        askForCount("vendedor101", "v101");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Usuario_invalido), message());
        accept();
        // Neither refusal started an activity.
        assertNull("neither refusal opens the count", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A correlative equal to NUMERO_FIN is still usable, so the last folio opens the count.
        folio.setCORRELATIVO(folio.getNUMERO_FIN());
        cajas.save(folio);
        askForCount("admin", "admin1");
        InventarioFisicoController conteo = next(InventarioFisicoController.class);
        // With no confirmed load the route stock is empty, so loading it into the count is refused
        // and nothing prints.
        shadowOf(conteo).clickMenuItem(R.id.menu_carga_inventario_fisico);
        assertEquals("No existe un inventario inicial", message());
        assertEquals("", printed());
    }

    /** A count closes only when every product is counted, and a pending count can't be reloaded. */
    @Test
    public void aCountClosesOnlyWhenEveryProductIsCounted() throws Exception {
        openInventarios();
        confirmLoad(downloadLoads(opciones));
        InventarioFisicoController conteo = startCount();
        // Only the first of the three products is counted.
        count(conteo, 20);

        // Saving with two rows still uncounted is refused, and so is a reload while this count is
        // open. The screen stays, the stock is unchanged, and nothing is sent or printed.
        shadowOf(conteo).clickMenuItem(R.id.menu_guarda_inventario_fisico);
        assertEquals("No es posible cerrar el inventario existen productos por contar", message());
        accept();
        shadowOf(conteo).clickMenuItem(R.id.menu_carga_inventario_fisico);
        assertEquals("Es necesario confirmar el inventario actual para continuar con otro conteo", message());
        accept();
        assertFalse(conteo.isFinishing());
        assertStock(24, 12, 30);
        assertTrue(uploads("loadConteos").isEmpty());
        assertEquals("", printed());
    }

    // ---------------------------------------------------------------- steps

    /** The day started, a 3-inch printer chosen and the inventory menu open. */
    private void openInventarios() {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-320");
        menu.findViewById(R.id.img_invetarioinicial).performClick();
        // Stores the menu list that every later tapRow uses.
        opciones = next(MenuInventariosController.class).findViewById(R.id.recyclerView_menu_inventarios);
    }

    /** Conteo: the confirmation and the authorisation dialogs. */
    private void askForCount(String usuario, String clave) {
        // Row 1 is the count. The accept answers the confirmation dialog before the authorisation
        // asks for the credentials.
        tapRow(opciones, 1);
        accept();
        authorize(usuario, clave);
    }

    /** An admin opens the count and loads the route stock into it. */
    private InventarioFisicoController startCount() {
        askForCount("admin", "admin1");
        InventarioFisicoController conteo = next(InventarioFisicoController.class);
        // Fills the count's list from the route stock, one row per product.
        shadowOf(conteo).clickMenuItem(R.id.menu_carga_inventario_fisico);
        return conteo;
    }

    /** A long press on the first row still to count (they come first), and the quantity typed. */
    private static void count(InventarioFisicoController conteo, int cantidad) {
        // The true flag makes this a long press. Because uncounted rows come first, row 0 is
        // always the next product to count, so repeated calls count each product in turn.
        tapRow((ListView) conteo.findViewById(R.id.listview_lista_productos_inventario_conteo), 0, true);
        CantidadConteoController pantalla = next(CantidadConteoController.class);
        ((EditText) pantalla.findViewById(R.id.edittext_cantidad_conteo_seleccionada)).setText(String.valueOf(cantidad));
        pantalla.findViewById(R.id.button_seleccionar_cantidad_conteo).performClick();
        // Passes the quantity screen's result back to the count screen, which records the typed
        // quantity.
        returnResult(conteo, pantalla);
    }

    /** CG-5001 in the route stock, counted as 20 (4 short), 12 and 30. */
    private InventarioFisicoController countedStock() {
        openInventarios();
        confirmLoad(downloadLoads(opciones));
        InventarioFisicoController conteo = startCount();
        // The three counts land on 2001, 2002 and 2004 in list order, which makes the stock after
        // closing 20, 12 and 30.
        count(conteo, 20);
        count(conteo, 12);
        count(conteo, 30);
        return conteo;
    }

    /** Saves the count, which prints it and sends it. */
    private void close(InventarioFisicoController conteo) {
        shadowOf(conteo).clickMenuItem(R.id.menu_guarda_inventario_fisico);
        // Saving finishes the count screen at once but uploads afterwards, so the wait is needed
        // before any test reads the uploads.
        assertTrue(conteo.isFinishing());
        waitUntil("the count upload", () -> !uploads("loadConteos").isEmpty());
    }

    /** The route 101 stock of products 1, 2 and 4 (2001, 2002, 2004). */
    private static void assertStock(double molido, double soluble, double azucar) {
        InventarioRutaDao dao = new InventarioRutaDao();
        // The route must hold exactly three products. Quantities are compared with zero tolerance,
        // so any fractional difference fails.
        assertEquals(3, dao.getCountinventarioRuta(101));
        assertEquals(molido, dao.getProductoPorRuta(101, 1).getCANTIDAD(), 0);
        assertEquals(soluble, dao.getProductoPorRuta(101, 2).getCANTIDAD(), 0);
        assertEquals(azucar, dao.getProductoPorRuta(101, 4).getCANTIDAD(), 0);
    }
}
