/*
 * Print screen for a finished order: the ticket text arrives in the PARAM_1 extra and can be sent
 * to a Zebra printer after confirmation. Each print fetches the printer singleton, connects, sends
 * the ticket bytes and disconnects in a finally block; any exception goes to the Excepcion
 * singleton. The finish button, also behind a confirmation dialog, closes this activity and calls
 * the inherited finishActivitiesFromStack. The back key is swallowed, so the finish button is the
 * way out.
 */
package com.lannovik.myposmaya.controllers.pedidos;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;

/******** IMPRIMIR PEDIDOS *********/
public class ImpresionPedidosController extends CustomController {
    /**
     * Reassigned from the singleton on each accepted print.
     */
    ZEBRA_ImpresoraController controladorImpresora;
    /**
     * Null if the PARAM_1 extra is missing; then getBytes throws, the finally still disconnects,
     * and the outer catch reports it.
     */
    private String ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        // The layout must be set before initButtons looks up the buttons.
        setContentView(R.layout.activity_impresion_pedidos);
        initButtons();
        // Running after initButtons is fine, because the ticket is only read when a print is
        // accepted.
        initParametros();
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        ticket = intent.getStringExtra(Actividades.PARAM_1);
    }

    @Override
    protected void initButtons() {
        Button btn_imprimir = findViewById(R.id.impresion_pedidos_view_button_imprimir);
        btn_imprimir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje(getString(R.string.ImprimirDocumento));
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            // Connection happens per print, not once when the screen opens.
                            controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                            controladorImpresora.ZEBRA_Conectar_Impresora();
                            try
                            {
                                // String.getBytes uses the platform default charset, UTF-8 on
                                // Android.
                                byte[] bytes = ticket.getBytes();
                                controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            }
                            finally
                            {
                                // Runs whether printing succeeds or throws, so the printer is
                                // released before the error is processed.
                                controladorImpresora.ZEBRA_Desconectar_Impresora();
                            }
                        }
                        catch (Exception ex)
                        {
                            // Errors from connecting, printing or disconnecting all end up here.
                            Excepcion excepcion = Excepcion.getSingleton(ex);
                            excepcion.procesaExcepcion(activityGlobal);
                        }
                    }
                });
                dialogo.show();
            }
        });

        Button btn_terminarPedido = findViewById(R.id.impresion_pedido_view_button_terminar);
        btn_terminarPedido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje(getString(R.string.FinalizarPedido));
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        // Closes this activity first, then the inherited call closes the other
                        // activities it tracks.
                        finish();
                        finishActivitiesFromStack();
                    }
                });

                dialogo.show();
            }
        });
    }

    /**
     * Checks that a printer MAC address is stored and shows a message when it is not.
     */
    private void ConectaImpresora(){
        String aux = "";
        try
        {
            // La MAC de la impresora está en la base de datos?
            ImpresoraDao impresoraDao = new ImpresoraDao();
            aux = impresoraDao.getImpresoraEstablecida().getMac_address();
            // A null MAC means no printer is configured; a null printer record instead throws and
            // lands in the catch with the generic printer error.
            if ( aux == null ) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();
            }
      }
      catch(Exception ex)
      {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back; other keys return false without calling the superclass
        // handler.
        if(keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return false;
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

}
