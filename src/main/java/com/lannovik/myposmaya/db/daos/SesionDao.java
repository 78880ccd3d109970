package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.SesionBean;

import java.util.List;

public class SesionDao extends Dao {

    public SesionDao() {
        super("SesionBean");
    }

    /**
     * Obtiene la sesión del usuario
     */
    public final SesionBean getUsuarioSesion() {
        // A single session row is expected. The first loaded row is returned, or null when the
        // table is empty.
        List<SesionBean> sesion = dao.loadAll();

        if (sesion.size() > 0) {
            return sesion.get(0);
        } else {
            return null;
        }
    }

    /**
     * Guardar la sesión del usuario
     *
     * @param bean objeto de usuario
     */
    public final void saveSesion(SesionBean bean) {
        // Clearing before the insert keeps at most one stored session.
        clear();
        dao.insert(bean);
    }

    /**
     * Valida si existe un usuario creado en la base
     *
     * @return cantidad de usuarios registrados
     */
    public final int existeUsuario() {
        // Counts stored session rows. Zero means no user has logged in.
        return (int)dao.queryBuilder().buildCount().count();
    }
}
