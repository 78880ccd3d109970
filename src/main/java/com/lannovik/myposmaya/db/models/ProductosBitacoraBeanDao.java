/*
 * Maps ProductosBitacoraBean objects to and from rows of the productosBitacora SQLite table for
 * greenDAO's AbstractDao, keyed by a nullable Long id stored in _id. createTable and dropTable
 * manage the schema. The two bindValues methods copy an entity into insert or update statements,
 * and readKey and both readEntity variants read it back from a cursor in the same column order.
 * After an insert, updateKeyAfterInsert writes the assigned row id back into the entity so that
 * later updates and deletes can find the row.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProductosBitacoraBeanDao extends AbstractDao<ProductosBitacoraBean, Long> {

    public static final String TABLENAME = "productosBitacora";

    /**
     * Properties of entity ProductosBitacoraBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 3 match the column order in createTable and the cursor offsets in
         * readEntity; statement bind positions are the ordinals plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PRODUCTO = new Property(1, int.class, "PRODUCTO", false, "PRODUCTO");
        public final static Property CODIGO = new Property(2, String.class, "CODIGO", false, "CODIGO");
        public final static Property DOCUMENTO = new Property(3, int.class, "DOCUMENTO", false, "DOCUMENTO");
    }


    public ProductosBitacoraBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProductosBitacoraBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement against a database that already has the
        // table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"productosBitacora\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTO\" INTEGER NOT NULL ," + // 1: PRODUCTO
                "\"CODIGO\" TEXT," + // 2: CODIGO
                "\"DOCUMENTO\" INTEGER NOT NULL );"); // 3: DOCUMENTO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"productosBitacora\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductosBitacoraBean entity) {
        // Clearing first leaves unbound positions as NULL, so a null id or CODIGO never reuses a
        // value left from the statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, which lets INTEGER PRIMARY KEY AUTOINCREMENT choose the
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPRODUCTO());
 
        String CODIGO = entity.getCODIGO();
        if (CODIGO != null) {
            stmt.bindString(3, CODIGO);
        }
        stmt.bindLong(4, entity.getDOCUMENTO());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductosBitacoraBean entity) {
        // Uses the same binding as the DatabaseStatement variant; both must change together if a
        // column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPRODUCTO());
 
        String CODIGO = entity.getCODIGO();
        if (CODIGO != null) {
            stmt.bindString(3, CODIGO);
        }
        stmt.bindLong(4, entity.getDOCUMENTO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; for a plain query on this
        // table it is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductosBitacoraBean readEntity(Cursor cursor, int offset) {
        // PRODUCTO and DOCUMENTO are NOT NULL columns, so they are read without an isNull check. A
        // row whose CODIGO is NULL gives the entity null, not an empty string.
        ProductosBitacoraBean entity = new ProductosBitacoraBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // PRODUCTO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CODIGO
            cursor.getInt(offset + 3) // DOCUMENTO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductosBitacoraBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPRODUCTO(cursor.getInt(offset + 1));
        entity.setCODIGO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDOCUMENTO(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductosBitacoraBean entity, long rowId) {
        // rowId is the _id that SQLite assigned, so the entity gets its key here and later update
        // or delete calls can locate the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductosBitacoraBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductosBitacoraBean entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null; a null id
        // means the entity has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
