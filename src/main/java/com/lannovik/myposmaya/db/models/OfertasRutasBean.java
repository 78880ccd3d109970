/*
 * Plain holder for one offer-route pair. Both numbers are primitive ints, so a bean made with the
 * no-argument constructor holds 0 for each.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Route authorized for an offer. ID_OFERTAS holds the OFERTA number of table "ofertas".
 */
public class OfertasRutasBean extends Bean {

    /**
     * Null until set from a stored row or by an insert.
     */
    private Long id;
    private int ID_OFERTAS;
    private int RUTA_AUTORIZADA;

    public OfertasRutasBean(Long id, int ID_OFERTAS, int RUTA_AUTORIZADA) {
        this.id = id;
        this.ID_OFERTAS = ID_OFERTAS;
        this.RUTA_AUTORIZADA = RUTA_AUTORIZADA;
    }

    public OfertasRutasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getID_OFERTAS() {
        return this.ID_OFERTAS;
    }

    public void setID_OFERTAS(int ID_OFERTAS) {
        this.ID_OFERTAS = ID_OFERTAS;
    }

    public int getRUTA_AUTORIZADA() {
        return this.RUTA_AUTORIZADA;
    }

    public void setRUTA_AUTORIZADA(int RUTA_AUTORIZADA) {
        this.RUTA_AUTORIZADA = RUTA_AUTORIZADA;
    }
}
