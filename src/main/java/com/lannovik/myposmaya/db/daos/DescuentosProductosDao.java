/*
 * Passes the entity name DescuentosProductosBean to the Dao base and adds no methods.
 */
package com.lannovik.myposmaya.db.daos;

public class DescuentosProductosDao extends Dao {

    public DescuentosProductosDao(){
        super("DescuentosProductosBean");

    }


}
