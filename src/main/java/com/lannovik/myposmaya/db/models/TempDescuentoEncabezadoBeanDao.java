/*
 * Persists TempDescuentoEncabezadoBean objects in a fourteen-column SQLite table for greenDAO and
 * rebuilds them from cursors. Unlike the other tables here, the key is a primitive long _id with
 * no AUTOINCREMENT, so the caller supplies it and every bind and read treats it as present. Five
 * boolean flags are stored as INTEGER: bindValues turns each into a long, and readEntity turns any
 * nonzero value back into true. Property ordinal n is statement parameter n+1 and cursor column
 * offset+n in every method. The column layout must therefore change in Properties, createTable and
 * all bind and read methods at once.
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
 * DAO for table "tempDescuentoEncabezado".
*/
public class TempDescuentoEncabezadoBeanDao extends AbstractDao<TempDescuentoEncabezadoBean, Long> {

    public static final String TABLENAME = "tempDescuentoEncabezado";

    /**
     * Properties of entity TempDescuentoEncabezadoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column order follows the bean's full constructor. The flags are stored as 1 or 0, which
         * TempDescuentoEncabezadoDao reads back with == 1.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Codigo_descuento = new Property(1, String.class, "codigo_descuento", false, "CODIGO_DESCUENTO");
        public final static Property Descripcion = new Property(2, String.class, "descripcion", false, "DESCRIPCION");
        public final static Property Cantidad_min = new Property(3, double.class, "cantidad_min", false, "CANTIDAD_MIN");
        public final static Property Cantidad_max = new Property(4, double.class, "cantidad_max", false, "CANTIDAD_MAX");
        public final static Property Cajas_min = new Property(5, int.class, "cajas_min", false, "CAJAS_MIN");
        public final static Property Cajas_max = new Property(6, int.class, "cajas_max", false, "CAJAS_MAX");
        public final static Property Cajas_ingresadas = new Property(7, double.class, "cajas_ingresadas", false, "CAJAS_INGRESADAS");
        public final static Property Aprobado = new Property(8, boolean.class, "aprobado", false, "APROBADO");
        public final static Property Descuento = new Property(9, double.class, "descuento", false, "DESCUENTO");
        public final static Property Valido = new Property(10, boolean.class, "valido", false, "VALIDO");
        public final static Property Masterpack = new Property(11, boolean.class, "masterpack", false, "MASTERPACK");
        public final static Property Factor_porcentaje = new Property(12, boolean.class, "factor_porcentaje", false, "FACTOR_PORCENTAJE");
        public final static Property Visible = new Property(13, boolean.class, "visible", false, "VISIBLE");
    }


    public TempDescuentoEncabezadoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TempDescuentoEncabezadoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated calls harmless; with ifNotExists false, an existing table
        // makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid and an explicitly
        // bound id is kept as given. The two text columns are the only ones that may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tempDescuentoEncabezado\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODIGO_DESCUENTO\" TEXT," + // 1: codigo_descuento
                "\"DESCRIPCION\" TEXT," + // 2: descripcion
                "\"CANTIDAD_MIN\" REAL NOT NULL ," + // 3: cantidad_min
                "\"CANTIDAD_MAX\" REAL NOT NULL ," + // 4: cantidad_max
                "\"CAJAS_MIN\" INTEGER NOT NULL ," + // 5: cajas_min
                "\"CAJAS_MAX\" INTEGER NOT NULL ," + // 6: cajas_max
                "\"CAJAS_INGRESADAS\" REAL NOT NULL ," + // 7: cajas_ingresadas
                "\"APROBADO\" INTEGER NOT NULL ," + // 8: aprobado
                "\"DESCUENTO\" REAL NOT NULL ," + // 9: descuento
                "\"VALIDO\" INTEGER NOT NULL ," + // 10: valido
                "\"MASTERPACK\" INTEGER NOT NULL ," + // 11: masterpack
                "\"FACTOR_PORCENTAJE\" INTEGER NOT NULL ," + // 12: factor_porcentaje
                "\"VISIBLE\" INTEGER NOT NULL );"); // 13: visible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tempDescuentoEncabezado\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TempDescuentoEncabezadoBean entity) {
        // The key is the bean's primitive long id, bound as it is: rows keep the ids they are
        // given.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String codigo_descuento = entity.getCodigo_descuento();
        // codigo_descuento and descripcion are bound only when non-null; clearBindings above
        // leaves them NULL otherwise, matching the nullable TEXT columns.
        if (codigo_descuento != null) {
            stmt.bindString(2, codigo_descuento);
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(3, descripcion);
        }
        // Quantity ranges are bound as stored; nothing here checks that cantidad_min is at most
        // cantidad_max or cajas_min at most cajas_max.
        stmt.bindDouble(4, entity.getCantidad_min());
        stmt.bindDouble(5, entity.getCantidad_max());
        stmt.bindLong(6, entity.getCajas_min());
        stmt.bindLong(7, entity.getCajas_max());
        // cajas_ingresadas is REAL while the box limits are INTEGER, so entered boxes such as 2.5
        // keep their fraction.
        stmt.bindDouble(8, entity.getCajas_ingresadas());
        // Booleans become 1L or 0L; for example, aprobado true binds 1 in parameter 9. Parameter
        // 10 is the descuento double between two flags, following ordinal order.
        stmt.bindLong(9, entity.getAprobado() ? 1L: 0L);
        stmt.bindDouble(10, entity.getDescuento());
        stmt.bindLong(11, entity.getValido() ? 1L: 0L);
        stmt.bindLong(12, entity.getMasterpack() ? 1L: 0L);
        stmt.bindLong(13, entity.getFactor_porcentaje() ? 1L: 0L);
        stmt.bindLong(14, entity.getVisible() ? 1L: 0L);
    }

    /**
     * Same binding order as the DatabaseStatement overload, including the unconditional id; both
     * overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TempDescuentoEncabezadoBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String codigo_descuento = entity.getCodigo_descuento();
        if (codigo_descuento != null) {
            stmt.bindString(2, codigo_descuento);
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(3, descripcion);
        }
        stmt.bindDouble(4, entity.getCantidad_min());
        stmt.bindDouble(5, entity.getCantidad_max());
        stmt.bindLong(6, entity.getCajas_min());
        stmt.bindLong(7, entity.getCajas_max());
        stmt.bindDouble(8, entity.getCajas_ingresadas());
        stmt.bindLong(9, entity.getAprobado() ? 1L: 0L);
        stmt.bindDouble(10, entity.getDescuento());
        stmt.bindLong(11, entity.getValido() ? 1L: 0L);
        stmt.bindLong(12, entity.getMasterpack() ? 1L: 0L);
        stmt.bindLong(13, entity.getFactor_porcentaje() ? 1L: 0L);
        stmt.bindLong(14, entity.getVisible() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed here: _id is a NOT NULL primary key, so the key is always a
        // number.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TempDescuentoEncabezadoBean readEntity(Cursor cursor, int offset) {
        // Text columns get an isNull check so NULL becomes a Java null; every other column is read
        // into a primitive directly.
        TempDescuentoEncabezadoBean entity = new TempDescuentoEncabezadoBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // codigo_descuento
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descripcion
            cursor.getDouble(offset + 3), // cantidad_min
            cursor.getDouble(offset + 4), // cantidad_max
            cursor.getInt(offset + 5), // cajas_min
            cursor.getInt(offset + 6), // cajas_max
            cursor.getDouble(offset + 7), // cajas_ingresadas
            cursor.getShort(offset + 8) != 0, // aprobado
            cursor.getDouble(offset + 9), // descuento
            cursor.getShort(offset + 10) != 0, // valido
            cursor.getShort(offset + 11) != 0, // masterpack
            cursor.getShort(offset + 12) != 0, // factor_porcentaje
            cursor.getShort(offset + 13) != 0 // visible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TempDescuentoEncabezadoBean entity, int offset) {
        // Overwrites every field of the given bean, including id, with the row at offset, so a
        // reused bean keeps nothing from before.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCodigo_descuento(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescripcion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCantidad_min(cursor.getDouble(offset + 3));
        entity.setCantidad_max(cursor.getDouble(offset + 4));
        entity.setCajas_min(cursor.getInt(offset + 5));
        entity.setCajas_max(cursor.getInt(offset + 6));
        entity.setCajas_ingresadas(cursor.getDouble(offset + 7));
        // Any nonzero stored value reads as true; rows written by bindValues only hold 1 or 0.
        entity.setAprobado(cursor.getShort(offset + 8) != 0);
        entity.setDescuento(cursor.getDouble(offset + 9));
        entity.setValido(cursor.getShort(offset + 10) != 0);
        entity.setMasterpack(cursor.getShort(offset + 11) != 0);
        entity.setFactor_porcentaje(cursor.getShort(offset + 12) != 0);
        entity.setVisible(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TempDescuentoEncabezadoBean entity, long rowId) {
        // With an INTEGER PRIMARY KEY, the returned rowid equals the id that was bound. For
        // example, a bean inserted with id 42 gets 42 back, so the id is only reconfirmed here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TempDescuentoEncabezadoBean entity) {
        // Returns the primitive id boxed; a null entity gives null, while a non-null bean never
        // does.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TempDescuentoEncabezadoBean entity) {
        // Any call throws UnsupportedOperationException, because the primitive key can never be
        // absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
