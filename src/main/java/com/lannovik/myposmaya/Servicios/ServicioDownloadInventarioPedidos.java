/*
 * Downloads order inventory availability under the name disponibilidadinventario. The onSuccess
 * handler takes element 0 of the received JSON array, builds DisponibilidadInventarioPedidosBean
 * objects through its adapter and delivers the list to the Response registered with setResponse.
 * Any JSON object result is ignored.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.DisponibilidadInventarioPedidoAdapter;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadInventarioPedidos extends Servicio {
    /**
     * Null until setResponse is called; while it is null, arriving arrays are neither parsed nor
     * delivered.
     */
    private  Response response_;

    public ServicioDownloadInventarioPedidos(Activity activity) {

        super(activity, "disponibilidadinventario");
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject response) {
           }
            @Override
            public void onSuccess(JSONArray response) throws JSONException {

                if(response_!= null){
                    // This read is outside the try, so a missing or non-array element 0 throws
                    // JSONException without a printed trace.
                    JSONArray jsonArray = response.getJSONArray(0);

                    try {
                        List<DisponibilidadInventarioPedidosBean> disponibilidadinventario= new DisponibilidadInventarioPedidoAdapter().setJSONArray(jsonArray);
                        // An exception from the adapter or from onComplete is printed and passed on
                        // as a JSONException.
                        response_.onComplete(disponibilidadinventario);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }
                }
            }
        };
    }

    /**
     * run() does nothing, so a subclass only needs to supply onComplete.
     */
    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<DisponibilidadInventarioPedidosBean> result);
    }
    public void setResponse(Response response){
        response_ = response;
    }
}
