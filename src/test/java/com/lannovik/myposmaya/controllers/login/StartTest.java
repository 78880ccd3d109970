/*
 * Exercises the app's entry points under Robolectric: the SplashController launch, login against
 * the users the app downloads, log out, opening the working day, the general sync and the exit
 * prompt. Most tests start from AppTestBase's launchAs or startDay. They check the outcome in
 * SesionDao, JornadasDao and the catalogue DAOs, in the uploads recorded for a service name, or in
 * the dialog and toast texts.
 */
package com.lannovik.myposmaya.controllers.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.controllers.ventas.MenuVentasController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.PreciosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.SesionDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The start of the app: splash, login, the main menu's working day, general sync and log out. */
public class StartTest extends AppTestBase {

    @Test
    public void aSellerLogsInFromTheLauncher() {
        // setup takes the splash through create, start and resume, so its timer and session check
        // run just as they do from the launcher.
        Robolectric.buildActivity(SplashController.class).setup();
        // No session yet: the splash shows for five seconds, then the login screen opens and
        // downloads the users from the server.
        LoginController login = waitFor(LoginController.class);
        EditText usuario = login.findViewById(R.id.edittext_usuario);
        EditText clave = login.findViewById(R.id.edittext_password);

        login.findViewById(R.id.btn_login).performClick();
        // Pressing login with both fields empty only flags the user field as required.
        assertEquals("Campo requerido", usuario.getError());

        // Waits for all four users to be stored, so that the wrong-password attempt below fails on
        // the password and not for lack of users.
        waitUntil("the users", () -> new com.lannovik.myposmaya.db.daos.UsuariosDao().getTotalUsuariosEnDatabase() == 4);
        usuario.setText("vendedor101");
        // Password v102 does not match, so the login shows a toast, starts no activity and saves
        // no session.
        clave.setText("v102");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Usuario y/o contraseña no validos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new SesionDao().getUsuarioSesion());

        usuario.setText("vendedor101");
        clave.setText("v101");
        login.findViewById(R.id.btn_login).performClick();
        next(MenuPrincipalController.class);
        assertEquals("vendedor101", new SesionDao().getUsuarioSesion().getUsuario().getUSUARIO());
        // Nothing ticks the remember option here, so the stored session has remember set to false.
        assertFalse(new SesionDao().getUsuarioSesion().getRemember());
    }

    @Test
    public void logOutEndsTheRememberedSession() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        // Calls the options handler directly with a fake menu item, without inflating the menu.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.close_sesion));
        assertEquals("Esta seguro de querer cerrar la sesión?", message());
        accept();
        assertTrue(menu.isFinishing());
        // The session row is kept, only its remember flag is cleared, and that flag is what makes
        // the next start show the login again.
        assertFalse(new SesionDao().getUsuarioSesion().getRemember());

        // The next start asks for the password again.
        Robolectric.buildActivity(SplashController.class).setup();
        next(LoginController.class);
    }

    @Test
    public void theWorkingDayOpensOnceTheCashBoxHasFolios() throws Exception {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        // Without folios in the cash box the day is refused and the day number stays 0.
        openDay(menu);
        assertEquals("La tabla cajas no tiene folios asignados, intente sincronizar nuevamente", message());
        assertEquals(0, new JornadasDao().getJornada());

        // Once the folios are downloaded, the same call opens day 1.
        downloadFolios(menu);
        openDay(menu);
        assertEquals(1, new JornadasDao().getJornada());
        // The day is uploaded in the background, so the upload is awaited before its body is read.
        waitUntil("the day's upload", () -> !uploads("loadJornada").isEmpty());
        assertTrue(uploads("loadJornada").get(0).contains("\"ESTADO\":\"ABIERTO\""));
        // The day's first invoice is the one its first sale takes, FA101-1
        assertTrue(uploads("loadJornada").get(0).contains("\"FACTURA_INICIO\":\"FA101-1\""));

        menu.findViewById(R.id.img_ventas).performClick();
        next(MenuVentasController.class);
    }

    @Test
    public void theGeneralSyncFillsTheRoutesCatalogues() {
        startDay();
        // The sync stores the route's four products and three clients, plus a non-empty price
        // list.
        assertEquals(4, new ProductosDao().list().size());
        assertEquals(3, new ClientesDao().list().size());
        assertTrue(new PreciosDao().list().size() > 0);
        // The warehouse availability arrives later than the other catalogues, so the test waits
        // for site B01's list.
        waitUntil("the warehouse availability", () -> new DisponibilidadInventarioPedidosDao().getListaInventarioPedidoBySitio("B01") != null);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Desea salir de la aplicación?", message());
        // Cancelling keeps the menu open; the second back, when accepted, finishes it.
        cancel();
        assertFalse(menu.isFinishing());
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        accept();
        assertTrue(menu.isFinishing());
    }
}
