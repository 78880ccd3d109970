/*
 * Asks for a user name and password and runs the caller's stored action only when the NIVEL_3
 * super-admin login check accepts them. It uses the same layout as the NIVEL_1 prompt, and the
 * dialog ignores the back key and outside touches because of setCancelable(false). A rejected
 * login shows a Dialogo with the invalid-user message and keeps this prompt open, while success or
 * an exception dismisses it.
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

public class DialogoPreviaAurotizacionSUPERSU extends Dialog {

    private EditText edittext_password;

    private Activity activity;

    private Runnable runnableAceptar;

    private int respuesta;

    private Button buttonCancelar;
    private Button buttonAceptar;

    /**
     * All views and listeners are wired in the constructor; tipo is captured by the accept
     * listener and decides whether the super-admin check runs at all.
     */
    public DialogoPreviaAurotizacionSUPERSU(Context context, final Tipo tipo) {
        super(context);
        if (context instanceof Activity) {
            // Held only so the exception handler gets an activity; any other kind of context
            // leaves it null.
            activity = (Activity) context;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_previa_autorizacion);

        edittext_password = ((EditText) findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password));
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
                EditText edittextUsuario = (EditText) DialogoPreviaAurotizacionSUPERSU.this.findViewById(R.id.dialog_basic_previa_autorizacion_edittext_usuario);
                String usuario = edittextUsuario.getText().toString();

                String password = ((EditText) DialogoPreviaAurotizacionSUPERSU.this.findViewById(R.id.dialog_basic_previa_autorizacion_view_edittext_password)).getText().toString();
                try {
                    UsuariosDao usuariosDao = new UsuariosDao();
                    usuariosDao.list();

                    // Only NIVEL_3 can be authorized here; any other level is rejected
                    boolean esUsuarioValido = false;

                    // NIVEL_1 and NIVEL_2 reach default, so esUsuarioValido stays false and the
                    // invalid-user message shows even for correct credentials.
                    switch (tipo) {
                        case NIVEL_3:
                            esUsuarioValido = usuariosDao.loginSUPERADMIN(usuario, password);
                            break;
                        default:
                            break;
                    }

                    if (!esUsuarioValido) {
                        Dialogo dialogo = new Dialogo(DialogoPreviaAurotizacionSUPERSU.this.getContext());
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setMensaje(DialogoPreviaAurotizacionSUPERSU.this.getContext().getString(R.string.Usuario_invalido));
                        dialogo.show();
                        // Leaving here skips dismiss, so the user can retype and press accept
                        // again without reopening the dialog.
                        return;

                    } else {
                        // The action from setRunnableAceptar runs directly, so it must be set
                        // before the user can press accept.
                        runnableAceptar.run();

                    }

                } catch (Exception e) {
                    // Any exception from the DAO or the action goes to the shared Excepcion
                    // handler, and the dialog is then dismissed.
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
        NIVEL_3
    }
}
