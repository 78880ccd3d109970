/*
 * Maps InventarioRutaBean objects to rows of the SQLite table "inventarioruta" through greenDAO's
 * AbstractDao, which calls the methods here when it saves or loads rows. Writes go through
 * bindValues, which puts each field into a 1-based statement parameter. Reads go through
 * readEntity and readKey, which take 0-based cursor columns counted from an offset the caller
 * gives. Properties, createTable, both bindValues overloads and both readEntity overloads share
 * one column order (id, PRODUCTO, RUTA, CANTIDAD, DESCRIPCION_CORTA, PRODUCTO_USUARIO,
 * CODIGO_ERP), so any added or moved column must change in all of them together.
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
 * DAO for table "inventarioruta".
 */
public class InventarioRutaBeanDao extends AbstractDao<InventarioRutaBean, java.lang.Long> {

    /**
     * The SQL in createTable and dropTable spells the table name as literal text rather than using
     * this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "inventarioruta";

    /**
     * Properties of entity InventarioRutaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are: ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the cursor column relative to the read offset, and the bind index
         * is the ordinal plus one, so for Id that is column offset+0 and parameter 1.
         */
        public final static Property Id = new Property(0, java.lang.Long.class, "id", true, "_id");
        public final static Property PRODUCTO = new Property(1, Integer.class, "PRODUCTO", false, "PRODUCTO");
        public final static Property RUTA = new Property(2, Integer.class, "RUTA", false, "RUTA");
        /**
         * CANTIDAD is a primitive double because its column is declared REAL NOT NULL. It is the
         * only field here that can never hold null.
         */
        public final static Property CANTIDAD = new Property(3, double.class, "CANTIDAD", false, "CANTIDAD");
        /**
         * The column name doubles the underscore (DESCRIPCION__CORTA) while the property name
         * keeps one. Queries built from these Properties use the column name, so it must match the
         * DDL in createTable exactly.
         */
        public final static Property DESCRIPCION_CORTA = new Property(4, String.class, "DESCRIPCION_CORTA", false, "DESCRIPCION__CORTA");
        public final static Property PRODUCTO_USUARIO = new Property(5, String.class, "PRODUCTO_USUARIO", false, "PRODUCTO__USUARIO");
        public final static Property CODIGO_ERP = new Property(6, String.class, "CODIGO_ERP", false, "CODIGO__ERP");
    }


    public InventarioRutaBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession as well as the config, so that entities loaded through this DAO can be
     * linked to that session.
     */
    public InventarioRutaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both CREATE statements below share the same prefix. With ifNotExists true, a second run
        // skips the table and the index instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"inventarioruta\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTO\" INTEGER," + // 1: PRODUCTO
                "\"RUTA\" INTEGER," + // 2: RUTA
                "\"CANTIDAD\" REAL NOT NULL ," + // 3: CANTIDAD
                "\"DESCRIPCION__CORTA\" TEXT," + // 4: DESCRIPCION_CORTA
                "\"PRODUCTO__USUARIO\" TEXT," + // 5: PRODUCTO_USUARIO
                "\"CODIGO__ERP\" TEXT);"); // 6: CODIGO_ERP
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_inventarioruta__id" +
                " ON \"inventarioruta\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"inventarioruta\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventarioRutaBean entity) {
        // The statement is reused across entities. Clearing it first means that skipping a null
        // field leaves that parameter as SQL NULL, not the previous entity's value; for example, a
        // null RUTA leaves parameter 3 NULL.
        stmt.clearBindings();
 
        java.lang.Long id = entity.getId();
        if (id != null) {
            // When id is null, _id is inserted as NULL, and SQLite then assigns the next
            // AUTOINCREMENT row id.
            stmt.bindLong(1, id);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(2, PRODUCTO);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(3, RUTA);
        }
        // CANTIDAD is bound unconditionally because the getter returns a primitive and the column
        // rejects NULL.
        stmt.bindDouble(4, entity.getCANTIDAD());
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(5, DESCRIPCION_CORTA);
        }
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }
 
        String CODIGO_ERP = entity.getCODIGO_ERP();
        if (CODIGO_ERP != null) {
            stmt.bindString(7, CODIGO_ERP);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InventarioRutaBean entity) {
        // This overload does the same work for a raw Android SQLiteStatement. The two bodies must
        // stay identical, or rows written through one path would differ from those written through
        // the other.
        stmt.clearBindings();
 
        java.lang.Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(2, PRODUCTO);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(3, RUTA);
        }
        stmt.bindDouble(4, entity.getCANTIDAD());
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(5, DESCRIPCION_CORTA);
        }
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }
 
        String CODIGO_ERP = entity.getCODIGO_ERP();
        if (CODIGO_ERP != null) {
            stmt.bindString(7, CODIGO_ERP);
        }
    }

    @Override
    public java.lang.Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, so it is read at offset+0 and
        // NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventarioRutaBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. For example, with offset 2, CANTIDAD
        // comes from cursor column 5 and CODIGO_ERP from column 8. Nullable columns go through
        // isNull so that NULL becomes null rather than 0 or an empty value.
        InventarioRutaBean entity = new InventarioRutaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // PRODUCTO
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // RUTA
            cursor.getDouble(offset + 3), // CANTIDAD
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DESCRIPCION_CORTA
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PRODUCTO_USUARIO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // CODIGO_ERP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventarioRutaBean entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting fields to null.
        // Any unsaved change on that object is therefore replaced by the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPRODUCTO(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRUTA(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCANTIDAD(cursor.getDouble(offset + 3));
        entity.setDESCRIPCION_CORTA(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPRODUCTO_USUARIO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCODIGO_ERP(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final java.lang.Long updateKeyAfterInsert(InventarioRutaBean entity, long rowId) {
        // rowId is the value SQLite gave the new row. Storing it here lets later updates and
        // deletes of the same object find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public java.lang.Long getKey(InventarioRutaBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InventarioRutaBean entity) {
        // Returns true only once id is set, either by the caller or by updateKeyAfterInsert after
        // an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this entity.
        return true;
    }
    
}
