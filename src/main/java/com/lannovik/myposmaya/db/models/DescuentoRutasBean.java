package com.lannovik.myposmaya.db.models;

/**
 * Route authorized for a discount. The lower-case field names give the columns RUTA and
 * CODIGO_DESCUENTO, which the raw SQL of DescuentoEncabezadoDao names directly.
 */
public class DescuentoRutasBean extends Bean {

    private Long id;
    private int ruta;
    private String codigo_descuento;

    public DescuentoRutasBean(Long id, int ruta, String codigo_descuento) {
        this.id = id;
        this.ruta = ruta;
        this.codigo_descuento = codigo_descuento;
    }

    public DescuentoRutasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRuta() {
        return this.ruta;
    }

    public void setRuta(int ruta) {
        this.ruta = ruta;
    }

    public String getCodigo_descuento() {
        return this.codigo_descuento;
    }

    public void setCodigo_descuento(String codigo_descuento) {
        this.codigo_descuento = codigo_descuento;
    }
}
