/*
 * Runs the admin menu through its screens and then checks the stored folios, the edited
 * correlative and the uploaded client body. Each test reaches the admin controller with openAdmin
 * and taps a row of its menu by position: row 0 downloads folios, row 1 lists correlatives, row 2
 * sends clients. The helpers keep no state of their own. Results are read back through new DAO
 * instances and the recorded request bodies. StandInServer.failNext is told to answer the next
 * downloadFoliosCajas call with a 500, so a second download fails and the test can check the
 * stored folios are still there.
 */
package com.lannovik.myposmaya.controllers.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.AdminController;
import com.lannovik.myposmaya.controllers.EditarCorrelativosController;
import com.lannovik.myposmaya.controllers.ListaCorrelativosController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ClientesRutaDao;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

/** The admin menu: cash-box folios, correlatives and client upload (the backup in AutorizacionTest). */
public class AdminTest extends AppTestBase {

    /**
     * Clicks the admin icon and returns the admin screen that opens next, so the menu must be the
     * current screen when this is called.
     */
    private static AdminController openAdmin(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_admin).performClick();
        return next(AdminController.class);
    }

    /** Taps an admin entry, accepts its warning and authorises the admin user (level 1). */
    private static void runAsAdmin(AdminController admin, int entry) {
        // The entry is a position in the admin menu's RecyclerView. The calls follow the dialogs
        // in order: the warning is accepted first, then the credentials are entered; swapping the
        // two would answer the wrong dialog.
        tapRow((RecyclerView) admin.findViewById(R.id.recyclerView_menu_admin), entry);
        accept();
        authorize("admin", "admin1");
    }

    /**
     * Scans route 101's correlatives for the given document type. A missing type fails the test
     * here instead of returning null, which would only surface later as a NullPointerException in
     * a getter.
     */
    private static CajasBean folio(String tipoDocumento) {
        for (CajasBean caja : new CajasDao().getCorrelativos(101))
            if (caja.getTIPO_DOCUMENTO().equals(tipoDocumento))
                return caja;
        throw new AssertionError("no folio " + tipoDocumento);
    }

    /** The route's folios arrive; a later download that fails keeps them. */
    @Test
    public void theRoutesFoliosArriveAndAFailedDownloadKeepsThem() throws Exception {
        // The route 101 seller logs in, so the folio download brings route 101's correlatives.
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        downloadFolios(menu);

        assertEquals(10, new CajasDao().getCorrelativos(101).size());
        CajasBean venta = folio("VENTA");
        assertEquals("FA101-", venta.getPREFIJO());
        assertEquals(Integer.valueOf(4000), venta.getNUMERO_FIN());

        // Only the next call fails; any later download would answer normally again.
        StandInServer.failNext("downloadFoliosCajas", 500);

        AdminController admin = openAdmin(menu);
        tapRow((RecyclerView) admin.findViewById(R.id.recyclerView_menu_admin), 0);
        accept();
        // This entry is authorised with the super user, not with the admin user that runAsAdmin
        // uses.
        authorize("super", "super7");
        // The error toast is the only sign that the background download has ended, so the count
        // below is not read while the download is still running.
        waitUntil("the error notice", () -> "Error de descarga de usuarios".equals(ShadowToast.getTextOfLatestToast()));

        // Counts every stored row, not only route 101's, so a failed download that had cleared the
        // table would show up as 0 rather than 10.
        assertEquals(10, new CajasDao().list().size());
    }

    /** An edited correlative persists; one left without its final number is refused. */
    @Test
    public void anEditedCorrelativePersistsOnlyWhenComplete() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        downloadFolios(menu);
        AdminController admin = openAdmin(menu);
        tapRow((RecyclerView) admin.findViewById(R.id.recyclerView_menu_admin), 1);
        ListaCorrelativosController lista = next(ListaCorrelativosController.class);

        RecyclerView rows = lista.findViewById(R.id.recyclerView_lista_productos);
        // Without a layout pass the RecyclerView has no view holders bound, and
        // findViewHolderForAdapterPosition returns null.
        layout(rows);
        // The rows follow TIPO_DOCUMENTO in alphabetical order; VENTA is the ninth.
        rows.findViewHolderForAdapterPosition(8).itemView.performLongClick();
        // The long press asks for confirmation and then for the admin's authorisation before the
        // editor opens.
        accept();
        authorize("admin", "admin1");
        EditarCorrelativosController editor = next(EditarCorrelativosController.class);
        // The editor opens with the stored correlative of VENTA, which is 1 after the download.
        assertEquals("1", ((EditText) editor.findViewById(R.id.ti_correlativo_view)).getText().toString());

        ((EditText) editor.findViewById(R.id.ti_correlativo_fin_view)).setText("");
        // With the final number blank, the save is refused with a message. The editor stays open
        // and the stored NUMERO_FIN keeps its 4000.
        editor.findViewById(R.id.button_confirmar_edicion).performClick();
        assertEquals("Debe de indicar el correlativo final", message());
        assertFalse(editor.isFinishing());
        assertEquals(Integer.valueOf(4000), folio("VENTA").getNUMERO_FIN());
        // Dismisses the refusal so that the next click reaches the editor rather than the dialog.
        accept();

        ((EditText) editor.findViewById(R.id.ti_correlativo_view)).setText("25");
        ((EditText) editor.findViewById(R.id.ti_correlativo_inicio_view)).setText("20");
        ((EditText) editor.findViewById(R.id.ti_correlativo_fin_view)).setText("900");
        editor.findViewById(R.id.button_confirmar_edicion).performClick();
        // Hands the editor's result back to the list, which is the step that persists the change
        // before the DAO is read again.
        returnResult(lista, editor);

        CajasBean venta = folio("VENTA");
        assertEquals(Integer.valueOf(25), venta.getCORRELATIVO());
        assertEquals(Integer.valueOf(20), venta.getNUMERO_INICIO());
        assertEquals(Integer.valueOf(900), venta.getNUMERO_FIN());
        // The expiry date was never typed, yet it is stored as 2099-12-31 after the save.
        assertEquals("2099-12-31", venta.getFECHA_VENCIMIENTO());
        // Only the selected row changes; PEDIDO keeps its correlative of 1.
        assertEquals("the other folios are untouched", Integer.valueOf(1), folio("PEDIDO").getCORRELATIVO());
    }

    /**
     * A client marked LOCAL and NUEVO, with a route row, is sent by admin entry 2, and sending it
     * clears the new flag.
     */
    @Test
    public void theLocalClientsReachTheServer() throws Exception {
        MenuPrincipalController menu = startDay();
        ClientesBean local = new ClientesBean();
        local.setCLIENTE(1000);
        local.setCLIENTE_ERP("CL101-1");
        local.setNOMBRE("Cliente nuevo");
        local.setLOCAL(1);
        local.setNUEVO(1);
        new ClientesDao().save(local);
        ClientesRutaBean ruta = new ClientesRutaBean();
        ruta.setCLIENTE("1000");
        ruta.setRUTA("101");
        new ClientesRutaDao().save(ruta);
        // Starting the day may already have sent clients, so the count taken here lets the wait
        // look only for a later upload.
        int before = uploads("loadClientes").size();

        runAsAdmin(openAdmin(menu), 2);
        // Both conditions are needed: a new body was recorded, and no client is left as new, which
        // shows the send was also acknowledged locally.
        waitUntil("the client upload", () -> uploads("loadClientes").size() > before && new ClientesDao().getClientesNuevos().isEmpty());

        List<String> sent = uploads("loadClientes");
        // The last body is the one from entry 2. It has the arrays clientes and ruta.
        JSONObject body = new JSONObject(sent.get(sent.size() - 1));
        JSONArray clientes = body.getJSONArray("clientes");
        // Clients that came down with the day are not NUEVO, so only client 1000 is in the array.
        assertEquals("only the local client, not the downloaded ones", 1, clientes.length());
        assertEquals("CL101-1", clientes.getJSONObject(0).getString("CLIENTE_ERP"));
        assertEquals("101", body.getJSONArray("ruta").getJSONObject(0).getString("RUTA"));
    }
}
