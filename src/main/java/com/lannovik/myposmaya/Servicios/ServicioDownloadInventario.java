/*
 * Downloads the initial inventory and its detail lines under the name downloadInventario. The
 * installed onSuccess handler expects a JSON array whose element 0 holds header records and
 * element 1 holds detail records. It turns each element into a bean list through its adapter and
 * passes both lists together to the Response given to setResponse. If no Response is set when the
 * array arrives, nothing is parsed or delivered.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.InventarioInicialAdapter;
import com.lannovik.myposmaya.adaptadores.InventarioInicialDetalleAdapter;
import com.lannovik.myposmaya.db.models.InventarioInicialBean;
import com.lannovik.myposmaya.db.models.InventarioInicialDetalleBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadInventario extends Servicio {
    private Response response_;

    public ServicioDownloadInventario(Activity activity) {
        super(activity,"downloadInventario");
        onSuccess = new  ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject response) {

            }

            @Override
            public void onSuccess(JSONArray response) throws JSONException {

                if(response_!= null){

                    // Both reads come before the try, so a short array or a non-array element
                    // raises JSONException straight out without printStackTrace.
                    JSONArray jsonArrayInventarioInicial = response.getJSONArray(0);
                    JSONArray jsonArrayInventarioInicialDetalle = response.getJSONArray(1);

                    try {
                        InventarioInicialAdapter adapterinventarioicial= new InventarioInicialAdapter();
                        List<InventarioInicialBean> inventarioicial = adapterinventarioicial.setJSONArray(jsonArrayInventarioInicial);

                        InventarioInicialDetalleAdapter adapterinventarioicialdetalle= new InventarioInicialDetalleAdapter();
                        List<InventarioInicialDetalleBean> inventarioicialdetalle = adapterinventarioicialdetalle.setJSONArray(jsonArrayInventarioInicialDetalle);

                        // This is called once with both lists, and only after both adapters
                        // succeed. Any exception from the adapters or from onComplete is printed
                        // and rethrown as a JSONException carrying the original exception's text.
                        response_.onComplete(inventarioicial, inventarioicialdetalle);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }

                }
            }
        };
    }

    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<InventarioInicialBean> result, List<InventarioInicialDetalleBean> result2);
    }
    public void setResponse(Response response){
        response_ = response;
    }

}
