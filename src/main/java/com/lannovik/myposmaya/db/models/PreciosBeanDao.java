/*
 * Maps PreciosBean objects to rows of the "precios" SQLite table through greenDAO's AbstractDao,
 * keyed by a Long row id. createTable and dropTable manage the schema. The bindValues pair copies
 * entity fields into statement parameters, and readKey and the readEntity pair copy cursor columns
 * back into entities. A property's ordinal is its cursor offset and, plus one, its bind index, so
 * Properties, the CREATE TABLE column order, binding and reading must all change together.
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
 * DAO for table "precios".
*/
public class PreciosBeanDao extends AbstractDao<PreciosBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "precios";

    /**
     * Properties of entity PreciosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name doubles each underscore, so queries should use this Property rather than
         * the literal "PRECIO_ID".
         */
        public final static Property PRECIO_ID = new Property(1, Integer.class, "PRECIO_ID", false, "PRECIO__ID");
        public final static Property CLASIFICACION_CLIENTE = new Property(2, Integer.class, "CLASIFICACION_CLIENTE", false, "CLASIFICACION__CLIENTE");
        public final static Property PRODUCTO = new Property(3, Integer.class, "PRODUCTO", false, "PRODUCTO");
        /**
         * Primitive double, so this value can never be null, in line with the NOT NULL constraint
         * in createTable.
         */
        public final static Property PRECIO = new Property(4, double.class, "PRECIO", false, "PRECIO");
        public final static Property ACTIVO = new Property(5, String.class, "ACTIVO", false, "ACTIVO");
    }


    public PreciosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PreciosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "precios" (...) and
        // does nothing if the table exists; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"precios\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRECIO__ID\" INTEGER," + // 1: PRECIO_ID
                "\"CLASIFICACION__CLIENTE\" INTEGER," + // 2: CLASIFICACION_CLIENTE
                "\"PRODUCTO\" INTEGER," + // 3: PRODUCTO
                "\"PRECIO\" REAL NOT NULL ," + // 4: PRECIO
                "\"ACTIVO\" TEXT);"); // 5: ACTIVO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"precios\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PreciosBean entity) {
        // Null fields below are skipped rather than bound, so clearing first makes them NULL;
        // otherwise a reused statement would keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so AUTOINCREMENT assigns one on insert and
            // updateKeyAfterInsert stores it back.
            stmt.bindLong(1, id);
        }
 
        Integer PRECIO_ID = entity.getPRECIO_ID();
        if (PRECIO_ID != null) {
            stmt.bindLong(2, PRECIO_ID);
        }
 
        Integer CLASIFICACION_CLIENTE = entity.getCLASIFICACION_CLIENTE();
        if (CLASIFICACION_CLIENTE != null) {
            stmt.bindLong(3, CLASIFICACION_CLIENTE);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(4, PRODUCTO);
        }
        // Always bound because getPRECIO returns a primitive; PRECIO at ordinal 4 binds to index
        // 5.
        stmt.bindDouble(5, entity.getPRECIO());
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(6, ACTIVO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PreciosBean entity) {
        // Must bind exactly like the DatabaseStatement overload, or rows would differ by statement
        // type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer PRECIO_ID = entity.getPRECIO_ID();
        if (PRECIO_ID != null) {
            stmt.bindLong(2, PRECIO_ID);
        }
 
        Integer CLASIFICACION_CLIENTE = entity.getCLASIFICACION_CLIENTE();
        if (CLASIFICACION_CLIENTE != null) {
            stmt.bindLong(3, CLASIFICACION_CLIENTE);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(4, PRODUCTO);
        }
        stmt.bindDouble(5, entity.getPRECIO());
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(6, ACTIVO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PreciosBean readEntity(Cursor cursor, int offset) {
        // Reads columns in property order, so with offset 0 the id comes from column 0 and ACTIVO
        // from column 5. PRECIO has no null check because its column is NOT NULL.
        PreciosBean entity = new PreciosBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // PRECIO_ID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // CLASIFICACION_CLIENTE
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // PRODUCTO
            cursor.getDouble(offset + 4), // PRECIO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ACTIVO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PreciosBean entity, int offset) {
        // Fills an existing entity in place and overwrites every field, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPRECIO_ID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCLASIFICACION_CLIENTE(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPRODUCTO(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPRECIO(cursor.getDouble(offset + 4));
        entity.setACTIVO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PreciosBean entity, long rowId) {
        // Writes the SQLite row id back so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PreciosBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PreciosBean entity) {
        // Unlike getKey, this reads from entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type may be updated in place.
        return true;
    }
    
}
