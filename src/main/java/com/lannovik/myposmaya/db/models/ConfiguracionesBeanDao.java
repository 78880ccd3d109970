/*
 * Maps ConfiguracionesBean objects to rows of the configuraciones SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id in the _id column. createTable and dropTable manage the schema.
 * The two bindValues overloads copy an entity into an insert or update statement, and the
 * readEntity methods build or refresh an entity from a cursor row. All of them rely on one column
 * order, fixed by the Property ordinals, so adding or moving a column means changing the DDL, both
 * bindValues and both readEntity together.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConfiguracionesBeanDao extends AbstractDao<ConfiguracionesBean, Long> {

    /**
     * Name used by the base class; the create and drop SQL spell it out separately, so a rename
     * must touch all three.
     */
    public static final String TABLENAME = "configuraciones";

    /**
     * Properties of entity ConfiguracionesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: it is read at offset plus this ordinal and
         * bound at ordinal plus one. true marks the primary key, and the last argument is the real
         * column name, so queries should use these constants.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CONFIGURACION = new Property(1, String.class, "CONFIGURACION", false, "CONFIGURACION");
        public final static Property ORDEN = new Property(2, Integer.class, "ORDEN", false, "ORDEN");
        public final static Property DESCRIPCION = new Property(3, String.class, "DESCRIPCION", false, "DESCRIPCION");
        public final static Property ACTIVO = new Property(4, String.class, "ACTIVO", false, "ACTIVO");
        public final static Property VALOR = new Property(5, String.class, "VALOR", false, "VALOR");
    }


    public ConfiguracionesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConfiguracionesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone instead of making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"configuraciones\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONFIGURACION\" TEXT," + // 1: CONFIGURACION
                "\"ORDEN\" INTEGER," + // 2: ORDEN
                "\"DESCRIPCION\" TEXT," + // 3: DESCRIPCION
                "\"ACTIVO\" TEXT," + // 4: ACTIVO
                "\"VALOR\" TEXT);"); // 5: VALOR
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"configuraciones\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfiguracionesBean entity) {
        // The statement is reused between entities, so old values are cleared first; any field
        // skipped below for being null then binds as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite generates the key, which
        // updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CONFIGURACION = entity.getCONFIGURACION();
        if (CONFIGURACION != null) {
            stmt.bindString(2, CONFIGURACION);
        }
 
        Integer ORDEN = entity.getORDEN();
        if (ORDEN != null) {
            stmt.bindLong(3, ORDEN);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(4, DESCRIPCION);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(5, ACTIVO);
        }
 
        String VALOR = entity.getVALOR();
        if (VALOR != null) {
            stmt.bindString(6, VALOR);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfiguracionesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CONFIGURACION = entity.getCONFIGURACION();
        if (CONFIGURACION != null) {
            stmt.bindString(2, CONFIGURACION);
        }
 
        Integer ORDEN = entity.getORDEN();
        if (ORDEN != null) {
            stmt.bindLong(3, ORDEN);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(4, DESCRIPCION);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(5, ACTIVO);
        }
 
        String VALOR = entity.getVALOR();
        if (VALOR != null) {
            stmt.bindString(6, VALOR);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at the start of this entity's columns, giving null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConfiguracionesBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin, so the same code reads a plain or a joined
        // cursor; with offset 3, VALOR comes from column 8. Each NULL column becomes a null field.
        ConfiguracionesBean entity = new ConfiguracionesBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CONFIGURACION
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ORDEN
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // DESCRIPCION
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ACTIVO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // VALOR
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfiguracionesBean entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, so stale values do not
        // survive a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCONFIGURACION(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setORDEN(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDESCRIPCION(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setACTIVO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVALOR(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConfiguracionesBean entity, long rowId) {
        // rowId is the key SQLite generated on insert; storing it lets later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConfiguracionesBean entity) {
        // Null-safe, unlike hasKey, which calls getId directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConfiguracionesBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write into existing instances, as updateKeyAfterInsert and the
        // refreshing readEntity do.
        return true;
    }
    
}
