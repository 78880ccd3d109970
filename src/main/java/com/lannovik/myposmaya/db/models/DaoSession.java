/*
 * Builds one greenDAO DAO for each of 44 entity classes and keeps them for the life of the
 * session. The constructor works in three passes whose order matters: first every config is cloned
 * from daoConfigMap and given its identity scope, then every DAO is built on its config with this
 * session, then every DAO is registered under its entity class. The getters hand out those same
 * instances, and clear empties the scopes. Beans attached by a DAO keep this session and reach
 * sibling DAOs through the getters, as CobranzaBean does for its client and its lines.
 */
package com.lannovik.myposmaya.db.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, all on the same database and created once per session. With
 * IdentityScopeType.Session (the default of DaoMaster.newSession) each DAO keeps one object per
 * key, so every DAO of the app that shares this session sees the same loaded entities.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, kept in a field after construction so that clear can reach each identity
     * scope. The DAO built on it holds the same config object.
     */
    private final DaoConfig cajasBeanDaoConfig;
    private final DaoConfig cargaInventarioTempBeanDaoConfig;
    /**
     * CobranzaBean.getCliente loads through the DAO built on this config. With a Session scope, a
     * second bean whose clienteId is 12 gets the client already in the scope without a new query.
     */
    private final DaoConfig clientesBeanDaoConfig;
    private final DaoConfig clientesRutaBeanDaoConfig;
    private final DaoConfig cobranzaBeanDaoConfig;
    private final DaoConfig cobranzaDetalleBeanDaoConfig;
    private final DaoConfig cobranzaRutaBeanDaoConfig;
    private final DaoConfig configuracionesBeanDaoConfig;
    private final DaoConfig conteoBeanDaoConfig;
    private final DaoConfig descuentoEncabezadoBeanDaoConfig;
    private final DaoConfig descuentoRutasBeanDaoConfig;
    private final DaoConfig descuentosClientesBeanDaoConfig;
    private final DaoConfig descuentosProductosBeanDaoConfig;
    private final DaoConfig devolucionesBeanDaoConfig;
    private final DaoConfig diasSemanaBeanDaoConfig;
    private final DaoConfig disponibilidadInventarioPedidosBeanDaoConfig;
    private final DaoConfig documentosBeanDaoConfig;
    private final DaoConfig documentosDetalleBeanDaoConfig;
    private final DaoConfig impresoraBeanDaoConfig;
    private final DaoConfig inventarioInicialBeanDaoConfig;
    private final DaoConfig inventarioInicialDetalleBeanDaoConfig;
    private final DaoConfig inventarioRutaBeanDaoConfig;
    private final DaoConfig jornadaBeanDaoConfig;
    private final DaoConfig listasBeanDaoConfig;
    private final DaoConfig ofertasBeanDaoConfig;
    private final DaoConfig ofertasClientesBeanDaoConfig;
    private final DaoConfig ofertasDetalleBeanDaoConfig;
    private final DaoConfig ofertasRutasBeanDaoConfig;
    private final DaoConfig pagosAplicadosBeanDaoConfig;
    private final DaoConfig pagosBeanDaoConfig;
    private final DaoConfig preciosBeanDaoConfig;
    private final DaoConfig productosBeanDaoConfig;
    private final DaoConfig productosBitacoraBeanDaoConfig;
    private final DaoConfig recibosBeanDaoConfig;
    private final DaoConfig rutasBeanDaoConfig;
    private final DaoConfig secuenciasBeanDaoConfig;
    private final DaoConfig sesionBeanDaoConfig;
    private final DaoConfig tempDescuentoEncabezadoBeanDaoConfig;
    private final DaoConfig tipoClasificacionBeanDaoConfig;
    private final DaoConfig tokenBeanDaoConfig;
    private final DaoConfig transaccionCargaBeanDaoConfig;
    private final DaoConfig usuariosBeanDaoConfig;
    private final DaoConfig visitasBeanDaoConfig;
    /**
     * The 44 config fields, the 44 DAO fields, and the clone, construct, register, clear and
     * getter steps all follow the same entity order. Adding an entity means a line in each of
     * these seven lists.
     */
    private final DaoConfig visitasDetalleBeanDaoConfig;

    /**
     * Each DAO field is final and assigned once with new in the constructor. Every getter
     * therefore returns a non-null object, and the same one on every call for this session.
     */
    private final CajasBeanDao cajasBeanDao;
    private final CargaInventarioTempBeanDao cargaInventarioTempBeanDao;
    private final ClientesBeanDao clientesBeanDao;
    private final ClientesRutaBeanDao clientesRutaBeanDao;
    /**
     * Every CobranzaBean this DAO attaches gets it back as its myDao, so CobranzaBean.update
     * writes through here.
     */
    private final CobranzaBeanDao cobranzaBeanDao;
    /**
     * CobranzaBean.getListaPartidas queries a header's lines through this DAO.
     */
    private final CobranzaDetalleBeanDao cobranzaDetalleBeanDao;
    private final CobranzaRutaBeanDao cobranzaRutaBeanDao;
    private final ConfiguracionesBeanDao configuracionesBeanDao;
    private final ConteoBeanDao conteoBeanDao;
    private final DescuentoEncabezadoBeanDao descuentoEncabezadoBeanDao;
    private final DescuentoRutasBeanDao descuentoRutasBeanDao;
    private final DescuentosClientesBeanDao descuentosClientesBeanDao;
    private final DescuentosProductosBeanDao descuentosProductosBeanDao;
    private final DevolucionesBeanDao devolucionesBeanDao;
    private final DiasSemanaBeanDao diasSemanaBeanDao;
    private final DisponibilidadInventarioPedidosBeanDao disponibilidadInventarioPedidosBeanDao;
    private final DocumentosBeanDao documentosBeanDao;
    private final DocumentosDetalleBeanDao documentosDetalleBeanDao;
    private final ImpresoraBeanDao impresoraBeanDao;
    private final InventarioInicialBeanDao inventarioInicialBeanDao;
    private final InventarioInicialDetalleBeanDao inventarioInicialDetalleBeanDao;
    private final InventarioRutaBeanDao inventarioRutaBeanDao;
    private final JornadaBeanDao jornadaBeanDao;
    private final ListasBeanDao listasBeanDao;
    private final OfertasBeanDao ofertasBeanDao;
    private final OfertasClientesBeanDao ofertasClientesBeanDao;
    private final OfertasDetalleBeanDao ofertasDetalleBeanDao;
    private final OfertasRutasBeanDao ofertasRutasBeanDao;
    private final PagosAplicadosBeanDao pagosAplicadosBeanDao;
    private final PagosBeanDao pagosBeanDao;
    private final PreciosBeanDao preciosBeanDao;
    private final ProductosBeanDao productosBeanDao;
    private final ProductosBitacoraBeanDao productosBitacoraBeanDao;
    private final RecibosBeanDao recibosBeanDao;
    private final RutasBeanDao rutasBeanDao;
    private final SecuenciasBeanDao secuenciasBeanDao;
    private final SesionBeanDao sesionBeanDao;
    private final TempDescuentoEncabezadoBeanDao tempDescuentoEncabezadoBeanDao;
    private final TipoClasificacionBeanDao tipoClasificacionBeanDao;
    private final TokenBeanDao tokenBeanDao;
    private final TransaccionCargaBeanDao transaccionCargaBeanDao;
    private final UsuariosBeanDao usuariosBeanDao;
    private final VisitasBeanDao visitasBeanDao;
    private final VisitasDetalleBeanDao visitasDetalleBeanDao;

    /**
     * Each DAO gets a clone of its registered config, so the identity scope set here belongs to
     * this session only. registerDao lets the session's generic insert, load and delete find the
     * DAO by entity class.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // AbstractDaoSession keeps db for its runInTx and callInTx transactions. The DAOs
        // themselves work on the database held in their configs.
        super(db);

        // If the map has no entry for a class, get returns null and clone throws
        // NullPointerException. daoConfigMap must therefore hold a config for every one of the 44
        // DAO classes, or no session is built. The clone is a new config that shares the table
        // metadata but has no scope of its own yet.
        cajasBeanDaoConfig = daoConfigMap.get(CajasBeanDao.class).clone();
        // With IdentityScopeType.None the config gets no scope and each load builds a new object;
        // with Session it gets a scope keyed by id. This must run before the DAO is built below,
        // because the AbstractDao constructor reads the scope from the config once and keeps it.
        cajasBeanDaoConfig.initIdentityScope(type);

        cargaInventarioTempBeanDaoConfig = daoConfigMap.get(CargaInventarioTempBeanDao.class).clone();
        cargaInventarioTempBeanDaoConfig.initIdentityScope(type);

        clientesBeanDaoConfig = daoConfigMap.get(ClientesBeanDao.class).clone();
        clientesBeanDaoConfig.initIdentityScope(type);

        clientesRutaBeanDaoConfig = daoConfigMap.get(ClientesRutaBeanDao.class).clone();
        clientesRutaBeanDaoConfig.initIdentityScope(type);

        cobranzaBeanDaoConfig = daoConfigMap.get(CobranzaBeanDao.class).clone();
        // Example: with a Session scope, loading cobranza 5 from two screens returns one
        // CobranzaBean. A listaPartidas list cached on it by getListaPartidas is then seen by both
        // screens.
        cobranzaBeanDaoConfig.initIdentityScope(type);

        cobranzaDetalleBeanDaoConfig = daoConfigMap.get(CobranzaDetalleBeanDao.class).clone();
        cobranzaDetalleBeanDaoConfig.initIdentityScope(type);

        cobranzaRutaBeanDaoConfig = daoConfigMap.get(CobranzaRutaBeanDao.class).clone();
        cobranzaRutaBeanDaoConfig.initIdentityScope(type);

        configuracionesBeanDaoConfig = daoConfigMap.get(ConfiguracionesBeanDao.class).clone();
        configuracionesBeanDaoConfig.initIdentityScope(type);

        conteoBeanDaoConfig = daoConfigMap.get(ConteoBeanDao.class).clone();
        conteoBeanDaoConfig.initIdentityScope(type);

        descuentoEncabezadoBeanDaoConfig = daoConfigMap.get(DescuentoEncabezadoBeanDao.class).clone();
        descuentoEncabezadoBeanDaoConfig.initIdentityScope(type);

        descuentoRutasBeanDaoConfig = daoConfigMap.get(DescuentoRutasBeanDao.class).clone();
        descuentoRutasBeanDaoConfig.initIdentityScope(type);

        descuentosClientesBeanDaoConfig = daoConfigMap.get(DescuentosClientesBeanDao.class).clone();
        descuentosClientesBeanDaoConfig.initIdentityScope(type);

        descuentosProductosBeanDaoConfig = daoConfigMap.get(DescuentosProductosBeanDao.class).clone();
        descuentosProductosBeanDaoConfig.initIdentityScope(type);

        devolucionesBeanDaoConfig = daoConfigMap.get(DevolucionesBeanDao.class).clone();
        devolucionesBeanDaoConfig.initIdentityScope(type);

        diasSemanaBeanDaoConfig = daoConfigMap.get(DiasSemanaBeanDao.class).clone();
        diasSemanaBeanDaoConfig.initIdentityScope(type);

        disponibilidadInventarioPedidosBeanDaoConfig = daoConfigMap.get(DisponibilidadInventarioPedidosBeanDao.class).clone();
        disponibilidadInventarioPedidosBeanDaoConfig.initIdentityScope(type);

        documentosBeanDaoConfig = daoConfigMap.get(DocumentosBeanDao.class).clone();
        documentosBeanDaoConfig.initIdentityScope(type);

        documentosDetalleBeanDaoConfig = daoConfigMap.get(DocumentosDetalleBeanDao.class).clone();
        documentosDetalleBeanDaoConfig.initIdentityScope(type);

        impresoraBeanDaoConfig = daoConfigMap.get(ImpresoraBeanDao.class).clone();
        impresoraBeanDaoConfig.initIdentityScope(type);

        inventarioInicialBeanDaoConfig = daoConfigMap.get(InventarioInicialBeanDao.class).clone();
        inventarioInicialBeanDaoConfig.initIdentityScope(type);

        inventarioInicialDetalleBeanDaoConfig = daoConfigMap.get(InventarioInicialDetalleBeanDao.class).clone();
        inventarioInicialDetalleBeanDaoConfig.initIdentityScope(type);

        inventarioRutaBeanDaoConfig = daoConfigMap.get(InventarioRutaBeanDao.class).clone();
        inventarioRutaBeanDaoConfig.initIdentityScope(type);

        jornadaBeanDaoConfig = daoConfigMap.get(JornadaBeanDao.class).clone();
        jornadaBeanDaoConfig.initIdentityScope(type);

        listasBeanDaoConfig = daoConfigMap.get(ListasBeanDao.class).clone();
        listasBeanDaoConfig.initIdentityScope(type);

        ofertasBeanDaoConfig = daoConfigMap.get(OfertasBeanDao.class).clone();
        ofertasBeanDaoConfig.initIdentityScope(type);

        ofertasClientesBeanDaoConfig = daoConfigMap.get(OfertasClientesBeanDao.class).clone();
        ofertasClientesBeanDaoConfig.initIdentityScope(type);

        ofertasDetalleBeanDaoConfig = daoConfigMap.get(OfertasDetalleBeanDao.class).clone();
        ofertasDetalleBeanDaoConfig.initIdentityScope(type);

        ofertasRutasBeanDaoConfig = daoConfigMap.get(OfertasRutasBeanDao.class).clone();
        ofertasRutasBeanDaoConfig.initIdentityScope(type);

        pagosAplicadosBeanDaoConfig = daoConfigMap.get(PagosAplicadosBeanDao.class).clone();
        pagosAplicadosBeanDaoConfig.initIdentityScope(type);

        pagosBeanDaoConfig = daoConfigMap.get(PagosBeanDao.class).clone();
        pagosBeanDaoConfig.initIdentityScope(type);

        preciosBeanDaoConfig = daoConfigMap.get(PreciosBeanDao.class).clone();
        preciosBeanDaoConfig.initIdentityScope(type);

        productosBeanDaoConfig = daoConfigMap.get(ProductosBeanDao.class).clone();
        productosBeanDaoConfig.initIdentityScope(type);

        productosBitacoraBeanDaoConfig = daoConfigMap.get(ProductosBitacoraBeanDao.class).clone();
        productosBitacoraBeanDaoConfig.initIdentityScope(type);

        recibosBeanDaoConfig = daoConfigMap.get(RecibosBeanDao.class).clone();
        recibosBeanDaoConfig.initIdentityScope(type);

        rutasBeanDaoConfig = daoConfigMap.get(RutasBeanDao.class).clone();
        rutasBeanDaoConfig.initIdentityScope(type);

        secuenciasBeanDaoConfig = daoConfigMap.get(SecuenciasBeanDao.class).clone();
        secuenciasBeanDaoConfig.initIdentityScope(type);

        sesionBeanDaoConfig = daoConfigMap.get(SesionBeanDao.class).clone();
        sesionBeanDaoConfig.initIdentityScope(type);

        tempDescuentoEncabezadoBeanDaoConfig = daoConfigMap.get(TempDescuentoEncabezadoBeanDao.class).clone();
        tempDescuentoEncabezadoBeanDaoConfig.initIdentityScope(type);

        tipoClasificacionBeanDaoConfig = daoConfigMap.get(TipoClasificacionBeanDao.class).clone();
        tipoClasificacionBeanDaoConfig.initIdentityScope(type);

        tokenBeanDaoConfig = daoConfigMap.get(TokenBeanDao.class).clone();
        tokenBeanDaoConfig.initIdentityScope(type);

        transaccionCargaBeanDaoConfig = daoConfigMap.get(TransaccionCargaBeanDao.class).clone();
        transaccionCargaBeanDaoConfig.initIdentityScope(type);

        usuariosBeanDaoConfig = daoConfigMap.get(UsuariosBeanDao.class).clone();
        usuariosBeanDaoConfig.initIdentityScope(type);

        visitasBeanDaoConfig = daoConfigMap.get(VisitasBeanDao.class).clone();
        visitasBeanDaoConfig.initIdentityScope(type);

        visitasDetalleBeanDaoConfig = daoConfigMap.get(VisitasDetalleBeanDao.class).clone();
        // After this line every config has its scope, which the DAO constructors below rely on.
        visitasDetalleBeanDaoConfig.initIdentityScope(type);

        // Runs only after all 44 configs have a scope, since each DAO takes its scope from its
        // config when it is built. Passing this lets each DAO attach its beans to this session.
        cajasBeanDao = new CajasBeanDao(cajasBeanDaoConfig, this);
        cargaInventarioTempBeanDao = new CargaInventarioTempBeanDao(cargaInventarioTempBeanDaoConfig, this);
        clientesBeanDao = new ClientesBeanDao(clientesBeanDaoConfig, this);
        clientesRutaBeanDao = new ClientesRutaBeanDao(clientesRutaBeanDaoConfig, this);
        // The two-argument constructor is the one that stores the session, which CobranzaBeanDao
        // then hands to every bean in attachEntity.
        cobranzaBeanDao = new CobranzaBeanDao(cobranzaBeanDaoConfig, this);
        cobranzaDetalleBeanDao = new CobranzaDetalleBeanDao(cobranzaDetalleBeanDaoConfig, this);
        cobranzaRutaBeanDao = new CobranzaRutaBeanDao(cobranzaRutaBeanDaoConfig, this);
        configuracionesBeanDao = new ConfiguracionesBeanDao(configuracionesBeanDaoConfig, this);
        conteoBeanDao = new ConteoBeanDao(conteoBeanDaoConfig, this);
        descuentoEncabezadoBeanDao = new DescuentoEncabezadoBeanDao(descuentoEncabezadoBeanDaoConfig, this);
        descuentoRutasBeanDao = new DescuentoRutasBeanDao(descuentoRutasBeanDaoConfig, this);
        descuentosClientesBeanDao = new DescuentosClientesBeanDao(descuentosClientesBeanDaoConfig, this);
        descuentosProductosBeanDao = new DescuentosProductosBeanDao(descuentosProductosBeanDaoConfig, this);
        devolucionesBeanDao = new DevolucionesBeanDao(devolucionesBeanDaoConfig, this);
        diasSemanaBeanDao = new DiasSemanaBeanDao(diasSemanaBeanDaoConfig, this);
        disponibilidadInventarioPedidosBeanDao = new DisponibilidadInventarioPedidosBeanDao(disponibilidadInventarioPedidosBeanDaoConfig, this);
        documentosBeanDao = new DocumentosBeanDao(documentosBeanDaoConfig, this);
        documentosDetalleBeanDao = new DocumentosDetalleBeanDao(documentosDetalleBeanDaoConfig, this);
        impresoraBeanDao = new ImpresoraBeanDao(impresoraBeanDaoConfig, this);
        inventarioInicialBeanDao = new InventarioInicialBeanDao(inventarioInicialBeanDaoConfig, this);
        inventarioInicialDetalleBeanDao = new InventarioInicialDetalleBeanDao(inventarioInicialDetalleBeanDaoConfig, this);
        inventarioRutaBeanDao = new InventarioRutaBeanDao(inventarioRutaBeanDaoConfig, this);
        jornadaBeanDao = new JornadaBeanDao(jornadaBeanDaoConfig, this);
        listasBeanDao = new ListasBeanDao(listasBeanDaoConfig, this);
        ofertasBeanDao = new OfertasBeanDao(ofertasBeanDaoConfig, this);
        ofertasClientesBeanDao = new OfertasClientesBeanDao(ofertasClientesBeanDaoConfig, this);
        ofertasDetalleBeanDao = new OfertasDetalleBeanDao(ofertasDetalleBeanDaoConfig, this);
        ofertasRutasBeanDao = new OfertasRutasBeanDao(ofertasRutasBeanDaoConfig, this);
        pagosAplicadosBeanDao = new PagosAplicadosBeanDao(pagosAplicadosBeanDaoConfig, this);
        pagosBeanDao = new PagosBeanDao(pagosBeanDaoConfig, this);
        preciosBeanDao = new PreciosBeanDao(preciosBeanDaoConfig, this);
        productosBeanDao = new ProductosBeanDao(productosBeanDaoConfig, this);
        productosBitacoraBeanDao = new ProductosBitacoraBeanDao(productosBitacoraBeanDaoConfig, this);
        recibosBeanDao = new RecibosBeanDao(recibosBeanDaoConfig, this);
        rutasBeanDao = new RutasBeanDao(rutasBeanDaoConfig, this);
        secuenciasBeanDao = new SecuenciasBeanDao(secuenciasBeanDaoConfig, this);
        sesionBeanDao = new SesionBeanDao(sesionBeanDaoConfig, this);
        tempDescuentoEncabezadoBeanDao = new TempDescuentoEncabezadoBeanDao(tempDescuentoEncabezadoBeanDaoConfig, this);
        tipoClasificacionBeanDao = new TipoClasificacionBeanDao(tipoClasificacionBeanDaoConfig, this);
        tokenBeanDao = new TokenBeanDao(tokenBeanDaoConfig, this);
        transaccionCargaBeanDao = new TransaccionCargaBeanDao(transaccionCargaBeanDaoConfig, this);
        usuariosBeanDao = new UsuariosBeanDao(usuariosBeanDaoConfig, this);
        visitasBeanDao = new VisitasBeanDao(visitasBeanDaoConfig, this);
        // After this line all 44 DAO fields are set, which the registerDao calls need.
        visitasDetalleBeanDao = new VisitasDetalleBeanDao(visitasDetalleBeanDaoConfig, this);

        // The session's generic insert, load, update and delete throw DaoException for an entity
        // class that was never registered, because the session finds the DAO only through these
        // registrations.
        registerDao(CajasBean.class, cajasBeanDao);
        registerDao(CargaInventarioTempBean.class, cargaInventarioTempBeanDao);
        registerDao(ClientesBean.class, clientesBeanDao);
        registerDao(ClientesRutaBean.class, clientesRutaBeanDao);
        // A CobranzaBean passed to the session's insert goes to cobranzaBeanDao and is attached
        // like one inserted through that DAO directly.
        registerDao(CobranzaBean.class, cobranzaBeanDao);
        registerDao(CobranzaDetalleBean.class, cobranzaDetalleBeanDao);
        registerDao(CobranzaRutaBean.class, cobranzaRutaBeanDao);
        registerDao(ConfiguracionesBean.class, configuracionesBeanDao);
        registerDao(ConteoBean.class, conteoBeanDao);
        registerDao(DescuentoEncabezadoBean.class, descuentoEncabezadoBeanDao);
        registerDao(DescuentoRutasBean.class, descuentoRutasBeanDao);
        registerDao(DescuentosClientesBean.class, descuentosClientesBeanDao);
        registerDao(DescuentosProductosBean.class, descuentosProductosBeanDao);
        registerDao(DevolucionesBean.class, devolucionesBeanDao);
        registerDao(DiasSemanaBean.class, diasSemanaBeanDao);
        registerDao(DisponibilidadInventarioPedidosBean.class, disponibilidadInventarioPedidosBeanDao);
        registerDao(DocumentosBean.class, documentosBeanDao);
        registerDao(DocumentosDetalleBean.class, documentosDetalleBeanDao);
        registerDao(ImpresoraBean.class, impresoraBeanDao);
        registerDao(InventarioInicialBean.class, inventarioInicialBeanDao);
        registerDao(InventarioInicialDetalleBean.class, inventarioInicialDetalleBeanDao);
        registerDao(InventarioRutaBean.class, inventarioRutaBeanDao);
        registerDao(JornadaBean.class, jornadaBeanDao);
        registerDao(ListasBean.class, listasBeanDao);
        registerDao(OfertasBean.class, ofertasBeanDao);
        registerDao(OfertasClientesBean.class, ofertasClientesBeanDao);
        registerDao(OfertasDetalleBean.class, ofertasDetalleBeanDao);
        registerDao(OfertasRutasBean.class, ofertasRutasBeanDao);
        registerDao(PagosAplicadosBean.class, pagosAplicadosBeanDao);
        registerDao(PagosBean.class, pagosBeanDao);
        registerDao(PreciosBean.class, preciosBeanDao);
        registerDao(ProductosBean.class, productosBeanDao);
        registerDao(ProductosBitacoraBean.class, productosBitacoraBeanDao);
        registerDao(RecibosBean.class, recibosBeanDao);
        registerDao(RutasBean.class, rutasBeanDao);
        registerDao(SecuenciasBean.class, secuenciasBeanDao);
        registerDao(SesionBean.class, sesionBeanDao);
        registerDao(TempDescuentoEncabezadoBean.class, tempDescuentoEncabezadoBeanDao);
        registerDao(TipoClasificacionBean.class, tipoClasificacionBeanDao);
        registerDao(TokenBean.class, tokenBeanDao);
        registerDao(TransaccionCargaBean.class, transaccionCargaBeanDao);
        registerDao(UsuariosBean.class, usuariosBeanDao);
        registerDao(VisitasBean.class, visitasBeanDao);
        // This is the last step of the constructor. An exception in any earlier pass, such as a
        // missing config, leaves the caller with no session at all.
        registerDao(VisitasDetalleBean.class, visitasDetalleBeanDao);
    }

    /**
     * Empties the identity scope of every DAO: later loads read the rows again instead of returning
     * the objects already in memory. The database is not touched.
     */
    public void clear() {
        // For a config with no scope (IdentityScopeType.None), clearIdentityScope does nothing.
        cajasBeanDaoConfig.clearIdentityScope();
        cargaInventarioTempBeanDaoConfig.clearIdentityScope();
        clientesBeanDaoConfig.clearIdentityScope();
        clientesRutaBeanDaoConfig.clearIdentityScope();
        // Example: after clear, loading cobranza 5 reads the row and returns a new CobranzaBean.
        // An older object still held by a caller keeps its cached cliente and listaPartidas, and
        // changes to one object are not seen through the other.
        cobranzaBeanDaoConfig.clearIdentityScope();
        cobranzaDetalleBeanDaoConfig.clearIdentityScope();
        cobranzaRutaBeanDaoConfig.clearIdentityScope();
        configuracionesBeanDaoConfig.clearIdentityScope();
        conteoBeanDaoConfig.clearIdentityScope();
        descuentoEncabezadoBeanDaoConfig.clearIdentityScope();
        descuentoRutasBeanDaoConfig.clearIdentityScope();
        descuentosClientesBeanDaoConfig.clearIdentityScope();
        descuentosProductosBeanDaoConfig.clearIdentityScope();
        devolucionesBeanDaoConfig.clearIdentityScope();
        diasSemanaBeanDaoConfig.clearIdentityScope();
        disponibilidadInventarioPedidosBeanDaoConfig.clearIdentityScope();
        documentosBeanDaoConfig.clearIdentityScope();
        documentosDetalleBeanDaoConfig.clearIdentityScope();
        impresoraBeanDaoConfig.clearIdentityScope();
        inventarioInicialBeanDaoConfig.clearIdentityScope();
        inventarioInicialDetalleBeanDaoConfig.clearIdentityScope();
        inventarioRutaBeanDaoConfig.clearIdentityScope();
        jornadaBeanDaoConfig.clearIdentityScope();
        listasBeanDaoConfig.clearIdentityScope();
        ofertasBeanDaoConfig.clearIdentityScope();
        ofertasClientesBeanDaoConfig.clearIdentityScope();
        ofertasDetalleBeanDaoConfig.clearIdentityScope();
        ofertasRutasBeanDaoConfig.clearIdentityScope();
        pagosAplicadosBeanDaoConfig.clearIdentityScope();
        pagosBeanDaoConfig.clearIdentityScope();
        preciosBeanDaoConfig.clearIdentityScope();
        productosBeanDaoConfig.clearIdentityScope();
        productosBitacoraBeanDaoConfig.clearIdentityScope();
        recibosBeanDaoConfig.clearIdentityScope();
        rutasBeanDaoConfig.clearIdentityScope();
        secuenciasBeanDaoConfig.clearIdentityScope();
        sesionBeanDaoConfig.clearIdentityScope();
        tempDescuentoEncabezadoBeanDaoConfig.clearIdentityScope();
        tipoClasificacionBeanDaoConfig.clearIdentityScope();
        tokenBeanDaoConfig.clearIdentityScope();
        transaccionCargaBeanDaoConfig.clearIdentityScope();
        usuariosBeanDaoConfig.clearIdentityScope();
        visitasBeanDaoConfig.clearIdentityScope();
        // Only the scopes are emptied; the DAOs, their configs and the registrations stay, so the
        // session goes on working after clear.
        visitasDetalleBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The DAO returned shares this session's scope. A DAO taken from a different DaoSession keeps
     * its own scope and returns a different object for the same row.
     */
    public CajasBeanDao getCajasBeanDao() {
        return cajasBeanDao;
    }

    public CargaInventarioTempBeanDao getCargaInventarioTempBeanDao() {
        return cargaInventarioTempBeanDao;
    }

    /**
     * Reached from CobranzaBean.getCliente through the session the bean was attached with.
     */
    public ClientesBeanDao getClientesBeanDao() {
        return clientesBeanDao;
    }

    public ClientesRutaBeanDao getClientesRutaBeanDao() {
        return clientesRutaBeanDao;
    }

    /**
     * Reached from CobranzaBean.__setDaoSession, which stores it as the bean's myDao. When that
     * method is given a null session, it skips this call.
     */
    public CobranzaBeanDao getCobranzaBeanDao() {
        return cobranzaBeanDao;
    }

    /**
     * Reached from CobranzaBean.getListaPartidas when the bean has no cached lines.
     */
    public CobranzaDetalleBeanDao getCobranzaDetalleBeanDao() {
        return cobranzaDetalleBeanDao;
    }

    public CobranzaRutaBeanDao getCobranzaRutaBeanDao() {
        return cobranzaRutaBeanDao;
    }

    public ConfiguracionesBeanDao getConfiguracionesBeanDao() {
        return configuracionesBeanDao;
    }

    public ConteoBeanDao getConteoBeanDao() {
        return conteoBeanDao;
    }

    public DescuentoEncabezadoBeanDao getDescuentoEncabezadoBeanDao() {
        return descuentoEncabezadoBeanDao;
    }

    public DescuentoRutasBeanDao getDescuentoRutasBeanDao() {
        return descuentoRutasBeanDao;
    }

    public DescuentosClientesBeanDao getDescuentosClientesBeanDao() {
        return descuentosClientesBeanDao;
    }

    public DescuentosProductosBeanDao getDescuentosProductosBeanDao() {
        return descuentosProductosBeanDao;
    }

    public DevolucionesBeanDao getDevolucionesBeanDao() {
        return devolucionesBeanDao;
    }

    public DiasSemanaBeanDao getDiasSemanaBeanDao() {
        return diasSemanaBeanDao;
    }

    public DisponibilidadInventarioPedidosBeanDao getDisponibilidadInventarioPedidosBeanDao() {
        return disponibilidadInventarioPedidosBeanDao;
    }

    public DocumentosBeanDao getDocumentosBeanDao() {
        return documentosBeanDao;
    }

    public DocumentosDetalleBeanDao getDocumentosDetalleBeanDao() {
        return documentosDetalleBeanDao;
    }

    public ImpresoraBeanDao getImpresoraBeanDao() {
        return impresoraBeanDao;
    }

    public InventarioInicialBeanDao getInventarioInicialBeanDao() {
        return inventarioInicialBeanDao;
    }

    public InventarioInicialDetalleBeanDao getInventarioInicialDetalleBeanDao() {
        return inventarioInicialDetalleBeanDao;
    }

    public InventarioRutaBeanDao getInventarioRutaBeanDao() {
        return inventarioRutaBeanDao;
    }

    public JornadaBeanDao getJornadaBeanDao() {
        return jornadaBeanDao;
    }

    public ListasBeanDao getListasBeanDao() {
        return listasBeanDao;
    }

    public OfertasBeanDao getOfertasBeanDao() {
        return ofertasBeanDao;
    }

    public OfertasClientesBeanDao getOfertasClientesBeanDao() {
        return ofertasClientesBeanDao;
    }

    public OfertasDetalleBeanDao getOfertasDetalleBeanDao() {
        return ofertasDetalleBeanDao;
    }

    public OfertasRutasBeanDao getOfertasRutasBeanDao() {
        return ofertasRutasBeanDao;
    }

    public PagosAplicadosBeanDao getPagosAplicadosBeanDao() {
        return pagosAplicadosBeanDao;
    }

    public PagosBeanDao getPagosBeanDao() {
        return pagosBeanDao;
    }

    public PreciosBeanDao getPreciosBeanDao() {
        return preciosBeanDao;
    }

    public ProductosBeanDao getProductosBeanDao() {
        return productosBeanDao;
    }

    public ProductosBitacoraBeanDao getProductosBitacoraBeanDao() {
        return productosBitacoraBeanDao;
    }

    public RecibosBeanDao getRecibosBeanDao() {
        return recibosBeanDao;
    }

    public RutasBeanDao getRutasBeanDao() {
        return rutasBeanDao;
    }

    public SecuenciasBeanDao getSecuenciasBeanDao() {
        return secuenciasBeanDao;
    }

    public SesionBeanDao getSesionBeanDao() {
        return sesionBeanDao;
    }

    public TempDescuentoEncabezadoBeanDao getTempDescuentoEncabezadoBeanDao() {
        return tempDescuentoEncabezadoBeanDao;
    }

    public TipoClasificacionBeanDao getTipoClasificacionBeanDao() {
        return tipoClasificacionBeanDao;
    }

    public TokenBeanDao getTokenBeanDao() {
        return tokenBeanDao;
    }

    public TransaccionCargaBeanDao getTransaccionCargaBeanDao() {
        return transaccionCargaBeanDao;
    }

    public UsuariosBeanDao getUsuariosBeanDao() {
        return usuariosBeanDao;
    }

    public VisitasBeanDao getVisitasBeanDao() {
        return visitasBeanDao;
    }

    /**
     * Like every getter above it, returns the instance built in the constructor, so callers may
     * keep it for as long as they keep the session.
     */
    public VisitasDetalleBeanDao getVisitasDetalleBeanDao() {
        return visitasDetalleBeanDao;
    }

}
