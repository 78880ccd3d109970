/*
 * Maps rows of the cobranzaDetalle SQLite table to CobranzaDetalleBean objects, through the
 * overrides greenDAO's AbstractDao calls when inserting, updating and loading. Properties fixes
 * each field's ordinal and column name, and createTable lays out the columns in that same order.
 * bindValues writes a bean into statement parameters at ordinal plus one, and both readEntity
 * forms read cursor columns at offset plus ordinal, so all four must change together. Wrapper and
 * String fields travel as nullable values, while double fields are NOT NULL columns, bound and
 * read with no null check. A cached query loads the rows that share one idCobranza.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "cobranzaDetalle".
*/
public class CobranzaDetalleBeanDao extends AbstractDao<CobranzaDetalleBean, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable, which use the literal rather
     * than this constant.
     */
    public static final String TABLENAME = "cobranzaDetalle";

    /**
     * Properties of entity CobranzaDetalleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the cursor offset and, plus one, the bind index, so Id is column 0 and bind
         * parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdCobranza = new Property(1, Long.class, "idCobranza", false, "ID_COBRANZA");
        public final static Property DOCUMENTO = new Property(2, String.class, "DOCUMENTO", false, "DOCUMENTO");
        /**
         * Underscores inside a field name are doubled in its column name, so NO_DOCUMENTO,
         * FECHA_VENCIMIENTO and RUTA_VENTA are stored in NO__DOCUMENTO, FECHA__VENCIMIENTO and
         * RUTA__VENTA; raw SQL must use those column names.
         */
        public final static Property NO_DOCUMENTO = new Property(3, String.class, "NO_DOCUMENTO", false, "NO__DOCUMENTO");
        public final static Property CLIENTE = new Property(4, Integer.class, "CLIENTE", false, "CLIENTE");
        public final static Property FECHA_VENCIMIENTO = new Property(5, String.class, "FECHA_VENCIMIENTO", false, "FECHA__VENCIMIENTO");
        public final static Property RUTA_VENTA = new Property(6, Integer.class, "RUTA_VENTA", false, "RUTA__VENTA");
        /**
         * Primitive double properties map to REAL NOT NULL columns, unlike the wrapper and String
         * types above, whose columns allow NULL.
         */
        public final static Property TOTAL = new Property(7, double.class, "TOTAL", false, "TOTAL");
        public final static Property REFERENCIA3 = new Property(8, String.class, "REFERENCIA3", false, "REFERENCIA3");
        public final static Property IMPUESTO4 = new Property(9, double.class, "IMPUESTO4", false, "IMPUESTO4");
        public final static Property SALDO = new Property(10, double.class, "SALDO", false, "SALDO");
        public final static Property IMPORTECAFE = new Property(11, double.class, "IMPORTECAFE", false, "IMPORTECAFE");
        public final static Property IMPORTEREPR = new Property(12, double.class, "IMPORTEREPR", false, "IMPORTEREPR");
        public final static Property LAT = new Property(13, double.class, "LAT", false, "LAT");
        public final static Property LON = new Property(14, double.class, "LON", false, "LON");
    }

    /**
     * Built lazily on the first _queryCobranzaBean_ListaPartidas call and reused afterwards; its
     * creation is guarded by synchronized (this).
     */
    private Query<CobranzaDetalleBean> cobranzaBean_ListaPartidasQuery;

    public CobranzaDetalleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CobranzaDetalleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without this prefix, CREATE fails when the table already exists; with it, the call can
        // run repeatedly.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals given in the trailing comments; because _id
        // is INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with NULL for it gets a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"cobranzaDetalle\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_COBRANZA\" INTEGER," + // 1: idCobranza
                "\"DOCUMENTO\" TEXT," + // 2: DOCUMENTO
                "\"NO__DOCUMENTO\" TEXT," + // 3: NO_DOCUMENTO
                "\"CLIENTE\" INTEGER," + // 4: CLIENTE
                "\"FECHA__VENCIMIENTO\" TEXT," + // 5: FECHA_VENCIMIENTO
                "\"RUTA__VENTA\" INTEGER," + // 6: RUTA_VENTA
                "\"TOTAL\" REAL NOT NULL ," + // 7: TOTAL
                "\"REFERENCIA3\" TEXT," + // 8: REFERENCIA3
                "\"IMPUESTO4\" REAL NOT NULL ," + // 9: IMPUESTO4
                "\"SALDO\" REAL NOT NULL ," + // 10: SALDO
                "\"IMPORTECAFE\" REAL NOT NULL ," + // 11: IMPORTECAFE
                "\"IMPORTEREPR\" REAL NOT NULL ," + // 12: IMPORTEREPR
                "\"LAT\" REAL NOT NULL ," + // 13: LAT
                "\"LON\" REAL NOT NULL );"); // 14: LON
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cobranzaDetalle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CobranzaDetalleBean entity) {
        // Clearing first means any nullable field skipped below is written as NULL, rather than
        // keeping a value bound by an earlier use of the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound when id is null lets the AUTOINCREMENT column assign the key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idCobranza = entity.getIdCobranza();
        if (idCobranza != null) {
            stmt.bindLong(2, idCobranza);
        }
 
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(3, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(4, NO_DOCUMENTO);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            // The Integer is unboxed and widened to long, since the statement binds all integers
            // as long.
            stmt.bindLong(5, CLIENTE);
        }
 
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(6, FECHA_VENCIMIENTO);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(7, RUTA_VENTA);
        }
        // Doubles are bound unconditionally to satisfy the NOT NULL columns; the index is ordinal
        // plus one, e.g. TOTAL with ordinal 7 goes to parameter 8 and SALDO with ordinal 10 to
        // parameter 11.
        stmt.bindDouble(8, entity.getTOTAL());
 
        String REFERENCIA3 = entity.getREFERENCIA3();
        if (REFERENCIA3 != null) {
            stmt.bindString(9, REFERENCIA3);
        }
        stmt.bindDouble(10, entity.getIMPUESTO4());
        stmt.bindDouble(11, entity.getSALDO());
        stmt.bindDouble(12, entity.getIMPORTECAFE());
        stmt.bindDouble(13, entity.getIMPORTEREPR());
        stmt.bindDouble(14, entity.getLAT());
        stmt.bindDouble(15, entity.getLON());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must stay identical in index order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CobranzaDetalleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idCobranza = entity.getIdCobranza();
        if (idCobranza != null) {
            stmt.bindLong(2, idCobranza);
        }
 
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(3, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(4, NO_DOCUMENTO);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(5, CLIENTE);
        }
 
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(6, FECHA_VENCIMIENTO);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(7, RUTA_VENTA);
        }
        stmt.bindDouble(8, entity.getTOTAL());
 
        String REFERENCIA3 = entity.getREFERENCIA3();
        if (REFERENCIA3 != null) {
            stmt.bindString(9, REFERENCIA3);
        }
        stmt.bindDouble(10, entity.getIMPUESTO4());
        stmt.bindDouble(11, entity.getSALDO());
        stmt.bindDouble(12, entity.getIMPORTECAFE());
        stmt.bindDouble(13, entity.getIMPORTEREPR());
        stmt.bindDouble(14, entity.getLAT());
        stmt.bindDouble(15, entity.getLON());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of this entity's block; a NULL _id yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CobranzaDetalleBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 15 id comes
        // from column 15 and LON from column 29; the argument order must follow the
        // CobranzaDetalleBean constructor's parameters, which run in Properties ordinal order.
        CobranzaDetalleBean entity = new CobranzaDetalleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idCobranza
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DOCUMENTO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NO_DOCUMENTO
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // CLIENTE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FECHA_VENCIMIENTO
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // RUTA_VENTA
            cursor.getDouble(offset + 7), // TOTAL
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // REFERENCIA3
            cursor.getDouble(offset + 9), // IMPUESTO4
            cursor.getDouble(offset + 10), // SALDO
            cursor.getDouble(offset + 11), // IMPORTECAFE
            cursor.getDouble(offset + 12), // IMPORTEREPR
            cursor.getDouble(offset + 13), // LAT
            cursor.getDouble(offset + 14) // LON
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CobranzaDetalleBean entity, int offset) {
        // Refills an existing instance in place and sets every field, so no value from the
        // previously loaded row survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdCobranza(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNO_DOCUMENTO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCLIENTE(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFECHA_VENCIMIENTO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRUTA_VENTA(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTOTAL(cursor.getDouble(offset + 7));
        entity.setREFERENCIA3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIMPUESTO4(cursor.getDouble(offset + 9));
        entity.setSALDO(cursor.getDouble(offset + 10));
        entity.setIMPORTECAFE(cursor.getDouble(offset + 11));
        entity.setIMPORTEREPR(cursor.getDouble(offset + 12));
        entity.setLAT(cursor.getDouble(offset + 13));
        entity.setLON(cursor.getDouble(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CobranzaDetalleBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the bean, so hasKey is true afterwards and later
        // updates or deletes find the row; with _id declared INTEGER PRIMARY KEY, rowid and _id
        // are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CobranzaDetalleBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CobranzaDetalleBean entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException;
        // a bean whose id is still null counts as not yet inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; the bean has a setter for every column, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }
    
    /** Internal query for the "cobranzaBean_ListaPartidas" relationship, filtered by idCobranza. */
    public List<CobranzaDetalleBean> _queryCobranzaBean_ListaPartidas(Long idCobranza) {
        // The lock keeps two threads from both building and assigning the cached query; later
        // calls only take it to find the field already set.
        synchronized (this) {
            if (cobranzaBean_ListaPartidasQuery == null) {
                QueryBuilder<CobranzaDetalleBean> queryBuilder = queryBuilder();
                // eq(null) just reserves parameter 0 as a placeholder; the real idCobranza is set
                // on each call below.
                queryBuilder.where(Properties.IdCobranza.eq(null));
                cobranzaBean_ListaPartidasQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot race with another thread using the shared cached query.
        Query<CobranzaDetalleBean> query = cobranzaBean_ListaPartidasQuery.forCurrentThread();
        query.setParameter(0, idCobranza);
        // Returns every row whose ID_COBRANZA matches, or an empty list when none does.
        return query.list();
    }

}
