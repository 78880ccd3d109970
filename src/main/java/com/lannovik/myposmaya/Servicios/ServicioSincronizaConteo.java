/*
 * Turns a list of count records into a "conteos" array inside the inherited jsonObject, and calls
 * onComplete on the listener from setResponse when the reply object reports "ok". CREADO_EL is
 * reduced to a year-month-day string; every other field is copied as its getter returns it.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.models.ConteoBean;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioSincronizaConteo extends Servicio {

    private Response responseConteo;

    public void setResponse(Response responseConteo) { this.responseConteo = responseConteo; }

    /**
     * The list must not be null; an empty list sends an empty "conteos" array.
     */
    public ServicioSincronizaConteo(Activity activity, List<ConteoBean> conteoBeanList) throws Exception{
        super(activity, "loadConteos");

        JSONArray jsonArray = new JSONArray();

        for (ConteoBean bean: conteoBeanList) {

            // Only the date part survives and the time of day is dropped. A new formatter is built
            // for each record.
            String strDate = new SimpleDateFormat("yyyy-MM-dd").format(bean.getCREADO_EL());

            JSONObject jsnobject = new JSONObject();
            jsnobject.put("CREADO_EL", strDate);
            jsnobject.put("RUTA", bean.getRUTA());
            jsnobject.put("JORNADA", bean.getJORNADA());
            jsnobject.put("CONTEO", bean.getCONTEO());
            jsnobject.put("PRODUCTO_ERP", bean.getPRODUCTO_ERP());
            jsnobject.put("DESCRIPCION_CORTA", bean.getDESCRIPCION_CORTA());
            jsnobject.put("CANTIDAD_SISTEMA", bean.getCANTIDAD_SISTEMA());
            jsnobject.put("CANTIDAD_CONTADA", bean.getCANTIDAD_CONTADA());
            jsnobject.put("DIFERENCIA", bean.getDIFERENCIA());
            jsnobject.put("PRODUCTO", bean.getPRODDUCTO());

            jsonArray.put(jsnobject);
        }

        jsonObject.put("conteos", jsonArray);

        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) throws JSONException {

            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // The listener is read at reply time and array replies are ignored. A missing
                // "result" key throws JSONException, and only an exact "ok" calls
                // onComplete("OK").
                if(responseConteo != null) {
                    if (jsonObject.getString("result").compareTo("ok") == 0) {
                        responseConteo.onComplete("OK");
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
