package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "rutaclientes")
public class ClientesRutaBean extends Bean{

    @Id(autoincrement = true)
    private Long id;
    private String CLIENTE;
    private String RUTA;
    private String EMPRESA;
    private double SECUENCIA;
    private String CREADO_POR;


    @Generated(hash = 1582981961)
    public ClientesRutaBean(Long id, String CLIENTE, String RUTA, String EMPRESA,
            double SECUENCIA, String CREADO_POR) {
        this.id = id;
        this.CLIENTE = CLIENTE;
        this.RUTA = RUTA;
        this.EMPRESA = EMPRESA;
        this.SECUENCIA = SECUENCIA;
        this.CREADO_POR = CREADO_POR;
    }

    @Generated(hash = 827883531)
    public ClientesRutaBean() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCLIENTE() {
        return this.CLIENTE;
    }

    public void setCLIENTE(String CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(String RUTA) {
        this.RUTA = RUTA;
    }

    public String getEMPRESA() {
        return this.EMPRESA;
    }

    public void setEMPRESA(String EMPRESA) {
        this.EMPRESA = EMPRESA;
    }

    public double getSECUENCIA() {
        return this.SECUENCIA;
    }

    public void setSECUENCIA(double SECUENCIA) {
        this.SECUENCIA = SECUENCIA;
    }

    public String getCREADO_POR() {
        return this.CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

}
