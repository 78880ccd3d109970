/*
 * Persists DescuentosProductosBean in the descuentosProductos table through greenDAO, one column
 * per field in the order _id, PRODUCTO, CANTIDAD_MAXIMA, CANTIDAD_MINIMA, CODIGO_DESCUENTO,
 * FACTOR_DIVISIBLE. createTable builds the table in that order, bindValues writes a bean into
 * statement slots 1 to 6, and readEntity reads cursor columns offset+0 to offset+5. The Properties
 * ordinals, the slots and the offsets are therefore the same list, with the slots shifted by one.
 * Text columns may be NULL and the three int columns are NOT NULL, so only the id and the strings
 * are null-checked.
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
 * DAO for table "descuentosProductos".
*/
public class DescuentosProductosBeanDao extends AbstractDao<DescuentosProductosBean, Long> {

    public static final String TABLENAME = "descuentosProductos";

    /**
     * Properties of entity DescuentosProductosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Lower-case field names keep single underscores (CODIGO_DESCUENTO, PRODUCTO,
         * FACTOR_DIVISIBLE), which DescuentoEncabezadoDao also uses in raw SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * PRODUCTO is TEXT, so ordering or range conditions on this property compare strings,
         * where "10" comes before "9".
         */
        public final static Property Producto = new Property(1, String.class, "producto", false, "PRODUCTO");
        /**
         * Ordinal 2 is the maximum and ordinal 3 the minimum; bind slots 3 and 4 and cursor
         * offsets 2 and 3 follow the same order.
         */
        public final static Property Cantidad_maxima = new Property(2, int.class, "cantidad_maxima", false, "CANTIDAD_MAXIMA");
        public final static Property Cantidad_minima = new Property(3, int.class, "cantidad_minima", false, "CANTIDAD_MINIMA");
        public final static Property Codigo_descuento = new Property(4, String.class, "codigo_descuento", false, "CODIGO_DESCUENTO");
        public final static Property Factor_divisible = new Property(5, int.class, "factor_divisible", false, "FACTOR_DIVISIBLE");
    }


    public DescuentosProductosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DescuentosProductosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each int column is NOT NULL and each text column accepts NULL, which matches the Java
        // types, because primitives cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"descuentosProductos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTO\" TEXT," + // 1: producto
                "\"CANTIDAD_MAXIMA\" INTEGER NOT NULL ," + // 2: cantidad_maxima
                "\"CANTIDAD_MINIMA\" INTEGER NOT NULL ," + // 3: cantidad_minima
                "\"CODIGO_DESCUENTO\" TEXT," + // 4: codigo_descuento
                "\"FACTOR_DIVISIBLE\" INTEGER NOT NULL );"); // 5: factor_divisible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"descuentosProductos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DescuentosProductosBean entity) {
        // The reset is required because a null producto or codigo_descuento is skipped below and
        // would otherwise keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String producto = entity.getProducto();
        if (producto != null) {
            stmt.bindString(2, producto);
        }
        // Each slot is the ordinal plus one: cantidad_maxima at ordinal 2 binds to slot 3, and
        // cantidad_minima at ordinal 3 binds to slot 4.
        stmt.bindLong(3, entity.getCantidad_maxima());
        stmt.bindLong(4, entity.getCantidad_minima());
 
        String codigo_descuento = entity.getCodigo_descuento();
        if (codigo_descuento != null) {
            stmt.bindString(5, codigo_descuento);
        }
        // factor_divisible is bound as it is; a bean whose value was never set stores 0.
        stmt.bindLong(6, entity.getFactor_divisible());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DescuentosProductosBean entity) {
        // Same sequence as the DatabaseStatement overload, for SQLiteStatement; the two overloads
        // have to stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String producto = entity.getProducto();
        if (producto != null) {
            stmt.bindString(2, producto);
        }
        stmt.bindLong(3, entity.getCantidad_maxima());
        stmt.bindLong(4, entity.getCantidad_minima());
 
        String codigo_descuento = entity.getCodigo_descuento();
        if (codigo_descuento != null) {
            stmt.bindString(5, codigo_descuento);
        }
        stmt.bindLong(6, entity.getFactor_divisible());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DescuentosProductosBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order id, producto, maxima, minima, code, factor,
        // which is also the cursor column order.
        DescuentosProductosBean entity = new DescuentosProductosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // producto
            cursor.getInt(offset + 2), // cantidad_maxima
            cursor.getInt(offset + 3), // cantidad_minima
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // codigo_descuento
            cursor.getInt(offset + 5) // factor_divisible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DescuentosProductosBean entity, int offset) {
        // Updates the given bean in place from the same columns; the int fields are read without a
        // null check because their columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProducto(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCantidad_maxima(cursor.getInt(offset + 2));
        entity.setCantidad_minima(cursor.getInt(offset + 3));
        entity.setCodigo_descuento(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFactor_divisible(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DescuentosProductosBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DescuentosProductosBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DescuentosProductosBean entity) {
        // An unsaved bean has a null id; after insert, updateKeyAfterInsert sets the id, so this
        // returns true.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
