/*
 * Holds one configuration record in memory: a nullable id, a CONFIGURACION name, an ORDEN number,
 * a description, an ACTIVO value and a VALOR, all set through the full constructor or the setters
 * and read back through the getters.
 */
package com.lannovik.myposmaya.db.models;

public class ConfiguracionesBean extends Bean{

    private Long id;
    private String CONFIGURACION;
    /**
     * An Integer rather than an int, so the order can be absent (null).
     */
    private Integer ORDEN;
    private String DESCRIPCION;
    /**
     * Stored as a String rather than a boolean, so it holds whatever text was set.
     */
    private String ACTIVO;
    private String VALOR;

    public ConfiguracionesBean(Long id, String CONFIGURACION, Integer ORDEN, String DESCRIPCION, String ACTIVO, String VALOR) {
        this.id = id;
        this.CONFIGURACION = CONFIGURACION;
        this.ORDEN = ORDEN;
        this.DESCRIPCION = DESCRIPCION;
        this.ACTIVO = ACTIVO;
        this.VALOR = VALOR;
    }

    /**
     * All fields start as null until the setters fill them.
     */
    public ConfiguracionesBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCONFIGURACION() {
        return CONFIGURACION;
    }

    public void setCONFIGURACION(String CONFIGURACION) {
        this.CONFIGURACION = CONFIGURACION;
    }

    public Integer getORDEN() {
        return ORDEN;
    }

    public void setORDEN(Integer ORDEN) {
        this.ORDEN = ORDEN;
    }

    public String getDESCRIPCION() {
        return DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public String getACTIVO() {
        return ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

    public String getVALOR() {
        return VALOR;
    }

    public void setVALOR(String VALOR) {
        this.VALOR = VALOR;
    }
}
