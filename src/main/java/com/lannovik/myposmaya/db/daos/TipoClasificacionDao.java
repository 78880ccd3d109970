/*
 * Lists classification rows by parent classification, using one fixed parent code for departments
 * and another for municipalities.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.TipoClasificacionBean;
import com.lannovik.myposmaya.db.models.TipoClasificacionBeanDao;

import java.util.List;

public class TipoClasificacionDao extends Dao {

    public TipoClasificacionDao() {
        super("TipoClasificacionBean");
    }

    /**
     * Obtiene la lista de los departamentos
     */
    final public List<TipoClasificacionBean> getListaDepartamentos() {
        // Returns every row whose CLASIFICACION_PADRE is 101, in no set order.
        return dao.queryBuilder().where(TipoClasificacionBeanDao.Properties.CLASIFICACION_PADRE.eq(101)).list();
    }

    /**
     * Obtiene la lista de los municipios
     */
    public final List<TipoClasificacionBean> getListaMunicipios() {
        // Same filter with parent 102.
        return dao.queryBuilder().where(TipoClasificacionBeanDao.Properties.CLASIFICACION_PADRE.eq(102)).list();
    }


}
