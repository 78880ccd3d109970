/*
 * Persists ConteoBean objects in the conteo SQLite table through greenDAO's AbstractDao, keyed by
 * a Long id in _id. createTable and dropTable manage the schema. The two bindValues overloads push
 * an entity's thirteen fields into an insert or update statement, and the readEntity methods build
 * or refresh an entity from a cursor row. All of them rely on one column order fixed by the
 * Property ordinals, 0 to 12, so adding or moving a column means changing the DDL, both bindValues
 * and both readEntity in step. Dates are stored as epoch milliseconds and turned back into Date on
 * read.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConteoBeanDao extends AbstractDao<ConteoBean, Long> {

    /**
     * Name used by the base class; the DDL and drop SQL repeat it literally.
     */
    public static final String TABLENAME = "conteo";

    /**
     * Properties of entity ConteoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Field names with an underscore get a doubled one as their column, so CREADO_EL becomes
         * CREADO__EL. Raw SQL must use the column name given last here, so queries are better
         * built from these constants.
         */
        public final static Property CREADO_EL = new Property(1, Date.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property RUTA = new Property(2, String.class, "RUTA", false, "RUTA");
        public final static Property JORNADA = new Property(3, Integer.class, "JORNADA", false, "JORNADA");
        public final static Property CONTEO = new Property(4, Integer.class, "CONTEO", false, "CONTEO");
        public final static Property PRODUCTO_ERP = new Property(5, String.class, "PRODUCTO_ERP", false, "PRODUCTO__ERP");
        public final static Property DESCRIPCION_CORTA = new Property(6, String.class, "DESCRIPCION_CORTA", false, "DESCRIPCION__CORTA");
        public final static Property CANTIDAD_SISTEMA = new Property(7, Integer.class, "CANTIDAD_SISTEMA", false, "CANTIDAD__SISTEMA");
        public final static Property CANTIDAD_CONTADA = new Property(8, Integer.class, "CANTIDAD_CONTADA", false, "CANTIDAD__CONTADA");
        public final static Property DIFERENCIA = new Property(9, Integer.class, "DIFERENCIA", false, "DIFERENCIA");
        public final static Property ESTADO = new Property(10, String.class, "ESTADO", false, "ESTADO");
        /**
         * ENCONTEO and PRODDUCTO are primitive int properties, which is why their columns are NOT
         * NULL and they are bound and read without null checks.
         */
        public final static Property ENCONTEO = new Property(11, int.class, "ENCONTEO", false, "ENCONTEO");
        public final static Property PRODDUCTO = new Property(12, int.class, "PRODDUCTO", false, "PRODDUCTO");
    }


    public ConteoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConteoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true; without it a second call fails
        // because the table already exists. The column list follows the ordinals above.
        db.execSQL("CREATE TABLE " + constraint + "\"conteo\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREADO__EL\" INTEGER," + // 1: CREADO_EL
                "\"RUTA\" TEXT," + // 2: RUTA
                "\"JORNADA\" INTEGER," + // 3: JORNADA
                "\"CONTEO\" INTEGER," + // 4: CONTEO
                "\"PRODUCTO__ERP\" TEXT," + // 5: PRODUCTO_ERP
                "\"DESCRIPCION__CORTA\" TEXT," + // 6: DESCRIPCION_CORTA
                "\"CANTIDAD__SISTEMA\" INTEGER," + // 7: CANTIDAD_SISTEMA
                "\"CANTIDAD__CONTADA\" INTEGER," + // 8: CANTIDAD_CONTADA
                "\"DIFERENCIA\" INTEGER," + // 9: DIFERENCIA
                "\"ESTADO\" TEXT," + // 10: ESTADO
                "\"ENCONTEO\" INTEGER NOT NULL ," + // 11: ENCONTEO
                "\"PRODDUCTO\" INTEGER NOT NULL );"); // 12: PRODDUCTO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"conteo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConteoBean entity) {
        // Clears values left from the previous entity on this reused statement, so every null
        // field skipped below binds as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The binding index is the ordinal plus one; a null id stays unbound on insert so
            // SQLite assigns the AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
 
        Date CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            // Stored as milliseconds since the epoch: a Date of 1500 ms is written as 1500 and
            // rebuilt by readEntity with new Date(1500).
            stmt.bindLong(2, CREADO_EL.getTime());
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(3, RUTA);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(4, JORNADA);
        }
 
        Integer CONTEO = entity.getCONTEO();
        if (CONTEO != null) {
            stmt.bindLong(5, CONTEO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(6, PRODUCTO_ERP);
        }
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(7, DESCRIPCION_CORTA);
        }
 
        Integer CANTIDAD_SISTEMA = entity.getCANTIDAD_SISTEMA();
        if (CANTIDAD_SISTEMA != null) {
            stmt.bindLong(8, CANTIDAD_SISTEMA);
        }
 
        Integer CANTIDAD_CONTADA = entity.getCANTIDAD_CONTADA();
        if (CANTIDAD_CONTADA != null) {
            stmt.bindLong(9, CANTIDAD_CONTADA);
        }
 
        Integer DIFERENCIA = entity.getDIFERENCIA();
        if (DIFERENCIA != null) {
            stmt.bindLong(10, DIFERENCIA);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            // ESTADO has ordinal 10 and so index 11; the two ints follow at 12 and 13.
            stmt.bindString(11, ESTADO);
        }
        // No null check because these are primitive; 0 is written when never set.
        stmt.bindLong(12, entity.getENCONTEO());
        stmt.bindLong(13, entity.getPRODDUCTO());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConteoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindLong(2, CREADO_EL.getTime());
        }
 
        String RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindString(3, RUTA);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(4, JORNADA);
        }
 
        Integer CONTEO = entity.getCONTEO();
        if (CONTEO != null) {
            stmt.bindLong(5, CONTEO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(6, PRODUCTO_ERP);
        }
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(7, DESCRIPCION_CORTA);
        }
 
        Integer CANTIDAD_SISTEMA = entity.getCANTIDAD_SISTEMA();
        if (CANTIDAD_SISTEMA != null) {
            stmt.bindLong(8, CANTIDAD_SISTEMA);
        }
 
        Integer CANTIDAD_CONTADA = entity.getCANTIDAD_CONTADA();
        if (CANTIDAD_CONTADA != null) {
            stmt.bindLong(9, CANTIDAD_CONTADA);
        }
 
        Integer DIFERENCIA = entity.getDIFERENCIA();
        if (DIFERENCIA != null) {
            stmt.bindLong(10, DIFERENCIA);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(11, ESTADO);
        }
        stmt.bindLong(12, entity.getENCONTEO());
        stmt.bindLong(13, entity.getPRODDUCTO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key from the first column of this entity's block, null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConteoBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start, so joined cursors work too; with offset
        // 4, DIFERENCIA comes from column 13 and PRODDUCTO from column 16. Each nullable column is
        // checked first, so NULL gives a null field.
        ConteoBean entity = new ConteoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // CREADO_EL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RUTA
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // JORNADA
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // CONTEO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PRODUCTO_ERP
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DESCRIPCION_CORTA
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // CANTIDAD_SISTEMA
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // CANTIDAD_CONTADA
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // DIFERENCIA
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ESTADO
            cursor.getInt(offset + 11), // ENCONTEO
            cursor.getInt(offset + 12) // PRODDUCTO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConteoBean entity, int offset) {
        // Refreshes an existing instance; every field is overwritten, nulls included, so no old
        // values remain.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCREADO_EL(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setRUTA(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJORNADA(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCONTEO(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPRODUCTO_ERP(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDESCRIPCION_CORTA(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCANTIDAD_SISTEMA(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCANTIDAD_CONTADA(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDIFERENCIA(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setESTADO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setENCONTEO(cursor.getInt(offset + 11));
        entity.setPRODDUCTO(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConteoBean entity, long rowId) {
        // rowId is the key SQLite generated for the insert; copying it to the entity lets later
        // updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConteoBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ConteoBean entity) {
        // Calls getId directly, so the entity must not be null; a null id means no key has been
        // assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class modify existing instances, as updateKeyAfterInsert and the
        // refreshing readEntity do.
        return true;
    }
    
}
