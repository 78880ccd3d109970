package com.lannovik.myposmaya.db.models;

/**
 * Client authorized for a discount. ID_DESCUENTO holds the discount code as a number; the joins in
 * DescuentoEncabezadoDao compare it with the text CODIGO_DESCUENTO.
 */
public class DescuentosClientesBean extends Bean {

    private Long id;
    private int ID_DESCUENTO;
    private String CLIENTE_AUTORIZADO;

    public DescuentosClientesBean(Long id, int ID_DESCUENTO, String CLIENTE_AUTORIZADO) {
        this.id = id;
        this.ID_DESCUENTO = ID_DESCUENTO;
        this.CLIENTE_AUTORIZADO = CLIENTE_AUTORIZADO;
    }

    public DescuentosClientesBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getID_DESCUENTO() {
        return this.ID_DESCUENTO;
    }

    public void setID_DESCUENTO(int ID_DESCUENTO) {
        this.ID_DESCUENTO = ID_DESCUENTO;
    }

    public String getCLIENTE_AUTORIZADO() {
        return this.CLIENTE_AUTORIZADO;
    }

    public void setCLIENTE_AUTORIZADO(String CLIENTE_AUTORIZADO) {
        this.CLIENTE_AUTORIZADO = CLIENTE_AUTORIZADO;
    }
}
