/*
 * Maps DevolucionesBean to the devoluciones table through greenDAO with the columns _id,
 * CLIENTE__ERP, NO__DOCUMENTO and SALDO. bindValues writes the two strings only when they are set
 * and always writes SALDO as a double. readEntity builds a new bean, or refills an existing one,
 * from the same columns starting at a cursor offset. After an insert the row id is copied into the
 * bean, and getKey and hasKey later use it to tell a stored bean from a new one.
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
 * DAO for table "devoluciones".
*/
public class DevolucionesBeanDao extends AbstractDao<DevolucionesBean, Long> {

    public static final String TABLENAME = "devoluciones";

    /**
     * Properties of entity DevolucionesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CLIENTE_ERP and NO_DOCUMENTO are stored as CLIENTE__ERP and NO__DOCUMENTO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CLIENTE_ERP = new Property(1, String.class, "CLIENTE_ERP", false, "CLIENTE__ERP");
        public final static Property NO_DOCUMENTO = new Property(2, String.class, "NO_DOCUMENTO", false, "NO__DOCUMENTO");
        /**
         * SALDO uses its field name as the column name, unlike the two fields above; it is stored
         * as REAL and bound with bindDouble.
         */
        public final static Property SALDO = new Property(3, double.class, "SALDO", false, "SALDO");
    }


    public DevolucionesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DevolucionesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SALDO is REAL NOT NULL because the Java field is a primitive double; both text columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"devoluciones\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENTE__ERP\" TEXT," + // 1: CLIENTE_ERP
                "\"NO__DOCUMENTO\" TEXT," + // 2: NO_DOCUMENTO
                "\"SALDO\" REAL NOT NULL );"); // 3: SALDO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"devoluciones\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DevolucionesBean entity) {
        // The reset lets skipped slots read as NULL; without it, a bean with no document number
        // would take the value bound for the previous one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The id is bound only when set; with no id, the AUTOINCREMENT column gives the new
            // row a fresh key.
            stmt.bindLong(1, id);
        }
 
        String CLIENTE_ERP = entity.getCLIENTE_ERP();
        if (CLIENTE_ERP != null) {
            stmt.bindString(2, CLIENTE_ERP);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(3, NO_DOCUMENTO);
        }
        // Slot 4 is ordinal 3 plus one; the balance is written even when it is 0.
        stmt.bindDouble(4, entity.getSALDO());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DevolucionesBean entity) {
        // Same slot layout as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CLIENTE_ERP = entity.getCLIENTE_ERP();
        if (CLIENTE_ERP != null) {
            stmt.bindString(2, CLIENTE_ERP);
        }
 
        String NO_DOCUMENTO = entity.getNO_DOCUMENTO();
        if (NO_DOCUMENTO != null) {
            stmt.bindString(3, NO_DOCUMENTO);
        }
        stmt.bindDouble(4, entity.getSALDO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DevolucionesBean readEntity(Cursor cursor, int offset) {
        // Offsets are relative: with offset 0 the four values come from columns 0 to 3 in table
        // order.
        DevolucionesBean entity = new DevolucionesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CLIENTE_ERP
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NO_DOCUMENTO
            cursor.getDouble(offset + 3) // SALDO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DevolucionesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLIENTE_ERP(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNO_DOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getDouble reads the REAL column without a null check, since the column is NOT NULL.
        entity.setSALDO(cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DevolucionesBean entity, long rowId) {
        // Stores the new row id in the bean so it is no longer treated as unsaved.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DevolucionesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DevolucionesBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
