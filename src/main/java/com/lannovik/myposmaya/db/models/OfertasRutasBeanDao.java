/*
 * Maps OfertasRutasBean to the three-column ofertasRutas table for greenDAO. createTable and
 * dropTable manage the table, bindValues writes a bean's fields into statement parameters, and
 * readEntity and readKey read them back from a cursor. Parameter n+1 and cursor column offset+n
 * both stand for the property with ordinal n. A column change must therefore be made in
 * Properties, createTable and every bind and read method together.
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
 * DAO for table "ofertasRutas".
*/
public class OfertasRutasBeanDao extends AbstractDao<OfertasRutasBean, Long> {

    public static final String TABLENAME = "ofertasRutas";

    /**
     * Properties of entity OfertasRutasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * OfertasDao joins on the columns ID__OFERTAS and RUTA__AUTORIZADA.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID_OFERTAS = new Property(1, int.class, "ID_OFERTAS", false, "ID__OFERTAS");
        public final static Property RUTA_AUTORIZADA = new Property(2, int.class, "RUTA_AUTORIZADA", false, "RUTA__AUTORIZADA");
    }


    public OfertasRutasBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OfertasRutasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run on a database that already has the table; without it SQLite
        // reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ofertasRutas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID__OFERTAS\" INTEGER NOT NULL ," + // 1: ID_OFERTAS
                "\"RUTA__AUTORIZADA\" INTEGER NOT NULL );"); // 2: RUTA_AUTORIZADA
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ofertasRutas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfertasRutasBean entity) {
        // Clearing drops any earlier bindings. Only id can be skipped here, and it stays NULL so
        // SQLite assigns a new _id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both ints are NOT NULL in the schema and are always bound, so an unset value is stored
        // as 0.
        stmt.bindLong(2, entity.getID_OFERTAS());
        stmt.bindLong(3, entity.getRUTA_AUTORIZADA());
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw Android statement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfertasRutasBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID_OFERTAS());
        stmt.bindLong(3, entity.getRUTA_AUTORIZADA());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfertasRutasBean readEntity(Cursor cursor, int offset) {
        // ID__OFERTAS and RUTA__AUTORIZADA are NOT NULL, so they are read without an isNull check;
        // only _id is checked.
        OfertasRutasBean entity = new OfertasRutasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID_OFERTAS
            cursor.getInt(offset + 2) // RUTA_AUTORIZADA
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfertasRutasBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID_OFERTAS(cursor.getInt(offset + 1));
        entity.setRUTA_AUTORIZADA(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfertasRutasBean entity, long rowId) {
        // Copies the rowid from the insert into id; since _id is INTEGER PRIMARY KEY, the two are
        // the same number.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfertasRutasBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfertasRutasBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
