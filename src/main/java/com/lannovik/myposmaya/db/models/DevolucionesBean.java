package com.lannovik.myposmaya.db.models;

/**
 * Return document of a client, downloaded from the server and listed per CLIENTE_ERP. SALDO is a
 * primitive double and stays 0 after the no-argument constructor.
 */
public class DevolucionesBean extends Bean {

    private Long id;
    private String CLIENTE_ERP;
    private String NO_DOCUMENTO;
    private double SALDO;

    public DevolucionesBean(Long id, String CLIENTE_ERP, String NO_DOCUMENTO, double SALDO) {
        this.id = id;
        this.CLIENTE_ERP = CLIENTE_ERP;
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.SALDO = SALDO;
    }

    public DevolucionesBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCLIENTE_ERP() {
        return this.CLIENTE_ERP;
    }

    public void setCLIENTE_ERP(String CLIENTE_ERP) {
        this.CLIENTE_ERP = CLIENTE_ERP;
    }

    public String getNO_DOCUMENTO() {
        return this.NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public double getSALDO() {
        return this.SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }
}
