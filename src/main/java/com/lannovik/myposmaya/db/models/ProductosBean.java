/*
 * Holds one product record as plain mutable fields. They are filled either all at once through the
 * positional constructor or one by one through the no-argument constructor and the setters. Each
 * getter returns its field unchanged and each setter overwrites it with no checks, so any value is
 * accepted, including null for the Long, Integer and String fields. The double fields are
 * primitives that always hold a number, 0.0 when never set.
 */
package com.lannovik.myposmaya.db.models;

public class ProductosBean extends Bean {
    /**
     * Stays null until it is given through the constructor or setId.
     */
    private Long id;

    /**
     * A boxed Integer, so unlike the primitive double fields it can be left null to mark a missing
     * value.
     */
    private Integer PRODUCTO;
    private String PRODUCTO_ERP;
    private String PRODUCTO_USUARIO;
    private String MULTIEMPRESA;
    private String DESCRIPCION;
    private String DESCRIPCION_CORTA;
    private Integer UNIDAD_INVENTARIO;
    private Integer CLASIFICACION1;
    private Integer CLASIFICACION2;
    private String ACTIVO;
    /**
     * A primitive double has no null state, and its default of 0.0 cannot be told apart from an
     * explicit zero.
     */
    private double COSTO_PROMEDIO;
    private double PRECIO_BASE;
    private String GENERA_BACK_ORDER;
    private String ACEPTA_DEVOLUCION;
    private String ES_COMBO;
    /**
     * A primitive double, while UNIDAD_PESO beside it is a nullable Integer, so PESO can hold a
     * number while UNIDAD_PESO is null.
     */
    private double PESO;
    private Integer UNIDAD_PESO;
    private double VOLUMEN;
    private Integer UNIDAD_VOLUMEN;
    private String ACEPTA_MEZCLA;
    private String TIPO_PRODUCTO;
    private String APLICA_IMPUESTO1;
    private String APLICA_IMPUESTO2;
    private String APLICA_IMPUESTO3;
    private String APLICA_IMPUESTO4;
    private String MODIFICADO_POR;
    private String CAMBIAR_PRECIO;
    private double PRECIO_MINIMO;

    /**
     * Each argument is assigned to the field of the same name, by position. Neighbours often share
     * a type, such as COSTO_PROMEDIO and PRECIO_BASE (both double) or the four APLICA_IMPUESTO
     * strings. Swapping two of them still compiles and silently stores each value in the other's
     * field.
     */
    public ProductosBean(Long id, Integer PRODUCTO, String PRODUCTO_ERP, String PRODUCTO_USUARIO, String MULTIEMPRESA,
                         String DESCRIPCION, String DESCRIPCION_CORTA, Integer UNIDAD_INVENTARIO, Integer CLASIFICACION1,
                         Integer CLASIFICACION2, String ACTIVO, double COSTO_PROMEDIO, double PRECIO_BASE,
                         String GENERA_BACK_ORDER, String ACEPTA_DEVOLUCION, String ES_COMBO, double PESO,
                         Integer UNIDAD_PESO, double VOLUMEN, Integer UNIDAD_VOLUMEN, String ACEPTA_MEZCLA,
                         String TIPO_PRODUCTO, String APLICA_IMPUESTO1, String APLICA_IMPUESTO2,
                         String APLICA_IMPUESTO3, String APLICA_IMPUESTO4, String MODIFICADO_POR,
                         String CAMBIAR_PRECIO, double PRECIO_MINIMO) {
        this.id = id;
        this.PRODUCTO = PRODUCTO;
        this.PRODUCTO_ERP = PRODUCTO_ERP;
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
        this.MULTIEMPRESA = MULTIEMPRESA;
        this.DESCRIPCION = DESCRIPCION;
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
        this.UNIDAD_INVENTARIO = UNIDAD_INVENTARIO;
        this.CLASIFICACION1 = CLASIFICACION1;
        this.CLASIFICACION2 = CLASIFICACION2;
        this.ACTIVO = ACTIVO;
        this.COSTO_PROMEDIO = COSTO_PROMEDIO;
        this.PRECIO_BASE = PRECIO_BASE;
        this.GENERA_BACK_ORDER = GENERA_BACK_ORDER;
        this.ACEPTA_DEVOLUCION = ACEPTA_DEVOLUCION;
        this.ES_COMBO = ES_COMBO;
        this.PESO = PESO;
        this.UNIDAD_PESO = UNIDAD_PESO;
        this.VOLUMEN = VOLUMEN;
        this.UNIDAD_VOLUMEN = UNIDAD_VOLUMEN;
        this.ACEPTA_MEZCLA = ACEPTA_MEZCLA;
        this.TIPO_PRODUCTO = TIPO_PRODUCTO;
        this.APLICA_IMPUESTO1 = APLICA_IMPUESTO1;
        this.APLICA_IMPUESTO2 = APLICA_IMPUESTO2;
        this.APLICA_IMPUESTO3 = APLICA_IMPUESTO3;
        this.APLICA_IMPUESTO4 = APLICA_IMPUESTO4;
        this.MODIFICADO_POR = MODIFICADO_POR;
        this.CAMBIAR_PRECIO = CAMBIAR_PRECIO;
        this.PRECIO_MINIMO = PRECIO_MINIMO;
    }

    /**
     * Leaves every Long, Integer and String field null and every double at 0.0, so callers must
     * use the setters to fill in what they need.
     */
    public ProductosBean() {

    }

    public Long getId() {
        return id;
    }

    /**
     * Overwrites the id with no check, and passing null clears it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPRODUCTO() {
        return PRODUCTO;
    }

    public void setPRODUCTO(Integer PRODUCTO) {
        this.PRODUCTO = PRODUCTO;
    }

    public String getPRODUCTO_ERP() {
        return PRODUCTO_ERP;
    }

    public void setPRODUCTO_ERP(String PRODUCTO_ERP) {
        this.PRODUCTO_ERP = PRODUCTO_ERP;
    }

    public String getPRODUCTO_USUARIO() {
        return PRODUCTO_USUARIO;
    }

    public void setPRODUCTO_USUARIO(String PRODUCTO_USUARIO) {
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
    }

    public String getMULTIEMPRESA() {
        return MULTIEMPRESA;
    }

    public void setMULTIEMPRESA(String MULTIEMPRESA) {
        this.MULTIEMPRESA = MULTIEMPRESA;
    }

    public String getDESCRIPCION() {
        return DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public String getDESCRIPCION_CORTA() {
        return DESCRIPCION_CORTA;
    }

    public void setDESCRIPCION_CORTA(String DESCRIPCION_CORTA) {
        this.DESCRIPCION_CORTA = DESCRIPCION_CORTA;
    }

    public Integer getUNIDAD_INVENTARIO() {
        return UNIDAD_INVENTARIO;
    }

    public void setUNIDAD_INVENTARIO(Integer UNIDAD_INVENTARIO) {
        this.UNIDAD_INVENTARIO = UNIDAD_INVENTARIO;
    }

    public Integer getCLASIFICACION1() {
        return CLASIFICACION1;
    }

    public void setCLASIFICACION1(Integer CLASIFICACION1) {
        this.CLASIFICACION1 = CLASIFICACION1;
    }

    public Integer getCLASIFICACION2() {
        return CLASIFICACION2;
    }

    public void setCLASIFICACION2(Integer CLASIFICACION2) {
        this.CLASIFICACION2 = CLASIFICACION2;
    }

    public String getACTIVO() {
        return ACTIVO;
    }

    public void setACTIVO(String ACTIVO) {
        this.ACTIVO = ACTIVO;
    }

    /**
     * Returns 0.0 rather than null when no value was ever supplied.
     */
    public double getCOSTO_PROMEDIO() {
        return COSTO_PROMEDIO;
    }

    public void setCOSTO_PROMEDIO(double COSTO_PROMEDIO) {
        this.COSTO_PROMEDIO = COSTO_PROMEDIO;
    }

    public double getPRECIO_BASE() {
        return PRECIO_BASE;
    }

    public void setPRECIO_BASE(double PRECIO_BASE) {
        this.PRECIO_BASE = PRECIO_BASE;
    }

    public String getGENERA_BACK_ORDER() {
        return GENERA_BACK_ORDER;
    }

    public void setGENERA_BACK_ORDER(String GENERA_BACK_ORDER) {
        this.GENERA_BACK_ORDER = GENERA_BACK_ORDER;
    }

    public String getACEPTA_DEVOLUCION() {
        return ACEPTA_DEVOLUCION;
    }

    public void setACEPTA_DEVOLUCION(String ACEPTA_DEVOLUCION) {
        this.ACEPTA_DEVOLUCION = ACEPTA_DEVOLUCION;
    }

    public String getES_COMBO() {
        return ES_COMBO;
    }

    public void setES_COMBO(String ES_COMBO) {
        this.ES_COMBO = ES_COMBO;
    }

    public double getPESO() {
        return PESO;
    }

    public void setPESO(double PESO) {
        this.PESO = PESO;
    }

    /**
     * May return null, and unboxing that result into an int would throw NullPointerException.
     */
    public Integer getUNIDAD_PESO() {
        return UNIDAD_PESO;
    }

    public void setUNIDAD_PESO(Integer UNIDAD_PESO) {
        this.UNIDAD_PESO = UNIDAD_PESO;
    }

    public double getVOLUMEN() {
        return VOLUMEN;
    }

    public void setVOLUMEN(double VOLUMEN) {
        this.VOLUMEN = VOLUMEN;
    }

    public Integer getUNIDAD_VOLUMEN() {
        return UNIDAD_VOLUMEN;
    }

    public void setUNIDAD_VOLUMEN(Integer UNIDAD_VOLUMEN) {
        this.UNIDAD_VOLUMEN = UNIDAD_VOLUMEN;
    }

    public String getACEPTA_MEZCLA() {
        return ACEPTA_MEZCLA;
    }

    public void setACEPTA_MEZCLA(String ACEPTA_MEZCLA) {
        this.ACEPTA_MEZCLA = ACEPTA_MEZCLA;
    }

    public String getTIPO_PRODUCTO() {
        return TIPO_PRODUCTO;
    }

    public void setTIPO_PRODUCTO(String TIPO_PRODUCTO) {
        this.TIPO_PRODUCTO = TIPO_PRODUCTO;
    }

    /**
     * Each of the four APLICA_IMPUESTO fields is stored and returned on its own, and nothing here
     * links them.
     */
    public String getAPLICA_IMPUESTO1() {
        return APLICA_IMPUESTO1;
    }

    public void setAPLICA_IMPUESTO1(String APLICA_IMPUESTO1) {
        this.APLICA_IMPUESTO1 = APLICA_IMPUESTO1;
    }

    public String getAPLICA_IMPUESTO2() {
        return APLICA_IMPUESTO2;
    }

    public void setAPLICA_IMPUESTO2(String APLICA_IMPUESTO2) {
        this.APLICA_IMPUESTO2 = APLICA_IMPUESTO2;
    }

    public String getAPLICA_IMPUESTO3() {
        return APLICA_IMPUESTO3;
    }

    public void setAPLICA_IMPUESTO3(String APLICA_IMPUESTO3) {
        this.APLICA_IMPUESTO3 = APLICA_IMPUESTO3;
    }

    public String getAPLICA_IMPUESTO4() {
        return APLICA_IMPUESTO4;
    }

    public void setAPLICA_IMPUESTO4(String APLICA_IMPUESTO4) {
        this.APLICA_IMPUESTO4 = APLICA_IMPUESTO4;
    }

    public String getMODIFICADO_POR() {
        return MODIFICADO_POR;
    }

    public void setMODIFICADO_POR(String MODIFICADO_POR) {
        this.MODIFICADO_POR = MODIFICADO_POR;
    }

    public String getCAMBIAR_PRECIO() {
        return CAMBIAR_PRECIO;
    }

    public void setCAMBIAR_PRECIO(String CAMBIAR_PRECIO) {
        this.CAMBIAR_PRECIO = CAMBIAR_PRECIO;
    }

    /**
     * Like the other double getters, returns 0.0 when the value was never set.
     */
    public double getPRECIO_MINIMO() {
        return PRECIO_MINIMO;
    }

    /**
     * Accepts any double, including a negative value or NaN, and nothing here compares it with
     * PRECIO_BASE.
     */
    public void setPRECIO_MINIMO(double PRECIO_MINIMO) {
        this.PRECIO_MINIMO = PRECIO_MINIMO;
    }
}
