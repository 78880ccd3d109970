/*
 * Reads per-site inventory availability rows through the inherited query builder. Every lookup
 * returns null, not an empty list, when nothing matches, so callers must check for null.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBeanDao;

import java.util.List;

public class DisponibilidadInventarioPedidosDao extends Dao {

    public DisponibilidadInventarioPedidosDao(){
        super("DisponibilidadInventarioPedidosBean");
    }

    /**
     * Returns rows for site pSitioId with a non-empty ULTIMA_ACTUALIZACION, sorted by PRODUCTO_ERP
     * ascending. A NULL ULTIMA_ACTUALIZACION also fails the SQL not-equal test and is left out.
     */
    public final List<DisponibilidadInventarioPedidosBean> getListaInventarioPedidoBySitio(String pSitioId){

        List<DisponibilidadInventarioPedidosBean> beans = this.dao.queryBuilder()
                .where(
                        DisponibilidadInventarioPedidosBeanDao.Properties.SITIO.eq(pSitioId),
                        DisponibilidadInventarioPedidosBeanDao.Properties.ULTIMA_ACTUALIZACION.notEq("")
                )
                .orderAsc(DisponibilidadInventarioPedidosBeanDao.Properties.PRODUCTO_ERP)
                .list();


        return beans.size() > 0 ? beans : null;

    }

    /**
     * Uses limit(1) with no ordering, so if several rows share the product and site, which one
     * comes back is not fixed.
     */
    public final DisponibilidadInventarioPedidosBean getInventarioPedidoByProducto(String pProducto, String pSitioId) {

        List<DisponibilidadInventarioPedidosBean> beans = this.dao.queryBuilder()
                .where(DisponibilidadInventarioPedidosBeanDao.Properties.PRODUCTO_ERP.eq(pProducto),
                        DisponibilidadInventarioPedidosBeanDao.Properties.SITIO.eq(pSitioId))
                .limit(1)
                .list();
        return beans.size() > 0 ? beans.get(0) : null;
    }

    /**
     * Returns the row with the greatest ULTIMA_ACTUALIZACION under the stored values' sort order;
     * for text dates this is chronological only when the format sorts that way.
     */
    public final DisponibilidadInventarioPedidosBean getUltimaActualizacion(){
        List<DisponibilidadInventarioPedidosBean> beans = this.dao.queryBuilder()
                .orderDesc(DisponibilidadInventarioPedidosBeanDao.Properties.ULTIMA_ACTUALIZACION)
                .limit(1)
                .list();
        return  beans.size() > 0 ? beans.get(0) : null;
    }

    /**
     * Returns the whole table, or null when it is empty.
     */
    public final List<DisponibilidadInventarioPedidosBean> getAllListaInventarioPedido(){
        List<DisponibilidadInventarioPedidosBean> res = dao.queryBuilder().list();
        return  res.size() > 0 ? res : null;
    }

}
