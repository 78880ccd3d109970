/*
 * Maps ListasBean objects to rows of the listas table for greenDAO's AbstractDao, which calls
 * these hooks to bind values, read cursor rows and manage the Long key. Column order is fixed in
 * places that must agree: the Properties ordinals, the CREATE TABLE column list, the bind indexes
 * and the readEntity reads. Ordinal n is read from cursor column offset + n and bound at parameter
 * n + 1. Nullable fields are skipped when binding and come back as null on read, while ORDEN is
 * always bound and read as a plain int. After an insert, the row id is written back into the
 * entity so that getKey and hasKey report it.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ListasBeanDao extends AbstractDao<ListasBean, Long> {

    public static final String TABLENAME = "listas";

    /**
     * Properties of entity ListasBean.
     * Can be used e.g. for sorting.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, and its column is _id rather than id; each
         * other property uses the same text for field and column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LISTA = new Property(1, String.class, "LISTA", false, "LISTA");
        public final static Property VALOR = new Property(2, String.class, "VALOR", false, "VALOR");
        public final static Property ORDEN = new Property(3, int.class, "ORDEN", false, "ORDEN");
        public final static Property DESCRIPCION = new Property(4, String.class, "DESCRIPCION", false, "DESCRIPCION");
    }

    public ListasBeanDao(DaoConfig config) {
        super(config);
    }

    public ListasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table of listas
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "listas" (...),
        // so running it against a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id lets SQLite pick the key when id is left unbound, and ORDEN is the
        // only NOT NULL column, matching its primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"listas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LISTA\" TEXT," + // 1: LISTA
                "\"VALOR\" TEXT," + // 2: VALOR
                "\"ORDEN\" INTEGER NOT NULL ," + // 3: ORDEN
                "\"DESCRIPCION\" TEXT);"); // 4: DESCRIPCION
    }

    /**
     * Drops the underlying database table of listas
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"listas\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ListasBean entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below as null does not
        // keep a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column assign a new
        // key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String LISTA = entity.getLISTA();
        if (LISTA != null) {
            stmt.bindString(2, LISTA);
        }

        String VALOR = entity.getVALOR();
        if (VALOR != null) {
            stmt.bindString(3, VALOR);
        }
        // ORDEN is bound unconditionally because an int cannot be null; an entity built with the
        // no-argument constructor stores 0.
        stmt.bindLong(4, entity.getORDEN());

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(5, DESCRIPCION);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ListasBean entity) {
        // Same binding as the DatabaseStatement overload above, but for the platform
        // SQLiteStatement type; both must change together so that both paths write identical rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String LISTA = entity.getLISTA();
        if (LISTA != null) {
            stmt.bindString(2, LISTA);
        }

        String VALOR = entity.getVALOR();
        if (VALOR != null) {
            stmt.bindString(3, VALOR);
        }
        stmt.bindLong(4, entity.getORDEN());

        String DESCRIPCION = entity.getDESCRIPCION();
        if (DESCRIPCION != null) {
            stmt.bindString(5, DESCRIPCION);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset is where this entity's columns start in the
        // cursor, so with offset 0 the key comes from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public ListasBean readEntity(Cursor cursor, int offset) {
        // Cursor column offset + n holds property ordinal n; for example, with offset 5,
        // DESCRIPCION is read from column 9. ORDEN has no isNull check because its column is NOT
        // NULL and its field is a primitive.
        ListasBean entity = new ListasBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LISTA
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VALOR
                cursor.getInt(offset + 3), // ORDEN
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // DESCRIPCION
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ListasBean entity, int offset) {
        // Refills an existing entity in place from the same column layout, overwriting every field
        // including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLISTA(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVALOR(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setORDEN(cursor.getInt(offset + 3));
        entity.setDESCRIPCION(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ListasBean entity, long rowId) {
        // Stores the row id that SQLite assigned, so the entity now has a key; the same value is
        // returned as that key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ListasBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ListasBean entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null; a null id reports
        // no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update stored rows of this entity.
        return true;
    }
    
}
