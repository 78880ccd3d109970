/*
 * Maps DescuentoEncabezadoBean objects to rows of the SQLite table descuentoEncabezado through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues
 * overloads copy a bean into statement parameters 1 to 15. readKey and the two readEntity methods
 * read the same columns back from a cursor, starting at a given offset. Column order is shared by
 * the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor offsets, so all
 * four must change together.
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
 * DAO for table "descuentoEncabezado".
*/
public class DescuentoEncabezadoBeanDao extends AbstractDao<DescuentoEncabezadoBean, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out rather than using this
     * constant, so a rename has to touch both places.
     */
    public static final String TABLENAME = "descuentoEncabezado";

    /**
     * Properties of entity DescuentoEncabezadoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Lower-case field names give the columns CODIGO_DESCUENTO, CANTIDAD_MAX, FECHA_INICIO and
         * so on, which DescuentoEncabezadoDao reads by name. The flags are stored as 1 or 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * A property's ordinal n is its cursor offset n and its bind index n + 1. For example,
         * Codigo_descuento with ordinal 1 is bound at index 2 and read at offset + 1. Only Id is
         * flagged as the primary key, on column "_id".
         */
        public final static Property Codigo_descuento = new Property(1, String.class, "codigo_descuento", false, "CODIGO_DESCUENTO");
        public final static Property Descripcion = new Property(2, String.class, "descripcion", false, "DESCRIPCION");
        public final static Property Cantidad_min = new Property(3, double.class, "cantidad_min", false, "CANTIDAD_MIN");
        public final static Property Cantidad_max = new Property(4, double.class, "cantidad_max", false, "CANTIDAD_MAX");
        public final static Property Cajas_min = new Property(5, int.class, "cajas_min", false, "CAJAS_MIN");
        public final static Property Cajas_max = new Property(6, int.class, "cajas_max", false, "CAJAS_MAX");
        /**
         * The boolean properties are kept in INTEGER NOT NULL columns.
         */
        public final static Property Masterpack = new Property(7, boolean.class, "masterpack", false, "MASTERPACK");
        public final static Property Factor_porcentaje = new Property(8, boolean.class, "factor_porcentaje", false, "FACTOR_PORCENTAJE");
        public final static Property Fecha_inicio = new Property(9, String.class, "fecha_inicio", false, "FECHA_INICIO");
        public final static Property Fecha_fin = new Property(10, String.class, "fecha_fin", false, "FECHA_FIN");
        public final static Property Cajas_ingresadas = new Property(11, double.class, "cajas_ingresadas", false, "CAJAS_INGRESADAS");
        public final static Property Aprobado = new Property(12, boolean.class, "aprobado", false, "APROBADO");
        public final static Property Descuento = new Property(13, double.class, "descuento", false, "DESCUENTO");
        public final static Property Valido = new Property(14, boolean.class, "valido", false, "VALIDO");
    }


    /**
     * Passes no DaoSession to AbstractDao; the next constructor passes one.
     */
    public DescuentoEncabezadoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DescuentoEncabezadoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so the call does nothing if
        // the table is already there; with false, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the four TEXT columns accept NULL; every numeric and flag column is NOT NULL, in
        // line with the bean's primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"descuentoEncabezado\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODIGO_DESCUENTO\" TEXT," + // 1: codigo_descuento
                "\"DESCRIPCION\" TEXT," + // 2: descripcion
                "\"CANTIDAD_MIN\" REAL NOT NULL ," + // 3: cantidad_min
                "\"CANTIDAD_MAX\" REAL NOT NULL ," + // 4: cantidad_max
                "\"CAJAS_MIN\" INTEGER NOT NULL ," + // 5: cajas_min
                "\"CAJAS_MAX\" INTEGER NOT NULL ," + // 6: cajas_max
                "\"MASTERPACK\" INTEGER NOT NULL ," + // 7: masterpack
                "\"FACTOR_PORCENTAJE\" INTEGER NOT NULL ," + // 8: factor_porcentaje
                "\"FECHA_INICIO\" TEXT," + // 9: fecha_inicio
                "\"FECHA_FIN\" TEXT," + // 10: fecha_fin
                "\"CAJAS_INGRESADAS\" REAL NOT NULL ," + // 11: cajas_ingresadas
                "\"APROBADO\" INTEGER NOT NULL ," + // 12: aprobado
                "\"DESCUENTO\" REAL NOT NULL ," + // 13: descuento
                "\"VALIDO\" INTEGER NOT NULL );"); // 14: valido
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"descuentoEncabezado\"";
        db.execSQL(sql);
    }

    /**
     * Binds the columns in table order; each index is the Property ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DescuentoEncabezadoBean entity) {
        // The key is the bean's primitive long id, bound as it is: rows keep the ids they are
        // given.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String codigo_descuento = entity.getCodigo_descuento();
        // A null string is left unbound, and SQLite binds an unbound parameter as NULL.
        // clearBindings runs first so that a reused statement cannot keep the previous bean's
        // value in this slot.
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
        // Flags are written as 1 or 0; the readEntity methods treat any non-zero value as true.
        stmt.bindLong(8, entity.getMasterpack() ? 1L: 0L);
        stmt.bindLong(9, entity.getFactor_porcentaje() ? 1L: 0L);
 
        String fecha_inicio = entity.getFecha_inicio();
        if (fecha_inicio != null) {
            stmt.bindString(10, fecha_inicio);
        }
 
        String fecha_fin = entity.getFecha_fin();
        if (fecha_fin != null) {
            stmt.bindString(11, fecha_fin);
        }
        stmt.bindDouble(12, entity.getCajas_ingresadas());
        stmt.bindLong(13, entity.getAprobado() ? 1L: 0L);
        stmt.bindDouble(14, entity.getDescuento());
        stmt.bindLong(15, entity.getValido() ? 1L: 0L);
    }

    /**
     * Same binding for Android's SQLiteStatement; keep it identical to the DatabaseStatement
     * overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DescuentoEncabezadoBean entity) {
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
        stmt.bindLong(8, entity.getMasterpack() ? 1L: 0L);
        stmt.bindLong(9, entity.getFactor_porcentaje() ? 1L: 0L);
 
        String fecha_inicio = entity.getFecha_inicio();
        if (fecha_inicio != null) {
            stmt.bindString(10, fecha_inicio);
        }
 
        String fecha_fin = entity.getFecha_fin();
        if (fecha_fin != null) {
            stmt.bindString(11, fecha_fin);
        }
        stmt.bindDouble(12, entity.getCajas_ingresadas());
        stmt.bindLong(13, entity.getAprobado() ? 1L: 0L);
        stmt.bindDouble(14, entity.getDescuento());
        stmt.bindLong(15, entity.getValido() ? 1L: 0L);
    }

    /**
     * offset is the cursor column where this entity's columns begin, so with offset 0 the key
     * comes from column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public DescuentoEncabezadoBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order. For example, with offset 3, descripcion
        // comes from cursor column 5 and valido from column 17.
        DescuentoEncabezadoBean entity = new DescuentoEncabezadoBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // codigo_descuento
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descripcion
            cursor.getDouble(offset + 3), // cantidad_min
            cursor.getDouble(offset + 4), // cantidad_max
            cursor.getInt(offset + 5), // cajas_min
            cursor.getInt(offset + 6), // cajas_max
            cursor.getShort(offset + 7) != 0, // masterpack
            cursor.getShort(offset + 8) != 0, // factor_porcentaje
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fecha_inicio
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fecha_fin
            cursor.getDouble(offset + 11), // cajas_ingresadas
            cursor.getShort(offset + 12) != 0, // aprobado
            cursor.getDouble(offset + 13), // descuento
            cursor.getShort(offset + 14) != 0 // valido
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DescuentoEncabezadoBean entity, int offset) {
        // Refills an existing bean in place, with the same column-to-field mapping as the
        // constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCodigo_descuento(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescripcion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCantidad_min(cursor.getDouble(offset + 3));
        entity.setCantidad_max(cursor.getDouble(offset + 4));
        entity.setCajas_min(cursor.getInt(offset + 5));
        entity.setCajas_max(cursor.getInt(offset + 6));
        entity.setMasterpack(cursor.getShort(offset + 7) != 0);
        entity.setFactor_porcentaje(cursor.getShort(offset + 8) != 0);
        entity.setFecha_inicio(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFecha_fin(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCajas_ingresadas(cursor.getDouble(offset + 11));
        entity.setAprobado(cursor.getShort(offset + 12) != 0);
        entity.setDescuento(cursor.getDouble(offset + 13));
        entity.setValido(cursor.getShort(offset + 14) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DescuentoEncabezadoBean entity, long rowId) {
        // AbstractDao passes the SQLite rowid of the new row. Because _id is an INTEGER PRIMARY
        // KEY, that rowid equals _id, so inserting a bean with id 7 yields rowId 7 and the bean
        // keeps 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DescuentoEncabezadoBean entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DescuentoEncabezadoBean entity) {
        // Every call throws, because the bean's id is a primitive long.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows by key.
        return true;
    }
    
}
