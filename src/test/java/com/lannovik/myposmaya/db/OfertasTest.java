/*
 * Checks which offer a sale gets and how many units it gives. The setup stores offer 7, still
 * valid, and offer 8, which ended in 2000, both for route 5, with 7 also for client C-1, plus two
 * quantity tiers for offer 7. The first test queries by route and by client; the second reads the
 * tier that an ordered quantity falls in.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannovik.myposmaya.db.daos.OfertasClientesDao;
import com.lannovik.myposmaya.db.daos.OfertasDao;
import com.lannovik.myposmaya.db.daos.OfertasDetalleDao;
import com.lannovik.myposmaya.db.daos.OfertasRutasDao;
import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.db.models.OfertasClientesBean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBean;
import com.lannovik.myposmaya.db.models.OfertasRutasBean;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Which offer a sale gets, by route or by client and valid today, and how much it gives. */
public class OfertasTest extends DbTestBase {

    /**
     * Only the offer number and end date vary; every offer starts on 2000-01-01 and is for
     * "CONTADO", the term the queries below ask for.
     */
    private static OfertasBean oferta(int oferta, String fin) {
        return new OfertasBean(null, oferta, "VOLUMEN", "CAJAS", 5, 1, 2, 3, "CONTADO", "S", "Oferta " + oferta, fin,
                "2000-01-01");
    }

    /**
     * Each tier belongs to offer 7, covers quantities from desde to hasta and gives doy units; 99
     * and 4 are the values the tier queries below pass.
     */
    private static OfertasDetalleBean tramo(double desde, double hasta, double doy) {
        return new OfertasDetalleBean(null, 7, 1, desde, hasta, doy, "UNIDADES", 99, 4);
    }

    @Before
    public void catalogos() {
        // 7 is valid, 8 has expired; both are authorized for route 5, 7 also for client C-1
        new OfertasDao().insertAll(Arrays.asList(oferta(7, "2999-12-31"), oferta(8, "2000-12-31")));
        new OfertasRutasDao().insertAll(Arrays.asList(new OfertasRutasBean(null, 7, 5), new OfertasRutasBean(null, 8, 5)));
        new OfertasClientesDao().insertAll(Arrays.asList(new OfertasClientesBean(null, 7, "C-1")));
        new OfertasDetalleDao().insertAll(Arrays.asList(tramo(1, 5, 1), tramo(6, 10, 2)));
    }

    @Test
    public void theOfferValidTodayIsFoundForItsRouteOrClient() {
        OfertasDao dao = new OfertasDao();
        // Route 5 has offers 7 and 8, but 8 has expired, so 7 is returned; the term is passed with
        // spaces around it and still matches.
        assertEquals(7, dao.GetOfertaByCondicionalRuta(5, " CONTADO ", 1, 3, 2, "CAJAS").getOFERTA().intValue());
        // No offer is stored for route 6, so the result is null.
        assertNull(dao.GetOfertaByCondicionalRuta(6, "CONTADO", 1, 3, 2, "CAJAS"));
        assertEquals("Oferta 7", dao.GetOfertaByCondicionalCliente("C-1", "CONTADO", 1, 3, 2, "CAJAS").getDESCRIPCION());
        assertNull(dao.GetOfertaByCondicionalCliente("C-2", "CONTADO", 1, 3, 2, "CAJAS"));
        // Client C-2 has no offer of its own, yet route 5 still brings in offer 7 as "number -
        // description"; offer 8 is left out because it has expired.
        assertEquals(Arrays.asList("7 - Oferta 7"), dao.GetAllOfertasByCliente(5, "C-2", 1));
    }

    @Test
    public void theTierOfTheOrderedQuantityGivesTheFreeUnits() {
        OfertasDetalleDao dao = new OfertasDetalleDao();
        // 5 is in the tier 1 to 5, which gives 1, and 6 is in the tier 6 to 10, which gives 2.
        assertEquals(1, dao.getOfertaCriterio(7, 99, 5), 0);
        assertEquals(2, dao.getOfertaCriterio(7, 99, 6), 0);
        // 5.5 falls in neither tier, and 98 matches no stored tier, so both give 0.
        assertEquals(0, dao.getOfertaCriterio(7, 99, 5.5), 0);
        assertEquals(0, dao.getOfertaCriterio(7, 98, 6), 0);

        // A quantity of 6 selects only the tier 6 to 10, whose upper bound of 10 comes back as
        // CRITERIO_VALOR2.
        List<OfertasDetalleBean> tramos = dao.getListaOfertas(7, 99, 6, 4);
        assertEquals(1, tramos.size());
        assertEquals(2, tramos.get(0).getDOY(), 0);
        assertEquals(10, tramos.get(0).getCRITERIO_VALOR2(), 0);
    }
}
