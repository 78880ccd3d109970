/*
 * Downloads client and client-route records. The constructor binds the superclass to the name
 * downloadClientesAndroid and installs an onSuccess handler. That handler turns a two-element JSON
 * array into two bean lists and hands both to the caller's Response. setResponse must be called
 * before the array reaches onSuccess, because a null response_ makes the handler skip even the
 * parsing.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ClientesAdapter;
import com.lannovik.myposmaya.adaptadores.ClientesRutaAdapter;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadClientesAndroid extends Servicio {
    /**
     * Receives the parsed lists. It stays null until setResponse is called, and while it is null
     * every array result is dropped.
     */
    private Response response_;

    public ServicioDownloadClientesAndroid(Activity activity) {
        super(activity, "downloadClientesAndroid");
        onSuccess = new ResponseOnSuccess() {
            public void onSuccessObject(JSONObject response) {
            }

            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {

                    // Element 0 holds clients and element 1 holds client routes. These reads sit
                    // outside the try, so a missing or non-array element throws JSONException
                    // directly without a printed trace.
                    JSONArray jsonArrayClientes = response.getJSONArray(0);
                    JSONArray jsonArrayClientesRuta = response.getJSONArray(1);

                    try {
                        ClientesAdapter adapterclientes= new ClientesAdapter();
                        List<ClientesBean> clientes = adapterclientes.setJSONArray(jsonArrayClientes);

                        ClientesRutaAdapter adapterclientesruta= new ClientesRutaAdapter();
                        List<ClientesRutaBean> clientesruta = adapterclientesruta.setJSONArray(jsonArrayClientesRuta);

                        // Reached only if both lists parse. Any exception here, including one from
                        // onComplete, is printed and rethrown as JSONException.
                        response_.onComplete(clientes,clientesruta);
                    }
                    catch (Exception e){ e.printStackTrace(); throw new JSONException(e.toString()); }

                }
            }
        };
    }

    public abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(List<ClientesBean> result, List<ClientesRutaBean> clientesruta);
    }

    public void setResponse(Response response) {
        response_ = response;
    }

}
