/*
 * Maps CobranzaBean to the SQLite table "cobranza" for greenDAO. bindValues writes the 13 fields
 * into statement parameters 1 to 13, the readEntity methods read them back from cursor columns
 * offset+0 to offset+12, and attachEntity hands this DAO's session to each bean it attaches. A
 * field's position is the same number in four places: the Property ordinal, the CREATE TABLE
 * column order, the bind index minus one and the cursor offset. A column added or moved in one
 * place must move in all four, or values land in the wrong fields.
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
 * DAO for table "cobranza".
*/
public class CobranzaBeanDao extends AbstractDao<CobranzaBean, Long> {

    /**
     * createTable and dropTable write "cobranza" literally instead of using this constant, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "cobranza";

    /**
     * Properties of entity CobranzaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TEMPOAL keeps its spelling: CobranzaDao queries it by this name. clienteId is stored as
         * CLIENTE_ID and FECHA_EMISION as INTEGER epoch milliseconds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal n of each Property is the column position: bindValues binds it at index n+1 and
         * readEntity reads it at offset+n.
         */
        public final static Property Folio = new Property(1, int.class, "folio", false, "FOLIO");
        public final static Property CORRELATIVO = new Property(2, String.class, "CORRELATIVO", false, "CORRELATIVO");
        public final static Property ClienteId = new Property(3, Long.class, "clienteId", false, "CLIENTE_ID");
        /**
         * The column is FECHA__EMISION with two underscores, as createTable writes it. Raw SQL
         * must use that name, while QueryBuilder conditions built on this Property take the column
         * name from it.
         */
        public final static Property FECHA_EMISION = new Property(4, java.util.Date.class, "FECHA_EMISION", false, "FECHA__EMISION");
        /**
         * Primitive fields (int, double) map to NOT NULL columns and are bound and read with no
         * null check. An entity built by the no-argument constructor stores 0 or 0.0 in them.
         */
        public final static Property IMPORTECAFE = new Property(5, double.class, "IMPORTECAFE", false, "IMPORTECAFE");
        public final static Property IMPORTEREPR = new Property(6, double.class, "IMPORTEREPR", false, "IMPORTEREPR");
        public final static Property TOTAL = new Property(7, double.class, "TOTAL", false, "TOTAL");
        public final static Property TEMPOAL = new Property(8, int.class, "TEMPOAL", false, "TEMPOAL");
        public final static Property SINC = new Property(9, int.class, "SINC", false, "SINC");
        public final static Property ESTADO = new Property(10, String.class, "ESTADO", false, "ESTADO");
        public final static Property LATITUDE = new Property(11, double.class, "LATITUDE", false, "LATITUDE");
        public final static Property LONGITUDE = new Property(12, double.class, "LONGITUDE", false, "LONGITUDE");
    }

    /**
     * Handed to every loaded or inserted cobranza in attachEntity, so its relations and update()
     * work.
     */
    private DaoSession daoSession;

    /**
     * Leaves daoSession null, so attachEntity passes null to every bean. DaoSession builds this
     * DAO with the other constructor.
     */
    public CobranzaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CobranzaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table, so it can run on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite choose an id larger than any used before in this table, even
        // after deletes, whenever an insert leaves _id NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"cobranza\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLIO\" INTEGER NOT NULL ," + // 1: folio
                "\"CORRELATIVO\" TEXT," + // 2: CORRELATIVO
                "\"CLIENTE_ID\" INTEGER," + // 3: clienteId
                "\"FECHA__EMISION\" INTEGER," + // 4: FECHA_EMISION
                "\"IMPORTECAFE\" REAL NOT NULL ," + // 5: IMPORTECAFE
                "\"IMPORTEREPR\" REAL NOT NULL ," + // 6: IMPORTEREPR
                "\"TOTAL\" REAL NOT NULL ," + // 7: TOTAL
                "\"TEMPOAL\" INTEGER NOT NULL ," + // 8: TEMPOAL
                "\"SINC\" INTEGER NOT NULL ," + // 9: SINC
                "\"ESTADO\" TEXT," + // 10: ESTADO
                "\"LATITUDE\" REAL NOT NULL ," + // 11: LATITUDE
                "\"LONGITUDE\" REAL NOT NULL );"); // 12: LONGITUDE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cobranza\"";
        db.execSQL(sql);
    }

    /**
     * Two overloads with the same body: greenDAO calls the DatabaseStatement one through its
     * database wrapper and the SQLiteStatement one when it uses Android's SQLite statement
     * directly. Any change to the parameter order must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CobranzaBean entity) {
        // Clearing first makes a skipped null field NULL rather than a value left from the previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the id and
        // updateKeyAfterInsert copies it back. A set id is written as given, and a plain insert of
        // an id that already exists fails on the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFolio());
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(3, CORRELATIVO);
        }
 
        Long clienteId = entity.getClienteId();
        if (clienteId != null) {
            stmt.bindLong(4, clienteId);
        }
 
        java.util.Date FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            // Stored as milliseconds since the epoch. readEntity rebuilds the Date from the same
            // long, so a Date of 1500 ms is written as 1500 and read back as 1500.
            stmt.bindLong(5, FECHA_EMISION.getTime());
        }
        stmt.bindDouble(6, entity.getIMPORTECAFE());
        stmt.bindDouble(7, entity.getIMPORTEREPR());
        stmt.bindDouble(8, entity.getTOTAL());
        // TEMPOAL and SINC are bound as longs; readEntity reads them back with getInt.
        stmt.bindLong(9, entity.getTEMPOAL());
        stmt.bindLong(10, entity.getSINC());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(11, ESTADO);
        }
        stmt.bindDouble(12, entity.getLATITUDE());
        stmt.bindDouble(13, entity.getLONGITUDE());
    }

    /**
     * Same parameter order and null handling as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CobranzaBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFolio());
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(3, CORRELATIVO);
        }
 
        Long clienteId = entity.getClienteId();
        if (clienteId != null) {
            stmt.bindLong(4, clienteId);
        }
 
        java.util.Date FECHA_EMISION = entity.getFECHA_EMISION();
        if (FECHA_EMISION != null) {
            stmt.bindLong(5, FECHA_EMISION.getTime());
        }
        stmt.bindDouble(6, entity.getIMPORTECAFE());
        stmt.bindDouble(7, entity.getIMPORTEREPR());
        stmt.bindDouble(8, entity.getTOTAL());
        stmt.bindLong(9, entity.getTEMPOAL());
        stmt.bindLong(10, entity.getSINC());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(11, ESTADO);
        }
        stmt.bindDouble(12, entity.getLATITUDE());
        stmt.bindDouble(13, entity.getLONGITUDE());
    }

    @Override
    protected final void attachEntity(CobranzaBean entity) {
        super.attachEntity(entity);
        // daoSession is null only when this DAO came from the config-only constructor. The bean
        // then throws DaoException from getCliente, getListaPartidas and update.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's part of the row. The offset lets a query
        // that places these columns after another entity's read the right one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CobranzaBean readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull first, so a NULL comes back as null rather than 0.
        // Primitive columns are read directly. The argument order follows CobranzaBean's
        // 13-argument constructor, which matches the column order.
        CobranzaBean entity = new CobranzaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // folio
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CORRELATIVO
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // clienteId
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // FECHA_EMISION
            cursor.getDouble(offset + 5), // IMPORTECAFE
            cursor.getDouble(offset + 6), // IMPORTEREPR
            cursor.getDouble(offset + 7), // TOTAL
            cursor.getInt(offset + 8), // TEMPOAL
            cursor.getInt(offset + 9), // SINC
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ESTADO
            cursor.getDouble(offset + 11), // LATITUDE
            cursor.getDouble(offset + 12) // LONGITUDE
        );
        return entity;
    }
     
    /**
     * Overwrites all 13 fields of a bean that already exists. The cached listaPartidas is left as
     * it was, and getCliente loads again only if clienteId now differs from the key it last
     * resolved.
     */
    @Override
    public void readEntity(Cursor cursor, CobranzaBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolio(cursor.getInt(offset + 1));
        entity.setCORRELATIVO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClienteId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFECHA_EMISION(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setIMPORTECAFE(cursor.getDouble(offset + 5));
        entity.setIMPORTEREPR(cursor.getDouble(offset + 6));
        entity.setTOTAL(cursor.getDouble(offset + 7));
        entity.setTEMPOAL(cursor.getInt(offset + 8));
        entity.setSINC(cursor.getInt(offset + 9));
        entity.setESTADO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLATITUDE(cursor.getDouble(offset + 11));
        entity.setLONGITUDE(cursor.getDouble(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CobranzaBean entity, long rowId) {
        // Example: inserting a bean with a null id into a table whose highest id so far is 6
        // returns 7 here. The bean then has id 7, which update needs and which its lines'
        // idCobranza must hold.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CobranzaBean entity) {
        // Null-safe, unlike hasKey below, which calls getId on the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CobranzaBean entity) {
        // A null id means the bean has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
