/*
 * Stores OfertasDetalleBean objects in a nine-column SQLite table for greenDAO and reads them
 * back. createTable fixes the column layout, the two bindValues methods write a bean into a
 * statement, and the readEntity methods rebuild beans from a cursor. All of them rely on the same
 * positions: property ordinal n is statement parameter n+1 and cursor column offset+n. Every
 * column except _id and DOY__CRITERIO is NOT NULL, matching the bean's primitive fields, so those
 * are bound and read without null checks. After an insert, updateKeyAfterInsert puts the new _id
 * into the bean.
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
 * DAO for table "ofertasDetalle".
*/
public class OfertasDetalleBeanDao extends AbstractDao<OfertasDetalleBean, Long> {

    public static final String TABLENAME = "ofertasDetalle";

    /**
     * Properties of entity OfertasDetalleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Stored as CRITERIO__VALOR1, CRITERIO__VALOR2, DOY__PRODUCTO and so on, the names the raw
         * SQL of OfertasDetalleDao uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OFERTA = new Property(1, int.class, "OFERTA", false, "OFERTA");
        public final static Property LINEA = new Property(2, int.class, "LINEA", false, "LINEA");
        public final static Property CRITERIO_VALOR1 = new Property(3, double.class, "CRITERIO_VALOR1", false, "CRITERIO__VALOR1");
        public final static Property CRITERIO_VALOR2 = new Property(4, double.class, "CRITERIO_VALOR2", false, "CRITERIO__VALOR2");
        public final static Property DOY = new Property(5, double.class, "DOY", false, "DOY");
        public final static Property DOY_CRITERIO = new Property(6, String.class, "DOY_CRITERIO", false, "DOY__CRITERIO");
        public final static Property DOY_PRODUCTO = new Property(7, int.class, "DOY_PRODUCTO", false, "DOY__PRODUCTO");
        public final static Property DOY_CLASIFICACION_PRODUCTO = new Property(8, int.class, "DOY_CLASIFICACION_PRODUCTO", false, "DOY__CLASIFICACION__PRODUCTO");
    }


    public OfertasDetalleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OfertasDetalleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL constraints hold for every row the bindValues methods write, since the
        // primitive getters always yield a number. A row inserted some other way without those
        // values is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ofertasDetalle\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFERTA\" INTEGER NOT NULL ," + // 1: OFERTA
                "\"LINEA\" INTEGER NOT NULL ," + // 2: LINEA
                "\"CRITERIO__VALOR1\" REAL NOT NULL ," + // 3: CRITERIO_VALOR1
                "\"CRITERIO__VALOR2\" REAL NOT NULL ," + // 4: CRITERIO_VALOR2
                "\"DOY\" REAL NOT NULL ," + // 5: DOY
                "\"DOY__CRITERIO\" TEXT," + // 6: DOY_CRITERIO
                "\"DOY__PRODUCTO\" INTEGER NOT NULL ," + // 7: DOY_PRODUCTO
                "\"DOY__CLASIFICACION__PRODUCTO\" INTEGER NOT NULL );"); // 8: DOY_CLASIFICACION_PRODUCTO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ofertasDetalle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfertasDetalleBean entity) {
        // Reset before binding so that a null DOY_CRITERIO leaves parameter 7 as NULL instead of a
        // value from an earlier use of this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, so an unset OFERTA or LINEA goes in as 0
        // rather than NULL.
        stmt.bindLong(2, entity.getOFERTA());
        stmt.bindLong(3, entity.getLINEA());
        // The bounds and DOY are bound as REAL; an int passed to a setter earlier, say 5, is
        // stored as 5.0.
        stmt.bindDouble(4, entity.getCRITERIO_VALOR1());
        stmt.bindDouble(5, entity.getCRITERIO_VALOR2());
        stmt.bindDouble(6, entity.getDOY());
 
        String DOY_CRITERIO = entity.getDOY_CRITERIO();
        if (DOY_CRITERIO != null) {
            stmt.bindString(7, DOY_CRITERIO);
        }
        stmt.bindLong(8, entity.getDOY_PRODUCTO());
        stmt.bindLong(9, entity.getDOY_CLASIFICACION_PRODUCTO());
    }

    /**
     * Same parameter order as the DatabaseStatement overload. Changing one without the other makes
     * the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfertasDetalleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOFERTA());
        stmt.bindLong(3, entity.getLINEA());
        stmt.bindDouble(4, entity.getCRITERIO_VALOR1());
        stmt.bindDouble(5, entity.getCRITERIO_VALOR2());
        stmt.bindDouble(6, entity.getDOY());
 
        String DOY_CRITERIO = entity.getDOY_CRITERIO();
        if (DOY_CRITERIO != null) {
            stmt.bindString(7, DOY_CRITERIO);
        }
        stmt.bindLong(8, entity.getDOY_PRODUCTO());
        stmt.bindLong(9, entity.getDOY_CLASIFICACION_PRODUCTO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfertasDetalleBean readEntity(Cursor cursor, int offset) {
        // Only _id and DOY__CRITERIO can be NULL per the schema, so only those two get an isNull
        // check; the rest are read straight into primitives.
        OfertasDetalleBean entity = new OfertasDetalleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // OFERTA
            cursor.getInt(offset + 2), // LINEA
            cursor.getDouble(offset + 3), // CRITERIO_VALOR1
            cursor.getDouble(offset + 4), // CRITERIO_VALOR2
            cursor.getDouble(offset + 5), // DOY
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DOY_CRITERIO
            cursor.getInt(offset + 7), // DOY_PRODUCTO
            cursor.getInt(offset + 8) // DOY_CLASIFICACION_PRODUCTO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfertasDetalleBean entity, int offset) {
        // Fills an existing bean in place with the same column mapping as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOFERTA(cursor.getInt(offset + 1));
        entity.setLINEA(cursor.getInt(offset + 2));
        entity.setCRITERIO_VALOR1(cursor.getDouble(offset + 3));
        entity.setCRITERIO_VALOR2(cursor.getDouble(offset + 4));
        entity.setDOY(cursor.getDouble(offset + 5));
        entity.setDOY_CRITERIO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDOY_PRODUCTO(cursor.getInt(offset + 7));
        entity.setDOY_CLASIFICACION_PRODUCTO(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfertasDetalleBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, the rowid SQLite returns is the row's
        // _id. For example, with 12 the highest _id ever used, a new tier normally gets 13 and the
        // bean's id becomes 13.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfertasDetalleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfertasDetalleBean entity) {
        // Relies on id being null before the first insert; a bean built with a non-null id counts
        // as already stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
