/*
 * Downloads route records under the name downloadRutasAndroid. The onSuccess handler parses
 * element 0 of the received JSON array with RutasAdapter into RutasBean objects and hands them to
 * the Response set through setResponse. A JSONObject result is ignored, and so is an array when no
 * Response is set.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.RutasAdapter;
import com.lannovik.myposmaya.db.models.RutasBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadRutasAndroid extends Servicio {

    private Response response_;

    public ServicioDownloadRutasAndroid(Activity activity) {
        super(activity, "downloadRutasAndroid");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {

                    // This read comes before the try, so a missing or non-array element 0 throws
                    // JSONException without a printed trace.
                    JSONArray jaRutas = response.getJSONArray(0);
                    try {
                        RutasAdapter adapterRutas = new RutasAdapter();
                        List<RutasBean> cajas = adapterRutas.setJSONArray(jaRutas);
                        // Not reached if the adapter throws; that error is passed on as a JSONException.
                        response_.onComplete(cajas);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString());}
                }
            }
        };
    }

    public abstract static class Response implements Runnable {
        public void run() {
        }

        /**
         * Receives the parsed routes once for each array result delivered to onSuccess.
         */
        public abstract void onComplete(List<RutasBean> rutas);
    }

    public void setResponse(Response response) {
        response_ = response;
    }
}
