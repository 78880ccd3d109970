/*
 * Maps route records between JSONObject and RutasBean, and setBean writes the same keys that
 * setJSON reads. setJSON and setBean both replace the current bean, setBean also replaces the
 * stored JSON, and setJSONArray appends parsed beans to a list kept for the adapter's lifetime.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.RutasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RutasAdapter implements BeanInterfaceAdapter{

    private RutasBean rutasBean;
    private JSONObject json;
    private List<RutasBean> listaRutas = new ArrayList<>();



    /**
     * RUTA_PADRE goes through getInt, so every route object must carry a numeric value there; a
     * missing key or JSON null throws JSONException.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        rutasBean = new RutasBean();
        rutasBean.setId(jsonObject.getLong("id"));
        rutasBean.setRUTA(jsonObject.getInt("RUTA"));
        rutasBean.setNOMBRE(jsonObject.getString("NOMBRE"));
        rutasBean.setRUTA_PADRE(jsonObject.getInt("RUTA_PADRE"));

        return rutasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        rutasBean = (RutasBean) bean;
        json = new JSONObject();

        json.put("id",rutasBean.getId());
        json.put("RUTA", rutasBean.getRUTA());
        json.put("NOMBRE", rutasBean.getNOMBRE());
        json.put("RUTA_PADRE", rutasBean.getRUTA_PADRE());


        return json;
    }

    /**
     * The list is not reset first, so routes from earlier calls stay ahead of the new ones, and
     * the returned list is the same object getBeanList gives.
     */
    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        RutasBean rutaB;
        for (int i = 0; i < jsonArray.length(); i++) {
            rutaB = (RutasBean) setJSON(jsonArray.getJSONObject(i));
            listaRutas.add(rutaB);
        }
        return (List<Bean>)(List<?>)listaRutas;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return rutasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>)(List<?>)listaRutas;
    }
}
