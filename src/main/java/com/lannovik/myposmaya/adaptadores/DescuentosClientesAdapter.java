/*
 * Maps customer discount authorisations between JSON objects and DescuentosClientesBean, with
 * setJSON and setJSONArray parsing and setBean serialising. Parsed beans collect in one list per
 * adapter instance, and the last bean or JSON built stays in fields for the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DescuentosClientesBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescuentosClientesAdapter implements BeanInterfaceAdapter {

    private JSONObject jsonObject;
    private DescuentosClientesBean descuentosClienteBean;
    private List<DescuentosClientesBean> descuentoClienteBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        descuentosClienteBean = new DescuentosClientesBean();

        descuentosClienteBean.setId(json.getLong("id"));
        descuentosClienteBean.setID_DESCUENTO(json.getInt("ID_DESCUENTO"));
        // CLIENTE_AUTORIZADO is optional on input: when the key is absent the setter is skipped,
        // whereas a missing id or ID_DESCUENTO makes getLong or getInt throw JSONException.
        if (json.has("CLIENTE_AUTORIZADO"))
            descuentosClienteBean.setCLIENTE_AUTORIZADO(json.getString("CLIENTE_AUTORIZADO"));

        return descuentosClienteBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        descuentosClienteBean = (DescuentosClientesBean) bean;

        jsonObject = new JSONObject();
        jsonObject.put("id", descuentosClienteBean.getId());
        jsonObject.put("ID_DESCUENTO", descuentosClienteBean.getID_DESCUENTO());
        jsonObject.put("CLIENTE_AUTORIZADO", descuentosClienteBean.getCLIENTE_AUTORIZADO());

        return jsonObject;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        // If element i fails to parse, the exception propagates and the beans from elements 0 to
        // i-1 remain in the list.
        for (int i = 0; i < jsonArray.length(); i++) {

            descuentosClienteBean = (DescuentosClientesBean) setJSON(jsonArray.getJSONObject(i));

            descuentoClienteBeanList.add(descuentosClienteBean);
        }

        // The raw-type double cast lets the list of DescuentosClientesBean be returned as
        // List<Bean>; it is the adapter's own list object, not a copy.
        return (List<Bean>) (List) descuentoClienteBeanList;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    @Override
    public Bean getBean() {
        return descuentosClienteBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) descuentoClienteBeanList;
    }
}
