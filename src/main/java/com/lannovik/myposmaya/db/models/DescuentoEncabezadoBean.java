/*
 * Holds one discount header record: codigo_descuento, descripcion, cantidad and cajas bounds,
 * dates, and the flags masterpack and factor_porcentaje. Four further fields (cajas_ingresadas,
 * aprobado, descuento, valido) default to 0 or false. Callers fill it either through the full
 * constructor or through the no-argument constructor plus setters. toJSON turns a subset of the
 * fields into a JSONObject whose values are all strings.
 */
package com.lannovik.myposmaya.db.models;

import org.json.JSONException;
import org.json.JSONObject;

public class DescuentoEncabezadoBean extends Bean {
    private long id;

    private String codigo_descuento;
    private String descripcion;
    private double cantidad_min;
    private double cantidad_max;

    private int cajas_min;
    private int cajas_max;
    private boolean masterpack;
    /**
     * Only field that defaults to true; the no-argument constructor leaves it true, while the full
     * constructor takes whatever is passed.
     */
    private boolean factor_porcentaje=true;

    private String fecha_inicio;
    private String fecha_fin;

    private double cajas_ingresadas =0;
    private boolean aprobado=false;
    private double descuento = 0;
    private boolean valido = false;

    public boolean isAprobado() {
        return aprobado;
    }

    public double getDescuento() {
        return descuento;
    }

    /**
     * An int argument resolves to this overload rather than setDescuento(double). It widens the
     * value, so both store the same number: 5 becomes 5.0.
     */
    public void setDescuento(int descuento) {
        this.descuento = descuento;
    }

    public boolean isValido() {
        return valido;
    }

    public void setValido(boolean valido) {
        this.valido = valido;
    }

    public int getCajas_min() {
        return cajas_min;
    }

    public void setCajas_min(int cajas_min) {
        this.cajas_min = cajas_min;
    }

    public int getCajas_max() {
        return cajas_max;
    }

    public void setCajas_max(int cajas_max) {
        this.cajas_max = cajas_max;
    }

    public boolean isFactor_porcentaje() {
        return factor_porcentaje;
    }

    public void setFactor_porcentaje(boolean factor_porcentaje) {
        this.factor_porcentaje = factor_porcentaje;
    }


    /**
     * Copies every field with no checks, so argument order must match the parameter list, e.g.
     * cajas_min before cajas_max and fecha_inicio before fecha_fin.
     */
    public DescuentoEncabezadoBean(long id, String codigo_descuento, String descripcion, double cantidad_min,
            double cantidad_max, int cajas_min, int cajas_max, boolean masterpack, boolean factor_porcentaje,
            String fecha_inicio, String fecha_fin, double cajas_ingresadas, boolean aprobado, double descuento,
            boolean valido) {
        this.id = id;
        this.codigo_descuento = codigo_descuento;
        this.descripcion = descripcion;
        this.cantidad_min = cantidad_min;
        this.cantidad_max = cantidad_max;
        this.cajas_min = cajas_min;
        this.cajas_max = cajas_max;
        this.masterpack = masterpack;
        this.factor_porcentaje = factor_porcentaje;
        this.fecha_inicio = fecha_inicio;
        this.fecha_fin = fecha_fin;
        this.cajas_ingresadas = cajas_ingresadas;
        this.aprobado = aprobado;
        this.descuento = descuento;
        this.valido = valido;
    }

    public DescuentoEncabezadoBean() {
    }

    public boolean isMasterpack() {
        return masterpack;
    }

    public void setMasterpack(boolean masterpack) {
        this.masterpack = masterpack;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Boxes the primitive id, so an id that was never set reads as 0, never null.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException; setId(long) below writes
     * the same field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCodigo_descuento() {
        return codigo_descuento;
    }

    public void setCodigo_descuento(String codigo_descuento) {
        this.codigo_descuento = codigo_descuento;
    }

    public double getCantidad_min() {
        return cantidad_min;
    }

    /**
     * Int overload of setCantidad_min(double); both end in the same double field, and
     * setCantidad_max has the same pair.
     */
    public void setCantidad_min(int cantidad_min) {
        this.cantidad_min = cantidad_min;
    }

    public double getCantidad_max() {
        return cantidad_max;
    }

    public void setCantidad_max(int cantidad_max) {
        this.cantidad_max = cantidad_max;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Same value as isValido; likewise getAprobado, getMasterpack and getFactor_porcentaje return
     * the same fields as their is-forms.
     */
    public boolean getValido() {
        return this.valido;
    }

    /**
     * Writes only id, codigo_descuento, descripcion, cantidad_min, cantidad_max, descuento and
     * valido, each concatenated to a string. A cantidad_min of 2 gives "2.0", a false valido gives
     * "false", and a null descripcion gives "null" rather than a missing key.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("id", "" + this.id);
        data.put("codigo_descuento", "" + this.codigo_descuento);
        data.put("descripcion", "" + this.descripcion);
        data.put("cantidad_min", "" + this.cantidad_min);
        data.put("cantidad_max", "" + this.cantidad_max);
        data.put("descuento", "" + this.descuento);
        data.put("valido", "" + this.valido);


        return data;
    }

    public double getCajas_ingresadas() {
        return cajas_ingresadas;
    }

    public void setCajas_ingresadas(double cajas_ingresadas) {
        this.cajas_ingresadas = cajas_ingresadas;
    }

    public boolean getAprobado() {
        return aprobado;
    }

    public void setAprobado(boolean aprobado) {
        this.aprobado = aprobado;
    }

    public void setCantidad_min(double cantidad_min) {
        this.cantidad_min = cantidad_min;
    }

    public void setCantidad_max(double cantidad_max) {
        this.cantidad_max = cantidad_max;
    }

    public void setDescuento(double descuento) {
        this.descuento = descuento;
    }

    public boolean getMasterpack() {
        return this.masterpack;
    }


    public boolean getFactor_porcentaje() {
        return this.factor_porcentaje;
    }


    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

}
