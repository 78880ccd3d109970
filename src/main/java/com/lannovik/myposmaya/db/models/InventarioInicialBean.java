package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

//Modelo de datos para la contabilizacion de inventario
@Entity(nameInDb = "inventarioInicial")
public class InventarioInicialBean extends Bean {
    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "DOCUMENTO")
    private Integer DOCUMENTO;

    @Property(nameInDb = "RUTA__VENTA")
    private Integer RUTA_VENTA;

    @Property(nameInDb = "ESTADO")
    private String ESTADO;

    @Property(nameInDb = "REFERENCIA1")
    private String REFERENCIA1;

    @Property(nameInDb = "NO__DOCUMENTO")
    private String NO_DOCUMENTO;

    @Property(nameInDb = "FECHA__EMISION")
    private String FECHA_EMISION;

    @Property(nameInDb = "PROCESADO")
    private String PROCESADO;

    @Generated(hash = 657097030)
    public InventarioInicialBean(Long id, Integer DOCUMENTO, Integer RUTA_VENTA,
            String ESTADO, String REFERENCIA1, String NO_DOCUMENTO,
            String FECHA_EMISION, String PROCESADO) {
        this.id = id;
        this.DOCUMENTO = DOCUMENTO;
        this.RUTA_VENTA = RUTA_VENTA;
        this.ESTADO = ESTADO;
        this.REFERENCIA1 = REFERENCIA1;
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.FECHA_EMISION = FECHA_EMISION;
        this.PROCESADO = PROCESADO;
    }

    @Generated(hash = 167066699)
    public InventarioInicialBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDOCUMENTO() {
        return this.DOCUMENTO;
    }

    public void setDOCUMENTO(Integer DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public Integer getRUTA_VENTA() {
        return this.RUTA_VENTA;
    }

    public void setRUTA_VENTA(Integer RUTA_VENTA) {
        this.RUTA_VENTA = RUTA_VENTA;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    public String getREFERENCIA1() {
        return this.REFERENCIA1;
    }

    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }

    public String getNO_DOCUMENTO() {
        return this.NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public String getFECHA_EMISION() {
        return this.FECHA_EMISION;
    }

    public void setFECHA_EMISION(String FECHA_EMISION) {
        this.FECHA_EMISION = FECHA_EMISION;
    }

    public String getPROCESADO() {
        return this.PROCESADO;
    }

    public void setPROCESADO(String PROCESADO) {
        this.PROCESADO = PROCESADO;
    }
}
