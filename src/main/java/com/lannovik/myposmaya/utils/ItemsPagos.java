package com.lannovik.myposmaya.utils;

/**
 * One payment slot of a sale or a collection: the amount paid and the payment method.
 */
public class ItemsPagos {

    private double importe;
    private String metodo;

    public ItemsPagos(double importe, String metodo) {
        this.importe = importe;
        this.metodo = metodo;
    }

    public double getImporte() {
        return importe;
    }

    public String getMetodo() {
        return metodo;
    }
}
