/*
 * Holds one row of the visitas table as a mutable entity that VisitasBeanDao fills from a cursor
 * and writes back through bound statements. Once the DAO attaches it through __setDaoSession, the
 * instance keeps a session and a DAO. With these, delete, refresh and update act on the entity
 * itself, and getListaPartidas can lazily load its detail rows by id. These four calls throw
 * DaoException while no session is set. An instance built with new therefore stays detached until
 * it passes through the DAO, for example by being loaded from it.
 */
package com.lannovik.myposmaya.db.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class VisitasBean extends Bean {
    /**
     * Boxed so that null means the row is not stored yet. The DAO then leaves bind slot 1 empty on
     * insert and copies the new row id in afterwards.
     */
    private Long id;
    private int folio;
    private int VISITA;
    private int CLIENTE;
    private String EMPRESA;
    private double LATITUD;
    private double LONGITUD;
    private String FECHA_INICIO;
    private String FECHA_FIN;
    private String SINCRONIZADA;
    private String CREADO_POR;
    private String CREADO_EL;
    private String MODIFICADO_POR;
    private String MODIFICADO_EL;
    private int RUTA;
    private String MULTIEMPRESA;
    private String SINCRONIZADO_EL;
    /**
     * This default of 0, and the 0 for SINC and "PE" for ESTADO below, apply only through the
     * no-argument constructor. The full constructor, which readEntity uses, replaces them with the
     * stored values.
     */
    private int TEMPORAL = 0;

    private int SINC = 0;

    private String TRANSACTION;


    private int CORRELATIVO;

    private String ESTADO = "PE";

    /**
     * Cache of detail rows. Null means not loaded yet, so the next getListaPartidas call runs a
     * query.
     */
    private List<VisitasDetalleBean> listaPartidas;

    /**
     * Replaces the cache directly. A non-null list set here is returned by getListaPartidas
     * without any query, and nothing in this class writes it to the database.
     */
    public void setListaPartidas(List<VisitasDetalleBean> listaPartidas) {
        this.listaPartidas = listaPartidas;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient VisitasBeanDao myDao;

    /**
     * Parameters follow the column index order 0 to 21, not the field declaration order: ESTADO
     * comes before TRANSACTION and CORRELATIVO here. readEntity passes cursor columns in exactly
     * this sequence, so both must change together.
     */
    public VisitasBean(Long id, int folio, int VISITA, int CLIENTE, String EMPRESA, double LATITUD, double LONGITUD, String FECHA_INICIO, String FECHA_FIN, String SINCRONIZADA, String CREADO_POR, String CREADO_EL, String MODIFICADO_POR, String MODIFICADO_EL, int RUTA, String MULTIEMPRESA, String SINCRONIZADO_EL, int TEMPORAL, int SINC, String ESTADO, String TRANSACTION, int CORRELATIVO) {
        this.id = id;
        this.folio = folio;
        this.VISITA = VISITA;
        this.CLIENTE = CLIENTE;
        this.EMPRESA = EMPRESA;
        this.LATITUD = LATITUD;
        this.LONGITUD = LONGITUD;
        this.FECHA_INICIO = FECHA_INICIO;
        this.FECHA_FIN = FECHA_FIN;
        this.SINCRONIZADA = SINCRONIZADA;
        this.CREADO_POR = CREADO_POR;
        this.CREADO_EL = CREADO_EL;
        this.MODIFICADO_POR = MODIFICADO_POR;
        this.MODIFICADO_EL = MODIFICADO_EL;
        this.RUTA = RUTA;
        this.MULTIEMPRESA = MULTIEMPRESA;
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
        this.TEMPORAL = TEMPORAL;
        this.SINC = SINC;
        this.ESTADO = ESTADO;
        this.TRANSACTION = TRANSACTION;
        this.CORRELATIVO = CORRELATIVO;
    }

    /**
     * Leaves id null and no session set, so the entity is detached and unsaved until it goes
     * through the DAO.
     */
    public VisitasBean() {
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

    public int getVISITA() {
        return this.VISITA;
    }

    public void setVISITA(int VISITA) {
        this.VISITA = VISITA;
    }

    public int getCLIENTE() {
        return this.CLIENTE;
    }

    public void setCLIENTE(int CLIENTE) {
        this.CLIENTE = CLIENTE;
    }

    public String getEMPRESA() {
        return this.EMPRESA;
    }

    public void setEMPRESA(String EMPRESA) {
        this.EMPRESA = EMPRESA;
    }

    public double getLATITUD() {
        return this.LATITUD;
    }

    public void setLATITUD(double LATITUD) {
        this.LATITUD = LATITUD;
    }

    public double getLONGITUD() {
        return this.LONGITUD;
    }

    public void setLONGITUD(double LONGITUD) {
        this.LONGITUD = LONGITUD;
    }

    public String getFECHA_INICIO() {
        return this.FECHA_INICIO;
    }

    public void setFECHA_INICIO(String FECHA_INICIO) {
        this.FECHA_INICIO = FECHA_INICIO;
    }

    public String getFECHA_FIN() {
        return this.FECHA_FIN;
    }

    public void setFECHA_FIN(String FECHA_FIN) {
        this.FECHA_FIN = FECHA_FIN;
    }

    public String getSINCRONIZADA() {
        return this.SINCRONIZADA;
    }

    public void setSINCRONIZADA(String SINCRONIZADA) {
        this.SINCRONIZADA = SINCRONIZADA;
    }

    public String getCREADO_POR() {
        return this.CREADO_POR;
    }

    public void setCREADO_POR(String CREADO_POR) {
        this.CREADO_POR = CREADO_POR;
    }

    public String getCREADO_EL() {
        return this.CREADO_EL;
    }

    public void setCREADO_EL(String CREADO_EL) {
        this.CREADO_EL = CREADO_EL;
    }

    public String getMODIFICADO_POR() {
        return this.MODIFICADO_POR;
    }

    public void setMODIFICADO_POR(String MODIFICADO_POR) {
        this.MODIFICADO_POR = MODIFICADO_POR;
    }

    public String getMODIFICADO_EL() {
        return this.MODIFICADO_EL;
    }

    public void setMODIFICADO_EL(String MODIFICADO_EL) {
        this.MODIFICADO_EL = MODIFICADO_EL;
    }

    public int getRUTA() {
        return this.RUTA;
    }

    public void setRUTA(int RUTA) {
        this.RUTA = RUTA;
    }

    public String getMULTIEMPRESA() {
        return this.MULTIEMPRESA;
    }

    public void setMULTIEMPRESA(String MULTIEMPRESA) {
        this.MULTIEMPRESA = MULTIEMPRESA;
    }

    public String getSINCRONIZADO_EL() {
        return this.SINCRONIZADO_EL;
    }

    public void setSINCRONIZADO_EL(String SINCRONIZADO_EL) {
        this.SINCRONIZADO_EL = SINCRONIZADO_EL;
    }

    public int getTEMPORAL() {
        return this.TEMPORAL;
    }

    public void setTEMPORAL(int TEMPORAL) {
        this.TEMPORAL = TEMPORAL;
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

    public String getTRANSACTION() {
        return this.TRANSACTION;
    }

    public void setTRANSACTION(String TRANSACTION) {
        this.TRANSACTION = TRANSACTION;
    }

    public int getCORRELATIVO() {
        return this.CORRELATIVO;
    }

    public void setCORRELATIVO(int CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<VisitasDetalleBean> getListaPartidas() {
        // Lazy load with a double check. The query runs outside the lock, and only the first
        // result to reach the synchronized block is stored. Two racing threads may both query, but
        // both then return the one stored list.
        if (listaPartidas == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity with no cached list cannot resolve the relation, so it throws here
            // instead of returning null or an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VisitasDetalleBeanDao targetDao = daoSession.getVisitasDetalleBeanDao();
            // Fetches detail rows keyed by this entity's id through the detail DAO that the shared
            // session supplies.
            List<VisitasDetalleBean> listaPartidasNew = targetDao._queryVisitasBean_ListaPartidas(id);
            synchronized (this) {
                if (listaPartidas == null) {
                    listaPartidas = listaPartidasNew;
                }
            }
        }
        return listaPartidas;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetListaPartidas() {
        // Synchronized on the same monitor as the assignment in getListaPartidas, so a reset
        // cannot interleave with the first result being stored.
        listaPartidas = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is only set by __setDaoSession, so delete, refresh and update all fail here until
        // the entity is attached.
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
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields are cleared, and later delete, refresh,
        // update or an uncached getListaPartidas call will throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getVisitasBeanDao() : null;
    }
}
