package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "customer")
public class ClientesBean extends Bean{


    public Integer getLOCAL() {
        return LOCAL;
    }

    public void setLOCAL(Integer LOCAL) {
        this.LOCAL = LOCAL;
    }

     @Id(autoincrement = true)
     private Long id;

     private Integer CLIENTE;
     private String MULTIEMPRESA;
     private String CLIENTE_ERP;
     private String CLIENTE_USUARIO;
     private String NOMBRE;
     private String NOMBRE_COMERCIAL;
     private String IDENTIFICACION_TRIBUTARIA;
     private String LATITUD;
     private String LONGITUD;
     private String TELEFONO;
     private String FOTO;
     private double SALDO = 0;
     private String ACTIVO;
     private String APROBADO;
     private double LIMITE_CREDITO=0;
     private String ESTADO;
     private String PEDIR_AUTORIZACION;
     private String VENDEDOR_ASIGNADO;
     private String CODIGO_POSTAL;
     private String EXENTO_PEDIDO_MINIMO;
     private Integer CLASIFICACION1;
     private Integer CLASIFICACION2;
     private Integer CLASIFICACION5;
     private String ES_CORPORATIVO;
     private String CUSTOM1;
     private String CUSTOM2;
     private String CUSTOM3;
     private String CUSTOM4;
     private double CUSTOM5;
     private double CUSTOM6;
     private double CUSTOM8;
     private double CUSTOM9;
     private String CREADO_POR;
     private String MODIFICADO_POR;
     private String DIRECCION;
     private Integer DIAS_CREDITO;
     private String APLICA_IMPUESTO1;
    private String APLICA_IMPUESTO2;
    private String EXENTO_RETENCION;
    private String EXENTO_PERCEPCION;
    private String SEMANA ;
    private Integer DIA = 0;
    private Integer LOCAL = 0;
    private Integer SECUENCIA = 0;
    private Integer NUEVO = 0 ;
    private String VISITADO = "NO" ;

    private String BLOQUEO_VENTASCONTADO_MOROSO ;
    private Integer BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS ;
    private Integer BLOQUEO_REP_MAXIMODIAS_VENCIDOS ;
    private Integer PRONTOPAGO_PORCENTAJE ;
    private Integer PRONTOPAGO_DIASAUTORIZADOS ;
    private Integer PRONTOPAGO_DIASDEGRACIA ;




    @Generated(hash = 1748786167)
    public ClientesBean() {
    }

    @Generated(hash = 56985017)
    public ClientesBean(Long id, Integer CLIENTE, String MULTIEMPRESA, String CLIENTE_ERP,
            String CLIENTE_USUARIO, String NOMBRE, String NOMBRE_COMERCIAL, String IDENTIFICACION_TRIBUTARIA,
            String LATITUD, String LONGITUD, String TELEFONO, String FOTO, double SALDO, String ACTIVO,
            String APROBADO, double LIMITE_CREDITO, String ESTADO, String PEDIR_AUTORIZACION,
            String VENDEDOR_ASIGNADO, String CODIGO_POSTAL, String EXENTO_PEDIDO_MINIMO,
            Integer CLASIFICACION1, Integer CLASIFICACION2, Integer CLASIFICACION5, String ES_CORPORATIVO,
            String CUSTOM1, String CUSTOM2, String CUSTOM3, String CUSTOM4, double CUSTOM5,
            double CUSTOM6, double CUSTOM8, double CUSTOM9, String CREADO_POR, String MODIFICADO_POR,
            String DIRECCION, Integer DIAS_CREDITO, String APLICA_IMPUESTO1, String APLICA_IMPUESTO2,
            String EXENTO_RETENCION, String EXENTO_PERCEPCION, String SEMANA, Integer DIA, Integer LOCAL,
            Integer SECUENCIA, Integer NUEVO,
            String VISITADO, String BLOQUEO_VENTASCONTADO_MOROSO,
            Integer BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS, Integer BLOQUEO_REP_MAXIMODIAS_VENCIDOS,
            Integer PRONTOPAGO_PORCENTAJE, Integer PRONTOPAGO_DIASAUTORIZADOS, Integer PRONTOPAGO_DIASDEGRACIA) {
        this.id = id;
        this.CLIENTE = CLIENTE;
        this.MULTIEMPRESA = MULTIEMPRESA;
        this.CLIENTE_ERP = CLIENTE_ERP;
        this.CLIENTE_USUARIO = CLIENTE_USUARIO;
        this.NOMBRE = NOMBRE;
        this.NOMBRE_COMERCIAL = NOMBRE_COMERCIAL;
        this.IDENTIFICACION_TRIBUTARIA = IDENTIFICACION_TRIBUTARIA;
        this.LATITUD = LATITUD;
        this.LONGITUD = LONGITUD;
        this.TELEFONO = TELEFONO;
        this.FOTO = FOTO;
        this.SALDO = SALDO;
        this.ACTIVO = ACTIVO;
        this.APROBADO = APROBADO;
        this.LIMITE_CREDITO = LIMITE_CREDITO;
        this.ESTADO = ESTADO;
        this.PEDIR_AUTORIZACION = PEDIR_AUTORIZACION;
        this.VENDEDOR_ASIGNADO = VENDEDOR_ASIGNADO;
        this.CODIGO_POSTAL = CODIGO_POSTAL;
        this.EXENTO_PEDIDO_MINIMO = EXENTO_PEDIDO_MINIMO;
        this.CLASIFICACION1 = CLASIFICACION1;
        this.CLASIFICACION2 = CLASIFICACION2;
        this.CLASIFICACION5 = CLASIFICACION5;
        this.ES_CORPORATIVO = ES_CORPORATIVO;
        this.CUSTOM1 = CUSTOM1;
        this.CUSTOM2 = CUSTOM2;
        this.CUSTOM3 = CUSTOM3;
        this.CUSTOM4 = CUSTOM4;
        this.CUSTOM5 = CUSTOM5;
        this.CUSTOM6 = CUSTOM6;
        this.CUSTOM8 = CUSTOM8;
        this.CUSTOM9 = CUSTOM9;
        this.CREADO_POR = CREADO_POR;
        this.MODIFICADO_POR = MODIFICADO_POR;
        this.DIRECCION = DIRECCION;
        this.DIAS_CREDITO = DIAS_CREDITO;
        this.APLICA_IMPUESTO1 = APLICA_IMPUESTO1;
        this.APLICA_IMPUESTO2 = APLICA_IMPUESTO2;
        this.EXENTO_RETENCION = EXENTO_RETENCION;
        this.EXENTO_PERCEPCION = EXENTO_PERCEPCION;
        this.SEMANA = SEMANA;
        this.DIA = DIA;
        this.LOCAL= LOCAL;
        this.SECUENCIA = SECUENCIA;
        this.NUEVO=NUEVO;
        this.VISITADO= VISITADO;
        this.BLOQUEO_VENTASCONTADO_MOROSO = BLOQUEO_VENTASCONTADO_MOROSO;
        this.BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS= BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS;
        this.BLOQUEO_REP_MAXIMODIAS_VENCIDOS = BLOQUEO_REP_MAXIMODIAS_VENCIDOS;
        this.PRONTOPAGO_PORCENTAJE = PRONTOPAGO_PORCENTAJE;
        this.PRONTOPAGO_DIASAUTORIZADOS= PRONTOPAGO_DIASAUTORIZADOS;
        this.PRONTOPAGO_DIASDEGRACIA= PRONTOPAGO_DIASDEGRACIA;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCLIENTE() {
        return this.CLIENTE;
    }

    public void setCLIENTE(Integer CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getMULTIEMPRESA() {
        return this.MULTIEMPRESA;
    }

    public void setMULTIEMPRESA(String MULTIEMPRESA) {
        this.MULTIEMPRESA = MULTIEMPRESA;
    }

    public String getCLIENTE_ERP() {
        return this.CLIENTE_ERP;
    }

    public void setCLIENTE_ERP(String CLIENTE_ERP) {
        this.CLIENTE_ERP = CLIENTE_ERP;
    }

    public String getCLIENTE_USUARIO() {
        return this.CLIENTE_USUARIO;
    }

    public void setCLIENTE_USUARIO(String CLIENTE_USUARIO) {
        this.CLIENTE_USUARIO = CLIENTE_USUARIO;
    }

    public String getNOMBRE() {
        return this.NOMBRE;
    }

    public void setNOMBRE(String NOMBRE) {
        this.NOMBRE = NOMBRE;
    }

    public String getNOMBRE_COMERCIAL() {
        return this.NOMBRE_COMERCIAL;
    }

    public void setNOMBRE_COMERCIAL(String NOMBRE_COMERCIAL) {
        this.NOMBRE_COMERCIAL = NOMBRE_COMERCIAL;
    }

    public String getIDENTIFICACION_TRIBUTARIA() {
        return this.IDENTIFICACION_TRIBUTARIA;
    }

    public void setIDENTIFICACION_TRIBUTARIA(String IDENTIFICACION_TRIBUTARIA) {
        this.IDENTIFICACION_TRIBUTARIA = IDENTIFICACION_TRIBUTARIA;
    }

    public String getLATITUD() {
        return this.LATITUD;
    }

    public void setLATITUD(String LATITUD) {
        this.LATITUD = LATITUD;
    }

    public String getLONGITUD() {
        return this.LONGITUD;
    }

    public void setLONGITUD(String LONGITUD) {
        this.LONGITUD = LONGITUD;
    }

    public String getTELEFONO() {
        return this.TELEFONO;
    }

    public void setTELEFONO(String TELEFONO) {
        this.TELEFONO = TELEFONO;
    }

    public String getFOTO() {
        return this.FOTO;
    }

    public void setFOTO(String FOTO) {
        this.FOTO = FOTO;
    }

    public double getSALDO() {
        return this.SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }

    public String getACTIVO() {
        return this.ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

    public String getAPROBADO() {
        return this.APROBADO;
    }

    public void setAPROBADO(String APROBADO) {
        this.APROBADO = APROBADO;
    }

    public double getLIMITE_CREDITO() {
        return this.LIMITE_CREDITO;
    }

    public void setLIMITE_CREDITO(double LIMITE_CREDITO) {
        this.LIMITE_CREDITO = LIMITE_CREDITO;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    public String getPEDIR_AUTORIZACION() {
        return this.PEDIR_AUTORIZACION;
    }

    public void setPEDIR_AUTORIZACION(String PEDIR_AUTORIZACION) {
        this.PEDIR_AUTORIZACION = PEDIR_AUTORIZACION;
    }

    public String getVENDEDOR_ASIGNADO() {
        return this.VENDEDOR_ASIGNADO;
    }

    public void setVENDEDOR_ASIGNADO(String VENDEDOR_ASIGNADO) {
        this.VENDEDOR_ASIGNADO = VENDEDOR_ASIGNADO;
    }

    public String getCODIGO_POSTAL() {
        return this.CODIGO_POSTAL;
    }

    public void setCODIGO_POSTAL(String CODIGO_POSTAL) {
        this.CODIGO_POSTAL = CODIGO_POSTAL;
    }

    public String getEXENTO_PEDIDO_MINIMO() {
        return this.EXENTO_PEDIDO_MINIMO;
    }

    public void setEXENTO_PEDIDO_MINIMO(String EXENTO_PEDIDO_MINIMO) {
        this.EXENTO_PEDIDO_MINIMO = EXENTO_PEDIDO_MINIMO;
    }

    public Integer getCLASIFICACION1() {
        return this.CLASIFICACION1;
    }

    public void setCLASIFICACION1(Integer CLASIFICACION1) {
        this.CLASIFICACION1 = CLASIFICACION1;
    }

    public Integer getCLASIFICACION2() {
        return this.CLASIFICACION2;
    }

    public void setCLASIFICACION2(Integer CLASIFICACION2) {
        this.CLASIFICACION2 = CLASIFICACION2;
    }

    public String getES_CORPORATIVO() {
        return this.ES_CORPORATIVO;
    }

    public void setES_CORPORATIVO(String ES_CORPORATIVO) {
        this.ES_CORPORATIVO = ES_CORPORATIVO;
    }

    public String getCUSTOM1() {
        return this.CUSTOM1;
    }

    public void setCUSTOM1(String CUSTOM1) {
        this.CUSTOM1 = CUSTOM1;
    }

    public String getCUSTOM2() {
        return this.CUSTOM2;
    }

    public void setCUSTOM2(String CUSTOM2) {
        this.CUSTOM2 = CUSTOM2;
    }

    public String getCUSTOM3() {
        return this.CUSTOM3;
    }

    public void setCUSTOM3(String CUSTOM3) {
        this.CUSTOM3 = CUSTOM3;
    }

    public String getCUSTOM4() {
        return this.CUSTOM4;
    }

    public void setCUSTOM4(String CUSTOM4) {
        this.CUSTOM4 = CUSTOM4;
    }

    public double getCUSTOM5() {
        return this.CUSTOM5;
    }

    public void setCUSTOM5(double CUSTOM5) {
        this.CUSTOM5 = CUSTOM5;
    }

    public double getCUSTOM6() {
        return this.CUSTOM6;
    }

    public void setCUSTOM6(double CUSTOM6) {
        this.CUSTOM6 = CUSTOM6;
    }

    public double getCUSTOM8() {
        return this.CUSTOM8;
    }

    public void setCUSTOM8(double CUSTOM8) {
        this.CUSTOM8 = CUSTOM8;
    }

    public double getCUSTOM9() {
        return this.CUSTOM9;
    }

    public void setCUSTOM9(double CUSTOM9) {
        this.CUSTOM9 = CUSTOM9;
    }

    public String getCREADO_POR() {
        return this.CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

    public String getMODIFICADO_POR() {
        return this.MODIFICADO_POR;
    }

    public void setMODIFICADO_POR(String MODIFICADO_POR) {
        this.MODIFICADO_POR = MODIFICADO_POR;
    }

    public String getDIRECCION() {
        return this.DIRECCION;
    }

    public void setDIRECCION(String DIRECCION) {
        this.DIRECCION = DIRECCION;
    }

    public Integer getDIAS_CREDITO() {
        return this.DIAS_CREDITO;
    }

    public void setDIAS_CREDITO(Integer DIAS_CREDITO) {
        this.DIAS_CREDITO = DIAS_CREDITO;
    }

    public String getAPLICA_IMPUESTO1() {
        return this.APLICA_IMPUESTO1;
    }

    public void setAPLICA_IMPUESTO1(String APLICA_IMPUESTO1) {
        this.APLICA_IMPUESTO1 = APLICA_IMPUESTO1;
    }

    public String getAPLICA_IMPUESTO2() {
        return this.APLICA_IMPUESTO2;
    }

    public void setAPLICA_IMPUESTO2(String APLICA_IMPUESTO2) {
        this.APLICA_IMPUESTO2 = APLICA_IMPUESTO2;
    }

    public String getEXENTO_RETENCION() {
        return this.EXENTO_RETENCION;
    }

    public void setEXENTO_RETENCION(String EXENTO_RETENCION) {
        this.EXENTO_RETENCION = EXENTO_RETENCION;
    }

    public String getEXENTO_PERCEPCION() {
        return this.EXENTO_PERCEPCION;
    }

    public void setEXENTO_PERCEPCION(String EXENTO_PERCEPCION) {
        this.EXENTO_PERCEPCION = EXENTO_PERCEPCION;
    }

    public String getSEMANA() {
        return this.SEMANA;
    }

    public void setSEMANA(String SEMANA) {
        this.SEMANA = SEMANA;
    }

    public Integer getDIA() {
        return this.DIA;
    }

    public void setDIA(Integer DIA) {
        this.DIA = DIA;
    }

    public Integer getSECUENCIA() {
        return this.SECUENCIA;
    }

    public void setSECUENCIA(Integer SECUENCIA) {
        this.SECUENCIA = SECUENCIA;
    }

    public Integer getNUEVO() {
        return this.NUEVO;
    }

    public void setNUEVO(Integer NUEVO) {
        this.NUEVO = NUEVO;
    }

    public String getVISITADO() {
        return this.VISITADO;
    }

    public void setVISITADO(String VISITADO) {
        this.VISITADO = VISITADO;
    }

    public Integer getCLASIFICACION5() {
        return this.CLASIFICACION5;
    }

    public void setCLASIFICACION5(Integer CLASIFICACION5) {
        this.CLASIFICACION5 = CLASIFICACION5;
    }

    public String getBLOQUEO_VENTASCONTADO_MOROSO() {
        return this.BLOQUEO_VENTASCONTADO_MOROSO;
    }

    public void setBLOQUEO_VENTASCONTADO_MOROSO(
            String BLOQUEO_VENTASCONTADO_MOROSO) {
        this.BLOQUEO_VENTASCONTADO_MOROSO = BLOQUEO_VENTASCONTADO_MOROSO;
    }

    public Integer getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS() {
        return this.BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS;
    }

    public void setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(
            Integer BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS) {
        this.BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS = BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS;
    }

    public Integer getBLOQUEO_REP_MAXIMODIAS_VENCIDOS() {
        return this.BLOQUEO_REP_MAXIMODIAS_VENCIDOS;
    }

    public void setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(
            Integer BLOQUEO_REP_MAXIMODIAS_VENCIDOS) {
        this.BLOQUEO_REP_MAXIMODIAS_VENCIDOS = BLOQUEO_REP_MAXIMODIAS_VENCIDOS;
    }

    public Integer getPRONTOPAGO_PORCENTAJE() {
        return this.PRONTOPAGO_PORCENTAJE;
    }

    public void setPRONTOPAGO_PORCENTAJE(Integer PRONTOPAGO_PORCENTAJE) {
        this.PRONTOPAGO_PORCENTAJE = PRONTOPAGO_PORCENTAJE;
    }

    public Integer getPRONTOPAGO_DIASAUTORIZADOS() {
        return this.PRONTOPAGO_DIASAUTORIZADOS;
    }

    public void setPRONTOPAGO_DIASAUTORIZADOS(Integer PRONTOPAGO_DIASAUTORIZADOS) {
        this.PRONTOPAGO_DIASAUTORIZADOS = PRONTOPAGO_DIASAUTORIZADOS;
    }

    public Integer getPRONTOPAGO_DIASDEGRACIA() {
        return this.PRONTOPAGO_DIASDEGRACIA;
    }

    public void setPRONTOPAGO_DIASDEGRACIA(Integer PRONTOPAGO_DIASDEGRACIA) {
        this.PRONTOPAGO_DIASDEGRACIA = PRONTOPAGO_DIASDEGRACIA;
    }

}
