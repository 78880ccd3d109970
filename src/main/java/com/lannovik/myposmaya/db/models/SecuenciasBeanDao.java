/*
 * Maps SecuenciasBean objects to rows of the secuencias SQLite table through greenDAO. The
 * Properties ordinals, the column list in createTable, the 1-based bind positions and the cursor
 * offsets all follow one column order, so a column added or moved must change in all four places.
 * On insert the base class binds the entity with bindValues and then calls updateKeyAfterInsert to
 * write the new row id back. On load it builds new entities with readEntity or refills existing
 * ones in place.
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
 * DAO for table "secuencias".
*/
public class SecuenciasBeanDao extends AbstractDao<SecuenciasBean, Long> {

    public static final String TABLENAME = "secuencias";

    /**
     * Properties of entity SecuenciasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column named _id rather than id; each later
         * ordinal equals the column's position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SECUENCIA = new Property(1, String.class, "SECUENCIA", false, "SECUENCIA");
        public final static Property INICIO = new Property(2, double.class, "INICIO", false, "INICIO");
        public final static Property FIN = new Property(3, double.class, "FIN", false, "FIN");
        public final static Property SIGUIENTE = new Property(4, double.class, "SIGUIENTE", false, "SIGUIENTE");
        public final static Property ACTUAL = new Property(5, double.class, "ACTUAL", false, "ACTUAL");
        public final static Property TABLA = new Property(6, String.class, "TABLA", false, "TABLA");
        public final static Property ACTIVA = new Property(7, String.class, "ACTIVA", false, "ACTIVA");
        public final static Property CAMPO = new Property(8, String.class, "CAMPO", false, "CAMPO");
        public final static Property PREFIJO = new Property(9, String.class, "PREFIJO", false, "PREFIJO");
        public final static Property RUTA = new Property(10, Integer.class, "RUTA", false, "RUTA");
    }


    /**
     * This DAO keeps no session reference of its own; both constructors pass straight to the base
     * class.
     */
    public SecuenciasBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SecuenciasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id uses AUTOINCREMENT so a NULL key on insert gets a fresh row id; the four double
        // columns are NOT NULL because the bean holds them as primitives, while the text and RUTA
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"secuencias\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SECUENCIA\" TEXT," + // 1: SECUENCIA
                "\"INICIO\" REAL NOT NULL ," + // 2: INICIO
                "\"FIN\" REAL NOT NULL ," + // 3: FIN
                "\"SIGUIENTE\" REAL NOT NULL ," + // 4: SIGUIENTE
                "\"ACTUAL\" REAL NOT NULL ," + // 5: ACTUAL
                "\"TABLA\" TEXT," + // 6: TABLA
                "\"ACTIVA\" TEXT," + // 7: ACTIVA
                "\"CAMPO\" TEXT," + // 8: CAMPO
                "\"PREFIJO\" TEXT," + // 9: PREFIJO
                "\"RUTA\" INTEGER);"); // 10: RUTA
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"secuencias\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SecuenciasBean entity) {
        // The statement is reused across entities, so clearing first makes every skipped null
        // field bind as NULL; without it, an entity whose TABLA is null would be written with the
        // TABLA of the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 as NULL, which lets SQLite pick the key on insert.
            stmt.bindLong(1, id);
        }
 
        String SECUENCIA = entity.getSECUENCIA();
        if (SECUENCIA != null) {
            stmt.bindString(2, SECUENCIA);
        }
        // Primitive doubles are bound unconditionally; there is no null case to skip.
        stmt.bindDouble(3, entity.getINICIO());
        stmt.bindDouble(4, entity.getFIN());
        stmt.bindDouble(5, entity.getSIGUIENTE());
        stmt.bindDouble(6, entity.getACTUAL());
 
        String TABLA = entity.getTABLA();
        if (TABLA != null) {
            stmt.bindString(7, TABLA);
        }
 
        String ACTIVA = entity.getACTIVA();
        if (ACTIVA != null) {
            stmt.bindString(8, ACTIVA);
        }
 
        String CAMPO = entity.getCAMPO();
        if (CAMPO != null) {
            stmt.bindString(9, CAMPO);
        }
 
        String PREFIJO = entity.getPREFIJO();
        if (PREFIJO != null) {
            stmt.bindString(10, PREFIJO);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            // The Integer is unboxed and widened to long, since the statement binds integers only
            // as long.
            stmt.bindLong(11, RUTA);
        }
    }

    /**
     * Same bindings for the Android SQLiteStatement; the two overloads must stay in step with each
     * other and with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SecuenciasBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String SECUENCIA = entity.getSECUENCIA();
        if (SECUENCIA != null) {
            stmt.bindString(2, SECUENCIA);
        }
        stmt.bindDouble(3, entity.getINICIO());
        stmt.bindDouble(4, entity.getFIN());
        stmt.bindDouble(5, entity.getSIGUIENTE());
        stmt.bindDouble(6, entity.getACTUAL());
 
        String TABLA = entity.getTABLA();
        if (TABLA != null) {
            stmt.bindString(7, TABLA);
        }
 
        String ACTIVA = entity.getACTIVA();
        if (ACTIVA != null) {
            stmt.bindString(8, ACTIVA);
        }
 
        String CAMPO = entity.getCAMPO();
        if (CAMPO != null) {
            stmt.bindString(9, CAMPO);
        }
 
        String PREFIJO = entity.getPREFIJO();
        if (PREFIJO != null) {
            stmt.bindString(10, PREFIJO);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(11, RUTA);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; offset is nonzero when this entity's columns follow another
        // table's in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SecuenciasBean readEntity(Cursor cursor, int offset) {
        // Column NULLs become null only for the boxed and String fields; the double columns are
        // read directly with getDouble.
        SecuenciasBean entity = new SecuenciasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SECUENCIA
            cursor.getDouble(offset + 2), // INICIO
            cursor.getDouble(offset + 3), // FIN
            cursor.getDouble(offset + 4), // SIGUIENTE
            cursor.getDouble(offset + 5), // ACTUAL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TABLA
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ACTIVA
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CAMPO
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PREFIJO
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // RUTA
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SecuenciasBean entity, int offset) {
        // Overwrites every field of an existing entity in place, for example when the base class
        // refreshes an object from the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSECUENCIA(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setINICIO(cursor.getDouble(offset + 2));
        entity.setFIN(cursor.getDouble(offset + 3));
        entity.setSIGUIENTE(cursor.getDouble(offset + 4));
        entity.setACTUAL(cursor.getDouble(offset + 5));
        entity.setTABLA(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setACTIVA(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCAMPO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPREFIJO(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRUTA(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SecuenciasBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the same object can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SecuenciasBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SecuenciasBean entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; the result is false
        // while the id is still unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to run UPDATE statements for these entities.
        return true;
    }
    
}
