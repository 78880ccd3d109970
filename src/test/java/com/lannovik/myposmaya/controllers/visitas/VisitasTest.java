/*
 * Drives the visits menu from the main menu: picking client 1001 and a reason records a visit,
 * takes a folio from the visits correlative and tries to send the visit at once. Each test first
 * sets the connection or the server's next answer, then checks the local visit tables, the
 * client's visited flag, the visit list screen and the loadVisitas bodies. Reasons are picked by
 * position: 0 shows as CERRADO, 1 as SIN DINERO and 2 as TIENE PRODUCTO.
 */
package com.lannovik.myposmaya.controllers.visitas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.daos.VisitasDetalleDao;
import com.lannovik.myposmaya.db.models.VisitasBean;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/**
 * Visits menu: Visitas records a visit with a reason for a client of the route and sends it, Lista
 * de Visitas shows it, Sincronización sends the pending ones.
 */
public class VisitasTest extends AppTestBase {

    /** Main menu › visitas, with Bluetooth on so the menu asks for nothing. */
    private static MenuVisitasController menuVisitas(MenuPrincipalController menu) {
        // With Bluetooth on, the menu opens without asking for anything.
        bluetoothOn();
        menu.findViewById(R.id.img_visitas).performClick();
        return next(MenuVisitasController.class);
    }

    /**
     * The client list screen of the last visit, kept so that a test can check whether it was
     * closed.
     */
    private ListaClientesPorRutaController clientes;

    /** Visitas › client 1001 › the reason at the position, confirmed. */
    private VisitasController visit(MenuVisitasController menu, int reason) {
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_visitas), 0);
        clientes = tapClient("1001");
        accept();
        VisitasController visita = next(VisitasController.class);
        // The reason is picked by its row position and then confirmed.
        tapRow((RecyclerView) visita.findViewById(R.id.recyclerView_motivos_visita), reason);
        accept();
        return visita;
    }

    @Test
    public void aVisitWithItsReasonIsRecordedForTheClientAndSent() throws Exception {
        MenuVisitasController menu = menuVisitas(startDay());
        // The visits correlative before the visit, read so the test can see it used and then
        // advanced.
        int folio = new CajasDao().getFolioVisitas(101).getCORRELATIVO();

        VisitasController visita = visit(menu, 1);
        // The visit screen finishes once the upload is done.
        waitUntil("the visit upload", () -> visita.isFinishing());
        assertTrue("the client list stays open", clientes.isFinishing());

        List<VisitasBean> visitas = (List) new VisitasDao().list();
        assertEquals(1, visitas.size());
        VisitasBean bean = visitas.get(0);
        // SINC 1 marks the visit as sent.
        assertEquals(1, bean.getSINC());
        assertEquals(folio, bean.getCORRELATIVO());
        // The visit took the correlative read before, and the next one is one higher.
        assertEquals(folio + 1, (int) new CajasDao().getFolioVisitas(101).getCORRELATIVO());
        assertEquals("SIN DINERO", new VisitasDetalleDao().getByVisita(bean.getVISITA()).getSUB_TIPO_OPERACION());
        // The client is marked as visited.
        assertEquals("SI", new ClientesDao().getByCliente("1001").getVISITADO());

        List<String> sent = uploads("loadVisitas");
        // The first visit of the last upload; it names the client as 1 rather than by its code
        // 1001.
        JSONObject v = new JSONObject(sent.get(sent.size() - 1)).getJSONArray("visitas").getJSONObject(0);
        assertEquals(1, v.getInt("CLIENTE"));
        assertEquals("SIN DINERO", v.getJSONArray("partidas").getJSONObject(0).getString("SUB_TIPO_OPERACION"));
    }

    @Test
    public void listaDeVisitasShowsAVisitRecordedOfflineWithItsReason() throws Exception {
        MenuVisitasController menu = menuVisitas(startDay());
        online(false);

        // Without a connection the visit is kept and the flow closes at once, nothing sent.
        VisitasController visita = visit(menu, 0);
        assertTrue(visita.isFinishing());
        // The visit stays behind as the one unsent visit, and no loadVisitas body was received.
        assertEquals(1, new VisitasDao().getTotalCountVisitasNotSinc());
        assertTrue(uploads("loadVisitas").isEmpty());

        // Row 1 of the menu is Lista de Visitas.
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_visitas), 1);
        ListaVisitasController lista = next(ListaVisitasController.class);
        // Laying out the recycler view binds its rows, so their texts can be read.
        layout(lista.findViewById(R.id.recyclerView_listado_visitas));
        List<String> shown = texts(lista);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1001", "Tienda La Esperanza", "CERRADO")));
    }

    @Test
    public void sincronizacionSendsTheVisitsWhoseSendFailed() throws Exception {
        MenuVisitasController menu = menuVisitas(startDay());
        // The server answers the next loadVisitas call with 500, so the visit is kept unsent.
        StandInServer.failNext("loadVisitas", 500);
        VisitasController visita = visit(menu, 2);
        waitUntil("the failed send", () -> visita.isFinishing());
        assertEquals(1, new VisitasDao().getTotalCountVisitasNotSinc());

        // Row 2 is Sincronización, and its dialog is accepted next.
        tapRow((RecyclerView) menu.findViewById(R.id.recyclerView_menu_visitas), 2);
        accept();
        waitUntil("the visits sync", () -> new VisitasDao().getTotalCountVisitasNotSinc() == 0);
        assertEquals(menu.getString(R.string.VisitasSincronizadas), message());
        List<String> sent = uploads("loadVisitas");
        // Only one body is listed, and it carries the reason chosen at position 2.
        assertEquals(1, sent.size());
        assertEquals("TIENE PRODUCTO", new JSONObject(sent.get(0)).getJSONArray("visitas").getJSONObject(0)
                .getJSONArray("partidas").getJSONObject(0).getString("SUB_TIPO_OPERACION"));
    }
}
