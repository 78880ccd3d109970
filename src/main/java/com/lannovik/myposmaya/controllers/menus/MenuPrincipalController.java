/*
 * Drives the app's main menu. It builds a toolbar and nine image buttons and opens each module
 * screen through the Actividades singleton. Sales, orders, collections, visits and client
 * registration open only after ValidaSiHayDatos and ValidaJornada pass, and a missing jornada is
 * offered through CreaJornada, which saves one from the cajas folios and posts it with
 * SincronizaJornada. onCreate and onResume share the recienCreada flag so that LoadClientes posts
 * new clients once per creation. The sync button leads through two dialogs to DownloadAll, which
 * merges products, clients and client routes, refills the other tables in one external Dao
 * transaction, and then calls DownloadDisponibleInventarioPedido.
 */
package com.lannovik.myposmaya.controllers.menus;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadAll;
import com.lannovik.myposmaya.Servicios.ServicioDownloadInventarioPedidos;
import com.lannovik.myposmaya.Servicios.ServicioLoadClientes;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaJornadas;
import com.lannovik.myposmaya.controllers.ActualizarAutomatico;
import com.lannovik.myposmaya.controllers.AdminController;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.clientes.CreaClientesController;
import com.lannovik.myposmaya.controllers.cobranza.MenuCobranzaController;
import com.lannovik.myposmaya.controllers.configuracion.ConfiguraImpresoraController;
import com.lannovik.myposmaya.controllers.inventarios.MenuInventariosController;
import com.lannovik.myposmaya.controllers.pedidos.MenuPedidosController;
import com.lannovik.myposmaya.controllers.ventas.MenuVentasController;
import com.lannovik.myposmaya.controllers.visitas.MenuVisitasController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ClientesRutaDao;
import com.lannovik.myposmaya.db.daos.CobranzaRutaDao;
import com.lannovik.myposmaya.db.daos.ConfiguracionesDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.DescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.daos.DescuentoRutasDao;
import com.lannovik.myposmaya.db.daos.DescuentosClientesDao;
import com.lannovik.myposmaya.db.daos.DescuentosProductosDao;
import com.lannovik.myposmaya.db.daos.DevolucionesDao;
import com.lannovik.myposmaya.db.daos.DiasSemanaDao;
import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.ListasDao;
import com.lannovik.myposmaya.db.daos.OfertasClientesDao;
import com.lannovik.myposmaya.db.daos.OfertasDao;
import com.lannovik.myposmaya.db.daos.OfertasDetalleDao;
import com.lannovik.myposmaya.db.daos.OfertasRutasDao;
import com.lannovik.myposmaya.db.daos.PreciosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.RutasDao;
import com.lannovik.myposmaya.db.daos.SecuenciasDao;
import com.lannovik.myposmaya.db.daos.SesionDao;
import com.lannovik.myposmaya.db.daos.TipoClasificacionDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.DescuentoRutasBean;
import com.lannovik.myposmaya.db.models.DescuentosClientesBean;
import com.lannovik.myposmaya.db.models.DescuentosProductosBean;
import com.lannovik.myposmaya.db.models.DevolucionesBean;
import com.lannovik.myposmaya.db.models.DiasSemanaBean;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.JornadaBean;
import com.lannovik.myposmaya.db.models.ListasBean;
import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.db.models.OfertasClientesBean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBean;
import com.lannovik.myposmaya.db.models.OfertasRutasBean;
import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.RutasBean;
import com.lannovik.myposmaya.db.models.SecuenciasBean;
import com.lannovik.myposmaya.db.models.SesionBean;
import com.lannovik.myposmaya.db.models.TipoClasificacionBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAutorizacionVendedor;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.CommonUtils;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Main menu screen. It gates the work modules on synchronized data and an open jornada. It uploads
 * locally created clients when it starts and on every later resume with a network. It also runs the
 * general sync that rewrites the local catalog tables.
 */
public class MenuPrincipalController extends CustomController {
    /**
     * Log tag built from the simple class name, so the debug lines from LoadClientes errors and
     * from alarm setup and cancelling all appear under MenuPrincipalController.
     */
    private final static String TAG = MenuPrincipalController.class.getSimpleName();
    /**
     * Menu buttons looked up by id in initImg. Each one gets exactly one click listener there, and
     * no other method in the class reads these fields afterwards.
     */
    private ImageView imageViewInventario;
    private ImageView imageViewVisitas;
    private ImageView imageViewCobranza;
    private ImageView imageViewPedidos;
    private ImageView imageViewVentas;
    private ImageView imageViewSincroniza;
    private ImageView imageViewPrinter;
    private ImageView imageViewAdmin;
    private ImageView imageViewRegistro;

    private Activity activity;
    /**
     * True only from onCreate until the end of the first onResume. onResume reads it to skip a
     * second LoadClientes call and then sets it back to false, so every later resume with a
     * network uploads again.
     */
    private boolean recienCreada = false;
    /**
     * Built in onCreate and reused by the elapsed-time alarm, by setAlarm's daily alarm and by
     * cancelAlarm. All three therefore refer to the same intent, so cancelAlarm acts on alarms
     * registered with this PendingIntent.
     */
    PendingIntent pendingIntent;
    /**
     * Assigned in onCreate from getSystemService. setAlarm and cancelAlarm dereference it without
     * a check, so they depend on onCreate having run first.
     */
    AlarmManager alarmManager;

    /**
     * Request codes given to requestPermissions (100 for camera, 200 for storage, 300 for GPS, 400
     * for Bluetooth). The result methods tell the requests apart only by these values, so each
     * must stay distinct.
     */
    private static final int CODIGO_PERMISOS_CAMARA = 100;
    /**
     * Each flag becomes true in its matching permisoDe...Concedido method. The denial methods
     * never touch them and nothing sets them back to false, so a grant stays recorded here for the
     * life of the activity.
     */
    private boolean tienePermisoCamara = false;
    private boolean tienePermisoAlmacenamiento = false;
    private boolean tienePermisoGPS = false;
    private boolean tienePermisoBluetooth = false;
    private static final int CODIGO_PERMISOS_ALMACENAMIENTO = 200;
    private static final int CODIGO_PERMISOS_GPS = 300;
    private static final int CODIGO_PERMISOS_BLUETOOTH = 400;


    /**
     * These hook overrides, from initVariablesGlobales down to initParametros, all have empty
     * bodies. This screen does all of its setup in init(), which sets the layout, the toolbar and
     * the button listeners.
     */
    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initParametros() {

    }

    /**
     * Checks the current grant state first. If CAMERA is already granted, it sets the flag and
     * shows the toast right away without showing a system prompt. Otherwise it starts a request
     * whose answer arrives later through onRequestPermissionsResult with code 100.
     */
    private void verificarYPedirPermisosDeCamara() {
        int verificarPermiso = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (verificarPermiso == PackageManager.PERMISSION_GRANTED) {
            permisoDeCamaraConcedido();
        } else {
            pedirPermisoDeCamara();
        }
    }

    /**
     * Same check-then-request pattern as the camera method, here for WRITE_EXTERNAL_STORAGE with
     * request code 200. The overridden result callback handles this code.
     */
    private void verificarYPedirPermisosDeAlmacenamiento() {
        int verificarPermiso = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (verificarPermiso == PackageManager.PERMISSION_GRANTED) {
            permisoDeAlmacenamientoConcedido();
        } else {
            pedirPermisoDeAlmacenamiento();
        }
    }

    /**
     * Same pattern for ACCESS_FINE_LOCATION with request code 300. Of the two result methods, only
     * onRequestPermissionsResult2 has a branch for this code.
     */
    private void verificarYPedirPermisosDeGPS() {
        int verificarPermiso = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (verificarPermiso == PackageManager.PERMISSION_GRANTED) {
            permisoDeGPSConcedido();
        } else {
            pedirPermisoDeGPS();
        }
    }

    /**
     * Same pattern for BLUETOOTH_SCAN with code 400. VerificarPermisos_cbrooks calls it only on
     * Android 12 (API 31, S) and later, which is the level where that runtime permission was
     * introduced.
     */
    private void verificarYPedirPermisosDeBluetooth() {
        int verificarPermiso = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        if (verificarPermiso == PackageManager.PERMISSION_GRANTED) {
            permisoDeBluetoothConcedido();
        } else {
            pedirPermisoDeBluetooth();
        }
    }

    /**
     * requestPermissions takes an array, so the single permission is wrapped in one. The result
     * for this call holds one entry, which is why the callbacks read grantResults[0].
     */
    private void pedirPermisoDeCamara() {
        String[] permisos = new String[]{Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(this, permisos, CODIGO_PERMISOS_CAMARA);
    }

    private void pedirPermisoDeAlmacenamiento() {
        String[] permisos = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, permisos, CODIGO_PERMISOS_ALMACENAMIENTO);
    }

    private void pedirPermisoDeGPS() {
        String[] permisos = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions(this, permisos, CODIGO_PERMISOS_GPS);
    }

    private void pedirPermisoDeBluetooth() {
        String[] permisos = new String[]{Manifest.permission.BLUETOOTH_SCAN};
        ActivityCompat.requestPermissions(this, permisos, CODIGO_PERMISOS_BLUETOOTH);
    }

    /**
     * Shows the toast with activityGlobal as context, while the other grant and denial toasts use
     * this activity. The flag is set after the toast is queued, so it is true by the time the
     * toast appears.
     */
    private void permisoDeCamaraConcedido() {
        Toast.makeText(activityGlobal, "El permiso para la cámara está concedido", Toast.LENGTH_SHORT).show();
        tienePermisoCamara = true;
    }

    private void permisoDeAlmacenamientoConcedido() {
        Toast.makeText(this, "El permiso para el almacenamiento está concedido", Toast.LENGTH_SHORT).show();
        tienePermisoAlmacenamiento = true;
    }

    private void permisoDeGPSConcedido() {
        Toast.makeText(this, "El permiso para el GPS está concedido", Toast.LENGTH_SHORT).show();
        tienePermisoGPS = true;
    }

    private void permisoDeBluetoothConcedido() {
        Toast.makeText(this, "El permiso para Dispositivos Cercanos está concedido", Toast.LENGTH_SHORT).show();
        tienePermisoBluetooth = true;
    }

    /**
     * A denial only informs the user. No flag changes and no retry is made, so asking again needs
     * another call to the matching verificarYPedir method.
     */
    private void permisoDeCamaraDenegado() {
        Toast.makeText(this, "El permiso para la cámara está denegado", Toast.LENGTH_SHORT).show();
    }

    private void permisoDeAlmacenamientoDenegado() {
        Toast.makeText(this, "El permiso para el almacenamiento está denegado", Toast.LENGTH_SHORT).show();
    }

    private void permisoDeGPSDenegado() {
        Toast.makeText(this, "El permiso para el GPS está denegado", Toast.LENGTH_SHORT).show();
    }

    private void permisoDeBluetoothDenegado() {
        Toast.makeText(this, "El permiso para Dispositivos Cercanos está denegado", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // onResume also runs right after onCreate, so the first onResume skips LoadClientes,
        // which is already called here.
        LoadClientes();
        // Set after the upload call. The onResume that the framework runs right after onCreate
        // sees true and does not post the same new clients a second time.
        recienCreada = true;

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(this, MenuPrincipalController.class);
        // FLAG_IMMUTABLE is required for PendingIntents created on Android 12 and later.
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras,
        // so repeated onCreate calls keep a single one.
        pendingIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Requests one wake-up 15*60*1000 = 900,000 ms, which is 15 minutes, after now. The time
        // is measured on the elapsed-realtime clock, which counts time since boot including sleep
        // and ignores wall-clock changes. AllowWhileIdle lets the alarm fire in Doze.
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 15*60*1000,
                pendingIntent
        );

        setAlarm();
    }

    /**
     * Runs four checks in a fixed order: GPS, then camera, then storage, then Bluetooth on Android
     * 12 and later. Each permission that is missing starts its own requestPermissions call, so
     * several system requests can be started one after another.
     */
    private void VerificarPermisos_cbrooks(){
        verificarYPedirPermisosDeGPS();
        verificarYPedirPermisosDeCamara();
        verificarYPedirPermisosDeAlmacenamiento();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            verificarYPedirPermisosDeBluetooth();
        }
    }

    /**
     * Framework callback for requestPermissions results. Only codes 100 and 200 are matched. An
     * empty grantResults, which Android delivers when the request interaction is interrupted,
     * counts as a denial. Results for codes 300 and 400 go to super and nothing else here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODIGO_PERMISOS_CAMARA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permisoDeCamaraConcedido();
            } else {
                permisoDeCamaraDenegado();
            }
        }
        if (requestCode == CODIGO_PERMISOS_ALMACENAMIENTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permisoDeAlmacenamientoConcedido();
            } else {
                permisoDeAlmacenamientoDenegado();
            }
        }
    }

    /**
     * Handles all four request codes in one switch, and any other code falls through without
     * action. Its name differs from the framework callback, so Android does not call it; it runs
     * only when some code calls it directly.
     */
    public void onRequestPermissionsResult2(int requestCode,  String permissions[], int[] grantResults) {
        switch (requestCode) {
            case CODIGO_PERMISOS_CAMARA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permisoDeCamaraConcedido();
                } else {
                    permisoDeCamaraDenegado();
                }
                break;

            case CODIGO_PERMISOS_ALMACENAMIENTO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permisoDeAlmacenamientoConcedido();
                } else {
                    permisoDeAlmacenamientoDenegado();
                }
                break;

            case CODIGO_PERMISOS_GPS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permisoDeGPSConcedido();
                } else {
                    permisoDeGPSDenegado();
                }
                break;

            case CODIGO_PERMISOS_BLUETOOTH:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permisoDeBluetoothConcedido();
                } else {
                    permisoDeBluetoothDenegado();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void VerificarPermisos(){
        int permiso_ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permiso_BLUETOOTH = ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH);

        if(permiso_ACCESS_COARSE_LOCATION == PackageManager.PERMISSION_GRANTED && permiso_BLUETOOTH == PackageManager.PERMISSION_GRANTED){
            Toast.makeText(activityGlobal, "Permisos ACEPTADOS", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(activityGlobal, "Faltan permisos por aceptar", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.BLUETOOTH},49374);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connectivity check repeats on every return to this screen. With a network, the
        // automatic update and the new-client upload run each time, including after coming back
        // from any module. The upload is skipped on the first resume, since onCreate already ran it.
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            // Offline branch. It shows a long, vertically centered custom toast with a Wi-Fi-off
            // icon and the sin_internet text. Neither the automatic update nor the client upload
            // runs.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(this.getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } else{
            if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
                // Runs on every resume with a network, including the first one after onCreate,
                // always with the fixed key ACTUALIZAR_To.
                new ActualizarAutomatico(MenuPrincipalController.this, "ACTUALIZAR_To").init();
                if (!recienCreada) {
                    LoadClientes();
                }
            }
        }
        // Cleared on both branches. A first resume without a network still consumes the flag, so
        // the next resume that has a network performs the upload.
        recienCreada = false;
    }

    /**
     * Order matters. setContentView must come first, because initToolBar and initImg look up views
     * by id and findViewById returns null before a layout is set.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_menu_principal);
        initToolBar();
        initImg();
    }

    /**
     * Installs the layout's toolbar as the action bar, titled Menu, which is what makes the
     * options menu from onCreateOptionsMenu appear in it. On Android 11 (API 30, R) and later it
     * also sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the window.
     */
    private void initToolBar(){
        Toolbar tool = (Toolbar) findViewById(R.id.toolbar_principal);
        tool.setTitle("Menu");
        setSupportActionBar(tool);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Inflates menu_principal. Of its items, onOptionsItemSelected acts only on close_sesion and
     * passes every other selection to the base class.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_principal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Logout is allowed only when the stored session has remember set. In that case the method
        // returns true as soon as the confirmation is shown, before the user answers. Without
        // remember it shows an explanatory dialog and returns false.
        switch (item.getItemId()) {
            case R.id.close_sesion:
                final SesionBean sesionBean = new SesionDao().getUsuarioSesion();
                final SesionDao sesionDao = new SesionDao();
                if(sesionBean.getRemember()){
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setNombreBotonAceptar("SI");
                    dialogo.setNombreBotonCancelar("NO");
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Esta seguro de querer cerrar la sesión?");
                    // Runs only when the user presses SI. remember is saved as false before
                    // anything closes, then finish and finishAffinity end this activity and the
                    // activities below it in the task that share its affinity.
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            sesionBean.setRemember(false);
                            sesionDao.saveSesion(sesionBean);
                            MenuPrincipalController.this.finish();
                            MenuPrincipalController.this.finishAffinity();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);

                    dialogo.show();
                    ClientesDao clientesDao = new ClientesDao();
                }else{
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje("No es posible cerrar sesión \nEL usuario no selecciono recordar contraseña");
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                    return false;
                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the nine image buttons and sets their listeners. Ventas, Pedidos, Cobranza, Visitas
     * and Registro share one gate: there must be users stored (ValidaSiHayDatos) and an open
     * jornada (ValidaJornada). Sincroniza, printer, inventory and admin skip both checks, so they
     * open even with an empty database.
     */
    private void initImg() {
        imageViewVentas = findViewById(R.id.img_ventas);
        imageViewPedidos = findViewById(R.id.img_pedidos);
        imageViewCobranza = findViewById(R.id.img_cobranza);
        imageViewPrinter = findViewById(R.id.img_impresora);
        imageViewSincroniza = findViewById(R.id.img_sincronizacion);
        imageViewVisitas = findViewById(R.id.img_visitas);
        imageViewInventario = findViewById(R.id.img_invetarioinicial);
        imageViewAdmin = findViewById(R.id.img_admin);
        imageViewRegistro= findViewById(R.id.img_registro_clientes);



        imageViewVentas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The data check runs first. With no users stored, only the sync prompt appears
                // and the jornada question is never asked. Accepting the jornada dialog only runs
                // CreaJornada; the user must tap the button again to enter Ventas.
                if (!ValidaSiHayDatos()){return;}
                if (!ValidaJornada()){
                    // Válidar si existe jornada
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("No existe una apertura de jornada...\n¿Desea abrir la una jornada?");
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            CreaJornada();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);
                    dialogo.show();
                    return;
                }
                Actividades.getSingleton(activityGlobal, MenuVentasController.class).muestraActividad();
            }
        });

        // Same two gates and the same jornada dialog as Ventas, then opens the orders menu. A
        // jornada created from the dialog does not open the menu by itself.
        imageViewPedidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValidaSiHayDatos()){
                    return;
                }
                if (!ValidaJornada()){
                    // Válidar si existe jornada
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("No existe una apertura de jornada...\n¿Desea abrir la una jornada?");
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            CreaJornada();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);
                    dialogo.show();
                    return;
                }
                Actividades.getSingleton(activityGlobal, MenuPedidosController.class).muestraActividad();

            }
        });

        // Same gates as Ventas before opening the collections menu through the Actividades
        // singleton.
        imageViewCobranza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValidaSiHayDatos()){
                    return;
                }
                if (!ValidaJornada()){
                    // Válidar si existe jornada
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("No existe una apertura de jornada...\n¿Desea abrir la una jornada?");
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            CreaJornada();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);
                    dialogo.show();
                    return;
                }
                Actividades.getSingleton(activityGlobal, MenuCobranzaController.class).muestraActividad();
            }
        });

        // Same gates as Ventas before opening the visits menu.
        imageViewVisitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValidaSiHayDatos()){
                    return;
                }
                if (!ValidaJornada()){
                    // Válidar si existe jornada
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("No existe una apertura de jornada...\n¿Desea abrir la una jornada?");
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            CreaJornada();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);
                    dialogo.show();
                    return;
                }
                Actividades.getSingleton(activityGlobal, MenuVisitasController.class).muestraActividad();

            }
        });

        // Besides the two gates, creating a client takes two more steps: a yes/no question, then a
        // level-1 prior authorization dialog. CreaClientesController opens only after that dialog
        // accepts.
        imageViewRegistro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValidaSiHayDatos()) {
                    return;
                }
                if (!ValidaJornada()) {
                    // Válidar si existe jornada
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("No existe una apertura de jornada...\n¿Desea abrir la una jornada?");
                    Runnable Aceptar = new Runnable() {
                        @Override
                        public void run() {
                            CreaJornada();
                        }
                    };
                    dialogo.setRunnableAceptar(Aceptar);
                    dialogo.show();
                    return;
                }


                Dialogo dialogo1= new Dialogo(activityGlobal);
                dialogo1.setAceptar(true);
                dialogo1.setMensaje("¿Desea Crear un Nuevo Cliente?");
                dialogo1.setCancelar(true);
                dialogo1.setOnCancelarDissmis(true);
                dialogo1.setOnAceptarDissmis(true);
                Runnable Aceptar = new Runnable() {
                    @Override
                    public void run() {
                        // Inner runnable handed to the authorization dialog. That dialog decides
                        // when to run it, so the client screen opens only after the dialog
                        // accepts. showKeyboard is called right after the dialog is shown.
                        Runnable Aceptar = new Runnable() {
                            @Override
                            public void run() {
                                Actividades.getSingleton(activityGlobal, CreaClientesController.class).muestraActividad();
                            }
                        };
                        DialogoPreviaAurotizacion dialogo = new DialogoPreviaAurotizacion(activityGlobal, DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                        dialogo.setRunnableAceptar(Aceptar);
                        dialogo.show();
                        showKeyboard();
                    }
                };
                dialogo1.setRunnableAceptar(Aceptar);
                dialogo1.show();

            }
        });

        // The warning says that an unscheduled general sync leaves the seller without clients.
        // Accepting it opens a level-2 seller authorization, and only that dialog's acceptance
        // runs DownloadAll. No data or jornada check applies to this button.
        imageViewSincroniza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialogo dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setMensaje("Si realiza una\nSINCRONIZACIÓN GENERAL\ny no está programada,\nse quedará sin clientes.\n¿Desea continuar?");
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                Runnable Aceptar = new Runnable() {
                    @Override
                    public void run() {
                        Runnable Aceptar = new Runnable() {
                            @Override
                            public void run() {
                                DownloadAll();
                            }
                        };
                        DialogoPreviaAutorizacionVendedor dialogo = new DialogoPreviaAutorizacionVendedor(activityGlobal, DialogoPreviaAutorizacionVendedor.Tipo.NIVEL_2);
                        dialogo.setRunnableAceptar(Aceptar);
                        dialogo.show();
                        showKeyboard();
                    }
                };
                dialogo.setRunnableAceptar(Aceptar);
                dialogo.show();

            }
        });

        // Opens printer setup directly, with no data or jornada check.
        imageViewPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Actividades.getSingleton(activityGlobal, ConfiguraImpresoraController.class).muestraActividad();

            }
        });

        // Inventory goes through AbreMenuPrincipal, which opens MenuInventariosController without
        // any gate.
        imageViewInventario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbreMenuPrincipal();
            }

        });

        // Opens the admin screen directly through the Actividades singleton, with no gate.
        imageViewAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Actividades.getSingleton(activityGlobal, AdminController.class).muestraActividad();
            }

        });

    }


    /**
     * Envía al servidor los clientes nuevos registrados localmente
     */
    private void LoadClientes(){
        // Callbacks are attached before postObject. The post is sent only when getClientesNuevos
        // returns at least one client, so with an empty list the service is built but nothing goes
        // to the server.
        try{

            ServicioLoadClientes registrarClientes = new ServicioLoadClientes(activityGlobal);
            registrarClientes.setResponse(new ServicioLoadClientes.Response() {
                @Override
                public void onComplete(String respuesta) {
                    ClientesDao clientesDao = new ClientesDao();
                    clientesDao.SetNuevosFalseEstadoClientes();
                    Toast.makeText(activityGlobal,"Clientes Sincronizados",Toast.LENGTH_LONG).show();
                }
            });
            registrarClientes.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Log.d(TAG, "onError errorCode : " + anError.getErrorCode());
                    Log.d(TAG, "onError errorBody : " + anError.getErrorBody());
                    Log.d(TAG, "onError errorDetail : " + anError.getErrorDetail());
                }

                @Override
                public void onError(String message) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(message);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            ClientesDao clientesDao = new ClientesDao();
            List<ClientesBean> beans = clientesDao.getClientesNuevos();
            if (beans.size()>0){
                registrarClientes.postObject();
            }

        }catch (Exception ex){
            // Any exception while building the service or reading the DAO goes to Excepcion.
            // LoadClientes then returns normally, so onCreate and onResume continue.
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * A general sync that inactivates every product first, before it tests connectivity and
     * outside any transaction. After that it requires Wi-Fi or a network type of 3g or 4g. The
     * merge and table refills in its callback follow the same order as DownloadAll, with the
     * differences noted below.
     */
    private void DownloadAll_ORIGINAL(){
        ProductosDao productosDao = new ProductosDao();
        productosDao.InactivarProductos();
        // Runs on every call, online or not, so both the Inactivando Productos toast and the
        // inactivation happen before the offline toast can appear.
        Toast.makeText(this, "Inactivando Productos", Toast.LENGTH_SHORT).show();

        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(this.getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

        } else {
            // getNetworkType is compared with the literal strings 3g and 4g. Any other reported
            // type fails this test unless isConnectedWifi is true, and in that case the method
            // ends without a toast or a dialog.
            boolean enabled = CommonUtils.isConnectedWifi(activityGlobal);
            if (CommonUtils.getNetworkType(MenuPrincipalController.this).equals("3g")
                    || CommonUtils.getNetworkType(MenuPrincipalController.this).equals("4g") || enabled){

                // Non-cancelable and indeterminate, so it stays on screen until one of the
                // callbacks below dismisses it.
                final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
                        progressDoalog.setIndeterminate(true);
                        progressDoalog.setCancelable(false);
                        progressDoalog.setMessage("Espere un momento sincronizando datos...");
                        progressDoalog.show();

                try{
                    ServicioDownloadAll download = new ServicioDownloadAll(activityGlobal);
                    download.setResponse(new ServicioDownloadAll.Response() {

                        @Override
                        public void onComplete(List<ProductosBean> productos, List<ClientesBean> clientes, List<ClientesRutaBean> clientes_rutas, List<SecuenciasBean> secuencias, List<DiasSemanaBean> dias_semana, List<TipoClasificacionBean> tipos_clasificacion, List<ConfiguracionesBean> configuraciones, List<ListasBean> listas, List<PreciosBean> precios, List<OfertasBean> ofertas, List<OfertasDetalleBean> ofertas_detalles, List<CobranzaRutaBean> cobranza_rutas, List<RutasBean> rutas, List<DevolucionesBean> devoluciones, List<DescuentoEncabezadoBean> descuenco_encabezado, List<DescuentosProductosBean> descuentos_productos, List<DescuentoRutasBean> descuento_ruta, List<OfertasRutasBean> ofertas_rutas, List<OfertasClientesBean> ofertas_clientes, List<DescuentosClientesBean> descuentos_clientes) {

                            // Every write in this callback runs inside one external transaction
                            // that starts here and is committed before the progress dialog is
                            // dismissed.
                            Dao.beginExternalTransaction();

                            ////////////////////// INICIO CARGA PRODUCTOS //////////////////////////
                            ProductosDao productosDao = new ProductosDao();
                            // Products are matched by PRODUCTO_ERP and updated or inserted. No
                            // inactivation happens inside this callback; it happened at the start
                            // of the method.
                            for(ProductosBean productosBean : productos){
                                //Acá se está sobrescribiendo
                                ProductosBean ObjBean = productosDao.getByProducto(productosBean.getPRODUCTO_ERP());
                                if (ObjBean != null){
                                    ObjBean.setPRODUCTO(productosBean.getPRODUCTO());
                                    ObjBean.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
                                    ObjBean.setMULTIEMPRESA(productosBean.getMULTIEMPRESA());
                                    ObjBean.setDESCRIPCION(productosBean.getDESCRIPCION());
                                    ObjBean.setDESCRIPCION_CORTA(productosBean.getDESCRIPCION_CORTA());
                                    ObjBean.setUNIDAD_INVENTARIO(productosBean.getUNIDAD_INVENTARIO());
                                    ObjBean.setCLASIFICACION1(productosBean.getCLASIFICACION1());
                                    ObjBean.setCLASIFICACION2(productosBean.getCLASIFICACION2());
                                    ObjBean.setACTIVO(productosBean.getACTIVO());
                                    ObjBean.setCOSTO_PROMEDIO(productosBean.getCOSTO_PROMEDIO());
                                    ObjBean.setPRECIO_BASE(productosBean.getPRECIO_BASE());
                                    ObjBean.setGENERA_BACK_ORDER(productosBean.getGENERA_BACK_ORDER());
                                    ObjBean.setACEPTA_DEVOLUCION(productosBean.getACEPTA_DEVOLUCION());
                                    ObjBean.setES_COMBO(productosBean.getES_COMBO());
                                    ObjBean.setPESO(productosBean.getPESO());
                                    ObjBean.setUNIDAD_PESO(productosBean.getUNIDAD_PESO());
                                    ObjBean.setVOLUMEN(productosBean.getVOLUMEN());
                                    ObjBean.setUNIDAD_VOLUMEN(productosBean.getUNIDAD_VOLUMEN());
                                    ObjBean.setACEPTA_MEZCLA(productosBean.getACEPTA_MEZCLA());
                                    ObjBean.setTIPO_PRODUCTO(productosBean.getTIPO_PRODUCTO());
                                    ObjBean.setAPLICA_IMPUESTO1(productosBean.getAPLICA_IMPUESTO1());
                                    ObjBean.setAPLICA_IMPUESTO2(productosBean.getAPLICA_IMPUESTO2());
                                    ObjBean.setAPLICA_IMPUESTO3(productosBean.getAPLICA_IMPUESTO3());
                                    ObjBean.setAPLICA_IMPUESTO4(productosBean.getAPLICA_IMPUESTO4());
                                    ObjBean.setMODIFICADO_POR(productosBean.getMODIFICADO_POR());
                                    ObjBean.setCAMBIAR_PRECIO(productosBean.getCAMBIAR_PRECIO());
                                    ObjBean.setPRECIO_MINIMO(productosBean.getPRECIO_MINIMO());
                                    productosDao.save(ObjBean);
                                }else{
                                    ProductosBean bean = new ProductosBean();
                                    bean.setPRODUCTO(productosBean.getPRODUCTO());
                                    bean.setPRODUCTO_ERP(productosBean.getPRODUCTO_ERP());
                                    bean.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
                                    bean.setMULTIEMPRESA(productosBean.getMULTIEMPRESA());
                                    bean.setDESCRIPCION(productosBean.getDESCRIPCION());
                                    bean.setDESCRIPCION_CORTA(productosBean.getDESCRIPCION_CORTA());
                                    bean.setUNIDAD_INVENTARIO(productosBean.getUNIDAD_INVENTARIO());
                                    bean.setCLASIFICACION1(productosBean.getCLASIFICACION1());
                                    bean.setCLASIFICACION2(productosBean.getCLASIFICACION2());
                                    bean.setACTIVO(productosBean.getACTIVO());
                                    bean.setCOSTO_PROMEDIO(productosBean.getCOSTO_PROMEDIO());
                                    bean.setPRECIO_BASE(productosBean.getPRECIO_BASE());
                                    bean.setGENERA_BACK_ORDER(productosBean.getGENERA_BACK_ORDER());
                                    bean.setACEPTA_DEVOLUCION(productosBean.getACEPTA_DEVOLUCION());
                                    bean.setES_COMBO(productosBean.getES_COMBO());
                                    bean.setPESO(productosBean.getPESO());
                                    bean.setUNIDAD_PESO(productosBean.getUNIDAD_PESO());
                                    bean.setVOLUMEN(productosBean.getVOLUMEN());
                                    bean.setUNIDAD_VOLUMEN(productosBean.getUNIDAD_VOLUMEN());
                                    bean.setACEPTA_MEZCLA(productosBean.getACEPTA_MEZCLA());
                                    bean.setTIPO_PRODUCTO(productosBean.getTIPO_PRODUCTO());
                                    bean.setAPLICA_IMPUESTO1(productosBean.getAPLICA_IMPUESTO1());
                                    bean.setAPLICA_IMPUESTO2(productosBean.getAPLICA_IMPUESTO2());
                                    bean.setAPLICA_IMPUESTO3(productosBean.getAPLICA_IMPUESTO3());
                                    bean.setAPLICA_IMPUESTO4(productosBean.getAPLICA_IMPUESTO4());
                                    bean.setMODIFICADO_POR(productosBean.getMODIFICADO_POR());
                                    bean.setCAMBIAR_PRECIO(productosBean.getCAMBIAR_PRECIO());
                                    bean.setPRECIO_MINIMO(productosBean.getPRECIO_MINIMO());
                                    productosDao.save(bean);
                                }
                            }
                            ////////////////////// FIN CARGA PRODUCTOS //////////////////////////

                            ////////////////////// INICIO CARGA CLIENTES //////////////////////////
                            ClientesDao clientesDao = new ClientesDao();
                            clientesDao.SetEstadoClientes();
                            for(ClientesBean clientesBean:clientes){
                                ClientesBean ObjBean = clientesDao.getByCliente(clientesBean.getCLIENTE_ERP());
                                // For a client that is already stored, LOCAL is forced to 0.
                                // CLASIFICACION1, CLASIFICACION2, CLASIFICACION5, SALDO, SEMANA,
                                // DIA, SECUENCIA, NUEVO and VISITADO are not copied, so they keep
                                // their stored values.
                                if (ObjBean != null){
                                    ObjBean.setCLIENTE(clientesBean.getCLIENTE());
                                    ObjBean.setMULTIEMPRESA(clientesBean.getMULTIEMPRESA());
                                    ObjBean.setCLIENTE_ERP(clientesBean.getCLIENTE_ERP());
                                    ObjBean.setCLIENTE_USUARIO(clientesBean.getCLIENTE_USUARIO());
                                    ObjBean.setNOMBRE(clientesBean.getNOMBRE());
                                    ObjBean.setNOMBRE_COMERCIAL(clientesBean.getNOMBRE_COMERCIAL());
                                    ObjBean.setIDENTIFICACION_TRIBUTARIA(clientesBean.getIDENTIFICACION_TRIBUTARIA());
                                    ObjBean.setLATITUD(clientesBean.getLATITUD());
                                    ObjBean.setLONGITUD(clientesBean.getLONGITUD());
                                    ObjBean.setTELEFONO(clientesBean.getTELEFONO());
                                    ObjBean.setFOTO(clientesBean.getFOTO());
                                    ObjBean.setLOCAL(0);
                                    ObjBean.setACTIVO(clientesBean.getACTIVO());
                                    ObjBean.setAPROBADO(clientesBean.getAPROBADO());
                                    ObjBean.setLIMITE_CREDITO(clientesBean.getLIMITE_CREDITO());
                                    ObjBean.setESTADO(clientesBean.getESTADO());
                                    ObjBean.setPEDIR_AUTORIZACION(clientesBean.getPEDIR_AUTORIZACION());
                                    ObjBean.setVENDEDOR_ASIGNADO(clientesBean.getVENDEDOR_ASIGNADO());
                                    ObjBean.setCODIGO_POSTAL(clientesBean.getCODIGO_POSTAL());
                                    ObjBean.setEXENTO_PEDIDO_MINIMO(clientesBean.getEXENTO_PEDIDO_MINIMO());
                                    ObjBean.setES_CORPORATIVO(clientesBean.getES_CORPORATIVO());
                                    ObjBean.setCUSTOM1(clientesBean.getCUSTOM1());
                                    ObjBean.setCUSTOM2(clientesBean.getCUSTOM2());
                                    ObjBean.setCUSTOM3(clientesBean.getCUSTOM3());
                                    ObjBean.setCUSTOM4(clientesBean.getCUSTOM4());
                                    ObjBean.setCUSTOM5(clientesBean.getCUSTOM5());
                                    ObjBean.setCUSTOM6(clientesBean.getCUSTOM6());
                                    ObjBean.setCUSTOM8(clientesBean.getCUSTOM8());
                                    ObjBean.setCUSTOM9(clientesBean.getCUSTOM9());
                                    ObjBean.setCREADO_POR(clientesBean.getCREADO_POR());
                                    ObjBean.setMODIFICADO_POR(clientesBean.getMODIFICADO_POR());
                                    ObjBean.setDIRECCION(clientesBean.getDIRECCION());
                                    ObjBean.setDIAS_CREDITO(clientesBean.getDIAS_CREDITO());

                                    ObjBean.setAPLICA_IMPUESTO1(clientesBean.getAPLICA_IMPUESTO1());
                                    ObjBean.setAPLICA_IMPUESTO2(clientesBean.getAPLICA_IMPUESTO2());
                                    ObjBean.setEXENTO_RETENCION(clientesBean.getEXENTO_RETENCION());
                                    ObjBean.setEXENTO_PERCEPCION(clientesBean.getEXENTO_PERCEPCION());

                                    ObjBean.setBLOQUEO_VENTASCONTADO_MOROSO(clientesBean.getBLOQUEO_VENTASCONTADO_MOROSO());
                                    ObjBean.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
                                    ObjBean.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());
                                    ObjBean.setPRONTOPAGO_DIASAUTORIZADOS(clientesBean.getPRONTOPAGO_DIASAUTORIZADOS());
                                    ObjBean.setPRONTOPAGO_DIASDEGRACIA(clientesBean.getPRONTOPAGO_DIASDEGRACIA());
                                    ObjBean.setPRONTOPAGO_PORCENTAJE(clientesBean.getPRONTOPAGO_PORCENTAJE());

                                    clientesDao.save(ObjBean);
                                }else{
                                    ClientesBean bean = new ClientesBean();
                                    bean.setCLIENTE(clientesBean.getCLIENTE());
                                    bean.setMULTIEMPRESA(clientesBean.getMULTIEMPRESA());
                                    bean.setCLIENTE_ERP(clientesBean.getCLIENTE_ERP());
                                    bean.setCLIENTE_USUARIO(clientesBean.getCLIENTE_USUARIO());
                                    bean.setNOMBRE(clientesBean.getNOMBRE());
                                    bean.setNOMBRE_COMERCIAL(clientesBean.getNOMBRE_COMERCIAL());
                                    bean.setIDENTIFICACION_TRIBUTARIA(clientesBean.getIDENTIFICACION_TRIBUTARIA());
                                    bean.setLATITUD(clientesBean.getLATITUD());
                                    bean.setLONGITUD(clientesBean.getLONGITUD());
                                    bean.setTELEFONO(clientesBean.getTELEFONO());
                                    bean.setFOTO(clientesBean.getFOTO());
                                    bean.setSALDO(clientesBean.getSALDO());
                                    bean.setACTIVO(clientesBean.getACTIVO());
                                    bean.setAPROBADO(clientesBean.getAPROBADO());
                                    bean.setLIMITE_CREDITO(clientesBean.getLIMITE_CREDITO());
                                    bean.setESTADO(clientesBean.getESTADO());
                                    bean.setPEDIR_AUTORIZACION(clientesBean.getPEDIR_AUTORIZACION());
                                    bean.setVENDEDOR_ASIGNADO(clientesBean.getVENDEDOR_ASIGNADO());
                                    bean.setCODIGO_POSTAL(clientesBean.getCODIGO_POSTAL());
                                    bean.setEXENTO_PEDIDO_MINIMO(clientesBean.getEXENTO_PEDIDO_MINIMO());
                                    bean.setCLASIFICACION1(clientesBean.getCLASIFICACION1());
                                    bean.setCLASIFICACION2(clientesBean.getCLASIFICACION2());
                                    bean.setCLASIFICACION5(clientesBean.getCLASIFICACION5());
                                    bean.setES_CORPORATIVO(clientesBean.getES_CORPORATIVO());
                                    bean.setCUSTOM1(clientesBean.getCUSTOM1());
                                    bean.setCUSTOM2(clientesBean.getCUSTOM2());
                                    bean.setCUSTOM3(clientesBean.getCUSTOM3());
                                    bean.setCUSTOM4(clientesBean.getCUSTOM4());
                                    bean.setCUSTOM5(clientesBean.getCUSTOM5());
                                    bean.setCUSTOM6(clientesBean.getCUSTOM6());
                                    bean.setCUSTOM8(clientesBean.getCUSTOM8());
                                    bean.setCUSTOM9(clientesBean.getCUSTOM9());
                                    bean.setCREADO_POR(clientesBean.getCREADO_POR());
                                    bean.setMODIFICADO_POR(clientesBean.getMODIFICADO_POR());
                                    bean.setDIRECCION(clientesBean.getDIRECCION());
                                    bean.setDIAS_CREDITO(clientesBean.getDIAS_CREDITO());

                                    bean.setAPLICA_IMPUESTO1(clientesBean.getAPLICA_IMPUESTO1());
                                    bean.setAPLICA_IMPUESTO2(clientesBean.getAPLICA_IMPUESTO2());
                                    bean.setEXENTO_RETENCION(clientesBean.getEXENTO_RETENCION());
                                    bean.setEXENTO_PERCEPCION(clientesBean.getEXENTO_PERCEPCION());

                                    bean.setSEMANA(clientesBean.getSEMANA());
                                    bean.setDIA(clientesBean.getDIA());
                                    bean.setSECUENCIA(clientesBean.getSECUENCIA());
                                    bean.setNUEVO(clientesBean.getNUEVO());
                                    bean.setVISITADO(clientesBean.getVISITADO());

                                    bean.setBLOQUEO_VENTASCONTADO_MOROSO(clientesBean.getBLOQUEO_VENTASCONTADO_MOROSO());
                                    bean.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
                                    bean.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());
                                    bean.setPRONTOPAGO_DIASAUTORIZADOS(clientesBean.getPRONTOPAGO_DIASAUTORIZADOS());
                                    bean.setPRONTOPAGO_DIASDEGRACIA(clientesBean.getPRONTOPAGO_DIASDEGRACIA());
                                    bean.setPRONTOPAGO_PORCENTAJE(clientesBean.getPRONTOPAGO_PORCENTAJE());

                                    clientesDao.save(bean);
                                }
                            }
                            ////////////////////// FIN CARGA CLIENTES //////////////////////////

                            ////////////////////// INICIO CARGA CLIENTES RUTA //////////////////////////

                            ClientesRutaDao clientes_rutasDao = new ClientesRutaDao();
                            for(ClientesRutaBean clientesRutaBean:clientes_rutas){

                                ClientesRutaBean ObjBean = clientes_rutasDao.getClienteRutaCliente(clientesRutaBean.getCLIENTE(),clientesRutaBean.getRUTA());


                                if (ObjBean != null){
                                    ObjBean.setCLIENTE(clientesRutaBean.getCLIENTE());
                                    ObjBean.setRUTA(clientesRutaBean.getRUTA());
                                    ObjBean.setEMPRESA(clientesRutaBean.getEMPRESA());
                                    ObjBean.setSECUENCIA(clientesRutaBean.getSECUENCIA());
                                    ObjBean.setCREADO_POR(clientesRutaBean.getCREADO_POR());
                                    clientes_rutasDao.save(ObjBean);
                                }else{
                                    ClientesRutaBean bean = new ClientesRutaBean();
                                    bean.setCLIENTE(clientesRutaBean.getCLIENTE());
                                    bean.setRUTA(clientesRutaBean.getRUTA());
                                    bean.setEMPRESA(clientesRutaBean.getEMPRESA());
                                    bean.setSECUENCIA(clientesRutaBean.getSECUENCIA());
                                    bean.setCREADO_POR(clientesRutaBean.getCREADO_POR());
                                    clientes_rutasDao.save(bean);
                                }
                            }

                            ////////////////////// FIN CARGA CLIENTES RUTA //////////////////////////

                            ////////////////////// INICIO CARGA SECUENCIAS //////////////////////////
                            SecuenciasDao secuenciasDao = new SecuenciasDao();
                            secuenciasDao.clear();
                            secuenciasDao.insertAll(secuencias);
                            ////////////////////// FIN CARGA SECUENCIAS //////////////////////////


                            ////////////////////// INICIO CARGA DIAS SEMANA //////////////////////////
                            DiasSemanaDao diasSemanaDao = new DiasSemanaDao();
                            diasSemanaDao.clear();
                            diasSemanaDao.insertAll(dias_semana);
                            ////////////////////// FIN CARGA DIAS SEMANA //////////////////////////

                            ////////////////////// INICIO CARGA TIPOS CLASIFICACION //////////////////////////
                            TipoClasificacionDao tipoClasificacionDao = new TipoClasificacionDao();
                            tipoClasificacionDao.clear();
                            tipoClasificacionDao.insertAll(tipos_clasificacion);
                            ////////////////////// FIN CARGA TIPOS CLASIFICACION //////////////////////////


                            ////////////////////// INICIO CARGA CONFIGURACIONES //////////////////////////
                            ConfiguracionesDao configuracionesDao = new ConfiguracionesDao();
                            configuracionesDao.clear();
                            configuracionesDao.insertAll(configuraciones);
                            ////////////////////// FIN CARGA CONFIGURACIONES //////////////////////////

                            ////////////////////// INICIO CARGA LISTAS //////////////////////////
                            ListasDao listasDao = new ListasDao();
                            listasDao.clear();
                            listasDao.insertAll(listas);
                            ////////////////////// FIN CARGA LISTAS //////////////////////////


                            ////////////////////// INICIO CARGA PRECIOS //////////////////////////
                            PreciosDao preciosDao = new PreciosDao();
                            preciosDao.clear();
                            preciosDao.insertAll(precios);
                            ////////////////////// FIN CARGA PRECIOS //////////////////////////

                            ////////////////////// INICIO CARGA OFERTAS //////////////////////////
                            OfertasDao ofertasDao = new OfertasDao();
                            ofertasDao.clear();
                            ofertasDao.insertAll(ofertas);
                            ////////////////////// FIN CARGA OFERTAS //////////////////////////

                            ////////////////////// INICIO CARGA OFERTAS DETALLES //////////////////////////
                            OfertasDetalleDao ofertasDetalleDao = new OfertasDetalleDao();
                            ofertasDetalleDao.clear();
                            ofertasDetalleDao.insertAll(ofertas_detalles);
                            ////////////////////// FIN CARGA OFERTAS DETALLES //////////////////////////


                            ////////////////////// INICIO CARGA COBRANZA RUTA //////////////////////////
                            CobranzaRutaDao cobranzaRutaDao = new CobranzaRutaDao();
                            cobranzaRutaDao.clear();
                            cobranzaRutaDao.insertAll(cobranza_rutas);
                            ////////////////////// FIN CARGA COBRANZA RUTA //////////////////////////

                            ////////////////////// INICIO CARGA RUTAS //////////////////////////
                            RutasDao rutasDao = new RutasDao();
                            rutasDao.clear();
                            rutasDao.insertAll(rutas);
                            ////////////////////// FIN CARGA RUTAS //////////////////////////

                            ////////////////////// INICIO CARGA DEVOLUCIONES //////////////////////////
                            DevolucionesDao devolucionesDao = new DevolucionesDao();
                            devolucionesDao.clear();
                            devolucionesDao.insertAll(devoluciones);
                            ////////////////////// FIN CARGA DEVOLUCIONES //////////////////////////


                            ////////////////// INICIO CARGA DESCUENTOS ///////////////////////////
                            try {

                                DescuentoEncabezadoDao descuentoEncabezadoDao = new DescuentoEncabezadoDao();
                                descuentoEncabezadoDao.clear();
                                descuentoEncabezadoDao.insertAll(descuenco_encabezado);

                                DescuentosProductosDao descuentosProductosDao = new DescuentosProductosDao();
                                descuentosProductosDao.clear();
                                descuentosProductosDao.insertAll(descuentos_productos);



                                DescuentoRutasDao descuentoRutasDao = new DescuentoRutasDao();
                                descuentoRutasDao.clear();
                                descuentoRutasDao.insertAll(descuento_ruta);

                            }catch (Exception ex){
                                // An exception here shows a toast with its text. The rest of this
                                // discount block is skipped, tables already cleared in it stay
                                // empty, and the commit still runs.
                                Toast.makeText(MenuPrincipalController.this.getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
                            }
                            ////////////////// FIN CARGA DESCUENTOS ///////////////////////////

                            ////////////////// INICIO CARGA OFERTAS POR RUTAS , OFERTAS POR CLIENTE ///////////////////////////

                            try {

                                OfertasRutasDao ofertasRutasDao = new OfertasRutasDao();
                                ofertasRutasDao.clear();
                                ofertasRutasDao.insertAll(ofertas_rutas);

                                OfertasClientesDao ofertasClientesDao = new OfertasClientesDao();
                                ofertasClientesDao.clear();
                                ofertasClientesDao.insertAll(ofertas_clientes);

                                DescuentosClientesDao descuentosClientesDao = new DescuentosClientesDao();
                                descuentosClientesDao.clear();
                                descuentosClientesDao.insertAll(descuentos_clientes);

                            }catch (Exception ex){
                                Toast.makeText(MenuPrincipalController.this.getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
                            }
                            ////////////////////// FIN CARGA OFERTAS POR RUTAS , OFERTAS POR CLIENTE //////////////////////////


                            Dao.commitExternalTransaction();

                            progressDoalog.dismiss();
                            //Operación exitosa
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setMensaje("Sincronización General Exitosa");
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.show();

                        }
                    });
                    // Both error callbacks dismiss the progress dialog first. A network error
                    // shows its error detail; a string error shows the fixed NoAutenticado text
                    // instead of the message received.
                    download.setOnError(new Servicio.ResponseOnError() {
                        @Override
                        public void onError(ANError anError) {
                            progressDoalog.dismiss();
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setMensaje(anError.getErrorDetail());
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.show();
                        }

                        @Override
                        public void onError(String mensaje) {
                            progressDoalog.dismiss();
                            //Error de autenticación
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setMensaje(getString(R.string.NoAutenticado));
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.show();
                        }
                    });

                    // Starts the download. The method ends here and does not call
                    // DownloadDisponibleInventarioPedido.
                    download.GetAllArray();
                }catch (Exception ex){
                    Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                }
            }
        }
    }


    /**
     * Starts the general sync and returns null on every path; its only caller ignores the value.
     * Offline, it only shows the no-internet toast. Online, it shows a blocking progress dialog,
     * registers the callbacks, calls GetAllArray, and then calls
     * DownloadDisponibleInventarioPedido unless setup threw.
     */
    private Object DownloadAll(){
        // Every product is inactivated in onComplete, before the merge. The merge copies ACTIVO
        // from the server for each product it receives, so any product missing from the response
        // stays inactive. Nothing is inactivated without a connection or when the download fails.

        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(this.getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

            return null;
        }

        // Created before the request, so each exit can dismiss it: success, either error callback,
        // or a setup exception. The user cannot cancel it.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronización general en proceso...");
        progressDoalog.show();


        try{
            ServicioDownloadAll download = new ServicioDownloadAll(activityGlobal);
            download.setResponse(new ServicioDownloadAll.Response() {

                @Override
                public void onComplete(List<ProductosBean> productos, List<ClientesBean> clientes, List<ClientesRutaBean> clientes_rutas, List<SecuenciasBean> secuencias, List<DiasSemanaBean> dias_semana, List<TipoClasificacionBean> tipos_clasificacion, List<ConfiguracionesBean> configuraciones, List<ListasBean> listas, List<PreciosBean> precios, List<OfertasBean> ofertas, List<OfertasDetalleBean> ofertas_detalles, List<CobranzaRutaBean> cobranza_rutas, List<RutasBean> rutas, List<DevolucionesBean> devoluciones, List<DescuentoEncabezadoBean> descuenco_encabezado, List<DescuentosProductosBean> descuentos_productos, List<DescuentoRutasBean> descuento_ruta, List<OfertasRutasBean> ofertas_rutas, List<OfertasClientesBean> ofertas_clientes, List<DescuentosClientesBean> descuentos_clientes) {

                    // One external transaction wraps the whole merge. Products, clients and client
                    // routes are updated or inserted by key. Every other table is emptied with
                    // clear and refilled with insertAll, so when no step throws its content ends
                    // equal to the server's list.
                    Dao.beginExternalTransaction();

                    ////////////////////// INICIO CARGA PRODUCTOS //////////////////////////
                    ProductosDao productosDao = new ProductosDao();
                    // Example: with local products A, B and C and a response that holds A and C, B
                    // stays inactive, while A and C take whatever ACTIVO value the server sent.
                    productosDao.InactivarProductos();
                    for(ProductosBean productosBean : productos){
                        //Acá se está sobrescribiendo
                        ProductosBean ObjBean = productosDao.getByProducto(productosBean.getPRODUCTO_ERP());
                        if (ObjBean != null){
                            ObjBean.setPRODUCTO(productosBean.getPRODUCTO());
                            ObjBean.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
                            ObjBean.setMULTIEMPRESA(productosBean.getMULTIEMPRESA());
                            ObjBean.setDESCRIPCION(productosBean.getDESCRIPCION());
                            ObjBean.setDESCRIPCION_CORTA(productosBean.getDESCRIPCION_CORTA());
                            ObjBean.setUNIDAD_INVENTARIO(productosBean.getUNIDAD_INVENTARIO());
                            ObjBean.setCLASIFICACION1(productosBean.getCLASIFICACION1());
                            ObjBean.setCLASIFICACION2(productosBean.getCLASIFICACION2());
                            ObjBean.setACTIVO(productosBean.getACTIVO());
                            ObjBean.setCOSTO_PROMEDIO(productosBean.getCOSTO_PROMEDIO());
                            ObjBean.setPRECIO_BASE(productosBean.getPRECIO_BASE());
                            ObjBean.setGENERA_BACK_ORDER(productosBean.getGENERA_BACK_ORDER());
                            ObjBean.setACEPTA_DEVOLUCION(productosBean.getACEPTA_DEVOLUCION());
                            ObjBean.setES_COMBO(productosBean.getES_COMBO());
                            ObjBean.setPESO(productosBean.getPESO());
                            ObjBean.setUNIDAD_PESO(productosBean.getUNIDAD_PESO());
                            ObjBean.setVOLUMEN(productosBean.getVOLUMEN());
                            ObjBean.setUNIDAD_VOLUMEN(productosBean.getUNIDAD_VOLUMEN());
                            ObjBean.setACEPTA_MEZCLA(productosBean.getACEPTA_MEZCLA());
                            ObjBean.setTIPO_PRODUCTO(productosBean.getTIPO_PRODUCTO());
                            ObjBean.setAPLICA_IMPUESTO1(productosBean.getAPLICA_IMPUESTO1());
                            ObjBean.setAPLICA_IMPUESTO2(productosBean.getAPLICA_IMPUESTO2());
                            ObjBean.setAPLICA_IMPUESTO3(productosBean.getAPLICA_IMPUESTO3());
                            ObjBean.setAPLICA_IMPUESTO4(productosBean.getAPLICA_IMPUESTO4());
                            ObjBean.setMODIFICADO_POR(productosBean.getMODIFICADO_POR());
                            ObjBean.setCAMBIAR_PRECIO(productosBean.getCAMBIAR_PRECIO());
                            ObjBean.setPRECIO_MINIMO(productosBean.getPRECIO_MINIMO());
                            productosDao.save(ObjBean);
                        }else{
                            ProductosBean bean = new ProductosBean();
                            bean.setPRODUCTO(productosBean.getPRODUCTO());
                            bean.setPRODUCTO_ERP(productosBean.getPRODUCTO_ERP());
                            bean.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
                            bean.setMULTIEMPRESA(productosBean.getMULTIEMPRESA());
                            bean.setDESCRIPCION(productosBean.getDESCRIPCION());
                            bean.setDESCRIPCION_CORTA(productosBean.getDESCRIPCION_CORTA());
                            bean.setUNIDAD_INVENTARIO(productosBean.getUNIDAD_INVENTARIO());
                            bean.setCLASIFICACION1(productosBean.getCLASIFICACION1());
                            bean.setCLASIFICACION2(productosBean.getCLASIFICACION2());
                            bean.setACTIVO(productosBean.getACTIVO());
                            bean.setCOSTO_PROMEDIO(productosBean.getCOSTO_PROMEDIO());
                            bean.setPRECIO_BASE(productosBean.getPRECIO_BASE());
                            bean.setGENERA_BACK_ORDER(productosBean.getGENERA_BACK_ORDER());
                            bean.setACEPTA_DEVOLUCION(productosBean.getACEPTA_DEVOLUCION());
                            bean.setES_COMBO(productosBean.getES_COMBO());
                            bean.setPESO(productosBean.getPESO());
                            bean.setUNIDAD_PESO(productosBean.getUNIDAD_PESO());
                            bean.setVOLUMEN(productosBean.getVOLUMEN());
                            bean.setUNIDAD_VOLUMEN(productosBean.getUNIDAD_VOLUMEN());
                            bean.setACEPTA_MEZCLA(productosBean.getACEPTA_MEZCLA());
                            bean.setTIPO_PRODUCTO(productosBean.getTIPO_PRODUCTO());
                            bean.setAPLICA_IMPUESTO1(productosBean.getAPLICA_IMPUESTO1());
                            bean.setAPLICA_IMPUESTO2(productosBean.getAPLICA_IMPUESTO2());
                            bean.setAPLICA_IMPUESTO3(productosBean.getAPLICA_IMPUESTO3());
                            bean.setAPLICA_IMPUESTO4(productosBean.getAPLICA_IMPUESTO4());
                            bean.setMODIFICADO_POR(productosBean.getMODIFICADO_POR());
                            bean.setCAMBIAR_PRECIO(productosBean.getCAMBIAR_PRECIO());
                            bean.setPRECIO_MINIMO(productosBean.getPRECIO_MINIMO());
                            productosDao.save(bean);
                        }
                    }
                    ////////////////////// FIN CARGA PRODUCTOS //////////////////////////

                    ////////////////////// INICIO CARGA CLIENTES //////////////////////////
                    ClientesDao clientesDao = new ClientesDao();
                    // Called once, before any client is merged. Clients that are missing from the
                    // response are never touched by the loop below, so they keep whatever state
                    // this call leaves them in.
                    clientesDao.SetEstadoClientes();
                    for(ClientesBean clientesBean:clientes){
                        // Clients are matched by CLIENTE_ERP. Two entries in the response with the
                        // same CLIENTE_ERP both land on one row, and the later entry's values win.
                        ClientesBean ObjBean = clientesDao.getByCliente(clientesBean.getCLIENTE_ERP());
                        if (ObjBean != null){
                            ObjBean.setCLIENTE(clientesBean.getCLIENTE());
                            ObjBean.setMULTIEMPRESA(clientesBean.getMULTIEMPRESA());
                            ObjBean.setCLIENTE_ERP(clientesBean.getCLIENTE_ERP());
                            ObjBean.setCLIENTE_USUARIO(clientesBean.getCLIENTE_USUARIO());
                            ObjBean.setNOMBRE(clientesBean.getNOMBRE());
                            ObjBean.setNOMBRE_COMERCIAL(clientesBean.getNOMBRE_COMERCIAL());
                            ObjBean.setIDENTIFICACION_TRIBUTARIA(clientesBean.getIDENTIFICACION_TRIBUTARIA());
                            ObjBean.setLATITUD(clientesBean.getLATITUD());
                            ObjBean.setLONGITUD(clientesBean.getLONGITUD());
                            ObjBean.setTELEFONO(clientesBean.getTELEFONO());
                            ObjBean.setFOTO(clientesBean.getFOTO());
                            // A client that comes back from the server gets LOCAL 0. SALDO,
                            // SEMANA, DIA, SECUENCIA, NUEVO, VISITADO, CLASIFICACION2 and
                            // CLASIFICACION5 are not copied on this branch, so an existing client
                            // keeps its stored values for them; CLASIFICACION1 is refreshed at the
                            // end.
                            ObjBean.setLOCAL(0);
                            ObjBean.setACTIVO(clientesBean.getACTIVO());
                            ObjBean.setAPROBADO(clientesBean.getAPROBADO());
                            ObjBean.setLIMITE_CREDITO(clientesBean.getLIMITE_CREDITO());
                            ObjBean.setESTADO(clientesBean.getESTADO());
                            ObjBean.setPEDIR_AUTORIZACION(clientesBean.getPEDIR_AUTORIZACION());
                            ObjBean.setVENDEDOR_ASIGNADO(clientesBean.getVENDEDOR_ASIGNADO());
                            ObjBean.setCODIGO_POSTAL(clientesBean.getCODIGO_POSTAL());
                            ObjBean.setEXENTO_PEDIDO_MINIMO(clientesBean.getEXENTO_PEDIDO_MINIMO());
                            ObjBean.setES_CORPORATIVO(clientesBean.getES_CORPORATIVO());
                            ObjBean.setCUSTOM1(clientesBean.getCUSTOM1());
                            ObjBean.setCUSTOM2(clientesBean.getCUSTOM2());
                            ObjBean.setCUSTOM3(clientesBean.getCUSTOM3());
                            ObjBean.setCUSTOM4(clientesBean.getCUSTOM4());
                            ObjBean.setCUSTOM5(clientesBean.getCUSTOM5());
                            ObjBean.setCUSTOM6(clientesBean.getCUSTOM6());
                            ObjBean.setCUSTOM8(clientesBean.getCUSTOM8());
                            ObjBean.setCUSTOM9(clientesBean.getCUSTOM9());
                            ObjBean.setCREADO_POR(clientesBean.getCREADO_POR());
                            ObjBean.setMODIFICADO_POR(clientesBean.getMODIFICADO_POR());
                            ObjBean.setDIRECCION(clientesBean.getDIRECCION());
                            ObjBean.setDIAS_CREDITO(clientesBean.getDIAS_CREDITO());

                            ObjBean.setAPLICA_IMPUESTO1(clientesBean.getAPLICA_IMPUESTO1());
                            ObjBean.setAPLICA_IMPUESTO2(clientesBean.getAPLICA_IMPUESTO2());
                            ObjBean.setEXENTO_RETENCION(clientesBean.getEXENTO_RETENCION());
                            ObjBean.setEXENTO_PERCEPCION(clientesBean.getEXENTO_PERCEPCION());

                            ObjBean.setBLOQUEO_VENTASCONTADO_MOROSO(clientesBean.getBLOQUEO_VENTASCONTADO_MOROSO());
                            ObjBean.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
                            ObjBean.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());
                            ObjBean.setPRONTOPAGO_DIASAUTORIZADOS(clientesBean.getPRONTOPAGO_DIASAUTORIZADOS());
                            ObjBean.setPRONTOPAGO_DIASDEGRACIA(clientesBean.getPRONTOPAGO_DIASDEGRACIA());
                            ObjBean.setPRONTOPAGO_PORCENTAJE(clientesBean.getPRONTOPAGO_PORCENTAJE());
                            ObjBean.setCLASIFICACION1(clientesBean.getCLASIFICACION1());

                            clientesDao.save(ObjBean);
                        }else {
                            // A client seen for the first time takes every listed field from the
                            // response, including SALDO, SEMANA, DIA, SECUENCIA, NUEVO and
                            // VISITADO. LOCAL is not set on this branch, so the new bean keeps its
                            // default value.
                            ClientesBean bean = new ClientesBean();
                            bean.setCLIENTE(clientesBean.getCLIENTE());
                            bean.setMULTIEMPRESA(clientesBean.getMULTIEMPRESA());
                            bean.setCLIENTE_ERP(clientesBean.getCLIENTE_ERP());
                            bean.setCLIENTE_USUARIO(clientesBean.getCLIENTE_USUARIO());
                            bean.setNOMBRE(clientesBean.getNOMBRE());
                            bean.setNOMBRE_COMERCIAL(clientesBean.getNOMBRE_COMERCIAL());
                            bean.setIDENTIFICACION_TRIBUTARIA(clientesBean.getIDENTIFICACION_TRIBUTARIA());
                            bean.setLATITUD(clientesBean.getLATITUD());
                            bean.setLONGITUD(clientesBean.getLONGITUD());
                            bean.setTELEFONO(clientesBean.getTELEFONO());
                            bean.setFOTO(clientesBean.getFOTO());
                            bean.setSALDO(clientesBean.getSALDO());
                            bean.setACTIVO(clientesBean.getACTIVO());
                            bean.setAPROBADO(clientesBean.getAPROBADO());
                            bean.setLIMITE_CREDITO(clientesBean.getLIMITE_CREDITO());
                            bean.setESTADO(clientesBean.getESTADO());
                            bean.setPEDIR_AUTORIZACION(clientesBean.getPEDIR_AUTORIZACION());
                            bean.setVENDEDOR_ASIGNADO(clientesBean.getVENDEDOR_ASIGNADO());
                            bean.setCODIGO_POSTAL(clientesBean.getCODIGO_POSTAL());
                            bean.setEXENTO_PEDIDO_MINIMO(clientesBean.getEXENTO_PEDIDO_MINIMO());
                            bean.setCLASIFICACION1(clientesBean.getCLASIFICACION1());
                            bean.setCLASIFICACION2(clientesBean.getCLASIFICACION2());
                            bean.setCLASIFICACION5(clientesBean.getCLASIFICACION5());
                            bean.setES_CORPORATIVO(clientesBean.getES_CORPORATIVO());
                            bean.setCUSTOM1(clientesBean.getCUSTOM1());
                            bean.setCUSTOM2(clientesBean.getCUSTOM2());
                            bean.setCUSTOM3(clientesBean.getCUSTOM3());
                            bean.setCUSTOM4(clientesBean.getCUSTOM4());
                            bean.setCUSTOM5(clientesBean.getCUSTOM5());
                            bean.setCUSTOM6(clientesBean.getCUSTOM6());
                            bean.setCUSTOM8(clientesBean.getCUSTOM8());
                            bean.setCUSTOM9(clientesBean.getCUSTOM9());
                            bean.setCREADO_POR(clientesBean.getCREADO_POR());
                            bean.setMODIFICADO_POR(clientesBean.getMODIFICADO_POR());
                            bean.setDIRECCION(clientesBean.getDIRECCION());
                            bean.setDIAS_CREDITO(clientesBean.getDIAS_CREDITO());

                            bean.setAPLICA_IMPUESTO1(clientesBean.getAPLICA_IMPUESTO1());
                            bean.setAPLICA_IMPUESTO2(clientesBean.getAPLICA_IMPUESTO2());
                            bean.setEXENTO_RETENCION(clientesBean.getEXENTO_RETENCION());
                            bean.setEXENTO_PERCEPCION(clientesBean.getEXENTO_PERCEPCION());

                            bean.setSEMANA(clientesBean.getSEMANA());
                            bean.setDIA(clientesBean.getDIA());
                            bean.setSECUENCIA(clientesBean.getSECUENCIA());
                            bean.setNUEVO(clientesBean.getNUEVO());
                            bean.setVISITADO(clientesBean.getVISITADO());

                            bean.setBLOQUEO_VENTASCONTADO_MOROSO(clientesBean.getBLOQUEO_VENTASCONTADO_MOROSO());
                            bean.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
                            bean.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(clientesBean.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());
                            bean.setPRONTOPAGO_DIASAUTORIZADOS(clientesBean.getPRONTOPAGO_DIASAUTORIZADOS());
                            bean.setPRONTOPAGO_DIASDEGRACIA(clientesBean.getPRONTOPAGO_DIASDEGRACIA());
                            bean.setPRONTOPAGO_PORCENTAJE(clientesBean.getPRONTOPAGO_PORCENTAJE());

                            clientesDao.save(bean);
                        }
                    }
                    ////////////////////// FIN CARGA CLIENTES //////////////////////////

                    ////////////////////// INICIO CARGA CLIENTES RUTA //////////////////////////

                    ClientesRutaDao clientes_rutasDao = new ClientesRutaDao();
                    for(ClientesRutaBean clientesRutaBean:clientes_rutas){

                        // Client routes are keyed by the pair CLIENTE and RUTA. Pairs in the
                        // response are updated or inserted, and rows that the response leaves out
                        // remain, because this table is never cleared here.
                        ClientesRutaBean ObjBean = clientes_rutasDao.getClienteRutaCliente(clientesRutaBean.getCLIENTE(),clientesRutaBean.getRUTA());


                        if (ObjBean != null){
                            ObjBean.setCLIENTE(clientesRutaBean.getCLIENTE());
                            ObjBean.setRUTA(clientesRutaBean.getRUTA());
                            ObjBean.setEMPRESA(clientesRutaBean.getEMPRESA());
                            ObjBean.setSECUENCIA(clientesRutaBean.getSECUENCIA());
                            ObjBean.setCREADO_POR(clientesRutaBean.getCREADO_POR());
                            clientes_rutasDao.save(ObjBean);
                        }else{
                            ClientesRutaBean bean = new ClientesRutaBean();
                            bean.setCLIENTE(clientesRutaBean.getCLIENTE());
                            bean.setRUTA(clientesRutaBean.getRUTA());
                            bean.setEMPRESA(clientesRutaBean.getEMPRESA());
                            bean.setSECUENCIA(clientesRutaBean.getSECUENCIA());
                            bean.setCREADO_POR(clientesRutaBean.getCREADO_POR());
                            clientes_rutasDao.save(bean);
                        }
                    }

                    ////////////////////// FIN CARGA CLIENTES RUTA //////////////////////////

                    ////////////////////// INICIO CARGA SECUENCIAS //////////////////////////
                    SecuenciasDao secuenciasDao = new SecuenciasDao();
                    // From here on, each table follows clear then insertAll. An empty list from
                    // the server leaves that table empty, and the order between tables does not
                    // matter because each one is replaced independently.
                    secuenciasDao.clear();
                    secuenciasDao.insertAll(secuencias);
                    ////////////////////// FIN CARGA SECUENCIAS //////////////////////////


                    ////////////////////// INICIO CARGA DIAS SEMANA //////////////////////////
                    DiasSemanaDao diasSemanaDao = new DiasSemanaDao();
                    diasSemanaDao.clear();
                    diasSemanaDao.insertAll(dias_semana);
                    ////////////////////// FIN CARGA DIAS SEMANA //////////////////////////

                    ////////////////////// INICIO CARGA TIPOS CLASIFICACION //////////////////////////
                    TipoClasificacionDao tipoClasificacionDao = new TipoClasificacionDao();
                    tipoClasificacionDao.clear();
                    tipoClasificacionDao.insertAll(tipos_clasificacion);
                    ////////////////////// FIN CARGA TIPOS CLASIFICACION //////////////////////////


                    ////////////////////// INICIO CARGA CONFIGURACIONES //////////////////////////
                    ConfiguracionesDao configuracionesDao = new ConfiguracionesDao();
                    configuracionesDao.clear();
                    configuracionesDao.insertAll(configuraciones);
                    ////////////////////// FIN CARGA CONFIGURACIONES //////////////////////////

                    ////////////////////// INICIO CARGA LISTAS //////////////////////////
                    ListasDao listasDao = new ListasDao();
                    listasDao.clear();
                    listasDao.insertAll(listas);
                    ////////////////////// FIN CARGA LISTAS //////////////////////////


                    ////////////////////// INICIO CARGA PRECIOS //////////////////////////
                    PreciosDao preciosDao = new PreciosDao();
                    preciosDao.clear();
                    preciosDao.insertAll(precios);
                    ////////////////////// FIN CARGA PRECIOS //////////////////////////

                    ////////////////////// INICIO CARGA OFERTAS //////////////////////////
                    OfertasDao ofertasDao = new OfertasDao();
                    ofertasDao.clear();
                    ofertasDao.insertAll(ofertas);
                    ////////////////////// FIN CARGA OFERTAS //////////////////////////

                    ////////////////////// INICIO CARGA OFERTAS DETALLES //////////////////////////
                    OfertasDetalleDao ofertasDetalleDao = new OfertasDetalleDao();
                    ofertasDetalleDao.clear();
                    ofertasDetalleDao.insertAll(ofertas_detalles);
                    ////////////////////// FIN CARGA OFERTAS DETALLES //////////////////////////


                    ////////////////////// INICIO CARGA COBRANZA RUTA //////////////////////////
                    CobranzaRutaDao cobranzaRutaDao = new CobranzaRutaDao();
                    cobranzaRutaDao.clear();
                    cobranzaRutaDao.insertAll(cobranza_rutas);
                    ////////////////////// FIN CARGA COBRANZA RUTA //////////////////////////

                    ////////////////////// INICIO CARGA RUTAS //////////////////////////
                    RutasDao rutasDao = new RutasDao();
                    rutasDao.clear();
                    rutasDao.insertAll(rutas);
                    ////////////////////// FIN CARGA RUTAS //////////////////////////

                    ////////////////////// INICIO CARGA DEVOLUCIONES //////////////////////////
                    DevolucionesDao devolucionesDao = new DevolucionesDao();
                    devolucionesDao.clear();
                    devolucionesDao.insertAll(devoluciones);
                    ////////////////////// FIN CARGA DEVOLUCIONES //////////////////////////


                    ////////////////// INICIO CARGA DESCUENTOS ///////////////////////////
                    try {

                        // If any step in this block throws, a toast shows the exception text, the
                        // remaining steps of the block are skipped, and the sync still commits.
                        // Example: a failure in descuentosProductosDao.insertAll leaves the
                        // headers refilled, the product discounts cleared and the route discounts
                        // with their old rows.
                        DescuentoEncabezadoDao descuentoEncabezadoDao = new DescuentoEncabezadoDao();
                        descuentoEncabezadoDao.clear();
                        descuentoEncabezadoDao.insertAll(descuenco_encabezado);

                        DescuentosProductosDao descuentosProductosDao = new DescuentosProductosDao();
                        descuentosProductosDao.clear();
                        descuentosProductosDao.insertAll(descuentos_productos);



                        DescuentoRutasDao descuentoRutasDao = new DescuentoRutasDao();
                        descuentoRutasDao.clear();
                        descuentoRutasDao.insertAll(descuento_ruta);
                    }catch (Exception ex){
                        Toast.makeText(MenuPrincipalController.this.getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
                    }
                    ////////////////////// FIN CARGA DESCUENTOS //////////////////////////

                    ////////////////// INICIO CARGA OFERTAS POR RUTAS , OFERTAS POR CLIENTE ///////////////////////////

                    try {

                        // Same isolation for route offers, client offers and client discounts. A
                        // failure here does not undo the discount block above and does not stop
                        // the commit.
                        OfertasRutasDao ofertasRutasDao = new OfertasRutasDao();
                        ofertasRutasDao.clear();
                        ofertasRutasDao.insertAll(ofertas_rutas);

                        OfertasClientesDao ofertasClientesDao = new OfertasClientesDao();
                        ofertasClientesDao.clear();
                        ofertasClientesDao.insertAll(ofertas_clientes);

                        DescuentosClientesDao descuentosClientesDao = new DescuentosClientesDao();
                        descuentosClientesDao.clear();
                        descuentosClientesDao.insertAll(descuentos_clientes);

                    }catch (Exception ex){
                        Toast.makeText(MenuPrincipalController.this.getApplicationContext(),ex.toString(),Toast.LENGTH_LONG).show();
                    }
                    ////////////////////// FIN CARGA OFERTAS POR RUTAS , OFERTAS POR CLIENTE //////////////////////////


                    Dao.commitExternalTransaction();
                    //Operación exitosa
                    progressDoalog.dismiss();

                    // Shown only after the commit and the dismissal of the progress dialog, so
                    // seeing it means no exception escaped the callback.
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje("Sincronización \n General \n exitosa");
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();

                }
            });
            // Both error callbacks dismiss the progress dialog first. A network error shows its
            // error detail; a string error always shows the fixed NoAutenticado text rather than
            // the message it received.
            download.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String mensaje) {
                    progressDoalog.dismiss();
                    //Error de autenticación
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });

            // Sends the request. The results reach the database only through the onComplete
            // callback registered above.
            download.GetAllArray();
        }catch (Exception ex){
            // A setup failure dismisses the dialog and returns before the order-stock download, so
            // DownloadDisponibleInventarioPedido runs only when GetAllArray returned normally.
            progressDoalog.dismiss();
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            return null;
        }
        // Called outside the callbacks rather than from onComplete, so it runs even when the
        // general download later reports an error.
        DownloadDisponibleInventarioPedido();
        return null;
    }



    /**
     * GONE removes upload_progress_content from the layout instead of only hiding it, so the
     * surrounding views reflow while it is not shown.
     */
    private void showProgressIndicator(boolean visible) {
        findViewById(R.id.upload_progress_content).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens MenuInventariosController through the Actividades singleton. The inventory button's
     * listener is its only caller in this class.
     */
    private void AbreMenuPrincipal(){
        Actividades.getSingleton(activityGlobal, MenuInventariosController.class).muestraActividad();
    }

    /**
     * The back key is consumed by returning true, so the default back action never closes this
     * screen directly. Only SI in the dialog ends it, together with the activities below it in the
     * task. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setIcon(R.drawable.logo);
            builder.setMessage("Desea salir de la aplicación?");
            builder.setPositiveButton("Si",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            MenuPrincipalController.this.finish();
                            MenuPrincipalController.this.finishAffinity();
                        }
                    });
            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                        }
                    });
            builder.show();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Treats an empty user table as a sign that no data has been synced: it shows the sync prompt
     * and returns false. If the count query throws, the exception is reported and true is
     * returned, so the gate opens.
     */
    private boolean ValidaSiHayDatos(){
        try{

            UsuariosDao dao = new UsuariosDao();
            if (dao.getTotalUsuariosEnDatabase()==0){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setMensaje("No hay datos en la base de datos\nSincronice los datos");
                dialogo.setOnAceptarDissmis(true);
                dialogo.show();
                return false;
            }
        }catch (Exception ex){
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }

        return true;
    }

    /**
     * getJornada()==0 counts as no jornada and returns false without a dialog, since the callers
     * show their own. Any nonzero value passes. A thrown exception is reported and also returns
     * true.
     */
    private boolean ValidaJornada(){

        try{
            JornadasDao dao = new JornadasDao();
            if (dao.getJornada()==0){
                return false;
            }
        }catch (Exception ex){
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }

        return true;
    }

    /**
     * Opens a jornada for the logged-in user's route from two folio rows in the cajas table. It
     * saves the jornada, posts it, then empties the local clients and client routes tables. Any
     * exception goes to Excepcion and stops the remaining steps, so a failure after the save
     * leaves the jornada stored without the tables being cleared.
     */
    private void CreaJornada(){
        try{

            UsuariosBean usuariosBean = AppBundle.getUserBean();
            int ruta = usuariosBean.getRUTA();
            CajasDao cajasDao = new CajasDao();
            CajasBean JornadaBean = cajasDao.getFolioJornada(ruta);
            CajasBean CajasBean = cajasDao.getFolioVentas(usuariosBean.getRUTA());

            // Both the sales folio and the jornada folio are needed to create the jornada. Without
            // either nothing has been saved yet, and the user is asked to sync again.
            if (CajasBean == null || JornadaBean == null){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setMensaje("La tabla cajas no tiene folios asignados, intente sincronizar nuevamente");
                dialogo.setOnAceptarDissmis(true);
                dialogo.show();
                return;
            }

            String factura_inicio = "";
            int CORRELATIVO = CajasBean.getCORRELATIVO();
            // CORRELATIVO is the number the next sale takes, so it starts the day's invoices. A
            // prefix "F" with CORRELATIVO 12 gives "F12". The value comes from the sales folio
            // (getFolioVentas), not from the jornada folio.
            factura_inicio += CajasBean.getPREFIJO() + CORRELATIVO;

            JornadaBean beanJornada = new JornadaBean();
            JornadasDao jornadasDao = new JornadasDao();

            // yyyy-MM-dd formats the date in the device's default time zone. APERTURA, CREADO_EL
            // and MODIFICADO_EL all receive this same string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fechaActual = sdf.format(new Date());


            // JORNADA takes the jornada folio's CORRELATIVO. Example: with route 7, CAJERO is 7,
            // CAJA is CAJA-7, CREADO_POR and MODIFICADO_POR are 7, and RUTA is 7.
            beanJornada.setJORNADA(JornadaBean.getCORRELATIVO());
            beanJornada.setCAJERO(String.valueOf(ruta));
            beanJornada.setCAJA("CAJA-" + ruta);
            beanJornada.setAPERTURA(fechaActual);
            // The closing fields CIERRE, FACTURA_FIN, RECIBO_INICIO and RECIBO_FIN are filled with
            // -- as placeholders, while ESTADO is ABIERTO and OCUPADA is 1.
            beanJornada.setCIERRE("--");
            beanJornada.setESTADO("ABIERTO");
            beanJornada.setFACTURA_INICIO(factura_inicio);
            beanJornada.setFACTURA_FIN("--");
            beanJornada.setRECIBO_INICIO("--");
            beanJornada.setRECIBO_FIN("--");
            beanJornada.setCREADO_POR(String.valueOf(ruta));
            beanJornada.setCREADO_EL(fechaActual);
            beanJornada.setMODIFICADO_POR(String.valueOf(ruta));
            beanJornada.setMODIFICADO_EL(fechaActual);
            beanJornada.setRUTA(usuariosBean.getRUTA());
            beanJornada.setOCUPADA(1);
            jornadasDao.save(beanJornada);

            // The post is started before the client tables are cleared, and its result is not
            // awaited. The clearing happens whether or not the server accepts the jornada.
            SincronizaJornada();
            ClientesDao clientesDao = new ClientesDao();
            clientesDao.clear();

            ClientesRutaDao daoRuta = new ClientesRutaDao();
            daoRuta.clear();
        }catch (Exception ex){

            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            return;
        }

    }

    /**
     * Posts through ServicioSincronizaJornadas with an empty success handler and no error handler
     * set here, so the user is not told the outcome. Only exceptions thrown during setup reach
     * Excepcion.
     */
    private void SincronizaJornada(){
        try {
            ServicioSincronizaJornadas sincronizaJornada = new ServicioSincronizaJornadas(activityGlobal);
            sincronizaJornada.setResponse(new ServicioSincronizaJornadas.Response() {
                @Override
                public void onComplete(String respuesta) {
                }
            });
            sincronizaJornada.postObject();
        }catch (Exception ex){
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }


    /**
     * Only hour, minute and second are set, so the milliseconds keep the current value. If 4:00
     * has already passed today, the trigger time is in the past and AlarmManager fires the first
     * alarm right away. Example: called at 10:30, the alarm fires almost at once, and the next one
     * is due at 4:00 the next day.
     */
    private void setAlarm()
    {
        Log.d(TAG, "AlarmReceiver set");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 4);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Starts at 4:00 today and repeats daily. The platform may
        // deliver repeating alarms later than the requested interval.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Cancels the alarms registered with pendingIntent, then calls setBootReceiverEnabled with the
     * disabled component state.
     */
    private void cancelAlarm(){
        Log.d(TAG, "AlarmReceiver cancelled");
        alarmManager.cancel(pendingIntent);

        setBootReceiverEnabled(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    /**
     * Runs the automatic update and the new-client upload. Then, if the session has remember set,
     * it clears the flag, saves the session and finishes this activity. It uses finish alone, so
     * activities below this one in the task stay open.
     */
    private void setBootReceiverEnabled(int componentEnablesState)
    {
        new  ActualizarAutomatico(MenuPrincipalController.this, "ACTUALIZAR_To").init();
        LoadClientes();

        SesionBean sesionBean = new SesionDao().getUsuarioSesion();
        SesionDao sesionDao = new SesionDao();
        if(sesionBean.getRemember()){
            sesionBean.setRemember(false);
            sesionDao.saveSesion(sesionBean);
            finish();
        }
    }


    /**
     * Replaces the order-availability table with the downloaded list inside its own external
     * transaction, so an empty list leaves the table empty. Errors open a dialog with either the
     * error detail or the message received. It returns null on every path.
     */
    private Object DownloadDisponibleInventarioPedido(){
        try{
            ServicioDownloadInventarioPedidos download = new ServicioDownloadInventarioPedidos(activityGlobal);
            download.setResponse(new ServicioDownloadInventarioPedidos.Response() {

                @Override
                public void onComplete(List<DisponibilidadInventarioPedidosBean> disponibilidad_pedidos) {

                    // Read at the start of the callback before the transaction begins; nothing
                    // later in the callback refers to it.
                    UsuariosBean usuariosBean = AppBundle.getUserBean();

                    Dao.beginExternalTransaction();


                    ////////////////////// INICIO CARGA DISPONIBLE INVENTARIO PEDIDO //////////////////////////
                    DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();
                    disponibilidadInventarioPedidosDao.clear();
                    disponibilidadInventarioPedidosDao.insertAll(disponibilidad_pedidos);


                    Dao.commitExternalTransaction();
                }
            });
            download.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String mensaje) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(mensaje);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            // Starts the request only after both callbacks are set. A setup exception goes to
            // Excepcion and the method returns null.
            download.Get();
        }catch (Exception ex){

            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            return null;
        }
        return null;
    }
}
