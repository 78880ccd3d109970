/*
 * Reads every activity the package manager lists for the app, opens each one with Robolectric
 * after the day is started, and collects the screens that fail. A screen fails when it shows no
 * layout, shows an AlertDialog whose message begins with the app's Error text, or throws. The
 * static selections and intent extras stand for what the calling screens would hand over. Every
 * failure is gathered into one list, so a single run reports all broken screens together.
 */
package com.lannovik.myposmaya.controllers;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.cobranza.CobranzaController;
import com.lannovik.myposmaya.controllers.cobranza.CobroCobranzaController;
import com.lannovik.myposmaya.controllers.descuentos.CantidadDescuento;
import com.lannovik.myposmaya.controllers.devoluciones.DevolucionesController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosPedidosController;
import com.lannovik.myposmaya.controllers.pedidos.PedidosPOS;
import com.lannovik.myposmaya.controllers.ventas.VentasPOS;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.RuntimePermisosBROOKS;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Every screen the manifest registers opens with its layout for a seller whose day is open. */
public class ScreensTest extends AppTestBase {

    @Test
    public void everyRegisteredScreenOpensWithItsLayout() throws Exception {
        // Every screen is opened with the day already started, as the class comment requires.
        startDay();
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        String error = RuntimeEnvironment.getApplication().getString(R.string.Error) + ":";
        // Clears the dialogs shown during startDay, so only dialogs raised by the screens are
        // inspected.
        ShadowDialog.reset();
        // What the screens that open the others hand over: the selected client and product rows.
        CobranzaController.clienteSeleccionado = VentasPOS.clienteVenta = PedidosPOS.clienteVenta = DevolucionesController.clienteGlobal = "1001";
        ListaProductosController.producto = ListaProductosPedidosController.producto = "2001";
        ListaProductosController.precioCliente = ListaProductosPedidosController.precioCliente = "45.00";
        ListaProductosController.precioBase = ListaProductosPedidosController.precioBase = "45.00";
        ListaProductosController.costominimo = ListaProductosPedidosController.costominimo = "40.00";
        ListaProductosController.existencia = ListaProductosPedidosController.cantidadInventario = "24";
        // Each screen gets a fresh intent, so extras changed for one screen never reach the next.
        for (ActivityInfo screen : screens) {
            // The client list hands a document screen the client's code, name and balance; the
            // collection hands its payment screen the client and the amount.
            Intent intent = new Intent().putExtra(Actividades.PARAM_1, "1001").putExtra(Actividades.PARAM_2, "Tienda La Esperanza")
                    .putExtra(Actividades.PARAM_3, "L 750.00").putExtra(Actividades.PARAM_5, "0").putExtra(Actividades.PARAM_6, "1");
            // The payment screen reads the amount from PARAM_2, so the client name there is
            // replaced with "100.00".
            if (screen.name.equals(CobroCobranzaController.class.getName()))
                intent.putExtra(Actividades.PARAM_2, "100.00");
            // The discount screen takes a discount header serialised to JSON with Gson in
            // PARAM_12.
            if (screen.name.equals(CantidadDescuento.class.getName()))
                intent.putExtra(Actividades.PARAM_12, new Gson().toJson(new TempDescuentoEncabezadoBean(1, "1", "5-10%", 5, 10, 0, 0, 0, false, 2.25, false, false, false, true)));
            try {
                // Class.forName or asSubclass throws for a listed name that cannot be loaded as an
                // Activity, and the catch below records that as a failure.
                Activity activity = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup().get();
                // Lets the work posted during setup run, so dialogs raised after creation are
                // shown before the checks.
                idle();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // The permissions helper is the one registered screen that has no layout of its own.
                if (content.getChildCount() == 0 && !screen.name.equals(RuntimePermisosBROOKS.class.getName()))
                    failed.add(screen.name + ": no layout");
                // An AlertDialog counts as a failure only when its message begins with the
                // localised Error string followed by a colon, so other dialogs the screens show
                // pass.
                for (Dialog dialog : ShadowDialog.getShownDialogs())
                    if (dialog instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).startsWith(error))
                        failed.add(screen.name + ": " + shadowOf((AlertDialog) dialog).getMessage());
                // Resets the shown dialogs so that the next screen is judged only on its own
                // dialogs.
                ShadowDialog.reset();
            } catch (Throwable e) {
                // Catching Throwable records crashes and errors against the screen and goes on
                // with the remaining screens.
                failed.add(screen.name + ": " + e);
            }
        }
        // The list of failures is the assertion message, so a failing run names every screen and
        // its reason.
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
