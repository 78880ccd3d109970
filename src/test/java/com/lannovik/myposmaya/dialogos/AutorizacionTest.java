package com.lannovik.myposmaya.dialogos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.AdminController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The three authorisation dialogs, each where the app shows it: a user of the level it asks for
 * lets the action run; a wrong password or a user of another level is refused with a message, the
 * dialog stays open for another try and the action does not run.
 */
public class AutorizacionTest extends AppTestBase {

    /** Tries a refused user on the dialog: the refusal message shows and the dialog stays open. */
    private static void refused(Dialog autorizacion, String usuario, String clave) {
        authorize(autorizacion, usuario, clave);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Usuario_invalido), message());
        accept();
        assertTrue(autorizacion.isShowing());
    }

    private static Dialog adminEntry(MenuPrincipalController menu, int entry) {
        menu.findViewById(R.id.img_admin).performClick();
        AdminController admin = next(AdminController.class);
        tapRow((RecyclerView) admin.findViewById(R.id.recyclerView_menu_admin), entry);
        accept();
        return latestDialog();
    }

    /** DialogoPreviaAurotizacionSUPERSU (level 3) guards the folio download. */
    @Test
    public void theSuperAdminDialogTakesOnlyTheSuperAdmin() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        Dialog autorizacion = adminEntry(menu, 0);

        refused(autorizacion, "admin", "admin1");
        refused(autorizacion, "super", "super1");
        assertTrue(new CajasDao().list().isEmpty());

        authorize(autorizacion, "super", "super7");
        assertFalse(autorizacion.isShowing());
        waitUntil("the folios", () -> new CajasDao().list().size() > 0);
    }

    /** DialogoPreviaAurotizacion (level 1) guards the database backup, a copy of the database. */
    @Test
    public void theAdminDialogTakesOnlyTheAdmin() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        Dialog autorizacion = adminEntry(menu, 3);
        File backup = new File(Environment.getExternalStorageDirectory(), "cafemayav2_db");

        refused(autorizacion, "super", "super7");
        refused(autorizacion, "admin", "admin7");
        assertFalse(backup.exists());

        authorize(autorizacion, "admin", "admin1");
        assertFalse(autorizacion.isShowing());
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(backup.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(new UsuariosDao().getTotalUsuariosEnDatabase(), DatabaseUtils.queryNumEntries(copy, "usuarios"));
        } finally {
            copy.close();
        }
    }

    /** DialogoPreviaAutorizacionVendedor (level 2) guards the general sync. */
    @Test
    public void theSellerDialogTakesOnlyASeller() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        menu.findViewById(R.id.img_sincronizacion).performClick();
        accept();
        Dialog autorizacion = latestDialog();

        refused(autorizacion, "admin", "admin1");
        refused(autorizacion, "vendedor101", "v102");
        assertTrue(new ProductosDao().list().isEmpty());

        authorize(autorizacion, "vendedor101", "v101");
        assertFalse(autorizacion.isShowing());
        waitUntil("the catalogue download", () -> new ProductosDao().list().size() > 0);
    }
}
