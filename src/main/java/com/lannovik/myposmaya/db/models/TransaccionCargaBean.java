package com.lannovik.myposmaya.db.models;

/**
 * Load document that the seller confirmed or cancelled ("CONFIRMADO" or "CANCELADO") while taking
 * the truck's stock; the rows wait here until they are sent to the server.
 */
public class TransaccionCargaBean extends Bean {

    private Long id;
    private String DOCUMENTO;
    private String ESTADO;

    public TransaccionCargaBean(Long id, String DOCUMENTO, String ESTADO) {
        this.id = id;
        this.DOCUMENTO = DOCUMENTO;
        this.ESTADO = ESTADO;
    }

    public TransaccionCargaBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDOCUMENTO() {
        return this.DOCUMENTO;
    }

    public void setDOCUMENTO(String DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }
}
