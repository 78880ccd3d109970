/*
 * Activity that shows a three-entry visits menu: register a new visit, list recorded visits, and
 * upload unsynced visits. On creation it builds the menu and asks the user to turn Bluetooth on if
 * it is off, and each resume with network access starts an ActualizarAutomatico update. Syncing
 * runs in a fixed order: VerificaSiHayVisitas counts pending visits and asks for confirmation,
 * then SincronizaVisitas checks connectivity, shows a progress dialog and posts through
 * ServicioSincronizaVisitas. The service callbacks mark rows in VisitasDao and report through the
 * dialogo field, which every message reuses.
 */
package com.lannovik.myposmaya.controllers.visitas;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVisitas;
import com.lannovik.myposmaya.controllers.ActualizarAutomatico;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.rvadaptadores.MenuVisitasAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMenuVisitas;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuVisitasController extends CustomController {
    /**
     * Menu adapter, built once in initListviews and attached to the RecyclerView.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Stays null on a device without Bluetooth, so onCreate checks for null before every use.
     */
    private BluetoothAdapter myBluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs first so the layout and menu exist before the Bluetooth enable request is
        // shown over them.
        init();
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If an adapter exists but is off, the system enable prompt is started with request code
        // 0; the toast appears only when it is already on, and a device without Bluetooth gets
        // neither.
        if (myBluetoothAdapter != null && !myBluetoothAdapter.isEnabled()) {
            Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(turnOn, 0);
        } else if (myBluetoothAdapter != null) {
            Toast.makeText(getApplicationContext(), "Bluetooth ON", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This runs on every return to the foreground, so the automatic update can start many
            // times per session; any exception is only logged as a warning, which keeps the menu
            // usable.
            if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal))
                new ActualizarAutomatico(this, "ACTUALIZAR_To").init();

        } catch (Exception ex) {
            Log.w("error", "error d windos");
        }
    }

    /**
     * This and the other empty init hooks do nothing here; init only calls initListviews.
     */
    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void init() {
        // The content view must be set before initListviews, because findViewById needs the
        // inflated layout.
        setContentView(R.layout.activity_menu_visitas);
        initListviews();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initListviews() {
        // The order of the items fixes the positions used by the click switch below (0 new visit,
        // 1 list, 2 sync), so reordering them means changing the cases too.
        List<ItemsMenuVisitas> list = new ArrayList<>();
        list.add(new ItemsMenuVisitas(R.drawable.ic_visitas, "Visitas", "Registrar nueva visita", ""));
        list.add(new ItemsMenuVisitas(R.drawable.ic_reporte_ventas, "Lista de Visitas", "Consultas visitas registradas", ""));
        list.add(new ItemsMenuVisitas(R.drawable.ic_cloud_upload, "Sincronización", "Sincronizar visitas confirmadas", ""));
        RecyclerView recyclerView = findViewById(R.id.recyclerView_menu_visitas);
        // The menu always has exactly three items, so the list size never changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(activityGlobal);
        recyclerView.setLayoutManager(llm);
        mAdapter = new MenuVisitasAdapter(list, new MenuVisitasAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                switch (position) {
                    case 0:
                        try {
                            UsuariosBean usuariosBean = AppBundle.getUserBean();
                            // The folio range is read for the logged-in user's route; a null user
                            // or null result throws and reaches the catch below.
                            CajasBean caja = new CajasDao().getFolioVisitas(usuariosBean.getRUTA());

                            // The range counts as exhausted only when the next number is past the
                            // last one: with NUMERO_FIN 500, CORRELATIVO 500 still opens the
                            // client list, but 501 shows the dialog and returns.
                            if (caja.getCORRELATIVO() > caja
                                    .getNUMERO_FIN()) {
                                Dialogo dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.setMensaje("No existen correlativos disponibles para realizar la factura\nContacte a su administrador");
                                dialogo.show();
                                return;
                            }

                            HashMap<String, String> datos = new HashMap<>();
                            // PARAM_1 set to "VISITAS" is passed to the client-by-route list so it
                            // knows which flow opened it.
                            datos.put(Actividades.PARAM_1, "VISITAS");
                            Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(datos);
                        } catch (Exception ex) {
                            // Any failure while reading the folio or starting the activity goes to
                            // the shared exception handler instead of crashing the menu.
                            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                        }
                        break;
                    case 1:
                        Actividades.getSingleton(activityGlobal, ListaVisitasController.class).muestraActividad();
                        break;
                    case 2:
                        VerificaSiHayVisitas();
                        showKeyboard();
                        break;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    private void VerificaSiHayVisitas() {
        try {
            // If the pending count is zero or less, only an info dialog is shown; otherwise
            // nothing is sent until the user presses Aceptar on the confirmation.
            if (new VisitasDao().getTotalCountVisitasNotSinc() <= 0) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No existen visitas pendientes de sincronizar");
                dialogo.show();
                return;
            }

            dialogo = new Dialogo(activityGlobal);
            dialogo.setMensaje(getString(R.string.DeseaContinuarlSincronizacionVisitas));
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    SincronizaVisitas();
                }
            });
            dialogo.show();
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    private void SincronizaVisitas() {
        // When offline, a custom centered toast is inflated and the method returns before the
        // progress dialog is created, so no dialog is left open.
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));
            ImageView circularly = (ImageView) layout.findViewById(R.id.image);
            circularly.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }

        // The dialog is final so that the callbacks can dismiss it; the error callbacks, both
        // branches of onComplete and the outer catch each dismiss it.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setMessage("Sincronizando VISITAS...");
        progressDoalog.show();

        try {
            ServicioSincronizaVisitas servicio = new ServicioSincronizaVisitas(activityGlobal, null);
            // Two overloads report failures: one shows the networking library's error detail and
            // the other shows a message string returned by the service.
            servicio.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    progressDoalog.dismiss();
                    showProgressIndicator(false);
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(final String mensajeServicio) {
                    progressDoalog.dismiss();
                    showProgressIndicator(false);
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(mensajeServicio);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicio.setResponse(new ServicioSincronizaVisitas.Response() {
                @Override
                public void onTransaction(String mensjae) {
                    try {
                        // Pending visit transactions are marked "OK" as the service reports them;
                        // the progress dialog stays open until onComplete.
                        new VisitasDao().updateTransactionVentasNotSinc("OK");
                    } catch (Exception ex) {
                        showProgressIndicator(false);
                        Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String mensjae) {
                    try {
                        // The indicator is hidden before the database update, so it is already
                        // hidden if updateVisitasToSinc throws.
                        showProgressIndicator(false);
                        // Visits are marked synced with "OK" only after the service reports
                        // completion, so a failed upload leaves them pending and counted by
                        // VerificaSiHayVisitas.
                        new VisitasDao().updateVisitasToSinc("OK");
                        progressDoalog.dismiss();

                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setMensaje(activityGlobal.getString(R.string.VisitasSincronizadas));
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    } catch (Exception ex) {
                        progressDoalog.dismiss();
                        showProgressIndicator(false);
                        Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                    }
                }
            });
            // postObject starts the request and the callbacks above finish the work; the outer
            // catch only covers exceptions thrown while building or starting the request.
            servicio.postObject();
        } catch (Exception ex) {
            progressDoalog.dismiss();
            showProgressIndicator(false);
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    private void showProgressIndicator(boolean status) {
        // GONE, not INVISIBLE, so the hidden upload area takes no space; in this class it is only
        // ever called with false.
        findViewById(R.id.upload_progress_content).setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
