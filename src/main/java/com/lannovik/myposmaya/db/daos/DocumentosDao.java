/*
 * Stores and reads sales (FACTURA), orders (PEDIDO) and returns (DEVOLUCION) in one greenDAO
 * table, with their line items in a detail table linked by IdDocumento. The create methods insert
 * the header first so that greenDAO assigns its Id, then copy that Id to each line between
 * beginTransaction and commmit. Sync runs in two passes over the shared Sinc and Transaction
 * fields. First, pending confirmed documents are tagged with a transaction string; then every row
 * carrying that string gets Sinc 1. Estado "CO" marks a confirmed document and "CA" a cancelled
 * one, while Temporal 1 marks a draft whose lines are loaded into its ListaPartidas.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosBeanDao;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DocumentosDao extends Dao{

    public DocumentosDao() {
        super("DocumentosBean");
    }

    /**
     * The header must be inserted before the loop, because greenDAO's insert writes the generated
     * row Id back into venta and each line takes that Id as IdDocumento. With an empty partidas
     * only the header is written.
     */
    public void CreaVenta(DocumentosBean venta, List<DocumentosDetalleBean> partidas) {
        beginTransaction();
        dao.insert(venta);
        DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
        for (DocumentosDetalleBean det:partidas
             ) {
            det.setIdDocumento(venta.getId());
            ventaDetDao.insert(det);
        }
        commmit();
    }

    /**
     * save inserts or updates each object depending on whether its key is set, so lines that
     * already have an Id are updated and new ones are added. Here lines are linked through
     * CORRELATIVO rather than IdDocumento.
     */
    public void ActualizarVenta(DocumentosBean venta, List<DocumentosDetalleBean> partidas) {
        beginTransaction();
        dao.save(venta);
        DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
        for (DocumentosDetalleBean det:partidas
        ) {
            det.setCORRELATIVO(venta.getCORRELATIVO());
            ventaDetDao.save(det);
        }
        commmit();
    }

    public void ActualizaVenta(DocumentosBean venta) {
        dao.save(venta);
    }

    /**
     * Cancelling keeps the row but sets Estado to "CA", which drops it from every query that
     * filters on "CO". An id with no row makes getByVenta return null, and setEstado then throws
     * NullPointerException.
     */
    public final void cancelaVenta(int id){
        DocumentosBean venta = getByVenta(id);
        venta.setEstado("CA");
        dao.save(venta);
    }

    /**
     * Returns the row with the highest Folio among documents of every type, or null when the table
     * is empty.
     */
    public final DocumentosBean getUltimaVenta(){
        List<DocumentosBean>list = dao.queryBuilder()
                .orderDesc(DocumentosBeanDao.Properties.Folio)
                .limit(1)
                .list();
        return list.size() > 0? list.get(0):null;
    }

    /**
     * The next folio is the last Folio plus one, so 41 gives 42; an empty table starts at 1.
     */
    public final int getUltimoFolio(){
        DocumentosBean venta = getUltimaVenta();
        return venta != null ? venta.getFolio() + 1: 1;
    }

    /**
     * Id is the key, so at most one row matches; null when it is absent.
     */
    public final DocumentosBean getByVenta(long idVenta){
        List<DocumentosBean> list = dao.queryBuilder().where(DocumentosBeanDao.Properties.Id.eq(idVenta)).list();
        return list.size() > 0 ? list.get(0): null;
    }

    /**
     * Returns the header with its lines attached through setListaPartidas, where the lines are
     * matched by IdDocumento equal to the header Id. When the Id does not exist it returns null
     * and runs no detail query.
     */
    public final DocumentosBean getVentaPrinter(long ventaId){
        DocumentosBean venta = null;
        QueryBuilder<DocumentosBean> query = dao.queryBuilder();
        query.where(DocumentosBeanDao.Properties.Id.eq(ventaId));
        List<DocumentosBean> list = query.list();
        if(list.size() >0){
            venta = list.get(0);
            DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
            List<DocumentosDetalleBean> listaVentaDet = ventaDetDao.queryBuilder().where(DocumentosDetalleBeanDao.Properties.IdDocumento.eq(venta.getId())).list();
            venta.setListaPartidas(listaVentaDet);
        }
        return venta;
    }

    /**
     * First step of sync. Every confirmed invoice with Sinc 0 is tagged with the
     * transaction, so updateVentasToSinc can later mark that exact batch.
     */
    public final void updateTransactionVentasNotSinc(String transaction){
        List<DocumentosBean> ventas = getListaVentasConfirmadasSincronizadas();
        for(DocumentosBean venta:ventas){
            venta.setTransaction(transaction);
            venta.update();
        }
    }

    /**
     * Tags a single document by Id with the transaction string, the one-document counterpart of
     * the batch tagging pass above. An unknown Id leaves venta null, and setTransaction then
     * throws.
     */
    public final void updateTransactionVentasNotSincById(String transaction, Long id){
        DocumentosBean venta = getByVentaId(id);
        venta.setTransaction(transaction);
        dao.save(venta);
    }

    public final DocumentosBean getByVentaId(long idVenta){
        List<DocumentosBean> list = dao.queryBuilder().where(DocumentosBeanDao.Properties.Id.eq(idVenta)).list();
        return list.size() > 0 ? list.get(0): null;
    }


    /**
     * Only a row whose Transaction is already "OK" is found, so Sinc becomes 1 only once that tag
     * has been set. Any other row comes back null, and setSinc then throws NullPointerException.
     */
    public final void updateTransactionVentasNotSincByIdVenta(String transaction, Long id){
        DocumentosBean venta = getByVentaIdUpdate(id);
        venta.setSinc(1);
        dao.save(venta);
    }

    /**
     * Matches the Id only when Transaction equals "OK", so a row carrying any other tag yields
     * null.
     */
    public final DocumentosBean getByVentaIdUpdate(long idVenta){
        List<DocumentosBean> list = dao.queryBuilder().where(DocumentosBeanDao.Properties.Id.eq(idVenta), DocumentosBeanDao.Properties.Transaction.eq("OK")).list();
        return list.size() > 0 ? list.get(0): null;
    }

    /**
     * Second sync pass: every row stamped with this transaction gets Sinc 1, whatever its type,
     * which removes it from the Sinc 0 queries and counts.
     */
    public final void updateVentasToSinc(String transaction){
        List<DocumentosBean> ventas = getListaVentasByTransaccion(transaction);
        for(DocumentosBean venta:ventas){
            venta.setSinc(1);
            venta.update();
        }
    }

    /**
     * Confirmed invoices, newest Id first.
     */
    public final List<DocumentosBean> getListaVentasConfirmadas(){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("FACTURA"))
                .orderDesc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    /**
     * Selects confirmed invoices still at Sinc 0, newest first; this is the set that
     * updateTransactionVentasNotSinc tags.
     */
    public final List<DocumentosBean> getListaVentasConfirmadasSincronizadas(){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("FACTURA"), DocumentosBeanDao.Properties.Sinc.eq(0))
                .orderDesc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    /**
     * Returns at most one element because Id is unique, and an empty list when the Id is not a
     * confirmed invoice.
     */
    public final List<DocumentosBean> getVentaConfirmadaById(long id){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("FACTURA"), DocumentosBeanDao.Properties.Id.eq(id))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    /**
     * Unlike the invoice query above, there is no TIPO_DOCUMENTO filter, so it returns pending
     * confirmed documents of every type.
     */
    public final List<DocumentosBean> getListaVentasConfirmadasNotSinc(){
        return dao.queryBuilder().where(DocumentosBeanDao.Properties.Estado.eq("CO"),DocumentosBeanDao.Properties.Sinc.eq(0)).orderDesc(DocumentosBeanDao.Properties.Id).list();
    }

    /**
     * Exact match on the Transaction tag; updateVentasToSinc, updatePedidosToSinc and
     * updateDevolucionesToSinc all read their batch through it.
     */
    public final List<DocumentosBean> getListaVentasByTransaccion(String transaction){
        return dao.queryBuilder().where(DocumentosBeanDao.Properties.Transaction.eq(transaction)).list();
    }

    /**
     * Returns the first row with Temporal 1 with its lines attached, or null when there is no
     * draft. The query has no type filter, so getPedidoTemporal and getDevolucionTemporal return
     * the same row.
     */
    public final DocumentosBean getVentaTemporal(){
        DocumentosBean venta = null;
        QueryBuilder<DocumentosBean> query = dao.queryBuilder();
        query.where(DocumentosBeanDao.Properties.Temporal.eq(1));
        List<DocumentosBean> list = query.list();
        if(list.size() >0){
            venta = list.get(0);
            DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
            List<DocumentosDetalleBean> listaVentaDet = ventaDetDao.queryBuilder().where(DocumentosDetalleBeanDao.Properties.IdDocumento.eq(venta.getId())).list();
            venta.setListaPartidas(listaVentaDet);
        }
        return venta;
    }

    /**
     * Counts pending confirmed documents of every type; the long count is narrowed to int.
     */
    public final int getTotalCountVentasNotSinc(){
        return (int)dao.queryBuilder().where(DocumentosBeanDao.Properties.Sinc.eq(0), DocumentosBeanDao.Properties.Estado.eq("CO")).buildCount().count();
    }

    /*PEDIDOS*/
    public void CreaPedido(DocumentosBean venta, List<DocumentosDetalleBean> partidas) {
        // Same pattern as CreaVenta: the header is inserted first so that its generated Id can be
        // copied to each line.
        beginTransaction();
        dao.insert(venta);
        DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
        for (DocumentosDetalleBean det:partidas
        ) {
            det.setIdDocumento(venta.getId());
            ventaDetDao.insert(det);
        }
        commmit();
    }

    public void ActualizaPedido(DocumentosBean venta) {
        dao.save(venta);
    }

    /**
     * Soft cancel like cancelaVenta; an id with no row throws NullPointerException at setEstado.
     */
    public final void cancelaPedido(int id){
        DocumentosBean venta = getByPedido(id);
        venta.setEstado("CA");
        dao.save(venta);
    }

    public final DocumentosBean getUltimaPedido(){
        List<DocumentosBean>list = dao.queryBuilder()
                .orderDesc(DocumentosBeanDao.Properties.Folio)
                .limit(1)
                .list();
        return list.size() > 0? list.get(0):null;
    }

    /**
     * The query has no type filter, so the folio continues across all documents: if the last
     * invoice has folio 10, the next order gets 11.
     */
    public final int getUltimoFolioPedido(){
        DocumentosBean venta = getUltimaPedido();
        return venta != null ? venta.getFolio() + 1: 1;
    }

    public final DocumentosBean getByPedido(long idVenta){
        List<DocumentosBean> list = dao.queryBuilder().where(DocumentosBeanDao.Properties.Id.eq(idVenta)).list();
        return list.size() > 0 ? list.get(0): null;
    }

    /**
     * Confirmed orders, oldest Id first, the reverse of the invoice list.
     */
    public final List<DocumentosBean> getListaPedidosConfirmadas(){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("PEDIDO"))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    /**
     * Confirmed orders still at Sinc 0; updateTransactionPedidosNotSinc tags this set.
     */
    public final List<DocumentosBean> getListaPedidosConfirmadasNoSinc(){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("PEDIDO"), DocumentosBeanDao.Properties.Sinc.eq(0))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    public final DocumentosBean getPedidoTemporal(){
        DocumentosBean venta = null;
        QueryBuilder<DocumentosBean> query = dao.queryBuilder();
        query.where(DocumentosBeanDao.Properties.Temporal.eq(1));
        List<DocumentosBean> list = query.list();
        if(list.size() >0){
            venta = list.get(0);
            DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
            List<DocumentosDetalleBean> listaVentaDet = ventaDetDao.queryBuilder().where(DocumentosDetalleBeanDao.Properties.IdDocumento.eq(venta.getId())).list();
            venta.setListaPartidas(listaVentaDet);
        }
        return venta;
    }

    public final List<DocumentosBean> getPedidoConfirmadoById(long id){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("PEDIDO"), DocumentosBeanDao.Properties.Id.eq(id))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    public final void updateTransactionPedidosNotSincById(String transaction, Long id){
        DocumentosBean venta = getByVentaId(id);
        venta.setTransaction(transaction);
        dao.save(venta);
    }

    /**
     * Same "OK" gate as the invoice variant: an untagged or unknown Id makes getByVentaIdUpdate
     * return null, and setSinc then throws.
     */
    public final void updateTransactionPedidosNotSincByIdPedido(String transaction, Long id){
        DocumentosBean venta = getByVentaIdUpdate(id);
        venta.setSinc(1);
        dao.save(venta);
    }

    /**
     * Unlike getTotalCountVentasNotSinc, this count is restricted to PEDIDO.
     */
    public final int getTotalCountPedidosNotSinc(){
        return (int)dao.queryBuilder().where(DocumentosBeanDao.Properties.Sinc.eq(0), DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("PEDIDO")).buildCount().count();
    }

    /**
     * Tagging pass for orders: only confirmed orders at Sinc 0 receive the transaction.
     */
    public final void updateTransactionPedidosNotSinc(String transaction){
        List<DocumentosBean> ventas = getListaPedidosConfirmadasNoSinc();
        for(DocumentosBean venta:ventas){
            venta.setTransaction(transaction);
            venta.update();
        }
    }

    public final void updatePedidosToSinc(String transaction){
        List<DocumentosBean> ventas = getListaVentasByTransaccion(transaction);
        for(DocumentosBean venta:ventas){
            venta.setSinc(1);
            venta.update();
        }
    }

    /**
     * Loads the draft together with its lines first, because the lines to delete are reached
     * through ListaPartidas. The header and its lines are then removed between beginTransaction
     * and commmit, and when there is no draft nothing is deleted.
     */
    public final void deleteTemporalVenta() throws Exception {
        beginTransaction();
        DocumentosBean venta = getVentaTemporal();
        if(venta != null){
            dao.delete(venta);
            DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
            for(DocumentosDetalleBean det: venta.getListaPartidas()){
                ventaDetDao.delete(det);
            }
        }
        commmit();
    }

    /*DEVOLUCIONES*/
    public void CreaDevolucion(DocumentosBean venta, List<DocumentosDetalleBean> partidas) {
        // Same insert-header-then-lines pattern as CreaVenta, this time for a return.
        beginTransaction();
        dao.insert(venta);
        DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
        for (DocumentosDetalleBean det:partidas
        ) {
            det.setIdDocumento(venta.getId());
            ventaDetDao.insert(det);
        }
        commmit();
    }

    public void ActualizaDevolucion(DocumentosBean venta) {
        dao.save(venta);
    }

    /**
     * The row is looked up through getByPedido, which matches on Id alone, so a document of any
     * type can be cancelled here.
     */
    public final void cancelaDevolucion(int id){
        DocumentosBean venta = getByPedido(id);
        venta.setEstado("CA");
        dao.save(venta);
    }

    public final DocumentosBean getUltimaDevolucion(){
        List<DocumentosBean>list = dao.queryBuilder()
                .orderDesc(DocumentosBeanDao.Properties.Folio)
                .limit(1)
                .list();
        return list.size() > 0? list.get(0):null;
    }

    public final int getUltimoFolioDevolucion(){
        // Reads the highest Folio through getUltimaPedido, which also spans every document type,
        // so returns share one folio sequence with invoices and orders.
        DocumentosBean venta = getUltimaPedido();
        return venta != null ? venta.getFolio() + 1: 1;
    }

    public final DocumentosBean getByDevolucion(long idVenta){
        List<DocumentosBean> list = dao.queryBuilder().where(DocumentosBeanDao.Properties.Id.eq(idVenta)).list();
        return list.size() > 0 ? list.get(0): null;
    }

    /**
     * Confirmed returns regardless of Sinc, oldest first.
     */
    public final List<DocumentosBean> getListaDevolucionConfirmadas(){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("DEVOLUCION"))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    public final DocumentosBean getDevolucionTemporal(){
        DocumentosBean devolucion = null;
        QueryBuilder<DocumentosBean> query = dao.queryBuilder();
        query.where(DocumentosBeanDao.Properties.Temporal.eq(1));
        List<DocumentosBean> list = query.list();
        if(list.size() >0){
            devolucion = list.get(0);
            DocumentosDetalleBeanDao devolucionDetDao = daoSession.getDocumentosDetalleBeanDao();
            List<DocumentosDetalleBean> listadevolucionDet = devolucionDetDao.queryBuilder().where(DocumentosDetalleBeanDao.Properties.IdDocumento.eq(devolucion.getId())).list();
            devolucion.setListaPartidas(listadevolucionDet);
        }
        return devolucion;
    }

    public final List<DocumentosBean> getDevolucionConfirmadoById(long id){
        return dao.queryBuilder()
                .where(DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("DEVOLUCION"), DocumentosBeanDao.Properties.Id.eq(id))
                .orderAsc(DocumentosBeanDao.Properties.Id)
                .list();
    }

    public final void updateTransactionDevolucionesNotSincById(String transaction, Long id){
        DocumentosBean devolucion = getByVentaId(id);
        devolucion.setTransaction(transaction);
        dao.save(devolucion);
    }

    public final void updateTransactionDevolucionesNotSincByIdDevolucion(String transaction, Long id){
        DocumentosBean devolucion = getByVentaIdUpdate(id);
        devolucion.setSinc(1);
        dao.save(devolucion);
    }

    public final int getTotalCountDevolucionesNotSinc(){
        return (int)dao.queryBuilder().where(DocumentosBeanDao.Properties.Sinc.eq(0), DocumentosBeanDao.Properties.Estado.eq("CO"), DocumentosBeanDao.Properties.TIPO_DOCUMENTO.eq("DEVOLUCION")).buildCount().count();
    }

    /**
     * The source list has no Sinc filter, so every confirmed return is tagged, including returns
     * already at Sinc 1.
     */
    public final void updateTransactionDevolucionesNotSinc(String transaction){
        List<DocumentosBean> ventas = getListaDevolucionConfirmadas();
        for(DocumentosBean venta:ventas){
            venta.setTransaction(transaction);
            venta.update();
        }
    }

    public final void updateDevolucionesToSinc(String transaction){
        List<DocumentosBean> ventas = getListaVentasByTransaccion(transaction);
        for(DocumentosBean venta:ventas){
            venta.setSinc(1);
            venta.update();
        }
    }

    /**
     * Uses getVentaTemporal, which matches Temporal 1 with no type filter, so it removes the first
     * draft found together with its lines.
     */
    public final void deleteTemporalDevolucion() throws Exception {
        beginTransaction();
        DocumentosBean venta = getVentaTemporal();
        if(venta != null){
            dao.delete(venta);
            DocumentosDetalleBeanDao ventaDetDao = daoSession.getDocumentosDetalleBeanDao();
            for(DocumentosDetalleBean det: venta.getListaPartidas()){
                ventaDetDao.delete(det);
            }
        }
        commmit();
    }

    /**
     * Looks a document up by NO_DOCUMENTO, returning the first match or null when no document has
     * that number.
     */
    public final DocumentosBean getCorrelativoVenta(String noDocumento){
        List<DocumentosBean> lista = dao.queryBuilder().where(DocumentosBeanDao.Properties.NO_DOCUMENTO.eq(noDocumento)).list();
        return lista.size() > 0? lista.get(0):null;
    }
}
