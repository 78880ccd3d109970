/*
 * Maps PagosAplicadosBean objects to rows of the pagos_aplicados SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema, bindValues writes
 * an entity's six fields into an insert or update statement, and the readEntity methods rebuild or
 * refill an entity from a cursor row. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, so later getKey and hasKey calls see it. Properties, createTable, bindValues
 * and readEntity all use fixed column positions, so their column order must stay identical.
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
 * DAO for table "pagos_aplicados".
*/
public class PagosAplicadosBeanDao extends AbstractDao<PagosAplicadosBean, Long> {

    public static final String TABLENAME = "pagos_aplicados";

    /**
     * Properties of entity PagosAplicadosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor offsets (bind index is one
         * higher), and the last is the stored column name, where each underscore of the field name
         * is doubled, e.g. NO_RECIBO is stored as NO__RECIBO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NO_RECIBO = new Property(1, String.class, "NO_RECIBO", false, "NO__RECIBO");
        public final static Property DOC_APLICADO = new Property(2, String.class, "DOC_APLICADO", false, "DOC__APLICADO");
        /**
         * The three amounts are primitive doubles, matching the NOT NULL REAL columns, so they are
         * never read or written as null.
         */
        public final static Property ABONO_CAFE = new Property(3, double.class, "ABONO_CAFE", false, "ABONO__CAFE");
        public final static Property ABONO_REP = new Property(4, double.class, "ABONO_REP", false, "ABONO__REP");
        public final static Property ABONO_TOTAL = new Property(5, double.class, "ABONO_TOTAL", false, "ABONO__TOTAL");
    }


    public PagosAplicadosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PagosAplicadosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"pagos_aplicados\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NO__RECIBO\" TEXT," + // 1: NO_RECIBO
                "\"DOC__APLICADO\" TEXT," + // 2: DOC_APLICADO
                "\"ABONO__CAFE\" REAL NOT NULL ," + // 3: ABONO_CAFE
                "\"ABONO__REP\" REAL NOT NULL ," + // 4: ABONO_REP
                "\"ABONO__TOTAL\" REAL NOT NULL );"); // 5: ABONO_TOTAL
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pagos_aplicados\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PagosAplicadosBean entity) {
        // The statement can be reused, and null fields are skipped below, so without this clear a
        // skipped slot would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal; a null id stays unbound,
            // so SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(2, NO_RECIBO);
        }
 
        String DOC_APLICADO = entity.getDOC_APLICADO();
        if (DOC_APLICADO != null) {
            stmt.bindString(3, DOC_APLICADO);
        }
        stmt.bindDouble(4, entity.getABONO_CAFE());
        stmt.bindDouble(5, entity.getABONO_REP());
        stmt.bindDouble(6, entity.getABONO_TOTAL());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PagosAplicadosBean entity) {
        // Binds exactly as the DatabaseStatement overload does, for the plain Android statement
        // type; the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(2, NO_RECIBO);
        }
 
        String DOC_APLICADO = entity.getDOC_APLICADO();
        if (DOC_APLICADO != null) {
            stmt.bindString(3, DOC_APLICADO);
        }
        stmt.bindDouble(4, entity.getABONO_CAFE());
        stmt.bindDouble(5, entity.getABONO_REP());
        stmt.bindDouble(6, entity.getABONO_TOTAL());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the same reader works on
        // rows that carry other columns first; column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PagosAplicadosBean readEntity(Cursor cursor, int offset) {
        // Amounts are read without an isNull check because their columns are NOT NULL, while id
        // and the two strings turn SQL NULL into Java null.
        PagosAplicadosBean entity = new PagosAplicadosBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NO_RECIBO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DOC_APLICADO
            cursor.getDouble(offset + 3), // ABONO_CAFE
            cursor.getDouble(offset + 4), // ABONO_REP
            cursor.getDouble(offset + 5) // ABONO_TOTAL
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PagosAplicadosBean entity, int offset) {
        // Refills an existing object in place, using the same offsets as the form that builds a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNO_RECIBO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDOC_APLICADO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setABONO_CAFE(cursor.getDouble(offset + 3));
        entity.setABONO_REP(cursor.getDouble(offset + 4));
        entity.setABONO_TOTAL(cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PagosAplicadosBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the _id value itself, so storing
        // it makes the entity match its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PagosAplicadosBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PagosAplicadosBean entity) {
        // False for an entity whose id has been set neither by an insert nor by hand.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for these entities.
        return true;
    }
    
}
