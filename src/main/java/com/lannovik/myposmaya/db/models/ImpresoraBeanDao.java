/*
 * Maps printer rows of the "impresoras" table to ImpresoraBean objects through greenDAO's
 * AbstractDao. Properties fixes the four column positions, and createTable and dropTable manage
 * the schema. bindValues writes a bean into a statement at indexes 1 to 4, and readEntity reads it
 * back from offsets 0 to 3. SQLite assigns the id on insert and updateKeyAfterInsert copies it
 * into the bean; no session or relation is kept.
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
 * DAO for table "impresoras".
 */
public class ImpresoraBeanDao extends AbstractDao<ImpresoraBean, Long> {

    public static final String TABLENAME = "impresoras";

    /**
     * Properties of entity ImpresoraBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset read in readEntity and one less than the bind index in
         * bindValues; for example Device at 3 is bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac_address = new Property(1, String.class, "mac_address", false, "MAC_ADDRESS");
        public final static Property Nombre_impresora = new Property(2, String.class, "nombre_impresora", false, "NOMBRE_IMPRESORA");
        public final static Property Device = new Property(3, Long.class, "device", false, "DEVICE");
    }


    public ImpresoraBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ImpresoraBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MAC_ADDRESS and NOMBRE_IMPRESORA are NOT NULL, which matches the unconditional binds and
        // the unchecked reads below.
        db.execSQL("CREATE TABLE " + constraint + "\"impresoras\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC_ADDRESS\" TEXT NOT NULL ," + // 1: mac_address
                "\"NOMBRE_IMPRESORA\" TEXT NOT NULL ," + // 2: nombre_impresora
                "\"DEVICE\" INTEGER);"); // 3: device
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"impresoras\"";
        db.execSQL(sql);
    }

    /**
     * Both string fields are bound without a null check, so they must be set before insert or
     * update. id and device are skipped when null and stay NULL after clearBindings, and a null id
     * lets SQLite assign the key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImpresoraBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMac_address());
        stmt.bindString(3, entity.getNombre_impresora());
 
        Long device = entity.getDevice();
        if (device != null) {
            stmt.bindLong(4, device);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImpresoraBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMac_address());
        stmt.bindString(3, entity.getNombre_impresora());
 
        Long device = entity.getDevice();
        if (device != null) {
            stmt.bindLong(4, device);
        }
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * mac_address and nombre_impresora are read without isNull because their columns cannot hold
     * NULL.
     */
    @Override
    public ImpresoraBean readEntity(Cursor cursor, int offset) {
        ImpresoraBean entity = new ImpresoraBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // mac_address
            cursor.getString(offset + 2), // nombre_impresora
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // device
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImpresoraBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac_address(cursor.getString(offset + 1));
        entity.setNombre_impresora(cursor.getString(offset + 2));
        entity.setDevice(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /**
     * Copies the new row id into the bean so later updates and deletes target that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ImpresoraBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImpresoraBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a null check, unlike getKey.
     */
    @Override
    public boolean hasKey(ImpresoraBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
