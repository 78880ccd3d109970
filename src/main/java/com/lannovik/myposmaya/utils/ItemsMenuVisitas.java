package com.lannovik.myposmaya.utils;

/**
 * One row of a menu: a drawable resource ID for setImageResource and three lines of text. This
 * menu's adapter shows only the image, the title and the description.
 */
public class ItemsMenuVisitas {

    private int imagen;
    private String titulo;
    private String descripcion;
    private String detalle;

    public ItemsMenuVisitas(int imagen, String titulo, String descripcion, String detalle) {
        this.imagen = imagen;
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.detalle = detalle;
    }

    public int getImagen() {
        return imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
