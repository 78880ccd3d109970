package com.lannovik.myposmaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;

import com.lannovik.myposmaya.controllers.AdminController;
import com.lannovik.myposmaya.controllers.configuracion.ConfiguraImpresoraController;
import com.lannovik.myposmaya.controllers.inventarios.InventarioRutaController;
import com.lannovik.myposmaya.controllers.inventarios.MenuInventariosController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.controllers.login.LoginController;
import com.lannovik.myposmaya.controllers.login.SplashController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.controllers.ventas.CantidadesController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDetalleDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app under Robolectric against the stand-in server (started on a free port with the data
 * of stubs/) and the stand-in printer (a file per MAC in a temporary folder), and drives it the way
 * a user does: through its screens, dialogs and lists.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String MAC = "00:11:22:33:44:55";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Where the stand-in server keeps what the app uploads: one {@code <service>.jsonl} each. */
    protected Path store;
    protected File printerDir;

    @Before
    public void startHost() throws Exception {
        store = tmp.newFolder("store").toPath();
        int port = StandInServer.start(0, Paths.get("stubs/data"), store);
        System.setProperty("myposmaya.server", "http://127.0.0.1:" + port + "/api/public/");
        printerDir = tmp.newFolder("printer");
        System.setProperty("zebra.printer.dir", printerDir.getPath());
        offlineImages();
    }

    /** Picture loads name outside hosts; here they fail at once without leaving the machine. */
    private static void offlineImages() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    throw new IOException("no outside hosts: " + uri);
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this sandbox
        }
    }

    @After
    public void stopHost() {
        StandInServer.stop();
    }

    // ---------------------------------------------------------------- waiting and navigation

    /** Runs the main looper until the condition holds; network replies arrive from other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, which must be of the given type, created and resumed. */
    protected static <T extends Activity> T next(Class<T> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Waits until the app has started a screen of the given type (it opens after a download), then opens it as next() does. */
    protected static <T extends Activity> T waitFor(Class<T> type) {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), type);
        waitUntil(type.getSimpleName(), () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && name.equals(started.getComponent());
        });
        return next(type);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Hands a screen's result back to the screen that started it for a result. Robolectric records
     * a plain start with request code -1, to which Android returns no result.
     */
    protected static void returnResult(Activity caller, Activity callee) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertTrue(callee.getClass().getSimpleName() + " was not started for a result", started.requestCode >= 0);
        Intent request = started.intent;
        assertEquals(callee.getClass().getName(), request.getComponent().getClassName());
        assertTrue(callee.getClass().getSimpleName() + " has not finished", callee.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    // ---------------------------------------------------------------- dialogs

    protected static Dialog latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** The text of the latest message box (the app's Dialogo or a plain AlertDialog). */
    protected static String message() {
        Dialog dialog = latestDialog();
        assertTrue("not a message box: " + dialog, dialog instanceof AlertDialog);
        return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /** Presses the accept (positive) button of the latest message box. */
    protected static void accept() {
        press(AlertDialog.BUTTON_POSITIVE);
    }

    protected static void cancel() {
        press(AlertDialog.BUTTON_NEGATIVE);
    }

    private static void press(int button) {
        Dialog dialog = latestDialog();
        assertTrue("not a message box: " + dialog, dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    /** Types a user and password into the latest authorisation dialog and presses its accept button. */
    protected static void authorize(String usuario, String clave) {
        authorize(latestDialog(), usuario, clave);
    }

    /** The same on a given authorisation dialog, such as one left open behind a refusal. */
    protected static void authorize(Dialog dialog, String usuario, String clave) {
        assertTrue("no authorisation dialog is showing", dialog.isShowing());
        EditText user = dialog.findViewById(R.id.dialog_basic_previa_autorizacion_edittext_usuario);
        EditText pass = dialog.findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password);
        if (user == null) {
            user = dialog.findViewById(R.id.dialog_basic_previa_autorizacion_edittext_usuario1);
            pass = dialog.findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password1);
        }
        user.setText(usuario);
        pass.setText(clave);
        dialog.findViewById(R.id.dialog_basic_previa_aurotizacion_view_butto_aceptar).performClick();
        idle();
    }

    // ---------------------------------------------------------------- lists

    /** Taps the row at the position of a RecyclerView menu or list. */
    protected static void tapRow(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        idle();
    }

    /** Taps (or long-presses) the row at the position of a ListView. */
    protected static View tapRow(ListView list, int position, boolean longPress) {
        layout(list);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        long id = list.getAdapter().getItemId(position);
        if (longPress) {
            AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
            assertNotNull("the list takes no long press", listener);
            listener.onItemLongClick(list, row, position, id);
        } else {
            list.performItemClick(row, position, id);
        }
        idle();
        return row;
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE)
            out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), type, out);
        }
    }

    /** The texts a screen shows, in view order. */
    protected static List<String> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        for (TextView view : views)
            if (view.getText().length() > 0)
                out.add(view.getText().toString());
        return out;
    }

    /** The position of the list row whose text view shows the text. */
    protected static int row(ListView lista, int id, String text) {
        layout(lista);
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView view = lista.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString()))
                return lista.getFirstVisiblePosition() + i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The client's row tapped in the route's client list that the app opened (the list then asks to go on). */
    protected static ListaClientesPorRutaController tapClient(String cliente) {
        ListaClientesPorRutaController clientes = next(ListaClientesPorRutaController.class);
        ListView lista = clientes.findViewById(R.id.listview_lista_clientes_x_ruta);
        tapRow(lista, row(lista, R.id.textView_lista_cliente_codigo_cliente_view_ruta, cliente), false);
        return clientes;
    }

    /** The button's product list, the product's row, then the quantity screen: both results go back to the screen. */
    protected static void addProduct(Activity screen, int button, String producto, String cantidad) {
        screen.findViewById(button).performClick();
        ListaProductosController productos = next(ListaProductosController.class);
        ListView lista = productos.findViewById(R.id.listview_lista_productos);
        tapRow(lista, row(lista, R.id.textView_lista_productos_codigo_producto_view, producto), false);
        enterQuantity(screen, productos, cantidad);
    }

    /** The quantity typed in the quantity screen that the product list opened: both results go back to the screen. */
    protected static void enterQuantity(Activity screen, ListaProductosController productos, String cantidad) {
        CantidadesController cantidades = next(CantidadesController.class);
        ((EditText) cantidades.findViewById(R.id.edittext_cantidad_venta_seleccionada)).setText(cantidad);
        cantidades.findViewById(R.id.button_seleccionar_cantidad_venta).performClick();
        returnResult(productos, cantidades);
        returnResult(screen, productos);
    }

    /**
     * The barcode button, with a scanner app installed that reads the code: the result comes back
     * as that app hands it (zxing's request code, SCAN_RESULT extras).
     */
    protected static void scan(Activity screen, int button, String code) {
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        IntentFilter filter = new IntentFilter("com.google.zxing.client.android.SCAN");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(scanner, filter);
        screen.findViewById(button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, request.requestCode);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        idle();
    }

    /** A sale's or order's line list holds one line, of the product. */
    protected static void assertOneLineOf(RecyclerView lineas, String producto) {
        layout(lineas);
        assertEquals(1, lineas.getAdapter().getItemCount());
        TextView articulo = lineas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_venta_articulo_view);
        assertEquals(producto, articulo.getText().toString());
    }

    // ---------------------------------------------------------------- the app's start and working day

    /**
     * A seller logs in with 'remember' on the login screen (the database opened as the splash
     * screen opens it), then the app is started again from its launcher, which opens the main menu
     * for the remembered session.
     */
    protected MenuPrincipalController launchAs(String usuario, String clave) {
        DaoHelper.getSingleton().init(RuntimeEnvironment.getApplication(), "cafemayav2_db");
        LoginController login = Robolectric.buildActivity(LoginController.class).setup().get();
        waitUntil("the users download", () -> new UsuariosDao().getTotalUsuariosEnDatabase() > 0);
        ((EditText) login.findViewById(R.id.edittext_usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(clave);
        login.findViewById(R.id.checkbox_remember).performClick();
        login.findViewById(R.id.btn_login).performClick();
        idle();
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MenuPrincipalController.class.getName(), menu.getComponent().getClassName());
        login.finish();

        Robolectric.buildActivity(SplashController.class).setup();
        return next(MenuPrincipalController.class);
    }

    /** The seller of route 101, with the cash-box folios downloaded, the working day open and the catalogues synced. */
    protected MenuPrincipalController startDay() {
        MenuPrincipalController menu = launchAs("vendedor101", "v101");
        downloadFolios(menu);
        openDay(menu);
        syncAll(menu);
        // The main menu's permission requests, which nobody answers here, would else be the next
        // started screens once the queue is otherwise empty.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return menu;
    }

    /** Admin › Sincronizar: the super-admin downloads the route's cash-box folios. */
    protected static void downloadFolios(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_admin).performClick();
        AdminController admin = next(AdminController.class);
        tapRow((RecyclerView) admin.findViewById(R.id.recyclerView_menu_admin), 0);
        accept();
        authorize("super", "super7");
        waitUntil("the cash-box folios", () -> new CajasDao().list().size() > 0);
        admin.finish();
    }

    /** A gated module without an open day offers to open one; accepting opens it. */
    protected static void openDay(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_ventas).performClick();
        accept();
    }

    /** The general sync: confirmation, the seller's authorisation, then the catalogues download. */
    protected static void syncAll(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_sincronizacion).performClick();
        accept();
        authorize("vendedor101", "v101");
        waitUntil("the catalogue download", () -> new ProductosDao().list().size() > 0
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The list pulled down: the layout's registered listener runs, as the gesture runs it. */
    protected static void pullDown(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
    }

    /** Bluetooth on, so that the menus that print ask for nothing. */
    protected static void bluetoothOn() {
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    /** Mobile and Wi-Fi both connected or both down, as the app checks them. */
    protected static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, on,
                    on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Printer: Bluetooth on, a paired device, the Bluetooth permission granted, and the device tapped in the printer screen. */
    protected static void choosePrinter(MenuPrincipalController menu, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        bluetoothOn();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Collections.singleton(device));
        menu.findViewById(R.id.img_impresora).performClick();
        ConfiguraImpresoraController screen = next(ConfiguraImpresoraController.class);
        tapRow((ListView) screen.findViewById(R.id.listview_lista_impresoras), 0, false);
        accept();
        accept();
        screen.finish();
    }

    /** Inventarios › Ingreso Stock: the route's truck load downloaded and confirmed into the empty route stock. */
    protected static void loadStock(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_invetarioinicial).performClick();
        MenuInventariosController inventarios = next(MenuInventariosController.class);
        confirmLoad(downloadLoads(inventarios.findViewById(R.id.recyclerView_menu_inventarios)));
        inventarios.finish();
    }

    /** Ingreso Stock, then its sync: the route's loads and their lines downloaded, the first picked. */
    protected static InventarioRutaController downloadLoads(RecyclerView opciones) {
        tapRow(opciones, 0);
        InventarioRutaController carga = next(InventarioRutaController.class);
        shadowOf(carga).clickMenuItem(R.id.menu_sincronizar_inventario);
        waitUntil("the load lines", () -> new InventarioInicialDetalleDao().list().size() > 0);
        accept();
        Spinner spinner = carga.findViewById(R.id.spinner_inventario);
        waitUntil("the route's loads", () -> spinner.getCount() > 0);
        idle();
        return carga;
    }

    /** Confirms the picked load into an empty route stock and waits for the server's answer. */
    protected static void confirmLoad(InventarioRutaController carga) {
        shadowOf(carga).clickMenuItem(R.id.menu_confirmar_inventario);
        accept();
        accept();
        waitUntil("the confirmation", carga::isFinishing);
    }

    // ---------------------------------------------------------------- what left the app

    /** The bodies the stand-in server received on a service, one per request. */
    protected List<String> uploads(String service) {
        Path file = store.resolve(service + ".jsonl");
        try {
            return Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The same bodies as one text, one per line. */
    protected String sent(String service) {
        return String.join("\n", uploads(service));
    }

    /** Everything printed so far on the stand-in printer. */
    protected String printed() throws Exception {
        File file = new File(printerDir, MAC.replace(':', '_') + ".prn");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
}
