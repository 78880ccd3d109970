/*
 * Maps InventarioInicialDetalleBean objects to rows of the SQLite table "inventarioDetalle"
 * through greenDAO's AbstractDao. Properties fixes each field's position, Java type and column
 * name, and createTable lays the columns out in the same order. bindValues writes property n into
 * statement parameter n+1, and readEntity reads it from cursor column offset+n, so these must stay
 * aligned. CANTIDAD is the exception to null handling: it is a primitive double stored in a NOT
 * NULL column, so it is always bound and always read without a null check. An entity inserted with
 * a null id gets its row id from SQLite, and updateKeyAfterInsert writes that id back.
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
 * DAO for table "inventarioDetalle".
 */
public class InventarioInicialDetalleBeanDao extends AbstractDao<InventarioInicialDetalleBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "inventarioDetalle";

    /**
     * Properties of entity InventarioInicialDetalleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps the field "id" to the column "_id"; the
         * ordinals run from 0 to 8 and set both bind and cursor positions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property REFERENCIA1 = new Property(1, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property DOCUMENTO = new Property(2, Integer.class, "DOCUMENTO", false, "DOCUMENTO");
        public final static Property LINEA = new Property(3, Integer.class, "LINEA", false, "LINEA");
        public final static Property PRODUCTO = new Property(4, Integer.class, "PRODUCTO", false, "PRODUCTO");
        /**
         * The field PRODUCTO_USUARIO maps to the column "PRODUCTO__USUARIO" with a double
         * underscore, matching the entity's nameInDb.
         */
        public final static Property PRODUCTO_USUARIO = new Property(5, String.class, "PRODUCTO_USUARIO", false, "PRODUCTO__USUARIO");
        public final static Property DESCRIPCION = new Property(6, String.class, "DESCRIPCION", false, "DESCRIPCION");
        /**
         * Declared as primitive double, matching the REAL NOT NULL column created below.
         */
        public final static Property CANTIDAD = new Property(7, double.class, "CANTIDAD", false, "CANTIDAD");
        public final static Property PROCESADO = new Property(8, String.class, "PROCESADO", false, "PROCESADO");
    }


    /**
     * Builds a DAO with no session attached.
     */
    public InventarioInicialDetalleBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed here is handed to AbstractDao with the config.
     */
    public InventarioInicialDetalleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS", so an existing
        // table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CANTIDAD is the only column declared NOT NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"inventarioDetalle\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REFERENCIA1\" TEXT," + // 1: REFERENCIA1
                "\"DOCUMENTO\" INTEGER," + // 2: DOCUMENTO
                "\"LINEA\" INTEGER," + // 3: LINEA
                "\"PRODUCTO\" INTEGER," + // 4: PRODUCTO
                "\"PRODUCTO__USUARIO\" TEXT," + // 5: PRODUCTO_USUARIO
                "\"DESCRIPCION\" TEXT," + // 6: DESCRIPCION
                "\"CANTIDAD\" REAL NOT NULL ," + // 7: CANTIDAD
                "\"PROCESADO\" TEXT);"); // 8: PROCESADO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"inventarioDetalle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventarioInicialDetalleBean entity) {
        // Null fields are skipped below, so clearing first is what leaves their parameters NULL
        // instead of values from an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            // In this table REFERENCIA1 comes before DOCUMENTO, so DOCUMENTO binds at index 3
            // here, not at the index the header table uses.
            stmt.bindString(2, REFERENCIA1);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }

        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }

        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(5, PRODUCTO);
        }

        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        // Bound without a null check because the field is a primitive double; an entity whose
        // quantity was never set stores 0.0, which satisfies the NOT NULL constraint.
        stmt.bindDouble(8, entity.getCANTIDAD());

        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            // PROCESADO is bound only when non-null; the entity's field starts as "NO", but an
            // entity built with a null PROCESADO stores SQL NULL.
            stmt.bindString(9, PROCESADO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InventarioInicialDetalleBean entity) {
        // Same mapping for Android's SQLiteStatement; the parameter indexes in both overloads must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(2, REFERENCIA1);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }

        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }

        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(5, PRODUCTO);
        }

        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        // As in the other overload, CANTIDAD is always bound, so parameter 8 is never left NULL.
        stmt.bindDouble(8, entity.getCANTIDAD());

        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            stmt.bindString(9, PROCESADO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; an SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventarioInicialDetalleBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so SQL NULL becomes Java null; CANTIDAD at
        // offset+7 is read directly because the column is NOT NULL.
        InventarioInicialDetalleBean entity = new InventarioInicialDetalleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // REFERENCIA1
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // DOCUMENTO
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LINEA
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // PRODUCTO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PRODUCTO_USUARIO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DESCRIPCION
            cursor.getDouble(offset + 7), // CANTIDAD
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // PROCESADO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventarioInicialDetalleBean entity, int offset) {
        // Overwrites every field of an existing entity in place, setting fields to null where
        // their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setREFERENCIA1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLINEA(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPRODUCTO(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPRODUCTO_USUARIO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDESCRIPCION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check is needed because the NOT NULL constraint keeps this column from ever
        // being NULL.
        entity.setCANTIDAD(cursor.getDouble(offset + 7));
        entity.setPROCESADO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InventarioInicialDetalleBean entity, long rowId) {
        // Copies the row id returned by the insert into the entity, so an insert that SQLite
        // assigns row 12 leaves the entity with id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InventarioInicialDetalleBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InventarioInicialDetalleBean entity) {
        // Reads the entity directly, so the argument must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this entity.
        return true;
    }
    
}
