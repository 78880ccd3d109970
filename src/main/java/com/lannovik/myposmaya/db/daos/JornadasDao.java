/*
 * Looks up jornada rows: a count of every row, and the first open row for a given number.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.JornadaBean;
import com.lannovik.myposmaya.db.models.JornadaBeanDao;

import java.util.List;

public class JornadasDao extends Dao {

    public JornadasDao() {
        super("JornadasBean");
    }

    public final int getJornada() {
        // Counts all rows with no filter, so the result is a row count rather than a stored value.
        int res = (int) this.dao.queryBuilder().buildCount().count();
        return res;
    }

    public final JornadaBean getByJornada(int jornada) {
        // Compares the argument with the RUTA column and requires ESTADO to equal "ABIERTO";
        // returns null when nothing matches.
        List<JornadaBean> result = this.dao.queryBuilder().where(JornadaBeanDao.Properties.RUTA.eq(jornada), JornadaBeanDao.Properties.ESTADO.eq("ABIERTO")).list();
        if (result.size() > 0)
            return result.get(0);

        return null;
    }
}
