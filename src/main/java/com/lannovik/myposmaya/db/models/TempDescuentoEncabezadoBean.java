/*
 * Holds one discount header in memory: its code and description, quantity and box limits, boxes
 * entered, the discount value and several status flags. The no-argument constructor fills working
 * defaults, the full constructor copies all fourteen values unchanged, and toJSON exports a subset
 * as strings. Boolean fields have both is and get accessors, and several numeric setters have int
 * and double overloads that write the same double field.
 */
package com.lannovik.myposmaya.db.models;

import org.json.JSONException;
import org.json.JSONObject;

public class TempDescuentoEncabezadoBean extends Bean {

    /**
     * Primitive, so the id is 0 rather than null until set.
     */
    private long id;

    private String codigo_descuento;

    private String descripcion;

    private double cantidad_min;

    private double cantidad_max;

    private int cajas_min;

    private int cajas_max;

    private double cajas_ingresadas;

    private boolean aprobado;

    private double descuento;

    private boolean valido;

    private boolean masterpack;

    private boolean factor_porcentaje;

    private boolean visible;

    /**
     * Sets aprobado, valido and visible to false, descuento and cajas_ingresadas to 0, and
     * factor_porcentaje to true; the cajas and cantidad limits stay 0, masterpack stays false and
     * both strings stay null.
     */
    public TempDescuentoEncabezadoBean(){
        cajas_ingresadas = 0;
        aprobado = false;
        descuento = 0;
        valido = false;
        factor_porcentaje = true;
        visible = false;
    }

    public boolean isMasterpack() {
        return this.masterpack;
    }

    public void setMasterpack(boolean masterpack) {
        this.masterpack = masterpack;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isAprobado() {
        return this.aprobado;
    }

    public double getDescuento() {
        return this.descuento;
    }

    /**
     * An int argument selects this overload and widens into the double field; a double argument
     * selects setDescuento(double) further down.
     */
    public void setDescuento(int descuento) {
        this.descuento = descuento;
    }

    public boolean isValido() {
        return this.valido;
    }

    public void setValido(boolean valido) {
        this.valido = valido;
    }

    public int getCajas_min() {
        return this.cajas_min;
    }

    public void setCajas_min(int cajas_min) {
        this.cajas_min = cajas_min;
    }

    public int getCajas_max() {
        return this.cajas_max;
    }

    public void setCajas_max(int cajas_max) {
        this.cajas_max = cajas_max;
    }

    /**
     * Copies all fourteen values with no range check, so cantidad_min may exceed cantidad_max or
     * cajas_min exceed cajas_max.
     */
    public TempDescuentoEncabezadoBean(long id, String codigo_descuento, String descripcion, double cantidad_min, double cantidad_max, int cajas_min, int cajas_max, double cajas_ingresadas, boolean aprobado, double descuento, boolean valido, boolean masterpack, boolean factor_porcentaje, boolean visible){
        this.id = id;
        this.codigo_descuento = codigo_descuento;
        this.descripcion = descripcion;
        this.cantidad_min = cantidad_min;
        this.cantidad_max = cantidad_max;
        this.cajas_min = cajas_min;
        this.cajas_max = cajas_max;
        this.cajas_ingresadas = cajas_ingresadas;
        this.aprobado = aprobado;
        this.descuento = descuento;
        this.valido = valido;
        this.masterpack = masterpack;
        this.factor_porcentaje = factor_porcentaje;
        this.visible = visible;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Boxes the primitive id, so the result is never null.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException; a primitive
     * long argument picks setId(long) instead.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCodigo_descuento() {
        return this.codigo_descuento;
    }

    public void setCodigo_descuento(String codigo_descuento) {
        this.codigo_descuento = codigo_descuento;
    }

    public double getCantidad_min() {
        return this.cantidad_min;
    }

    public void setCantidad_min(int cantidad_min) {
        this.cantidad_min = cantidad_min;
    }

    public double getCantidad_max() {
        return this.cantidad_max;
    }

    public void setCantidad_max(int cantidad_max) {
        this.cantidad_max = cantidad_max;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean getValido() {
        return this.valido;
    }

    /**
     * Only seven keys are written, each value turned into a string by concatenation: a
     * cantidad_min of 2 becomes "2.0", valido becomes "true" or "false", and a null descripcion
     * becomes "null". Box counts, aprobado, masterpack, factor_porcentaje and visible are left
     * out.
     */
    public JSONObject toJSON() throws JSONException{
        JSONObject item = new JSONObject();

        item.put("id", id + "");
        item.put("codigo_descuento", codigo_descuento + "");
        item.put("descripcion", descripcion + "");
        item.put("cantidad_min", cantidad_min + "");
        item.put("cantidad_max", cantidad_max + "");
        item.put("descuento", descuento + "");
        item.put("valido", valido + "");

        return item;
    }

    public double getCajas_ingresadas() {
        return this.cajas_ingresadas;
    }

    public void setCajas_ingresadas(double cajas_ingresadas) {
        this.cajas_ingresadas = cajas_ingresadas;
    }

    public boolean getAprobado() {
        return this.aprobado;
    }

    public void setAprobado(boolean aprobado) {
        this.aprobado = aprobado;
    }

    /**
     * Double overloads of the limit setters; with an int argument Java prefers the int versions
     * above, which store the same value.
     */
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

    public boolean isFactor_porcentaje() {
        return this.factor_porcentaje;
    }

    public void setFactor_porcentaje(boolean factor_porcentaje) {
        this.factor_porcentaje = factor_porcentaje;
    }

    public boolean getFactor_porcentaje() {
        return this.factor_porcentaje;
    }

    public boolean getVisible() {
        return this.visible;
    }
}
