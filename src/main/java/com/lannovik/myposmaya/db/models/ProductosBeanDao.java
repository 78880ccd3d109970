/*
 * Maps ProductosBean objects to rows of the SQLite table "productos" through greenDAO's
 * AbstractDao, keyed by a Long id. Properties, createTable, both bindValues methods and both
 * readEntity methods share one column order. A field with ordinal n is the n-th column in the
 * CREATE TABLE statement, is bound at statement parameter n+1, and is read from cursor column
 * offset+n. Because of this, adding, removing or reordering a field means changing every one of
 * these places together. On insert, the base class binds the entity and then calls
 * updateKeyAfterInsert, which stores the new row id back on the object.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProductosBeanDao extends AbstractDao<ProductosBean, Long> {

    /**
     * Same name as the quoted table name hard-coded in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "productos";

    /**
     * Properties of entity ProductosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property with the primary-key flag set to true; it maps the Java
         * field id to the column "_id", not "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * PRODUCTO carries the unique index built in createTable, so inserting a second row with
         * the same non-null PRODUCTO value makes SQLite reject the statement.
         */
        public final static Property PRODUCTO = new Property(1, Integer.class, "PRODUCTO", false, "PRODUCTO");
        /**
         * The Java name has one underscore but the column name has two ("PRODUCTO__ERP"), so raw
         * SQL must use the doubled form; QueryBuilder code that passes this Property gets the
         * right column automatically.
         */
        public final static Property PRODUCTO_ERP = new Property(2, String.class, "PRODUCTO_ERP", false, "PRODUCTO__ERP");
        public final static Property PRODUCTO_USUARIO = new Property(3, String.class, "PRODUCTO_USUARIO", false, "PRODUCTO__USUARIO");
        public final static Property MULTIEMPRESA = new Property(4, String.class, "MULTIEMPRESA", false, "MULTIEMPRESA");
        public final static Property DESCRIPCION = new Property(5, String.class, "DESCRIPCION", false, "DESCRIPCION");
        public final static Property DESCRIPCION_CORTA = new Property(6, String.class, "DESCRIPCION_CORTA", false, "DESCRIPCION__CORTA");
        public final static Property UNIDAD_INVENTARIO = new Property(7, Integer.class, "UNIDAD_INVENTARIO", false, "UNIDAD__INVENTARIO");
        public final static Property CLASIFICACION1 = new Property(8, Integer.class, "CLASIFICACION1", false, "CLASIFICACION1");
        public final static Property CLASIFICACION2 = new Property(9, Integer.class, "CLASIFICACION2", false, "CLASIFICACION2");
        public final static Property ACTIVO = new Property(10, String.class, "ACTIVO", false, "ACTIVO");
        /**
         * Declared with primitive double.class, like PRECIO_BASE, PESO, VOLUMEN and PRECIO_MINIMO;
         * these five are the REAL NOT NULL columns that are bound and read without null checks.
         */
        public final static Property COSTO_PROMEDIO = new Property(11, double.class, "COSTO_PROMEDIO", false, "COSTO__PROMEDIO");
        public final static Property PRECIO_BASE = new Property(12, double.class, "PRECIO_BASE", false, "PRECIO__BASE");
        public final static Property GENERA_BACK_ORDER = new Property(13, String.class, "GENERA_BACK_ORDER", false, "GENERA__BACK__ORDER");
        public final static Property ACEPTA_DEVOLUCION = new Property(14, String.class, "ACEPTA_DEVOLUCION", false, "ACEPTA__DEVOLUCION");
        public final static Property ES_COMBO = new Property(15, String.class, "ES_COMBO", false, "ES__COMBO");
        public final static Property PESO = new Property(16, double.class, "PESO", false, "PESO");
        public final static Property UNIDAD_PESO = new Property(17, Integer.class, "UNIDAD_PESO", false, "UNIDAD__PESO");
        public final static Property VOLUMEN = new Property(18, double.class, "VOLUMEN", false, "VOLUMEN");
        public final static Property UNIDAD_VOLUMEN = new Property(19, Integer.class, "UNIDAD_VOLUMEN", false, "UNIDAD__VOLUMEN");
        public final static Property ACEPTA_MEZCLA = new Property(20, String.class, "ACEPTA_MEZCLA", false, "ACEPTA__MEZCLA");
        public final static Property TIPO_PRODUCTO = new Property(21, String.class, "TIPO_PRODUCTO", false, "TIPO__PRODUCTO");
        public final static Property APLICA_IMPUESTO1 = new Property(22, String.class, "APLICA_IMPUESTO1", false, "APLICA__IMPUESTO1");
        public final static Property APLICA_IMPUESTO2 = new Property(23, String.class, "APLICA_IMPUESTO2", false, "APLICA__IMPUESTO2");
        public final static Property APLICA_IMPUESTO3 = new Property(24, String.class, "APLICA_IMPUESTO3", false, "APLICA__IMPUESTO3");
        public final static Property APLICA_IMPUESTO4 = new Property(25, String.class, "APLICA_IMPUESTO4", false, "APLICA__IMPUESTO4");
        public final static Property MODIFICADO_POR = new Property(26, String.class, "MODIFICADO_POR", false, "MODIFICADO__POR");
        public final static Property CAMBIAR_PRECIO = new Property(27, String.class, "CAMBIAR_PRECIO", false, "CAMBIAR__PRECIO");
        public final static Property PRECIO_MINIMO = new Property(28, double.class, "PRECIO_MINIMO", false, "PRECIO__MINIMO");
    }


    /**
     * Builds the DAO from configuration alone, with no session attached.
     */
    public ProductosBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to the base class.
     */
    public ProductosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes to both the table and the index statement, so with ifNotExists
        // true, repeated calls leave an existing schema alone; with false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used everywhere else; after the table, a unique
        // ascending index IDX_productos_PRODUCTO is created on PRODUCTO. "_id" is INTEGER PRIMARY
        // KEY AUTOINCREMENT, so SQLite assigns it when it is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"productos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTO\" INTEGER," + // 1: PRODUCTO
                "\"PRODUCTO__ERP\" TEXT," + // 2: PRODUCTO_ERP
                "\"PRODUCTO__USUARIO\" TEXT," + // 3: PRODUCTO_USUARIO
                "\"MULTIEMPRESA\" TEXT," + // 4: MULTIEMPRESA
                "\"DESCRIPCION\" TEXT," + // 5: DESCRIPCION
                "\"DESCRIPCION__CORTA\" TEXT," + // 6: DESCRIPCION_CORTA
                "\"UNIDAD__INVENTARIO\" INTEGER," + // 7: UNIDAD_INVENTARIO
                "\"CLASIFICACION1\" INTEGER," + // 8: CLASIFICACION1
                "\"CLASIFICACION2\" INTEGER," + // 9: CLASIFICACION2
                "\"ACTIVO\" TEXT," + // 10: ACTIVO
                "\"COSTO__PROMEDIO\" REAL NOT NULL ," + // 11: COSTO_PROMEDIO
                "\"PRECIO__BASE\" REAL NOT NULL ," + // 12: PRECIO_BASE
                "\"GENERA__BACK__ORDER\" TEXT," + // 13: GENERA_BACK_ORDER
                "\"ACEPTA__DEVOLUCION\" TEXT," + // 14: ACEPTA_DEVOLUCION
                "\"ES__COMBO\" TEXT," + // 15: ES_COMBO
                "\"PESO\" REAL NOT NULL ," + // 16: PESO
                "\"UNIDAD__PESO\" INTEGER," + // 17: UNIDAD_PESO
                "\"VOLUMEN\" REAL NOT NULL ," + // 18: VOLUMEN
                "\"UNIDAD__VOLUMEN\" INTEGER," + // 19: UNIDAD_VOLUMEN
                "\"ACEPTA__MEZCLA\" TEXT," + // 20: ACEPTA_MEZCLA
                "\"TIPO__PRODUCTO\" TEXT," + // 21: TIPO_PRODUCTO
                "\"APLICA__IMPUESTO1\" TEXT," + // 22: APLICA_IMPUESTO1
                "\"APLICA__IMPUESTO2\" TEXT," + // 23: APLICA_IMPUESTO2
                "\"APLICA__IMPUESTO3\" TEXT," + // 24: APLICA_IMPUESTO3
                "\"APLICA__IMPUESTO4\" TEXT," + // 25: APLICA_IMPUESTO4
                "\"MODIFICADO__POR\" TEXT," + // 26: MODIFICADO_POR
                "\"CAMBIAR__PRECIO\" TEXT," + // 27: CAMBIAR_PRECIO
                "\"PRECIO__MINIMO\" REAL NOT NULL );"); // 28: PRECIO_MINIMO
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_productos_PRODUCTO ON \"productos\"" +
                " (\"PRODUCTO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite report an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"productos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductosBean entity) {
        // Statements are reused across rows and null fields below are skipped rather than bound.
        // Clearing first resets every parameter to NULL; without it, a null field would silently
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT choose the key. A
        // non-null id, for example 12, is written as the row's _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            // The Integer is unboxed and widened to long; SQLite stores it in the INTEGER column.
            // A null PRODUCTO stays NULL, and the unique index does not treat several NULLs as
            // duplicates.
            stmt.bindLong(2, PRODUCTO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(3, PRODUCTO_ERP);
        }
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(4, PRODUCTO_USUARIO);
        }
 
        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            stmt.bindString(5, MULTIEMPRESA);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(6, DESCRIPCION);
        }
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(7, DESCRIPCION_CORTA);
        }
 
        Integer UNIDAD_INVENTARIO = entity.getUNIDAD_INVENTARIO();
        if (UNIDAD_INVENTARIO != null) {
            stmt.bindLong(8, UNIDAD_INVENTARIO);
        }
 
        Integer CLASIFICACION1 = entity.getCLASIFICACION1();
        if (CLASIFICACION1 != null) {
            stmt.bindLong(9, CLASIFICACION1);
        }
 
        Integer CLASIFICACION2 = entity.getCLASIFICACION2();
        if (CLASIFICACION2 != null) {
            stmt.bindLong(10, CLASIFICACION2);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(11, ACTIVO);
        }
        // Bound without any null check, matching the NOT NULL constraint on COSTO__PROMEDIO and
        // PRECIO__BASE.
        stmt.bindDouble(12, entity.getCOSTO_PROMEDIO());
        stmt.bindDouble(13, entity.getPRECIO_BASE());
 
        String GENERA_BACK_ORDER = entity.getGENERA_BACK_ORDER();
        if (GENERA_BACK_ORDER != null) {
            stmt.bindString(14, GENERA_BACK_ORDER);
        }
 
        String ACEPTA_DEVOLUCION = entity.getACEPTA_DEVOLUCION();
        if (ACEPTA_DEVOLUCION != null) {
            stmt.bindString(15, ACEPTA_DEVOLUCION);
        }
 
        String ES_COMBO = entity.getES_COMBO();
        if (ES_COMBO != null) {
            stmt.bindString(16, ES_COMBO);
        }
        // PESO is one of the NOT NULL REAL columns and is always bound, unlike the nullable
        // UNIDAD_PESO that follows it.
        stmt.bindDouble(17, entity.getPESO());
 
        Integer UNIDAD_PESO = entity.getUNIDAD_PESO();
        if (UNIDAD_PESO != null) {
            stmt.bindLong(18, UNIDAD_PESO);
        }
        stmt.bindDouble(19, entity.getVOLUMEN());
 
        Integer UNIDAD_VOLUMEN = entity.getUNIDAD_VOLUMEN();
        if (UNIDAD_VOLUMEN != null) {
            stmt.bindLong(20, UNIDAD_VOLUMEN);
        }
 
        String ACEPTA_MEZCLA = entity.getACEPTA_MEZCLA();
        if (ACEPTA_MEZCLA != null) {
            stmt.bindString(21, ACEPTA_MEZCLA);
        }
 
        String TIPO_PRODUCTO = entity.getTIPO_PRODUCTO();
        if (TIPO_PRODUCTO != null) {
            stmt.bindString(22, TIPO_PRODUCTO);
        }
 
        String APLICA_IMPUESTO1 = entity.getAPLICA_IMPUESTO1();
        if (APLICA_IMPUESTO1 != null) {
            stmt.bindString(23, APLICA_IMPUESTO1);
        }
 
        String APLICA_IMPUESTO2 = entity.getAPLICA_IMPUESTO2();
        if (APLICA_IMPUESTO2 != null) {
            stmt.bindString(24, APLICA_IMPUESTO2);
        }
 
        String APLICA_IMPUESTO3 = entity.getAPLICA_IMPUESTO3();
        if (APLICA_IMPUESTO3 != null) {
            stmt.bindString(25, APLICA_IMPUESTO3);
        }
 
        String APLICA_IMPUESTO4 = entity.getAPLICA_IMPUESTO4();
        if (APLICA_IMPUESTO4 != null) {
            stmt.bindString(26, APLICA_IMPUESTO4);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(27, MODIFICADO_POR);
        }
 
        String CAMBIAR_PRECIO = entity.getCAMBIAR_PRECIO();
        if (CAMBIAR_PRECIO != null) {
            stmt.bindString(28, CAMBIAR_PRECIO);
        }
        // Parameter 29 is the last one, ordinal 28 plus one; the CREATE TABLE statement defines
        // exactly 29 columns, so there is no parameter 30.
        stmt.bindDouble(29, entity.getPRECIO_MINIMO());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductosBean entity) {
        // Clears the previous row's values for the same reason as in the other overload: null
        // fields are skipped, not bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(2, PRODUCTO);
        }
 
        String PRODUCTO_ERP = entity.getPRODUCTO_ERP();
        if (PRODUCTO_ERP != null) {
            stmt.bindString(3, PRODUCTO_ERP);
        }
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(4, PRODUCTO_USUARIO);
        }
 
        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            stmt.bindString(5, MULTIEMPRESA);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(6, DESCRIPCION);
        }
 
        String DESCRIPCION_CORTA = entity.getDESCRIPCION_CORTA();
        if (DESCRIPCION_CORTA != null) {
            stmt.bindString(7, DESCRIPCION_CORTA);
        }
 
        Integer UNIDAD_INVENTARIO = entity.getUNIDAD_INVENTARIO();
        if (UNIDAD_INVENTARIO != null) {
            stmt.bindLong(8, UNIDAD_INVENTARIO);
        }
 
        Integer CLASIFICACION1 = entity.getCLASIFICACION1();
        if (CLASIFICACION1 != null) {
            stmt.bindLong(9, CLASIFICACION1);
        }
 
        Integer CLASIFICACION2 = entity.getCLASIFICACION2();
        if (CLASIFICACION2 != null) {
            stmt.bindLong(10, CLASIFICACION2);
        }
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(11, ACTIVO);
        }
        // Unconditional binds for the NOT NULL REAL columns, at parameters 12 and 13 as in the
        // other overload.
        stmt.bindDouble(12, entity.getCOSTO_PROMEDIO());
        stmt.bindDouble(13, entity.getPRECIO_BASE());
 
        String GENERA_BACK_ORDER = entity.getGENERA_BACK_ORDER();
        if (GENERA_BACK_ORDER != null) {
            stmt.bindString(14, GENERA_BACK_ORDER);
        }
 
        String ACEPTA_DEVOLUCION = entity.getACEPTA_DEVOLUCION();
        if (ACEPTA_DEVOLUCION != null) {
            stmt.bindString(15, ACEPTA_DEVOLUCION);
        }
 
        String ES_COMBO = entity.getES_COMBO();
        if (ES_COMBO != null) {
            stmt.bindString(16, ES_COMBO);
        }
        stmt.bindDouble(17, entity.getPESO());
 
        Integer UNIDAD_PESO = entity.getUNIDAD_PESO();
        if (UNIDAD_PESO != null) {
            stmt.bindLong(18, UNIDAD_PESO);
        }
        stmt.bindDouble(19, entity.getVOLUMEN());
 
        Integer UNIDAD_VOLUMEN = entity.getUNIDAD_VOLUMEN();
        if (UNIDAD_VOLUMEN != null) {
            stmt.bindLong(20, UNIDAD_VOLUMEN);
        }
 
        String ACEPTA_MEZCLA = entity.getACEPTA_MEZCLA();
        if (ACEPTA_MEZCLA != null) {
            stmt.bindString(21, ACEPTA_MEZCLA);
        }
 
        String TIPO_PRODUCTO = entity.getTIPO_PRODUCTO();
        if (TIPO_PRODUCTO != null) {
            stmt.bindString(22, TIPO_PRODUCTO);
        }
 
        String APLICA_IMPUESTO1 = entity.getAPLICA_IMPUESTO1();
        if (APLICA_IMPUESTO1 != null) {
            stmt.bindString(23, APLICA_IMPUESTO1);
        }
 
        String APLICA_IMPUESTO2 = entity.getAPLICA_IMPUESTO2();
        if (APLICA_IMPUESTO2 != null) {
            stmt.bindString(24, APLICA_IMPUESTO2);
        }
 
        String APLICA_IMPUESTO3 = entity.getAPLICA_IMPUESTO3();
        if (APLICA_IMPUESTO3 != null) {
            stmt.bindString(25, APLICA_IMPUESTO3);
        }
 
        String APLICA_IMPUESTO4 = entity.getAPLICA_IMPUESTO4();
        if (APLICA_IMPUESTO4 != null) {
            stmt.bindString(26, APLICA_IMPUESTO4);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(27, MODIFICADO_POR);
        }
 
        String CAMBIAR_PRECIO = entity.getCAMBIAR_PRECIO();
        if (CAMBIAR_PRECIO != null) {
            stmt.bindString(28, CAMBIAR_PRECIO);
        }
        // Final parameter, index 29, for ordinal 28.
        stmt.bindDouble(29, entity.getPRECIO_MINIMO());
    }

    @Override
    protected final Long updateKeyAfterInsert(ProductosBean entity, long rowId) {
        // Copies the SQLite row id onto the entity, so a bean inserted with a null id can be
        // updated or deleted afterwards. For example, inserting into a table whose highest id is
        // 56 gives rowId 57, and getId() then returns 57.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductosBean entity) {
        // Treats a null entity as having no key and returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductosBean entity) {
        // Dereferences entity, so it needs a non-null argument. The result is false for a bean
        // whose id has not yet been set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true for this DAO, so the base class may treat loaded ProductosBean instances as
        // modifiable and overwrite them in place through the three-argument readEntity.
        return true;
    }
    
    @Override
    public ProductosBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from a cursor row whose first entity column sits at offset, so a row
        // that starts with other columns can still be read. With offset 0, id comes from column 0
        // and PRECIO_MINIMO from column 28; with offset 5, they come from columns 5 and 33.
        // Nullable columns become null when isNull is true. The five REAL NOT NULL columns are
        // read directly with getDouble. Arguments are passed by position in ordinal order.
        ProductosBean entity = new ProductosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // PRODUCTO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PRODUCTO_ERP
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PRODUCTO_USUARIO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MULTIEMPRESA
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DESCRIPCION
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DESCRIPCION_CORTA
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // UNIDAD_INVENTARIO
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // CLASIFICACION1
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // CLASIFICACION2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ACTIVO
            cursor.getDouble(offset + 11), // COSTO_PROMEDIO
            cursor.getDouble(offset + 12), // PRECIO_BASE
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // GENERA_BACK_ORDER
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ACEPTA_DEVOLUCION
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ES_COMBO
            cursor.getDouble(offset + 16), // PESO
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // UNIDAD_PESO
            cursor.getDouble(offset + 18), // VOLUMEN
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // UNIDAD_VOLUMEN
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ACEPTA_MEZCLA
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // TIPO_PRODUCTO
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // APLICA_IMPUESTO1
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // APLICA_IMPUESTO2
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // APLICA_IMPUESTO3
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // APLICA_IMPUESTO4
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // MODIFICADO_POR
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // CAMBIAR_PRECIO
            cursor.getDouble(offset + 28) // PRECIO_MINIMO
        );
        // Returns a new instance on every call.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductosBean entity, int offset) {
        // Overwrites every field of an existing bean, including id, from the row at offset, using
        // the same null rules as the constructor path. Any column added to the schema needs a
        // matching setter call here, or refreshed objects keep stale values for that field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPRODUCTO(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPRODUCTO_ERP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPRODUCTO_USUARIO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMULTIEMPRESA(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDESCRIPCION(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDESCRIPCION_CORTA(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUNIDAD_INVENTARIO(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCLASIFICACION1(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCLASIFICACION2(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setACTIVO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The NOT NULL REAL columns are read without an isNull check, just as they are bound
        // without a null check.
        entity.setCOSTO_PROMEDIO(cursor.getDouble(offset + 11));
        entity.setPRECIO_BASE(cursor.getDouble(offset + 12));
        entity.setGENERA_BACK_ORDER(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setACEPTA_DEVOLUCION(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setES_COMBO(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPESO(cursor.getDouble(offset + 16));
        entity.setUNIDAD_PESO(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setVOLUMEN(cursor.getDouble(offset + 18));
        entity.setUNIDAD_VOLUMEN(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setACEPTA_MEZCLA(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTIPO_PRODUCTO(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAPLICA_IMPUESTO1(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAPLICA_IMPUESTO2(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAPLICA_IMPUESTO3(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAPLICA_IMPUESTO4(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMODIFICADO_POR(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCAMBIAR_PRECIO(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The last column, at offset plus 28, closes the same 29-column layout used by createTable
        // and bindValues.
        entity.setPRECIO_MINIMO(cursor.getDouble(offset + 28));
     }
     

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset plus 0, without building a bean; a NULL _id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
