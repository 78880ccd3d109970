/*
 * Downloads product records under the name downloadProductosAndroid. onSuccess parses element 0 of
 * the received JSON array with ProductosAdapter and passes the list to the Response registered
 * through setResponse. Failures while parsing or in onComplete are printed and rethrown as
 * JSONException. ServicioDownloadProductos handles the same kind of failure through Excepcion
 * instead.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ProductosAdapter;
import com.lannovik.myposmaya.db.models.ProductosBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadProductosAndroid extends Servicio {
    /**
     * Must be set before the array arrives; while it is null, the handler does nothing.
     */
    private Response response_;

    public ServicioDownloadProductosAndroid(Activity activity) {
        super(activity, "downloadProductosAndroid");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {

                    // This read is outside the try, so a missing element 0 throws JSONException
                    // without a printed trace.
                    JSONArray jsonArray = response.getJSONArray(0);
                    try {
                        List<ProductosBean> vuelta_ = new ProductosAdapter().setJSONArray(jsonArray);
                        // If the adapter throws, this is skipped and the error is passed on as a JSONException.
                        response_.onComplete(vuelta_);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }
                }
            }
        };
    }

    public abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<ProductosBean> result);
    }

    public void setResponse(Response response) {
        response_ = response;
    }
}
