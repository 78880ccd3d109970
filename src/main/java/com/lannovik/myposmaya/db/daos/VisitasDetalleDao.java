/*
 * Looks up visit detail rows through the inherited dao by their VISITA field.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.VisitasDetalleBean;
import com.lannovik.myposmaya.db.models.VisitasDetalleBeanDao;

import java.util.List;

public class VisitasDetalleDao extends Dao
{
    public VisitasDetalleDao() {
        super("VisitasDetalleBean");
    }


    public final VisitasDetalleBean getByVisita(int folioVisita)
    {
        // Only the first matching row is returned, or null when none matches.
        List<VisitasDetalleBean> lista = dao.queryBuilder()
                .where(VisitasDetalleBeanDao.Properties.VISITA.eq(folioVisita))
                .list();

        if( lista.size() > 0 )
            return lista.get( 0 );

        return null;
    }
}
