/*
 * Final screen of a sale: it holds the ticket text received in PARAM_1, lets the user print it on
 * a Zebra printer, and closes the sale flow. On creation it also starts sending route inventory to
 * the server when a network is available, or shows a custom "no internet" toast otherwise.
 * Printing and finishing each go through a confirmation dialog whose accept runnable does the
 * work. The back key is swallowed, so leaving the screen goes through the Finish button.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioEnviaInventarioRuta;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImpresionVentaController extends CustomController {

    private Button buttonImprimir;
    private Button buttonFinalizar;
    private String ticket;
    ZEBRA_ImpresoraController controladorImpresora;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs first so the ticket is read and the buttons are wired before the inventory
        // sync starts.
        init();
        SincronizaInventario();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_impresion_ventas);
        initButtons();
        initParametros();
    }

    @Override
    protected void initEdittext() {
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
    protected void initTextviews() {
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        // If the extra is missing the ticket is null, and printing then fails at getBytes with an
        // exception caught by the print runnable's handler.
        ticket = intent.getStringExtra(Actividades.PARAM_1);
    }

    @Override
    protected void initVariablesGlobales() {
    }

    @Override
    protected void initButtons() {
        buttonImprimir = (Button) findViewById(R.id.impresion_view_button_imprimir);
        buttonImprimir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje(getString(R.string.ImprimirDocumento));
                // The printer work happens only when the user accepts the dialog; cancelling just
                // dismisses it.
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The controller comes from a singleton, and its reference is kept in
                            // a field that is reassigned on each print.
                            controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);

                            // Connecting sits outside the inner try, so if the connection fails no
                            // disconnect is attempted and the error goes straight to the outer
                            // catch.
                            controladorImpresora.ZEBRA_Conectar_Impresora();
                            try {
                                // getBytes with no argument uses the platform default charset,
                                // which is UTF-8 on Android.
                                byte[] buffer = ticket.getBytes();
                                controladorImpresora.ZEBRA_Imprimir_Ticket(buffer);
                            } finally {
                                // The finally block disconnects even when printing throws, before
                                // the exception reaches the outer catch.
                                controladorImpresora.ZEBRA_Desconectar_Impresora();
                            }

                        } catch (Exception ex) {
                            // Any failure from getting the singleton, connecting, printing or
                            // disconnecting ends up here and is passed to the shared exception
                            // handler with this activity.
                            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                        }
                    }
                });
                dialogo.show();
            }
        });
        buttonFinalizar = (Button) findViewById(R.id.impresion_view_button_terminar);
        buttonFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje("Finalizar con la venta");
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        // Finishes this screen, then calls the CustomController method for the
                        // activity stack.
                        ImpresionVentaController.this.finish();
                        ImpresionVentaController.this.finishActivitiesFromStack();
                    }
                });
                dialogo.show();
            }
        });

    }

    private void ConectaImpresora() {
        try {
            ImpresoraDao ImpresoraDao = new ImpresoraDao();
            ImpresoraBean imp = ImpresoraDao.getImpresoraEstablecida();

            if (imp == null) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();
            } else {

                String macAddress = imp.getMac_address();
            }

        } catch (Exception ex) {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void SincronizaInventario() {

        try {
            // The sync is attempted once, only when a network is reported available at creation
            // time.
            if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {

                ServicioEnviaInventarioRuta EnviaInventario = new ServicioEnviaInventarioRuta(activityGlobal);
                // Both callbacks are empty, so the server response does not change this screen.
                EnviaInventario.setOnSuccess(new Servicio.ResponseOnSuccess() {
                    @Override
                    public void onSuccess(JSONArray mensaje) throws JSONException {

                    }

                    @Override
                    public void onSuccessObject(JSONObject mensaje) throws Exception {

                    }
                });
                // postObject is the call that sends the request; everything before it only
                // configures the service.
                EnviaInventario.postObject();
            } else {
                // The offline toast uses a custom layout with a wifi-off icon and the sin_internet
                // string, shown centered vertically for the long duration.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                        (ViewGroup) findViewById(R.id.toast_layout_root));

                ImageView image = (ImageView) layout.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_signal_wifi_off);
                TextView tv = (TextView) layout.findViewById(R.id.text);
                tv.setText(getString(R.string.sin_internet));

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                // No retry is scheduled here; the sale screen stays usable without the sync.
                return;
            }


        } catch (Exception ex) {
            // Exceptions thrown while checking the network, setting up the service or building the
            // toast are handed to the shared handler, and the screen stays open.
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back consumes the key, so the screen cannot be left that way; other
        // keys return false, reported as unhandled without calling the base implementation.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return false;

    }

}
