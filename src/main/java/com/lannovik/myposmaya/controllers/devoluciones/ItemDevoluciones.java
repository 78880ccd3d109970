/*
 * Holds one returnable document as a plain value object: its number, its balance SALDO and a
 * client code, each with a getter and setter.
 */
package com.lannovik.myposmaya.controllers.devoluciones;

public class ItemDevoluciones {
    private String NO_DOCUMENTO;
    private double SALDO;
    private String CLIENTE_ERP;

    /**
     * The third argument, named cliente, is stored as CLIENTE_ERP.
     */
    public ItemDevoluciones(String NO_DOCUMENTO, double SALDO, String cliente){
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.SALDO = SALDO;
        this.CLIENTE_ERP = cliente;
    }

    public String getNO_DOCUMENTO() {
        return NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public double getSALDO() {
        return SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }

    public String getCLIENTE_ERP() {
        return CLIENTE_ERP;
    }

    public void setCLIENTE_ERP(String CLIENTE_ERP) {
        this.CLIENTE_ERP = CLIENTE_ERP;
    }
}
