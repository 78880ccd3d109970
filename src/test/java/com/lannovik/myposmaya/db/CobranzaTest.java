/*
 * Checks how CobranzaDao keeps a collection. A helper stores it as CobranzaController would:
 * flagged temporary (TEMPOAL 1) and pending (ESTADO "PE"), with one line per paid document. One
 * test confirms it, clears the session cache, reloads it to reach its client and lines, and then
 * marks it synced; the other drops the temporary collection together with its lines.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A collection kept as temporary while it is filled in, then confirmed and synced, or dropped. */
public class CobranzaTest extends DbTestBase {

    /** As CobranzaController stores it: temporary, pending, with one line per paid document. */
    private static CobranzaBean cobranzaTemporal(String... documentos) {
        ClientesBean cliente = new ClientesBean();
        cliente.setCLIENTE_ERP("C-77");
        // The client is inserted first, so the collection can point at its id.
        new ClientesDao().insert(cliente);

        CobranzaBean cobranza = new CobranzaBean();
        cobranza.setCORRELATIVO("R15");
        cobranza.setClienteId(cliente.getId());
        cobranza.setFECHA_EMISION(new Date());
        cobranza.setTOTAL(150);
        cobranza.setTEMPOAL(1);
        cobranza.setESTADO("PE");
        List<CobranzaDetalleBean> lineas = new ArrayList<>();
        for (String documento : documentos) {
            CobranzaDetalleBean linea = new CobranzaDetalleBean();
            linea.setNO_DOCUMENTO(documento);
            // Each line pays 75, so two documents add up to the TOTAL of 150.
            linea.setIMPORTECAFE(75);
            lineas.add(linea);
        }
        new CobranzaDao().CreaCobranza(cobranza, lineas);
        return cobranza;
    }

    @Test
    public void aConfirmedCollectionKeepsItsClientAndLinesUntilItIsSynced() {
        cobranzaTemporal("F-1", "F-2");

        // Confirming, as CobroCobranzaController.GuardaCobranza does
        CobranzaDao dao = new CobranzaDao();
        CobranzaBean item = dao.getCobranzaTemporal();
        assertEquals(2, item.getListaPartidas().size());
        // getUltimoFolio gives the next folio: 1 while no collection is confirmed, and 2 after
        // this one.
        item.setFolio(dao.getUltimoFolio());
        item.setTEMPOAL(0);
        item.setESTADO("CO");
        dao.ActualizaCobranza(item);
        // With TEMPOAL set to 0, no temporary collection is left, and the confirmed one counts as
        // not yet synced.
        assertNull(dao.getCobranzaTemporal());
        assertEquals(1, dao.getTotalCountCobranzaNotSinc());

        // The sync and the reprint load the rows afresh and reach client and lines through them
        DaoHelper.getSingleton().getDaoSession().clear();
        CobranzaBean confirmada = new CobranzaDao().getListaCobrosConfirmadosNotSinc().get(0);
        assertEquals(1, confirmada.getFolio());
        assertEquals("C-77", confirmada.getCliente().getCLIENTE_ERP());
        assertEquals("F-2", confirmada.getListaPartidas().get(1).getNO_DOCUMENTO());
        // Each line keeps the collection's id as its link to it.
        assertEquals(confirmada.getId(), confirmada.getListaPartidas().get(1).getIdCobranza());
        assertEquals(2, new CobranzaDao().getUltimoFolio());

        new CobranzaDao().updateCobranzaToSinc();
        assertEquals(0, new CobranzaDao().getTotalCountCobranzaNotSinc());
    }

    @Test
    public void droppingTheTemporaryCollectionDeletesItsLinesToo() throws Exception {
        cobranzaTemporal("F-1");

        new CobranzaDao().deleteTemporalCobranza();

        assertNull(new CobranzaDao().getCobranzaTemporal());
        // Counting the detail table directly shows that no line was left behind.
        assertEquals(0, DaoHelper.getSingleton().getDaoSession().getCobranzaDetalleBeanDao().count());
    }
}
