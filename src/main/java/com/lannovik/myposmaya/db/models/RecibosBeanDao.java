/*
 * Maps RecibosBean objects to rows of the SQLite table "recibos" through greenDAO's AbstractDao,
 * keyed by a Long row id. The static createTable and dropTable build or remove the table and its
 * FOLIO index. bindValues writes an entity's fields into a statement by 1-based parameter
 * position, and the readEntity methods rebuild fields from cursor columns starting at a given
 * offset. Both directions follow one column order, fixed by the ordinals in Properties, so adding,
 * removing or moving a field means changing Properties, the CREATE TABLE text, both bindValues
 * overloads and both readEntity methods together. When the DAO is built with a DaoSession, each
 * attached entity is handed that session.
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
 * DAO for table "recibos".
*/
public class RecibosBeanDao extends AbstractDao<RecibosBean, Long> {

    /**
     * The CREATE, DROP and INDEX statements below spell the table name out literally instead of
     * using this constant, so a rename has to touch all of them.
     */
    public static final String TABLENAME = "recibos";

    /**
     * Properties of entity RecibosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the cursor offset used in readEntity and one less than the
         * bind index in bindValues. Underscores inside field names are doubled in column names,
         * e.g. NO_RECIBO becomes column NO__RECIBO, so hand-written SQL should take columnName
         * from these constants rather than the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * folio, TOTAL, SALDO and TEMPORAL use primitive types and are NOT NULL in the table; they
         * are bound on every call and read without an isNull check.
         */
        public final static Property Folio = new Property(1, int.class, "folio", false, "FOLIO");
        public final static Property RECIBO = new Property(2, Integer.class, "RECIBO", false, "RECIBO");
        public final static Property NO_RECIBO = new Property(3, String.class, "NO_RECIBO", false, "NO__RECIBO");
        public final static Property TIPO_RECIBO = new Property(4, String.class, "TIPO_RECIBO", false, "TIPO__RECIBO");
        public final static Property SERIE = new Property(5, String.class, "SERIE", false, "SERIE");
        public final static Property CAJA = new Property(6, String.class, "CAJA", false, "CAJA");
        public final static Property EMPRESA = new Property(7, String.class, "EMPRESA", false, "EMPRESA");
        public final static Property VISITA = new Property(8, Integer.class, "VISITA", false, "VISITA");
        public final static Property CLIENTE = new Property(9, Integer.class, "CLIENTE", false, "CLIENTE");
        public final static Property FECHA_EMISION = new Property(10, String.class, "FECHA_EMISION", false, "FECHA__EMISION");
        public final static Property TOTAL = new Property(11, double.class, "TOTAL", false, "TOTAL");
        public final static Property SALDO = new Property(12, double.class, "SALDO", false, "SALDO");
        public final static Property CLIENTE_FACTURA = new Property(13, Integer.class, "CLIENTE_FACTURA", false, "CLIENTE__FACTURA");
        public final static Property RUTA_VENTA = new Property(14, Integer.class, "RUTA_VENTA", false, "RUTA__VENTA");
        public final static Property SINCRONIZADO_EL = new Property(15, String.class, "SINCRONIZADO_EL", false, "SINCRONIZADO__EL");
        public final static Property JORNADA = new Property(16, Integer.class, "JORNADA", false, "JORNADA");
        public final static Property CREADO_POR = new Property(17, String.class, "CREADO_POR", false, "CREADO__POR");
        /**
         * CREADO_EL is a Date kept in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property CREADO_EL = new Property(18, java.util.Date.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property TEMPORAL = new Property(19, int.class, "TEMPORAL", false, "TEMPORAL");
        public final static Property CORRELATIVO = new Property(20, String.class, "CORRELATIVO", false, "CORRELATIVO");
        public final static Property LATITUD = new Property(21, String.class, "LATITUD", false, "LATITUD");
        public final static Property LONGITUD = new Property(22, String.class, "LONGITUD", false, "LONGITUD");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this instance receive a null session.
     */
    public RecibosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecibosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the index statement, so with ifNotExists true both
        // statements pass quietly when the objects already exist, and with false either one raises
        // an SQLite error if its object is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when an insert leaves it NULL, and
        // SQLite then never hands out a deleted row's id again.
        db.execSQL("CREATE TABLE " + constraint + "\"recibos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLIO\" INTEGER NOT NULL ," + // 1: folio
                "\"RECIBO\" INTEGER," + // 2: RECIBO
                "\"NO__RECIBO\" TEXT," + // 3: NO_RECIBO
                "\"TIPO__RECIBO\" TEXT," + // 4: TIPO_RECIBO
                "\"SERIE\" TEXT," + // 5: SERIE
                "\"CAJA\" TEXT," + // 6: CAJA
                "\"EMPRESA\" TEXT," + // 7: EMPRESA
                "\"VISITA\" INTEGER," + // 8: VISITA
                "\"CLIENTE\" INTEGER," + // 9: CLIENTE
                "\"FECHA__EMISION\" TEXT," + // 10: FECHA_EMISION
                "\"TOTAL\" REAL NOT NULL ," + // 11: TOTAL
                "\"SALDO\" REAL NOT NULL ," + // 12: SALDO
                "\"CLIENTE__FACTURA\" INTEGER," + // 13: CLIENTE_FACTURA
                "\"RUTA__VENTA\" INTEGER," + // 14: RUTA_VENTA
                "\"SINCRONIZADO__EL\" TEXT," + // 15: SINCRONIZADO_EL
                "\"JORNADA\" INTEGER," + // 16: JORNADA
                "\"CREADO__POR\" TEXT," + // 17: CREADO_POR
                "\"CREADO__EL\" INTEGER," + // 18: CREADO_EL
                "\"TEMPORAL\" INTEGER NOT NULL ," + // 19: TEMPORAL
                "\"CORRELATIVO\" TEXT," + // 20: CORRELATIVO
                "\"LATITUD\" TEXT," + // 21: LATITUD
                "\"LONGITUD\" TEXT);"); // 22: LONGITUD
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_recibos_FOLIO ON \"recibos\"" +
                " (\"FOLIO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error; SQLite removes the
        // FOLIO index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"recibos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecibosBean entity) {
        // A prepared statement can be reused for many entities, and null fields below are skipped
        // rather than bound, so clearing first leaves those parameters NULL instead of carrying a
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, hence NULL, so SQLite assigns the next row id;
        // updateKeyAfterInsert then copies that id into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the Properties ordinal plus one: folio is ordinal 1 and binds at 2,
        // and LONGITUD is ordinal 22 and binds at 23.
        stmt.bindLong(2, entity.getFolio());
 
        Integer RECIBO = entity.getRECIBO();
        if (RECIBO != null) {
            stmt.bindLong(3, RECIBO);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(4, NO_RECIBO);
        }
 
        String TIPO_RECIBO = entity.getTIPO_RECIBO();
        if (TIPO_RECIBO != null) {
            stmt.bindString(5, TIPO_RECIBO);
        }
 
        String SERIE = entity.getSERIE();
        if (SERIE != null) {
            stmt.bindString(6, SERIE);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(7, CAJA);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(8, EMPRESA);
        }
 
        Integer VISITA = entity.getVISITA();
        if (VISITA != null) {
            stmt.bindLong(9, VISITA);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(10, CLIENTE);
        }
 
        String FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindString(11, FECHA_EMISION);
        }
        // TOTAL and SALDO are primitive doubles, so they are bound on every call and always
        // satisfy their NOT NULL columns.
        stmt.bindDouble(12, entity.getTOTAL());
        stmt.bindDouble(13, entity.getSALDO());
 
        Integer CLIENTE_FACTURA = entity.getCLIENTE_FACTURA();
        if (CLIENTE_FACTURA != null) {
            stmt.bindLong(14, CLIENTE_FACTURA);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(15, RUTA_VENTA);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(16, SINCRONIZADO_EL);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(17, JORNADA);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(18, CREADO_POR);
        }
 
        java.util.Date CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            // Stored as epoch milliseconds: a Date whose getTime() is 1500 is written as 1500, and
            // readEntity rebuilds it as new Date(1500).
            stmt.bindLong(19, CREADO_EL.getTime());
        }
        // TEMPORAL is a primitive int, bound unconditionally to satisfy its NOT NULL column.
        stmt.bindLong(20, entity.getTEMPORAL());
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(21, CORRELATIVO);
        }
 
        String LATITUD = entity.getLATITUD();
        if (LATITUD != null) {
            stmt.bindString(22, LATITUD);
        }
 
        String LONGITUD = entity.getLONGITUD();
        if (LONGITUD != null) {
            stmt.bindString(23, LONGITUD);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but into a raw Android
     * SQLiteStatement. The two overloads must stay identical in order, indexes and null handling,
     * or rows written through one path will differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecibosBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFolio());
 
        Integer RECIBO = entity.getRECIBO();
        if (RECIBO != null) {
            stmt.bindLong(3, RECIBO);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(4, NO_RECIBO);
        }
 
        String TIPO_RECIBO = entity.getTIPO_RECIBO();
        if (TIPO_RECIBO != null) {
            stmt.bindString(5, TIPO_RECIBO);
        }
 
        String SERIE = entity.getSERIE();
        if (SERIE != null) {
            stmt.bindString(6, SERIE);
        }
 
        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(7, CAJA);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(8, EMPRESA);
        }
 
        Integer VISITA = entity.getVISITA();
        if (VISITA != null) {
            stmt.bindLong(9, VISITA);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(10, CLIENTE);
        }
 
        String FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindString(11, FECHA_EMISION);
        }
        stmt.bindDouble(12, entity.getTOTAL());
        stmt.bindDouble(13, entity.getSALDO());
 
        Integer CLIENTE_FACTURA = entity.getCLIENTE_FACTURA();
        if (CLIENTE_FACTURA != null) {
            stmt.bindLong(14, CLIENTE_FACTURA);
        }
 
        Integer RUTA_VENTA = entity.getRUTA_VENTA();
        if (RUTA_VENTA != null) {
            stmt.bindLong(15, RUTA_VENTA);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(16, SINCRONIZADO_EL);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(17, JORNADA);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(18, CREADO_POR);
        }
 
        java.util.Date CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindLong(19, CREADO_EL.getTime());
        }
        stmt.bindLong(20, entity.getTEMPORAL());
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(21, CORRELATIVO);
        }
 
        String LATITUD = entity.getLATITUD();
        if (LATITUD != null) {
            stmt.bindString(22, LATITUD);
        }
 
        String LONGITUD = entity.getLONGITUD();
        if (LONGITUD != null) {
            stmt.bindString(23, LONGITUD);
        }
    }

    /**
     * Registers the entity with the base class first, then gives it this DAO's session; that
     * session is null when the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(RecibosBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the _id column at the offset; a NULL there yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current row, taking each column at offset plus its ordinal.
     * With offset 5, for example, id comes from column 5 and LONGITUD from column 27. Nullable
     * columns become null through isNull checks, while the four primitive fields are read
     * directly.
     */
    @Override
    public RecibosBean readEntity(Cursor cursor, int offset) {
        RecibosBean entity = new RecibosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // folio
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // RECIBO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NO_RECIBO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TIPO_RECIBO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SERIE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CAJA
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EMPRESA
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // VISITA
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // CLIENTE
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FECHA_EMISION
            cursor.getDouble(offset + 11), // TOTAL
            cursor.getDouble(offset + 12), // SALDO
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // CLIENTE_FACTURA
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // RUTA_VENTA
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // SINCRONIZADO_EL
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // JORNADA
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CREADO_POR
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // CREADO_EL
            cursor.getInt(offset + 19), // TEMPORAL
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // CORRELATIVO
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // LATITUD
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // LONGITUD
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity instead of allocating one, using the same
     * offsets and null handling as the constructor form; a field left out here would keep its old
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, RecibosBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolio(cursor.getInt(offset + 1));
        entity.setRECIBO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNO_RECIBO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTIPO_RECIBO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSERIE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCAJA(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEMPRESA(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVISITA(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCLIENTE(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFECHA_EMISION(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTOTAL(cursor.getDouble(offset + 11));
        entity.setSALDO(cursor.getDouble(offset + 12));
        entity.setCLIENTE_FACTURA(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRUTA_VENTA(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSINCRONIZADO_EL(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJORNADA(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCREADO_POR(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCREADO_EL(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setTEMPORAL(cursor.getInt(offset + 19));
        entity.setCORRELATIVO(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLATITUD(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLONGITUD(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /**
     * Receives SQLite's row id after an insert and writes it into the entity, so the entity
     * carries its generated key; the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecibosBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(RecibosBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so the argument must be non-null. It returns
     * true once an id has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(RecibosBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
