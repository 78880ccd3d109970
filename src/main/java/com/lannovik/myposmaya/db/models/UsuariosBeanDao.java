/*
 * Persists UsuariosBean objects in the SQLite table usuarios through greenDAO's AbstractDao, keyed
 * by the Long id in column _id. On insert or update a bindValues overload copies the thirteen
 * fields into a prepared statement, and on queries readKey and readEntity copy cursor columns
 * back. Every column is nullable, so each field is null-checked on the way in and on the way out.
 * The Properties ordinals, CREATE TABLE, the bind positions (ordinal plus one) and the cursor
 * offsets must agree, so a column added or moved in one place has to change in all of them.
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
 * DAO for table "usuarios".
*/
public class UsuariosBeanDao extends AbstractDao<UsuariosBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "usuarios";

    /**
     * Properties of entity UsuariosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The PK column is "_id": SesionBeanDao joins usuarios on it. BODEGA_PARA_PEDIDOS is stored
         * as BODEGA__PARA__PEDIDOS.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinals 0 to 12 are the cursor offsets read in readEntity.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Email = new Property(2, String.class, "email", false, "EMAIL");
        public final static Property USUARIO = new Property(3, String.class, "USUARIO", false, "USUARIO");
        public final static Property NOMBRES = new Property(4, String.class, "NOMBRES", false, "NOMBRES");
        public final static Property APELLIDOS = new Property(5, String.class, "APELLIDOS", false, "APELLIDOS");
        public final static Property CLAVE = new Property(6, String.class, "CLAVE", false, "CLAVE");
        public final static Property ESTADO = new Property(7, String.class, "ESTADO", false, "ESTADO");
        public final static Property RUTA = new Property(8, Integer.class, "RUTA", false, "RUTA");
        public final static Property CAJA = new Property(9, String.class, "CAJA", false, "CAJA");
        public final static Property ACTIVO = new Property(10, String.class, "ACTIVO", false, "ACTIVO");
        public final static Property TELEFONO = new Property(11, Integer.class, "TELEFONO", false, "TELEFONO");
        public final static Property BODEGA_PARA_PEDIDOS = new Property(12, String.class, "BODEGA_PARA_PEDIDOS", false, "BODEGA__PARA__PEDIDOS");
    }


    public UsuariosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UsuariosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS "usuarios" (...), so a
        // repeated call leaves an existing table as is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides _id has a NOT NULL or UNIQUE constraint. The table therefore accepts
        // several rows with the same USUARIO and rows with any field missing.
        db.execSQL("CREATE TABLE " + constraint + "\"usuarios\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"EMAIL\" TEXT," + // 2: email
                "\"USUARIO\" TEXT," + // 3: USUARIO
                "\"NOMBRES\" TEXT," + // 4: NOMBRES
                "\"APELLIDOS\" TEXT," + // 5: APELLIDOS
                "\"CLAVE\" TEXT," + // 6: CLAVE
                "\"ESTADO\" TEXT," + // 7: ESTADO
                "\"RUTA\" INTEGER," + // 8: RUTA
                "\"CAJA\" TEXT," + // 9: CAJA
                "\"ACTIVO\" TEXT," + // 10: ACTIVO
                "\"TELEFONO\" INTEGER," + // 11: TELEFONO
                "\"BODEGA__PARA__PEDIDOS\" TEXT);"); // 12: BODEGA_PARA_PEDIDOS
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"usuarios\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UsuariosBean entity) {
        // A null wrapper or String leaves its parameter unbound, so it is stored as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns the next row id to the
        // AUTOINCREMENT key. updateKeyAfterInsert then copies that id back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        // USUARIO has ordinal 3, so it binds at parameter 4; every field here binds at its ordinal
        // plus one.
        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(4, USUARIO);
        }
 
        String NOMBRES = entity.getNOMBRES();
        if (NOMBRES != null) {
            stmt.bindString(5, NOMBRES);
        }
 
        String APELLIDOS = entity.getAPELLIDOS();
        if (APELLIDOS != null) {
            stmt.bindString(6, APELLIDOS);
        }
 
        String CLAVE = entity.getCLAVE();
        if (CLAVE != null) {
            stmt.bindString(7, CLAVE);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(8, ESTADO);
        }
 
        // The Integer is unboxed only after the null check, so a null RUTA never reaches bindLong.
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(9, RUTA);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(10, CAJA);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(11, ACTIVO);
        }
 
        // TELEFONO binds at 12 because its ordinal is 11, with the same null check as RUTA.
        Integer TELEFONO = entity.getTELEFONO();
        if (TELEFONO != null) {
            stmt.bindLong(12, TELEFONO);
        }
 
        // BODEGA_PARA_PEDIDOS is the last field, parameter 13, which matches the
        // BODEGA__PARA__PEDIDOS column in createTable.
        String BODEGA_PARA_PEDIDOS = entity.getBODEGA_PARA_PEDIDOS();
        if (BODEGA_PARA_PEDIDOS != null) {
            stmt.bindString(13, BODEGA_PARA_PEDIDOS);
        }
    }

    /**
     * Duplicates the DatabaseStatement overload for Android's SQLiteStatement; a position changed
     * in one must change in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UsuariosBean entity) {
        // Clearing first means a parameter skipped below for a null field stays NULL. It does not
        // hold the previous entity's value when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
 
        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(4, USUARIO);
        }
 
        String NOMBRES = entity.getNOMBRES();
        if (NOMBRES != null) {
            stmt.bindString(5, NOMBRES);
        }
 
        String APELLIDOS = entity.getAPELLIDOS();
        if (APELLIDOS != null) {
            stmt.bindString(6, APELLIDOS);
        }
 
        String CLAVE = entity.getCLAVE();
        if (CLAVE != null) {
            stmt.bindString(7, CLAVE);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(8, ESTADO);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(9, RUTA);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(10, CAJA);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(11, ACTIVO);
        }
 
        Integer TELEFONO = entity.getTELEFONO();
        if (TELEFONO != null) {
            stmt.bindLong(12, TELEFONO);
        }
 
        String BODEGA_PARA_PEDIDOS = entity.getBODEGA_PARA_PEDIDOS();
        if (BODEGA_PARA_PEDIDOS != null) {
            stmt.bindString(13, BODEGA_PARA_PEDIDOS);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL there reads as a null id rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UsuariosBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so they can follow other
        // columns in the same row. With offset 5, USUARIO comes from column 8 and
        // BODEGA_PARA_PEDIDOS from column 17.
        UsuariosBean entity = new UsuariosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // USUARIO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // NOMBRES
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // APELLIDOS
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CLAVE
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ESTADO
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // RUTA
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CAJA
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ACTIVO
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // TELEFONO
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // BODEGA_PARA_PEDIDOS
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UsuariosBean entity, int offset) {
        // Refills an existing instance in place, replacing every field including id, with the same
        // offsets as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUSUARIO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNOMBRES(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAPELLIDOS(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCLAVE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setESTADO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Integer columns are read with getInt only when they are not NULL. A stored NULL in RUTA
        // or TELEFONO therefore comes back as null, not as 0.
        entity.setRUTA(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCAJA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setACTIVO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTELEFONO(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setBODEGA_PARA_PEDIDOS(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UsuariosBean entity, long rowId) {
        // Sets the id to the row id SQLite returned for the insert, so later update and delete
        // calls on this object find its row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UsuariosBean entity) {
        // Returns null both for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UsuariosBean entity) {
        // True only once id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has a setter for every column, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
