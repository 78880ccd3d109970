/*
 * Looks up return records for one client through the inherited query builder.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.DevolucionesBean;
import com.lannovik.myposmaya.db.models.DevolucionesBeanDao;

import java.util.List;

public class DevolucionesDao extends Dao {
    public DevolucionesDao() {
        super("DevolucionesBean");
    }

    /**
     * Matches CLIENTE_ERP against the trimmed client code and lists the newest Id first; no match
     * gives an empty list, and a null pCliente throws.
     */
    public final List<DevolucionesBean> getDocumentoByCliente(String pCliente){
        List<DevolucionesBean> devolucionesBeans = dao.queryBuilder()
                .where(DevolucionesBeanDao.Properties.CLIENTE_ERP.eq(pCliente.trim()))
                .orderDesc(DevolucionesBeanDao.Properties.Id)
                .list();
        return devolucionesBeans;
    }
}
