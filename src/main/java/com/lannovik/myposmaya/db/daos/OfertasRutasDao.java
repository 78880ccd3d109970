/*
 * Binds Dao to the OfertasRutasBean entity, adding no queries.
 */
package com.lannovik.myposmaya.db.daos;

public class OfertasRutasDao extends Dao {

    public OfertasRutasDao() {
        super("OfertasRutasBean");
    }

}
