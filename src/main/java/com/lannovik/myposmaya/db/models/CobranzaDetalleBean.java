/*
 * Plain holder for one cobranza line. Unlike CobranzaBean, it keeps no session and no relations,
 * so its fields come only from the constructor or the setters and it never loads anything itself.
 * It points at its header only through the idCobranza number.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Line of a cobranza: one document of the client and the part of the payment applied to it.
 * idCobranza links the line to its CobranzaBean; CobranzaDao sets it when the header is inserted.
 */
public class CobranzaDetalleBean extends Bean {

    private Long id;
    /**
     * Holds the header's _id, which exists only after the header is inserted and
     * CobranzaBeanDao.updateKeyAfterInsert has copied it into the header bean.
     * CobranzaBean.getListaPartidas passes the header's id to the lookup of its lines.
     */
    private Long idCobranza;
    private String DOCUMENTO;
    private String NO_DOCUMENTO;
    /**
     * An Integer here, while CobranzaBean.clienteId is a Long. Integer.equals returns false for a
     * Long even when the numbers are equal, so compare the two by numeric value.
     */
    private Integer CLIENTE;
    /**
     * Kept as text, not as a Date, so nothing in this class parses or checks its format.
     */
    private String FECHA_VENCIMIENTO;
    private Integer RUTA_VENTA;
    /**
     * The amounts are primitives. A bean from the no-argument constructor holds 0.0 in each until
     * it is set, and that 0.0 cannot be told apart from a real amount of zero.
     */
    private double TOTAL;
    private String REFERENCIA3;
    private double IMPUESTO4;
    private double SALDO;
    private double IMPORTECAFE;
    private double IMPORTEREPR;
    /**
     * LAT and LON default to 0.0 as well, so an unset position reads as latitude 0, longitude 0.
     */
    private double LAT;
    private double LON;

    /**
     * Fifteen positional arguments in field order, several of the same type. Two doubles or two
     * Strings passed in swapped order still compile and are stored in the wrong fields.
     */
    public CobranzaDetalleBean(Long id, Long idCobranza, String DOCUMENTO, String NO_DOCUMENTO, Integer CLIENTE, String FECHA_VENCIMIENTO, Integer RUTA_VENTA, double TOTAL, String REFERENCIA3, double IMPUESTO4, double SALDO, double IMPORTECAFE, double IMPORTEREPR, double LAT, double LON) {
        this.id = id;
        this.idCobranza = idCobranza;
        this.DOCUMENTO = DOCUMENTO;
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.CLIENTE = CLIENTE;
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
        this.RUTA_VENTA = RUTA_VENTA;
        this.TOTAL = TOTAL;
        this.REFERENCIA3 = REFERENCIA3;
        this.IMPUESTO4 = IMPUESTO4;
        this.SALDO = SALDO;
        this.IMPORTECAFE = IMPORTECAFE;
        this.IMPORTEREPR = IMPORTEREPR;
        this.LAT = LAT;
        this.LON = LON;
    }

    /**
     * Leaves id, idCobranza and the String and Integer fields null.
     */
    public CobranzaDetalleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdCobranza() {
        return this.idCobranza;
    }

    public void setIdCobranza(Long idCobranza) {
        this.idCobranza = idCobranza;
    }

    public String getDOCUMENTO() {
        return this.DOCUMENTO;
    }

    public void setDOCUMENTO(String DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public String getNO_DOCUMENTO() {
        return this.NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public Integer getCLIENTE() {
        return this.CLIENTE;
    }

    public void setCLIENTE(Integer CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getFECHA_VENCIMIENTO() {
        return this.FECHA_VENCIMIENTO;
    }

    public void setFECHA_VENCIMIENTO(String FECHA_VENCIMIENTO) {
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
    }

    public Integer getRUTA_VENTA() {
        return this.RUTA_VENTA;
    }

    public void setRUTA_VENTA(Integer RUTA_VENTA) {
        this.RUTA_VENTA = RUTA_VENTA;
    }

    public double getTOTAL() {
        return this.TOTAL;
    }

    public void setTOTAL(double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getREFERENCIA3() {
        return this.REFERENCIA3;
    }

    public void setREFERENCIA3(String REFERENCIA3) {
        this.REFERENCIA3 = REFERENCIA3;
    }

    public double getIMPUESTO4() {
        return this.IMPUESTO4;
    }

    public void setIMPUESTO4(double IMPUESTO4) {
        this.IMPUESTO4 = IMPUESTO4;
    }

    public double getSALDO() {
        return this.SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }

    public double getIMPORTECAFE() {
        return this.IMPORTECAFE;
    }

    public void setIMPORTECAFE(double IMPORTECAFE) {
        this.IMPORTECAFE = IMPORTECAFE;
    }

    public double getIMPORTEREPR() {
        return this.IMPORTEREPR;
    }

    public void setIMPORTEREPR(double IMPORTEREPR) {
        this.IMPORTEREPR = IMPORTEREPR;
    }

    public double getLAT() {
        return this.LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getLON() {
        return this.LON;
    }

    public void setLON(double LON) {
        this.LON = LON;
    }
}
