/*
 * Holds one price record: a nullable Long id, three nullable Integer codes, a primitive double
 * PRECIO and a String ACTIVO, with a full constructor, an empty constructor, and a getter and
 * setter for each field.
 */
package com.lannovik.myposmaya.db.models;

public class PreciosBean extends Bean {
    private Long id;

    private Integer PRECIO_ID;
    private Integer CLASIFICACION_CLIENTE;
    private Integer PRODUCTO;
    /**
     * Primitive, so it is never null and stays 0.0 after the no-argument constructor until
     * setPRECIO is called.
     */
    private double PRECIO;
    private String ACTIVO;

    /**
     * Arguments are taken in the order id, PRECIO_ID, CLASIFICACION_CLIENTE, PRODUCTO, PRECIO,
     * ACTIVO, and each is stored unchanged.
     */
    public PreciosBean(Long id, Integer PRECIO_ID, Integer CLASIFICACION_CLIENTE, Integer PRODUCTO, double PRECIO, String ACTIVO) {
        this.id = id;
        this.PRECIO_ID = PRECIO_ID;
        this.CLASIFICACION_CLIENTE = CLASIFICACION_CLIENTE;
        this.PRODUCTO = PRODUCTO;
        this.PRECIO = PRECIO;
        this.ACTIVO = ACTIVO;
    }

    public PreciosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPRECIO_ID() {
        return this.PRECIO_ID;
    }

    public void setPRECIO_ID(Integer PRECIO_ID) {
        this.PRECIO_ID = PRECIO_ID;
    }

    public Integer getCLASIFICACION_CLIENTE() {
        return this.CLASIFICACION_CLIENTE;
    }

    public void setCLASIFICACION_CLIENTE(Integer CLASIFICACION_CLIENTE) {
        this.CLASIFICACION_CLIENTE = CLASIFICACION_CLIENTE;
    }

    public Integer getPRODUCTO() {
        return this.PRODUCTO;
    }

    public void setPRODUCTO(Integer PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public double getPRECIO() {
        return this.PRECIO;
    }

    public void setPRECIO(double PRECIO) {
        this.PRECIO = PRECIO;
    }

    public String getACTIVO() {
        return this.ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

}
