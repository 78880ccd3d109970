package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class VisitasDetalleBean extends Bean {

    @Id(autoincrement = true) private Long id;
    private Long idVisita;

    //Propiedades de datos

    @NotNull
    private int VISITA;
    @NotNull private int LINEA;
    @NotNull  private int TIPO_OPERACION;
    @NotNull  private double MONTO;
    private String FECHA_INICIO;
    private String FECHA_FIN;

    private String CREADO_POR;
    private String CREADO_EL;
    private String MODIFICADO_POR;
    private String MODIFICADO_EL;
    private String EMPRESA;
    private String SINCRONIZADO_EL;
    private String SUB_TIPO_OPERACION;
    private String OBSERVACIONES;
    private String REFERENCIA1;
    private String REFERENCIA2;
    private String OPERACION;

    @NotNull private int CORRELATIVO;
    @Generated(hash = 1634956653)
    public VisitasDetalleBean(Long id, Long idVisita, int VISITA, int LINEA,
            int TIPO_OPERACION, double MONTO, String FECHA_INICIO,
            String FECHA_FIN, String CREADO_POR, String CREADO_EL,
            String MODIFICADO_POR, String MODIFICADO_EL, String EMPRESA,
            String SINCRONIZADO_EL, String SUB_TIPO_OPERACION, String OBSERVACIONES,
            String REFERENCIA1, String REFERENCIA2, String OPERACION, int CORRELATIVO) {
        this.id = id;
        this.idVisita = idVisita;
        this.VISITA = VISITA;
        this.LINEA = LINEA;
        this.TIPO_OPERACION = TIPO_OPERACION;
        this.MONTO = MONTO;
        this.FECHA_INICIO = FECHA_INICIO;
        this.FECHA_FIN = FECHA_FIN;
        this.CREADO_POR = CREADO_POR;
        this.CREADO_EL = CREADO_EL;
        this.MODIFICADO_POR = MODIFICADO_POR;
        this.MODIFICADO_EL = MODIFICADO_EL;
        this.EMPRESA = EMPRESA;
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
        this.SUB_TIPO_OPERACION = SUB_TIPO_OPERACION;
        this.OBSERVACIONES = OBSERVACIONES;
        this.REFERENCIA1 = REFERENCIA1;
        this.REFERENCIA2 = REFERENCIA2;
        this.OPERACION = OPERACION;
        this.CORRELATIVO = CORRELATIVO;
    }
    @Generated(hash = 1951920180)
    public VisitasDetalleBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getIdVisita() {
        return this.idVisita;
    }
    public void setIdVisita(Long idVisita) {
        this.idVisita = idVisita;
    }
    public int getLINEA() {
        return this.LINEA;
    }
    public void setLINEA(int LINEA) {
        this.LINEA = LINEA;
    }
    public int getTIPO_OPERACION() {
        return this.TIPO_OPERACION;
    }
    public void setTIPO_OPERACION(int TIPO_OPERACION) {
        this.TIPO_OPERACION = TIPO_OPERACION;
    }
    public double getMONTO() {
        return this.MONTO;
    }
    public void setMONTO(double MONTO) {
        this.MONTO = MONTO;
    }
    public String getFECHA_INICIO() {
        return this.FECHA_INICIO;
    }
    public void setFECHA_INICIO(String FECHA_INICIO) {
        this.FECHA_INICIO = FECHA_INICIO;
    }
    public String getFECHA_FIN() {
        return this.FECHA_FIN;
    }
    public void setFECHA_FIN(String FECHA_FIN) {
        this.FECHA_FIN = FECHA_FIN;
    }
    public String getCREADO_POR() {
        return this.CREADO_POR;
    }
    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }
    public String getCREADO_EL() {
        return this.CREADO_EL;
    }
    public void setCREADO_EL(String CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }
    public String getMODIFICADO_POR() {
        return this.MODIFICADO_POR;
    }
    public void setMODIFICADO_POR(String MODIFICADO_POR) {
        this.MODIFICADO_POR = MODIFICADO_POR;
    }
    public String getMODIFICADO_EL() {
        return this.MODIFICADO_EL;
    }
    public void setMODIFICADO_EL(String MODIFICADO_EL) {
        this.MODIFICADO_EL = MODIFICADO_EL;
    }
    public String getEMPRESA() {
        return this.EMPRESA;
    }
    public void setEMPRESA(String EMPRESA) {
        this.EMPRESA = EMPRESA;
    }
    public String getSINCRONIZADO_EL() {
        return this.SINCRONIZADO_EL;
    }
    public void setSINCRONIZADO_EL(String SINCRONIZADO_EL) {
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
    }
    public String getSUB_TIPO_OPERACION() {
        return this.SUB_TIPO_OPERACION;
    }
    public void setSUB_TIPO_OPERACION(String SUB_TIPO_OPERACION) {
        this.SUB_TIPO_OPERACION = SUB_TIPO_OPERACION;
    }
    public String getOBSERVACIONES() {
        return this.OBSERVACIONES;
    }
    public void setOBSERVACIONES(String OBSERVACIONES) {
        this.OBSERVACIONES = OBSERVACIONES;
    }
    public String getREFERENCIA1() {
        return this.REFERENCIA1;
    }
    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }
    public String getREFERENCIA2() {
        return this.REFERENCIA2;
    }
    public void setREFERENCIA2(String REFERENCIA2) {
        this.REFERENCIA2 = REFERENCIA2;
    }
    public String getOPERACION() {
        return this.OPERACION;
    }
    public void setOPERACION(String OPERACION) {
        this.OPERACION = OPERACION;
    }
    public int getCORRELATIVO() {
        return this.CORRELATIVO;
    }
    public void setCORRELATIVO(int CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }
    public int getVISITA() {
        return this.VISITA;
    }
    public void setVISITA(int VISITA) {
        this.VISITA = VISITA;
    }

}
