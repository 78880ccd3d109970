/*
 * Holds one row of route data: a nullable Long id, two int values and a name, with a full
 * constructor, an empty one, and plain getters and setters that check nothing. The id stays null
 * until it is set, and the int fields default to 0 after the empty constructor.
 */
package com.lannovik.myposmaya.db.models;

public class RutasBean extends Bean {
    private Long id;
    private int RUTA;
    private String NOMBRE;
    private int RUTA_PADRE;

    public RutasBean(Long id, int RUTA, String NOMBRE, int RUTA_PADRE) {
        this.id = id;
        this.RUTA = RUTA;
        this.NOMBRE = NOMBRE;
        this.RUTA_PADRE = RUTA_PADRE;
    }

    public RutasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(int RUTA) {
        this.RUTA = RUTA;
    }

    public String getNOMBRE() {
        return this.NOMBRE;
    }

    public void setNOMBRE(String NOMBRE) {
        this.NOMBRE = NOMBRE;
    }

    public int getRUTA_PADRE() {
        return this.RUTA_PADRE;
    }

    public void setRUTA_PADRE(int RUTA_PADRE) {
        this.RUTA_PADRE = RUTA_PADRE;
    }

}
