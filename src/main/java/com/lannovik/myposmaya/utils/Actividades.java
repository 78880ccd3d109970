package com.lannovik.myposmaya.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

/**
 * Opens one screen from another. getSingleton rebinds the shared instance to the calling activity
 * and the screen to open, so each call opens the screen given last. Parameters travel as String
 * extras under the PARAM_n keys and are read with getStringExtra.
 */
public class Actividades {

    public static final String PARAM_1 = "PARAM_1";
    public static final String PARAM_2 = "PARAM_2";
    public static final String PARAM_3 = "PARAM_3";
    public static final String PARAM_4 = "PARAM_4";
    public static final String PARAM_5 = "PARAM_5";
    public static final String PARAM_6 = "PARAM_6";
    public static final String PARAM_8 = "PARAM_8";
    public static final String PARAM_9 = "PARAM_9";
    public static final String PARAM_11 = "PARAM_11";
    public static final String PARAM_12 = "PARAM_12";
    public static final String PARAM_13 = "PARAM_13";
    public static final String PARAM_14 = "PARAM_14";

    /**
     * Not an extra key: the discounts last approved in ListaDescuentosControllers.
     */
    public static List<?> PARAM_17;

    private static Actividades actividades = null;

    private Activity activity;
    private Class<?> actividad;

    private Actividades() {
    }

    public static final Actividades getSingleton(Activity activity, Class<?> actividad) {
        if (actividades == null) {
            actividades = new Actividades();
        }
        actividades.activity = activity;
        actividades.actividad = actividad;
        return actividades;
    }

    public final void muestraActividad() {
        activity.startActivity(new Intent(activity, actividad));
    }

    /**
     * Each entry becomes a String extra: the key is the extra's name.
     */
    public final void muestraActividad(Map<String, String> parametros) {
        Intent intent = new Intent(activity, actividad);
        for (Map.Entry<String, String> parametro : parametros.entrySet()) {
            intent.putExtra(parametro.getKey(), parametro.getValue());
        }
        activity.startActivity(intent);
    }

    /**
     * The result comes back to the calling activity's onActivityResult with this request code.
     */
    public final void muestraActividadForResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, actividad), requestCode);
    }

    /**
     * The parameters travel as in muestraActividad(Map), and the result comes back as in
     * muestraActividadForResult(int).
     */
    public final void muestraActividadForResult(Map<String, String> parametros, int requestCode) {
        Intent intent = new Intent(activity, actividad);
        for (Map.Entry<String, String> parametro : parametros.entrySet()) {
            intent.putExtra(parametro.getKey(), parametro.getValue());
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
