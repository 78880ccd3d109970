/*
 * Maps VisitasDetalleBean objects to rows of the SQLite table visitasDetalle through greenDAO's
 * AbstractDao, keyed by the Long id stored in column _id. The Properties table, the CREATE TABLE
 * statement, the bind positions in both bindValues methods and the cursor offsets in readKey and
 * both readEntity methods all use the same 20-column order: column index N is cursor offset N and
 * statement parameter N+1, so adding, removing or reordering a column means changing all of them
 * together. On write, the base class calls bindValues and then updateKeyAfterInsert to put the new
 * row id back on the entity; on read, it calls readEntity. The only mutable state is the cached
 * query behind _queryVisitasBean_ListaPartidas, which lists detail rows by their ID_VISITA value.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class VisitasDetalleBeanDao extends AbstractDao<VisitasDetalleBean, Long> {

    /**
     * Must stay equal to the quoted table name written literally into createTable and dropTable,
     * since those strings do not use this constant.
     */
    public static final String TABLENAME = "visitasDetalle";

    /**
     * Properties of entity VisitasDetalleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the cursor offset used in readEntity, and the column name is what raw SQL and
         * QueryBuilder conditions refer to.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdVisita = new Property(1, Long.class, "idVisita", false, "ID_VISITA");
        public final static Property VISITA = new Property(2, int.class, "VISITA", false, "VISITA");
        public final static Property LINEA = new Property(3, int.class, "LINEA", false, "LINEA");
        /**
         * Column names differ from property names wherever the property contains an underscore,
         * each underscore being doubled (TIPO_OPERACION becomes TIPO__OPERACION), so hand-written
         * SQL must use the column name given here.
         */
        public final static Property TIPO_OPERACION = new Property(4, int.class, "TIPO_OPERACION", false, "TIPO__OPERACION");
        public final static Property MONTO = new Property(5, double.class, "MONTO", false, "MONTO");
        public final static Property FECHA_INICIO = new Property(6, String.class, "FECHA_INICIO", false, "FECHA__INICIO");
        public final static Property FECHA_FIN = new Property(7, String.class, "FECHA_FIN", false, "FECHA__FIN");
        public final static Property CREADO_POR = new Property(8, String.class, "CREADO_POR", false, "CREADO__POR");
        public final static Property CREADO_EL = new Property(9, String.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property MODIFICADO_POR = new Property(10, String.class, "MODIFICADO_POR", false, "MODIFICADO__POR");
        public final static Property MODIFICADO_EL = new Property(11, String.class, "MODIFICADO_EL", false, "MODIFICADO__EL");
        public final static Property EMPRESA = new Property(12, String.class, "EMPRESA", false, "EMPRESA");
        public final static Property SINCRONIZADO_EL = new Property(13, String.class, "SINCRONIZADO_EL", false, "SINCRONIZADO__EL");
        public final static Property SUB_TIPO_OPERACION = new Property(14, String.class, "SUB_TIPO_OPERACION", false, "SUB__TIPO__OPERACION");
        public final static Property OBSERVACIONES = new Property(15, String.class, "OBSERVACIONES", false, "OBSERVACIONES");
        public final static Property REFERENCIA1 = new Property(16, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property REFERENCIA2 = new Property(17, String.class, "REFERENCIA2", false, "REFERENCIA2");
        public final static Property OPERACION = new Property(18, String.class, "OPERACION", false, "OPERACION");
        public final static Property CORRELATIVO = new Property(19, int.class, "CORRELATIVO", false, "CORRELATIVO");
    }

    /**
     * Built lazily on the first call to _queryVisitasBean_ListaPartidas and reused by every later
     * call on this DAO instance.
     */
    private Query<VisitasDetalleBean> visitasBean_ListaPartidasQuery;

    public VisitasDetalleBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware constructor is the one that gives the base class access to the DaoSession.
     */
    public VisitasDetalleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL appears only on the columns backed by primitive fields (VISITA, LINEA,
        // TIPO__OPERACION, MONTO, CORRELATIVO), which are always bound; every other column accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"visitasDetalle\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_VISITA\" INTEGER," + // 1: idVisita
                "\"VISITA\" INTEGER NOT NULL ," + // 2: VISITA
                "\"LINEA\" INTEGER NOT NULL ," + // 3: LINEA
                "\"TIPO__OPERACION\" INTEGER NOT NULL ," + // 4: TIPO_OPERACION
                "\"MONTO\" REAL NOT NULL ," + // 5: MONTO
                "\"FECHA__INICIO\" TEXT," + // 6: FECHA_INICIO
                "\"FECHA__FIN\" TEXT," + // 7: FECHA_FIN
                "\"CREADO__POR\" TEXT," + // 8: CREADO_POR
                "\"CREADO__EL\" TEXT," + // 9: CREADO_EL
                "\"MODIFICADO__POR\" TEXT," + // 10: MODIFICADO_POR
                "\"MODIFICADO__EL\" TEXT," + // 11: MODIFICADO_EL
                "\"EMPRESA\" TEXT," + // 12: EMPRESA
                "\"SINCRONIZADO__EL\" TEXT," + // 13: SINCRONIZADO_EL
                "\"SUB__TIPO__OPERACION\" TEXT," + // 14: SUB_TIPO_OPERACION
                "\"OBSERVACIONES\" TEXT," + // 15: OBSERVACIONES
                "\"REFERENCIA1\" TEXT," + // 16: REFERENCIA1
                "\"REFERENCIA2\" TEXT," + // 17: REFERENCIA2
                "\"OPERACION\" TEXT," + // 18: OPERACION
                "\"CORRELATIVO\" INTEGER NOT NULL );"); // 19: CORRELATIVO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an error; all rows
        // are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"visitasDetalle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitasDetalleBean entity) {
        // Clearing first matters because the statement may be reused: any parameter skipped below
        // for a null value is then NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL and the INTEGER PRIMARY KEY AUTOINCREMENT
            // column gets a new row id from SQLite on insert.
            stmt.bindLong(1, id);
        }
 
        Long idVisita = entity.getIdVisita();
        if (idVisita != null) {
            stmt.bindLong(2, idVisita);
        }
        // The four primitive fields are bound without a null check; an entity whose fields were
        // never set writes 0 or 0.0 here.
        stmt.bindLong(3, entity.getVISITA());
        stmt.bindLong(4, entity.getLINEA());
        stmt.bindLong(5, entity.getTIPO_OPERACION());
        // MONTO is stored as a REAL column, so it is read back as the same double that was bound.
        stmt.bindDouble(6, entity.getMONTO());
 
        String FECHA_INICIO = entity.getFECHA_INICIO();
        if (FECHA_INICIO != null) {
            stmt.bindString(7, FECHA_INICIO);
        }
 
        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(8, FECHA_FIN);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(9, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(10, CREADO_EL);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(11, MODIFICADO_POR);
        }
 
        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(12, MODIFICADO_EL);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(13, EMPRESA);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(14, SINCRONIZADO_EL);
        }
 
        String SUB_TIPO_OPERACION = entity.getSUB_TIPO_OPERACION();
        if (SUB_TIPO_OPERACION != null) {
            stmt.bindString(15, SUB_TIPO_OPERACION);
        }
 
        String OBSERVACIONES = entity.getOBSERVACIONES();
        if (OBSERVACIONES != null) {
            stmt.bindString(16, OBSERVACIONES);
        }
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(17, REFERENCIA1);
        }
 
        String REFERENCIA2 = entity.getREFERENCIA2();
        if (REFERENCIA2 != null) {
            stmt.bindString(18, REFERENCIA2);
        }
 
        String OPERACION = entity.getOPERACION();
        if (OPERACION != null) {
            stmt.bindString(19, OPERACION);
        }
        // Parameter 20 matches column index 19; a missing or shifted bind here would write
        // CORRELATIVO into the wrong column.
        stmt.bindLong(20, entity.getCORRELATIVO());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitasDetalleBean entity) {
        // The same binding as the DatabaseStatement variant above, for the plain Android
        // SQLiteStatement type; the two copies must be kept in step when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idVisita = entity.getIdVisita();
        if (idVisita != null) {
            stmt.bindLong(2, idVisita);
        }
        stmt.bindLong(3, entity.getVISITA());
        stmt.bindLong(4, entity.getLINEA());
        stmt.bindLong(5, entity.getTIPO_OPERACION());
        stmt.bindDouble(6, entity.getMONTO());
 
        String FECHA_INICIO = entity.getFECHA_INICIO();
        if (FECHA_INICIO != null) {
            stmt.bindString(7, FECHA_INICIO);
        }
 
        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(8, FECHA_FIN);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(9, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(10, CREADO_EL);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(11, MODIFICADO_POR);
        }
 
        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(12, MODIFICADO_EL);
        }
 
        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(13, EMPRESA);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(14, SINCRONIZADO_EL);
        }
 
        String SUB_TIPO_OPERACION = entity.getSUB_TIPO_OPERACION();
        if (SUB_TIPO_OPERACION != null) {
            stmt.bindString(15, SUB_TIPO_OPERACION);
        }
 
        String OBSERVACIONES = entity.getOBSERVACIONES();
        if (OBSERVACIONES != null) {
            stmt.bindString(16, OBSERVACIONES);
        }
 
        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(17, REFERENCIA1);
        }
 
        String REFERENCIA2 = entity.getREFERENCIA2();
        if (REFERENCIA2 != null) {
            stmt.bindString(18, REFERENCIA2);
        }
 
        String OPERACION = entity.getOPERACION();
        if (OPERACION != null) {
            stmt.bindString(19, OPERACION);
        }
        stmt.bindLong(20, entity.getCORRELATIVO());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 (_id) relative to offset, which lets the base class read the key
        // from a cursor whose columns begin partway along the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitasDetalleBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so that they become Java null; the NOT NULL
        // columns are read directly with getInt and getDouble.
        VisitasDetalleBean entity = new VisitasDetalleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idVisita
            cursor.getInt(offset + 2), // VISITA
            cursor.getInt(offset + 3), // LINEA
            cursor.getInt(offset + 4), // TIPO_OPERACION
            cursor.getDouble(offset + 5), // MONTO
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FECHA_INICIO
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FECHA_FIN
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CREADO_POR
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CREADO_EL
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // MODIFICADO_POR
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // MODIFICADO_EL
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // EMPRESA
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SINCRONIZADO_EL
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SUB_TIPO_OPERACION
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // OBSERVACIONES
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // REFERENCIA1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // REFERENCIA2
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // OPERACION
            cursor.getInt(offset + 19) // CORRELATIVO
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitasDetalleBean entity, int offset) {
        // Overwrites every field of an existing instance instead of allocating a new one, using
        // the same offsets as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdVisita(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setVISITA(cursor.getInt(offset + 2));
        entity.setLINEA(cursor.getInt(offset + 3));
        entity.setTIPO_OPERACION(cursor.getInt(offset + 4));
        entity.setMONTO(cursor.getDouble(offset + 5));
        entity.setFECHA_INICIO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFECHA_FIN(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCREADO_POR(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCREADO_EL(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMODIFICADO_POR(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMODIFICADO_EL(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEMPRESA(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSINCRONIZADO_EL(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSUB_TIPO_OPERACION(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOBSERVACIONES(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setREFERENCIA1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setREFERENCIA2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOPERACION(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCORRELATIVO(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VisitasDetalleBean entity, long rowId) {
        // After an insert that left id null, SQLite's row id (for example 42) is stored on the
        // entity, so a later update or delete of the same object finds row 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitasDetalleBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VisitasDetalleBean entity) {
        // The entity argument is dereferenced directly, so this method needs a non-null entity,
        // unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "ListaPartidas" to-many relationship of VisitasBean. */
    public List<VisitasDetalleBean> _queryVisitasBean_ListaPartidas(Long idVisita) {
        // Locking on the DAO means that when two threads race on the first call, only one of them
        // builds and stores the shared query.
        synchronized (this) {
            if (visitasBean_ListaPartidasQuery == null) {
                QueryBuilder<VisitasDetalleBean> queryBuilder = queryBuilder();
                // eq(null) creates a placeholder parameter at index 0, which each call fills in
                // below instead of building a new query.
                queryBuilder.where(Properties.IdVisita.eq(null));
                visitasBean_ListaPartidasQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own instance, so the setParameter below
        // does not change the value seen by another thread that is running the same query.
        Query<VisitasDetalleBean> query = visitasBean_ListaPartidasQuery.forCurrentThread();
        // Fills placeholder 0 with the visit key, for example 7, so list() returns every row whose
        // ID_VISITA is 7.
        query.setParameter(0, idVisita);
        return query.list();
    }

}
