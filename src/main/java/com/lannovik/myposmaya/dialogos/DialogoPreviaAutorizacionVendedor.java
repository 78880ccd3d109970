/*
 * Asks for a user name and password and runs the caller's stored action only when the NIVEL_2
 * seller login check accepts them. It inflates its own layout, whose user and password fields use
 * the ids ending in 1, while the buttons keep the shared ids. Back and outside touches are ignored
 * because of setCancelable(false). A rejected login shows the invalid-user Dialogo and keeps the
 * prompt open; success or an exception dismisses it.
 */
package com.lannovik.myposmaya.dialogos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.utils.Excepcion;

public class DialogoPreviaAutorizacionVendedor extends Dialog {

    private EditText edittext_password;

    private Activity activity;

    private Runnable runnableAceptar;

    private int respuesta;

    private Button buttonCancelar;
    private Button buttonAceptar;

    /**
     * The layout and listeners are set up here; tipo is captured by the accept listener and is the
     * only thing that chooses the seller check.
     */
    public DialogoPreviaAutorizacionVendedor(Context context, final Tipo tipo) {
        super(context);
        if (context instanceof Activity) {
            // Kept only for the exception handler; it stays null when the context is not an
            // activity.
            activity = (Activity) context;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_previa_autorizacion_vendedor);

        // The ids here end in 1 and must match the seller layout; the ids of the shared
        // authorization layout would not be found in it.
        edittext_password = ((EditText) findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password1));
        setCancelable(false);
        buttonCancelar = ((Button) findViewById(R.id.dialog_basic_previa_aurotizacion_view_button_cancelar));
        buttonCancelar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonAceptar = ((Button) findViewById(R.id.dialog_basic_previa_aurotizacion_view_butto_aceptar));
        buttonAceptar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText edittextUsuario = (EditText) DialogoPreviaAutorizacionVendedor.this.findViewById(R.id.dialog_basic_previa_autorizacion_edittext_usuario1);
                String usuario = edittextUsuario.getText().toString();

                String password = ((EditText) DialogoPreviaAutorizacionVendedor.this.findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password1)).getText().toString();
                try {
                    UsuariosDao usuariosDao = new UsuariosDao();
                    usuariosDao.list();

                    // Only NIVEL_2 can be authorized here; any other level is rejected
                    boolean esUsuarioValido = false;

                    // NIVEL_1 reaches default, so esUsuarioValido stays false and the invalid-user
                    // message appears for any input.
                    switch (tipo) {


                        case NIVEL_2:
                            esUsuarioValido = usuariosDao.loginVENDEDOR(usuario, password);
                            break;
                        default:
                            break;
                    }

                    if (!esUsuarioValido) {
                        Dialogo dialogo = new Dialogo(DialogoPreviaAutorizacionVendedor.this.getContext());
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setMensaje(DialogoPreviaAutorizacionVendedor.this.getContext().getString(R.string.Usuario_invalido));
                        dialogo.show();
                        // Returning skips the dismiss below, so the seller can retype and press
                        // accept again.
                        return;

                    } else {
                        // The stored action runs directly, so setRunnableAceptar must be called
                        // before the dialog can be accepted.
                        runnableAceptar.run();

                    }

                } catch (Exception e) {
                    // Errors from the DAO or the action go to the shared Excepcion handler; the
                    // dialog is dismissed afterwards either way.
                    Excepcion excepcion = Excepcion.getSingleton(e);
                    excepcion.procesaExcepcion(activity);

                }

                dismiss();


            }
        });
    }

    public void setRunnableAceptar(Runnable r) {
        this.runnableAceptar = r;
    }

    public enum Tipo{
        NIVEL_1,
        NIVEL_2,
    }
}
