/*
 * Holds one row of the secuencias table as a plain value object with a getter and setter per
 * column; SecuenciasBeanDao reads and writes it by column position.
 */
package com.lannovik.myposmaya.db.models;

public class SecuenciasBean extends Bean {

    /**
     * Boxed so it can be null before the row is inserted; the DAO then stores the generated row id
     * here.
     */
    private Long id;

    private String SECUENCIA;

    /**
     * The four double fields are primitives, so they can never be null and start at 0.0 when the
     * no-argument constructor is used; the table declares their columns NOT NULL to match.
     */
    private double INICIO;

    private double FIN;

    private double SIGUIENTE;

    private double ACTUAL;

    private String TABLA;

    private String ACTIVA;

    private String CAMPO;

    private String PREFIJO;

    /**
     * Boxed, so a missing value stays null rather than becoming 0.
     */
    private Integer RUTA;

    /**
     * Arguments follow the same order as the table's columns 0 to 10, which is the order the DAO
     * passes cursor values in.
     */
    public SecuenciasBean(Long id, String SECUENCIA, double INICIO, double FIN, double SIGUIENTE,
            double ACTUAL, String TABLA, String ACTIVA, String CAMPO, String PREFIJO, Integer RUTA) {
        this.id = id;
        this.SECUENCIA = SECUENCIA;
        this.INICIO = INICIO;
        this.FIN = FIN;
        this.SIGUIENTE = SIGUIENTE;
        this.ACTUAL = ACTUAL;
        this.TABLA = TABLA;
        this.ACTIVA = ACTIVA;
        this.CAMPO = CAMPO;
        this.PREFIJO = PREFIJO;
        this.RUTA = RUTA;
    }

    /**
     * Leaves every reference field null and every double at 0.0; the DAO can fill it later through
     * the setters.
     */
    public SecuenciasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSECUENCIA() {
        return this.SECUENCIA;
    }

    public void setSECUENCIA(String SECUENCIA) {
        this.SECUENCIA = SECUENCIA;
    }

    public double getINICIO() {
        return this.INICIO;
    }

    public void setINICIO(double INICIO) {
        this.INICIO = INICIO;
    }

    public double getFIN() {
        return this.FIN;
    }

    public void setFIN(double FIN) {
        this.FIN = FIN;
    }

    public double getSIGUIENTE() {
        return this.SIGUIENTE;
    }

    public void setSIGUIENTE(double SIGUIENTE) {
        this.SIGUIENTE = SIGUIENTE;
    }

    public double getACTUAL() {
        return this.ACTUAL;
    }

    public void setACTUAL(double ACTUAL) {
        this.ACTUAL = ACTUAL;
    }

    public String getTABLA() {
        return this.TABLA;
    }

    public void setTABLA(String TABLA) {
        this.TABLA = TABLA;
    }

    public String getACTIVA() {
        return this.ACTIVA;
    }

    public void setACTIVA(String ACTIVA) {
        this.ACTIVA = ACTIVA;
    }

    public String getCAMPO() {
        return this.CAMPO;
    }

    public void setCAMPO(String CAMPO) {
        this.CAMPO = CAMPO;
    }

    public String getPREFIJO() {
        return this.PREFIJO;
    }

    public void setPREFIJO(String PREFIJO) {
        this.PREFIJO = PREFIJO;
    }

    public Integer getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

}
