package com.lannovik.myposmaya.db.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Header of a debt collection (cobranza): the client, the amounts paid for coffee and for other
 * products, and the lines (CobranzaDetalleBean) that apply them to the client's documents. While
 * the seller fills it in it is kept with TEMPOAL = 1 and ESTADO "PE"; confirming sets TEMPOAL 0 and
 * ESTADO "CO", and SINC becomes 1 once the server has it. Active entity: loaded rows get the
 * session, so getCliente, getListaPartidas and update work on them.
 */
public class CobranzaBean extends Bean {

    private Long id;
    private int folio;
    private String CORRELATIVO;
    private Long clienteId;
    private Date FECHA_EMISION;
    private double IMPORTECAFE;
    private double IMPORTEREPR;
    private double TOTAL;
    private int TEMPOAL;
    private int SINC;
    private String ESTADO;
    private double LATITUDE;
    private double LONGITUDE;

    private ClientesBean cliente;

    /**
     * Null until the lines are set or first read; getListaPartidas then queries them by this
     * cobranza's id.
     */
    private List<CobranzaDetalleBean> listaPartidas;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient CobranzaBeanDao myDao;

    private transient Long cliente__resolvedKey;

    public CobranzaBean(Long id, int folio, String CORRELATIVO, Long clienteId, Date FECHA_EMISION, double IMPORTECAFE, double IMPORTEREPR, double TOTAL, int TEMPOAL, int SINC, String ESTADO, double LATITUDE, double LONGITUDE) {
        this.id = id;
        this.folio = folio;
        this.CORRELATIVO = CORRELATIVO;
        this.clienteId = clienteId;
        this.FECHA_EMISION = FECHA_EMISION;
        this.IMPORTECAFE = IMPORTECAFE;
        this.IMPORTEREPR = IMPORTEREPR;
        this.TOTAL = TOTAL;
        this.TEMPOAL = TEMPOAL;
        this.SINC = SINC;
        this.ESTADO = ESTADO;
        this.LATITUDE = LATITUDE;
        this.LONGITUDE = LONGITUDE;
    }

    public CobranzaBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFolio() {
        return this.folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public String getCORRELATIVO() {
        return this.CORRELATIVO;
    }

    public void setCORRELATIVO(String CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    public Long getClienteId() {
        return this.clienteId;
    }

    public void setClienteId(Long clienteId) {
        this.clienteId = clienteId;
    }

    public Date getFECHA_EMISION() {
        return this.FECHA_EMISION;
    }

    public void setFECHA_EMISION(Date FECHA_EMISION) {
        this.FECHA_EMISION = FECHA_EMISION;
    }

    public double getIMPORTECAFE() {
        return this.IMPORTECAFE;
    }

    public void setIMPORTECAFE(double IMPORTECAFE) {
        this.IMPORTECAFE = IMPORTECAFE;
    }

    public double getIMPORTEREPR() {
        return this.IMPORTEREPR;
    }

    public void setIMPORTEREPR(double IMPORTEREPR) {
        this.IMPORTEREPR = IMPORTEREPR;
    }

    public double getTOTAL() {
        return this.TOTAL;
    }

    public void setTOTAL(double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public int getTEMPOAL() {
        return this.TEMPOAL;
    }

    public void setTEMPOAL(int TEMPOAL) {
        this.TEMPOAL = TEMPOAL;
    }

    public int getSINC() {
        return this.SINC;
    }

    public void setSINC(int SINC) {
        this.SINC = SINC;
    }

    public String getESTADO() {
        return this.ESTADO;
    }

    public void setESTADO(String ESTADO) {
        this.ESTADO = ESTADO;
    }

    public double getLATITUDE() {
        return this.LATITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public double getLONGITUDE() {
        return this.LONGITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * To-one relationship, resolved on first access and again when clienteId changes.
     */
    public ClientesBean getCliente() {
        Long __key = this.clienteId;
        if (cliente__resolvedKey == null || !cliente__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ClientesBeanDao targetDao = daoSession.getClientesBeanDao();
            ClientesBean clienteNew = targetDao.load(__key);
            synchronized (this) {
                cliente = clienteNew;
                cliente__resolvedKey = __key;
            }
        }
        return cliente;
    }

    /**
     * Replaces the cached lines only; nothing is written to the database.
     */
    public void setListaPartidas(List<CobranzaDetalleBean> listaPartidas) {
        this.listaPartidas = listaPartidas;
    }

    /**
     * To-many relationship, resolved on first access.
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CobranzaDetalleBean> getListaPartidas() {
        if (listaPartidas == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CobranzaDetalleBeanDao targetDao = daoSession.getCobranzaDetalleBeanDao();
            List<CobranzaDetalleBean> listaPartidasNew = targetDao._queryCobranzaBean_ListaPartidas(id);
            synchronized (this) {
                if (listaPartidas == null) {
                    listaPartidas = listaPartidasNew;
                }
            }
        }
        return listaPartidas;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCobranzaBeanDao() : null;
    }
}
