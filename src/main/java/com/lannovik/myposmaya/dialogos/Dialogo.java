package com.lannovik.myposmaya.dialogos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * The app's message box: a message with an accept button and, when setCancelar(true), a cancel
 * button. Callers set everything before show(). The same box can be shown again later with a new
 * message; the buttons keep what was set.
 */
public class Dialogo extends AlertDialog {

    private String mensaje;

    private boolean aceptar;
    private boolean cancelar;
    private boolean onAceptarDissmis;
    private boolean onCancelarDissmis;

    private String nombreBotonAceptar = "Aceptar";
    private String nombreBotonCancelar = "Cancelar";

    private Runnable runnableAceptar;

    public Dialogo(Context context) {
        super(context);
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Shows the accept button.
     */
    public void setAceptar(boolean aceptar) {
        this.aceptar = aceptar;
    }

    /**
     * Shows the cancel button.
     */
    public void setCancelar(boolean cancelar) {
        this.cancelar = cancelar;
    }

    /**
     * When true, pressing accept closes the box.
     */
    public void setOnAceptarDissmis(boolean onAceptarDissmis) {
        this.onAceptarDissmis = onAceptarDissmis;
    }

    /**
     * When true, pressing cancel closes the box. Cancel runs nothing else.
     */
    public void setOnCancelarDissmis(boolean onCancelarDissmis) {
        this.onCancelarDissmis = onCancelarDissmis;
    }

    /**
     * The action run when accept is pressed, after the box has closed.
     */
    public void setRunnableAceptar(Runnable runnableAceptar) {
        this.runnableAceptar = runnableAceptar;
    }

    public void setNombreBotonAceptar(String nombreBotonAceptar) {
        this.nombreBotonAceptar = nombreBotonAceptar;
    }

    public void setNombreBotonCancelar(String nombreBotonCancelar) {
        this.nombreBotonCancelar = nombreBotonCancelar;
    }

    public void setActivity(Activity activity) {
        setOwnerActivity(activity);
    }

    @Override
    public void show() {
        setMessage(mensaje);
        // The button views are built on the first show, and only for buttons that have a text.
        setButton(BUTTON_POSITIVE, nombreBotonAceptar, (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEGATIVE, nombreBotonCancelar, (DialogInterface.OnClickListener) null);
        super.show();
        preparaBoton(getButton(BUTTON_POSITIVE), aceptar, nombreBotonAceptar, onAceptarDissmis, runnableAceptar);
        preparaBoton(getButton(BUTTON_NEGATIVE), cancelar, nombreBotonCancelar, onCancelarDissmis, null);
    }

    /**
     * The box is closed before the action runs, so an action that shows this same box again with
     * another message leaves it open.
     */
    private void preparaBoton(Button boton, boolean visible, String nombre, final boolean cierra, final Runnable accion) {
        boton.setText(nombre);
        boton.setVisibility(visible ? View.VISIBLE : View.GONE);
        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cierra) {
                    dismiss();
                }
                if (accion != null) {
                    accion.run();
                }
            }
        });
    }
}
