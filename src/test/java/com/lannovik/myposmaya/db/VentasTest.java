/*
 * Follows a sale through the document DAO. A temporary sale with two lines is created, read back
 * from the tables and confirmed, then marked as synced in two steps that share a transaction id.
 * Other tests check that each sync marks only its own document type, and that deleting the
 * temporary sale also deletes its lines.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A sale kept as temporary while it is filled in, then confirmed and synced, or dropped. */
public class VentasTest extends DbTestBase {

    /**
     * Creates a temporary "PE" sale, taking its folio from the DAO. On empty tables the folio is
     * read back as 1. The lines are added to the caller's list: product 12 with 2 + 1.5 × 0 = 2
     * units and product 15 with 2 + 1.5 × 1 = 3.5.
     */
    private static DocumentosBean ventaTemporal(List<DocumentosDetalleBean> lineas) {
        DocumentosBean venta = new DocumentosBean();
        venta.setFolio(new DocumentosDao().getUltimoFolio());
        venta.setTIPO_DOCUMENTO("FACTURA");
        venta.setTemporal(1);
        venta.setEstado("PE");
        String[] productos = {"12", "15"};
        for (int i = 0; i < productos.length; i++) {
            DocumentosDetalleBean linea = new DocumentosDetalleBean();
            linea.setPRODUCTO_USUARIO(productos[i]);
            linea.setCANTIDAD(2 + 1.5 * i);
            lineas.add(linea);
        }
        // The id that this call gives the header is compared later with the stored header and with
        // each line's IdDocumento.
        new DocumentosDao().CreaVenta(venta, lineas);
        return venta;
    }

    @Test
    public void aTemporarySaleIsReadBackWithItsLinesThenConfirmedAndSynced() {
        DocumentosBean venta = ventaTemporal(new ArrayList<>());
        // Read from the tables, not from the objects just written
        DaoHelper.getSingleton().getDaoSession().clear();

        DocumentosBean temporal = new DocumentosDao().getVentaTemporal();
        assertEquals(venta.getId(), temporal.getId());
        assertEquals(1, temporal.getFolio());
        assertEquals(2, temporal.getListaPartidas().size());
        DocumentosDetalleBean linea = temporal.getListaPartidas().get(1);
        // The second line points at the header's id, which is how the lines were found for the
        // temporary sale.
        assertEquals(venta.getId(), linea.getIdDocumento());
        assertEquals("15", linea.getPRODUCTO_USUARIO());
        assertEquals(3.5, linea.getCANTIDAD(), 0);

        // Confirming, as CobroVentaController does, then the two steps of the sync
        temporal.setTemporal(0);
        temporal.setEstado("CO");
        DocumentosDao dao = new DocumentosDao();
        // Once stored with temporal 0 and state "CO", the sale is no longer returned as temporary
        // and counts as one unsynced sale.
        dao.ActualizaVenta(temporal);
        assertNull(dao.getVentaTemporal());
        assertEquals(1, dao.getTotalCountVentasNotSinc());
        // The first call tags the unsynced sales with the transaction "T-1" and the second marks
        // that transaction as synced; after both the count is 0.
        dao.updateTransactionVentasNotSinc("T-1");
        dao.updateVentasToSinc("T-1");
        assertEquals(0, new DocumentosDao().getTotalCountVentasNotSinc());
    }

    /**
     * Stores a confirmed document of the given type with no lines.
     */
    private static void confirmado(String tipo) {
        DocumentosBean documento = new DocumentosBean();
        documento.setTIPO_DOCUMENTO(tipo);
        documento.setEstado("CO");
        new DocumentosDao().CreaVenta(documento, new ArrayList<>());
    }

    @Test
    public void eachSyncMarksOnlyTheDocumentTypeItSends() {
        DocumentosDao dao = new DocumentosDao();
        confirmado("FACTURA");
        confirmado("PEDIDO");
        // The sales sync leaves the PEDIDO unsynced, so one order is still counted.
        dao.updateTransactionVentasNotSinc("OK");
        dao.updateVentasToSinc("OK");
        assertEquals(1, dao.getTotalCountPedidosNotSinc());

        confirmado("FACTURA");
        // The order sync marks only the PEDIDO, leaving the second FACTURA unsynced; the list of
        // confirmed synced sales then has one entry.
        dao.updateTransactionPedidosNotSinc("OK");
        dao.updatePedidosToSinc("OK");
        assertEquals(0, dao.getTotalCountPedidosNotSinc());
        assertEquals(1, dao.getListaVentasConfirmadasSincronizadas().size());
    }

    @Test
    public void droppingTheTemporarySaleDeletesItsLinesToo() throws Exception {
        List<DocumentosDetalleBean> lineas = new ArrayList<>();
        ventaTemporal(lineas);

        new DocumentosDao().deleteTemporalVenta();

        assertNull(new DocumentosDao().getVentaTemporal());
        // The whole detail table is empty, so both lines went with the header.
        assertEquals(0, DaoHelper.getSingleton().getDaoSession().getDocumentosDetalleBeanDao().count());
    }
}
