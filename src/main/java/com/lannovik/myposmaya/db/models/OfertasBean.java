/*
 * Data holder for one row of the ofertas table, which OfertasBeanDao fills and reads through the
 * full constructor, getters and setters. Every column besides the key is a nullable Integer or
 * String, so any of them can be absent and is stored as SQL NULL. The accessors are not in field
 * order, but the DAO calls each one by name, so their order has no effect on the column layout.
 */
package com.lannovik.myposmaya.db.models;

public class OfertasBean extends Bean {

    /**
     * Row key; null means no key, and OfertasBeanDao fills it with the row id after an insert.
     */
    private Long id;
    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0; the same holds
     * for the other Integer fields.
     */
    private Integer OFERTA;
    private String TIPO_OFERTA;
    private String CRITERIO;
    private Integer RUTA;
    private Integer CLIENTE_CLASIFICACION1;
    private Integer PRODUCTO_CLASIFICACION1;
    private Integer PRODUCTO_CLASIFICACION2;
    private String TIPO_PAGO;
    private String ACTIVA;
    private String DESCRIPCION;
    /**
     * Kept as plain strings; nothing here parses or checks their format, and the DAO stores them
     * unchanged in TEXT columns.
     */
    private String FECHA_FIN;
    /**
     * Its DAO column is FECHA__INCIO, with the underscore doubled like every column name that
     * contains one.
     */
    private String FECHA_INCIO;

    /**
     * Parameter order must match the column order, because OfertasBeanDao.readEntity passes values
     * by position; all thirteen parameters are nullable types.
     */
    public OfertasBean(Long id, Integer OFERTA, String TIPO_OFERTA, String CRITERIO, Integer RUTA, Integer CLIENTE_CLASIFICACION1, Integer PRODUCTO_CLASIFICACION1, Integer PRODUCTO_CLASIFICACION2, String TIPO_PAGO, String ACTIVA, String DESCRIPCION, String FECHA_FIN, String FECHA_INCIO) {
        this.id = id;
        this.OFERTA = OFERTA;
        this.TIPO_OFERTA = TIPO_OFERTA;
        this.CRITERIO = CRITERIO;
        this.RUTA = RUTA;
        this.CLIENTE_CLASIFICACION1 = CLIENTE_CLASIFICACION1;
        this.PRODUCTO_CLASIFICACION1 = PRODUCTO_CLASIFICACION1;
        this.PRODUCTO_CLASIFICACION2 = PRODUCTO_CLASIFICACION2;
        this.TIPO_PAGO = TIPO_PAGO;
        this.ACTIVA = ACTIVA;
        this.DESCRIPCION = DESCRIPCION;
        this.FECHA_FIN = FECHA_FIN;
        this.FECHA_INCIO = FECHA_INCIO;
    }

    public OfertasBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOFERTA() {
        return this.OFERTA;
    }

    public void setOFERTA(Integer OFERTA) {
        this.OFERTA = OFERTA;
    }

    public String getTIPO_OFERTA() {
        return this.TIPO_OFERTA;
    }

    public void setTIPO_OFERTA(String TIPO_OFERTA) {
        this.TIPO_OFERTA = TIPO_OFERTA;
    }

    public String getCRITERIO() {
        return this.CRITERIO;
    }

    public void setCRITERIO(String CRITERIO) {
        this.CRITERIO = CRITERIO;
    }

    public Integer getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

    public Integer getPRODUCTO_CLASIFICACION1() {
        return this.PRODUCTO_CLASIFICACION1;
    }

    public void setPRODUCTO_CLASIFICACION1(Integer PRODUCTO_CLASIFICACION1) {
        this.PRODUCTO_CLASIFICACION1 = PRODUCTO_CLASIFICACION1;
    }

    public Integer getPRODUCTO_CLASIFICACION2() {
        return this.PRODUCTO_CLASIFICACION2;
    }

    public void setPRODUCTO_CLASIFICACION2(Integer PRODUCTO_CLASIFICACION2) {
        this.PRODUCTO_CLASIFICACION2 = PRODUCTO_CLASIFICACION2;
    }

    public String getACTIVA() {
        return this.ACTIVA;
    }

    public void setACTIVA(String ACTIVA) {
        this.ACTIVA = ACTIVA;
    }

    public String getDESCRIPCION() {
        return this.DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public Integer getCLIENTE_CLASIFICACION1() {
        return this.CLIENTE_CLASIFICACION1;
    }

    public void setCLIENTE_CLASIFICACION1(Integer CLIENTE_CLASIFICACION1) {
        this.CLIENTE_CLASIFICACION1 = CLIENTE_CLASIFICACION1;
    }

    public String getTIPO_PAGO() {
        return this.TIPO_PAGO;
    }

    public void setTIPO_PAGO(String _TIPO_PAGO) {
        this.TIPO_PAGO = _TIPO_PAGO;
    }

    public String getFECHA_FIN() {
        return this.FECHA_FIN;
    }

    public void setFECHA_FIN(String _FECHA_FIN) {
        this.FECHA_FIN = _FECHA_FIN;
    }

    public String getFECHA_INCIO() {
        return this.FECHA_INCIO;
    }

    public void setFECHA_INCIO(String _FECHA_INCIO) {
        this.FECHA_INCIO = _FECHA_INCIO;
    }

}
