/*
 * Converts discount header records between org.json objects and DescuentoEncabezadoBean, using the
 * keys id, CANTIDAD_MAX, CANTIDAD_MIN and CODIGO_DESCUENTO. setJSON builds one bean, setJSONArray
 * calls setJSON for each element and appends the result to a list held by the adapter, and setBean
 * goes the other way. Each call overwrites the shared bean or JSON field, so getBean and getJson
 * report the result of the latest call.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescuentosAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DescuentoEncabezadoBean descuentoEncabezadoBean;
    /**
     * Grows with each setJSONArray call and is not cleared here; setJSONArray and getBeanList both
     * return this same list object.
     */
    private List<DescuentoEncabezadoBean> descuentoEncabezadolist = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        // The field is replaced before any key is read, so if getInt or getString throws on a
        // missing key, getBean afterwards returns this partly filled bean.
        descuentoEncabezadoBean = new DescuentoEncabezadoBean();

        descuentoEncabezadoBean.setId(json.getInt("id"));
        descuentoEncabezadoBean.setCantidad_max(json.getInt("CANTIDAD_MAX"));
        descuentoEncabezadoBean.setCantidad_min(json.getInt("CANTIDAD_MIN"));
        descuentoEncabezadoBean.setCodigo_descuento(json.getString("CODIGO_DESCUENTO"));

        return descuentoEncabezadoBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        descuentoEncabezadoBean = (DescuentoEncabezadoBean) bean;

        json = new JSONObject();
        json.put("id", descuentoEncabezadoBean.getId());
        json.put("CANTIDAD_MAX", descuentoEncabezadoBean.getCantidad_max());
        json.put("CANTIDAD_MIN", descuentoEncabezadoBean.getCantidad_min());
        json.put("CODIGO_DESCUENTO", descuentoEncabezadoBean.getCodigo_descuento());

        return json;
    }

    @Override
    public List<Bean> setJSONArray(JSONArray jsonArray) throws Exception {

        for (int i = 0; i < jsonArray.length(); i++) {
            descuentoEncabezadoBean = (DescuentoEncabezadoBean) setJSON(jsonArray.getJSONObject(i));

            descuentoEncabezadolist.add(descuentoEncabezadoBean);
        }

        return (List<Bean>) (List) descuentoEncabezadolist;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return descuentoEncabezadoBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) descuentoEncabezadolist;
    }
}
