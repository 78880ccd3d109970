/*
 * Reads TransaccionCargaBean rows through the inherited dao; its one query returns every row,
 * newest first by descending Id, with no filter or limit.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.TransaccionCargaBean;
import com.lannovik.myposmaya.db.models.TransaccionCargaBeanDao;

import java.util.List;

public class TransaccionCargaDao extends Dao {
    public TransaccionCargaDao() {
        super("TransaccionCargaBean");
    }

    public final List<TransaccionCargaBean> getListaTransacciones()
    {
        return dao.queryBuilder().orderDesc(TransaccionCargaBeanDao.Properties.Id).list();
    }



}
