/*
 * Plain holder for one applied payment with getters and setters. The constructor stores every
 * amount as given, and nothing here computes or checks ABONO_TOTAL.
 */
package com.lannovik.myposmaya.db.models;

/**
 * Part of a receipt (NO_RECIBO) applied to one document (DOC_APLICADO), split into coffee and other
 * products.
 */
public class PagosAplicadosBean extends Bean {

    private Long id;
    private String NO_RECIBO;
    private String DOC_APLICADO;
    /**
     * The amounts are primitive doubles, so a bean from the no-argument constructor holds 0.0 for
     * each while id, NO_RECIBO and DOC_APLICADO stay null.
     */
    private double ABONO_CAFE;
    private double ABONO_REP;
    /**
     * ABONO_TOTAL is a separate field rather than derived. With ABONO_CAFE 100.0 and ABONO_REP
     * 50.0 it still reads whatever was set, and holds 150.0 only if the caller passed 150.0.
     */
    private double ABONO_TOTAL;

    public PagosAplicadosBean(Long id, String NO_RECIBO, String DOC_APLICADO, double ABONO_CAFE, double ABONO_REP, double ABONO_TOTAL) {
        this.id = id;
        this.NO_RECIBO = NO_RECIBO;
        this.DOC_APLICADO = DOC_APLICADO;
        this.ABONO_CAFE = ABONO_CAFE;
        this.ABONO_REP = ABONO_REP;
        this.ABONO_TOTAL = ABONO_TOTAL;
    }

    public PagosAplicadosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNO_RECIBO() {
        return this.NO_RECIBO;
    }

    public void setNO_RECIBO(String NO_RECIBO) {
        this.NO_RECIBO = NO_RECIBO;
    }

    public String getDOC_APLICADO() {
        return this.DOC_APLICADO;
    }

    public void setDOC_APLICADO(String DOC_APLICADO) {
        this.DOC_APLICADO = DOC_APLICADO;
    }

    public double getABONO_CAFE() {
        return this.ABONO_CAFE;
    }

    public void setABONO_CAFE(double ABONO_CAFE) {
        this.ABONO_CAFE = ABONO_CAFE;
    }

    public double getABONO_REP() {
        return this.ABONO_REP;
    }

    public void setABONO_REP(double ABONO_REP) {
        this.ABONO_REP = ABONO_REP;
    }

    public double getABONO_TOTAL() {
        return this.ABONO_TOTAL;
    }

    public void setABONO_TOTAL(double ABONO_TOTAL) {
        this.ABONO_TOTAL = ABONO_TOTAL;
    }
}
