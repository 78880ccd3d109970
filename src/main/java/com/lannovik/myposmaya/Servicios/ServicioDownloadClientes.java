/*
 * Downloads the client list from the "donwloadClientesUpdate" endpoint and delivers it as
 * ClientesBean objects to the Response set with setResponse. Its own onSuccess reads the first
 * element of the array reply as the client array and converts it with ClientesAdapter. Callers
 * start it with an array request such as GetAllArray.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ClientesAdapter;
import com.lannovik.myposmaya.db.models.ClientesBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadClientes extends Servicio {
    private Response response_;

    public ServicioDownloadClientes(Activity activity) {
        super(activity,"donwloadClientesUpdate");
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray response)throws JSONException {
                if (response_ != null) {
                    // Only slot 0 is read; any further elements in the reply are ignored.
                    JSONArray clientes = response.getJSONArray(0);


                    List<ClientesBean> lstClientes = new ArrayList<>();

                    // Parse errors and exceptions from onComplete are printed and passed on as a
                    // JSONException. When that happens, onComplete is skipped.
                    try {
                        lstClientes = new ClientesAdapter().setJSONArray(clientes);

                        response_.onComplete(lstClientes);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The rethrown JSONException reaches Servicio's array listener, which
                        // passes it to Excepcion.
                        throw new JSONException(e.toString());
                    }
                }
            }

            @Override
            public void onSuccessObject(JSONObject response) {

            }
        };

    }
    public void setResponse(Response response) {
        this.response_ = response;
    }

    /**
     * run does nothing; the converted clients arrive only through onComplete.
     */
    public static abstract class Response implements Runnable {
        @Override
        public void run() {

        }

        public abstract void onComplete(List<ClientesBean> lstProductosBean);

    }
}
