/*
 * Downloads box folio records under the name downloadFoliosCajas. The onSuccess handler parses
 * element 0 of the received array into CajasBean objects for the Response set by setResponse.
 * Unlike most sibling download services, a failure while parsing or inside onComplete is handed to
 * Excepcion with the activity and is not rethrown.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.CajasAdapter;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadFoliosCajas extends Servicio {

    private Response response_;

    public ServicioDownloadFoliosCajas(final Activity activity) throws Exception {

        super(activity, "downloadFoliosCajas");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) throws Exception {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {
                    // This read is outside the try, so a missing or non-array element 0 still
                    // escapes as a JSONException.
                    JSONArray jsonArray = response.getJSONArray(0);
                    try {
                        List<CajasBean> vuelta_ = new CajasAdapter().setJSONArray(jsonArray);
                        response_.onComplete(vuelta_);
                    }
                    catch(Exception ex){
                        // onSuccess returns normally after this, so its caller sees no error.
                        Excepcion.getSingleton(ex).procesaExcepcion(activity);
                    }
                }
            }
        };

    }

    public abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<CajasBean> result);
    }

    public void setResponse(Response response) {
        response_ = response;
    }

}
