/*
 * Uploads the route inventory under the name inventarioruta. The constructor loads the inventory
 * rows for the user's route through InventarioRutaDao and copies six fields of each row into a
 * JSON object. It stores the resulting array in the inherited jsonObject under the key
 * inventarioruta. The onSuccess handler checks the reply's result field and reports OK to the
 * Response set with setResponse.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioEnviaInventarioRuta extends Servicio {

    private Response responseInventarioRuta;

    public ServicioEnviaInventarioRuta(Activity activity) throws Exception {

        super(activity,"inventarioruta");

        // AppBundle must hold a user bean before construction, because its route decides which
        // rows are sent.
        UsuariosBean usuario = AppBundle.getUserBean();

        InventarioRutaDao inventario = new InventarioRutaDao();
        List<InventarioRutaBean> inventario_ = new ArrayList<>();
        // The rows are read once here, so inventory changes made after construction are not in the
        // payload.
        List<InventarioRutaBean> inventarioRutaBeans = inventario.getInventarioPorRutaSincronizacion(usuario.getRUTA());

        JSONArray ja_ivruta = new JSONArray();

        for (InventarioRutaBean inventariobean : inventarioRutaBeans) {

            JSONObject jo_inventario = new JSONObject();
            jo_inventario.put("PRODUCTO", inventariobean.getPRODUCTO());
            jo_inventario.put("RUTA",inventariobean.getRUTA());
            jo_inventario.put("CANTIDAD",inventariobean.getCANTIDAD());
            jo_inventario.put("DESCRIPCION_CORTA",inventariobean.getDESCRIPCION_CORTA());
            jo_inventario.put("PRODUCTO_USUARIO", inventariobean.getPRODUCTO_USUARIO());
            jo_inventario.put("CODIGO_ERP", inventariobean.getCODIGO_ERP());
            ja_ivruta.put(jo_inventario);

        }

        jsonObject.put("inventarioruta",ja_ivruta);


        onSuccess = new ResponseOnSuccess(){

            @Override
            public void onSuccessObject(JSONObject response) throws Exception{
                if(responseInventarioRuta != null){
                    String result = response.getString("result");
                    // Only an exact, case-sensitive ok calls onComplete, and then always with the
                    // string OK. Any other value calls nothing, and a reply without a result field
                    // makes getString throw JSONException.
                    if (result.compareTo("ok") == 0) {
                        responseInventarioRuta.onComplete("OK");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) throws JSONException { }
        };

    }

    public  abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(String result);
    }

    public void setResponse(Response response){
        responseInventarioRuta = response;
    }

}
