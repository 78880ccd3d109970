/*
 * Uploads every jornada the DAO lists. Each one becomes an object in a "jornadas" array inside the
 * inherited jsonObject, and an "ok" reply calls onComplete on the listener from setResponse. No
 * filter is applied, and an empty list gives an empty array.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.models.JornadaBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioSincronizaJornadas extends Servicio {

    private Response responseJorndas;

    public void setResponse(Response responseJorndas) { this.responseJorndas = responseJorndas; }

    public ServicioSincronizaJornadas(Activity activity) throws Exception {
        super(activity, "loadJornada");
        JornadasDao jornadasDao = new JornadasDao();
        // list() is cast through the raw List, which skips the element-type check at compile time.
        // An element that is not a JornadaBean throws ClassCastException when the loop below reads
        // it.
        List<JornadaBean> jornadaBeanList = (List<JornadaBean>) (List) jornadasDao.list();

        JSONArray jsonArray = new JSONArray();

        for (JornadaBean bean: jornadaBeanList) {
            JSONObject jObj = new JSONObject();

            jObj.put("JORNADA", bean.getJORNADA());
            jObj.put("CAJERO", bean.getCAJERO());
            jObj.put("CAJA", bean.getCAJA());
            // APERTURA, CIERRE and the audit timestamps go in as their getters return them,
            // without formatting.
            jObj.put("APERTURA", bean.getAPERTURA());
            jObj.put("CIERRE", bean.getCIERRE());
            jObj.put("ESTADO", bean.getESTADO());
            jObj.put("FACTURA_INICIO", bean.getFACTURA_INICIO());
            jObj.put("FACTURA_FIN", bean.getFACTURA_FIN());
            jObj.put("RECIBO_INICIO", bean.getRECIBO_INICIO());
            jObj.put("RECIBO_FIN", bean.getRECIBO_FIN());
            jObj.put("CREADO_POR", bean.getCREADO_POR());
            jObj.put("CREADO_EL", bean.getCREADO_EL());
            jObj.put("MODIFICADO_POR", bean.getMODIFICADO_POR());
            jObj.put("MODIFICADO_EL", bean.getMODIFICADO_EL());
            jObj.put("RUTA", bean.getRUTA());

            jsonArray.put(jObj);
        }

        jsonObject.put("jornadas", jsonArray);

        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) throws JSONException {

            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // The listener is read at reply time and array replies are ignored. A missing
                // "result" throws JSONException, and only an exact "ok" calls onComplete("OK").
                if(responseJorndas != null) {
                    if (jsonObject.getString("result").compareTo("ok") == 0) {
                        responseJorndas.onComplete("OK");
                    }
                }
            }
        };

    }

    public abstract  static class Response implements Runnable{

        public void run() {
        }

        public abstract void onComplete(String message);
    }
}
