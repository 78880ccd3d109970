/*
 * Binds Dao to the PagosAplicadosBean entity, adding no queries.
 */
package com.lannovik.myposmaya.db.daos;

public class PagosAplicadosDao extends Dao {

    public PagosAplicadosDao() {
        super("PagosAplicadosBean");
    }
}
