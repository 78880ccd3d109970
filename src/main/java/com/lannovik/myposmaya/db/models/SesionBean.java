package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.DaoException;

/**
 * Stored login: the user who logged in last and whether the login is remembered, so the splash
 * skips the login screen. SesionDao keeps a single row. usuario is the to-one relation on
 * usuarioId; it is loaded on first use through the session that SesionBeanDao hands in.
 */
public class SesionBean extends Bean {

    private Long id;
    private boolean remember;
    private long usuarioId;

    private UsuariosBean usuario;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Key the cached usuario was loaded for; a different usuarioId makes getUsuario load again.
     */
    private transient Long usuario__resolvedKey;

    public SesionBean(Long id, boolean remember, long usuarioId) {
        this.id = id;
        this.remember = remember;
        this.usuarioId = usuarioId;
    }

    public SesionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getRemember() {
        return this.remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public long getUsuarioId() {
        return this.usuarioId;
    }

    public void setUsuarioId(long usuarioId) {
        this.usuarioId = usuarioId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public UsuariosBean getUsuario() {
        long __key = this.usuarioId;
        if (usuario__resolvedKey == null || !usuario__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UsuariosBeanDao targetDao = daoSession.getUsuariosBeanDao();
            UsuariosBean usuarioNew = targetDao.load(__key);
            synchronized (this) {
                usuario = usuarioNew;
                usuario__resolvedKey = __key;
            }
        }
        return usuario;
    }

    /**
     * Also sets usuarioId, so the relation and the stored key cannot disagree. usuarioId is a
     * primitive long, so the user can't be null here and must have been stored (have an id).
     */
    public void setUsuario(UsuariosBean usuario) {
        if (usuario == null) {
            throw new DaoException("To-one property 'usuarioId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.usuario = usuario;
            usuarioId = usuario.getId();
            usuario__resolvedKey = usuarioId;
        }
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
