/*
 * Registers, lists, refreshes and searches clients by driving the app's screens, then checks the
 * folios, the stored clients and the bodies sent to loadClientes. openForm, fill and save walk the
 * client form. That form asks for a confirmation and the admin's authorisation before it opens,
 * and its save button asks for one more confirmation. openClients reaches the route's client list
 * through the collections menu's first row. The tests rely on the seeded route 101 data: three
 * clients, among them 1001 (Tienda La Esperanza, balance 750, 450 of it coffee), 1003 and
 * Abarrotes El Sol.
 */
package com.lannovik.myposmaya.controllers.clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.cobranza.MenuCobranzaController;
import com.lannovik.myposmaya.controllers.detalles.ClienteDetalleController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.utils.Utilerias;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Clients: a new client registered from the main menu, shown in its route's list and uploaded;
 * the detail of a client, the balance refresh of the route's client list and the list of all
 * clients with its search and barcode scan.
 */
public class ClientesTest extends AppTestBase {

    /**
     * Saving the form takes one folio from each of two correlatives: the client code CL101-1 and
     * the internal number 1000.
     */
    @Test
    public void aNewClientJoinsItsRouteListAndReachesTheServer() throws Exception {
        MenuPrincipalController menu = startDay();
        CreaClientesController form = openForm(menu);
        fill(form, "Nueva Tienda", "Ana Perez");
        ((Spinner) form.findViewById(R.id.spinner_ruta_nuevo_cliente)).setSelection(1); // RUTA 101 JUEVES
        save(form);
        // The message joins the text and the new code with a newline. CL101-1 is the client
        // folio's prefix followed by its first correlative.
        assertEquals("Cliente creado\nCL101-1", message());
        accept();
        assertTrue(form.isFinishing());

        // Both folios moved on.
        assertEquals(2, (int) new CajasDao().getFolioCliente(101).getCORRELATIVO());
        // The internal number 1000 went to the new client, so the correlative now reads 1001. That
        // matches "CLIENTE":1000 in the upload below.
        assertEquals(1001, (int) new CajasDao().getClienteInterno(101).getCORRELATIVO());

        // Back in the main menu, the new client goes up and is no longer new.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
        waitUntil("the new client's upload", () -> new ClientesDao().getClientesNuevos().isEmpty());
        List<String> sent = uploads("loadClientes");
        // Exactly one body is sent, which holds both the client and its route row.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"CLIENTE_ERP\":\"CL101-1\"") && sent.get(0).contains("\"CLIENTE\":1000")
                && sent.get(0).contains("\"NOMBRE_COMERCIAL\":\"Nueva Tienda\""));
        // The route row carries CLIENTE as the string "1000", RUTA as "1012", sequence 1 and the
        // creating route 101. The value 1012 is the second entry of the route spinner below.
        assertTrue(sent.get(0), sent.get(0).contains("{\"CLIENTE\":\"1000\",\"RUTA\":\"1012\",\"SECUENCIA\":1,\"CREADO_POR\":\"101\"}"));

        // The route's client list offers it under its visit day, beside the route's client.
        ListaClientesPorRutaController clients = openClients(menu);
        Spinner routes = clients.findViewById(R.id.spinner_ruta_clientes);
        assertEquals("1012", routes.getItemAtPosition(1).toString());
        routes.setSelection(1);
        // Lets the spinner's selection listener reload the list before it is laid out and read.
        idle();
        ListView list = clients.findViewById(R.id.listview_lista_clientes_x_ruta);
        layout(list);
        List<String> shown = texts(clients);
        // The list under route 1012 shows the new client next to the seeded client 1003.
        assertTrue(shown.toString(), shown.contains("CL101-1") && shown.contains("Nueva Tienda") && shown.contains("1003"));
    }

    /**
     * A blank trade name and a blank manager name are each refused with their own message. A
     * client folio past its end is refused too.
     */
    @Test
    public void theFormRefusesAClientWithoutNamesOrFolios() throws Exception {
        MenuPrincipalController menu = startDay();
        CreaClientesController form = openForm(menu);
        fill(form, "", "Ana Perez");
        form.findViewById(R.id.button_guardar_cliente).performClick();
        assertEquals("Debe de indicar el nombre comercial", message());
        accept();
        // A name of only a space is refused in the same way as an empty one.
        fill(form, "Nueva Tienda", " ");
        form.findViewById(R.id.button_guardar_cliente).performClick();
        assertEquals("Debe de indicar el nombre del encargado", message());
        accept();

        // The route's client codes are used up.
        CajasDao cajas = new CajasDao();
        CajasBean folio = cajas.getFolioCliente(101);
        // Moving the correlative to NUMERO_FIN + 1 leaves no code in the range. For example, with
        // an end of 10 the next code would be 11.
        folio.setCORRELATIVO(folio.getNUMERO_FIN() + 1);
        cajas.save(folio);
        fill(form, "Nueva Tienda", "Ana Perez");
        save(form);
        assertTrue(message(), message().startsWith("No existen correlativos disponibles para crear clientes"));
        accept();
        assertFalse(form.isFinishing());
        // The seeded three clients remain, so nothing was saved.
        assertEquals(3, new ClientesDao().getTotalClientesEnDatabase());
        // The internal number stays at 1000, so a refused save does not use it up.
        assertEquals(1000, (int) cajas.getClienteInterno(101).getCORRELATIVO());
    }

    @Test
    public void aLongPressShowsTheClientsRecord() {
        ListaClientesPorRutaController clients = openClients(startDay());
        // The last argument true makes this a long press, which opens the client's record.
        tapRow((ListView) clients.findViewById(R.id.listview_lista_clientes_x_ruta), 0, true);
        ClienteDetalleController detail = next(ClienteDetalleController.class);
        List<String> shown = texts(detail);
        // The record shows the seeded limit 5000 and balance 750, 450 of it coffee. The labels are
        // matched exactly, including the double space in the coffee line.
        assertTrue(shown.toString(), shown.contains("Código de Cliente: 1001") && shown.contains("Nombre Comercial: Tienda La Esperanza")
                && shown.contains("Límite de Crédito: 5000.0  Saldo: 750.0") && shown.contains("Deuda  de Café: 450.0"));
    }

    @Test
    public void swipingDownBringsTheServersBalances() {
        MenuPrincipalController menu = startDay();
        // The local balance of 1001 went stale (the server still holds 750, 450 of it coffee).
        ClientesDao dao = new ClientesDao();
        // Lowers the stored balance and the coffee balance to 20, so that only a server refresh
        // can bring back 750 and 450.
        ClientesBean stale = dao.getByCliente("1001");
        stale.setSALDO(20);
        stale.setCUSTOM8(20);
        dao.save(stale);
        ListaClientesPorRutaController clients = openClients(menu);
        ListView list = clients.findViewById(R.id.listview_lista_clientes_x_ruta);
        layout(list);
        // Amounts are matched through Utilerias.FDinero, the same formatting the list uses.
        assertTrue(texts(clients).contains(Utilerias.FDinero(20)));

        SwipeRefreshLayout refresh = clients.findViewById(R.id.SwipeRefreshLayout);
        pullDown(refresh);
        // The refresh is finished when the layout stops showing it is refreshing. The DAO is read
        // only after that.
        waitUntil("the refreshed balances", () -> !refresh.isRefreshing());
        ClientesBean fresh = new ClientesDao().getByCliente("1001");
        // Both SALDO and CUSTOM8 come back from the server, and the list shows 750 once it is laid
        // out again.
        assertEquals(750, fresh.getSALDO(), 0.001);
        assertEquals(450, fresh.getCUSTOM8(), 0.001);
        layout(list);
        assertTrue(texts(clients).contains(Utilerias.FDinero(750)));
    }

    @Test
    public void theAllClientsListSearchesAndOpensAScannedClient() {
        startDay();
        // This list is opened directly with an Intent, not through a menu.
        ListaClientesController all = open(ListaClientesController.class, new Intent(RuntimeEnvironment.getApplication(), ListaClientesController.class));
        ListView list = all.findViewById(R.id.listview_lista_clientes);
        ((SearchView) all.findViewById(R.id.searchview_busca_clientes)).setQuery("sol", false);
        idle();
        // "sol" matches a single client, Abarrotes El Sol.
        assertEquals(1, list.getAdapter().getCount());
        tapRow(list, 0, false);
        assertTrue(texts(next(ClienteDetalleController.class)).contains("Nombre Comercial: Abarrotes El Sol"));

        // Scanning a known code asks for confirmation with a message ending in the code and the
        // name. Accepting opens that client's record.
        scan(all, R.id.iv_barcode_clientes, "1003");
        assertTrue(message(), message().endsWith("1003\nRosa Diaz"));
        accept();
        assertTrue(texts(next(ClienteDetalleController.class)).contains("Código de Cliente: 1003"));
        // An unknown code only shows "Cliente no encontrado", and no record opens.
        scan(all, R.id.iv_barcode_clientes, "9999");
        assertEquals("Cliente no encontrado", message());
    }

    // ---------------------------------------------------------------- the screens driven as a user does

    /** Registro de clientes › confirm › an administrator's authorisation. */
    private static CreaClientesController openForm(MenuPrincipalController menu) {
        // The registration icon asks for confirmation and then for authorisation before the form
        // opens.
        menu.findViewById(R.id.img_registro_clientes).performClick();
        accept();
        authorize("admin", "admin1");
        return next(CreaClientesController.class);
    }

    /**
     * Only the two names vary from call to call. Identification, phone and address are fixed valid
     * values, so each refusal comes from a name or from the folios.
     */
    private static void fill(CreaClientesController form, String nombreComercial, String nombre) {
        ((EditText) form.findViewById(R.id.ti_nombre_comercial_cliente)).setText(nombreComercial);
        ((EditText) form.findViewById(R.id.ti_nombre_cliente)).setText(nombre);
        ((EditText) form.findViewById(R.id.ti_identificacion_cliente)).setText("RFC0100");
        ((EditText) form.findViewById(R.id.ti_telefono_cliente)).setText("5550000100");
        ((EditText) form.findViewById(R.id.ti_direccion_cliente)).setText("Calle 10 No. 100");
    }

    /** Guardar cliente, then its confirmation. */
    private static void save(CreaClientesController form) {
        // The save click raises a confirmation that must be accepted before the client is checked
        // and stored.
        form.findViewById(R.id.button_guardar_cliente).performClick();
        accept();
    }

    /** Cobranza › COBRANZA: the route's client list. */
    private static ListaClientesPorRutaController openClients(MenuPrincipalController menu) {
        // Row 0 of the collections menu is the route's client list.
        menu.findViewById(R.id.img_cobranza).performClick();
        MenuCobranzaController cobranza = next(MenuCobranzaController.class);
        tapRow((RecyclerView) cobranza.findViewById(R.id.recyclerView_menu_cobranza), 0);
        return next(ListaClientesPorRutaController.class);
    }
}
