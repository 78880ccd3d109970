/*
 * Holds one cobranzaruta row in memory: a nullable id plus nine column values, which
 * CobranzaRutaBeanDao reads and writes through the full constructor, the getters and the setters.
 */
package com.lannovik.myposmaya.db.models;

public class CobranzaRutaBean extends Bean{


    /**
     * Stays null until inserted; CobranzaRutaBeanDao.updateKeyAfterInsert then sets it to the new
     * rowid, and hasKey treats null as not yet saved.
     */
    private Long id;
    private String DOCUMENTO;
    private String NO_DOCUMENTO;
    private Integer CLIENTE;
    private String FECHA_VENCIMIENTO;
    private Integer RUTA_VENTA;
    /**
     * Primitive doubles default to 0.0 and can never be null, which matches the NOT NULL REAL
     * columns.
     */
    private double TOTAL;
    /**
     * Numeric in this bean, while CobranzaDetalleBeanDao binds and reads a field of the same name
     * as text.
     */
    private double REFERENCIA3;
    private double IMPUESTO4;
    private double SALDO;

    /**
     * The parameter order must match the argument order in CobranzaRutaBeanDao.readEntity, which
     * passes cursor columns offset+0 through offset+9; swapping two parameters of the same type
     * would compile and silently misplace values.
     */
    public CobranzaRutaBean(Long id, String DOCUMENTO, String NO_DOCUMENTO, Integer CLIENTE, String FECHA_VENCIMIENTO, Integer RUTA_VENTA, double TOTAL, double REFERENCIA3, double IMPUESTO4, double SALDO) {
        this.id = id;
        this.DOCUMENTO = DOCUMENTO;
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.CLIENTE = CLIENTE;
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
        this.RUTA_VENTA = RUTA_VENTA;
        this.TOTAL = TOTAL;
        this.REFERENCIA3 = REFERENCIA3;
        this.IMPUESTO4 = IMPUESTO4;
        this.SALDO = SALDO;
    }

    /**
     * Leaves id and the other reference-typed fields null and the doubles at 0.0 until the setters
     * fill them.
     */
    public CobranzaRutaBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(String DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public String getNO_DOCUMENTO() {
        return NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public Integer getCLIENTE() {
        return CLIENTE;
    }

    public void setCLIENTE(Integer CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getFECHA_VENCIMIENTO() {
        return FECHA_VENCIMIENTO;
    }

    public void setFECHA_VENCIMIENTO(String FECHA_VENCIMIENTO) {
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
    }

    public Integer getRUTA_VENTA() {
        return RUTA_VENTA;
    }

    public void setRUTA_VENTA(Integer RUTA_VENTA) {
        this.RUTA_VENTA = RUTA_VENTA;
    }

    public double getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public double getREFERENCIA3() {
        return REFERENCIA3;
    }

    public void setREFERENCIA3(double REFERENCIA3) {
        this.REFERENCIA3 = REFERENCIA3;
    }

    public double getIMPUESTO4() {
        return IMPUESTO4;
    }

    public void setIMPUESTO4(double IMPUESTO4) {
        this.IMPUESTO4 = IMPUESTO4;
    }

    public double getSALDO() {
        return SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }
}
