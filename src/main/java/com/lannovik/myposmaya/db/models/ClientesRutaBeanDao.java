/*
 * Maps ClientesRutaBean objects to rows of the SQLite table "rutaclientes" through greenDAO's
 * AbstractDao, keyed by the Long column "_id". createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement by 1-based parameter position, while readKey and
 * readEntity read it back from a cursor by 0-based column offset. The column order in Properties,
 * createTable, binding and reading must therefore stay the same. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity.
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
 * DAO for table "rutaclientes".
*/
public class ClientesRutaBeanDao extends AbstractDao<ClientesRutaBean, Long> {

    public static final String TABLENAME = "rutaclientes";

    /**
     * Properties of entity ClientesRutaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CLIENTE = new Property(1, String.class, "CLIENTE", false, "CLIENTE");
        public final static Property RUTA = new Property(2, String.class, "RUTA", false, "RUTA");
        public final static Property EMPRESA = new Property(3, String.class, "EMPRESA", false, "EMPRESA");
        public final static Property SECUENCIA = new Property(4, double.class, "SECUENCIA", false, "SECUENCIA");
        /**
         * The Java property CREADO_POR maps to the column "CREADO__POR", with a doubled
         * underscore. Queries that name the column directly must use that spelling.
         */
        public final static Property CREADO_POR = new Property(5, String.class, "CREADO_POR", false, "CREADO__POR");
    }


    public ClientesRutaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ClientesRutaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix "IF NOT EXISTS " goes into both the table and index
        // statements, so calling this again on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"rutaclientes\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENTE\" TEXT," + // 1: CLIENTE
                "\"RUTA\" TEXT," + // 2: RUTA
                "\"EMPRESA\" TEXT," + // 3: EMPRESA
                "\"SECUENCIA\" REAL NOT NULL ," + // 4: SECUENCIA
                "\"CREADO__POR\" TEXT);"); // 5: CREADO_POR
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_rutaclientes__id ON \"rutaclientes\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rutaclientes\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientesRutaBean entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindString(2, CLIENTE);
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(3, RUTA);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(4, EMPRESA);
        }
        // SECUENCIA is a primitive double and the column is NOT NULL, so it is always bound. A
        // bean that never set it stores 0.0.
        stmt.bindDouble(5, entity.getSECUENCIA());
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(6, CREADO_POR);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement path. Any
     * change to one overload must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientesRutaBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindString(2, CLIENTE);
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(3, RUTA);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(4, EMPRESA);
        }
        stmt.bindDouble(5, entity.getSECUENCIA());
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(6, CREADO_POR);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. With offset 3, the key
        // is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClientesRutaBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the table's column order, from offset+0 (id) through
        // offset+5 (CREADO_POR). A NULL in a nullable column becomes a Java null.
        ClientesRutaBean entity = new ClientesRutaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CLIENTE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RUTA
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // EMPRESA
            cursor.getDouble(offset + 4), // SECUENCIA
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // CREADO_POR
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClientesRutaBean entity, int offset) {
        // Refills an existing bean in place, using the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLIENTE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRUTA(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEMPRESA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSECUENCIA(cursor.getDouble(offset + 4));
        entity.setCREADO_POR(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClientesRutaBean entity, long rowId) {
        // Copies the SQLite row id into the entity, so a later update or delete of this object
        // targets the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClientesRutaBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClientesRutaBean entity) {
        // Unlike getKey, this dereferences entity with no null check, so a null argument throws. A
        // bean whose id was never set reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
