/*
 * Turns rows of named value lists into ListasBean objects and back, pairing each JSON key with the
 * bean property of the same name. setJSONArray converts an array element by element through
 * setJSON and accumulates the results. getBean, getJson and getBeanList then expose the last bean,
 * the last JSON object built and the accumulated list.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.ListasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListasAdapter implements BeanInterfaceAdapter {
    private JSONObject json;
    private ListasBean listasBean;
    private List<ListasBean> listasBeans = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        listasBean = new ListasBean();
        listasBean.setId(jsonObject.getLong("id"));
        listasBean.setLISTA(jsonObject.getString("LISTA"));
        listasBean.setVALOR(jsonObject.getString("VALOR"));
        // ORDEN is the only numeric field besides id; a non-numeric ORDEN throws JSONException and
        // no bean is returned.
        listasBean.setORDEN(jsonObject.getInt("ORDEN"));
        listasBean.setDESCRIPCION(jsonObject.getString("DESCRIPCION"));
        return listasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        listasBean = (ListasBean) bean;
        json = new JSONObject();
        json.put("id", listasBean.getId());
        json.put("LISTA", listasBean.getLISTA());
        json.put("VALOR", listasBean.getVALOR());
        json.put("ORDEN", listasBean.getORDEN());
        json.put("DESCRIPCION", listasBean.getDESCRIPCION());
        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            ListasBean bean = (ListasBean) setJSON(jsonArray.getJSONObject(i));
            // Because setJSON also assigns listasBean, after the loop getBean returns the bean
            // built from the last element of the array.
            listasBeans.add(bean);
        }
        return (List) listasBeans;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return listasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) listasBeans;
    }
}
