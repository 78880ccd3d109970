/*
 * Downloads product records under the name productos. The onSuccess handler parses element 0 of
 * the received JSON array into ProductosBean objects for the Response set with setResponse. Errors
 * while parsing or inside onComplete go to Excepcion with the activity and are not rethrown.
 * ServicioDownloadProductosAndroid uses the same adapter but rethrows instead.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ProductosAdapter;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadProductos extends Servicio {
    /**
     * Null until setResponse is called; while it is null, nothing is parsed.
     */
    private  Response response_;

    public ServicioDownloadProductos(Activity activity) {
        super(activity, "productos");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if(response_!= null){

                    // This read is outside the try, so a missing or non-array element 0 escapes as
                    // a JSONException.
                    JSONArray jsonArray = response.getJSONArray(0);
                    try {
                        List<ProductosBean> vuelta_ = new ProductosAdapter().setJSONArray(jsonArray);
                        response_.onComplete(vuelta_);
                    }
                    catch(Exception ex){
                        Excepcion.getSingleton(ex).procesaExcepcion(activity);
                    }


                }
            }
        };
    }

    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<ProductosBean> result);
    }
    public void setResponse(Response response){
        response_ = response;
    }

}
