/*
 * Downloads price records under the name downloadPreciosAndroid. The installed onSuccess handler
 * takes element 0 of the received JSON array, builds PreciosBean objects with PreciosAdapter and
 * hands the list to the Response given to setResponse. JSON object results are ignored.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.PreciosAdapter;
import com.lannovik.myposmaya.db.models.PreciosBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadPreciosAndroid extends Servicio {
    /**
     * Null until setResponse is called; while it is null, array results are dropped without
     * parsing.
     */
    private  Response response_;

    public ServicioDownloadPreciosAndroid(Activity activity) {
        super(activity,"downloadPreciosAndroid");
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject response) {
            }

            @Override
            public void onSuccess(JSONArray response) throws JSONException {

                if(response_!= null){

                    // This read is outside the try, so a missing or non-array element 0 surfaces
                    // as a JSONException with no printed trace.
                    JSONArray jsonArray = response.getJSONArray(0);

                    try {
                        List<PreciosBean> precios= new PreciosAdapter().setJSONArray(jsonArray);
                        // Not reached if the adapter throws; that exception is passed on as a JSONException.
                        response_.onComplete(precios);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }
                }
            }
        };
    }

    /**
     * run() is empty; only onComplete carries the result.
     */
    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<PreciosBean> result);
    }
    public void setResponse(Response response){
        response_ = response;
    }

}
