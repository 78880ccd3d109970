/*
 * Converts route discount authorisations between JSON and DescuentoRutasBean: RUTA_AUTORIZADA maps
 * to the route and ID_DESCUENTO to the discount code. Parsed beans pile up in one list per
 * adapter, and the bean and JSON fields hold the result of the latest call.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DescuentoRutasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescuentosRutasAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DescuentoRutasBean descuentosRutasBean;
    private List<DescuentoRutasBean> descuentoRutaslist = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        descuentosRutasBean = new DescuentoRutasBean();

        descuentosRutasBean.setId(json.getLong("id"));
        descuentosRutasBean.setRuta(json.getInt("RUTA_AUTORIZADA"));
        // The ID_DESCUENTO value is read with getString and stored as the discount code, and
        // setBean writes it back under the same key.
        descuentosRutasBean.setCodigo_descuento(json.getString("ID_DESCUENTO"));

        return descuentosRutasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        descuentosRutasBean = (DescuentoRutasBean) bean;

        json = new JSONObject();
        json.put("id", descuentosRutasBean.getId());
        json.put("RUTA_AUTORIZADA", descuentosRutasBean.getRuta());
        json.put("ID_DESCUENTO", descuentosRutasBean.getCodigo_descuento());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        // Each call appends to descuentoRutaslist without clearing it, so parsing two arrays of 3
        // elements leaves 6 beans.
        for (int i = 0; i < jsonArray.length(); i++) {
            descuentosRutasBean = (DescuentoRutasBean) setJSON(jsonArray.getJSONObject(i));

            descuentoRutaslist.add(descuentosRutasBean);
        }

        return (List<Bean>) (List) descuentoRutaslist;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return descuentosRutasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) descuentoRutaslist;
    }
}
