/*
 * Maps SesionBean objects to the sesion table through greenDAO and resolves each session's usuario
 * through the USUARIO_ID column. The plain path binds and reads three columns. The deep path
 * builds, once, a SELECT that left-joins usuarios, and loadCurrentDeep splits each joined row into
 * the session and its user by column offset. Both the deep queries and attachEntity rely on the
 * daoSession field, which only the two-argument constructor sets.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "sesion".
*/
public class SesionBeanDao extends AbstractDao<SesionBean, Long> {

    public static final String TABLENAME = "sesion";

    /**
     * Properties of entity SesionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The boolean is stored as INTEGER 1 or 0, since SQLite has no boolean column type.
         */
        public final static Property Remember = new Property(1, boolean.class, "remember", false, "REMEMBER");
        public final static Property UsuarioId = new Property(2, long.class, "usuarioId", false, "USUARIO_ID");
    }

    /**
     * Passed to attached entities and used by the deep query to reach UsuariosBeanDao; it stays
     * null with the one-argument constructor.
     */
    private DaoSession daoSession;


    public SesionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SesionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sesion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMEMBER\" INTEGER NOT NULL ," + // 1: remember
                "\"USUARIO_ID\" INTEGER NOT NULL );"); // 2: usuarioId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sesion\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SesionBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true binds 1 and false binds 0; usuarioId is a primitive long, so it is always bound.
        stmt.bindLong(2, entity.getRemember() ? 1L: 0L);
        stmt.bindLong(3, entity.getUsuarioId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SesionBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRemember() ? 1L: 0L);
        stmt.bindLong(3, entity.getUsuarioId());
    }

    @Override
    protected final void attachEntity(SesionBean entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, then hands the entity this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SesionBean readEntity(Cursor cursor, int offset) {
        // Any nonzero REMEMBER value reads as true, so a stored 2 would still give remember =
        // true.
        SesionBean entity = new SesionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // remember
            cursor.getLong(offset + 2) // usuarioId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SesionBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemember(cursor.getShort(offset + 1) != 0);
        entity.setUsuarioId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SesionBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SesionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SesionBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "usuario" to-one relationship of SesionBean. */
    private String selectDeep;
    
	protected String getSelectDeep() {
		// Built on first use and cached in selectDeep, so later deep queries reuse the same SQL
		// string.
		if (selectDeep == null) {
			StringBuilder builder = new StringBuilder("SELECT ");
			// Session columns come first under alias T and user columns after them under T0;
			// loadCurrentDeep depends on this order when it reads by offset.
			SqlUtils.appendColumns(builder, "T", getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T0", daoSession.getUsuariosBeanDao().getAllColumns());

			builder.append(" FROM sesion T");
			// LEFT JOIN keeps sessions whose USUARIO_ID matches no user row; their T0 columns come
			// back NULL.
			builder.append(" LEFT JOIN usuarios T0 ON");
			builder.append(" T.\"USUARIO_ID\"=T0.\"_id\"");
			// The trailing space lets callers append a WHERE clause directly.
			builder.append(' ');

			selectDeep = builder.toString();
		}
		return selectDeep;
	}

	protected SesionBean loadCurrentDeep(Cursor cursor, boolean lock) {
		SesionBean entity = loadCurrent(cursor, 0, lock);
		// The user columns start right after the session's own columns; with the three session
		// columns here, the user's _id sits at cursor index 3.
		int offset = getAllColumns().length;

		UsuariosBean usuario = loadCurrentOther(daoSession.getUsuariosBeanDao(), cursor, offset);
		// A null usuario means the LEFT JOIN found no match, and the entity's usuario is then left
		// untouched.
		if (usuario != null) {
			entity.setUsuario(usuario);
		}

		return entity;
	}    

	public SesionBean loadDeep(Long key) {
		// Deep loading by key works only for a single-column primary key.
		assertSinglePk();
		if (key == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder(getSelectDeep());
		builder.append("WHERE ");
		// Adds T's key column compared with a ? placeholder, which rawQuery fills from keyArray.
		SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
		String sql = builder.toString();
		
		String[] keyArray = new String[] { key.toString() };
		Cursor cursor = db.rawQuery(sql, keyArray);
		
		try {
			// No row returns null and more than one row throws, so callers get either one session
			// or nothing.
			boolean available = cursor.moveToFirst();
			if (!available) {
				return null;
			} else if (!cursor.isLast()) {
				throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
			}
			return loadCurrentDeep(cursor, true);
		} finally {
			cursor.close();
		}
	}
    
    /** Reads all available rows from the given cursor and returns a list of new SesionBean objects. */
    public List<SesionBean> loadAllDeepFromCursor(Cursor cursor) {
		int count = cursor.getCount();
		List<SesionBean> list = new ArrayList<SesionBean>(count);
		
		if (cursor.moveToFirst()) {
			// The identity scope is locked for the whole loop and sized for count rows, and the
			// finally block unlocks it even if a row fails to load.
			if (identityScope != null) {
				identityScope.lock();
				identityScope.reserveRoom(count);
			}
			try {
				do {
					list.add(loadCurrentDeep(cursor, false));
				} while (cursor.moveToNext());
			} finally {
				if (identityScope != null) {
					identityScope.unlock();
				}
			}
		}
		return list;
	}
    
	protected List<SesionBean> loadDeepAllAndCloseCursor(Cursor cursor) {
		// Always closes the cursor, whether loading succeeds or throws.
		try {
			return loadAllDeepFromCursor(cursor);
		} finally {
			cursor.close();
		}
	}
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<SesionBean> queryDeep(String where, String... selectionArg) {
		// The where text is appended right after the SELECT's trailing space, so it must carry its
		// own WHERE keyword, for example "WHERE T.REMEMBER=?" with one argument.
		Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
		return loadDeepAllAndCloseCursor(cursor);
	}
 
}
