package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "inventarioDetalle")
public class InventarioInicialDetalleBean extends Bean {
    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "REFERENCIA1")
    private String REFERENCIA1;

    @Property(nameInDb = "DOCUMENTO")
    private Integer DOCUMENTO;

    @Property(nameInDb = "LINEA")
    private Integer LINEA;

    @Property(nameInDb = "PRODUCTO")
    private Integer PRODUCTO;

    @Property(nameInDb = "PRODUCTO__USUARIO")
    private String PRODUCTO_USUARIO;

    @Property(nameInDb = "DESCRIPCION")
    private String DESCRIPCION;

    @NotNull
    @Property(nameInDb = "CANTIDAD")
    private double CANTIDAD;

    @Property(nameInDb = "PROCESADO")
    private String PROCESADO = "NO";

    @Generated(hash = 1906416444)
    public InventarioInicialDetalleBean() {
    }

    @Generated(hash = 1705558164)
    public InventarioInicialDetalleBean(Long id, String REFERENCIA1,
            Integer DOCUMENTO, Integer LINEA, Integer PRODUCTO,
            String PRODUCTO_USUARIO, String DESCRIPCION, double CANTIDAD,
            String PROCESADO) {
        this.id = id;
        this.REFERENCIA1 = REFERENCIA1;
        this.DOCUMENTO = DOCUMENTO;
        this.LINEA = LINEA;
        this.PRODUCTO = PRODUCTO;
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
        this.DESCRIPCION = DESCRIPCION;
        this.CANTIDAD = CANTIDAD;
        this.PROCESADO = PROCESADO;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getREFERENCIA1() {
        return this.REFERENCIA1;
    }

    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }

    public Integer getDOCUMENTO() {
        return this.DOCUMENTO;
    }

    public void setDOCUMENTO(Integer DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public Integer getLINEA() {
        return this.LINEA;
    }

    public void setLINEA(Integer LINEA) {
        this.LINEA = LINEA;
    }

    public Integer getPRODUCTO() {
        return this.PRODUCTO;
    }

    public void setPRODUCTO(Integer PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public String getPRODUCTO_USUARIO() {
        return this.PRODUCTO_USUARIO;
    }

    public void setPRODUCTO_USUARIO(String PRODUCTO_USUARIO) {
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
    }

    public String getDESCRIPCION() {
        return this.DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public double getCANTIDAD() {
        return this.CANTIDAD;
    }

    public void setCANTIDAD(double CANTIDAD) {
        this.CANTIDAD = CANTIDAD;
    }

    public String getPROCESADO() {
        return this.PROCESADO;
    }

    public void setPROCESADO(String PROCESADO) {
        this.PROCESADO = PROCESADO;
    }
}
