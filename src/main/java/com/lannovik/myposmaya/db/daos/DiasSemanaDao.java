/*
 * Passes the entity name DiasSemanaBean to the Dao base and adds no methods.
 */
package com.lannovik.myposmaya.db.daos;

public class DiasSemanaDao extends Dao {
    
    public DiasSemanaDao(){
        super("DiasSemanaBean");
    }
    
}
