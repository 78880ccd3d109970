/*
 * Holds one record's twenty-three values as plain fields with a getter and setter for each,
 * extending Bean. An object is filled either all at once through the positional constructor or
 * field by field after the no-arg constructor. No method checks, converts or combines values, so
 * whatever is set is returned unchanged.
 */
package com.lannovik.myposmaya.db.models;

public class PagosBean extends Bean{

    /**
     * Boxed Long, so null can mean no value was assigned, which differs from 0.
     */
    private Long id;
    private Long idDocumento;
    /**
     * Integer fields are boxed and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer RECIBO;
    private Integer LINEA;
    private String TIPO_PAGO;
    private String NO_RECIBO;
    /**
     * Amount fields are primitive double: they start at 0.0 and are never null, so an unset amount
     * cannot be told apart from a real zero.
     */
    private double VALOR;
    private String AUTORIZADOR;
    private String AUTORIZACION;
    private String ENTIDAD_FINANCIERA;
    private String REFERENCIA;
    private Integer DOCUMENTO;
    private double MONTO_ENTREGADO;
    /**
     * No method here derives one amount from another; VALOR, TASA_CAMBIO and VALOR_MONEDA are
     * stored independently, so a caller that changes one must update the others itself if they are
     * meant to agree.
     */
    private double TASA_CAMBIO;
    private double VALOR_MONEDA;
    private String ESTADO;
    private Integer JORNADA;
    private String CREADO_POR;
    /**
     * Time-like values are kept as String with no parsing, so their format is whatever the caller
     * supplies.
     */
    private String CREADO_EL;
    private String SINCRONIZADO_EL;
    private Integer RUTA;
    private String CORRELATIVO;
    private String FECHA;

    /**
     * Arguments are positional and several neighbours share a type, e.g. AUTORIZADOR through
     * REFERENCIA are all String, so swapping two still compiles; callers must keep this exact
     * order.
     */
    public PagosBean(Long id, Long idDocumento, Integer RECIBO, Integer LINEA, String TIPO_PAGO, String NO_RECIBO, double VALOR, String AUTORIZADOR, String AUTORIZACION, String ENTIDAD_FINANCIERA, String REFERENCIA, Integer DOCUMENTO, double MONTO_ENTREGADO, double TASA_CAMBIO, double VALOR_MONEDA, String ESTADO, Integer JORNADA, String CREADO_POR, String CREADO_EL, String SINCRONIZADO_EL, Integer RUTA, String CORRELATIVO, String FECHA) {
        this.id = id;
        this.idDocumento = idDocumento;
        this.RECIBO = RECIBO;
        this.LINEA = LINEA;
        this.TIPO_PAGO = TIPO_PAGO;
        this.NO_RECIBO = NO_RECIBO;
        this.VALOR = VALOR;
        this.AUTORIZADOR = AUTORIZADOR;
        this.AUTORIZACION = AUTORIZACION;
        this.ENTIDAD_FINANCIERA = ENTIDAD_FINANCIERA;
        this.REFERENCIA = REFERENCIA;
        this.DOCUMENTO = DOCUMENTO;
        this.MONTO_ENTREGADO = MONTO_ENTREGADO;
        this.TASA_CAMBIO = TASA_CAMBIO;
        this.VALOR_MONEDA = VALOR_MONEDA;
        this.ESTADO = ESTADO;
        this.JORNADA = JORNADA;
        this.CREADO_POR = CREADO_POR;
        this.CREADO_EL = CREADO_EL;
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
        this.RUTA = RUTA;
        this.CORRELATIVO = CORRELATIVO;
        this.FECHA = FECHA;
    }

    /**
     * Leaves every object field null and every double at 0.0 until setters are called.
     */
    public PagosBean(){}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    /**
     * Returns null, not 0, when RECIBO was never set.
     */
    public Integer getRECIBO() {
        return RECIBO;
    }

    public void setRECIBO(Integer RECIBO) {
        this.RECIBO = RECIBO;
    }

    public Integer getLINEA() {
        return LINEA;
    }

    public void setLINEA(Integer LINEA) {
        this.LINEA = LINEA;
    }

    public String getTIPO_PAGO() {
        return TIPO_PAGO;
    }

    public void setTIPO_PAGO(String TIPO_PAGO) {
        this.TIPO_PAGO = TIPO_PAGO;
    }

    public String getNO_RECIBO() {
        return NO_RECIBO;
    }

    public void setNO_RECIBO(String NO_RECIBO) {
        this.NO_RECIBO = NO_RECIBO;
    }

    /**
     * Returns 0.0 when never set, since the field is primitive.
     */
    public double getVALOR() {
        return VALOR;
    }

    public void setVALOR(double VALOR) {
        this.VALOR = VALOR;
    }

    public String getAUTORIZADOR() {
        return AUTORIZADOR;
    }

    public void setAUTORIZADOR(String AUTORIZADOR) {
        this.AUTORIZADOR = AUTORIZADOR;
    }

    public String getAUTORIZACION() {
        return AUTORIZACION;
    }

    public void setAUTORIZACION(String AUTORIZACION) {
        this.AUTORIZACION = AUTORIZACION;
    }

    public String getENTIDAD_FINANCIERA() {
        return ENTIDAD_FINANCIERA;
    }

    public void setENTIDAD_FINANCIERA(String ENTIDAD_FINANCIERA) {
        this.ENTIDAD_FINANCIERA = ENTIDAD_FINANCIERA;
    }

    public String getREFERENCIA() {
        return REFERENCIA;
    }

    public void setREFERENCIA(String REFERENCIA) {
        this.REFERENCIA = REFERENCIA;
    }

    public Integer getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(Integer DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public double getMONTO_ENTREGADO() {
        return MONTO_ENTREGADO;
    }

    public void setMONTO_ENTREGADO(double MONTO_ENTREGADO) {
        this.MONTO_ENTREGADO = MONTO_ENTREGADO;
    }

    public double getTASA_CAMBIO() {
        return TASA_CAMBIO;
    }

    public void setTASA_CAMBIO(double TASA_CAMBIO) {
        this.TASA_CAMBIO = TASA_CAMBIO;
    }

    public double getVALOR_MONEDA() {
        return VALOR_MONEDA;
    }

    public void setVALOR_MONEDA(double VALOR_MONEDA) {
        this.VALOR_MONEDA = VALOR_MONEDA;
    }

    public String getESTADO() {
        return ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    public Integer getJORNADA() {
        return JORNADA;
    }

    public void setJORNADA(Integer JORNADA) {
        this.JORNADA = JORNADA;
    }

    public String getCREADO_POR() {
        return CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

    public String getCREADO_EL() {
        return CREADO_EL;
    }

    public void setCREADO_EL(String CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }

    public String getSINCRONIZADO_EL() {
        return SINCRONIZADO_EL;
    }

    public void setSINCRONIZADO_EL(String SINCRONIZADO_EL) {
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
    }

    public Integer getRUTA() {
        return RUTA;
    }

    public void setRUTA(Integer RUTA) {
        this.RUTA = RUTA;
    }

    public String getCORRELATIVO() {
        return CORRELATIVO;
    }

    public void setCORRELATIVO(String CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    public String getFECHA() {
        return FECHA;
    }

    public void setFECHA(String FECHA) {
        this.FECHA = FECHA;
    }
}
