/*
 * Reads and writes DiasSemanaBean rows in the diasSemana table through greenDAO, with the columns
 * in the order _id, DIA, DESCRIPCION. createTable and dropTable manage the table, bindValues
 * copies a bean into statement slots 1 to 3 for writes, and readEntity maps cursor columns back to
 * a bean. Field names and column names are the same here, so DIA and DESCRIPCION also serve as the
 * column names in QueryBuilder conditions.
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
 * DAO for table "diasSemana".
*/
public class DiasSemanaBeanDao extends AbstractDao<DiasSemanaBean, Long> {

    public static final String TABLENAME = "diasSemana";

    /**
     * Properties of entity DiasSemanaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DIA is an int stored as INTEGER NOT NULL, so the day always has a value; a bean whose
         * day was never set stores 0.
         */
        public final static Property DIA = new Property(1, int.class, "DIA", false, "DIA");
        public final static Property DESCRIPCION = new Property(2, String.class, "DESCRIPCION", false, "DESCRIPCION");
    }


    public DiasSemanaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DiasSemanaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false the statement fails on an existing table; with true it does nothing in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"diasSemana\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DIA\" INTEGER NOT NULL ," + // 1: DIA
                "\"DESCRIPCION\" TEXT);"); // 2: DESCRIPCION
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form lets a drop on a missing table succeed instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"diasSemana\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiasSemanaBean entity) {
        // After this reset, unbound slots read as NULL, which is how a null id or description gets
        // stored.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot 2 holds DIA, which is ordinal 1 plus one.
        stmt.bindLong(2, entity.getDIA());
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(3, DESCRIPCION);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiasSemanaBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDIA());
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(3, DESCRIPCION);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at this offset is NULL, and its long value otherwise.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiasSemanaBean readEntity(Cursor cursor, int offset) {
        DiasSemanaBean entity = new DiasSemanaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // DIA
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // DESCRIPCION
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiasSemanaBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDIA(cursor.getInt(offset + 1));
        entity.setDESCRIPCION(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiasSemanaBean entity, long rowId) {
        // After an insert the bean receives its row id, so hasKey becomes true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiasSemanaBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiasSemanaBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
