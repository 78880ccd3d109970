/*
 * Maps DescuentoRutasBean to the descuentoRutas table through greenDAO: createTable and dropTable
 * run the DDL, the two bindValues overloads copy a bean's fields into numbered statement slots,
 * and the readEntity methods rebuild a bean from a cursor row. The column order is _id, RUTA,
 * CODIGO_DESCUENTO. The Properties ordinals, the bind slots (ordinal plus one) and the cursor
 * offsets all follow that order, so a change to one has to be made in all of them.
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
 * DAO for table "descuentoRutas".
*/
public class DescuentoRutasBeanDao extends AbstractDao<DescuentoRutasBean, Long> {

    public static final String TABLENAME = "descuentoRutas";

    /**
     * Properties of entity DescuentoRutasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key; its Long type matches the DAO's
         * second type argument.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ruta = new Property(1, int.class, "ruta", false, "RUTA");
        public final static Property Codigo_descuento = new Property(2, String.class, "codigo_descuento", false, "CODIGO_DESCUENTO");
    }


    public DescuentoRutasBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DescuentoRutasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "descuentoRutas",
        // so a second call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"descuentoRutas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RUTA\" INTEGER NOT NULL ," + // 1: ruta
                "\"CODIGO_DESCUENTO\" TEXT);"); // 2: codigo_descuento
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"descuentoRutas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DescuentoRutasBean entity) {
        // The reset matters because a null id or code is skipped below; without it the slot would
        // keep the value bound for the previous entity instead of reading as NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, so the AUTOINCREMENT key gives the new row a fresh id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ruta is a primitive int and is always bound, which fits the NOT NULL column; a bean
        // whose ruta was never set writes 0.
        stmt.bindLong(2, entity.getRuta());
 
        String codigo_descuento = entity.getCodigo_descuento();
        if (codigo_descuento != null) {
            stmt.bindString(3, codigo_descuento);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DescuentoRutasBean entity) {
        // Same slot layout as the DatabaseStatement overload, for the Android statement type; both
        // overloads have to change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRuta());
 
        String codigo_descuento = entity.getCodigo_descuento();
        if (codigo_descuento != null) {
            stmt.bindString(3, codigo_descuento);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so for a row whose columns
        // start at 4 the key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DescuentoRutasBean readEntity(Cursor cursor, int offset) {
        DescuentoRutasBean entity = new DescuentoRutasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ruta
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // codigo_descuento
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DescuentoRutasBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRuta(cursor.getInt(offset + 1));
        entity.setCodigo_descuento(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DescuentoRutasBean entity, long rowId) {
        // Copies the database row id back into the bean, so after an insert hasKey returns true
        // and getKey reports the stored id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DescuentoRutasBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DescuentoRutasBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
