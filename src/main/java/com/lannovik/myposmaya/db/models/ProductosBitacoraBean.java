/*
 * Holds one product log record: a nullable Long id, two int fields PRODUCTO and DOCUMENTO, and a
 * String CODIGO, filled through the four-argument constructor or the setters.
 */
package com.lannovik.myposmaya.db.models;

public class ProductosBitacoraBean extends Bean {

    /**
     * Boxed, so it can be null, unlike PRODUCTO and DOCUMENTO, which stay 0 until set when the
     * no-argument constructor is used.
     */
    private Long id;

    private int PRODUCTO;
    private String CODIGO;
    private int DOCUMENTO;

    public ProductosBitacoraBean() {
    }

    public ProductosBitacoraBean(Long id, int PRODUCTO, String CODIGO, int DOCUMENTO) {
        this.id = id;
        this.PRODUCTO = PRODUCTO;
        this.CODIGO = CODIGO;
        this.DOCUMENTO = DOCUMENTO;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPRODUCTO() {
        return PRODUCTO;
    }

    public void setPRODUCTO(int PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public String getCODIGO() {
        return CODIGO;
    }

    public void setCODIGO(String CODIGO) {
        this.CODIGO = CODIGO;
    }

    public int getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(int DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }
}
