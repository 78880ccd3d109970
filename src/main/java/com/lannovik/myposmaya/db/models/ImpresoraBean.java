/*
 * Holds one printer record (its id, MAC address, printer name and a device value) as plain fields
 * with getters and setters, which ImpresoraBeanDao reads and writes.
 */
package com.lannovik.myposmaya.db.models;

public class ImpresoraBean extends Bean {

    /**
     * Null until the bean is inserted, when ImpresoraBeanDao writes the new row id here.
     */
    private Long id;
    private String mac_address;
    private String nombre_impresora;
    private Long device;

    /**
     * Argument order matches the order in which ImpresoraBeanDao.readEntity passes the cursor
     * values.
     */
    public ImpresoraBean(Long id, String mac_address, String nombre_impresora, Long device) {
        this.id = id;
        this.mac_address = mac_address;
        this.nombre_impresora = nombre_impresora;
        this.device = device;
    }

    public ImpresoraBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac_address() {
        return mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getNombre_impresora() {
        return nombre_impresora;
    }

    public void setNombre_impresora(String nombre_impresora) {
        this.nombre_impresora = nombre_impresora;
    }

    public Long getDevice() {
        return device;
    }

    public void setDevice(Long device) {
        this.device = device;
    }
}
