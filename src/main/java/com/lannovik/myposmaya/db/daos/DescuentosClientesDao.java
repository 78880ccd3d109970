/*
 * Passes the entity name DescuentosClientesBean to the Dao base and adds no methods.
 */
package com.lannovik.myposmaya.db.daos;

public class DescuentosClientesDao extends Dao {

    public DescuentosClientesDao(){
        super("DescuentosClientesBean");

    }

}
