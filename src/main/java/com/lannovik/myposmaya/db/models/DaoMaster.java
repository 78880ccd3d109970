/*
 * Builds and opens the app's local SQLite schema through greenDAO. One static pass creates or
 * drops the tables of 44 DAO classes, and the constructor registers the same 44 DAO classes so
 * sessions can hand out their DAOs. newSession wraps the shared database and the registered
 * configs in a DaoSession. The nested helpers tie this to Android's open flow: OpenHelper creates
 * every table when the database file is new, and DevOpenHelper answers a version change by
 * dropping and recreating all tables. Callers open a database through a helper, build a DaoMaster
 * on it, then take sessions from it.
 */
package com.lannovik.myposmaya.db.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both helpers and to the base class. Raising it makes Android call onUpgrade on an
     * existing file, which in DevOpenHelper wipes every table: a file stored as 1, opened once
     * this is 2, loses all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO gets the same ifNotExists flag. A table added to the schema needs a line here,
        // in dropAllTables and in the constructor's registration list, or it will be created but
        // not reachable from a session, or left behind on upgrade.
        CajasBeanDao.createTable(db, ifNotExists);
        CargaInventarioTempBeanDao.createTable(db, ifNotExists);
        ClientesBeanDao.createTable(db, ifNotExists);
        ClientesRutaBeanDao.createTable(db, ifNotExists);
        CobranzaBeanDao.createTable(db, ifNotExists);
        CobranzaDetalleBeanDao.createTable(db, ifNotExists);
        CobranzaRutaBeanDao.createTable(db, ifNotExists);
        ConfiguracionesBeanDao.createTable(db, ifNotExists);
        ConteoBeanDao.createTable(db, ifNotExists);
        DescuentoEncabezadoBeanDao.createTable(db, ifNotExists);
        DescuentoRutasBeanDao.createTable(db, ifNotExists);
        DescuentosClientesBeanDao.createTable(db, ifNotExists);
        DescuentosProductosBeanDao.createTable(db, ifNotExists);
        DevolucionesBeanDao.createTable(db, ifNotExists);
        DiasSemanaBeanDao.createTable(db, ifNotExists);
        DisponibilidadInventarioPedidosBeanDao.createTable(db, ifNotExists);
        DocumentosBeanDao.createTable(db, ifNotExists);
        DocumentosDetalleBeanDao.createTable(db, ifNotExists);
        ImpresoraBeanDao.createTable(db, ifNotExists);
        InventarioInicialBeanDao.createTable(db, ifNotExists);
        InventarioInicialDetalleBeanDao.createTable(db, ifNotExists);
        InventarioRutaBeanDao.createTable(db, ifNotExists);
        JornadaBeanDao.createTable(db, ifNotExists);
        ListasBeanDao.createTable(db, ifNotExists);
        OfertasBeanDao.createTable(db, ifNotExists);
        OfertasClientesBeanDao.createTable(db, ifNotExists);
        OfertasDetalleBeanDao.createTable(db, ifNotExists);
        OfertasRutasBeanDao.createTable(db, ifNotExists);
        PagosAplicadosBeanDao.createTable(db, ifNotExists);
        PagosBeanDao.createTable(db, ifNotExists);
        PreciosBeanDao.createTable(db, ifNotExists);
        ProductosBeanDao.createTable(db, ifNotExists);
        ProductosBitacoraBeanDao.createTable(db, ifNotExists);
        RecibosBeanDao.createTable(db, ifNotExists);
        RutasBeanDao.createTable(db, ifNotExists);
        SecuenciasBeanDao.createTable(db, ifNotExists);
        SesionBeanDao.createTable(db, ifNotExists);
        TempDescuentoEncabezadoBeanDao.createTable(db, ifNotExists);
        TipoClasificacionBeanDao.createTable(db, ifNotExists);
        TokenBeanDao.createTable(db, ifNotExists);
        TransaccionCargaBeanDao.createTable(db, ifNotExists);
        UsuariosBeanDao.createTable(db, ifNotExists);
        VisitasBeanDao.createTable(db, ifNotExists);
        VisitasDetalleBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops in the same order the tables were created, forwarding the flag to every DAO
        // unchanged. DevOpenHelper passes true, since an upgrade may meet a file that lacks some
        // of these tables.
        CajasBeanDao.dropTable(db, ifExists);
        CargaInventarioTempBeanDao.dropTable(db, ifExists);
        ClientesBeanDao.dropTable(db, ifExists);
        ClientesRutaBeanDao.dropTable(db, ifExists);
        CobranzaBeanDao.dropTable(db, ifExists);
        CobranzaDetalleBeanDao.dropTable(db, ifExists);
        CobranzaRutaBeanDao.dropTable(db, ifExists);
        ConfiguracionesBeanDao.dropTable(db, ifExists);
        ConteoBeanDao.dropTable(db, ifExists);
        DescuentoEncabezadoBeanDao.dropTable(db, ifExists);
        DescuentoRutasBeanDao.dropTable(db, ifExists);
        DescuentosClientesBeanDao.dropTable(db, ifExists);
        DescuentosProductosBeanDao.dropTable(db, ifExists);
        DevolucionesBeanDao.dropTable(db, ifExists);
        DiasSemanaBeanDao.dropTable(db, ifExists);
        DisponibilidadInventarioPedidosBeanDao.dropTable(db, ifExists);
        DocumentosBeanDao.dropTable(db, ifExists);
        DocumentosDetalleBeanDao.dropTable(db, ifExists);
        ImpresoraBeanDao.dropTable(db, ifExists);
        InventarioInicialBeanDao.dropTable(db, ifExists);
        InventarioInicialDetalleBeanDao.dropTable(db, ifExists);
        InventarioRutaBeanDao.dropTable(db, ifExists);
        JornadaBeanDao.dropTable(db, ifExists);
        ListasBeanDao.dropTable(db, ifExists);
        OfertasBeanDao.dropTable(db, ifExists);
        OfertasClientesBeanDao.dropTable(db, ifExists);
        OfertasDetalleBeanDao.dropTable(db, ifExists);
        OfertasRutasBeanDao.dropTable(db, ifExists);
        PagosAplicadosBeanDao.dropTable(db, ifExists);
        PagosBeanDao.dropTable(db, ifExists);
        PreciosBeanDao.dropTable(db, ifExists);
        ProductosBeanDao.dropTable(db, ifExists);
        ProductosBitacoraBeanDao.dropTable(db, ifExists);
        RecibosBeanDao.dropTable(db, ifExists);
        RutasBeanDao.dropTable(db, ifExists);
        SecuenciasBeanDao.dropTable(db, ifExists);
        SesionBeanDao.dropTable(db, ifExists);
        TempDescuentoEncabezadoBeanDao.dropTable(db, ifExists);
        TipoClasificacionBeanDao.dropTable(db, ifExists);
        TokenBeanDao.dropTable(db, ifExists);
        TransaccionCargaBeanDao.dropTable(db, ifExists);
        UsuariosBeanDao.dropTable(db, ifExists);
        VisitasBeanDao.dropTable(db, ifExists);
        VisitasDetalleBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the helper's version to SCHEMA_VERSION and defines table creation; how a version
     * change is handled is left to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * A non-null factory is forwarded so queries can build custom cursors; the two-argument
         * constructor keeps the default.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Android calls this only for a brand-new database file, so no table exists yet and
            // false is passed.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs for any upgrade whatever the two versions are. There is no per-version
            // migration, so every stored row is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables go first so that onCreate below, which passes ifNotExists false, never meets
            // an existing table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Shortcut that opens a writable database with the destructive DevOpenHelper and returns a
     * Session-scoped session. The helper is not kept, so nothing here closes it.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the framework database in greenDAO's StandardDatabase so both constructors end in the
     * same registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The base class keeps db and the version. Each registerDaoClass below adds a DAO config
        // to daoConfigMap, which every session built by this master receives.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CajasBeanDao.class);
        registerDaoClass(CargaInventarioTempBeanDao.class);
        registerDaoClass(ClientesBeanDao.class);
        registerDaoClass(ClientesRutaBeanDao.class);
        registerDaoClass(CobranzaBeanDao.class);
        registerDaoClass(CobranzaDetalleBeanDao.class);
        registerDaoClass(CobranzaRutaBeanDao.class);
        registerDaoClass(ConfiguracionesBeanDao.class);
        registerDaoClass(ConteoBeanDao.class);
        registerDaoClass(DescuentoEncabezadoBeanDao.class);
        registerDaoClass(DescuentoRutasBeanDao.class);
        registerDaoClass(DescuentosClientesBeanDao.class);
        registerDaoClass(DescuentosProductosBeanDao.class);
        registerDaoClass(DevolucionesBeanDao.class);
        registerDaoClass(DiasSemanaBeanDao.class);
        registerDaoClass(DisponibilidadInventarioPedidosBeanDao.class);
        registerDaoClass(DocumentosBeanDao.class);
        registerDaoClass(DocumentosDetalleBeanDao.class);
        registerDaoClass(ImpresoraBeanDao.class);
        registerDaoClass(InventarioInicialBeanDao.class);
        registerDaoClass(InventarioInicialDetalleBeanDao.class);
        registerDaoClass(InventarioRutaBeanDao.class);
        registerDaoClass(JornadaBeanDao.class);
        registerDaoClass(ListasBeanDao.class);
        registerDaoClass(OfertasBeanDao.class);
        registerDaoClass(OfertasClientesBeanDao.class);
        registerDaoClass(OfertasDetalleBeanDao.class);
        registerDaoClass(OfertasRutasBeanDao.class);
        registerDaoClass(PagosAplicadosBeanDao.class);
        registerDaoClass(PagosBeanDao.class);
        registerDaoClass(PreciosBeanDao.class);
        registerDaoClass(ProductosBeanDao.class);
        registerDaoClass(ProductosBitacoraBeanDao.class);
        registerDaoClass(RecibosBeanDao.class);
        registerDaoClass(RutasBeanDao.class);
        registerDaoClass(SecuenciasBeanDao.class);
        registerDaoClass(SesionBeanDao.class);
        registerDaoClass(TempDescuentoEncabezadoBeanDao.class);
        registerDaoClass(TipoClasificacionBeanDao.class);
        registerDaoClass(TokenBeanDao.class);
        registerDaoClass(TransaccionCargaBeanDao.class);
        registerDaoClass(UsuariosBeanDao.class);
        registerDaoClass(VisitasBeanDao.class);
        registerDaoClass(VisitasDetalleBeanDao.class);
    }
    
    /**
     * Session scope makes the session cache loaded entities by key, so repeated loads in one
     * session return the same object. All sessions from one master share its db and config map.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller pick the identity scope, for example IdentityScopeType.None to skip the
     * per-session entity cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
