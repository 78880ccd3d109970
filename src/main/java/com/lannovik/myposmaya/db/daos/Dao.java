/*
 * Base class that ties each subclass to one greenDAO entity DAO, chosen by a name string, and
 * offers generic CRUD and transaction helpers. The session is captured once, in the constructor.
 * It comes from DaoHelper's singleton, or from the static daoExternalSession while one is set.
 * Instances built after beginExternalTransaction and before commitExternalTransaction therefore
 * work in the shared session's open transaction. Instances built earlier keep the session they
 * captured.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class Dao {

    /**
     * This session is fixed at construction. The subclasses' raw queries reach the database
     * through it.
     */
    protected DaoSession daoSession;
    /**
     * This is the entity DAO picked by the constructor's switch, and every instance helper method
     * goes through it.
     */
    protected AbstractDao dao;

    // Shared session while an external transaction is open; null otherwise
    public static DaoSession daoExternalSession;

    public Dao(String daoName){

        // The static field is read through this. It is checked only here, so setting or clearing
        // it later does not affect an existing instance.
        if( this.daoExternalSession == null)
            this.daoSession = DaoHelper.getSingleton().getDaoSession();
        else
            this.daoSession = daoExternalSession;

        // The name must exactly match a case label. An unmatched name leaves dao null, so every
        // later call on it throws NullPointerException.
        switch (daoName) {
            case "CajasBean":
                this.dao = this.daoSession.getCajasBeanDao();
                break;
            case "CargaInventarioTempBean":
                this.dao = this.daoSession.getCargaInventarioTempBeanDao();
                break;
            case "ClientesBean":
                this.dao = this.daoSession.getClientesBeanDao();
                break;
            case "ClientesRutaBean":
                this.dao = this.daoSession.getClientesRutaBeanDao();
                break;
            case "CobranzaBean":
                this.dao = this.daoSession.getCobranzaBeanDao();
                break;
            case "CobranzaDetalleBean":
                this.dao = this.daoSession.getCobranzaDetalleBeanDao();
                break;
            case "CobranzaRutaBean":
                this.dao = this.daoSession.getCobranzaRutaBeanDao();
                break;
            case "ConfiguracionesBean":
                this.dao = this.daoSession.getConfiguracionesBeanDao();
                break;
            case "ConteoBean":
                this.dao = this.daoSession.getConteoBeanDao();
                break;
            case "DevolucionesBean":
                this.dao = this.daoSession.getDevolucionesBeanDao();
                break;
            case "DiasSemanaBean":
                this.dao = this.daoSession.getDiasSemanaBeanDao();
                break;
            case "DisponibilidadInventarioPedidosBean":
                this.dao = this.daoSession.getDisponibilidadInventarioPedidosBeanDao();
                break;
            case "DescuentoEncabezadoBean":
                this.dao = this.daoSession.getDescuentoEncabezadoBeanDao();
                break;
            case "DescuentoRutasBean":
                this.dao = this.daoSession.getDescuentoRutasBeanDao();
                break;
            case "DocumentosBean":
                this.dao = this.daoSession.getDocumentosBeanDao();
                break;
            case "DocumentosDetalleBean":
                this.dao = this.daoSession.getDocumentosDetalleBeanDao();
                break;
            case "ImpresoraBean":
                this.dao = this.daoSession.getImpresoraBeanDao();
                break;
            case "InventarioInicialBean":
                this.dao = this.daoSession.getInventarioInicialBeanDao();
                break;
            case "InventarioInicialDetalleBean":
                this.dao = this.daoSession.getInventarioInicialDetalleBeanDao();
                break;
            case "InventarioRutaBean":
                this.dao = this.daoSession.getInventarioRutaBeanDao();
                break;
            case "JornadasBean":
                this.dao = this.daoSession.getJornadaBeanDao();
                break;
            case "ListasBean":
                this.dao = this.daoSession.getListasBeanDao();
                break;
            case "OfertasBean":
                this.dao = this.daoSession.getOfertasBeanDao();
                break;
            case "OfertasDetalleBean":
                this.dao = this.daoSession.getOfertasDetalleBeanDao();
                break;
            case "OfertasClientesBean":
                this.dao = this.daoSession.getOfertasClientesBeanDao();
                break;
            case "OfertasRutasBean":
                this.dao = this.daoSession.getOfertasRutasBeanDao();
                break;
            case "PagosBean":
                this.dao = this.daoSession.getPagosBeanDao();
                break;
            case "PagosAplicadosBean":
                this.dao = this.daoSession.getPagosAplicadosBeanDao();
                break;
            case "PreciosBean":
                this.dao = this.daoSession.getPreciosBeanDao();
                break;
            case "ProductosBean":
                this.dao = this.daoSession.getProductosBeanDao();
                break;
            case "ProductosBitacoraBean":
                this.dao = this.daoSession.getProductosBitacoraBeanDao();
                break;
            case "RecibosBean":
                this.dao = this.daoSession.getRecibosBeanDao();
                break;
            case "RutasBean":
                this.dao = this.daoSession.getRutasBeanDao();
                break;
            case "SecuenciasBean":
                this.dao = this.daoSession.getSecuenciasBeanDao();
                break;
            case "SesionBean":
                this.dao = this.daoSession.getSesionBeanDao();
                break;
            case "TempDescuentoEncabezadoBean":
                this.dao = this.daoSession.getTempDescuentoEncabezadoBeanDao();
                break;
            case "TipoClasificacionBean":
                this.dao = this.daoSession.getTipoClasificacionBeanDao();
                break;
            case "TokenBean":
                this.dao = this.daoSession.getTokenBeanDao();
                break;
            case "TransaccionCargaBean":
                this.dao = this.daoSession.getTransaccionCargaBeanDao();
                break;
            case "UsuariosBean":
                this.dao = this.daoSession.getUsuariosBeanDao();
                break;
            case "VisitasBean":
                this.dao = this.daoSession.getVisitasBeanDao();
                break;
            case "VisitasDetalleBean":
                this.dao = this.daoSession.getVisitasDetalleBeanDao();
                break;
            case "DescuentosProductosBean":
                this.dao = this.daoSession.getDescuentosProductosBeanDao();
                break;
            case "DescuentosClientesBean":
                this.dao = this.daoSession.getDescuentosClientesBeanDao();
                break;
        }
    }

    /**
     * The result is greenDAO's loadAll list, returned as List<Bean> without element checks.
     */
    public List<Bean> list(){
        return this.dao.loadAll();
    }

    public void insert(Bean b){
        this.dao.insert(b);
    }

    public void delete(Bean b){
        this.dao.delete(b);
    }

    /**
     * This opens a transaction on the entity DAO's database. Close it with commmit on the same
     * instance.
     */
    public void beginTransaction(){
        this.dao.getDatabase().beginTransaction();
    }

    /**
     * This replaces any session already stored in daoExternalSession and opens a transaction on
     * its database. Call it before constructing the DAOs that should share the transaction.
     */
    public static final void beginExternalTransaction(){
        daoExternalSession = DaoHelper.getSingleton().getDaoSession();
        daoExternalSession.getDatabase().beginTransaction();
    }

    /**
     * This requires an earlier beginExternalTransaction, because a null daoExternalSession throws
     * here. It marks the transaction successful and ends it, then clears the field so that later
     * DAOs go back to the singleton session.
     */
    public static final void commitExternalTransaction(){
        daoExternalSession.getDatabase().setTransactionSuccessful();
        daoExternalSession.getDatabase().endTransaction();
        daoExternalSession = null;
    }

    /**
     * This is valid only after beginTransaction. It marks the transaction successful before ending
     * it, so the changes are committed.
     */
    public void commmit(){
        this.dao.getDatabase().setTransactionSuccessful();
        this.dao.getDatabase().endTransaction();
    }

    public Bean getByID(long id){
        // The row id is looked up through greenDAO and cast to Bean. The concrete type depends on
        // the entity this Dao was built for.
        return (Bean) this.dao.loadByRowId(id);
    }

    public void clear(){
        // deleteAll removes every row of this entity's table.
        this.dao.deleteAll();
    }

    public void insertAll(List<? extends Bean> elements){
        // Each element is inserted separately. Without an open transaction, rows inserted before a
        // failure stay in the table.
        for(Bean e: elements){
            this.dao.insert(e);
        }
    }

    public void save(Bean b){
        // greenDAO's save inserts the entity when it has no key and updates it otherwise.
        this.dao.save(b);
    }
}
