/*
 * Holds one receipt record: its identifiers, client, amounts, sync and creation data, and
 * coordinates. It also holds a lazily loaded list of PagosBean payments linked to it by id. A
 * DaoSession attached through __setDaoSession supplies both the payments query and the
 * RecibosBeanDao that delete, refresh and update use. Until a session is attached, those calls and
 * a first getListaPagos with nothing cached throw DaoException. getListaPagos caches the loaded
 * list, setListaPagos can place one directly, and resetListaPagos clears the cache so the next
 * read queries again.
 */
package com.lannovik.myposmaya.db.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class RecibosBean extends Bean {

    private Long id;
    private int folio;
    private Integer RECIBO;
    private String NO_RECIBO;
    private String TIPO_RECIBO;
    private String SERIE;
    private String CAJA;
    private String EMPRESA;
    private Integer VISITA;
    private Integer CLIENTE;
    private String FECHA_EMISION;
    private double TOTAL;
    private double SALDO;
    private Integer CLIENTE_FACTURA;
    private Integer RUTA_VENTA;
    private String SINCRONIZADO_EL;
    private Integer JORNADA;
    private String CREADO_POR;
    private Date CREADO_EL;
    private int TEMPORAL;
    private String CORRELATIVO;
    /**
     * The "0" defaults apply only to the no-argument constructor; the full constructor overwrites
     * them with whatever is passed, null included.
     */
    private String LATITUD = "0";
    private String LONGITUD = "0";

    /**
     * Cached payments; null means not loaded yet, which is the cue for getListaPagos to query the
     * database.
     */
    private List<PagosBean> listaPagos;

    /**
     * getListaPagos returns a list set here as it is, with no query and no attached session, until
     * resetListaPagos clears it.
     */
    public void setListaPagos(List<PagosBean> listaPagos) {
        this.listaPagos = listaPagos;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient RecibosBeanDao myDao;

    /**
     * Takes the values in field declaration order, id first; a null id leaves the record without a
     * key.
     */
    public RecibosBean(Long id, int folio, Integer RECIBO, String NO_RECIBO,
            String TIPO_RECIBO, String SERIE, String CAJA, String EMPRESA,
            Integer VISITA, Integer CLIENTE, String FECHA_EMISION, double TOTAL,
            double SALDO, Integer CLIENTE_FACTURA, Integer RUTA_VENTA,
            String SINCRONIZADO_EL, Integer JORNADA, String CREADO_POR,
            Date CREADO_EL, int TEMPORAL, String CORRELATIVO, String LATITUD,
            String LONGITUD) {
        this.id = id;
        this.folio = folio;
        this.RECIBO = RECIBO;
        this.NO_RECIBO = NO_RECIBO;
        this.TIPO_RECIBO = TIPO_RECIBO;
        this.SERIE = SERIE;
        this.CAJA = CAJA;
        this.EMPRESA = EMPRESA;
        this.VISITA = VISITA;
        this.CLIENTE = CLIENTE;
        this.FECHA_EMISION = FECHA_EMISION;
        this.TOTAL = TOTAL;
        this.SALDO = SALDO;
        this.CLIENTE_FACTURA = CLIENTE_FACTURA;
        this.RUTA_VENTA = RUTA_VENTA;
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
        this.JORNADA = JORNADA;
        this.CREADO_POR = CREADO_POR;
        this.CREADO_EL = CREADO_EL;
        this.TEMPORAL = TEMPORAL;
        this.CORRELATIVO = CORRELATIVO;
        this.LATITUD = LATITUD;
        this.LONGITUD = LONGITUD;
    }

    /**
     * Leaves every field at its default: null references, 0 for folio, TOTAL, SALDO and TEMPORAL,
     * and "0" for the coordinates.
     */
    public RecibosBean() {
    }

    public  String getLATITUD() {
        return LATITUD;
    }
    public  void setLATITUD(String LATITUD) {
        this.LATITUD = LATITUD;
    }
    public  String getLONGITUD() {
        return LONGITUD;
    }
    public  void setLONGITUD(String LONGITUD) {
        this.LONGITUD = LONGITUD;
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

    public Integer getRECIBO() {
        return this.RECIBO;
    }

    public void setRECIBO(Integer RECIBO) {
        this.RECIBO = RECIBO;
    }

    public String getNO_RECIBO() {
        return this.NO_RECIBO;
    }

    public void setNO_RECIBO(String NO_RECIBO) {
        this.NO_RECIBO = NO_RECIBO;
    }

    public String getTIPO_RECIBO() {
        return this.TIPO_RECIBO;
    }

    public void setTIPO_RECIBO(String TIPO_RECIBO) {
        this.TIPO_RECIBO = TIPO_RECIBO;
    }

    public String getSERIE() {
        return this.SERIE;
    }

    public void setSERIE(String SERIE) {
        this.SERIE = SERIE;
    }

    public String getCAJA() {
        return this.CAJA;
    }

    public void setCAJA(String CAJA) {
        this.CAJA = CAJA;
    }

    public String getEMPRESA() {
        return this.EMPRESA;
    }

    public void setEMPRESA(String EMPRESA) {
        this.EMPRESA = EMPRESA;
    }

    public Integer getVISITA() {
        return this.VISITA;
    }

    public void setVISITA(Integer VISITA) {
        this.VISITA = VISITA;
    }

    public Integer getCLIENTE() {
        return this.CLIENTE;
    }

    public void setCLIENTE(Integer CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getFECHA_EMISION() {
        return this.FECHA_EMISION;
    }

    public void setFECHA_EMISION(String FECHA_EMISION) {
        this.FECHA_EMISION = FECHA_EMISION;
    }

    public double getTOTAL() {
        return this.TOTAL;
    }

    public void setTOTAL(double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public double getSALDO() {
        return this.SALDO;
    }

    public void setSALDO(double SALDO) {
        this.SALDO = SALDO;
    }

    public Integer getCLIENTE_FACTURA() {
        return this.CLIENTE_FACTURA;
    }

    public void setCLIENTE_FACTURA(Integer CLIENTE_FACTURA) {
        this.CLIENTE_FACTURA = CLIENTE_FACTURA;
    }

    public Integer getRUTA_VENTA() {
        return this.RUTA_VENTA;
    }

    public void setRUTA_VENTA(Integer RUTA_VENTA) {
        this.RUTA_VENTA = RUTA_VENTA;
    }

    public String getSINCRONIZADO_EL() {
        return this.SINCRONIZADO_EL;
    }

    public void setSINCRONIZADO_EL(String SINCRONIZADO_EL) {
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
    }

    public Integer getJORNADA() {
        return this.JORNADA;
    }

    public void setJORNADA(Integer JORNADA) {
        this.JORNADA = JORNADA;
    }

    public String getCREADO_POR() {
        return this.CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

    public Date getCREADO_EL() {
        return this.CREADO_EL;
    }

    public void setCREADO_EL(Date CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }

    public int getTEMPORAL() {
        return this.TEMPORAL;
    }

    public void setTEMPORAL(int TEMPORAL) {
        this.TEMPORAL = TEMPORAL;
    }

    public String getCORRELATIVO() {
        return this.CORRELATIVO;
    }

    public void setCORRELATIVO(String CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    /**
     * To-many relationship, loaded from the database on first access.
     */
    public List<PagosBean> getListaPagos() {
        // Only a call with nothing cached needs the session; once a list is cached, it is returned
        // even after the session is detached.
        if (listaPagos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads arriving together may both load. The
            // check inside the lock keeps the first result and drops the other list, so every
            // caller then gets the same list.
            List<PagosBean> listaPagosNew = daoSession.getPagosBeanDao()._queryRecibosBean_ListaPagos(id);
            synchronized (this) {
                if(listaPagos == null) {
                    listaPagos = listaPagosNew;
                }
            }
        }
        return listaPagos;
    }

    /**
     * Resets the to-many relationship so the next call to the relationship
     * getter will result in a database load.
     */
    public synchronized void resetListaPagos() {
        // Uses the same lock as the cache assignment in getListaPagos; a list already handed out
        // is unaffected, and only later reads query again.
        listaPagos = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao stays null until __setDaoSession receives a non-null session; before that, this
        // throws.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Reloads the fields from the stored row through myDao, which finds that row by id.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Writes the current field values back to the row matching id; like delete and refresh, it
        // needs an attached session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, so delete, refresh, update
        // and a getListaPagos with nothing cached throw until a session is set again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRecibosBeanDao() : null;
    }




}
