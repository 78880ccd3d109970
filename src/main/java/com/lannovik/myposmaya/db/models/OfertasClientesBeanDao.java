/*
 * Maps OfertasClientesBean objects to rows of a three-column SQLite table for greenDAO.
 * createTable and dropTable manage the table, the bindValues pair writes a bean into a statement,
 * and readEntity and readKey turn cursor columns back into beans. Column positions tie these
 * together: property ordinal n is statement parameter n+1 and cursor column offset+n. Adding or
 * reordering a column therefore means changing Properties, createTable, both bindValues and both
 * readEntity methods together. The key is the autoincrement _id, which the base class writes back
 * into the bean after an insert through updateKeyAfterInsert.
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
 * DAO for table "ofertasClientes".
*/
public class OfertasClientesBeanDao extends AbstractDao<OfertasClientesBean, Long> {

    public static final String TABLENAME = "ofertasClientes";

    /**
     * Properties of entity OfertasClientesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * OfertasDao joins on the columns ID__OFERTA and CLIENTE__AUTORIZADO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID_OFERTA = new Property(1, Integer.class, "ID_OFERTA", false, "ID__OFERTA");
        public final static Property CLIENTE_AUTORIZADO = new Property(2, String.class, "CLIENTE_AUTORIZADO", false, "CLIENTE__AUTORIZADO");
    }


    public OfertasClientesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OfertasClientesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ofertasClientes\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID__OFERTA\" INTEGER," + // 1: ID_OFERTA
                "\"CLIENTE__AUTORIZADO\" TEXT);"); // 2: CLIENTE_AUTORIZADO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ofertasClientes\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfertasClientesBean entity) {
        // Clearing first means a field skipped below because it is null is bound as NULL, not as a
        // value left by an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ID_OFERTA = entity.getID_OFERTA();
        if (ID_OFERTA != null) {
            stmt.bindLong(2, ID_OFERTA);
        }
 
        String CLIENTE_AUTORIZADO = entity.getCLIENTE_AUTORIZADO();
        if (CLIENTE_AUTORIZADO != null) {
            stmt.bindString(3, CLIENTE_AUTORIZADO);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for a raw Android statement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfertasClientesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ID_OFERTA = entity.getID_OFERTA();
        if (ID_OFERTA != null) {
            stmt.bindLong(2, ID_OFERTA);
        }
 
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
    public OfertasClientesBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, since all three are nullable in the schema, so SQL
        // NULL comes back as a Java null rather than 0 or an empty value.
        OfertasClientesBean entity = new OfertasClientesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ID_OFERTA
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CLIENTE_AUTORIZADO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfertasClientesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID_OFERTA(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCLIENTE_AUTORIZADO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfertasClientesBean entity, long rowId) {
        // The insert left id null, so SQLite picked the rowid. _id is an INTEGER PRIMARY KEY and
        // therefore equals that rowid, which becomes both the bean's id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfertasClientesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfertasClientesBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
