package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lannovik.myposmaya.utils.Excepcion;

import org.json.JSONObject;

/**
 * Asks the server for an access token at "oauth/token". The reply carries access_token and
 * refresh_token and no "result" key, so it does not go through postObject's result check.
 */
public class ServicioToken extends Servicio {

    private Activity activityGlobal;

    public ServicioToken(Activity activity) {
        super(activity, "oauth/token");
        activityGlobal = activity;
    }

    /**
     * Posts jsonObject as JSON and hands the whole reply to onSuccessObject. Network failures go
     * to onError; an exception from onSuccessObject goes to Excepcion.
     */
    public void postToken() {
        AndroidNetworking.post(host + servicio)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (onSuccess != null) {
                            try {
                                onSuccess.onSuccessObject(response);
                            } catch (Exception e) {
                                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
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
}
