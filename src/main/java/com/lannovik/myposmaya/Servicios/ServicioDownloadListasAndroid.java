/*
 * Downloads ListasBean records under the name downloadListasAndroid. The onSuccess handler parses
 * element 0 of the received array with ListasAdapter and passes the result to the Response set
 * through setResponse. setResponse has to be called before the data arrives, since a null
 * response_ skips the whole handler.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ListasAdapter;
import com.lannovik.myposmaya.db.models.ListasBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadListasAndroid extends Servicio{

    private Response response_;

    public ServicioDownloadListasAndroid(Activity activity) {
        super(activity, "downloadListasAndroid");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {

                    // This read is outside the try, so if the array has no element 0, or that
                    // element is not an array, JSONException is thrown straight away.
                    JSONArray jaListas = response.getJSONArray(0);
                    try {
                        ListasAdapter adapter = new ListasAdapter();
                        List<ListasBean> listas = adapter.setJSONArray(jaListas);
                        // If parsing fails, onComplete is not called and the error is printed and
                        // passed on as a JSONException.
                        response_.onComplete(listas);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }
                }
            }
        };
    }

    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<ListasBean> listas);
    }

    public void setResponse(Response response){
        response_ = response;
    }


}
