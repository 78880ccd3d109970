/*
 * Uploads the document and status of every locally stored load transaction and passes the server's
 * acceptance on to a caller. The constructor reads the list from TransaccionCargaDao, packs
 * DOCUMENTO and ESTADO of each entry into the inherited jsonObject under "transaccion", and
 * installs the reply handler. That handler calls the Response passed to setResponse, so
 * setResponse has to be called before a reply is handled.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.TransaccionCargaDao;
import com.lannovik.myposmaya.db.models.TransaccionCargaBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiciosTransaccionCarga extends Servicio {
    public ServiciosTransaccionCarga(Activity activity) throws Exception {
        super(activity, "loadtransaccioncarga");

        TransaccionCargaDao transaccionInterface = new TransaccionCargaDao();
        List<TransaccionCargaBean> cargaBeans = new ArrayList<>();

        cargaBeans = transaccionInterface.getListaTransacciones();

        JSONArray transacciones = new JSONArray();
        // With no stored transactions the request still carries "transaccion", as an empty array.
        for(TransaccionCargaBean bean : cargaBeans){
            JSONObject objectTran = new JSONObject();
            objectTran.put("DOCUMENTO",bean.getDOCUMENTO());
            objectTran.put("ESTADO",bean.getESTADO());
            transacciones.put(objectTran);
        }
        jsonObject.put("transaccion",transacciones);


        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray response) throws JSONException {

            }

            @Override
            public void onSuccessObject(JSONObject response) throws Exception {

                if (response != null) {
                    // Only an exact, case-sensitive "ok" triggers onComplete; a reply with no
                    // "result" key makes getString throw JSONException.
                    if(response.getString("result").compareTo("ok") == 0){
                        transaccionCarga.onComplete("OK");
                    }

                }
            }
        };

    }

    public void setResponse(Response transaccionCarga) {
        this.transaccionCarga = transaccionCarga;
    }

    private Response transaccionCarga;

    public abstract static class Response implements Runnable {
        public abstract void onComplete(String msj);
        @Override
        public void run() {
        }
    }
}
