/*
 * Plain holder for one offer tier with getters and setters and no validation. The full constructor
 * assigns every field as given; the no-argument one leaves id and DOY_CRITERIO null and every
 * number at 0.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Tier of an offer: buying between CRITERIO_VALOR1 and CRITERIO_VALOR2 gives DOY units of
 * DOY_PRODUCTO. The bounds and DOY are doubles; the setters also take ints.
 */
public class OfertasDetalleBean extends Bean {

    /**
     * Null until set from a stored row or by an insert. The primitive fields below can never be
     * null, so a missing value shows up as 0.
     */
    private Long id;
    private int OFERTA;
    private int LINEA;
    /**
     * Nothing here checks that CRITERIO_VALOR1 is at most CRITERIO_VALOR2; the order is whatever
     * the stored row or caller gave.
     */
    private double CRITERIO_VALOR1;
    private double CRITERIO_VALOR2;
    private double DOY;
    private String DOY_CRITERIO;
    /**
     * DOY_PRODUCTO and DOY_CLASIFICACION_PRODUCTO are primitive ints, so a tier that names neither
     * still holds 0 for both, indistinguishable from a stored 0.
     */
    private int DOY_PRODUCTO;
    private int DOY_CLASIFICACION_PRODUCTO;

    public OfertasDetalleBean(Long id, int OFERTA, int LINEA, double CRITERIO_VALOR1, double CRITERIO_VALOR2, double DOY, String DOY_CRITERIO, int DOY_PRODUCTO, int DOY_CLASIFICACION_PRODUCTO) {
        this.id = id;
        this.OFERTA = OFERTA;
        this.LINEA = LINEA;
        this.CRITERIO_VALOR1 = CRITERIO_VALOR1;
        this.CRITERIO_VALOR2 = CRITERIO_VALOR2;
        this.DOY = DOY;
        this.DOY_CRITERIO = DOY_CRITERIO;
        this.DOY_PRODUCTO = DOY_PRODUCTO;
        this.DOY_CLASIFICACION_PRODUCTO = DOY_CLASIFICACION_PRODUCTO;
    }

    public OfertasDetalleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOFERTA() {
        return this.OFERTA;
    }

    public void setOFERTA(int OFERTA) {
        this.OFERTA = OFERTA;
    }

    public int getLINEA() {
        return this.LINEA;
    }

    public void setLINEA(int LINEA) {
        this.LINEA = LINEA;
    }

    public double getCRITERIO_VALOR1() {
        return this.CRITERIO_VALOR1;
    }

    public void setCRITERIO_VALOR1(double CRITERIO_VALOR1) {
        this.CRITERIO_VALOR1 = CRITERIO_VALOR1;
    }

    public double getCRITERIO_VALOR2() {
        return this.CRITERIO_VALOR2;
    }

    public void setCRITERIO_VALOR2(double CRITERIO_VALOR2) {
        this.CRITERIO_VALOR2 = CRITERIO_VALOR2;
    }

    public double getDOY() {
        return this.DOY;
    }

    public void setDOY(double DOY) {
        this.DOY = DOY;
    }

    public String getDOY_CRITERIO() {
        return this.DOY_CRITERIO;
    }

    public void setDOY_CRITERIO(String DOY_CRITERIO) {
        this.DOY_CRITERIO = DOY_CRITERIO;
    }

    public int getDOY_PRODUCTO() {
        return this.DOY_PRODUCTO;
    }

    public void setDOY_PRODUCTO(int DOY_PRODUCTO) {
        this.DOY_PRODUCTO = DOY_PRODUCTO;
    }

    public int getDOY_CLASIFICACION_PRODUCTO() {
        return this.DOY_CLASIFICACION_PRODUCTO;
    }

    public void setDOY_CLASIFICACION_PRODUCTO(int DOY_CLASIFICACION_PRODUCTO) {
        this.DOY_CLASIFICACION_PRODUCTO = DOY_CLASIFICACION_PRODUCTO;
    }
}
