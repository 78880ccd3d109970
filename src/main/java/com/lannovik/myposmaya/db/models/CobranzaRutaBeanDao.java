/*
 * Maps rows of the cobranzaruta SQLite table to CobranzaRutaBean objects through the AbstractDao
 * overrides that greenDAO calls when inserting, updating and loading. The Properties ordinals, the
 * column order in createTable, the bind indexes in bindValues (ordinal plus one) and the cursor
 * offsets in readEntity all follow one sequence, from id to SALDO, and must be edited together.
 * Wrapper and String fields go to nullable columns, while the four double fields, REFERENCIA3
 * among them, are REAL NOT NULL columns that are bound and read without null checks.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cobranzaruta".
*/
public class CobranzaRutaBeanDao extends AbstractDao<CobranzaRutaBean, Long> {

    /**
     * Must match the literal table name in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "cobranzaruta";

    /**
     * Properties of entity CobranzaRutaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Constructor arguments are ordinal, Java type, field name, primary-key flag and column
         * name; ordinal 0 makes Id the first cursor column and bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DOCUMENTO = new Property(1, String.class, "DOCUMENTO", false, "DOCUMENTO");
        /**
         * Column names double each inner underscore, so NO_DOCUMENTO, FECHA_VENCIMIENTO and
         * RUTA_VENTA are stored in NO__DOCUMENTO, FECHA__VENCIMIENTO and RUTA__VENTA; raw SQL must
         * use those names.
         */
        public final static Property NO_DOCUMENTO = new Property(2, String.class, "NO_DOCUMENTO", false, "NO__DOCUMENTO");
        public final static Property CLIENTE = new Property(3, Integer.class, "CLIENTE", false, "CLIENTE");
        public final static Property FECHA_VENCIMIENTO = new Property(4, String.class, "FECHA_VENCIMIENTO", false, "FECHA__VENCIMIENTO");
        public final static Property RUTA_VENTA = new Property(5, Integer.class, "RUTA_VENTA", false, "RUTA__VENTA");
        public final static Property TOTAL = new Property(6, double.class, "TOTAL", false, "TOTAL");
        /**
         * REFERENCIA3 is a double here, so its column is REAL NOT NULL and cannot hold NULL.
         */
        public final static Property REFERENCIA3 = new Property(7, double.class, "REFERENCIA3", false, "REFERENCIA3");
        public final static Property IMPUESTO4 = new Property(8, double.class, "IMPUESTO4", false, "IMPUESTO4");
        public final static Property SALDO = new Property(9, double.class, "SALDO", false, "SALDO");
    }


    public CobranzaRutaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CobranzaRutaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call succeed when the table is already present; without it,
        // SQLite reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Properties ordinals given in the trailing comments; the AUTOINCREMENT
        // _id receives a fresh value whenever an insert binds NULL for it.
        db.execSQL("CREATE TABLE " + constraint + "\"cobranzaruta\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOCUMENTO\" TEXT," + // 1: DOCUMENTO
                "\"NO__DOCUMENTO\" TEXT," + // 2: NO_DOCUMENTO
                "\"CLIENTE\" INTEGER," + // 3: CLIENTE
                "\"FECHA__VENCIMIENTO\" TEXT," + // 4: FECHA_VENCIMIENTO
                "\"RUTA__VENTA\" INTEGER," + // 5: RUTA_VENTA
                "\"TOTAL\" REAL NOT NULL ," + // 6: TOTAL
                "\"REFERENCIA3\" REAL NOT NULL ," + // 7: REFERENCIA3
                "\"IMPUESTO4\" REAL NOT NULL ," + // 8: IMPUESTO4
                "\"SALDO\" REAL NOT NULL );"); // 9: SALDO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cobranzaruta\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CobranzaRutaBean entity) {
        // Clears values left by an earlier use of the statement, so any nullable field skipped
        // below is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound when it is null lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(2, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(3, NO_DOCUMENTO);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            // The Integer is unboxed and widened to long for binding.
            stmt.bindLong(4, CLIENTE);
        }
 
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(5, FECHA_VENCIMIENTO);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(6, RUTA_VENTA);
        }
        // The doubles are bound unconditionally to match NOT NULL; e.g. SALDO, with ordinal 9,
        // lands in parameter 10.
        stmt.bindDouble(7, entity.getTOTAL());
        stmt.bindDouble(8, entity.getREFERENCIA3());
        stmt.bindDouble(9, entity.getIMPUESTO4());
        stmt.bindDouble(10, entity.getSALDO());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CobranzaRutaBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(2, DOCUMENTO);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(3, NO_DOCUMENTO);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(4, CLIENTE);
        }
 
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(5, FECHA_VENCIMIENTO);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(6, RUTA_VENTA);
        }
        stmt.bindDouble(7, entity.getTOTAL());
        stmt.bindDouble(8, entity.getREFERENCIA3());
        stmt.bindDouble(9, entity.getIMPUESTO4());
        stmt.bindDouble(10, entity.getSALDO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's block; a NULL value becomes null, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CobranzaRutaBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, e.g. with offset 0 SALDO comes from column 9;
        // the argument order must match the CobranzaRutaBean constructor, whose parameters run
        // from id to SALDO in the same sequence.
        CobranzaRutaBean entity = new CobranzaRutaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DOCUMENTO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NO_DOCUMENTO
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // CLIENTE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FECHA_VENCIMIENTO
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // RUTA_VENTA
            cursor.getDouble(offset + 6), // TOTAL
            cursor.getDouble(offset + 7), // REFERENCIA3
            cursor.getDouble(offset + 8), // IMPUESTO4
            cursor.getDouble(offset + 9) // SALDO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CobranzaRutaBean entity, int offset) {
        // Overwrites every field of an existing bean from the current row, so nothing from its
        // previous state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDOCUMENTO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNO_DOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLIENTE(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFECHA_VENCIMIENTO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRUTA_VENTA(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTOTAL(cursor.getDouble(offset + 6));
        entity.setREFERENCIA3(cursor.getDouble(offset + 7));
        entity.setIMPUESTO4(cursor.getDouble(offset + 8));
        entity.setSALDO(cursor.getDouble(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CobranzaRutaBean entity, long rowId) {
        // Stores the rowid from SQLite as the id; with _id declared INTEGER PRIMARY KEY the two
        // are the same value, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CobranzaRutaBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CobranzaRutaBean entity) {
        // Throws NullPointerException for a null entity, unlike getKey; a null id means the bean
        // has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; every column has a setter, which the in-place readEntity and
        // updateKeyAfterInsert depend on.
        return true;
    }
    
}
