/*
 * Maps OfertasBean objects to rows of the ofertas table through greenDAO's AbstractDao, which
 * calls these hooks to bind values, turn cursor rows into entities and manage the Long key.
 * Thirteen properties follow one fixed order shared by the Properties ordinals, the CREATE TABLE
 * columns, the bind indexes and the readEntity constructor arguments. Ordinal n is read from
 * cursor column offset + n and bound at parameter n + 1. Every non-key column is nullable, so each
 * field is bound only when non-null and read back as null when its column is NULL. Column names
 * double each underscore of the field name, while the code refers to fields by their
 * single-underscore names.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OfertasBeanDao extends AbstractDao<OfertasBean, Long> {

    public static final String TABLENAME = "ofertas";

    /**
     * Properties of entity OfertasBean.
     * Can be used e.g. for sorting.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id instead of id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OFERTA = new Property(1, Integer.class, "OFERTA", false, "OFERTA");
        /**
         * Field name and column name differ here, because the column doubles the underscore; raw
         * SQL must use TIPO__OFERTA, while this Property object hides the difference.
         */
        public final static Property TIPO_OFERTA = new Property(2, String.class, "TIPO_OFERTA", false, "TIPO__OFERTA");
        public final static Property CRITERIO = new Property(3, String.class, "CRITERIO", false, "CRITERIO");
        public final static Property RUTA = new Property(4, Integer.class, "RUTA", false, "RUTA");
        /**
         * The same doubling applies here: CLIENTE_CLASIFICACION1 lives in column
         * CLIENTE__CLASIFICACION1, and likewise for the two PRODUCTO properties below.
         */
        public final static Property CLIENTE_CLASIFICACION1 = new Property(5, Integer.class, "CLIENTE_CLASIFICACION1", false, "CLIENTE__CLASIFICACION1");
        public final static Property PRODUCTO_CLASIFICACION1 = new Property(6, Integer.class, "PRODUCTO_CLASIFICACION1", false, "PRODUCTO__CLASIFICACION1");
        public final static Property PRODUCTO_CLASIFICACION2 = new Property(7, Integer.class, "PRODUCTO_CLASIFICACION2", false, "PRODUCTO__CLASIFICACION2");
        public final static Property TIPO_PAGO = new Property(8, String.class, "TIPO_PAGO", false, "TIPO__PAGO");
        public final static Property ACTIVA = new Property(9, String.class, "ACTIVA", false, "ACTIVA");
        public final static Property DESCRIPCION = new Property(10, String.class, "DESCRIPCION", false, "DESCRIPCION");
        public final static Property FECHA_FIN = new Property(11, String.class, "FECHA_FIN", false, "FECHA__FIN");
        /**
         * The last ordinal, 12, is the highest cursor offset read and maps to bind parameter 13.
         */
        public final static Property FECHA_INCIO = new Property(12, String.class, "FECHA_INCIO", false, "FECHA__INCIO");
    }


    /**
     * Constructor used without a session; the variant below also passes a DaoSession on to
     * AbstractDao.
     */
    public OfertasBeanDao(DaoConfig config) {
        super(config);
    }

    public OfertasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table of ofertas
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes table creation do nothing when ofertas is already present; without
        // it, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id carries constraints. The twelve other columns accept NULL, which is why each of
        // them is null-checked when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"ofertas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFERTA\" INTEGER," + // 1: OFERTA
                "\"TIPO__OFERTA\" TEXT," + // 2: TIPO_OFERTA
                "\"CRITERIO\" TEXT," + // 3: CRITERIO
                "\"RUTA\" INTEGER," + // 4: RUTA
                "\"CLIENTE__CLASIFICACION1\" INTEGER," + // 5: CLIENTE_CLASIFICACION1
                "\"PRODUCTO__CLASIFICACION1\" INTEGER," + // 6: PRODUCTO_CLASIFICACION1
                "\"PRODUCTO__CLASIFICACION2\" INTEGER," + // 7: PRODUCTO_CLASIFICACION2
                "\"TIPO__PAGO\" TEXT," + // 8: TIPO_PAGO
                "\"ACTIVA\" TEXT," + // 9: ACTIVA
                "\"DESCRIPCION\" TEXT," + // 10: DESCRIPCION
                "\"FECHA__FIN\" TEXT," + // 11: FECHA_FIN
                "\"FECHA__INCIO\" TEXT);"); // 12: FECHA_INCIO
    }

    /**
     * Drops the underlying database table of ofertas
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The ifExists flag decides whether dropping a missing table is ignored or reported as an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ofertas\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OfertasBean entity) {
        // Clearing resets every parameter to NULL, so a field skipped below does not keep a value
        // from an earlier binding of the same statement.
        stmt.clearBindings();

        // Leaving parameter 1 unbound when id is null lets AUTOINCREMENT choose the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer fields are unboxed and widened to long for bindLong; for example, an OFERTA of
        // 42 is bound as 42L at index 2.
        Integer OFERTA = entity.getOFERTA();
        if (OFERTA != null) {
            stmt.bindLong(2, OFERTA);
        }

        // Strings are bound with bindString at index ordinal + 1, here ordinal 2 at index 3.
        String TIPO_OFERTA = entity.getTIPO_OFERTA();
        if (TIPO_OFERTA != null) {
            stmt.bindString(3, TIPO_OFERTA);
        }

        String CRITERIO = entity.getCRITERIO();
        if (CRITERIO != null) {
            stmt.bindString(4, CRITERIO);
        }

        // RUTA, ordinal 4, binds at index 5; a null RUTA leaves the column NULL rather than 0.
        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(5, RUTA);
        }

        Integer CLIENTE_CLASIFICACION1 = entity.getCLIENTE_CLASIFICACION1();
        if (CLIENTE_CLASIFICACION1 != null) {
            stmt.bindLong(6, CLIENTE_CLASIFICACION1);
        }

        Integer PRODUCTO_CLASIFICACION1 = entity.getPRODUCTO_CLASIFICACION1();
        if (PRODUCTO_CLASIFICACION1 != null) {
            stmt.bindLong(7, PRODUCTO_CLASIFICACION1);
        }

        Integer PRODUCTO_CLASIFICACION2 = entity.getPRODUCTO_CLASIFICACION2();
        if (PRODUCTO_CLASIFICACION2 != null) {
            stmt.bindLong(8, PRODUCTO_CLASIFICACION2);
        }

        // Index 9 corresponds to ordinal 8 and column TIPO__PAGO.
        String TIPO_PAGO = entity.getTIPO_PAGO();
        if (TIPO_PAGO != null) {
            stmt.bindString(9, TIPO_PAGO);
        }

        String ACTIVA = entity.getACTIVA();
        if (ACTIVA != null) {
            stmt.bindString(10, ACTIVA);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(11, DESCRIPCION);
        }

        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(12, FECHA_FIN);
        }

        // FECHA_INCIO is the last value, parameter 13, matching the thirteen columns of the table.
        String FECHA_INCIO = entity.getFECHA_INCIO();
        if (FECHA_INCIO != null) {
            stmt.bindString(13, FECHA_INCIO);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfertasBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; indexes and
        // null checks must stay identical so that both statement types write the same row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Uses the same unbox-and-widen step as above for the Integer columns.
        Integer OFERTA = entity.getOFERTA();
        if (OFERTA != null) {
            stmt.bindLong(2, OFERTA);
        }

        String TIPO_OFERTA = entity.getTIPO_OFERTA();
        if (TIPO_OFERTA != null) {
            stmt.bindString(3, TIPO_OFERTA);
        }

        String CRITERIO = entity.getCRITERIO();
        if (CRITERIO != null) {
            stmt.bindString(4, CRITERIO);
        }

        Integer RUTA = entity.getRUTA();
        if (RUTA != null) {
            stmt.bindLong(5, RUTA);
        }

        Integer CLIENTE_CLASIFICACION1 = entity.getCLIENTE_CLASIFICACION1();
        if (CLIENTE_CLASIFICACION1 != null) {
            stmt.bindLong(6, CLIENTE_CLASIFICACION1);
        }

        Integer PRODUCTO_CLASIFICACION1 = entity.getPRODUCTO_CLASIFICACION1();
        if (PRODUCTO_CLASIFICACION1 != null) {
            stmt.bindLong(7, PRODUCTO_CLASIFICACION1);
        }

        Integer PRODUCTO_CLASIFICACION2 = entity.getPRODUCTO_CLASIFICACION2();
        if (PRODUCTO_CLASIFICACION2 != null) {
            stmt.bindLong(8, PRODUCTO_CLASIFICACION2);
        }

        String TIPO_PAGO = entity.getTIPO_PAGO();
        if (TIPO_PAGO != null) {
            stmt.bindString(9, TIPO_PAGO);
        }

        String ACTIVA = entity.getACTIVA();
        if (ACTIVA != null) {
            stmt.bindString(10, ACTIVA);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(11, DESCRIPCION);
        }

        String FECHA_FIN = entity.getFECHA_FIN();
        if (FECHA_FIN != null) {
            stmt.bindString(12,FECHA_FIN);
        }

        String FECHA_INCIO = entity.getFECHA_INCIO();
        if (FECHA_INCIO != null) {
            stmt.bindString(13, FECHA_INCIO);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key from column offset, returning null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OfertasBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the OfertasBean constructor order, which equals the column order. With
        // offset 0, columns 0 to 12 are read; with offset 3, for example, ACTIVA (ordinal 9) comes
        // from column 12.
        OfertasBean entity = new OfertasBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // OFERTA
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TIPO_OFERTA
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CRITERIO
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // RUTA
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // CLIENTE_CLASIFICACION1

                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // PRODUCTO_CLASIFICACION1
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // PRODUCTO_CLASIFICACION2
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TIPO_PAGO
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ACTIVA
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DESCRIPCION
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // FECHA_FIN
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // FECHA_INCIO
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfertasBean entity, int offset) {
        // Overwrites all thirteen fields of an existing entity, so a NULL column clears the field
        // rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Because the other branch of the ternary is null, getInt's int result is boxed to
        // Integer; the isNull check is what yields null instead of a number.
        entity.setOFERTA(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTIPO_OFERTA(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCRITERIO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRUTA(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCLIENTE_CLASIFICACION1(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPRODUCTO_CLASIFICACION1(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPRODUCTO_CLASIFICACION2(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTIPO_PAGO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setACTIVA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDESCRIPCION(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFECHA_FIN(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFECHA_INCIO(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OfertasBean entity, long rowId) {
        // Writes the id assigned by SQLite into the entity and returns it as the new key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OfertasBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OfertasBean entity) {
        // Calls getId on entity directly, so a null entity is not accepted here; a null id means
        // no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place.
        return true;
    }

}
