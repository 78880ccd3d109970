/*
 * Maps CargaInventarioTempBean entities to the "cargas_inventarioTemp" table through greenDAO. It
 * follows the same column-index contract as the other generated DAOs: ordinal n in Properties is
 * column n, bind index n + 1 and cursor column offset + n. Unlike the all-nullable cajas mapping,
 * three fields here are primitives backed by NOT NULL columns. Those three are always bound and
 * are read without null checks, while the wrapper fields become SQL NULL when null.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CargaInventarioTempBeanDao extends AbstractDao<CargaInventarioTempBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "cargas_inventarioTemp";

    /**
     * Properties of entity CargaInventarioTempBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to the "_id" column and is the only primary-key property; the others use their
         * own names, except PRODUCTO_USUARIO, whose column doubles the underscore.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property REFERENCIA1 = new Property(1, String.class, "REFERENCIA1", false, "REFERENCIA1");
        public final static Property DOCUMENTO = new Property(2, Integer.class, "DOCUMENTO", false, "DOCUMENTO");
        public final static Property LINEA = new Property(3, Integer.class, "LINEA", false, "LINEA");
        public final static Property PRODUCTO = new Property(4, Integer.class, "PRODUCTO", false, "PRODUCTO");
        /**
         * Raw SQL must use the column name "PRODUCTO__USUARIO", not the property name.
         */
        public final static Property PRODUCTO_USUARIO = new Property(5, String.class, "PRODUCTO_USUARIO", false, "PRODUCTO__USUARIO");
        public final static Property DESCRIPCION = new Property(6, String.class, "DESCRIPCION", false, "DESCRIPCION");
        /**
         * Uses double.class rather than a wrapper, which is why CANTIDAD's column is NOT NULL and
         * is bound without a null check.
         */
        public final static Property CANTIDAD = new Property(7, double.class, "CANTIDAD", false, "CANTIDAD");
        public final static Property PROCESADO = new Property(8, String.class, "PROCESADO", false, "PROCESADO");
        public final static Property JORNADA = new Property(9, int.class, "JORNADA", false, "JORNADA");
        public final static Property RUTA = new Property(10, int.class, "RUTA", false, "RUTA");
    }


    public CargaInventarioTempBeanDao(DaoConfig config) {
        super(config);
    }

    public CargaInventarioTempBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CANTIDAD, JORNADA and RUTA are NOT NULL because their fields are primitives; PROCESADO
        // stays nullable even though the bean defaults it to "NO".
        db.execSQL("CREATE TABLE " + constraint + "\"cargas_inventarioTemp\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REFERENCIA1\" TEXT," + // 1: REFERENCIA1
                "\"DOCUMENTO\" INTEGER," + // 2: DOCUMENTO
                "\"LINEA\" INTEGER," + // 3: LINEA
                "\"PRODUCTO\" INTEGER," + // 4: PRODUCTO
                "\"PRODUCTO__USUARIO\" TEXT," + // 5: PRODUCTO_USUARIO
                "\"DESCRIPCION\" TEXT," + // 6: DESCRIPCION
                "\"CANTIDAD\" REAL NOT NULL ," + // 7: CANTIDAD
                "\"PROCESADO\" TEXT," + // 8: PROCESADO
                "\"JORNADA\" INTEGER NOT NULL ," + // 9: JORNADA
                "\"RUTA\" INTEGER NOT NULL );"); // 10: RUTA
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op rather than an execSQL failure.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cargas_inventarioTemp\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CargaInventarioTempBean entity) {
        // Clearing first stops a null field, which is skipped below, from inheriting the value
        // bound for a previous entity on a reused statement.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the row id through
        // AUTOINCREMENT.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(2, REFERENCIA1);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }

        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }

        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(5, PRODUCTO);
        }

        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        // Bound unconditionally because the field is a primitive; for example, a quantity never
        // set on a new bean is stored as 0.0, not NULL.
        stmt.bindDouble(8, entity.getCANTIDAD());

        // A null PROCESADO is stored as NULL; the "NO" default only applies to beans built with
        // the no-argument constructor.
        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            stmt.bindString(9, PROCESADO);
        }
        // JORNADA and RUTA always get a value, which satisfies their NOT NULL columns; an unset
        // field stores 0.
        stmt.bindLong(10, entity.getJORNADA());
        stmt.bindLong(11, entity.getRUTA());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CargaInventarioTempBean entity) {
        // Same binding as the DatabaseStatement overload, but on a raw Android statement; both
        // must change together when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String REFERENCIA1 = entity.getREFERENCIA1();
        if (REFERENCIA1 != null) {
            stmt.bindString(2, REFERENCIA1);
        }

        Integer DOCUMENTO = entity.getDOCUMENTO();
        if (DOCUMENTO != null) {
            stmt.bindLong(3, DOCUMENTO);
        }

        Integer LINEA = entity.getLINEA();
        if (LINEA != null) {
            stmt.bindLong(4, LINEA);
        }

        Integer PRODUCTO = entity.getPRODUCTO();
        if (PRODUCTO != null) {
            stmt.bindLong(5, PRODUCTO);
        }

        String PRODUCTO_USUARIO = entity.getPRODUCTO_USUARIO();
        if (PRODUCTO_USUARIO != null) {
            stmt.bindString(6, PRODUCTO_USUARIO);
        }

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(7, DESCRIPCION);
        }
        stmt.bindDouble(8, entity.getCANTIDAD());

        String PROCESADO = entity.getPROCESADO();
        if (PROCESADO != null) {
            stmt.bindString(9, PROCESADO);
        }
        stmt.bindLong(10, entity.getJORNADA());
        stmt.bindLong(11, entity.getRUTA());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; NULL becomes null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CargaInventarioTempBean readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor parameter order, which must match the column order;
        // wrapper fields check isNull so NULL stays null.
        CargaInventarioTempBean entity = new CargaInventarioTempBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // REFERENCIA1
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // DOCUMENTO
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LINEA
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // PRODUCTO
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PRODUCTO_USUARIO
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DESCRIPCION
                cursor.getDouble(offset + 7), // CANTIDAD
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PROCESADO
                cursor.getInt(offset + 9), // JORNADA
                cursor.getInt(offset + 10) // RUTA
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CargaInventarioTempBean entity, int offset) {
        // Fills an existing instance in place, with the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setREFERENCIA1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDOCUMENTO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLINEA(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPRODUCTO(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPRODUCTO_USUARIO(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDESCRIPCION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Like the constructor path, the NOT NULL primitive columns are read directly with no
        // isNull check.
        entity.setCANTIDAD(cursor.getDouble(offset + 7));
        entity.setPROCESADO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJORNADA(cursor.getInt(offset + 9));
        entity.setRUTA(cursor.getInt(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(CargaInventarioTempBean entity, long rowId) {
        // Copies SQLite's assigned row id into the entity so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CargaInventarioTempBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CargaInventarioTempBean entity) {
        // The entity must be non-null here; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as updateable for greenDAO; updateKeyAfterInsert and the in-place
        // readEntity both write into existing instances.
        return true;
    }

}
