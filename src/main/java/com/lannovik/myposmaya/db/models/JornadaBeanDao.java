/*
 * Maps JornadaBean objects to rows of the SQLite table "jornadas" for greenDAO's AbstractDao,
 * which calls bindValues when writing and readKey or readEntity when loading. Seventeen columns
 * are kept in one fixed order that the Properties ordinals, the createTable SQL, the 1-based bind
 * indices and the 0-based cursor columns all follow, so any change to a column must be repeated in
 * each of these. JORNADA is the one column required to be non-null. Every other field may be null:
 * null values are left unbound when writing and are read back as null. After an insert,
 * updateKeyAfterInsert stores the new row id into the entity, which then makes hasKey true.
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
 * DAO for table "jornadas".
 */
public class JornadaBeanDao extends AbstractDao<JornadaBean, Long> {

    /**
     * The SQL in createTable and dropTable writes "jornadas" literally, so a rename must change
     * those strings as well as this constant.
     */
    public static final String TABLENAME = "jornadas";

    /**
     * Properties of entity JornadaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are: ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is both the Properties index and the cursor column relative to the
         * read offset, while statement parameters use the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as int.class to match the primitive field and the INTEGER NOT NULL column.
         */
        public final static Property JORNADA = new Property(1, int.class, "JORNADA", false, "JORNADA");
        public final static Property CAJERO = new Property(2, String.class, "CAJERO", false, "CAJERO");
        public final static Property CAJA = new Property(3, String.class, "CAJA", false, "CAJA");
        public final static Property APERTURA = new Property(4, String.class, "APERTURA", false, "APERTURA");
        public final static Property CIERRE = new Property(5, String.class, "CIERRE", false, "CIERRE");
        public final static Property ESTADO = new Property(6, String.class, "ESTADO", false, "ESTADO");
        /**
         * From here the column names double each underscore (FACTURA__INICIO) while property names
         * keep one. Queries built from Properties use the column name, so it must match the DDL
         * below.
         */
        public final static Property FACTURA_INICIO = new Property(7, String.class, "FACTURA_INICIO", false, "FACTURA__INICIO");
        public final static Property FACTURA_FIN = new Property(8, String.class, "FACTURA_FIN", false, "FACTURA__FIN");
        public final static Property RECIBO_INICIO = new Property(9, String.class, "RECIBO_INICIO", false, "RECIBO__INICIO");
        public final static Property RECIBO_FIN = new Property(10, String.class, "RECIBO_FIN", false, "RECIBO__FIN");
        public final static Property CREADO_POR = new Property(11, String.class, "CREADO_POR", false, "CREADO__POR");
        public final static Property CREADO_EL = new Property(12, String.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property MODIFICADO_POR = new Property(13, String.class, "MODIFICADO_POR", false, "MODIFICADO__POR");
        public final static Property MODIFICADO_EL = new Property(14, String.class, "MODIFICADO_EL", false, "MODIFICADO__EL");
        /**
         * RUTA and OCUPADA are Integer so that NULL columns map to null rather than 0.
         */
        public final static Property RUTA = new Property(15, Integer.class, "RUTA", false, "RUTA");
        public final static Property OCUPADA = new Property(16, Integer.class, "OCUPADA", false, "OCUPADA");
    }


    /**
     * Used when the DAO is built without a session.
     */
    public JornadaBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on so that entities loaded through this DAO belong to that session.
     */
    public JornadaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix makes the statement a no-op on an existing table
        // instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here is the order that bindValues and readEntity rely on. Unlike
        // inventarioruta, this table gets no extra index beyond the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"jornadas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"JORNADA\" INTEGER NOT NULL ," + // 1: JORNADA
                "\"CAJERO\" TEXT," + // 2: CAJERO
                "\"CAJA\" TEXT," + // 3: CAJA
                "\"APERTURA\" TEXT," + // 4: APERTURA
                "\"CIERRE\" TEXT," + // 5: CIERRE
                "\"ESTADO\" TEXT," + // 6: ESTADO
                "\"FACTURA__INICIO\" TEXT," + // 7: FACTURA_INICIO
                "\"FACTURA__FIN\" TEXT," + // 8: FACTURA_FIN
                "\"RECIBO__INICIO\" TEXT," + // 9: RECIBO_INICIO
                "\"RECIBO__FIN\" TEXT," + // 10: RECIBO_FIN
                "\"CREADO__POR\" TEXT," + // 11: CREADO_POR
                "\"CREADO__EL\" TEXT," + // 12: CREADO_EL
                "\"MODIFICADO__POR\" TEXT," + // 13: MODIFICADO_POR
                "\"MODIFICADO__EL\" TEXT," + // 14: MODIFICADO_EL
                "\"RUTA\" INTEGER," + // 15: RUTA
                "\"OCUPADA\" INTEGER);"); // 16: OCUPADA

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"jornadas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JornadaBean entity) {
        // The statement is reused for each entity, so clearing first ensures that any field
        // skipped because it is null is written as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite picks the next AUTOINCREMENT value. A set id is
            // inserted as given and clashes with an existing row of that id.
            stmt.bindLong(1, id);
        }
        // Bound without a null check because getJORNADA returns a primitive. The value 0 is
        // written as 0, not as NULL.
        stmt.bindLong(2, entity.getJORNADA());
 
        // Each String field follows one pattern: it is bound only when non-null, at its ordinal
        // plus one. For example, CAJERO (ordinal 2) goes to parameter 3, and MODIFICADO_EL
        // (ordinal 14) goes to parameter 15.
        String CAJERO = entity.getCAJERO();
        if (CAJERO != null) {
            stmt.bindString(3, CAJERO);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(4, CAJA);
        }
 
        String APERTURA = entity.getAPERTURA();
        if (APERTURA != null) {
            stmt.bindString(5, APERTURA);
        }
 
        String CIERRE = entity.getCIERRE();
        if (CIERRE != null) {
            stmt.bindString(6, CIERRE);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(7, ESTADO);
        }
 
        String FACTURA_INICIO = entity.getFACTURA_INICIO();
        if (FACTURA_INICIO != null) {
            stmt.bindString(8, FACTURA_INICIO);
        }
 
        String FACTURA_FIN = entity.getFACTURA_FIN();
        if (FACTURA_FIN != null) {
            stmt.bindString(9, FACTURA_FIN);
        }
 
        String RECIBO_INICIO = entity.getRECIBO_INICIO();
        if (RECIBO_INICIO != null) {
            stmt.bindString(10, RECIBO_INICIO);
        }
 
        String RECIBO_FIN = entity.getRECIBO_FIN();
        if (RECIBO_FIN != null) {
            stmt.bindString(11, RECIBO_FIN);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(12, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(13, CREADO_EL);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(14, MODIFICADO_POR);
        }
 
        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(15, MODIFICADO_EL);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            // bindLong widens the Integer, so a RUTA of 7 is stored as the SQLite integer 7.
            stmt.bindLong(16, RUTA);
        }
 
        Integer OCUPADA = entity.getOCUPADA();
        if (OCUPADA != null) {
            // Parameter 17 is the last one and matches the 17 columns in createTable. A new column
            // would need parameter 18 here and in the other overload.
            stmt.bindLong(17, OCUPADA);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JornadaBean entity) {
        // This overload is the same as the DatabaseStatement one but takes a raw Android
        // SQLiteStatement. The two must be kept in step, or the two write paths would store
        // different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // As in the other overload, JORNADA is always bound, because the column is NOT NULL.
        stmt.bindLong(2, entity.getJORNADA());
 
        String CAJERO = entity.getCAJERO();
        if (CAJERO != null) {
            stmt.bindString(3, CAJERO);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(4, CAJA);
        }
 
        String APERTURA = entity.getAPERTURA();
        if (APERTURA != null) {
            stmt.bindString(5, APERTURA);
        }
 
        String CIERRE = entity.getCIERRE();
        if (CIERRE != null) {
            stmt.bindString(6, CIERRE);
        }
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(7, ESTADO);
        }
 
        String FACTURA_INICIO = entity.getFACTURA_INICIO();
        if (FACTURA_INICIO != null) {
            stmt.bindString(8, FACTURA_INICIO);
        }
 
        String FACTURA_FIN = entity.getFACTURA_FIN();
        if (FACTURA_FIN != null) {
            stmt.bindString(9, FACTURA_FIN);
        }
 
        String RECIBO_INICIO = entity.getRECIBO_INICIO();
        if (RECIBO_INICIO != null) {
            stmt.bindString(10, RECIBO_INICIO);
        }
 
        String RECIBO_FIN = entity.getRECIBO_FIN();
        if (RECIBO_FIN != null) {
            stmt.bindString(11, RECIBO_FIN);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(12, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(13, CREADO_EL);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(14, MODIFICADO_POR);
        }
 
        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(15, MODIFICADO_EL);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(16, RUTA);
        }
 
        Integer OCUPADA = entity.getOCUPADA();
        if (OCUPADA != null) {
            stmt.bindLong(17, OCUPADA);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset+0, and NULL
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public JornadaBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by reading the seventeen columns in order from offset to offset+16.
        // With offset 0, JORNADA comes from column 1 and OCUPADA from column 16. Every nullable
        // column is tested with isNull first, so NULL becomes null in the field.
        JornadaBean entity = new JornadaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // JORNADA
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CAJERO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CAJA
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // APERTURA
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CIERRE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ESTADO
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FACTURA_INICIO
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FACTURA_FIN
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RECIBO_INICIO
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // RECIBO_FIN
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CREADO_POR
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CREADO_EL
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // MODIFICADO_POR
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // MODIFICADO_EL
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // RUTA
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // OCUPADA
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JornadaBean entity, int offset) {
        // Refreshes an existing object in place. Every field, including ones set to null, is
        // replaced by the row's value, so unsaved edits are lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // JORNADA is read with getInt directly because the column is NOT NULL and the field is
        // primitive.
        entity.setJORNADA(cursor.getInt(offset + 1));
        entity.setCAJERO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCAJA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAPERTURA(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCIERRE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setESTADO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFACTURA_INICIO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFACTURA_FIN(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRECIBO_INICIO(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRECIBO_FIN(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCREADO_POR(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCREADO_EL(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMODIFICADO_POR(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMODIFICADO_EL(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // RUTA and OCUPADA use getInt and are boxed; a NULL column gives null instead of 0.
        entity.setRUTA(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setOCUPADA(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(JornadaBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Writing it back means that later updates
        // and deletes of this object target that row, and that hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(JornadaBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(JornadaBean entity) {
        // True only when id is set, which is the case after an insert through this DAO or when the
        // caller has set it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this entity may be updated and refreshed.
        return true;
    }
    
}
