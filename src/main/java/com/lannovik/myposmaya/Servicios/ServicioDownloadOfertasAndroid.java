/*
 * Downloads offers and their detail rows under the name downloadOfertasAndroid. The onSuccess
 * handler reads a two-element JSON array, with element 0 for offers and element 1 for offer
 * details. It converts each element with its adapter and gives both lists to the registered
 * Response in a single onComplete call. A JSONObject result is ignored, and with no Response
 * registered an array result is ignored too.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.OfertaDetalleAdapter;
import com.lannovik.myposmaya.adaptadores.OfertasAdapter;
import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadOfertasAndroid extends Servicio {
    /**
     * Set by setResponse and read only when an array arrives, so whichever Response was set last
     * by then receives the result.
     */
    private Response response_;

    public ServicioDownloadOfertasAndroid(Activity activity) {
        super(activity, "downloadOfertasAndroid");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {

                    // These reads are outside the try, so a short array throws JSONException
                    // without a printed trace.
                    JSONArray jsonArrayOfertas = response.getJSONArray(0);
                    JSONArray jsonArrayOfertasDetalle = response.getJSONArray(1);

                    try {
                        OfertasAdapter adapterofertas= new OfertasAdapter();
                        List<OfertasBean> ofertas = adapterofertas.setJSONArray(jsonArrayOfertas);

                        OfertaDetalleAdapter adapterofertadetalle= new OfertaDetalleAdapter();
                        List<OfertasDetalleBean> ofertadetalle = adapterofertadetalle.setJSONArray(jsonArrayOfertasDetalle);

                        // Runs only if both lists parse. Errors here are printed and passed on as a JSONException.
                        response_.onComplete(ofertas, ofertadetalle);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }
                }
            }
        };
    }

    public abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<OfertasBean> ofertas, List<OfertasDetalleBean> ofertas_detalle);
    }

    public void setResponse(Response response) {
        response_ = response;
    }


}
