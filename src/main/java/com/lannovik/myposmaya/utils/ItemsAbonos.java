/*
 * Holds one record of a documento string, two amounts named abonoCafe and abonoRepr, and a lat/lon
 * pair, with a constructor that sets all five and a plain getter and setter for each.
 */
package com.lannovik.myposmaya.utils;

public class ItemsAbonos {

    private String documento;
    private double abonoCafe;
    private double abonoRepr;
    private double lat;
    private double lon;


    /**
     * Four double parameters sit side by side, so swapping abonoCafe, abonoRepr, lat or lon at a
     * call site compiles and stores the values in the wrong fields.
     */
    public ItemsAbonos(String documento, double abonoCafe, double abonoRepr, double lat, double lon) {
        this.documento = documento;
        this.abonoCafe = abonoCafe;
        this.abonoRepr = abonoRepr;
        this.lat = lat;
        this.lon = lon;
    }


    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public double getAbonoCafe() {
        return abonoCafe;
    }

    public void setAbonoCafe(double abonoCafe) {
        this.abonoCafe = abonoCafe;
    }

    public double getAbonoRepr() {
        return abonoRepr;
    }

    public void setAbonoRepr(double abonoRepr) {
        this.abonoRepr = abonoRepr;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
