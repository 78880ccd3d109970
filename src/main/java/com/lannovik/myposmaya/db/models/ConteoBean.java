/*
 * Plain data holder for one conteo row, filled and read by ConteoBeanDao through its constructor,
 * getters and setters; it does no calculation of its own. Wrapper fields may be null and map to
 * nullable columns, while ENCONTEO and PRODDUCTO are primitive ints that always hold a value.
 */
package com.lannovik.myposmaya.db.models;

import java.util.Date;

public class ConteoBean extends Bean {
    private Long id;
    private Date CREADO_EL;
    private String RUTA;
    private Integer JORNADA;
    /**
     * Starts at 0 only with the no-argument constructor; the full constructor overwrites it, null
     * included.
     */
    private Integer CONTEO = 0;
    private String PRODUCTO_ERP;
    private String DESCRIPCION_CORTA;
    /**
     * Same 0 default as CONTEO, likewise replaced by the full constructor and when the DAO reads a
     * row.
     */
    private Integer CANTIDAD_SISTEMA = 0;
    private Integer CANTIDAD_CONTADA = 0;
    /**
     * Stored as given; nothing in this class derives it from CANTIDAD_SISTEMA and
     * CANTIDAD_CONTADA.
     */
    private Integer DIFERENCIA;
    private String ESTADO;
    /**
     * Primitive, so it defaults to 0 and cannot be null; the DAO writes it into a NOT NULL column
     * on every insert.
     */
    private int ENCONTEO;
    private int PRODDUCTO;

    public ConteoBean() {
    }

    /**
     * ConteoBeanDao.readEntity calls this with arguments in column order, so the parameter order
     * must match the Property ordinals.
     */
    public ConteoBean(Long id, Date CREADO_EL, String RUTA, Integer JORNADA
            , Integer CONTEO, String PRODUCTO_ERP, String DESCRIPCION_CORTA
            , Integer CANTIDAD_SISTEMA, Integer CANTIDAD_CONTADA
            , Integer DIFERENCIA, String ESTADO, int ENCONTEO, int PRODDUCTO) {
        this.id = id;
        this.CREADO_EL = CREADO_EL;
        this.RUTA = RUTA;
        this.JORNADA = JORNADA;
        this.CONTEO = CONTEO;
        this.PRODUCTO_ERP = PRODUCTO_ERP;
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
        this.CANTIDAD_SISTEMA = CANTIDAD_SISTEMA;
        this.CANTIDAD_CONTADA = CANTIDAD_CONTADA;
        this.DIFERENCIA = DIFERENCIA;
        this.ESTADO = ESTADO;
        this.ENCONTEO = ENCONTEO;
        this.PRODDUCTO = PRODDUCTO;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCREADO_EL() {
        return this.CREADO_EL;
    }

    public void setCREADO_EL(Date CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }

    public String getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(String RUTA) {
        this.RUTA = RUTA;
    }

    public Integer getJORNADA() {
        return this.JORNADA;
    }

    public void setJORNADA(Integer JORNADA) {
        this.JORNADA = JORNADA;
    }

    public Integer getCONTEO() {
        return this.CONTEO;
    }

    public void setCONTEO(Integer CONTEO) {
        this.CONTEO = CONTEO;
    }

    public String getPRODUCTO_ERP() {
        return this.PRODUCTO_ERP;
    }

    public void setPRODUCTO_ERP(String PRODUCTO_ERP) {
        this.PRODUCTO_ERP = PRODUCTO_ERP;
    }

    public String getDESCRIPCION_CORTA() {
        return this.DESCRIPCION_CORTA;
    }

    public void setDESCRIPCION_CORTA(String DESCRIPCION_CORTA) {
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
    }

    public Integer getCANTIDAD_SISTEMA() {
        return this.CANTIDAD_SISTEMA;
    }

    public void setCANTIDAD_SISTEMA(Integer CANTIDAD_SISTEMA) {
        this.CANTIDAD_SISTEMA = CANTIDAD_SISTEMA;
    }

    public Integer getCANTIDAD_CONTADA() {
        return this.CANTIDAD_CONTADA;
    }

    public void setCANTIDAD_CONTADA(Integer CANTIDAD_CONTADA) {
        this.CANTIDAD_CONTADA = CANTIDAD_CONTADA;
    }

    public Integer getDIFERENCIA() {
        return this.DIFERENCIA;
    }

    public void setDIFERENCIA(Integer DIFERENCIA) {
        this.DIFERENCIA = DIFERENCIA;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    /**
     * Returns 0 when never set, and that 0 is what the DAO stores.
     */
    public int getENCONTEO() {
        return this.ENCONTEO;
    }

    public void setENCONTEO(int ENCONTEO) {
        this.ENCONTEO = ENCONTEO;
    }

    public int getPRODDUCTO() {
        return this.PRODDUCTO;
    }

    public void setPRODDUCTO(int PRODDUCTO) {
        this.PRODDUCTO = PRODDUCTO;
    }
}
