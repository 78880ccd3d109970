/*
 * Carries one row of the usuarios table: a Long id, ten text fields and two Integer fields, each
 * with a getter and setter. UsuariosBeanDao builds instances through the thirteen-argument
 * constructor when reading, and reads the getters when binding an insert or update. The id stays
 * null until UsuariosBeanDao stores the row id after an insert.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Seller account downloaded from the server. USUARIO and CLAVE are the login pair that UsuariosDao
 * checks; RUTA is the seller's route and TELEFONO holds the role code (0 seller, 1 admin, 7 super
 * admin). Both are Integer, so they are null after the no-argument constructor.
 */
public class UsuariosBean extends Bean {

    private Long id;
    private String name;
    private String email;
    private String USUARIO;
    private String NOMBRES;
    private String APELLIDOS;
    private String CLAVE;
    private String ESTADO;
    private Integer RUTA;
    private String CAJA;
    private String ACTIVO;
    private Integer TELEFONO;
    private String BODEGA_PARA_PEDIDOS;

    /**
     * The parameter order is the column order in which UsuariosBeanDao.readEntity passes values,
     * from id at offset 0 to BODEGA_PARA_PEDIDOS at offset 12. Ten of the parameters are String,
     * so swapping two still compiles but puts values in the wrong fields.
     */
    public UsuariosBean(Long id, String name, String email, String USUARIO, String NOMBRES, String APELLIDOS, String CLAVE, String ESTADO, Integer RUTA, String CAJA, String ACTIVO, Integer TELEFONO, String BODEGA_PARA_PEDIDOS) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.USUARIO = USUARIO;
        this.NOMBRES = NOMBRES;
        this.APELLIDOS = APELLIDOS;
        this.CLAVE = CLAVE;
        this.ESTADO = ESTADO;
        this.RUTA = RUTA;
        this.CAJA = CAJA;
        this.ACTIVO = ACTIVO;
        this.TELEFONO = TELEFONO;
        this.BODEGA_PARA_PEDIDOS = BODEGA_PARA_PEDIDOS;
    }

    /**
     * Leaves every field null, including id, so a bean built this way and then inserted receives a
     * new row id.
     */
    public UsuariosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUSUARIO() {
        return this.USUARIO;
    }

    public void setUSUARIO(String USUARIO) {
        this.USUARIO = USUARIO;
    }

    public String getNOMBRES() {
        return this.NOMBRES;
    }

    public void setNOMBRES(String NOMBRES) {
        this.NOMBRES = NOMBRES;
    }

    public String getAPELLIDOS() {
        return this.APELLIDOS;
    }

    public void setAPELLIDOS(String APELLIDOS) {
        this.APELLIDOS = APELLIDOS;
    }

    public String getCLAVE() {
        return this.CLAVE;
    }

    public void setCLAVE(String CLAVE) {
        this.CLAVE = CLAVE;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    /**
     * Returns an Integer that may be null. Assigning it to an int unboxes it and throws
     * NullPointerException when it is null, and getTELEFONO behaves the same way.
     */
    public Integer getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

    public String getCAJA() {
        return this.CAJA;
    }

    public void setCAJA(String CAJA) {
        this.CAJA = CAJA;
    }

    public String getACTIVO() {
        return this.ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

    public Integer getTELEFONO() {
        return this.TELEFONO;
    }

    public void setTELEFONO(Integer TELEFONO) {
        this.TELEFONO = TELEFONO;
    }

    public String getBODEGA_PARA_PEDIDOS() {
        return this.BODEGA_PARA_PEDIDOS;
    }

    public void setBODEGA_PARA_PEDIDOS(String BODEGA_PARA_PEDIDOS) {
        this.BODEGA_PARA_PEDIDOS = BODEGA_PARA_PEDIDOS;
    }
}
