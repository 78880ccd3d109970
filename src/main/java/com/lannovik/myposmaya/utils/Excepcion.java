/*
 * Keeps one shared Excepcion instance and the latest Exception passed to getSingleton in static
 * fields; procesaExcepcion then logs that exception and, when given an activity, shows its message
 * in a Dialogo. getSingleton must run before procesaExcepcion, since only it sets the exception
 * field.
 */
package com.lannovik.myposmaya.utils;

import android.app.Activity;
import android.util.Log;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.dialogos.Dialogo;

public class Excepcion extends Throwable{

    private static Exception exception;

    private static Excepcion excepcion = null;

    private Excepcion(){
    }

    public static final Excepcion getSingleton(Exception exc){
        if(excepcion == null){
            excepcion = new Excepcion();
        }

        // Overwritten on every call, so a later call replaces what an earlier caller meant to
        // report.
        exception = exc;

        return excepcion;
    }

    public final void procesaExcepcion(Activity activity){

        String message = exception.getMessage();
        if(message == null){
            message = "NullPointerException";
        }

        Log.e("Error", "exception", exception);
        exception.printStackTrace();

        if(activity == null) {
            return;
        }

        Dialogo dialogo = new Dialogo(activity);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);

        String mensaje = activity.getString(R.string.Error) + ": " + message;

        dialogo.setMensaje(mensaje);
        dialogo.show();
    }
}
