/*
 * Clears and bulk-loads discount-to-route rows through the inherited dao.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.DescuentoRutasBean;

import java.util.ArrayList;

public class DescuentoRutasDao extends Dao {

    public DescuentoRutasDao(){
        super("DescuentoRutasBean");
    }
    
    /**
     * Deletes every row of the table via dao.deleteAll().
     */
    public void GetscuentosRutasAll() {
        dao.deleteAll();
    }

    /**
     * Inserts each bean in list order, one insert call per bean; a null list throws.
     */
    public void InsertLista(ArrayList<DescuentoRutasBean> descuentoRutasBeans) {
        for (DescuentoRutasBean b: descuentoRutasBeans) {
            dao.insert(b);
        }

    }
}
