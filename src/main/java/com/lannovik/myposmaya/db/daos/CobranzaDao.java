/*
 * Manages collection records (CobranzaBean) and their detail lines (CobranzaDetalleBean), linked
 * through IdCobranza. A record is created by inserting the header and then its details inside one
 * transaction from the base Dao. Records flagged TEMPOAL = 1 are loaded with their details
 * attached and can be deleted together with them. Folios grow from the highest stored Folio.
 * Confirmed records (ESTADO "CO") with SINC 0 are counted, listed and then flagged SINC 1.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaBeanDao;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CobranzaDao extends Dao {

    public CobranzaDao() {
        super(CobranzaBean.class.getSimpleName());
    }

    /**
     * The header must be inserted first, because greenDAO fills in its generated key on insert,
     * and that key is copied into each detail line.
     */
    public void CreaCobranza(CobranzaBean item, List<CobranzaDetalleBean> lista) {

        beginTransaction();

        dao.insert(item);

        // Unboxes the key assigned by the insert above; calling it before the insert would have no
        // key to read.
        long CobranzaId = item.getId();

        CobranzaDetalleBeanDao dc = daoSession.getCobranzaDetalleBeanDao();

        for (CobranzaDetalleBean c : lista) {
            c.setIdCobranza(CobranzaId);
            dc.insert(c);
        }

        commmit();
    }

    /**
     * Sorts by Folio descending with limit 1 to fetch the single highest-folio record, or null if
     * the table is empty.
     */
    public final CobranzaBean getUltimaCobranza() {

        List<CobranzaBean> list = dao.queryBuilder()
                .orderDesc(CobranzaBeanDao.Properties.Folio)
                .limit(1)
                .list();

        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Gives the next folio. With a highest Folio of 41 it returns 42, and with no records it
     * returns 1.
     */
    public final int getUltimoFolio() {
        CobranzaBean cb = getUltimaCobranza();
        int ultimoFolio = 0;
        if (cb != null) {
            ultimoFolio = cb.getFolio();
        }
        ultimoFolio = ultimoFolio+1;
        return ultimoFolio;
    }

    /**
     * Takes the first record with TEMPOAL equal to 1 and loads its detail lines by IdCobranza into
     * the list of partidas. Returns null when there is none.
     */
    public final CobranzaBean getCobranzaTemporal() {

        QueryBuilder<CobranzaBean> qb = dao.queryBuilder();
        qb.where(CobranzaBeanDao.Properties.TEMPOAL.eq(1));

        List<CobranzaBean> list = qb.list();

        CobranzaBean item = null;

        if (list.size() > 0) {
            item = list.get(0);

            List<CobranzaDetalleBean> lista2;
            QueryBuilder<CobranzaDetalleBean> qb2 = daoSession.getCobranzaDetalleBeanDao().queryBuilder();
            qb2.where(CobranzaDetalleBeanDao.Properties.IdCobranza.eq(item.getId()));
            lista2 = qb2.list();
            item.setListaPartidas(lista2);

        }

        return item;
    }

    public void ActualizaCobranza(CobranzaBean c) {
       dao.save(c);
    }

    /**
     * Same loading as the temporary lookup, but selects by primary key so the record arrives with
     * its detail lines attached.
     */
    public final CobranzaBean getDocumentosPrinter(long id_cobranza) {

        QueryBuilder<CobranzaBean> qb = dao.queryBuilder();
        qb.where(CobranzaBeanDao.Properties.Id.eq(id_cobranza));

        List<CobranzaBean> list = qb.list();

        CobranzaBean item = null;

        if (list.size() > 0) {
            item = list.get(0);

            List<CobranzaDetalleBean> lista2;
            QueryBuilder<CobranzaDetalleBean> qb2 = daoSession.getCobranzaDetalleBeanDao().queryBuilder();
            qb2.where(CobranzaDetalleBeanDao.Properties.IdCobranza.eq(item.getId()));
            lista2 = qb2.list();
            item.setListaPartidas(lista2);

        }

        return item;
    }

    public final CobranzaBean getByCobranzaId(long id_cobranza){
        List<CobranzaBean> l = dao.queryBuilder()
                .where(
                        CobranzaBeanDao.Properties.Id.eq(id_cobranza)
                )
                .list();
        return l.size()>0 ? l.get(0): null;
    }

    /**
     * Returns every record, newest Id first.
     */
    public final List<CobranzaBean> getListaCobrosConfirmados(){
        return dao.queryBuilder().orderDesc(CobranzaBeanDao.Properties.Id).list();
    }

    /**
     * Unsynced confirmed records, meaning SINC 0 and ESTADO "CO", newest first.
     * getTotalCountCobranzaNotSinc counts the same set.
     */
    public final List<CobranzaBean>  getListaCobrosConfirmadosNotSinc(){
        return dao.queryBuilder()
                .where(
                        CobranzaBeanDao.Properties.SINC.eq(0),
                        CobranzaBeanDao.Properties.ESTADO.eq("CO")
                )
                .orderDesc(CobranzaBeanDao.Properties.Id)
                .list();
    }

    public final List<CobranzaBean>  getListaCobrosConfirmadosById(Long id){
        return dao.queryBuilder()
                .where(
                        CobranzaBeanDao.Properties.ESTADO.eq("CO"),
                        CobranzaBeanDao.Properties.Id.eq(id)
                )
                .orderAsc(CobranzaBeanDao.Properties.Id)
                .list();
    }

    public final int getTotalCountCobranzaNotSinc(){

        return (int) dao.queryBuilder()
                .where(
                        CobranzaBeanDao.Properties.SINC.eq(0),
                        CobranzaBeanDao.Properties.ESTADO.eq("CO")
                )
                .buildCount()
                .count();

    }

    /**
     * Runs inside a transaction and gets the temporary record through getVentaTemporal. It deletes
     * the header, then each detail from the list already loaded in memory. If there is no
     * temporary record, only the transaction is opened and committed.
     */
    public final void deleteTemporalCobranza() throws Exception{

        beginTransaction();

        CobranzaBean temp = getVentaTemporal();

        if (temp != null) {

            dao.delete(temp);//Borro la cobranza Temporal

            CobranzaDetalleBeanDao vd = daoSession.getCobranzaDetalleBeanDao();

            List<CobranzaDetalleBean> lista = temp.getListaPartidas();

            //Borro todas las partidas de la cobranza temporal
            for (CobranzaDetalleBean i : lista) {
                vd.delete(i);
            }
        }
        commmit();
    }

    /**
     * Loads the record by id and saves it with SINC set to 1. A missing id leaves cobro null.
     */
    public final void updateTransactionCobranzasNotSincById(String transaction, Long cobranza_id){
        CobranzaBean cobro = getByCobranzaId(cobranza_id);
        cobro.setSINC(1);
        dao.save(cobro);
    }

    /**
     * Flags each record returned by getListaCobrosConfirmadosNotSinc as synced, updating them one
     * at a time.
     */
    public final void updateCobranzaToSinc(){
        List<CobranzaBean> CobranzaList = getListaCobrosConfirmadosNotSinc();
        for(CobranzaBean c : CobranzaList){
            c.setSINC(1);
            c.update();
        }
    }

    /**
     * Runs the same query as getCobranzaTemporal, and deleteTemporalCobranza relies on it.
     */
    public final CobranzaBean getVentaTemporal() {

        QueryBuilder<CobranzaBean> qb = dao.queryBuilder();
        qb.where(CobranzaBeanDao.Properties.TEMPOAL.eq(1));

        List<CobranzaBean> list = qb.list();

        CobranzaBean item = null;

        if (list.size() > 0) {
            item = list.get(0);

            List<CobranzaDetalleBean> lista2;
            QueryBuilder<CobranzaDetalleBean> qb2 = daoSession.getCobranzaDetalleBeanDao().queryBuilder();
            qb2.where(CobranzaDetalleBeanDao.Properties.IdCobranza.eq(item.getId()));
            lista2 = qb2.list();
            item.setListaPartidas(lista2);

        }

        return item;
    }
}
