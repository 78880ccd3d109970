/*
 * Maps document detail rows of the "documentoDetalle" table to DocumentosDetalleBean objects
 * through greenDAO's AbstractDao. Properties fixes each field's column position, createTable and
 * dropTable manage the schema, bindValues writes a bean into an insert or update statement, and
 * readEntity rebuilds a bean from a cursor at the same positions. Deep loading joins each row with
 * its product in "productos" on PRODUCTO_ID and reads both from one cursor row, attaching the
 * product to the line. Deep loading and attachEntity use the stored daoSession, and the to-many
 * query is built once and then reused per thread.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "documentoDetalle".
 */
public class DocumentosDetalleBeanDao extends AbstractDao<DocumentosDetalleBean, Long> {

    /**
     * The same name is also written literally in createTable, dropTable and getSelectDeep, so a
     * rename must change all four places.
     */
    public static final String TABLENAME = "documentoDetalle";
    /**
     * Supplies the ProductosBeanDao for deep loads and is handed to each attached entity; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;
    /**
     * Properties of entity DocumentosDetalleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Each ordinal equals the column's cursor offset in
         * readEntity and is one less than its bind index in bindValues; for example CANTIDAD at 7
         * is read from offset + 7 and bound at index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdDocumento = new Property(1, Long.class, "idDocumento", false, "ID_DOCUMENTO");
        /**
         * Primitive types here (long, double) match NOT NULL columns and are always bound; boxed
         * types (Long, Integer, String) map to nullable columns and are skipped when null.
         */
        public final static Property DOCUMENTO = new Property(2, long.class, "DOCUMENTO", false, "DOCUMENTO");
        public final static Property LINEA = new Property(3, Integer.class, "LINEA", false, "LINEA");
        public final static Property ProductoId = new Property(4, long.class, "productoId", false, "PRODUCTO_ID");
        /**
         * Column names with a double underscore, like PRODUCTO__USUARIO, must match createTable
         * exactly, since queries built from these properties use this column name.
         */
        public final static Property PRODUCTO_USUARIO = new Property(5, String.class, "PRODUCTO_USUARIO", false, "PRODUCTO__USUARIO");
        public final static Property DESCRIPCION = new Property(6, String.class, "DESCRIPCION", false, "DESCRIPCION");
        public final static Property CANTIDAD = new Property(7, double.class, "CANTIDAD", false, "CANTIDAD");
        public final static Property PRECIO = new Property(8, double.class, "PRECIO", false, "PRECIO");
        public final static Property DESCUENTO = new Property(9, double.class, "DESCUENTO", false, "DESCUENTO");
        public final static Property DESCUENTOSI = new Property(10, double.class, "DESCUENTOSI", false, "DESCUENTOSI");
        public final static Property DESCUENTOSIT = new Property(11, double.class, "DESCUENTOSIT", false, "DESCUENTOSIT");
        public final static Property SUBTOTAL_LINEA = new Property(12, double.class, "SUBTOTAL_LINEA", false, "SUBTOTAL__LINEA");
        public final static Property IMPUESTO1 = new Property(13, double.class, "IMPUESTO1", false, "IMPUESTO1");
        public final static Property TOTAL_DESCUENTO = new Property(14, double.class, "TOTAL_DESCUENTO", false, "TOTAL__DESCUENTO");
        public final static Property TOTAL_LINEA = new Property(15, double.class, "TOTAL_LINEA", false, "TOTAL__LINEA");
        public final static Property BODEGA = new Property(16, Integer.class, "BODEGA", false, "BODEGA");
        public final static Property REFERENCIA1 = new Property(17, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property REFERENCIA2 = new Property(18, String.class, "REFERENCIA2", false, "REFERENCIA2");
        public final static Property REFERENCIA3 = new Property(19, String.class, "REFERENCIA3", false, "REFERENCIA3");
        public final static Property CORRELATIVO = new Property(20, String.class, "CORRELATIVO", false, "CORRELATIVO");
    }

    /**
     * Built on the first call to _queryDocumentosBean_ListaPartidas and reused by every later
     * call.
     */
    private Query<DocumentosDetalleBean> documentosBean_ListaPartidasQuery;
    /**
     * Cached text of the joined SELECT, filled on the first call to getSelectDeep.
     */
    private String selectDeep;

    public DocumentosDetalleBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this constructor records the session, which deep loads and attachEntity need.
     */
    public DocumentosDetalleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; without it,
        // creating the table a second time fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals; with AUTOINCREMENT, SQLite does not
        // hand out ids of deleted rows again.
        db.execSQL("CREATE TABLE " + constraint + "\"documentoDetalle\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_DOCUMENTO\" INTEGER," + // 1: idDocumento
                "\"DOCUMENTO\" INTEGER NOT NULL ," + // 2: DOCUMENTO
                "\"LINEA\" INTEGER," + // 3: LINEA
                "\"PRODUCTO_ID\" INTEGER NOT NULL ," + // 4: productoId
                "\"PRODUCTO__USUARIO\" TEXT," + // 5: PRODUCTO_USUARIO
                "\"DESCRIPCION\" TEXT," + // 6: DESCRIPCION
                "\"CANTIDAD\" REAL NOT NULL ," + // 7: CANTIDAD
                "\"PRECIO\" REAL NOT NULL ," + // 8: PRECIO
                "\"DESCUENTO\" REAL NOT NULL ," + // 9: DESCUENTO
                "\"DESCUENTOSI\" REAL NOT NULL ," + // 10: DESCUENTOSI
                "\"DESCUENTOSIT\" REAL NOT NULL ," + // 11: DESCUENTOSIT
                "\"SUBTOTAL__LINEA\" REAL NOT NULL ," + // 12: SUBTOTAL_LINEA
                "\"IMPUESTO1\" REAL NOT NULL ," + // 13: IMPUESTO1
                "\"TOTAL__DESCUENTO\" REAL NOT NULL ," + // 14: TOTAL_DESCUENTO
                "\"TOTAL__LINEA\" REAL NOT NULL ," + // 15: TOTAL_LINEA
                "\"BODEGA\" INTEGER," + // 16: BODEGA
                "\"REFERENCIA1\" TEXT," + // 17: REFERENCIA1
                "\"REFERENCIA2\" TEXT," + // 18: REFERENCIA2
                "\"REFERENCIA3\" TEXT," + // 19: REFERENCIA3
                "\"CORRELATIVO\" TEXT);"); // 20: CORRELATIVO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"documentoDetalle\"";
        db.execSQL(sql);
    }

    /**
     * Binds one parameter per column, 1 to 21, in Properties order. clearBindings runs first so
     * that a null boxed field, which is skipped, leaves its parameter NULL instead of a value left
     * from the previous entity on the reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentosDetalleBean entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the AUTOINCREMENT key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idDocumento = entity.getIdDocumento();
        if (idDocumento != null) {
            stmt.bindLong(2, idDocumento);
        }
        // DOCUMENTO and productoId come from primitive getters, so they are always bound and
        // satisfy their NOT NULL columns.
        stmt.bindLong(3, entity.getDOCUMENTO());
 
        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }
        stmt.bindLong(5, entity.getProductoId());
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        // The nine amount columns from CANTIDAD to TOTAL_LINEA are primitive doubles and are
        // always bound, 0.0 included.
        stmt.bindDouble(8, entity.getCANTIDAD());
        stmt.bindDouble(9, entity.getPRECIO());
        stmt.bindDouble(10, entity.getDESCUENTO());
        stmt.bindDouble(11, entity.getDESCUENTOSI());
        stmt.bindDouble(12, entity.getDESCUENTOSIT());
        stmt.bindDouble(13, entity.getSUBTOTAL_LINEA());
        stmt.bindDouble(14, entity.getIMPUESTO1());
        stmt.bindDouble(15, entity.getTOTAL_DESCUENTO());
        stmt.bindDouble(16, entity.getTOTAL_LINEA());
 
        Integer BODEGA = entity.getBODEGA();
        if (BODEGA != null) {
            stmt.bindLong(17, BODEGA);
        }
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(18, REFERENCIA1);
        }
 
        String REFERENCIA2 = entity.getREFERENCIA2();
        if (REFERENCIA2 != null) {
            stmt.bindString(19, REFERENCIA2);
        }
 
        String REFERENCIA3 = entity.getREFERENCIA3();
        if (REFERENCIA3 != null) {
            stmt.bindString(20, REFERENCIA3);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(21, CORRELATIVO);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement; both
     * must change together when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentosDetalleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idDocumento = entity.getIdDocumento();
        if (idDocumento != null) {
            stmt.bindLong(2, idDocumento);
        }
        stmt.bindLong(3, entity.getDOCUMENTO());
 
        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }
        stmt.bindLong(5, entity.getProductoId());
 
        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }
 
        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        stmt.bindDouble(8, entity.getCANTIDAD());
        stmt.bindDouble(9, entity.getPRECIO());
        stmt.bindDouble(10, entity.getDESCUENTO());
        stmt.bindDouble(11, entity.getDESCUENTOSI());
        stmt.bindDouble(12, entity.getDESCUENTOSIT());
        stmt.bindDouble(13, entity.getSUBTOTAL_LINEA());
        stmt.bindDouble(14, entity.getIMPUESTO1());
        stmt.bindDouble(15, entity.getTOTAL_DESCUENTO());
        stmt.bindDouble(16, entity.getTOTAL_LINEA());
 
        Integer BODEGA = entity.getBODEGA();
        if (BODEGA != null) {
            stmt.bindLong(17, BODEGA);
        }
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(18, REFERENCIA1);
        }
 
        String REFERENCIA2 = entity.getREFERENCIA2();
        if (REFERENCIA2 != null) {
            stmt.bindString(19, REFERENCIA2);
        }
 
        String REFERENCIA3 = entity.getREFERENCIA3();
        if (REFERENCIA3 != null) {
            stmt.bindString(20, REFERENCIA3);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(21, CORRELATIVO);
        }
    }

    /**
     * Runs when greenDAO attaches an entity it loaded or stored; after the base attach, this DAO's
     * session is passed to the entity.
     */
    @Override
    protected final void attachEntity(DocumentosDetalleBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the row section starting at offset; a NULL id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new bean from 21 consecutive columns starting at offset, which is 0 for a plain
     * row. Nullable columns become null through isNull, while NOT NULL columns are read straight
     * into primitives.
     */
    @Override
    public DocumentosDetalleBean readEntity(Cursor cursor, int offset) {
        DocumentosDetalleBean entity = new DocumentosDetalleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idDocumento
            cursor.getLong(offset + 2), // DOCUMENTO
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LINEA
            cursor.getLong(offset + 4), // productoId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PRODUCTO_USUARIO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DESCRIPCION
            cursor.getDouble(offset + 7), // CANTIDAD
            cursor.getDouble(offset + 8), // PRECIO
            cursor.getDouble(offset + 9), // DESCUENTO
            cursor.getDouble(offset + 10), // DESCUENTOSI
            cursor.getDouble(offset + 11), // DESCUENTOSIT
            cursor.getDouble(offset + 12), // SUBTOTAL_LINEA
            cursor.getDouble(offset + 13), // IMPUESTO1
            cursor.getDouble(offset + 14), // TOTAL_DESCUENTO
            cursor.getDouble(offset + 15), // TOTAL_LINEA
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // BODEGA
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // REFERENCIA1
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // REFERENCIA2
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // REFERENCIA3
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // CORRELATIVO
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing bean using the same offsets as the constructor path,
     * so the two methods must change together.
     */
    @Override
    public void readEntity(Cursor cursor, DocumentosDetalleBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdDocumento(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDOCUMENTO(cursor.getLong(offset + 2));
        entity.setLINEA(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProductoId(cursor.getLong(offset + 4));
        entity.setPRODUCTO_USUARIO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDESCRIPCION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCANTIDAD(cursor.getDouble(offset + 7));
        entity.setPRECIO(cursor.getDouble(offset + 8));
        entity.setDESCUENTO(cursor.getDouble(offset + 9));
        entity.setDESCUENTOSI(cursor.getDouble(offset + 10));
        entity.setDESCUENTOSIT(cursor.getDouble(offset + 11));
        entity.setSUBTOTAL_LINEA(cursor.getDouble(offset + 12));
        entity.setIMPUESTO1(cursor.getDouble(offset + 13));
        entity.setTOTAL_DESCUENTO(cursor.getDouble(offset + 14));
        entity.setTOTAL_LINEA(cursor.getDouble(offset + 15));
        entity.setBODEGA(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setREFERENCIA1(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setREFERENCIA2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setREFERENCIA3(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCORRELATIVO(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * After insert, the SQLite row id becomes the entity's id, so a later update or delete of the
     * same object finds its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DocumentosDetalleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(DocumentosDetalleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null bean.
     */
    @Override
    public boolean hasKey(DocumentosDetalleBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update() on these rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "ListaPartidas" to-many relationship of DocumentosBean. */
    public List<DocumentosDetalleBean> _queryDocumentosBean_ListaPartidas(Long idDocumento) {
        // Synchronizing on the DAO means concurrent first calls build only one query.
        synchronized (this) {
            if (documentosBean_ListaPartidasQuery == null) {
                QueryBuilder<DocumentosDetalleBean> queryBuilder = queryBuilder();
                // eq(null) registers a placeholder at parameter index 0, which setParameter fills
                // on each call.
                queryBuilder.where(Properties.IdDocumento.eq(null));
                documentosBean_ListaPartidasQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here does not
        // disturb a call on another thread that uses the same cached query.
        Query<DocumentosDetalleBean> query = documentosBean_ListaPartidasQuery.forCurrentThread();
        query.setParameter(0, idDocumento);
        // Returns every line whose ID_DOCUMENTO equals the given id; the list is empty when none
        // match.
        return query.list();
    }

    /**
     * Builds the joined SELECT once: all 21 columns of this table under alias T, then all product
     * columns under T0. The LEFT JOIN keeps lines with no matching product, and their T0 columns
     * read as NULL. The trailing space lets callers append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductosBeanDao().getAllColumns());
            builder.append(" FROM documentoDetalle T");
            builder.append(" LEFT JOIN productos T0 ON T.\"PRODUCTO_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads the line from the start of the row, then the product from the columns after it; with
     * 21 own columns, the product section begins at index 21.
     */
    protected DocumentosDetalleBean loadCurrentDeep(Cursor cursor, boolean lock) {
        DocumentosDetalleBean entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        ProductosBean productos = loadCurrentOther(daoSession.getProductosBeanDao(), cursor, offset);
        // Attaches the product only when one was read, so a line with no joined product keeps its
        // current product field.
        if (productos != null) {
            entity.setProducto(productos);
        }

        return entity;    
    }

    /**
     * Loads one line with its product by primary key, returning null for a null key or when no row
     * matches.
     */
    public DocumentosDetalleBean loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds T."_id"=? so the single key string binds to the one placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes string arguments, so the Long key is passed as its decimal text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single read does not run inside a batch that already holds
            // the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on every path, including the null return and
            // the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DocumentosDetalleBean objects. */
    public List<DocumentosDetalleBean> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count. An empty cursor returns an empty list without
        // touching the identity scope, and the cursor is left open for the caller.
        int count = cursor.getCount();
        List<DocumentosDetalleBean> list = new ArrayList<DocumentosDetalleBean>(count);
        
        if (cursor.moveToFirst()) {
            // With an identity scope, the lock is taken once for the whole batch and room is
            // reserved for count entries. Each row is then loaded with lock false, and the finally
            // block releases the lock even if a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and closes the cursor whether loading succeeds or throws.
     */
    protected List<DocumentosDetalleBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DocumentosDetalleBean> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the select's trailing space, so it must start
        // with a clause such as WHERE T."ID_DOCUMENTO"=?. Column references need the T or T0
        // alias, and selectionArg fills the placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
