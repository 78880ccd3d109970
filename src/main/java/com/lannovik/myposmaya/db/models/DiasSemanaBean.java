/*
 * Plain holder for one row of the diasSemana table: a Long id that the DAO sets after insert, an
 * int day and a text description.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Day of the week catalogue: DIA is the day number and DESCRIPCION its name.
 */
public class DiasSemanaBean extends Bean {

    private Long id;
    /**
     * DIA is primitive, so a bean built with the no-argument constructor has DIA 0, and the DAO
     * writes 0, not NULL.
     */
    private int DIA;
    private String DESCRIPCION;

    public DiasSemanaBean(Long id, int DIA, String DESCRIPCION) {
        this.id = id;
        this.DIA = DIA;
        this.DESCRIPCION = DESCRIPCION;
    }

    public DiasSemanaBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDIA() {
        return this.DIA;
    }

    public void setDIA(int DIA) {
        this.DIA = DIA;
    }

    public String getDESCRIPCION() {
        return this.DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }
}
