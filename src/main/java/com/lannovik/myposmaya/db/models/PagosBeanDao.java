/*
 * Maps PagosBean objects to rows of the SQLite table "pagos" through greenDAO's AbstractDao.
 * Properties gives each field an ordinal and a column name, createTable and dropTable manage the
 * schema, the two bindValues methods write an entity into a prepared statement, and readKey and
 * both readEntity methods rebuild entities from a cursor. Ordinal n in Properties, statement
 * parameter n+1 and cursor column offset+n all refer to the same column, so these lists must stay
 * in the same order. After an insert, updateKeyAfterInsert copies the generated row id back into
 * the entity, and _queryRecibosBean_ListaPagos lists the rows that share one ID_DOCUMENTO value.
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

/**
 * The key type is Long, matching the nullable id stored in column _id, so an entity without an id
 * can still be inserted.
 */
public class PagosBeanDao extends AbstractDao<PagosBean, Long> {

    /**
     * createTable and dropTable spell the table name out literally rather than using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "pagos";

    /**
     * Properties of entity PagosBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and only Id sets it to true; the fifth is the
         * column name used in SQL and queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdDocumento = new Property(1, Long.class, "idDocumento", false, "ID_DOCUMENTO");
        public final static Property RECIBO = new Property(2, Integer.class, "RECIBO", false, "RECIBO");
        public final static Property LINEA = new Property(3, Integer.class, "LINEA", false, "LINEA");
        /**
         * Property names that contain an underscore map to columns with the underscore doubled,
         * e.g. TIPO_PAGO becomes TIPO__PAGO and CREADO_POR becomes CREADO__POR, while single-word
         * names such as RECIBO stay unchanged.
         */
        public final static Property TIPO_PAGO = new Property(4, String.class, "TIPO_PAGO", false, "TIPO__PAGO");
        public final static Property NO_RECIBO = new Property(5, String.class, "NO_RECIBO", false, "NO__RECIBO");
        /**
         * double.class marks a primitive field; VALOR, MONTO_ENTREGADO, TASA_CAMBIO and
         * VALOR_MONEDA are the four such fields, and they are the only columns created NOT NULL
         * and bound without a null check.
         */
        public final static Property VALOR = new Property(6, double.class, "VALOR", false, "VALOR");
        public final static Property AUTORIZADOR = new Property(7, String.class, "AUTORIZADOR", false, "AUTORIZADOR");
        public final static Property AUTORIZACION = new Property(8, String.class, "AUTORIZACION", false, "AUTORIZACION");
        public final static Property ENTIDAD_FINANCIERA = new Property(9, String.class, "ENTIDAD_FINANCIERA", false, "ENTIDAD__FINANCIERA");
        public final static Property REFERENCIA = new Property(10, String.class, "REFERENCIA", false, "REFERENCIA");
        public final static Property DOCUMENTO = new Property(11, Integer.class, "DOCUMENTO", false, "DOCUMENTO");
        public final static Property MONTO_ENTREGADO = new Property(12, double.class, "MONTO_ENTREGADO", false, "MONTO__ENTREGADO");
        public final static Property TASA_CAMBIO = new Property(13, double.class, "TASA_CAMBIO", false, "TASA__CAMBIO");
        public final static Property VALOR_MONEDA = new Property(14, double.class, "VALOR_MONEDA", false, "VALOR__MONEDA");
        public final static Property ESTADO = new Property(15, String.class, "ESTADO", false, "ESTADO");
        public final static Property JORNADA = new Property(16, Integer.class, "JORNADA", false, "JORNADA");
        public final static Property CREADO_POR = new Property(17, String.class, "CREADO_POR", false, "CREADO__POR");
        public final static Property CREADO_EL = new Property(18, String.class, "CREADO_EL", false, "CREADO__EL");
        public final static Property SINCRONIZADO_EL = new Property(19, String.class, "SINCRONIZADO_EL", false, "SINCRONIZADO__EL");
        public final static Property RUTA = new Property(20, Integer.class, "RUTA", false, "RUTA");
        public final static Property CORRELATIVO = new Property(21, String.class, "CORRELATIVO", false, "CORRELATIVO");
        public final static Property FECHA = new Property(22, String.class, "FECHA", false, "FECHA");
    }

    /**
     * Null until _queryRecibosBean_ListaPagos first builds it, then reused on every later call; it
     * is assigned only while holding this DAO's lock.
     */
    private Query<PagosBean> recibosBean_ListaPagosQuery;

    public PagosBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PagosBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "pagos", so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id bound gets a row id
        // from SQLite; each trailing comment gives the Properties ordinal of that column.
        db.execSQL("CREATE TABLE " + constraint + "\"pagos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_DOCUMENTO\" INTEGER," + // 1: idDocumento
                "\"RECIBO\" INTEGER," + // 2: RECIBO
                "\"LINEA\" INTEGER," + // 3: LINEA
                "\"TIPO__PAGO\" TEXT," + // 4: TIPO_PAGO
                "\"NO__RECIBO\" TEXT," + // 5: NO_RECIBO
                "\"VALOR\" REAL NOT NULL ," + // 6: VALOR
                "\"AUTORIZADOR\" TEXT," + // 7: AUTORIZADOR
                "\"AUTORIZACION\" TEXT," + // 8: AUTORIZACION
                "\"ENTIDAD__FINANCIERA\" TEXT," + // 9: ENTIDAD_FINANCIERA
                "\"REFERENCIA\" TEXT," + // 10: REFERENCIA
                "\"DOCUMENTO\" INTEGER," + // 11: DOCUMENTO
                "\"MONTO__ENTREGADO\" REAL NOT NULL ," + // 12: MONTO_ENTREGADO
                "\"TASA__CAMBIO\" REAL NOT NULL ," + // 13: TASA_CAMBIO
                "\"VALOR__MONEDA\" REAL NOT NULL ," + // 14: VALOR_MONEDA
                "\"ESTADO\" TEXT," + // 15: ESTADO
                "\"JORNADA\" INTEGER," + // 16: JORNADA
                "\"CREADO__POR\" TEXT," + // 17: CREADO_POR
                "\"CREADO__EL\" TEXT," + // 18: CREADO_EL
                "\"SINCRONIZADO__EL\" TEXT," + // 19: SINCRONIZADO_EL
                "\"RUTA\" INTEGER," + // 20: RUTA
                "\"CORRELATIVO\" TEXT," + // 21: CORRELATIVO
                "\"FECHA\" TEXT);"); // 22: FECHA
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL reads DROP TABLE IF EXISTS "pagos", which avoids an error
        // when the table is absent; either way every stored payment row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pagos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PagosBean entity) {
        // Every parameter is reset to NULL first, because null fields are simply left unbound
        // below; without this a reused statement would keep the previous entity's value for them.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert AUTOINCREMENT picks the key, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idDocumento = entity.getIdDocumento();
        if (idDocumento != null) {
            stmt.bindLong(2, idDocumento);
        }
 
        Integer RECIBO = entity.getRECIBO();
        if (RECIBO != null) {
            // Integer fields are widened to long for bindLong and end up in the INTEGER columns.
            stmt.bindLong(3, RECIBO);
        }
 
        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }
 
        String TIPO_PAGO = entity.getTIPO_PAGO();
        if (TIPO_PAGO != null) {
            stmt.bindString(5, TIPO_PAGO);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(6, NO_RECIBO);
        }
        // Primitive doubles are bound unconditionally, so VALOR is never written as NULL and meets
        // its REAL NOT NULL constraint.
        stmt.bindDouble(7, entity.getVALOR());
 
        String AUTORIZADOR = entity.getAUTORIZADOR();
        if (AUTORIZADOR != null) {
            stmt.bindString(8, AUTORIZADOR);
        }
 
        String AUTORIZACION = entity.getAUTORIZACION();
        if (AUTORIZACION != null) {
            stmt.bindString(9, AUTORIZACION);
        }
 
        String ENTIDAD_FINANCIERA = entity.getENTIDAD_FINANCIERA();
        if (ENTIDAD_FINANCIERA != null) {
            stmt.bindString(10, ENTIDAD_FINANCIERA);
        }
 
        String REFERENCIA = entity.getREFERENCIA();
        if (REFERENCIA != null) {
            stmt.bindString(11, REFERENCIA);
        }
 
        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(12, DOCUMENTO);
        }
        // Parameters 13 to 15 follow the same rule for the other three NOT NULL REAL columns.
        stmt.bindDouble(13, entity.getMONTO_ENTREGADO());
        stmt.bindDouble(14, entity.getTASA_CAMBIO());
        stmt.bindDouble(15, entity.getVALOR_MONEDA());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(16, ESTADO);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(17, JORNADA);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(18, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(19, CREADO_EL);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(20, SINCRONIZADO_EL);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(21, RUTA);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(22, CORRELATIVO);
        }
 
        String FECHA = entity.getFECHA();
        if (FECHA != null) {
            // FECHA is parameter 23, the last of 23 columns; adding a column means adding it to
            // Properties, createTable, both bindValues methods and both readEntity methods at the
            // same position.
            stmt.bindString(23, FECHA);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but applied to the Android SQLiteStatement
     * directly; the two bodies must stay identical or rows would be written differently depending
     * on the statement type used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PagosBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idDocumento = entity.getIdDocumento();
        if (idDocumento != null) {
            stmt.bindLong(2, idDocumento);
        }
 
        Integer RECIBO = entity.getRECIBO();
        if (RECIBO != null) {
            stmt.bindLong(3, RECIBO);
        }
 
        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }
 
        String TIPO_PAGO = entity.getTIPO_PAGO();
        if (TIPO_PAGO != null) {
            stmt.bindString(5, TIPO_PAGO);
        }
 
        String NO_RECIBO = entity.getNO_RECIBO();
        if (NO_RECIBO != null) {
            stmt.bindString(6, NO_RECIBO);
        }
        stmt.bindDouble(7, entity.getVALOR());
 
        String AUTORIZADOR = entity.getAUTORIZADOR();
        if (AUTORIZADOR != null) {
            stmt.bindString(8, AUTORIZADOR);
        }
 
        String AUTORIZACION = entity.getAUTORIZACION();
        if (AUTORIZACION != null) {
            stmt.bindString(9, AUTORIZACION);
        }
 
        String ENTIDAD_FINANCIERA = entity.getENTIDAD_FINANCIERA();
        if (ENTIDAD_FINANCIERA != null) {
            stmt.bindString(10, ENTIDAD_FINANCIERA);
        }
 
        String REFERENCIA = entity.getREFERENCIA();
        if (REFERENCIA != null) {
            stmt.bindString(11, REFERENCIA);
        }
 
        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(12, DOCUMENTO);
        }
        stmt.bindDouble(13, entity.getMONTO_ENTREGADO());
        stmt.bindDouble(14, entity.getTASA_CAMBIO());
        stmt.bindDouble(15, entity.getVALOR_MONEDA());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(16, ESTADO);
        }
 
        Integer JORNADA = entity.getJORNADA();
        if (JORNADA != null) {
            stmt.bindLong(17, JORNADA);
        }
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(18, CREADO_POR);
        }
 
        String CREADO_EL = entity.getCREADO_EL();
        if (CREADO_EL != null) {
            stmt.bindString(19, CREADO_EL);
        }
 
        String SINCRONIZADO_EL = entity.getSINCRONIZADO_EL();
        if (SINCRONIZADO_EL != null) {
            stmt.bindString(20, SINCRONIZADO_EL);
        }
 
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(21, RUTA);
        }
 
        String CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindString(22, CORRELATIVO);
        }
 
        String FECHA = entity.getFECHA();
        if (FECHA != null) {
            stmt.bindString(23, FECHA);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0, and a NULL there
        // yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PagosBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's 23 columns start in the cursor row, e.g. with offset 5 the
        // id is column 5 and FECHA column 27. Nullable columns go through isNull so that NULL
        // becomes null rather than a default value, while the four double columns are read
        // directly because the schema declares them NOT NULL.
        PagosBean entity = new PagosBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idDocumento
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // RECIBO
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LINEA
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TIPO_PAGO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NO_RECIBO
            cursor.getDouble(offset + 6), // VALOR
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AUTORIZADOR
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // AUTORIZACION
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ENTIDAD_FINANCIERA
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // REFERENCIA
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // DOCUMENTO
            cursor.getDouble(offset + 12), // MONTO_ENTREGADO
            cursor.getDouble(offset + 13), // TASA_CAMBIO
            cursor.getDouble(offset + 14), // VALOR_MONEDA
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ESTADO
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // JORNADA
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CREADO_POR
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CREADO_EL
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // SINCRONIZADO_EL
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // RUTA
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // CORRELATIVO
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // FECHA
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PagosBean entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructing
        // version, and overwrites every field, setting null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdDocumento(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRECIBO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLINEA(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTIPO_PAGO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNO_RECIBO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVALOR(cursor.getDouble(offset + 6));
        entity.setAUTORIZADOR(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAUTORIZACION(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setENTIDAD_FINANCIERA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setREFERENCIA(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDOCUMENTO(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMONTO_ENTREGADO(cursor.getDouble(offset + 12));
        entity.setTASA_CAMBIO(cursor.getDouble(offset + 13));
        entity.setVALOR_MONEDA(cursor.getDouble(offset + 14));
        entity.setESTADO(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJORNADA(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCREADO_POR(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCREADO_EL(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSINCRONIZADO_EL(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRUTA(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCORRELATIVO(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFECHA(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PagosBean entity, long rowId) {
        // rowId is the id SQLite generated for the new row; storing it gives the entity the key
        // that getKey and hasKey report from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PagosBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PagosBean entity) {
        // Unlike getKey, this calls a method on entity, so the entity must not be null; the result
        // is true once any id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the to-many relationship of RecibosBean to its pagos. */
    public List<PagosBean> _queryRecibosBean_ListaPagos(Long idDocumento) {
        synchronized (this) {
            // The query is built only once, and the synchronized block keeps two threads from both
            // building it on the first call.
            if (recibosBean_ListaPagosQuery == null) {
                QueryBuilder<PagosBean> queryBuilder = queryBuilder();
                // eq(null) only creates parameter 0 as a placeholder; the real idDocumento is set
                // on each call below.
                queryBuilder.where(Properties.IdDocumento.eq(null));
                recibosBean_ListaPagosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance of the cached query, so setting the
        // parameter here does not disturb other threads using it.
        Query<PagosBean> query = recibosBean_ListaPagosQuery.forCurrentThread();
        query.setParameter(0, idDocumento);
        // Returns every row whose ID_DOCUMENTO equals idDocumento; the list is empty when none
        // match.
        return query.list();
    }

}
