/*
 * Holds one row of the tipoClasificacion table as a plain object. TipoClasificacionBeanDao reads
 * cursor columns into it through the four-argument constructor or the setters, and writes it back
 * through the getters. Its id stays null until the row is inserted and the DAO stores the new row
 * id.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Classification catalogue. CLASIFICACION_PADRE groups the entries: 101 marks the departments and
 * 102 the municipalities (see TipoClasificacionDao).
 */
public class TipoClasificacionBean extends Bean {

    private Long id;
    /**
     * This is a primitive int, so an instance from the no-argument constructor holds 0 here and in
     * CLASIFICACION_PADRE, never null. That fits their NOT NULL columns.
     */
    private int CLASIFICACION;
    private String DESCRIPCION;
    private int CLASIFICACION_PADRE;

    public TipoClasificacionBean(Long id, int CLASIFICACION, String DESCRIPCION, int CLASIFICACION_PADRE) {
        this.id = id;
        this.CLASIFICACION = CLASIFICACION;
        this.DESCRIPCION = DESCRIPCION;
        this.CLASIFICACION_PADRE = CLASIFICACION_PADRE;
    }

    public TipoClasificacionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCLASIFICACION() {
        return this.CLASIFICACION;
    }

    public void setCLASIFICACION(int CLASIFICACION) {
        this.CLASIFICACION = CLASIFICACION;
    }

    public String getDESCRIPCION() {
        return this.DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public int getCLASIFICACION_PADRE() {
        return this.CLASIFICACION_PADRE;
    }

    public void setCLASIFICACION_PADRE(int CLASIFICACION_PADRE) {
        this.CLASIFICACION_PADRE = CLASIFICACION_PADRE;
    }
}
