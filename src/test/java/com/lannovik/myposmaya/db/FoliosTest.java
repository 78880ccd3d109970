/*
 * Stores cash-box counters for two routes and two document types, then checks that each folio
 * getter returns only the row of its own route and type. It also checks that a counter raised by
 * one and saved is read back raised by a new DAO, and that the other route's counter is left as it
 * was.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.models.CajasBean;

import org.junit.Test;

import java.util.Arrays;

/** The route's cash-box counters, from which each document type takes its next number. */
public class FoliosTest extends DbTestBase {

    /**
     * The route is stored as text here, while the getters below take it as an int.
     */
    private static CajasBean caja(String ruta, String tipo, int correlativo) {
        return new CajasBean(null, "S", "A", "CAJA-" + ruta, tipo, "R", correlativo, 1, 9999, "AUT", "", ruta, "2999-12-31");
    }

    @Test
    public void theCounterOfAnotherTypeOrRouteIsNotTakenAndTheSavedOneAdvances() {
        new CajasDao().insertAll(Arrays.asList(caja("5", "VENTA", 41), caja("5", "RECIBO-CXC", 15), caja("6", "VENTA", 7)));

        CajasDao dao = new CajasDao();
        assertEquals(15, dao.getFolioRecibosCXC(5).getCORRELATIVO().intValue());
        // None of the three rows has the type this getter reads, so it returns null rather than
        // another type's counter.
        assertNull(dao.getFolioPedidos(5));

        // As CobroVentaController does once the sale is stored
        CajasBean ventas = dao.getFolioVentas(5);
        assertEquals(41, ventas.getCORRELATIVO().intValue());
        ventas.setCORRELATIVO(ventas.getCORRELATIVO() + 1);
        dao.save(ventas);

        // The saved 41 + 1 = 42 is read back by a new DAO, and route 6 still has 7.
        assertEquals(42, new CajasDao().getFolioVentas(5).getCORRELATIVO().intValue());
        assertEquals(7, new CajasDao().getFolioVentas(6).getCORRELATIVO().intValue());
    }
}
