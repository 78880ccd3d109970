/*
 * Binds the base Dao to CobranzaDetalleBean without adding queries of its own.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;

public class CobranzaDetalleDao extends Dao {

    public CobranzaDetalleDao() {
        super(CobranzaDetalleBean.class.getSimpleName());
    }

}
