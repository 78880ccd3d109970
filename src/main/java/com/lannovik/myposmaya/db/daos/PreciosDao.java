/*
 * Finds the price row for a client classification and product, joining both conditions with AND.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.db.models.PreciosBeanDao;

import java.util.List;

public class PreciosDao extends Dao {

    public PreciosDao() {
        super("PreciosBean");
    }

    /**
     * Obtiene el precio por cliente
     *
     * @param tipocliente
     * @param producto
     */
    public final PreciosBean getPrecioByCliente(int tipocliente, int producto) {

        // With several matches the first in query order is returned, since no ordering is set;
        // with none, null is returned.
        List<PreciosBean> list = dao.queryBuilder().where(PreciosBeanDao.Properties.CLASIFICACION_CLIENTE.eq(tipocliente), PreciosBeanDao.Properties.PRODUCTO.eq(producto)).list();

        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

}
