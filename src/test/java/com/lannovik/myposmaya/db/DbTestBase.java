package com.lannovik.myposmaya.db;

import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.UserSesion;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's database as the splash screen does. Robolectric gives each test a new
 * application and data directory, and DaoHelper opens a new session for a new application, so
 * every test starts on empty tables.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DbTestBase {

    @Before
    public void openDatabase() {
        DaoHelper.getSingleton().init(RuntimeEnvironment.getApplication(), "cafemayav2_db");
    }

    /** A seller of the route; rol is the TELEFONO role code (0 seller, 1 admin, 7 super admin). */
    protected static UsuariosBean usuario(String usuario, String clave, int ruta, int rol) {
        return new UsuariosBean(null, "name", "email", usuario, "NOMBRES", "APELLIDOS", clave, "A", ruta,
                "CAJA-" + ruta, "S", rol, "B01");
    }

    /** Stores the seller and makes them the session's user, as LoginController does. */
    protected static UsuariosBean login(String usuario, String clave, int ruta) throws Exception {
        UsuariosBean bean = usuario(usuario, clave, ruta, 0);
        new UsuariosDao().insertUpdate(bean);
        UserSesion sesion = new UserSesion();
        sesion.setUsuario(usuario);
        AppBundle.setUserSession(sesion);
        return bean;
    }
}
