/*
 * Plain data holder with a Long key, string fields and three Integer counters, CORRELATIVO,
 * NUMERO_INICIO and NUMERO_FIN. It has no logic. Values come in through the all-argument
 * constructor or the setters and are read back unchanged, with no checks on ranges or formats.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Cls.DE AUTORINCREMENTALES DE VENTAS PRINCIPAL
 */
public class CajasBean extends Bean{

    /**
     * Boxed Long, so a bean can exist with no key set.
     */
    private Long id;

    private String ACTIVO;
    private String SERIE;
    private String CAJA;
    private String TIPO_DOCUMENTO;
    private String PREFIJO;
    /**
     * These numeric fields are Integer and may be null; unboxing one into an int then throws
     * NullPointerException.
     */
    private Integer CORRELATIVO;
    private Integer NUMERO_INICIO;
    private Integer NUMERO_FIN;
    private String NUM_AUTORIZACION;
    private String TEXTO;
    private String USUARIO;
    /**
     * Kept as a String with no parsing, so any date format passes through unchecked.
     */
    private String FECHA_VENCIMIENTO;



    /**
     * Arguments are assigned in declaration order with no validation; since most are Strings,
     * swapped arguments still compile.
     */
    public CajasBean(Long id, String ACTIVO, String SERIE, String CAJA,
                     String TIPO_DOCUMENTO, String PREFIJO, Integer CORRELATIVO,
                     Integer NUMERO_INICIO, Integer NUMERO_FIN, String NUM_AUTORIZACION,
                     String TEXTO, String USUARIO, String FECHA_VENCIMIENTO) {
        this.id = id;
        this.ACTIVO = ACTIVO;
        this.SERIE = SERIE;
        this.CAJA = CAJA;
        this.TIPO_DOCUMENTO = TIPO_DOCUMENTO;
        this.PREFIJO = PREFIJO;
        this.CORRELATIVO = CORRELATIVO;
        this.NUMERO_INICIO = NUMERO_INICIO;
        this.NUMERO_FIN = NUMERO_FIN;
        this.NUM_AUTORIZACION = NUM_AUTORIZACION;
        this.TEXTO = TEXTO;
        this.USUARIO = USUARIO;
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CajasBean() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getACTIVO() {
        return ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

    public String getSERIE() {
        return SERIE;
    }

    public void setSERIE(String SERIE) {
        this.SERIE = SERIE;
    }

    public String getCAJA() {
        return CAJA;
    }

    public void setCAJA(String CAJA) {
        this.CAJA = CAJA;
    }

    public String getTIPO_DOCUMENTO() {
        return TIPO_DOCUMENTO;
    }

    public void setTIPO_DOCUMENTO(String TIPO_DOCUMENTO) {
        this.TIPO_DOCUMENTO = TIPO_DOCUMENTO;
    }

    public String getPREFIJO() {
        return PREFIJO;
    }

    public void setPREFIJO(String PREFIJO) {
        this.PREFIJO = PREFIJO;
    }

    public Integer getCORRELATIVO() {
        return CORRELATIVO;
    }

    /**
     * Nothing here compares CORRELATIVO with NUMERO_INICIO or NUMERO_FIN.
     */
    public void setCORRELATIVO(Integer CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    public Integer getNUMERO_INICIO() {
        return NUMERO_INICIO;
    }

    public void setNUMERO_INICIO(Integer NUMERO_INICIO) {
        this.NUMERO_INICIO = NUMERO_INICIO;
    }

    public Integer getNUMERO_FIN() {
        return NUMERO_FIN;
    }

    public void setNUMERO_FIN(Integer NUMERO_FIN) {
        this.NUMERO_FIN = NUMERO_FIN;
    }

    public String getNUM_AUTORIZACION() {
        return NUM_AUTORIZACION;
    }

    public void setNUM_AUTORIZACION(String NUM_AUTORIZACION) {
        this.NUM_AUTORIZACION = NUM_AUTORIZACION;
    }

    public String getTEXTO() {
        return TEXTO;
    }

    public void setTEXTO(String TEXTO) {
        this.TEXTO = TEXTO;
    }

    public String getUSUARIO() {
        return USUARIO;
    }

    public void setUSUARIO(String USUARIO) {
        this.USUARIO = USUARIO;
    }


    public String getFECHA_VENCIMIENTO() {
        return FECHA_VENCIMIENTO;
    }

    /**
     * Like every setter here, stores the value as given, null included.
     */
    public void setFECHA_VENCIMIENTO(String FECHA_VENCIMIENTO) {
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
    }
}
