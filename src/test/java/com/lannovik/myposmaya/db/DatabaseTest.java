/*
 * Checks the database as DaoHelper opens it: every table exists and each generated DAO can read
 * from it, and a second init keeps the same DaoSession. It also checks that the user download
 * replaces the stored users inside one transaction, opened with Dao.beginExternalTransaction and
 * closed with commitExternalTransaction.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.DaoSession;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Opening the database, the one shared session, and the external transaction of the downloads. */
public class DatabaseTest extends DbTestBase {

    @Test
    public void openingCreatesAllTablesWithTheirColumnsAndKeepsOneSession() {
        DaoSession session = DaoHelper.getSingleton().getDaoSession();
        // Counts the app's tables, leaving out the two that Android and SQLite create themselves.
        Cursor c = session.getDatabase().rawQuery("SELECT count(*) FROM sqlite_master"
                + " WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        c.moveToFirst();
        // There are 44 tables, matching the 44 DAOs checked below.
        assertEquals(44, c.getInt(0));
        c.close();
        // loadAll selects every column that each DAO's Properties name
        assertEquals(44, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // An empty result on each table shows that its SELECT ran on the fresh database.
            assertTrue(dao.getTablename(), dao.loadAll().isEmpty());
        }

        // The splash calls init on every start; the open session stays
        DaoHelper.getSingleton().init(RuntimeEnvironment.getApplication(), "cafemayav2_db");
        assertSame(session, DaoHelper.getSingleton().getDaoSession());
    }

    @Test
    public void downloadedUsersReplaceTheStoredOnesInOneExternalTransaction() throws Exception {
        // A stored user R01 that the download must replace.
        login("R01", "vieja", 1);
        List<UsuariosBean> descargados = Arrays.asList(usuario("R05", "clave5", 5, 0), usuario("R06", "clave6", 6, 0));

        // As LoginController.downloadUsuario does
        Dao.beginExternalTransaction();
        UsuariosDao usuariosDao = new UsuariosDao();
        // Clearing and inserting run inside the same transaction, so the table is replaced in one
        // commit.
        usuariosDao.clear();
        usuariosDao.insertAll(descargados);
        Dao.commitExternalTransaction();

        UsuariosDao dao = new UsuariosDao();
        assertEquals(2, dao.getTotalUsuariosEnDatabase());
        // R01 is gone after the replacement, and the downloaded R06 can log in.
        assertFalse(dao.ValidaAcceso("R01", "vieja"));
        assertTrue(dao.ValidaAcceso("R06", "clave6"));
    }
}
