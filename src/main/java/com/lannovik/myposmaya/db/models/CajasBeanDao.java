/*
 * Maps CajasBean entities to the "cajas" SQLite table through greenDAO. Properties records each
 * field's index, Java type and column name, and createTable and dropTable manage the schema. The
 * two bindValues overloads write an entity's fields into an insert or update statement, and
 * readKey and both readEntity methods rebuild keys or entities from a cursor row. Column position
 * is the shared contract: property ordinal n is column n in the CREATE TABLE, bind parameter n + 1
 * and cursor column offset + n, so adding or reordering a field means changing all of these
 * together.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CajasBeanDao extends AbstractDao<CajasBean, Long> {

    /**
     * Table name for this entity; it must match the literal quoted in both the CREATE and DROP
     * statements below.
     */
    public static final String TABLENAME = "cajas";

    /**
     * Properties of entity CajasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index that readEntity reads and one less than the
         * bindValues index; the last is the SQL column name, so Id maps to "_id" and is the only
         * property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ACTIVO = new Property(1, String.class, "ACTIVO", false, "ACTIVO");
        public final static Property SERIE = new Property(2, String.class, "SERIE", false, "SERIE");
        public final static Property CAJA = new Property(3, String.class, "CAJA", false, "CAJA");
        /**
         * An underscore in the property name becomes a double underscore in the column name, so
         * raw SQL must use "TIPO__DOCUMENTO"; NUMERO_INICIO, NUMERO_FIN, NUM_AUTORIZACION and
         * FECHA_VENCIMIENTO follow the same rule.
         */
        public final static Property TIPO_DOCUMENTO = new Property(4, String.class, "TIPO_DOCUMENTO", false, "TIPO__DOCUMENTO");
        public final static Property PREFIJO = new Property(5, String.class, "PREFIJO", false, "PREFIJO");
        /**
         * Integer properties are bound with bindLong and read back with getInt.
         */
        public final static Property CORRELATIVO = new Property(6, Integer.class, "CORRELATIVO", false, "CORRELATIVO");
        public final static Property NUMERO_INICIO = new Property(7, Integer.class, "NUMERO_INICIO", false, "NUMERO__INICIO");
        public final static Property NUMERO_FIN = new Property(8, Integer.class, "NUMERO_FIN", false, "NUMERO__FIN");
        public final static Property NUM_AUTORIZACION = new Property(9, String.class, "NUM_AUTORIZACION", false, "NUM__AUTORIZACION");
        public final static Property TEXTO = new Property(10, String.class, "TEXTO", false, "TEXTO");
        public final static Property USUARIO = new Property(11, String.class, "USUARIO", false, "USUARIO");
        public final static Property FECHA_VENCIMIENTO = new Property(12, String.class, "FECHA_VENCIMIENTO", false, "FECHA__VENCIMIENTO");
    }


    public CajasBeanDao(DaoConfig config) {
        super(config);
    }

    public CajasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS", so running it
        // against a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is nullable, matching the entity's wrapper-typed fields;
        // AUTOINCREMENT lets SQLite choose _id when the bound id is left null.
        db.execSQL("CREATE TABLE " + constraint + "\"cajas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTIVO\" TEXT," + // 1: ACTIVO
                "\"SERIE\" TEXT," + // 2: SERIE
                "\"CAJA\" TEXT," + // 3: CAJA
                "\"TIPO__DOCUMENTO\" TEXT," + // 4: TIPO_DOCUMENTO
                "\"PREFIJO\" TEXT," + // 5: PREFIJO
                "\"CORRELATIVO\" INTEGER," + // 6: CORRELATIVO
                "\"NUMERO__INICIO\" INTEGER," + // 7: NUMERO_INICIO
                "\"NUMERO__FIN\" INTEGER," + // 8: NUMERO_FIN
                "\"NUM__AUTORIZACION\" TEXT," + // 9: NUM_AUTORIZACION
                "\"TEXTO\" TEXT," + // 10: TEXTO
                "\"USUARIO\" TEXT," + // 11: USUARIO
                "\"FECHA__VENCIMIENTO\" TEXT);"); // 12: FECHA_VENCIMIENTO
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cajas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CajasBean entity) {
        // Statements can be reused between entities, so clearing comes first: a field that is null
        // now is skipped below, and without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so NULL goes into _id and SQLite assigns the next
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(2, ACTIVO);
        }

        String SERIE = entity.getSERIE();
        if (SERIE != null) {
            stmt.bindString(3, SERIE);
        }

        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(4, CAJA);
        }

        String TIPO_DOCUMENTO = entity.getTIPO_DOCUMENTO();
        if (TIPO_DOCUMENTO != null) {
            stmt.bindString(5, TIPO_DOCUMENTO);
        }

        String PREFIJO = entity.getPREFIJO();
        if (PREFIJO != null) {
            stmt.bindString(6, PREFIJO);
        }

        // The Integer is widened to long for binding; a null value skips the bind and the column
        // stores NULL.
        Integer CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindLong(7, CORRELATIVO);
        }

        Integer NUMERO_INICIO = entity.getNUMERO_INICIO();
        if (NUMERO_INICIO != null) {
            stmt.bindLong(8, NUMERO_INICIO);
        }

        Integer NUMERO_FIN = entity.getNUMERO_FIN();
        if (NUMERO_FIN != null) {
            stmt.bindLong(9, NUMERO_FIN);
        }

        String NUM_AUTORIZACION = entity.getNUM_AUTORIZACION();
        if (NUM_AUTORIZACION != null) {
            stmt.bindString(10, NUM_AUTORIZACION);
        }

        String TEXTO = entity.getTEXTO();
        if (TEXTO != null) {
            stmt.bindString(11, TEXTO);
        }

        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(12, USUARIO);
        }

        // Parameter 13 is the last of the 13 columns in createTable; the highest bind index must
        // keep matching the column count.
        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(13, FECHA_VENCIMIENTO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CajasBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but on a raw Android
        // statement; when a column changes, both overloads need the same edit.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(2, ACTIVO);
        }

        String SERIE = entity.getSERIE();
        if (SERIE != null) {
            stmt.bindString(3, SERIE);
        }

        String CAJA = entity.getCAJA();
        if (CAJA != null) {
            stmt.bindString(4, CAJA);
        }

        String TIPO_DOCUMENTO = entity.getTIPO_DOCUMENTO();
        if (TIPO_DOCUMENTO != null) {
            stmt.bindString(5, TIPO_DOCUMENTO);
        }

        String PREFIJO = entity.getPREFIJO();
        if (PREFIJO != null) {
            stmt.bindString(6, PREFIJO);
        }

        Integer CORRELATIVO = entity.getCORRELATIVO();
        if (CORRELATIVO != null) {
            stmt.bindLong(7, CORRELATIVO);
        }

        Integer NUMERO_INICIO = entity.getNUMERO_INICIO();
        if (NUMERO_INICIO != null) {
            stmt.bindLong(8, NUMERO_INICIO);
        }

        Integer NUMERO_FIN = entity.getNUMERO_FIN();
        if (NUMERO_FIN != null) {
            stmt.bindLong(9, NUMERO_FIN);
        }

        String NUM_AUTORIZACION = entity.getNUM_AUTORIZACION();
        if (NUM_AUTORIZACION != null) {
            stmt.bindString(10, NUM_AUTORIZACION);
        }

        String TEXTO = entity.getTEXTO();
        if (TEXTO != null) {
            stmt.bindString(11, TEXTO);
        }

        String USUARIO = entity.getUSUARIO();
        if (USUARIO != null) {
            stmt.bindString(12, USUARIO);
        }

        String FECHA_VENCIMIENTO = entity.getFECHA_VENCIMIENTO();
        if (FECHA_VENCIMIENTO != null) {
            stmt.bindString(13, FECHA_VENCIMIENTO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's block in the row, hence offset + 0; a
        // NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CajasBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order;
        // each isNull check keeps a NULL column as null instead of a cursor default such as 0.
        CajasBean entity = new CajasBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ACTIVO
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SERIE
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CAJA
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TIPO_DOCUMENTO
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PREFIJO
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // CORRELATIVO
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // NUMERO_INICIO
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // NUMERO_FIN
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // NUM_AUTORIZACION
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TEXTO
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // USUARIO
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // FECHA_VENCIMIENTO
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CajasBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setACTIVO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSERIE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCAJA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTIPO_DOCUMENTO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPREFIJO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCORRELATIVO(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNUMERO_INICIO(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNUMERO_FIN(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNUM_AUTORIZACION(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTEXTO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUSUARIO(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFECHA_VENCIMIENTO(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(CajasBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it in the entity lets later
        // updates and deletes locate the row by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CajasBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CajasBean entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; it returns false
        // for an entity that has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as updateable for greenDAO; updateKeyAfterInsert and the in-place
        // readEntity both write into existing instances.
        return true;
    }

}
