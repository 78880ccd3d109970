/*
 * Reads the per-user rows of the CajasBean table through greenDAO queries built on the inherited
 * dao. Each row is keyed by a user number (USUARIO) and a document type (TIPO_DOCUMENTO).
 * getCorrelativos returns all of a user's rows sorted by type. Each single-row getter combines the
 * user filter with one fixed type string and returns the first match, or null when nothing
 * matches.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.CajasBeanDao;

import java.util.List;

public class CajasDao extends  Dao{

    /**
     * Passes the entity's simple class name up to Dao, and every query below then goes through the
     * inherited dao field.
     */
    public CajasDao() {
        super(CajasBean.class.getSimpleName());
    }


    /**
     * Returns every row for user i in ascending TIPO_DOCUMENTO order, or an empty list if the user
     * has none.
     */
    public final List<CajasBean> getCorrelativos(int i){
        return dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i))
                .orderAsc(CajasBeanDao.Properties.TIPO_DOCUMENTO)
                .list();
    }

    /**
     * The two where conditions are ANDed, so only the user's "PEDIDO" row qualifies.
     */
    public final CajasBean getFolioPedidos(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("PEDIDO")
                )
                .list();
        // No ordering is requested, so when duplicate rows match, whichever the query yields first
        // is returned. An empty result gives null, which callers must check.
        return (list.size() > 0 ? list.get(0) : null);
    }

    public final CajasBean getFolioRecibosCXC(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("RECIBO-CXC")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * Same lookup pattern as the other folio getters, filtered to the "VISITA" type.
     */
    public final CajasBean getFolioVisitas(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("VISITA")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    public final CajasBean getFolioVentas(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("VENTA")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    public final CajasBean getFolioPagoVentas(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("PAGO-VENTA")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    public final CajasBean getFolioCliente(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("CLIENTE_ERP")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * Same lookup pattern, filtered to the "JORNADA" type, with null when the user has no such
     * row.
     */
    public final CajasBean getFolioJornada(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("JORNADA")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * Same lookup pattern but for the "CLIENTE_INTERNO" type.
     */
    public final CajasBean getClienteInterno(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("CLIENTE_INTERNO")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    public final CajasBean getFolioDevolucion(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("DEVOLUCION")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }

    /**
     * Same lookup pattern for "CONTEO_FISICO", returning the first match or null.
     */
    public final CajasBean getFolioConteoFisico(int i){
        List<CajasBean> list = dao.queryBuilder()
                .where(CajasBeanDao.Properties.USUARIO.eq(i),
                        CajasBeanDao.Properties.TIPO_DOCUMENTO.eq("CONTEO_FISICO")
                )
                .list();
        return (list.size() > 0 ? list.get(0) : null);
    }


}
