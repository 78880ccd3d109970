/*
 * Shows the collections menu screen. Creating it sets the layout, builds a three-entry
 * RecyclerView menu and asks the user to switch Bluetooth on if it is off. Each resume starts an
 * automatic update when a network is available. The first entry checks the route's receipt number
 * range before opening the client list, the second opens the reprint screen, and the third counts
 * unsynced payments, asks for confirmation and posts them through ServicioSincronizaCobranza
 * behind a blocking progress dialog. Every message dialog is assigned to the inherited dialogo
 * field, so each new one replaces the reference to the previous one.
 */
package com.lannovik.myposmaya.controllers.cobranza;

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
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranza;
import com.lannovik.myposmaya.controllers.ActualizarAutomatico;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.rvadaptadores.MenuCobranzaAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMC;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Menu activity built on CustomController's init hooks; only init and initListviews do work here,
 * the other hooks stay empty.
 */
public class MenuCobranzaController extends CustomController {

    /**
     * Stays null on devices without Bluetooth, because getDefaultAdapter returns null there; both
     * branches in onCreate check for that.
     */
    private BluetoothAdapter myBluetoothAdapter;
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so the layout and the menu list exist before any Bluetooth prompt appears
        // over them.
        init();

        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Pide encender el Bluetooth si esta apagado
        if (myBluetoothAdapter != null && !myBluetoothAdapter.isEnabled()) {
            // Starts the system dialog that asks the user to enable Bluetooth, using request code
            // 0.
            Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(turnOn, 0);
        } else if (myBluetoothAdapter != null) {
            // Shown only when Bluetooth is already on; a device without Bluetooth gets no message
            // at all.
            Toast.makeText(getApplicationContext(), "Bluetooth ON", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception from the network check or the update is logged and swallowed, so
            // resuming the screen never fails because of it.
            if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal))
                new ActualizarAutomatico(this, "ACTUALIZAR_To").init();
        } catch (Exception e) {
            Log.w("error", "error d windos");
        }

    }


    /**
     * Empty overrides kept only because CustomController declares these hooks.
     */
    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {
    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void init() {
        // The layout must be set before initListviews, since it looks up
        // recyclerView_menu_cobranza in this content view.
        setContentView(R.layout.activity_menu_cobranza);
        initListviews();
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initListviews() {
        // Entry order is the position the click switch below relies on: 0 is new payment, 1 is the
        // payment list, 2 is sync. Reordering these lines requires changing the switch cases too.
        List<ItemsMC> myDataset = new ArrayList<>();
        myDataset.add(new ItemsMC(R.drawable.ic_cobranza, "COBRANZA", "NUEVA ABONO", "Genera abonos a multiples documentos"));
        myDataset.add(new ItemsMC(R.drawable.ic_reporte_ventas, "LISTADO COBROS", "CONSULTA COBROS", "Reimpresión de abonos"));
        myDataset.add(new ItemsMC(R.drawable.ic_cloud_upload, "SINCRONIZACIÓN", "SINCRONIZA ABONOS", "Solo se contemplan abonos confirmados"));

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView_menu_cobranza);
        // Tells RecyclerView that item changes will not resize the list, which holds because the
        // dataset is fixed at three entries.
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activityGlobal);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MenuCobranzaAdapter(myDataset, new MenuCobranzaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        try {
                            UsuariosBean usuariosBean = AppBundle.getUserBean();
                            CajasDao cj = new CajasDao();
                            // Gets the cash box holding the receipt number range for the logged-in
                            // user's route.
                            CajasBean caja = cj.getFolioRecibosCXC(usuariosBean.getRUTA());
                            // Blocks new payments once the next number passes the end of the
                            // range. For example, CORRELATIVO 101 with NUMERO_FIN 100 shows the
                            // dialog, while 100 with 100 still allows the last receipt.
                            if (caja.getCORRELATIVO() > caja.getNUMERO_FIN()) {
                                Dialogo dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.setMensaje("No existen correlativos disponibles para realizar un pago\nContacte a su administrador");
                                dialogo.show();
                            } else {
                                HashMap<String, String> hmParams = new HashMap<>();
                                // The client list receives "COBRANZA" as PARAM_1, so it opens for
                                // taking payments.
                                hmParams.put(Actividades.PARAM_1, "COBRANZA");
                                Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(hmParams);
                            }
                        } catch (Exception e) {
                            // Any failure while reading the user or the cash box ends up here
                            // instead of opening the next screen.
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                        break;
                    case 1:
                        Actividades.getSingleton(activityGlobal, ReimpresionAbonosController.class).muestraActividad();
                        break;
                    case 2:
                        ValidaSiHayCobros();
                        // Called right after the confirmation dialog is requested, whether or not
                        // there are pending payments.
                        showKeyboard();
                        break;
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Asks before syncing, and only when the DAO reports at least one payment not yet synced.
     */
    private void ValidaSiHayCobros() {
        try {
            CobranzaDao cobranzaDao = new CobranzaDao();
            // A count of zero, or anything lower, shows an information dialog and returns without
            // offering a sync.
            if (cobranzaDao.getTotalCountCobranzaNotSinc() <= 0) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No existen cobros pendientes de sincronizar");
                dialogo.show();
                return;
            }
            dialogo = new Dialogo(activityGlobal);
            dialogo.setMensaje(getString(R.string.Seguro_sincronizar_cobranza));
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setOnCancelarDissmis(true);
            // Only accepting starts the sync; cancelling just closes the dialog.
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    SincronizaCobranza();
                }
            });
            dialogo.show();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

    }

    /**
     * Sends the pending payments to the server and reports the result in a dialog.
     */
    private void SincronizaCobranza() {

        // Checks the network before creating the progress dialog, so there is nothing to dismiss
        // when the device is offline.
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();
            // Inflates a custom toast view with a no-signal icon and the no-internet text, shown
            // centred on screen.
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView imageView = layout.findViewById(R.id.image);
            imageView.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(this.getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        // Not cancelable, so it blocks the screen until one of the callbacks below, or the catch
        // block, dismisses it.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronizando cobranza...");
        progressDoalog.show();
        try {
            ServicioSincronizaCobranza servicio = new ServicioSincronizaCobranza(activityGlobal, null);
            servicio.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError mensaje) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(mensaje.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String mensaje) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(MenuCobranzaController.this.getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();

                }
            });
            servicio.setResponseCobranza(new ServicioSincronizaCobranza.Response() {
                @Override
                public void onComplete(String id) {
                    try {
                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setMensaje(activityGlobal.getString(R.string.CobrosSincronizados));
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onTransaction(String id) {

                }
            });
            // Starts the request; results arrive later through the callbacks registered above.
            servicio.postObject();
        } catch (Exception e) {
            // Dismisses the progress dialog here when building or starting the request throws,
            // because no callback would close it then.
            progressDoalog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private void showProgressIndicator(boolean b) {
        // True shows the upload progress view; false removes it from the layout entirely with
        // GONE, rather than just hiding it.
        findViewById(R.id.upload_progress_content).setVisibility(b ? View.VISIBLE : View.GONE);
    }



}
