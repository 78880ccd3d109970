/*
 * Stores TransaccionCargaBean objects in the SQLite table transaccionCarga through greenDAO's
 * AbstractDao, keyed by the Long id in column _id. bindValues copies DOCUMENTO and ESTADO into a
 * prepared statement, and readKey and readEntity rebuild objects from cursor columns. Both are
 * TEXT columns with no NOT NULL or value constraint, so the table accepts any text or null in
 * them. The Properties ordinals, CREATE TABLE, the bind positions and the cursor offsets must keep
 * one column order.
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
 * DAO for table "transaccionCarga".
*/
public class TransaccionCargaBeanDao extends AbstractDao<TransaccionCargaBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "transaccionCarga";

    /**
     * Properties of entity TransaccionCargaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DOCUMENTO = new Property(1, String.class, "DOCUMENTO", false, "DOCUMENTO");
        public final static Property ESTADO = new Property(2, String.class, "ESTADO", false, "ESTADO");
    }


    public TransaccionCargaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TransaccionCargaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "transaccionCarga" (...),
        // so an existing table is kept as is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"transaccionCarga\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOCUMENTO\" TEXT," + // 1: DOCUMENTO
                "\"ESTADO\" TEXT);"); // 2: ESTADO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"transaccionCarga\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransaccionCargaBean entity) {
        // Clearing first makes each parameter skipped for a null field go in as NULL instead of
        // keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns a new AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameter numbers are the Properties ordinals plus one: DOCUMENTO binds at 2 and ESTADO
        // at 3.
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(2, DOCUMENTO);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(3, ESTADO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransaccionCargaBean entity) {
        // Same bindings for Android's SQLiteStatement; any change here must match the overload
        // above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindString(2, DOCUMENTO);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(3, ESTADO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TransaccionCargaBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 2; with offset 4, id comes from column 4, DOCUMENTO
        // from 5 and ESTADO from 6. A NULL column becomes null.
        TransaccionCargaBean entity = new TransaccionCargaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DOCUMENTO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ESTADO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TransaccionCargaBean entity, int offset) {
        // Overwrites the fields of an existing instance from the row, with the same offsets as
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDOCUMENTO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setESTADO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TransaccionCargaBean entity, long rowId) {
        // Saves the row id from the insert into the entity, so later updates and deletes address
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TransaccionCargaBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransaccionCargaBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
