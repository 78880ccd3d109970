/*
 * Binds Dao to the OfertasClientesBean entity, adding no queries.
 */
package com.lannovik.myposmaya.db.daos;

public class OfertasClientesDao extends Dao {

    public OfertasClientesDao() {
        super("OfertasClientesBean");
    }
}
