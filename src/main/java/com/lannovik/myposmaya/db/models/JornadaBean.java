/*
 * Holds one row of the "jornadas" table as a plain mutable object, which JornadaBeanDao fills and
 * reads through the full constructor, the getters and the setters. Nothing here checks or converts
 * values: each setter stores exactly what it receives, and the Dao decides how each field maps to
 * a column.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Entity mapped to table "jornadas".
 */
public class JornadaBean extends Bean {

    /**
     * Stays null until the row is inserted; JornadaBeanDao then sets it from the SQLite row id.
     */
    private Long id;
    /**
     * JORNADA is the only primitive field, so it reads 0 on a fresh object and is always written,
     * never as NULL.
     */
    private int JORNADA;
    /**
     * The String fields are kept as given with no parsing or format check. Their column is TEXT,
     * and any content is stored unchanged.
     */
    private String CAJERO;
    private String CAJA;
    private String APERTURA;
    private String CIERRE;
    private String ESTADO;
    private String FACTURA_INICIO;
    private String FACTURA_FIN;
    private String RECIBO_INICIO;
    private String RECIBO_FIN;
    private String CREADO_POR;
    private String CREADO_EL;
    private String MODIFICADO_POR;
    private String MODIFICADO_EL;
    /**
     * RUTA and OCUPADA are Integer so that a NULL column can come back as null instead of 0.
     */
    private Integer RUTA;
    private Integer OCUPADA;

    /**
     * The no-argument constructor leaves id, RUTA, OCUPADA and every String null, and leaves
     * JORNADA at 0.
     */
    public JornadaBean() {
    }

    /**
     * The parameter order matches the column order used by JornadaBeanDao.readEntity, which passes
     * cursor columns positionally. Reordering the parameters would silently put values into the
     * wrong fields.
     */
    public JornadaBean(Long id, int JORNADA, String CAJERO, String CAJA, String APERTURA, String CIERRE, String ESTADO, String FACTURA_INICIO, String FACTURA_FIN, String RECIBO_INICIO, String RECIBO_FIN, String CREADO_POR, String CREADO_EL, String MODIFICADO_POR, String MODIFICADO_EL, Integer RUTA, Integer OCUPADA) {
        this.id = id;
        this.JORNADA = JORNADA;
        this.CAJERO = CAJERO;
        this.CAJA = CAJA;
        this.APERTURA = APERTURA;
        this.CIERRE = CIERRE;
        this.ESTADO = ESTADO;
        this.FACTURA_INICIO = FACTURA_INICIO;
        this.FACTURA_FIN = FACTURA_FIN;
        this.RECIBO_INICIO = RECIBO_INICIO;
        this.RECIBO_FIN = RECIBO_FIN;
        this.CREADO_POR = CREADO_POR;
        this.CREADO_EL = CREADO_EL;
        this.MODIFICADO_POR = MODIFICADO_POR;
        this.MODIFICADO_EL = MODIFICADO_EL;
        this.RUTA = RUTA;
        this.OCUPADA = OCUPADA;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setting an id makes JornadaBeanDao.hasKey return true. An insert then binds this value as
     * _id instead of letting SQLite assign one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getJORNADA() {
        return JORNADA;
    }

    /**
     * Unlike the other setters, this one cannot take null.
     */
    public void setJORNADA(int JORNADA) {
        this.JORNADA = JORNADA;
    }

    public String getCAJERO() {
        return CAJERO;
    }

    public void setCAJERO(String CAJERO) {
        this.CAJERO = CAJERO;
    }

    public String getCAJA() {
        return CAJA;
    }

    public void setCAJA(String CAJA) {
        this.CAJA = CAJA;
    }

    public String getAPERTURA() {
        return APERTURA;
    }

    public void setAPERTURA(String APERTURA) {
        this.APERTURA = APERTURA;
    }

    public String getCIERRE() {
        return CIERRE;
    }

    public void setCIERRE(String CIERRE) {
        this.CIERRE = CIERRE;
    }

    public String getESTADO() {
        return ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    public String getFACTURA_INICIO() {
        return FACTURA_INICIO;
    }

    public void setFACTURA_INICIO(String FACTURA_INICIO) {
        this.FACTURA_INICIO = FACTURA_INICIO;
    }

    public String getFACTURA_FIN() {
        return FACTURA_FIN;
    }

    public void setFACTURA_FIN(String FACTURA_FIN) {
        this.FACTURA_FIN = FACTURA_FIN;
    }

    public String getRECIBO_INICIO() {
        return RECIBO_INICIO;
    }

    public void setRECIBO_INICIO(String RECIBO_INICIO) {
        this.RECIBO_INICIO = RECIBO_INICIO;
    }

    public String getRECIBO_FIN() {
        return RECIBO_FIN;
    }

    public void setRECIBO_FIN(String RECIBO_FIN) {
        this.RECIBO_FIN = RECIBO_FIN;
    }

    public String getCREADO_POR() {
        return CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

    public String getCREADO_EL() {
        return CREADO_EL;
    }

    public void setCREADO_EL(String CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }

    public String getMODIFICADO_POR() {
        return MODIFICADO_POR;
    }

    public void setMODIFICADO_POR(String MODIFICADO_POR) {
        this.MODIFICADO_POR = MODIFICADO_POR;
    }

    public String getMODIFICADO_EL() {
        return MODIFICADO_EL;
    }

    public void setMODIFICADO_EL(String MODIFICADO_EL) {
        this.MODIFICADO_EL = MODIFICADO_EL;
    }

    public Integer getRUTA() {
        return RUTA;
    }

    /**
     * A null RUTA is written as SQL NULL because the Dao skips binding it.
     */
    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

    public Integer getOCUPADA() {
        return OCUPADA;
    }

    /**
     * A null OCUPADA is stored as NULL, and a NULL column is read back as null, not 0.
     */
    public void setOCUPADA(Integer OCUPADA) {
        this.OCUPADA = OCUPADA;
    }

}
