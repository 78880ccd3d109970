/*
 * Plain data holder for one row of the listas table, which ListasBeanDao fills from a cursor and
 * binds column by column. Its nullable Long id serves as the row key, and the other fields pass
 * unchanged through the constructors, getters and setters.
 */
package com.lannovik.myposmaya.db.models;

public class ListasBean extends Bean {

    /**
     * A null id means the bean has no key yet; ListasBeanDao.hasKey reports false for it, and
     * updateKeyAfterInsert fills it with the new row id.
     */
    private Long id;
    // Table: listas
    private String LISTA;
    private String VALOR;
    /**
     * Primitive int, so it is never null and is 0 after the no-argument constructor; the DAO
     * stores it in the table's only NOT NULL column.
     */
    private int ORDEN;
    private String DESCRIPCION;

    public ListasBean(Long id, String LISTA, String VALOR, int ORDEN, String DESCRIPCION) {
        this.id = id;
        this.LISTA = LISTA;
        this.VALOR = VALOR;
        this.ORDEN = ORDEN;
        this.DESCRIPCION = DESCRIPCION;
    }

    public ListasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLISTA() {
        return this.LISTA;
    }

    public void setLISTA(String LISTA) {
        this.LISTA = LISTA;
    }

    public String getVALOR() {
        return this.VALOR;
    }

    public void setVALOR(String VALOR) {
        this.VALOR = VALOR;
    }

    public int getORDEN() {
        return this.ORDEN;
    }

    public void setORDEN(int ORDEN) {
        this.ORDEN = ORDEN;
    }

    public String getDESCRIPCION() {
        return this.DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

}
