/*
 * Maps InventarioInicialBean objects to rows of the SQLite table "inventarioInicial" through
 * greenDAO's AbstractDao. Properties fixes each field's position, Java type and column name, and
 * createTable lays the columns out in the same order. bindValues writes property n into statement
 * parameter n+1, and readEntity reads it back from cursor column offset+n, so these three must
 * stay aligned. The "_id" key is autoincrement: an entity inserted with a null id leaves parameter
 * 1 unbound, SQLite assigns the row id, and updateKeyAfterInsert copies that id back into the
 * entity.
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
 * DAO for table "inventarioInicial".
 */
public class InventarioInicialBeanDao extends AbstractDao<InventarioInicialBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "inventarioInicial";

    /**
     * Properties of entity InventarioInicialBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (first argument) is the column's position in the row layout; Id is the only
         * property flagged as primary key, and it maps the field "id" to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DOCUMENTO = new Property(1, Integer.class, "DOCUMENTO", false, "DOCUMENTO");
        /**
         * The field RUTA_VENTA maps to the column "RUTA__VENTA" with a double underscore, matching
         * the entity's nameInDb; queries through this constant use that column name.
         */
        public final static Property RUTA_VENTA = new Property(2, Integer.class, "RUTA_VENTA", false, "RUTA__VENTA");
        public final static Property ESTADO = new Property(3, String.class, "ESTADO", false, "ESTADO");
        public final static Property REFERENCIA1 = new Property(4, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property NO_DOCUMENTO = new Property(5, String.class, "NO_DOCUMENTO", false, "NO__DOCUMENTO");
        public final static Property FECHA_EMISION = new Property(6, String.class, "FECHA_EMISION", false, "FECHA__EMISION");
        public final static Property PROCESADO = new Property(7, String.class, "PROCESADO", false, "PROCESADO");
    }


    /**
     * Builds a DAO with no session, so it is not tied to a DaoSession.
     */
    public InventarioInicialBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed here is handed to AbstractDao with the config.
     */
    public InventarioInicialBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS", so calling it
        // on an existing table succeeds without changing anything.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"inventarioInicial\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOCUMENTO\" INTEGER," + // 1: DOCUMENTO
                "\"RUTA__VENTA\" INTEGER," + // 2: RUTA_VENTA
                "\"ESTADO\" TEXT," + // 3: ESTADO
                "\"REFERENCIA1\" TEXT," + // 4: REFERENCIA1
                "\"NO__DOCUMENTO\" TEXT," + // 5: NO_DOCUMENTO
                "\"FECHA__EMISION\" TEXT," + // 6: FECHA_EMISION
                "\"PROCESADO\" TEXT);"); // 7: PROCESADO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"inventarioInicial\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventarioInicialBean entity) {
        // A field that is null is skipped below, so its parameter is NULL only because of this
        // clear; otherwise it could keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, and for an INTEGER PRIMARY KEY AUTOINCREMENT
            // column SQLite then assigns the next row id itself.
            stmt.bindLong(1, id);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            // Integer columns are bound through bindLong by widening, so a DOCUMENTO of 42 is
            // stored as the long 42.
            stmt.bindLong(2, DOCUMENTO);
        }

        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(3, RUTA_VENTA);
        }

        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            // Text fields use bindString; a null string leaves the parameter NULL, so the column
            // stores SQL NULL rather than an empty string.
            stmt.bindString(4, ESTADO);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(5, REFERENCIA1);
        }

        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(6, NO_DOCUMENTO);
        }

        String FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindString(7, FECHA_EMISION);
        }

        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            stmt.bindString(8, PROCESADO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InventarioInicialBean entity) {
        // Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // parameter indexes in both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(2, DOCUMENTO);
        }

        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(3, RUTA_VENTA);
        }

        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(4, ESTADO);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(5, REFERENCIA1);
        }

        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(6, NO_DOCUMENTO);
        }

        String FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindString(7, FECHA_EMISION);
        }

        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            stmt.bindString(8, PROCESADO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the cursor offset; an SQL NULL gives a null key instead of
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventarioInicialBean readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so SQL NULL becomes Java null
        // rather than the cursor's 0 or default value.
        InventarioInicialBean entity = new InventarioInicialBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // DOCUMENTO
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // RUTA_VENTA
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ESTADO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // REFERENCIA1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NO_DOCUMENTO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FECHA_EMISION
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // PROCESADO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventarioInicialBean entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting a field to null
        // when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDOCUMENTO(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRUTA_VENTA(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setESTADO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setREFERENCIA1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNO_DOCUMENTO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFECHA_EMISION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPROCESADO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InventarioInicialBean entity, long rowId) {
        // Stores the row id returned by the insert into the entity so later updates and deletes
        // can find the row; for example, an insert with a null id that SQLite gives row 5 leaves
        // the entity with id 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InventarioInicialBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InventarioInicialBean entity) {
        // Unlike getKey, this reads the entity directly, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this entity.
        return true;
    }
    
}
