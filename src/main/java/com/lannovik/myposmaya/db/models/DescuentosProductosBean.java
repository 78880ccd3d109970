/*
 * Holds one row of the descuentosProductos table as plain fields with getters and setters and no
 * logic; DescuentosProductosBeanDao reads and writes all six fields in constructor order.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Product covered by a discount, with the quantity range it applies to. producto is the product
 * code as text; the queries cast it to INTEGER to compare it.
 */
public class DescuentosProductosBean extends Bean {

    /**
     * Null until the bean is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private String producto;
    /**
     * The constructor takes cantidad_maxima before cantidad_minima, and both are int, so swapped
     * arguments still compile.
     */
    private int cantidad_maxima;
    private int cantidad_minima;
    private String codigo_descuento;
    /**
     * Every int field is primitive: after the no-argument constructor each is 0, and the DAO
     * writes that 0 to its NOT NULL column rather than NULL.
     */
    private int factor_divisible;

    public DescuentosProductosBean(Long id, String producto, int cantidad_maxima, int cantidad_minima, String codigo_descuento, int factor_divisible) {
        this.id = id;
        this.producto = producto;
        this.cantidad_maxima = cantidad_maxima;
        this.cantidad_minima = cantidad_minima;
        this.codigo_descuento = codigo_descuento;
        this.factor_divisible = factor_divisible;
    }

    public DescuentosProductosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProducto() {
        return this.producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCantidad_maxima() {
        return this.cantidad_maxima;
    }

    public void setCantidad_maxima(int cantidad_maxima) {
        this.cantidad_maxima = cantidad_maxima;
    }

    public int getCantidad_minima() {
        return this.cantidad_minima;
    }

    public void setCantidad_minima(int cantidad_minima) {
        this.cantidad_minima = cantidad_minima;
    }

    public String getCodigo_descuento() {
        return this.codigo_descuento;
    }

    public void setCodigo_descuento(String codigo_descuento) {
        this.codigo_descuento = codigo_descuento;
    }

    public int getFactor_divisible() {
        return this.factor_divisible;
    }

    public void setFactor_divisible(int factor_divisible) {
        this.factor_divisible = factor_divisible;
    }
}
