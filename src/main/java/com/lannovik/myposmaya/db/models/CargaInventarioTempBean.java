/*
 * Data holder for one row of "cargas_inventarioTemp", filled and read by
 * CargaInventarioTempBeanDao through the all-fields constructor, getters and setters. Nullable
 * wrapper fields match nullable columns. The primitive CANTIDAD, JORNADA and RUTA match NOT NULL
 * columns and start at zero on a new instance.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Entity mapped to table "cargas_inventarioTemp".
 */
public class CargaInventarioTempBean extends Bean {

    /**
     * Null until the row is inserted; the DAO then sets it from SQLite's row id.
     */
    private Long id;
    private String REFERENCIA1;
    private Integer DOCUMENTO;
    private Integer LINEA;
    private Integer PRODUCTO;
    private String PRODUCTO_USUARIO;
    private String DESCRIPCION;
    /**
     * Primitive, so it can never be null and is always written; a fresh instance holds 0.0.
     */
    private double CANTIDAD;
    /**
     * Only the no-argument constructor keeps this "NO" default; the full constructor overwrites
     * it, so a row read from a NULL column gives null here.
     */
    private String PROCESADO = "NO";
    private int JORNADA;
    private int RUTA;

    public CargaInventarioTempBean() {
    }

    /**
     * The DAO passes cursor values in this parameter order, which follows the column order;
     * swapping two same-typed parameters would silently exchange fields.
     */
    public CargaInventarioTempBean(Long id, String REFERENCIA1, Integer DOCUMENTO, Integer LINEA, Integer PRODUCTO, String PRODUCTO_USUARIO, String DESCRIPCION, double CANTIDAD, String PROCESADO, int JORNADA, int RUTA) {
        this.id = id;
        this.REFERENCIA1 = REFERENCIA1;
        this.DOCUMENTO = DOCUMENTO;
        this.LINEA = LINEA;
        this.PRODUCTO = PRODUCTO;
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
        this.DESCRIPCION = DESCRIPCION;
        this.CANTIDAD = CANTIDAD;
        this.PROCESADO = PROCESADO;
        this.JORNADA = JORNADA;
        this.RUTA = RUTA;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getREFERENCIA1() {
        return REFERENCIA1;
    }

    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }

    public Integer getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(Integer DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public Integer getLINEA() {
        return LINEA;
    }

    public void setLINEA(Integer LINEA) {
        this.LINEA = LINEA;
    }

    public Integer getPRODUCTO() {
        return PRODUCTO;
    }

    public void setPRODUCTO(Integer PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public String getPRODUCTO_USUARIO() {
        return PRODUCTO_USUARIO;
    }

    public void setPRODUCTO_USUARIO(String PRODUCTO_USUARIO) {
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
    }

    public String getDESCRIPCION() {
        return DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public double getCANTIDAD() {
        return CANTIDAD;
    }

    public void setCANTIDAD(double CANTIDAD) {
        this.CANTIDAD = CANTIDAD;
    }

    public String getPROCESADO() {
        return PROCESADO;
    }

    public void setPROCESADO(String PROCESADO) {
        this.PROCESADO = PROCESADO;
    }

    public int getJORNADA() {
        return JORNADA;
    }

    public void setJORNADA(int JORNADA) {
        this.JORNADA = JORNADA;
    }

    public int getRUTA() {
        return RUTA;
    }

    public void setRUTA(int RUTA) {
        this.RUTA = RUTA;
    }
}
