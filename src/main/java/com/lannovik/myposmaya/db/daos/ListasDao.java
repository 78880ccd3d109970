/*
 * Binds Dao to the ListasBean entity, adding no queries.
 */
package com.lannovik.myposmaya.db.daos;

public class ListasDao extends Dao {
    public ListasDao() {
        super("ListasBean");
    }
}
