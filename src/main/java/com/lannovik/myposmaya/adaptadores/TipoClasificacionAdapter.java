/*
 * Converts classification records between JSONObject and TipoClasificacionBean, and setBean writes
 * the same keys that setJSON reads. setJSON replaces the current bean, setJSONArray parses each
 * element through setJSON and appends it to a list kept by the adapter, and setBean casts a Bean
 * and builds the JSON that getJson returns.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.TipoClasificacionBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipoClasificacionAdapter implements BeanInterfaceAdapter {

    private TipoClasificacionBean tipoClasificacionBean;
    private List<TipoClasificacionBean> tipoClasificacionBeanList = new ArrayList<>();
    private JSONObject json;

    /**
     * CLASIFICACION_PADRE uses getInt, so a top-level entry still needs a numeric value there; a
     * missing key or JSON null throws JSONException.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        tipoClasificacionBean = new TipoClasificacionBean();
        tipoClasificacionBean.setId(jsonObject.getLong("id"));
        tipoClasificacionBean.setCLASIFICACION(jsonObject.getInt("CLASIFICACION"));
        tipoClasificacionBean.setDESCRIPCION(jsonObject.getString("DESCRIPCION"));
        tipoClasificacionBean.setCLASIFICACION_PADRE(jsonObject.getInt("CLASIFICACION_PADRE"));


        return tipoClasificacionBean;
    }

    /**
     * Throws ClassCastException for a Bean that is not a TipoClasificacionBean.
     */
    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        tipoClasificacionBean = (TipoClasificacionBean)bean;
        json = new JSONObject();

        json.put("id", tipoClasificacionBean.getId());
        json.put("CLASIFICACION", tipoClasificacionBean.getCLASIFICACION());
        json.put("DESCRIPCION", tipoClasificacionBean.getDESCRIPCION());
        json.put("CLASIFICACION_PADRE", tipoClasificacionBean.getCLASIFICACION_PADRE());

        return json;
    }

    /**
     * Appends without clearing, so results from several arrays pile up in one list; an element
     * that fails stops the loop but keeps the beans already added.
     */
    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        TipoClasificacionBean t;
        for (int i = 0; i < jsonArray.length(); i++) {
            t = (TipoClasificacionBean) setJSON(jsonArray.getJSONObject(i));
            tipoClasificacionBeanList.add(t);
        }
        return (List<Bean>)(List<?>)tipoClasificacionBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return tipoClasificacionBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>)(List<?>)tipoClasificacionBeanList;
    }

}
