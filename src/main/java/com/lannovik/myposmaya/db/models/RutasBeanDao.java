/*
 * Maps RutasBean objects to the SQLite table "rutas" through greenDAO's AbstractDao, with a Long
 * row id as the key. createTable and dropTable manage the table, bindValues writes the four fields
 * into a statement by position, and the readEntity methods read them back from cursor columns
 * starting at an offset. All of these share the column order fixed by the ordinals in Properties.
 * Unlike RecibosBeanDao, it keeps no session field and does not override attachEntity.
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
 * DAO for table "rutas".
*/
public class RutasBeanDao extends AbstractDao<RutasBean, Long> {

    public static final String TABLENAME = "rutas";

    /**
     * Properties of entity RutasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RUTA = new Property(1, int.class, "RUTA", false, "RUTA");
        public final static Property NOMBRE = new Property(2, String.class, "NOMBRE", false, "NOMBRE");
        /**
         * RUTA_PADRE maps to column RUTA__PADRE, with its underscore doubled. RUTA and RUTA_PADRE
         * are primitive ints and NOT NULL in the table.
         */
        public final static Property RUTA_PADRE = new Property(3, int.class, "RUTA_PADRE", false, "RUTA__PADRE");
    }


    public RutasBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; nothing here passes it on to entities.
     */
    public RutasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No index is created. With ifNotExists false, creating a table that already exists raises
        // an SQLite error.
        db.execSQL("CREATE TABLE " + constraint + "\"rutas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RUTA\" INTEGER NOT NULL ," + // 1: RUTA
                "\"NOMBRE\" TEXT," + // 2: NOMBRE
                "\"RUTA__PADRE\" INTEGER NOT NULL );"); // 3: RUTA_PADRE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rutas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RutasBean entity) {
        // Clearing first matters because a null NOMBRE is skipped, which leaves parameter 3 NULL
        // instead of a previous entity's name.
        stmt.clearBindings();
 
        // A null id leaves _id NULL so SQLite assigns one, and updateKeyAfterInsert then stores it
        // in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRUTA());
 
        String NOMBRE = entity.getNOMBRE();
        if (NOMBRE != null) {
            stmt.bindString(3, NOMBRE);
        }
        stmt.bindLong(4, entity.getRUTA_PADRE());
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does: positions 1 to 4 follow ordinals 0
     * to 3.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RutasBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRUTA());
 
        String NOMBRE = entity.getNOMBRE();
        if (NOMBRE != null) {
            stmt.bindString(3, NOMBRE);
        }
        stmt.bindLong(4, entity.getRUTA_PADRE());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RutasBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. With offset 0, id comes from column 0 and
        // RUTA_PADRE from column 3; a NULL NOMBRE becomes null.
        RutasBean entity = new RutasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // RUTA
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NOMBRE
            cursor.getInt(offset + 3) // RUTA_PADRE
        );
        return entity;
    }
     
    /**
     * Fills an existing entity in place, using the same offsets and null handling as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, RutasBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRUTA(cursor.getInt(offset + 1));
        entity.setNOMBRE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRUTA_PADRE(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RutasBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RutasBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * getKey tolerates a null entity, but this method does not; it is true once an id has been
     * assigned.
     */
    @Override
    public boolean hasKey(RutasBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
