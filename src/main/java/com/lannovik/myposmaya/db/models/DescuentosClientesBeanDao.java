/*
 * Stores DescuentosClientesBean rows in the descuentosClientes table through greenDAO, with the
 * columns in the order _id, ID__DESCUENTO, CLIENTE__AUTORIZADO. Writes go through bindValues,
 * which fills statement slots 1 to 3 in that order. Reads go through readEntity, which takes the
 * same columns at cursor offsets 0 to 2 from the given start. After an insert,
 * updateKeyAfterInsert stores the row id in the bean, and getKey and hasKey then report it.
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
 * DAO for table "descuentosClientes".
*/
public class DescuentosClientesBeanDao extends AbstractDao<DescuentosClientesBean, Long> {

    public static final String TABLENAME = "descuentosClientes";

    /**
     * Properties of entity DescuentosClientesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The raw SQL of DescuentoEncabezadoDao names the columns ID__DESCUENTO and
         * CLIENTE__AUTORIZADO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column name has a double underscore while the property name has one. createTable
         * spells the column the same way, and the two strings have to stay equal, or QueryBuilder
         * conditions on this property would name a column the table lacks.
         */
        public final static Property ID_DESCUENTO = new Property(1, int.class, "ID_DESCUENTO", false, "ID__DESCUENTO");
        public final static Property CLIENTE_AUTORIZADO = new Property(2, String.class, "CLIENTE_AUTORIZADO", false, "CLIENTE__AUTORIZADO");
    }


    public DescuentosClientesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DescuentosClientesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Gives an empty string when ifNotExists is false, so the CREATE fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"descuentosClientes\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID__DESCUENTO\" INTEGER NOT NULL ," + // 1: ID_DESCUENTO
                "\"CLIENTE__AUTORIZADO\" TEXT);"); // 2: CLIENTE_AUTORIZADO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"descuentosClientes\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DescuentosClientesBean entity) {
        // The reset lets skipped slots read as NULL: a null id makes the row take a new
        // AUTOINCREMENT key, and a null client stores NULL in CLIENTE__AUTORIZADO.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int discount id is always bound, so the NOT NULL column gets 0 when the bean's value
        // was never set.
        stmt.bindLong(2, entity.getID_DESCUENTO());
 
        String CLIENTE_AUTORIZADO = entity.getCLIENTE_AUTORIZADO();
        if (CLIENTE_AUTORIZADO != null) {
            stmt.bindString(3, CLIENTE_AUTORIZADO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DescuentosClientesBean entity) {
        // Mirror of the DatabaseStatement overload for SQLiteStatement, with the same slot
        // numbers.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID_DESCUENTO());
 
        String CLIENTE_AUTORIZADO = entity.getCLIENTE_AUTORIZADO();
        if (CLIENTE_AUTORIZADO != null) {
            stmt.bindString(3, CLIENTE_AUTORIZADO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DescuentosClientesBean readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are null-checked; ID__DESCUENTO is NOT NULL, so getInt reads
        // it directly.
        DescuentosClientesBean entity = new DescuentosClientesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID_DESCUENTO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CLIENTE_AUTORIZADO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DescuentosClientesBean entity, int offset) {
        // Fills an existing bean instead of creating one; every field is overwritten, including
        // setting the client to null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID_DESCUENTO(cursor.getInt(offset + 1));
        entity.setCLIENTE_AUTORIZADO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DescuentosClientesBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DescuentosClientesBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DescuentosClientesBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
