package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.RutasBean;
import com.lannovik.myposmaya.db.models.RutasBeanDao;

import java.util.List;

public class RutasDao extends Dao {

    public RutasDao() {
        super("RutasBean");
    }

    /**
     * Obtiene los días asociado a la ruta padre
     *
     * @param rutaPadre No de la ruta
     */
    public final List<RutasBean> getDiaRuta(int rutaPadre) {

        // Returns every row whose RUTA_PADRE matches, in no set order. The list is empty when none
        // match.
        return dao.queryBuilder()
                .where(RutasBeanDao.Properties.RUTA_PADRE.eq(rutaPadre))
                .list();
    }
}
