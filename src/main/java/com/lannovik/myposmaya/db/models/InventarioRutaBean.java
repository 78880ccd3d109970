package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class InventarioRutaBean extends Bean {
    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "PRODUCTO")
    private Integer PRODUCTO;

    @Property(nameInDb = "RUTA")
    private Integer RUTA;

    @Property(nameInDb = "CANTIDAD")
    private double CANTIDAD;

    @Property(nameInDb = "DESCRIPCION_CORTA")
    private String DESCRIPCION_CORTA;

    @Property(nameInDb = "PRODUCTO_USUARIO")
    private String PRODUCTO_USUARIO;

    @Property(nameInDb = "CODIGO_ERP")
    private String CODIGO_ERP;

    @Generated(hash = 1188306236)
    public InventarioRutaBean(Long id, Integer PRODUCTO, Integer RUTA, double CANTIDAD,
            String DESCRIPCION_CORTA, String PRODUCTO_USUARIO, String CODIGO_ERP) {
        this.id = id;
        this.PRODUCTO = PRODUCTO;
        this.RUTA = RUTA;
        this.CANTIDAD = CANTIDAD;
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
        this.CODIGO_ERP = CODIGO_ERP;
    }

    @Generated(hash = 696877220)
    public InventarioRutaBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPRODUCTO() {
        return this.PRODUCTO;
    }

    public void setPRODUCTO(Integer PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public Integer getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

    public double getCANTIDAD() {
        return this.CANTIDAD;
    }

    public void setCANTIDAD(double CANTIDAD) {
        this.CANTIDAD = CANTIDAD;
    }

    public String getPRODUCTO_USUARIO() {
        return this.PRODUCTO_USUARIO;
    }

    public void setPRODUCTO_USUARIO(String PRODUCTO_USUARIO) {
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
    }

    public String getDESCRIPCION_CORTA() {
        return this.DESCRIPCION_CORTA;
    }

    public void setDESCRIPCION_CORTA(String DESCRIPCION_CORTA) {
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
    }

    public String getCODIGO_ERP() {
        return this.CODIGO_ERP;
    }

    public void setCODIGO_ERP(String CODIGO_ERP) {
        this.CODIGO_ERP = CODIGO_ERP;
    }
}
