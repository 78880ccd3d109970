/*
 * Holds the data for one item entry: articulo, descripcion, amounts such as cantidad, precio,
 * impuesto and total, several decuento fields, and the ints clasificacion, linea and oferta, with
 * a getter and setter per field. Three constructors fill different subsets of fields; whatever a
 * constructor skips keeps its initializer or Java's default of zero. No method computes one field
 * from another, so totals stay exactly as supplied until a setter changes them.
 */
package com.lannovik.myposmaya.utils;

public class PartidasItems {

    private String articulo;
    private String descripcion;
    private double cantidad;
    private double precio;
    private double impuesto;
    private double total;
    /**
     * Starts at 0.00 and keeps that value when the third constructor, which has no subtotal
     * parameter, is used.
     */
    private double subtotal=0.00;
    /**
     * Set only by the first constructor or setPrecioOriginal; the other two constructors leave it
     * at 0.0.
     */
    private double precioOriginal;
    private double precioUnitatio;
    private double masterpack;
    private double unidades;
    private String condicion;
    private double decuento;
    private double totalDecuento;
    /**
     * Plain ints with no range checks here.
     */
    private int clasificacion;
    private int linea;
    private int oferta;
    private String criterio;
    /**
     * These three start at 0 and no constructor takes them, so they change only through their
     * setters.
     */
    private double decuento_aplicado=0;
    private double DESCUENTOSI=0;
    private double DESCUENTOSIT=0;



    /**
     * Takes every constructor-settable field, with precioOriginal placed between subtotal and
     * precioUnitatio among nine consecutive doubles.
     */
    public PartidasItems(String articulo, String descripcion, double cantidad, double precio, double impuesto, double total, double subtotal, double precioOriginal, double precioUnitatio, double masterpack, double unidades, String condicion, double decuento, double totalDecuento, int clasificacion, int linea, int oferta, String criterio) {
        this.articulo = articulo;
        this.descripcion = descripcion;
        this.cantidad = cantidad;
        this.precio = precio;
        this.impuesto = impuesto;
        this.total = total;
        this.subtotal = subtotal;
        this.precioOriginal = precioOriginal;
        this.precioUnitatio = precioUnitatio;
        this.masterpack = masterpack;
        this.unidades = unidades;
        this.condicion = condicion;
        this.decuento = decuento;
        this.totalDecuento = totalDecuento;
        this.clasificacion = clasificacion;
        this.linea = linea;
        this.oferta = oferta;
        this.criterio = criterio;
    }

    /**
     * Same list as the first constructor minus precioOriginal; Java tells the overloads apart only
     * by parameter count, so one missing or extra double silently shifts which field each later
     * value lands in.
     */
    public PartidasItems(String articulo, String descripcion, double cantidad, double precio, double impuesto,
                          double total, double subtotal, double precioUnitatio, double masterpack, double unidades,
                          String condicion, double decuento, double totalDecuento, int clasificacion, int linea,
                          int oferta, String criterio) {
        this.articulo = articulo;
        this.descripcion = descripcion;
        this.cantidad = cantidad;
        this.precio = precio;
        this.impuesto = impuesto;
        this.total = total;
        this.subtotal = subtotal;
        this.precioUnitatio = precioUnitatio;
        this.masterpack = masterpack;
        this.unidades = unidades;
        this.condicion = condicion;
        this.decuento = decuento;
        this.totalDecuento = totalDecuento;
        this.clasificacion = clasificacion;
        this.linea = linea;
        this.oferta = oferta;
        this.criterio = criterio;

    }

    /**
     * Drops both subtotal and precioOriginal, so subtotal keeps its 0.00 initializer and
     * precioOriginal stays 0.0; its seven doubles in a row mean a misplaced argument compiles
     * without warning.
     */
    public PartidasItems(String articulo, String descripcion, double cantidad, double precio, double impuesto, double total,
                         double precioUnitatio, double masterpack, double unidades,
                         String condicion, double decuento, double totalDecuento, int clasificacion, int linea,
                         int oferta, String criterio) {
        this.articulo = articulo;
        this.descripcion = descripcion;
        this.cantidad = cantidad;
        this.precio = precio;
        this.impuesto = impuesto;
        this.total = total;
        this.precioUnitatio = precioUnitatio;
        this.masterpack = masterpack;
        this.unidades = unidades;
        this.condicion = condicion;
        this.decuento = decuento;
        this.totalDecuento = totalDecuento;
        this.clasificacion = clasificacion;
        this.linea = linea;
        this.oferta = oferta;
        this.criterio = criterio;
    }

    public double getPrecioOriginal() {
        return precioOriginal;
    }

    public void setPrecioOriginal(double precioOriginal) {
        this.precioOriginal = precioOriginal;
    }

    public double getDecuento_aplicado() {
        return decuento_aplicado;
    }

    /**
     * Stored independently of decuento and totalDecuento; nothing here links them.
     */
    public void setDecuento_aplicado(double decuento_aplicado) {
        this.decuento_aplicado = decuento_aplicado;
    }

    public double getDESCUENTOSI() {
        return DESCUENTOSI;
    }

    /**
     * Pure assignment; DESCUENTOSI and DESCUENTOSIT are not tied to each other or to any total.
     */
    public void setDESCUENTOSI(double DESCUENTOSI) {
        this.DESCUENTOSI = DESCUENTOSI;


    }

    public double getDESCUENTOSIT() {
        return DESCUENTOSIT;
    }

    public void setDESCUENTOSIT(double DESCUENTOSIT) {
        this.DESCUENTOSIT = DESCUENTOSIT;


    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getArticulo() {
        return articulo;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public double getCantidad() {
        return cantidad;
    }

    /**
     * Only cantidad changes; total, subtotal and totalDecuento are not recalculated, so code that
     * edits cantidad or precio must update those too.
     */
    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public double getImpuesto() {
        return impuesto;
    }

    public void setImpuesto(double impuesto) {
        this.impuesto = impuesto;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPrecioUnitatio() {
        return precioUnitatio;
    }

    public void setPrecioUnitatio(double precioUnitatio) {
        this.precioUnitatio = precioUnitatio;
    }

    public double getMasterpack() {
        return masterpack;
    }

    public void setMasterpack(double masterpack) {
        this.masterpack = masterpack;
    }

    public double getUnidades() {
        return unidades;
    }

    public void setUnidades(double unidades) {
        this.unidades = unidades;
    }

    public String getCondicion() {
        return condicion;
    }

    public void setCondicion(String condicion) {
        this.condicion = condicion;
    }

    public double getDecuento() {
        return decuento;
    }

    public void setDecuento(double decuento) {
        this.decuento = decuento;
    }

    public double getTotalDecuento() {
        return totalDecuento;
    }

    /**
     * Stored independently of decuento; setting one leaves the other unchanged.
     */
    public void setTotalDecuento(double totalDecuento) {
        this.totalDecuento = totalDecuento;
    }

    public int getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(int clasificacion) {
        this.clasificacion = clasificacion;
    }

    public int getLinea() {
        return linea;
    }

    public void setLinea(int linea) {
        this.linea = linea;
    }

    public int getOferta() {
        return oferta;
    }

    public void setOferta(int oferta) {
        this.oferta = oferta;
    }

    public String getCriterio() {
        return criterio;
    }

    public void setCriterio(String criterio) {
        this.criterio = criterio;
    }
}
