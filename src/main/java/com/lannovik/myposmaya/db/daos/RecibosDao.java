/*
 * Stores receipts with their payments and reads them back. Each payment is linked to its receipt
 * by setting IdDocumento to the receipt's id. CreaRecibo writes both in one transaction;
 * getReciboTemporal and getPagosByVenta load a receipt and then attach its payments. Folio
 * numbering uses the highest stored folio plus one.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.PagosBeanDao;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.RecibosBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RecibosDao extends Dao {

    public RecibosDao() {
        super("RecibosBean");
    }

    /**
     * Crea el recibo con sus pagos
     *
     * @param bean  objeto de recibo
     * @param lista lista de pagos
     */
    public void CreaRecibo(RecibosBean bean, List<PagosBean> lista) {

        // The receipt is inserted first so greenDAO assigns its id, which each payment then
        // copies; commmit runs only after every insert returns.
        beginTransaction();
        dao.insert(bean);

        PagosBeanDao daopagos = daoSession.getPagosBeanDao();
        for (PagosBean pago : lista) {
            pago.setIdDocumento(bean.getId());
            daopagos.insert(pago);
        }

        commmit();

    }

    /**
     * Obtiene el recibo con el folio mas alto
     */
    public final RecibosBean getUltimoRecibo() {
        // Sorting by Folio descending with limit 1 gives the highest folio, whatever the insertion
        // order.
        List<RecibosBean> lista = dao.queryBuilder().orderDesc(RecibosBeanDao.Properties.Folio).limit(1).list();

        if (lista.size() > 0) {
            return lista.get(0);
        } else return null;
    }

    /**
     * Obtiene el ultimo folio del recibo + 1
     */
    public final int getUltimoFolioRecibo() {
        RecibosBean bean = getUltimoRecibo();
        // Example: a highest folio of 41 gives 42; with no receipts the result is 1.
        int folio = 0;
        if (bean != null) {
            folio = bean.getFolio();
        }
        return folio + 1;
    }

    /**
     * Obtiene el recibo temporal con sus pagos
     */
    public final RecibosBean getReciboTemporal() {

        QueryBuilder qb = dao.queryBuilder();
        // Only the first receipt with TEMPORAL 1 is used; its payments are fetched by IdDocumento,
        // the link CreaRecibo writes.
        qb.where(RecibosBeanDao.Properties.TEMPORAL.eq(1));
        List<RecibosBean> lista = qb.list();

        RecibosBean bean = null;

        if (lista.size() > 0) {
            bean = lista.get(0);
            PagosBeanDao dao = daoSession.getPagosBeanDao();
            bean.setListaPagos(dao.queryBuilder().where(PagosBeanDao.Properties.IdDocumento.eq(bean.getId())).list());
        }

        return bean;
    }

    public final List<RecibosBean> getReciboGenerado(String correlativo) {

        // Returns every receipt with this correlative in ascending id order.
        return dao.queryBuilder().where(RecibosBeanDao.Properties.CORRELATIVO.eq(correlativo))
                .orderAsc(RecibosBeanDao.Properties.Id)
                .list();
    }

    /**
     * Obtiene el recibo indicado con sus pagos
     *
     * @param noRecibo numero de recibo
     */
     public final RecibosBean getPagosByVenta(String noRecibo) {

        // Finds the receipt by NO_RECIBO and attaches its payments the same way; returns null when
        // no receipt has that number.
        QueryBuilder qb = dao.queryBuilder();
        qb.where(RecibosBeanDao.Properties.NO_RECIBO.eq(noRecibo));
        List<RecibosBean> lista = qb.list();

        RecibosBean bean = null;

        if (lista.size() > 0) {

            bean = lista.get(0);

            PagosBeanDao dao = daoSession.getPagosBeanDao();
            bean.setListaPagos(dao.queryBuilder().where(PagosBeanDao.Properties.IdDocumento.eq(bean.getId())).list());
        }

        return bean;
    }

}
