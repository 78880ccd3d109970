/*
 * Creates a sale, an order, a collection and a visit for client 1001 during an open day. It then
 * opens and closes the orders menu so that the main menu resumes, and waits until each DAO reports
 * no unsynchronised rows. Afterwards it searches the bodies sent to loadVentas, loadCobranza and
 * loadVisitas for each record's identifier. The second test makes the first collection upload fail
 * with a 500 and checks that the record stays pending until the next resume sends it.
 */
package com.lannovik.myposmaya.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.controllers.pedidos.MenuPedidosController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.VisitasBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import java.util.ArrayList;
import java.util.Date;

/** Pending documents leave for the server when a menu resumes. */
public class ActualizarAutomaticoTest extends AppTestBase {

    /**
     * Uses the same folio as both the document number and the correlative, so the search for
     * NO_DOCUMENTO in the sent JSON finds the document whatever field it is keyed on.
     */
    private static DocumentosBean documento(String tipo, String folio, ClientesBean cliente) {
        DocumentosBean documento = new DocumentosBean();
        documento.setTIPO_DOCUMENTO(tipo);
        documento.setNO_DOCUMENTO(folio);
        documento.setCORRELATIVO(folio);
        documento.setCliente(cliente);
        documento.setFECHA_EMISION(new Date());
        documento.setFECHALARGA("2024-05-02 10:00:00");
        documento.setEstado("CO");
        documento.setStatus("APROBADO");
        documento.setRUTA("101");
        return documento;
    }

    /**
     * Stores a collection of 150.0 with correlative RC101-7 for the client and no detail lines,
     * through the same DAO call the app uses.
     */
    private static void cobro(ClientesBean cliente) {
        CobranzaBean cobro = new CobranzaBean();
        cobro.setCORRELATIVO("RC101-7");
        cobro.setClienteId(cliente.getId());
        cobro.setFECHA_EMISION(new Date());
        cobro.setESTADO("CO");
        cobro.setTOTAL(150.0);
        new CobranzaDao().CreaCobranza(cobro, new ArrayList<>());
    }

    /**
     * Clicking the orders image must open MenuPedidosController. Finishing that screen brings the
     * main menu back, and that resume is what sends the pending documents.
     */
    private static void openOrdersMenu(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_pedidos).performClick();
        next(MenuPedidosController.class).finish();
    }

    @Test
    public void pendingDocumentsLeaveWhenAMenuResumes() {
        MenuPrincipalController menu = startDay();
        ClientesBean cliente = new ClientesDao().getByCliente("1001");
        new DocumentosDao().CreaVenta(documento("FACTURA", "FA101-7", cliente), new ArrayList<>());
        // The sale and the order both leave through loadVentas, as the two checks on that route
        // below show.
        new DocumentosDao().CreaPedido(documento("PEDIDO", "PE101-7", cliente), new ArrayList<>());
        cobro(cliente);
        VisitasBean visita = new VisitasBean();
        // The visit's correlative is a number, so it appears unquoted in the sent JSON, as
        // "CORRELATIVO":7.
        visita.setCORRELATIVO(7);
        visita.setCLIENTE(1);
        visita.setRUTA(101);
        visita.setESTADO("CO");
        new VisitasDao().CreaVisita(visita, new ArrayList<>());

        openOrdersMenu(menu);
        // All three counts must reach zero in the same wait, because the sends for each kind of
        // record may finish in any order.
        waitUntil("the pending documents marked as sent", () ->
                new DocumentosDao().getTotalCountVentasNotSinc() == 0
                        && new CobranzaDao().getTotalCountCobranzaNotSinc() == 0
                        && new VisitasDao().getTotalCountVisitasNotSinc() == 0);

        assertTrue(sent("loadVentas").contains("\"NO_DOCUMENTO\":\"FA101-7\""));
        assertTrue(sent("loadVentas").contains("\"NO_DOCUMENTO\":\"PE101-7\""));
        assertTrue(sent("loadCobranza").contains("\"CORRELATIVO\":\"RC101-7\""));
        assertTrue(sent("loadVisitas").contains("\"CORRELATIVO\":7"));
    }

    /** A send the server refuses leaves the documents pending, and the next resume sends them. */
    @Test
    public void aRefusedSendIsRetriedOnTheNextResume() throws Exception {
        MenuPrincipalController menu = startDay();
        cobro(new ClientesDao().getByCliente("1001"));
        // Only the next loadCobranza request fails, so the send on the second resume goes through.
        StandInServer.failNext("loadCobranza", 500);

        openOrdersMenu(menu);
        // The refusal shows the COBROS failure toast. Waiting for its text makes sure the attempt
        // has finished before the pending count is read.
        waitUntil("the refusal", () -> "FALLA en sincronización de COBROS".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, new CobranzaDao().getTotalCountCobranzaNotSinc());
        // The collection is still counted as not synchronised, and no upload was recorded for the
        // refused request.
        assertTrue(uploads("loadCobranza").isEmpty());

        // A second resume retries the same pending collection.
        openOrdersMenu(menu);
        waitUntil("the collection marked as sent", () -> new CobranzaDao().getTotalCountCobranzaNotSinc() == 0);
        assertTrue(sent("loadCobranza").contains("\"CORRELATIVO\":\"RC101-7\""));
    }
}
