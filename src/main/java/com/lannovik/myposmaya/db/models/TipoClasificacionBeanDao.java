/*
 * Maps TipoClasificacionBean objects to the SQLite table tipoClasificacion for greenDAO's
 * AbstractDao, keyed by the Long id in column _id. createTable and dropTable manage the table
 * itself. On writes a bindValues overload fills a prepared statement, and on reads readKey and
 * readEntity turn cursor columns back into objects. The Properties ordinals, the CREATE TABLE
 * text, the bind positions (ordinal plus one) and the cursor offsets all share one column order,
 * so a change must be made in all four.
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
 * DAO for table "tipoClasificacion".
*/
public class TipoClasificacionBeanDao extends AbstractDao<TipoClasificacionBean, Long> {

    public static final String TABLENAME = "tipoClasificacion";

    /**
     * Properties of entity TipoClasificacionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CLASIFICACION_PADRE is stored as CLASIFICACION__PADRE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CLASIFICACION = new Property(1, int.class, "CLASIFICACION", false, "CLASIFICACION");
        public final static Property DESCRIPCION = new Property(2, String.class, "DESCRIPCION", false, "DESCRIPCION");
        public final static Property CLASIFICACION_PADRE = new Property(3, int.class, "CLASIFICACION_PADRE", false, "CLASIFICACION__PADRE");
    }


    public TipoClasificacionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TipoClasificacionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "tipoClasificacion"
        // (...), so calling it again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tipoClasificacion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASIFICACION\" INTEGER NOT NULL ," + // 1: CLASIFICACION
                "\"DESCRIPCION\" TEXT," + // 2: DESCRIPCION
                "\"CLASIFICACION__PADRE\" INTEGER NOT NULL );"); // 3: CLASIFICACION_PADRE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tipoClasificacion\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TipoClasificacionBean entity) {
        // Clears earlier values first so that a parameter skipped below, such as a null
        // DESCRIPCION, goes in as NULL. It does not keep a value from a previous use of this
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite gives the AUTOINCREMENT key column a new
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are always bound, as their columns are NOT NULL. Each parameter number is
        // its Properties ordinal plus one: CLASIFICACION, ordinal 1, binds at 2.
        stmt.bindLong(2, entity.getCLASIFICACION());
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(3, DESCRIPCION);
        }
        stmt.bindLong(4, entity.getCLASIFICACION_PADRE());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TipoClasificacionBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
        // the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCLASIFICACION());
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(3, DESCRIPCION);
        }
        stmt.bindLong(4, entity.getCLASIFICACION_PADRE());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TipoClasificacionBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 3 in Properties order; with offset 3, id comes from
        // column 3 and CLASIFICACION_PADRE from column 6. The int columns are read without a null
        // check, relying on their NOT NULL constraint.
        TipoClasificacionBean entity = new TipoClasificacionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // CLASIFICACION
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DESCRIPCION
            cursor.getInt(offset + 3) // CLASIFICACION_PADRE
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TipoClasificacionBean entity, int offset) {
        // Overwrites every field of an existing instance, using the same column offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLASIFICACION(cursor.getInt(offset + 1));
        entity.setDESCRIPCION(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLASIFICACION_PADRE(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TipoClasificacionBean entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so getKey finds the row for a
        // later update or delete.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TipoClasificacionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TipoClasificacionBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
