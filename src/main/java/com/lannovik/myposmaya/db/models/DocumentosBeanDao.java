/*
 * Maps DocumentosBean objects to rows of the SQLite table "documentos" for greenDAO's AbstractDao,
 * which calls the binding and reading methods here when it inserts, updates, loads or refreshes
 * entities. Every method relies on one shared column order: a Properties ordinal is the cursor
 * offset used when reading and one less than the bind position used when writing, and createTable
 * declares the columns in that same order. An insert leaves the id unbound when it is null so that
 * SQLite assigns one, and updateKeyAfterInsert copies that key back into the bean. The deep
 * queries join each document to its row in "clientes" through CLIENTE_ID and need the DaoSession
 * given to the two-argument constructor.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "documentos".
*/
public class DocumentosBeanDao extends AbstractDao<DocumentosBean, Long> {

    /**
     * Table name for this DAO; createTable, dropTable and getSelectDeep each spell it out
     * literally rather than using this constant, so a rename has to change all of them.
     */
    public static final String TABLENAME = "documentos";

    /**
     * Properties of entity DocumentosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, bean property name, primary-key flag and
         * column name. The ordinal is the cursor offset in readEntity and the bind index minus one
         * in bindValues, so reordering entries here breaks both.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Folio = new Property(1, int.class, "folio", false, "FOLIO");
        public final static Property DOCUMENTO = new Property(2, Integer.class, "DOCUMENTO", false, "DOCUMENTO");
        /**
         * Column names are compared as text with the CREATE TABLE statement, including the doubled
         * underscore in NO__DOCUMENTO and the other names written that way; query conditions built
         * from these Properties fail if the two disagree.
         */
        public final static Property NO_DOCUMENTO = new Property(3, String.class, "NO_DOCUMENTO", false, "NO__DOCUMENTO");
        public final static Property TIPO_DOCUMENTO = new Property(4, String.class, "TIPO_DOCUMENTO", false, "TIPO__DOCUMENTO");
        public final static Property ClienteId = new Property(5, Long.class, "clienteId", false, "CLIENTE_ID");
        /**
         * The Java type is Date but the column is INTEGER, holding epoch milliseconds, while
         * FECHA_VENCIMIENTO and FECHA below are plain TEXT with no conversion.
         */
        public final static Property FECHA_EMISION = new Property(6, Date.class, "FECHA_EMISION", false, "FECHA__EMISION");
        public final static Property FECHA_VENCIMIENTO = new Property(7, String.class, "FECHA_VENCIMIENTO", false, "FECHA__VENCIMIENTO");
        public final static Property TIPO_ENTREGA = new Property(8, String.class, "TIPO_ENTREGA", false, "TIPO__ENTREGA");
        public final static Property MONTO_GRAVADO = new Property(9, Double.class, "MONTO_GRAVADO", false, "MONTO__GRAVADO");
        public final static Property MONTO_EXCENTO = new Property(10, Double.class, "MONTO_EXCENTO", false, "MONTO__EXCENTO");
        public final static Property MONTO_DESCUENTO = new Property(11, Double.class, "MONTO_DESCUENTO", false, "MONTO__DESCUENTO");
        public final static Property SUBTOTAL = new Property(12, Double.class, "SUBTOTAL", false, "SUBTOTAL");
        public final static Property IMPUESTO = new Property(13, Double.class, "IMPUESTO", false, "IMPUESTO");
        public final static Property TOTAL = new Property(14, Double.class, "TOTAL", false, "TOTAL");
        public final static Property JORNADA = new Property(15, Integer.class, "JORNADA", false, "JORNADA");
        public final static Property SALDO = new Property(16, Double.class, "SALDO", false, "SALDO");
        public final static Property DESCUENTO = new Property(17, Double.class, "DESCUENTO", false, "DESCUENTO");
        /**
         * Primitive int and double properties (folio, temporal, sinc, REFERENCIA3, IMPUESTO4,
         * Latitude, Longitude) map to NOT NULL columns and are always bound, so they read back as
         * numbers and never as null.
         */
        public final static Property Temporal = new Property(18, int.class, "temporal", false, "TEMPORAL");
        public final static Property Sinc = new Property(19, int.class, "sinc", false, "SINC");
        public final static Property Estado = new Property(20, String.class, "estado", false, "ESTADO");
        public final static Property Transaction = new Property(21, String.class, "transaction", false, "TRANSACTION");
        public final static Property CORRELATIVO = new Property(22, String.class, "CORRELATIVO", false, "CORRELATIVO");
        public final static Property RUTA = new Property(23, String.class, "RUTA", false, "RUTA");
        public final static Property USUARIO = new Property(24, String.class, "USUARIO", false, "USUARIO");
        public final static Property Status = new Property(25, String.class, "status", false, "STATUS");
        public final static Property REFERENCIA3 = new Property(26, double.class, "REFERENCIA3", false, "REFERENCIA3");
        public final static Property IMPUESTO4 = new Property(27, double.class, "IMPUESTO4", false, "IMPUESTO4");
        public final static Property FECHA = new Property(28, String.class, "FECHA", false, "FECHA");
        public final static Property Latitude = new Property(29, double.class, "Latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(30, double.class, "Longitude", false, "LONGITUDE");
        public final static Property REFERENCIA1 = new Property(31, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property FECHALARGA = new Property(32, String.class, "FECHALARGA", false, "FECHALARGA");
    }

    /**
     * Session stored on each attached entity and used by the deep queries to reach the clientes
     * DAO; it stays null when the one-argument constructor is used, so getSelectDeep and
     * loadCurrentDeep need the two-argument one.
     */
    private DaoSession daoSession;

    /**
     * SELECT prefix with both tables' columns, built on first use by getSelectDeep and reused
     * afterwards.
     */
    private String selectDeep;

    public DocumentosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DocumentosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the index statement, so with ifNotExists true both statements
        // leave an existing schema alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order and NOT NULL flags mirror the Properties ordinals and the primitive versus
        // boxed types; a new column has to be added here, in Properties, in both bindValues and in
        // both readEntity methods at the same position. AUTOINCREMENT on _id stops SQLite from
        // reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"documentos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLIO\" INTEGER NOT NULL ," + // 1: folio
                "\"DOCUMENTO\" INTEGER," + // 2: DOCUMENTO
                "\"NO__DOCUMENTO\" TEXT," + // 3: NO_DOCUMENTO
                "\"TIPO__DOCUMENTO\" TEXT," + // 4: TIPO_DOCUMENTO
                "\"CLIENTE_ID\" INTEGER," + // 5: clienteId
                "\"FECHA__EMISION\" INTEGER," + // 6: FECHA_EMISION
                "\"FECHA__VENCIMIENTO\" TEXT," + // 7: FECHA_VENCIMIENTO
                "\"TIPO__ENTREGA\" TEXT," + // 8: TIPO_ENTREGA
                "\"MONTO__GRAVADO\" REAL," + // 9: MONTO_GRAVADO
                "\"MONTO__EXCENTO\" REAL," + // 10: MONTO_EXCENTO
                "\"MONTO__DESCUENTO\" REAL," + // 11: MONTO_DESCUENTO
                "\"SUBTOTAL\" REAL," + // 12: SUBTOTAL
                "\"IMPUESTO\" REAL," + // 13: IMPUESTO
                "\"TOTAL\" REAL," + // 14: TOTAL
                "\"JORNADA\" INTEGER," + // 15: JORNADA
                "\"SALDO\" REAL," + // 16: SALDO
                "\"DESCUENTO\" REAL," + // 17: DESCUENTO
                "\"TEMPORAL\" INTEGER NOT NULL ," + // 18: temporal
                "\"SINC\" INTEGER NOT NULL ," + // 19: sinc
                "\"ESTADO\" TEXT," + // 20: estado
                "\"TRANSACTION\" TEXT," + // 21: transaction
                "\"CORRELATIVO\" TEXT," + // 22: CORRELATIVO
                "\"RUTA\" TEXT," + // 23: RUTA
                "\"USUARIO\" TEXT," + // 24: USUARIO
                "\"STATUS\" TEXT," + // 25: status
                "\"REFERENCIA3\" REAL NOT NULL ," + // 26: REFERENCIA3
                "\"IMPUESTO4\" REAL NOT NULL ," + // 27: IMPUESTO4
                "\"FECHA\" TEXT," + // 28: FECHA
                "\"LATITUDE\" REAL NOT NULL ," + // 29: Latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 30: Longitude
                "\"REFERENCIA1\" TEXT," + // 31: REFERENCIA1
                "\"FECHALARGA\" TEXT);"); // 32: FECHALARGA
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_documentos_FOLIO ON \"documentos\"" +
                " (\"FOLIO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes IDX_documentos_FOLIO, so no separate index
        // drop is needed; with ifExists false a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"documentos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentosBean entity) {
        // Statements are compiled once and reused for many entities, so old bindings are cleared
        // first; each null field below is then simply skipped, which leaves its slot unbound so
        // SQLite stores NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so the insert gets NULL for _id and SQLite picks
        // the next key, which updateKeyAfterInsert writes back into the bean.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are one-based, so column ordinal n is bound at n + 1; folio, ordinal 1,
        // goes to position 2.
        stmt.bindLong(2, entity.getFolio());
 
        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(4, NO_DOCUMENTO);
        }
 
        String TIPO_DOCUMENTO = entity.getTIPO_DOCUMENTO();
        if (TIPO_DOCUMENTO != null) {
            stmt.bindString(5, TIPO_DOCUMENTO);
        }
 
        Long clienteId = entity.getClienteId();
        if (clienteId != null) {
            stmt.bindLong(6, clienteId);
        }
 
        Date FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            // Stored as milliseconds since the epoch: a Date 1,500 ms after the epoch is written
            // as the INTEGER 1500 and rebuilt by new Date(1500) in readEntity.
            stmt.bindLong(7, FECHA_EMISION.getTime());
        }

        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(8, FECHA_VENCIMIENTO);
        }

        String TIPO_ENTREGA = entity.getTIPO_ENTREGA();
        if (TIPO_ENTREGA != null) {
            stmt.bindString(9, TIPO_ENTREGA);
        }

        Double MONTO_GRAVADO = entity.getMONTO_GRAVADO();
        if (MONTO_GRAVADO != null) {
            stmt.bindDouble(10, MONTO_GRAVADO);
        }

        Double MONTO_EXCENTO = entity.getMONTO_EXCENTO();
        if (MONTO_EXCENTO != null) {
            stmt.bindDouble(11, MONTO_EXCENTO);
        }

        Double MONTO_DESCUENTO = entity.getMONTO_DESCUENTO();
        if (MONTO_DESCUENTO != null) {
            stmt.bindDouble(12, MONTO_DESCUENTO);
        }

        Double SUBTOTAL = entity.getSUBTOTAL();
        if (SUBTOTAL != null) {
            stmt.bindDouble(13, SUBTOTAL);
        }

        Double IMPUESTO = entity.getIMPUESTO();
        if (IMPUESTO != null) {
            stmt.bindDouble(14, IMPUESTO);
        }

        Double TOTAL = entity.getTOTAL();
        if (TOTAL != null) {
            stmt.bindDouble(15, TOTAL);
        }

        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            // The Integer widens to long for bindLong; readEntity narrows it back with getInt.
            stmt.bindLong(16, JORNADA);
        }

        Double SALDO = entity.getSALDO();
        if (SALDO != null) {
            stmt.bindDouble(17, SALDO);
        }

        Double DESCUENTO = entity.getDESCUENTO();
        if (DESCUENTO != null) {
            stmt.bindDouble(18, DESCUENTO);
        }
        // temporal and sinc are primitive ints and bound unconditionally, matching their NOT NULL
        // columns; a field never set is written as 0.
        stmt.bindLong(19, entity.getTemporal());
        stmt.bindLong(20, entity.getSinc());
 
        String estado = entity.getEstado();
        if (estado != null) {
            stmt.bindString(21, estado);
        }
 
        String transaction = entity.getTransaction();
        if (transaction != null) {
            stmt.bindString(22, transaction);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(23, CORRELATIVO);
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(24, RUTA);
        }
 
        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(25, USUARIO);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
        // REFERENCIA3 and IMPUESTO4 are primitive doubles, always bound so the NOT NULL constraint
        // is met.
        stmt.bindDouble(27, entity.getREFERENCIA3());
        stmt.bindDouble(28, entity.getIMPUESTO4());
 
        String FECHA = entity.getFECHA();
        if (FECHA != null) {
            stmt.bindString(29, FECHA);
        }
        // Coordinates are always bound; a bean whose coordinates were never set stores 0.0 for
        // both.
        stmt.bindDouble(30, entity.getLatitude());
        stmt.bindDouble(31, entity.getLongitude());
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(32, REFERENCIA1);
        }
 
        String FECHALARGA = entity.getFECHALARGA();
        if (FECHALARGA != null) {
            // FECHALARGA is the last column, ordinal 32, so it takes the last position, 33.
            stmt.bindString(33, FECHALARGA);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentosBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two have to stay in step, or the columns written would depend on which statement type
        // greenDAO hands in.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFolio());
 
        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(4, NO_DOCUMENTO);
        }
 
        String TIPO_DOCUMENTO = entity.getTIPO_DOCUMENTO();
        if (TIPO_DOCUMENTO != null) {
            stmt.bindString(5, TIPO_DOCUMENTO);
        }
 
        Long clienteId = entity.getClienteId();
        if (clienteId != null) {
            stmt.bindLong(6, clienteId);
        }
 
        Date FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindLong(7, FECHA_EMISION.getTime());
        }
 
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(8, FECHA_VENCIMIENTO);
        }
 
        String TIPO_ENTREGA = entity.getTIPO_ENTREGA();
        if (TIPO_ENTREGA != null) {
            stmt.bindString(9, TIPO_ENTREGA);
        }
 
        Double MONTO_GRAVADO = entity.getMONTO_GRAVADO();
        if (MONTO_GRAVADO != null) {
            stmt.bindDouble(10, MONTO_GRAVADO);
        }
 
        Double MONTO_EXCENTO = entity.getMONTO_EXCENTO();
        if (MONTO_EXCENTO != null) {
            stmt.bindDouble(11, MONTO_EXCENTO);
        }
 
        Double MONTO_DESCUENTO = entity.getMONTO_DESCUENTO();
        if (MONTO_DESCUENTO != null) {
            stmt.bindDouble(12, MONTO_DESCUENTO);
        }
 
        Double SUBTOTAL = entity.getSUBTOTAL();
        if (SUBTOTAL != null) {
            stmt.bindDouble(13, SUBTOTAL);
        }
 
        Double IMPUESTO = entity.getIMPUESTO();
        if (IMPUESTO != null) {
            stmt.bindDouble(14, IMPUESTO);
        }
 
        Double TOTAL = entity.getTOTAL();
        if (TOTAL != null) {
            stmt.bindDouble(15, TOTAL);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(16, JORNADA);
        }
 
        Double SALDO = entity.getSALDO();
        if (SALDO != null) {
            stmt.bindDouble(17, SALDO);
        }
 
        Double DESCUENTO = entity.getDESCUENTO();
        if (DESCUENTO != null) {
            stmt.bindDouble(18, DESCUENTO);
        }
        stmt.bindLong(19, entity.getTemporal());
        stmt.bindLong(20, entity.getSinc());
 
        String estado = entity.getEstado();
        if (estado != null) {
            stmt.bindString(21, estado);
        }
 
        String transaction = entity.getTransaction();
        if (transaction != null) {
            stmt.bindString(22, transaction);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(23, CORRELATIVO);
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(24, RUTA);
        }
 
        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(25, USUARIO);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(26, status);
        }
        stmt.bindDouble(27, entity.getREFERENCIA3());
        stmt.bindDouble(28, entity.getIMPUESTO4());
 
        String FECHA = entity.getFECHA();
        if (FECHA != null) {
            stmt.bindString(29, FECHA);
        }
        stmt.bindDouble(30, entity.getLatitude());
        stmt.bindDouble(31, entity.getLongitude());
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(32, REFERENCIA1);
        }
 
        String FECHALARGA = entity.getFECHALARGA();
        if (FECHALARGA != null) {
            stmt.bindString(33, FECHALARGA);
        }
    }

    @Override
    protected final void attachEntity(DocumentosBean entity) {
        super.attachEntity(entity);
        // After the base class has attached the entity, this DAO's session is stored on the bean,
        // and it is null if the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the row: 0 for plain queries, while a
        // joined row can place them after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DocumentosBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column ordinals;
        // nullable columns are checked with isNull first so SQL NULL becomes Java null and not 0.
        // folio, temporal, sinc, REFERENCIA3, IMPUESTO4, Latitude and Longitude are read without
        // that check because createTable declares them NOT NULL.
        DocumentosBean entity = new DocumentosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // folio
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // DOCUMENTO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NO_DOCUMENTO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TIPO_DOCUMENTO
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // clienteId
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // FECHA_EMISION
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FECHA_VENCIMIENTO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TIPO_ENTREGA
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // MONTO_GRAVADO
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // MONTO_EXCENTO
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // MONTO_DESCUENTO
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // SUBTOTAL
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // IMPUESTO
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // TOTAL
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // JORNADA
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // SALDO
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // DESCUENTO
            cursor.getInt(offset + 18), // temporal
            cursor.getInt(offset + 19), // sinc
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // estado
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // transaction
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CORRELATIVO
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // RUTA
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // USUARIO
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // status
            cursor.getDouble(offset + 26), // REFERENCIA3
            cursor.getDouble(offset + 27), // IMPUESTO4
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // FECHA
            cursor.getDouble(offset + 29), // Latitude
            cursor.getDouble(offset + 30), // Longitude
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // REFERENCIA1
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // FECHALARGA
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DocumentosBean entity, int offset) {
        // Overwrites every field of an existing bean in place instead of creating one, and has to
        // read the same offsets as the constructor version above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolio(cursor.getInt(offset + 1));
        entity.setDOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNO_DOCUMENTO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTIPO_DOCUMENTO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClienteId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // Rebuilds the Date from stored milliseconds; a NULL column stays null instead of becoming
        // the epoch.
        entity.setFECHA_EMISION(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setFECHA_VENCIMIENTO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTIPO_ENTREGA(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMONTO_GRAVADO(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setMONTO_EXCENTO(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setMONTO_DESCUENTO(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSUBTOTAL(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setIMPUESTO(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setTOTAL(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setJORNADA(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSALDO(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setDESCUENTO(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        // No null check for these NOT NULL columns.
        entity.setTemporal(cursor.getInt(offset + 18));
        entity.setSinc(cursor.getInt(offset + 19));
        entity.setEstado(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTransaction(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCORRELATIVO(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRUTA(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUSUARIO(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStatus(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setREFERENCIA3(cursor.getDouble(offset + 26));
        entity.setIMPUESTO4(cursor.getDouble(offset + 27));
        entity.setFECHA(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLatitude(cursor.getDouble(offset + 29));
        entity.setLongitude(cursor.getDouble(offset + 30));
        entity.setREFERENCIA1(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFECHALARGA(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DocumentosBean entity, long rowId) {
        // rowId is the key SQLite assigned on insert; storing it in the bean lets later updates
        // and deletes address the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DocumentosBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DocumentosBean entity) {
        // Unlike getKey this dereferences the entity, so it must not be null; a bean that has no
        // id yet answers false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and refreshes on these entities.
        return true;
    }
    
    protected String getSelectDeep() {
        // Built once, since neither table's column list changes while the program runs.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Document columns come first under alias T, then client columns under T0;
            // loadCurrentDeep counts on this order to find where the client part starts.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getClientesBeanDao().getAllColumns());
            builder.append(" FROM documentos T");
            // LEFT JOIN keeps documents whose CLIENTE_ID is NULL or matches no client, so their
            // client columns come back NULL instead of the document being dropped from the result.
            builder.append(" LEFT JOIN clientes T0 ON T.\"CLIENTE_ID\"=T0.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DocumentosBean loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the document from column 0 on; lock tells the base class whether it must take the
        // identity-scope lock itself.
        DocumentosBean entity = loadCurrent(cursor, 0, lock);
        // Client columns begin right after the document's 33 columns, so with this schema offset
        // is 33 and the client's _id sits at column 33.
        int offset = getAllColumns().length;

        // The client is read from that offset with the clientes DAO's own mapping and then set on
        // the document.
        ClientesBean cliente = loadCurrentOther(daoSession.getClientesBeanDao(), cursor, offset);
        entity.setCliente(cliente);

        return entity;    
    }

    public DocumentosBean loadDeep(Long key) {
        // Key lookup works with one primary-key column; assertSinglePk fails otherwise.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key condition with the T alias, so it cannot be confused with the
        // clients' own _id column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes string arguments, so the key is passed as decimal text: 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row, which a primary-key match should not produce,
            // throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single read is not already running under the
            // identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DocumentosBean objects. */
    public List<DocumentosBean> loadAllDeepFromCursor(Cursor cursor) {
        // Capacity is preset to the row count so the list does not grow while it fills.
        int count = cursor.getCount();
        List<DocumentosBean> list = new ArrayList<DocumentosBean>(count);
        
        // An empty cursor skips all of this and returns an empty list without touching the
        // identity scope.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count entries up
            // front, which is why each row below is loaded with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocked in finally so that an exception while reading a row does not leave the
                // scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // The cursor is left open for the caller to close, unlike in loadDeepAllAndCloseCursor.
        return list;
    }
    
    protected List<DocumentosBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor whether loading succeeds or throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DocumentosBean> queryDeep(String where, String... selectionArgs) {
        // where is appended verbatim after the SELECT prefix, so it must start with its own
        // keyword, as in "WHERE T.SINC = ?" with selectionArgs {"0"}; columns need the T or T0
        // alias because both tables have an _id column.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArgs);
        // Every matching row is loaded together with its client, and the cursor is closed before
        // the list is returned.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
