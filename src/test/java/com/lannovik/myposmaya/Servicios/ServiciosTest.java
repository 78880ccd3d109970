/*
 * Checks how three services report failures. Each step asks StandInServer to fail the next request
 * on a route, starts a service call, then polls with waitUntil until the shared errors list grows,
 * and asserts on the newest entry. recordErrors supplies the callback that appends both ANError
 * objects and plain strings to that list, so an entry's index says which step produced it. The
 * steps depend on their order: users are downloaded and a session is set before the route download
 * runs, and each wait expects exactly one more error than the step before.
 */
package com.lannovik.myposmaya.Servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.UserSesion;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The error paths of the app's own services against the stand-in server, through the networking
 * stand-in (their downloads and uploads run in the screens' tests).
 */
public class ServiciosTest extends AppTestBase {

    private Activity activity;
    /**
     * Filled in arrival order by the callbacks from recordErrors, and read by index in the test,
     * so a step that adds no error or two errors shifts every later assertion.
     */
    private final List<Object> errors = new ArrayList<>();

    @Before
    public void openDatabase() {
        // Initialises the DaoHelper singleton with the application context and a database name
        // before any DAO in the test touches it.
        DaoHelper.getSingleton().init(RuntimeEnvironment.getApplication(), "cafemayav2_db");
        // The services are constructed with an Activity, and a bare Activity set up by Robolectric
        // serves for that.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Both overloads append to errors, so the test tells the kind of failure by the entry's type:
     * an ANError for a failed request, a String for a code or text the service passes on itself.
     */
    private Servicio.ResponseOnError recordErrors() {
        return new Servicio.ResponseOnError() {
            @Override
            public void onError(ANError error) {
                errors.add(error);
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        };
    }

    private void downloadUsers() {
        ServicioDownloadUsuarios servicio = new ServicioDownloadUsuarios(activity);
        servicio.setResponse(new ServicioDownloadUsuarios.Response() {
            @Override
            public void onComplete(List<UsuariosBean> usuarios) {
                // The clear and the insert are committed in one external transaction, so the users
                // table is replaced by the downloaded list as a whole.
                Dao.beginExternalTransaction();
                UsuariosDao dao = new UsuariosDao();
                dao.clear();
                dao.insertAll(usuarios);
                Dao.commitExternalTransaction();
            }
        });
        servicio.setOnError(recordErrors());
        // Results arrive later through the callbacks, which is why every check after a call waits
        // instead of asserting at once.
        servicio.Get();
    }

    @Test
    public void serverErrorsReachTheCallersOnError() throws Exception {
        StandInServer.failNext("usuarios", 500);
        downloadUsers();
        waitUntil("the error", () -> !errors.isEmpty());
        ANError error = (ANError) errors.get(0);
        assertEquals(500, error.getErrorCode());
        assertEquals("responseFromServerError", error.getErrorDetail());
        // The failed download must leave the users table empty, showing that onComplete never ran.
        assertEquals(0, new UsuariosDao().getTotalUsuariosEnDatabase());

        // The route downloads pass on an authentication failure as its code, and any other
        // error as it came.
        downloadUsers();
        // With no failure queued, the same download fills the table, and the wait needs all four
        // users to be present.
        waitUntil("the users", () -> new UsuariosDao().getTotalUsuariosEnDatabase() == 4);
        UserSesion sesion = new UserSesion();
        sesion.setUsuario("vendedor101");
        // A session for seller vendedor101 is set before the route download, which the following
        // steps assume.
        AppBundle.setUserSession(sesion);
        StandInServer.failNext("GetAll3", 401);
        ServicioDownloadAll all = new ServicioDownloadAll(activity);
        all.setOnError(recordErrors());
        all.GetAllArray();
        waitUntil("the 401", () -> errors.size() == 2);
        // A 401 reaches onError as the plain string "401", not as an ANError.
        assertEquals("401", errors.get(1));
        StandInServer.failNext("GetAll3", 500);
        all.GetAllArray();
        waitUntil("the 500", () -> errors.size() == 3);
        // A 500 on the same route arrives as the ANError itself, carrying its code.
        assertEquals(500, ((ANError) errors.get(2)).getErrorCode());

        // An upload the server refuses with an error result reaches onError with its text.
        StandInServer.failNext("loadJornada", 200);
        ServicioSincronizaJornadas upload = new ServicioSincronizaJornadas(activity);
        upload.setOnError(recordErrors());
        upload.postObject();
        waitUntil("the refusal", () -> errors.size() == 4);
        // A reply with status 200 that carries an error result still ends in onError, with the
        // reply's text as a String, and no upload is recorded for that route.
        assertEquals("failNext 200", errors.get(3));
        assertTrue(uploads("loadJornada").isEmpty());
    }
}
