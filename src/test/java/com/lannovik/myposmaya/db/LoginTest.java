/*
 * Checks the access queries of the user DAO and the remembered session. The first test checks that
 * no pair is accepted while the table is empty. The second stores a seller and a role-7 user and
 * checks passwords and roles. The third saves two sessions in turn and reads back the one that is
 * left, following its user id to the user row.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannovik.myposmaya.db.daos.SesionDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.models.SesionBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import org.junit.Test;

/** The access check of the login and the dialogs, and the remembered session of the splash. */
public class LoginTest extends DbTestBase {

    @Test
    public void withoutUsersNoAccessIsAccepted() {
        UsuariosDao dao = new UsuariosDao();
        // The table is empty, so each pair is refused, including "AB" and "ABEL".
        assertFalse(dao.ValidaAcceso("AB", "ABEL"));
        assertFalse(dao.login("AB", "ABEL"));
        assertFalse(dao.ValidaAcceso("R05", "clave"));
    }

    @Test
    public void aSavedUserIsAcceptedAndAWrongPasswordRefused() throws Exception {
        UsuariosDao dao = new UsuariosDao();
        dao.insertUpdate(usuario("R05", "clave", 5, 0));
        // Role 7 is the super admin code; both users are on route 5.
        dao.insertUpdate(usuario("SUP", "jefe", 5, 7));

        assertTrue(dao.ValidaAcceso("R05", "clave"));
        // The password check is case-sensitive: "CLAVE" is refused where "clave" was stored.
        assertFalse(dao.ValidaAcceso("R05", "CLAVE"));
        assertFalse(dao.ValidaAcceso("R06", "clave"));
        assertFalse(dao.ValidaAcceso("AB", "ABEL"));

        // The authorization dialogs also check the role stored in TELEFONO
        assertTrue(dao.loginVENDEDOR("R05", "clave"));
        // A seller with a correct password is refused by the super admin check, so that check
        // reads the role as well as the password.
        assertFalse(dao.loginSUPERADMIN("R05", "clave"));
        assertTrue(dao.loginSUPERADMIN("SUP", "jefe"));
        assertFalse(dao.loginSUPERADMIN("SUP", "clave"));
    }

    @Test
    public void theRememberedSessionLeadsBackToItsUser() throws Exception {
        UsuariosBean user = login("R05", "clave", 5);
        UsuariosBean otro = login("R06", "otra", 6);
        SesionDao sesionDao = new SesionDao();
        // Logging in stores users but no remembered session, so the count is still 0.
        assertEquals(0, sesionDao.existeUsuario());

        // As LoginController saves it, twice: only the last login is kept
        for (UsuariosBean u : new UsuariosBean[]{otro, user}) {
            SesionBean sesion = new SesionBean();
            sesion.setUsuario(u);
            sesion.setRemember(true);
            sesionDao.saveSesion(sesion);
        }

        // As SplashController reads it
        SesionBean guardada = new SesionDao().getUsuarioSesion();
        assertEquals(1, new SesionDao().existeUsuario());
        assertTrue(guardada.getRemember());
        // The stored user id leads to R05's row, whose password is "clave".
        assertEquals("clave", new UsuariosDao().getByUsuarioId(guardada.getUsuarioId()).getCLAVE());
    }
}
