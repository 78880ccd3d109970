/*
 * Base client for the app's JSON web services, built on AndroidNetworking; each instance targets
 * one endpoint, formed by appending the servicio name to the host from Constant.getServerUrl.
 * Callers register ResponseOnSuccess and ResponseOnError through the setters, optionally set a
 * body with setJsonObject, and then start one of three asynchronous requests. Replies come back
 * through those shared callback fields: array replies go to onSuccess and object replies to
 * onSuccessObject. Subclasses assign onSuccess themselves so they can parse a reply before handing
 * it on.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.utils.Constant;
import com.lannovik.myposmaya.utils.Excepcion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Servicio {
    /**
     * Starts as an empty object, so postObject sends an empty JSON object unless setJsonObject
     * replaced it.
     */
    protected JSONObject jsonObject = new JSONObject();
    protected String host = Constant.getServerUrl();//host produccion
    private int ruta;
    protected String servicio;
    private Activity activity;
    protected ResponseOnSuccess onSuccess;
    protected ResponseOnError onError;

    /**
     * The stored route is read from the logged-in user bean in AppBundle, not taken from the ruta
     * argument.
     */
    public Servicio(Activity activity, String servicio, int ruta) {
        this.activity = activity;
        this.servicio = servicio;
        this.ruta = AppBundle.getUserBean().getRUTA();
        Toast.makeText(activity,ruta+ "RUTA",Toast.LENGTH_LONG);
    }

    public Servicio(Activity activity, String servicio) {
        this.activity = activity;
        this.servicio = servicio;
    }

    public void setResponse() {

    }

    public void setOnSuccess(ResponseOnSuccess response) {
        this.onSuccess = response;
    }

    public void setOnError(ResponseOnError onError) {
        this.onError = onError;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * POSTs jsonObject and routes the reply by its "result" field. The text "error" sends the
     * reply's "error" string to onError; any other value sends the whole object to
     * onSuccessObject. A reply with no "result" field, or a non-JSON exception from the success
     * callback, lands in the outer catch and goes to Excepcion.
     */
    public final void postObject() {
        AndroidNetworking.post(host + servicio)
                .addJSONObjectBody(jsonObject)             // posting json
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("result").compareTo("error") == 0) {
                                    if (onError != null) {
                                        try {
                                            // If the error reply lacks an "error" field, the
                                            // JSONException is handled here and onError is not
                                            // called.
                                            String stError = response.getString("error");
                                            onError.onError(stError);
                                        } catch (JSONException e) {
                                            Excepcion.getSingleton(e).procesaExcepcion(activity);
                                        }
                                    }
                                }
                                else {
                                if (onSuccess != null) {
                                    try {
                                        onSuccess.onSuccessObject(response);
                                    } catch (JSONException e) {
                                        Excepcion.getSingleton(e).procesaExcepcion(activity);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Excepcion.getSingleton(e).procesaExcepcion(activity);
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        // Transport and HTTP failures arrive as the ANError itself, with no
                        // special case for 401 here.
                        if (onError != null) {
                            onError.onError(error);
                        }
                    }
                });
        }

    /**
     * Refreshes ruta from the current user before each call and POSTs it as form field "ruta",
     * expecting a JSON array reply that goes to onSuccess; for example, route 12 is sent as the
     * string "12".
     */
    public final void GetAllArray() {
        ruta = AppBundle.getUserBean().getRUTA();
        AndroidNetworking.post(host + servicio)
                .setTag("test")
                .addBodyParameter("ruta", ruta+"")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (onSuccess != null) {
                            try {
                                onSuccess.onSuccess(response);
                            } catch (JSONException e) {
                                Excepcion.getSingleton(e).procesaExcepcion(activity);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The toast shows on every failure, even when no onError is registered.
                        Toast.makeText(activity, "Error de descarga de usuarios", Toast.LENGTH_SHORT).show();
                        if (onError != null) {
                            // A 401 is passed as the string "401" through the String overload; all
                            // other errors are passed as the ANError.
                            if (anError.getErrorCode() == 401) {
                                onError.onError(String.valueOf(anError.getErrorCode()));
                            } else {
                                onError.onError(anError);
                            }
                        }
                    }
                });
    }

    /**
     * Plain GET with no parameters or body; the JSON array reply goes to onSuccess, and failures
     * go to onError unchanged.
     */
    public final void Get() {
        AndroidNetworking.get(host + servicio)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (onSuccess != null) {
                            try {
                                onSuccess.onSuccess(response);
                            } catch (JSONException e) {
                                Excepcion.getSingleton(e).procesaExcepcion(activity);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (onError != null) {
                            onError.onError(error);
                        }
                    }
                });
    }

    /**
     * run does nothing; replies arrive through onSuccess for array requests and onSuccessObject
     * for postObject, and the subclasses shown leave onSuccessObject empty.
     */
    public static abstract class ResponseOnSuccess implements Runnable {
        @Override
        public void run() {

        }

        public abstract void onSuccess(JSONArray response) throws JSONException;

        public abstract void onSuccessObject(JSONObject response) throws Exception;
    }

    /**
     * run does nothing; failures carry either the library's ANError or a plain message string,
     * depending on the request method and error code.
     */
    public static abstract class ResponseOnError implements Runnable {
        @Override
        public void run() {

        }

        public abstract void onError(ANError error);

        public abstract void onError(String error);
    }
}
