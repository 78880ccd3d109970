/*
 * Holds a nullable Long row key, an ID_OFERTA number and a CLIENTE_AUTORIZADO string; they are set
 * through the full constructor or the setters and read back unchanged by the getters.
 */
package com.lannovik.myposmaya.db.models;

public class OfertasClientesBean extends Bean {

    private Long id;
    /**
     * Integer, like OfertasBean.OFERTA, so an absent value stays null rather than 0.
     */
    private Integer ID_OFERTA;
    private String CLIENTE_AUTORIZADO;

    public OfertasClientesBean(Long id, Integer ID_OFERTA, String CLIENTE_AUTORIZADO) {
        this.id = id;
        this.ID_OFERTA = ID_OFERTA;
        this.CLIENTE_AUTORIZADO = CLIENTE_AUTORIZADO;
    }

    public OfertasClientesBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getID_OFERTA() {
        return this.ID_OFERTA;
    }

    public void setID_OFERTA(Integer ID_OFERTA) {
        this.ID_OFERTA = ID_OFERTA;
    }

    public String getCLIENTE_AUTORIZADO() {
        return this.CLIENTE_AUTORIZADO;
    }

    public void setCLIENTE_AUTORIZADO(String CLIENTE_AUTORIZADO) {
        this.CLIENTE_AUTORIZADO = CLIENTE_AUTORIZADO;
    }
}
