/*
 * Queries detail lines of initial-inventory documents by document id. It can return the first
 * line, all lines ordered by product, or the single unprocessed line for a given product and
 * reference. The single-row lookups return the first match or null.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.InventarioInicialDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioInicialDetalleBeanDao;

import java.util.List;

public class InventarioInicialDetalleDao extends Dao {

    public InventarioInicialDetalleDao() {
        super("InventarioInicialDetalleBean");
    }

    public final InventarioInicialDetalleBean getDocumento(int documentoId){
        List<InventarioInicialDetalleBean> inventarioInicialDetalleBeans = dao.queryBuilder().where(InventarioInicialDetalleBeanDao.Properties.DOCUMENTO.eq(documentoId)).list();
        return inventarioInicialDetalleBeans.size() > 0? inventarioInicialDetalleBeans.get(0):null;
    }

    /**
     * All lines of one document, in ascending PRODUCTO order; an empty list when the document has
     * no lines.
     */
    public final List<InventarioInicialDetalleBean> getDocumentoSelecciondado(int documentoId){
        return dao.queryBuilder().where(InventarioInicialDetalleBeanDao.Properties.DOCUMENTO.eq(documentoId)).orderAsc(InventarioInicialDetalleBeanDao.Properties.PRODUCTO).list();
    }

    /**
     * All four conditions must hold, including PROCESADO "NO", so a line that is already processed
     * is never returned. The result is the first match, or null when nothing matches.
     */
    public final InventarioInicialDetalleBean getInventarioByDocumento(int idDocumento, int idProducto, String referencia){
        List<InventarioInicialDetalleBean> lista =  dao.queryBuilder().where(InventarioInicialDetalleBeanDao.Properties.DOCUMENTO.eq(idDocumento), InventarioInicialDetalleBeanDao.Properties.PRODUCTO.eq(idProducto),  InventarioInicialDetalleBeanDao.Properties.REFERENCIA1.eq(referencia),  InventarioInicialDetalleBeanDao.Properties.PROCESADO.eq("NO")).list();
        InventarioInicialDetalleBean inventarioInicialDetalleBean =  lista.size() > 0? lista.get(0):null;
        return inventarioInicialDetalleBean;
    }

}
