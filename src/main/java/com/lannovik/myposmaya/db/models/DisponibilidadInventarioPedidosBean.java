/*
 * Holds one row of stock availability as plain fields with getters and setters and no checks. The
 * full constructor assigns each field as given, while the no-argument one leaves every field null.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Stock available for orders of one product in one warehouse (SITIO), as of ULTIMA_ACTUALIZACION.
 * DISPONIBLE is an Integer, so it can be null.
 */
public class DisponibilidadInventarioPedidosBean extends Bean {

    private Long id;
    private String SITIO;
    private String PRODUCTO_ERP;
    /**
     * Unboxing getDISPONIBLE() into an int throws NullPointerException when no quantity was set,
     * so callers that need a number must check for null first.
     */
    private Integer DISPONIBLE;
    /**
     * Kept as text. Nothing here parses or compares it, so its format is whatever the writer
     * stored.
     */
    private String ULTIMA_ACTUALIZACION;

    public DisponibilidadInventarioPedidosBean(Long id, String SITIO, String PRODUCTO_ERP, Integer DISPONIBLE, String ULTIMA_ACTUALIZACION) {
        this.id = id;
        this.SITIO = SITIO;
        this.PRODUCTO_ERP = PRODUCTO_ERP;
        this.DISPONIBLE = DISPONIBLE;
        this.ULTIMA_ACTUALIZACION = ULTIMA_ACTUALIZACION;
    }

    public DisponibilidadInventarioPedidosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSITIO() {
        return this.SITIO;
    }

    public void setSITIO(String SITIO) {
        this.SITIO = SITIO;
    }

    public String getPRODUCTO_ERP() {
        return this.PRODUCTO_ERP;
    }

    public void setPRODUCTO_ERP(String PRODUCTO_ERP) {
        this.PRODUCTO_ERP = PRODUCTO_ERP;
    }

    public Integer getDISPONIBLE() {
        return this.DISPONIBLE;
    }

    public void setDISPONIBLE(Integer DISPONIBLE) {
        this.DISPONIBLE = DISPONIBLE;
    }

    public String getULTIMA_ACTUALIZACION() {
        return this.ULTIMA_ACTUALIZACION;
    }

    public void setULTIMA_ACTUALIZACION(String ULTIMA_ACTUALIZACION) {
        this.ULTIMA_ACTUALIZACION = ULTIMA_ACTUALIZACION;
    }
}
