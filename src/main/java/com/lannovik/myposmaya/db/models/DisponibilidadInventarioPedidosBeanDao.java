/*
 * Maps DisponibilidadInventarioPedidosBean objects to rows of the
 * "disponibilidadInventarioPedidos" SQLite table for greenDAO. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets all follow the same 0..4 sequence,
 * so they must change together. Writes pass through bindValues and reads through readKey and
 * readEntity. After an insert, updateKeyAfterInsert copies the new row id back into the entity.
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
 * DAO for table "disponibilidadInventarioPedidos".
*/
public class DisponibilidadInventarioPedidosBeanDao extends AbstractDao<DisponibilidadInventarioPedidosBean, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "disponibilidadInventarioPedidos";

    /**
     * Properties of entity DisponibilidadInventarioPedidosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: readEntity reads it at offset plus ordinal, and
         * bindValues binds it at ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SITIO = new Property(1, String.class, "SITIO", false, "SITIO");
        /**
         * The Java name has one underscore but the column has two (PRODUCTO__ERP), so raw SQL must
         * use the doubled form.
         */
        public final static Property PRODUCTO_ERP = new Property(2, String.class, "PRODUCTO_ERP", false, "PRODUCTO__ERP");
        public final static Property DISPONIBLE = new Property(3, Integer.class, "DISPONIBLE", false, "DISPONIBLE");
        /**
         * Same doubled-underscore column naming as PRODUCTO_ERP.
         */
        public final static Property ULTIMA_ACTUALIZACION = new Property(4, String.class, "ULTIMA_ACTUALIZACION", false, "ULTIMA__ACTUALIZACION");
    }


    public DisponibilidadInventarioPedidosBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session so that loaded entities can be attached to it.
     */
    public DisponibilidadInventarioPedidosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table is a no-op; with false, execSQL fails if the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign increasing _id values that are never reused after
        // deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"disponibilidadInventarioPedidos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITIO\" TEXT," + // 1: SITIO
                "\"PRODUCTO__ERP\" TEXT," + // 2: PRODUCTO_ERP
                "\"DISPONIBLE\" INTEGER," + // 3: DISPONIBLE
                "\"ULTIMA__ACTUALIZACION\" TEXT);"); // 4: ULTIMA_ACTUALIZACION
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists=false gives DROP TABLE "disponibilidadInventarioPedidos", which
        // fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"disponibilidadInventarioPedidos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisponibilidadInventarioPedidosBean entity) {
        // The statement may be reused. Clearing first makes each skipped null field bind as SQL
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so _id is NULL and SQLite picks the key.
            stmt.bindLong(1, id);
        }
 
        String SITIO = entity.getSITIO();
        if (SITIO != null) {
            stmt.bindString(2, SITIO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(3, PRODUCTO_ERP);
        }
 
        Integer DISPONIBLE = entity.getDISPONIBLE();
        if (DISPONIBLE != null) {
            // The Integer is unboxed and widened to long, because SQLite stores all integers as
            // 64-bit.
            stmt.bindLong(4, DISPONIBLE);
        }
 
        String ULTIMA_ACTUALIZACION = entity.getULTIMA_ACTUALIZACION();
        if (ULTIMA_ACTUALIZACION != null) {
            stmt.bindString(5, ULTIMA_ACTUALIZACION);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisponibilidadInventarioPedidosBean entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String SITIO = entity.getSITIO();
        if (SITIO != null) {
            stmt.bindString(2, SITIO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(3, PRODUCTO_ERP);
        }
 
        Integer DISPONIBLE = entity.getDISPONIBLE();
        if (DISPONIBLE != null) {
            stmt.bindLong(4, DISPONIBLE);
        }
 
        String ULTIMA_ACTUALIZACION = entity.getULTIMA_ACTUALIZACION();
        if (ULTIMA_ACTUALIZACION != null) {
            stmt.bindString(5, ULTIMA_ACTUALIZACION);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a cursor row; with offset 0,
        // the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DisponibilidadInventarioPedidosBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked, so SQL NULL becomes Java null. For example, a NULL
        // DISPONIBLE gives null rather than 0.
        DisponibilidadInventarioPedidosBean entity = new DisponibilidadInventarioPedidosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SITIO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PRODUCTO_ERP
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // DISPONIBLE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ULTIMA_ACTUALIZACION
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisponibilidadInventarioPedidosBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor row, using the same
        // offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSITIO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPRODUCTO_ERP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDISPONIBLE(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setULTIMA_ACTUALIZACION(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DisponibilidadInventarioPedidosBean entity, long rowId) {
        // The entity now carries the id SQLite assigned, so later update or delete calls can find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DisponibilidadInventarioPedidosBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisponibilidadInventarioPedidosBean entity) {
        // Unlike getKey, this throws NullPointerException when given a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write changed fields back to rows found by _id.
        return true;
    }
    
}
