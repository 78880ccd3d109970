/*
 * Stores and queries visits and their detail rows through greenDAO. CreaVisita writes a visit and
 * its detail rows between one beginTransaction and commmit pair, and getVisitaTemporal reads a
 * visit back with its rows attached. Folios follow the highest VISITA, cancelling sets ESTADO to
 * "CA", and syncing runs in two steps: updateTransactionVentasNotSinc stamps every confirmed
 * ("CO") unsent visit with a transaction value, then updateVisitasToSinc sets SINC to 1 on the
 * visits holding that value.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.VisitasBean;
import com.lannovik.myposmaya.db.models.VisitasBeanDao;
import com.lannovik.myposmaya.db.models.VisitasDetalleBean;
import com.lannovik.myposmaya.db.models.VisitasDetalleBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VisitasDao extends Dao
{
    public VisitasDao() {
        super("VisitasBean");
    }


/**
 * Metodo: CreaVisita
 * CLS:VisitasDao
 * Parámetros: VisitasBean, lista de VisitasDetalleBean
 */

     public void CreaVisita( VisitasBean visita, List<VisitasDetalleBean> partidas )
    {
        beginTransaction();
        // The visit goes in first because greenDAO assigns the generated key on insert, and each
        // detail row needs that key in IdVisita.
        dao.insert( visita );
        VisitasDetalleBeanDao detalleBeanDao = daoSession.getVisitasDetalleBeanDao();
        for( VisitasDetalleBean VisitasDetalleBean : partidas )
        {
            VisitasDetalleBean.setIdVisita( visita.getId() );
            detalleBeanDao.insert(VisitasDetalleBean) ;
        }
        commmit();
    }



     public void ActualizaVisita( VisitasBean visita )
    {
          // save inserts when the key is null and updates otherwise, so both new and loaded visits
          // can be passed.
          dao.save(visita);
    }


    public final void cancelaVisita( int folioVisita )
    {
        VisitasBean visita= this.getByVisita( folioVisita );

        // An unknown folio returns without changing anything.
        if( visita == null )
            return;

        visita.setESTADO("CA");
        dao.save( visita );
    }


    public final VisitasBean getUltimaVisita()
    {
        List<VisitasBean> lista = dao.queryBuilder()
                .orderDesc( VisitasBeanDao.Properties.VISITA )
                .limit( 1 )
                .list();

        if( lista.size() > 0 )
            return lista.get( 0 );

        return null;
    }

    public final int getUltimoFolio()
    {
        VisitasBean visitas = getUltimaVisita();

        // Next folio is the highest VISITA plus one: a last folio of 41 gives 42, and an empty
        // table gives 1.
        long folio = ( ( visitas != null ) ? visitas.getVISITA() : 0 ) + 1;

        return (int)folio;
    }

   public final VisitasBean getByVisita( long folioVisita )
    {
        List<VisitasBean> lista = dao.queryBuilder()
                .where( VisitasBeanDao.Properties.VISITA.eq( folioVisita ) )
                .list();

        if( lista.size() > 0 )
            return lista.get( 0 );

        return null;
    }


    public final List<VisitasBean> getListaVisitasConfirmadas()
    {
        return dao.queryBuilder().where(VisitasBeanDao.Properties.ESTADO.eq("CO")).orderAsc(VisitasBeanDao.Properties.Id).list();
    }

    public final List<VisitasBean> getListaVisitasConfirmadasNoSinc()
    {

            // Same filter as getListaVisitasConfirmadasNotSinc, but ordered oldest first instead
            // of newest first.
            return dao.queryBuilder().where(VisitasBeanDao.Properties.ESTADO.eq("CO"), VisitasBeanDao.Properties.SINC.eq(0)).orderAsc(VisitasBeanDao.Properties.Id).list();

    }

    public final List<VisitasBean> getListaVisitasConfirmadasById(Long id)
    {

        // The list is empty when that Id is missing or its ESTADO is not "CO".
        return dao.queryBuilder().where(VisitasBeanDao.Properties.ESTADO.eq("CO"), VisitasBeanDao.Properties.Id.eq(id)).orderAsc(VisitasBeanDao.Properties.Id).list();

    }


    public final List<VisitasBean> getListaVisitasConfirmadasNotSinc()
    {
        return dao.queryBuilder().where(VisitasBeanDao.Properties.ESTADO.eq("CO"), VisitasBeanDao.Properties.SINC.eq(0)).orderDesc(VisitasBeanDao.Properties.Id).list();
    }

    public final List<VisitasBean> getListaVisitaByTransaccion(String transaccion)
    {
        return dao.queryBuilder().where(VisitasBeanDao.Properties.TRANSACTION.eq(transaccion)).list();
    }


    /**
     * RECUPERA EL BEAN VISITA TEMPORAL de la Base de Datos el registro que esta en proceso de vista
     */
    public final VisitasBean getVisitaTemporal()
    {
        VisitasBean visitaBean = null;

        QueryBuilder query = dao.queryBuilder();
        // Only the first row with TEMPORAL equal to 1 is used, and null comes back when there is
        // none.
        query.where( VisitasBeanDao.Properties.TEMPORAL.eq( 1 ) );

        List<VisitasBean> lista = query.list();

        if( lista.size() > 0 )
        {
            visitaBean = lista.get(0);

            /**
             * RECUPERA LAS PARTIDAS DE LA VISITA
             */
            List<VisitasDetalleBean> partidas = daoSession.getVisitasDetalleBeanDao().queryBuilder()
                    .where( VisitasDetalleBeanDao.Properties.IdVisita.eq( visitaBean.getId() ))
                    .list();
            // Rows are matched on IdVisita, the link CreaVisita writes, and a list is set even
            // when the visit has no rows.
            visitaBean.setListaPartidas( partidas );


        }

        return visitaBean;
    }


    public final int getTotalCountVisitasNotSinc()
    {
        // Counts the same rows the NotSinc lists return: SINC 0 and ESTADO "CO".
        return (int)dao.queryBuilder()
                .where( VisitasBeanDao.Properties.SINC.eq( 0 ), VisitasBeanDao.Properties.ESTADO.eq( "CO" ) )
                .buildCount()
                .count();
    }

    public final void updateVisitasToSinc(String transactionSincronizado)
    {
        // Actualiza las Visitas a Sincronizado
        for( VisitasBean visitaBean : getListaVisitasByTransaccion( transactionSincronizado ))
        {
            // SINC 1 takes the visit out of every SINC 0 query and the count above.
            visitaBean.setSINC( 1 );
            visitaBean.update();
        }
    }


    public final List<VisitasBean> getListaVisitasByTransaccion(String transaccion)
    {
        return dao.queryBuilder().where(VisitasBeanDao.Properties.TRANSACTION.eq(transaccion)).list();
    }


    public final void updateTransactionVentasNotSinc(String transaccion)
    {
        // Only confirmed, unsent visits receive the value, so calling updateVisitasToSinc with the
        // same value afterwards marks these visits as sent.
        for( VisitasBean visitaBean : getListaVisitasConfirmadasNotSinc())
        {
            visitaBean.setTRANSACTION( transaccion );
            visitaBean.update();
        }
    }

    public final void updateEstadoVisitaNotSinc()
    {
        // Every SINC 0 row changes whatever its ESTADO, so confirmed unsent visits leave the "CO"
        // queries and the count.
        for( VisitasBean visitaBean : (List<VisitasBean>) dao.queryBuilder().where( VisitasBeanDao.Properties.SINC.eq( 0 ) ).list())
        {
            visitaBean.setESTADO( "NO" );
            visitaBean.update();
        }
    }





}
