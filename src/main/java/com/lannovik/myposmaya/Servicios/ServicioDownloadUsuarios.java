/*
 * Downloads user records under the name usuarios. The onSuccess handler parses element 0 of the
 * received JSON array into UsuariosBean objects for the Response set with setResponse. A failure
 * while parsing or in onComplete is handed with the activity to Excepcion and not rethrown, so
 * onSuccess then returns normally.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.UsuariosAdapter;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadUsuarios extends Servicio {
    /**
     * Null until setResponse is called; while it is null, results are dropped.
     */
    private  Response response_;

    public ServicioDownloadUsuarios(Activity activity) {

        super(activity, "usuarios");


        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if(response_!= null){

                    // This read is outside the try, so a missing or non-array element 0 still
                    // escapes as a JSONException.
                    JSONArray jsonArray = response.getJSONArray(0);
                    try {
                        List<UsuariosBean> vuelta_ = new UsuariosAdapter().setJSONArray(jsonArray);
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

        public abstract void onComplete(List<UsuariosBean> result);
    }
    public void setResponse(Response response){
        response_ = response;
    }

}
