/*
 * Finds the selected printer, the row with Device 1, and returns the first such row or null when
 * none is set.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.db.models.ImpresoraBeanDao;

import java.util.List;

public class ImpresoraDao extends Dao {

    public ImpresoraDao() {
        super("ImpresoraBean");
    }

    public final ImpresoraBean getImpresoraEstablecida(){
        List<ImpresoraBean> impresoras = dao.queryBuilder().where(ImpresoraBeanDao.Properties.Device.eq(1)).list();
        return impresoras.size() > 0 ? impresoras.get(0): null;
    }
}
