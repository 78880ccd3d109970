/*
 * Maps VisitasBean to the SQLite table visitas for greenDAO. It creates and drops the table, binds
 * an entity's 22 fields to statement parameters 1 to 22, and builds or refills entities from the
 * cursor columns offset to offset+21. Five orderings must line up: the Properties indices, the
 * CREATE TABLE column order, the bind positions (index plus one), the cursor offsets and the
 * VisitasBean constructor arguments. Adding or reordering a column therefore means editing each of
 * them together. The DAO keeps its session so that each entity it attaches can resolve its detail
 * relation and act on itself.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VisitasBeanDao extends AbstractDao<VisitasBean, Long> {

    public static final String TABLENAME = "visitas";

    /**
     * Properties of entity VisitasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs the index used for cursor offsets with the entity field name and the
         * column name. Column names double the underscores of field names, e.g. field FECHA_INICIO
         * maps to column FECHA__INICIO, so raw SQL must use the column form.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Folio = new Property(1, int.class, "folio", false, "FOLIO");
        public final static Property VISITA = new Property(2, int.class, "VISITA", false, "VISITA");
        public final static Property CLIENTE = new Property(3, int.class, "CLIENTE", false, "CLIENTE");
        public final static Property EMPRESA = new Property(4, String.class, "EMPRESA", false, "EMPRESA");
        public final static Property LATITUD = new Property(5, double.class, "LATITUD", false, "LATITUD");
        public final static Property LONGITUD = new Property(6, double.class, "LONGITUD", false, "LONGITUD");
        public final static Property FECHA_INICIO = new Property(7, String.class, "FECHA_INICIO", false, "FECHA__INICIO");
        public final static Property FECHA_FIN = new Property(8, String.class, "FECHA_FIN", false, "FECHA__FIN");
        public final static Property SINCRONIZADA = new Property(9, String.class, "SINCRONIZADA", false, "SINCRONIZADA");
        public final static Property CREADO_POR = new Property(10, String.class, "CREADO_POR", false, "CREADO__POR");
        public final static Property CREADO_EL = new Property(11, String.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property MODIFICADO_POR = new Property(12, String.class, "MODIFICADO_POR", false, "MODIFICADO__POR");
        public final static Property MODIFICADO_EL = new Property(13, String.class, "MODIFICADO_EL", false, "MODIFICADO__EL");
        public final static Property RUTA = new Property(14, int.class, "RUTA", false, "RUTA");
        public final static Property MULTIEMPRESA = new Property(15, String.class, "MULTIEMPRESA", false, "MULTIEMPRESA");
        public final static Property SINCRONIZADO_EL = new Property(16, String.class, "SINCRONIZADO_EL", false, "SINCRONIZADO__EL");
        public final static Property TEMPORAL = new Property(17, int.class, "TEMPORAL", false, "TEMPORAL");
        public final static Property SINC = new Property(18, int.class, "SINC", false, "SINC");
        public final static Property ESTADO = new Property(19, String.class, "ESTADO", false, "ESTADO");
        public final static Property TRANSACTION = new Property(20, String.class, "TRANSACTION", false, "TRANSACTION");
        public final static Property CORRELATIVO = new Property(21, int.class, "CORRELATIVO", false, "CORRELATIVO");
    }

    /**
     * Null when the single-argument constructor is used. attachEntity then passes null on, which
     * leaves every entity it attaches detached.
     */
    private DaoSession daoSession;


    public VisitasBeanDao(DaoConfig config) {
        super(config);
    }

    public VisitasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the index creation below. With ifNotExists true, a second call
        // leaves both the table and the index in place without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. Int and double fields
        // are declared NOT NULL, while the string columns and _id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"visitas\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLIO\" INTEGER NOT NULL ," + // 1: FOLIO
                "\"VISITA\" INTEGER NOT NULL ," + // 2: VISITA
                "\"CLIENTE\" INTEGER NOT NULL ," + // 3: CLIENTE
                "\"EMPRESA\" TEXT," + // 4: EMPRESA
                "\"LATITUD\" REAL NOT NULL ," + // 5: LATITUD
                "\"LONGITUD\" REAL NOT NULL ," + // 6: LONGITUD
                "\"FECHA__INICIO\" TEXT," + // 7: FECHA_INICIO
                "\"FECHA__FIN\" TEXT," + // 8: FECHA_FIN
                "\"SINCRONIZADA\" TEXT," + // 9: SINCRONIZADA
                "\"CREADO__POR\" TEXT," + // 10: CREADO_POR
                "\"CREADO__EL\" TEXT," + // 11: CREADO_EL
                "\"MODIFICADO__POR\" TEXT," + // 12: MODIFICADO_POR
                "\"MODIFICADO__EL\" TEXT," + // 13: MODIFICADO_EL
                "\"RUTA\" INTEGER NOT NULL ," + // 14: RUTA
                "\"MULTIEMPRESA\" TEXT," + // 15: MULTIEMPRESA
                "\"SINCRONIZADO__EL\" TEXT," + // 16: SINCRONIZADO_EL
                "\"TEMPORAL\" INTEGER NOT NULL ," + // 17: TEMPORAL
                "\"SINC\" INTEGER NOT NULL ," + // 18: SINC
                "\"ESTADO\" TEXT," + // 19: ESTADO
                "\"TRANSACTION\" TEXT," + // 20: TRANSACTION
                "\"CORRELATIVO\" INTEGER NOT NULL );"); // 21: CORRELATIVO
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_visitas_VISITA ON \"visitas\"" +
                " (\"VISITA\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named here; SQLite removes the VISITA index together with its table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"visitas\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitasBean entity) {
        // Clearing first matters because a null id or null string is skipped rather than bound.
        // Without it, a value left over from the previous entity would stay in that slot of a
        // reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, i.e. NULL, so on insert SQLite assigns the next rowid to _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind position is the property index plus one. For example, FOLIO at index 1 binds at 2,
        // and CORRELATIVO at index 21 binds at 22.
        stmt.bindLong(2, entity.getFolio());
        stmt.bindLong(3, entity.getVISITA());
        stmt.bindLong(4, entity.getCLIENTE());

        String EMPRESA = entity.getEMPRESA();
        // Null strings are skipped and stay NULL after clearBindings. Primitive fields are always
        // bound, so an int that was never set is stored as 0.
        if (EMPRESA != null) {
            stmt.bindString(5, EMPRESA);
        }
        stmt.bindDouble(6, entity.getLATITUD());
        stmt.bindDouble(7, entity.getLONGITUD());

        String FECHA_INICIO = entity.getFECHA_INICIO();
        if (FECHA_INICIO != null) {
            stmt.bindString(8, FECHA_INICIO);
        }

        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(9, FECHA_FIN);
        }

        String SINCRONIZADA = entity.getSINCRONIZADA();
        if (SINCRONIZADA != null) {
            stmt.bindString(10, SINCRONIZADA);
        }

        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(11, CREADO_POR);
        }

        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(12, CREADO_EL);
        }

        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(13, MODIFICADO_POR);
        }

        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(14, MODIFICADO_EL);
        }
        stmt.bindLong(15, entity.getRUTA());

        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            stmt.bindString(16, MULTIEMPRESA);
        }

        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(17, SINCRONIZADO_EL);
        }
        stmt.bindLong(18, entity.getTEMPORAL());
        stmt.bindLong(19, entity.getSINC());

        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(20, ESTADO);
        }

        String TRANSACTION = entity.getTRANSACTION();
        if (TRANSACTION != null) {
            stmt.bindString(21, TRANSACTION);
        }
        stmt.bindLong(22, entity.getCORRELATIVO());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitasBean entity) {
        // Binds the same positions as the DatabaseStatement overload, but for the Android
        // statement type. A change to one overload must be mirrored in the other, or the two write
        // paths will store different rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFolio());
        stmt.bindLong(3, entity.getVISITA());
        stmt.bindLong(4, entity.getCLIENTE());

        String EMPRESA = entity.getEMPRESA();
        if (EMPRESA != null) {
            stmt.bindString(5, EMPRESA);
        }
        stmt.bindDouble(6, entity.getLATITUD());
        stmt.bindDouble(7, entity.getLONGITUD());

        String FECHA_INICIO = entity.getFECHA_INICIO();
        if (FECHA_INICIO != null) {
            stmt.bindString(8, FECHA_INICIO);
        }

        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(9, FECHA_FIN);
        }

        String SINCRONIZADA = entity.getSINCRONIZADA();
        if (SINCRONIZADA != null) {
            stmt.bindString(10, SINCRONIZADA);
        }

        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(11, CREADO_POR);
        }

        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(12, CREADO_EL);
        }

        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(13, MODIFICADO_POR);
        }

        String MODIFICADO_EL = entity.getMODIFICADO_EL();
        if (MODIFICADO_EL != null) {
            stmt.bindString(14, MODIFICADO_EL);
        }
        stmt.bindLong(15, entity.getRUTA());

        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            stmt.bindString(16, MULTIEMPRESA);
        }

        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(17, SINCRONIZADO_EL);
        }
        stmt.bindLong(18, entity.getTEMPORAL());
        stmt.bindLong(19, entity.getSINC());

        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(20, ESTADO);
        }

        String TRANSACTION = entity.getTRANSACTION();
        if (TRANSACTION != null) {
            stmt.bindString(21, TRANSACTION);
        }
        stmt.bindLong(22, entity.getCORRELATIVO());
    }

    @Override
    protected final void attachEntity(VisitasBean entity) {
        // Hands the DAO's session to the entity after the base step. This is what enables its
        // delete, refresh and update calls and its detail-row loading.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column. The offset lets this work when the visitas columns start
        // partway through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public VisitasBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor argument order. Nullable text and id columns are
        // checked with isNull so they yield null, while the NOT NULL int and real columns are read
        // directly.
        VisitasBean entity = new VisitasBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // FOLIO
                cursor.getInt(offset + 2), // VISITA
                cursor.getInt(offset + 3), // CLIENTE
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // EMPRESA
                cursor.getDouble(offset + 5), // LATITUD
                cursor.getDouble(offset + 6), // LONGITUD
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FECHA_INICIO
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FECHA_FIN
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SINCRONIZADA
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CREADO_POR
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CREADO_EL
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // MODIFICADO_POR
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // MODIFICADO_EL
                cursor.getInt(offset + 14), // RUTA
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // MULTIEMPRESA
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // SINCRONIZADO_EL
                cursor.getInt(offset + 17), // TEMPORAL
                cursor.getInt(offset + 18), // SINC
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ESTADO
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // TRANSACTION
                cursor.getInt(offset + 21) // CORRELATIVO
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, VisitasBean entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one. The listaPartidas
        // cache is not touched, so details loaded earlier stay cached until resetListaPartidas is
        // called.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolio(cursor.getInt(offset + 1));
        entity.setVISITA(cursor.getInt(offset + 2));
        entity.setCLIENTE(cursor.getInt(offset + 3));
        entity.setEMPRESA(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLATITUD(cursor.getDouble(offset + 5));
        entity.setLONGITUD(cursor.getDouble(offset + 6));
        entity.setFECHA_INICIO(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFECHA_FIN(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSINCRONIZADA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCREADO_POR(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCREADO_EL(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMODIFICADO_POR(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMODIFICADO_EL(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRUTA(cursor.getInt(offset + 14));
        entity.setMULTIEMPRESA(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSINCRONIZADO_EL(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTEMPORAL(cursor.getInt(offset + 17));
        entity.setSINC(cursor.getInt(offset + 18));
        entity.setESTADO(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTRANSACTION(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCORRELATIVO(cursor.getInt(offset + 21));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(VisitasBean entity, long rowId) {
        // Copies the SQLite rowid into the entity. For example, a row inserted as rowid 42 leaves
        // getId() returning 42, which update and delete later match on.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(VisitasBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(VisitasBean entity) {
        // Unlike getKey, this dereferences the entity, so null input throws NullPointerException.
        // A null id reports that the entity has no key yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


}
