/*
 * Maps route inventory rows between JSON and InventarioRutaBean. setJSON and setBean mirror each
 * other over the same six keys. setJSONArray feeds each array element through setJSON and collects
 * the beans in the adapter's list. The most recent bean and JSON object remain available from
 * getBean and getJson.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventarioRutaAdapter implements BeanInterfaceAdapter {
    private JSONObject json;
    private InventarioRutaBean inventarioRutaBean;
    private List<InventarioRutaBean> inventarioRutaBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        inventarioRutaBean = new InventarioRutaBean();
        inventarioRutaBean.setId(jsonObject.getLong("id"));
        inventarioRutaBean.setPRODUCTO(jsonObject.getInt("PRODUCTO"));
        inventarioRutaBean.setRUTA(jsonObject.getInt("RUTA"));
        // CANTIDAD goes through getInt, which keeps only the integer part of a numeric value: a
        // CANTIDAD of 3.75 is stored as 3.
        inventarioRutaBean.setCANTIDAD(jsonObject.getInt("CANTIDAD"));
        inventarioRutaBean.setDESCRIPCION_CORTA(jsonObject.getString("DESCRIPCION_CORTA"));
        inventarioRutaBean.setPRODUCTO_USUARIO(jsonObject.getString("PRODUCTO_USUARIO"));
        return inventarioRutaBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        inventarioRutaBean = (InventarioRutaBean) bean;
        json = new JSONObject();
        json.put("id", inventarioRutaBean.getId());
        json.put("PRODUCTO", inventarioRutaBean.getPRODUCTO());
        json.put("RUTA", inventarioRutaBean.getRUTA());
        json.put("CANTIDAD", inventarioRutaBean.getCANTIDAD());
        json.put("DESCRIPCION_CORTA", inventarioRutaBean.getDESCRIPCION_CORTA());
        json.put("PRODUCTO_USUARIO", inventarioRutaBean.getPRODUCTO_USUARIO());
        return json;
    }

    @Override
    public List<Bean> setJSONArray(JSONArray jsonArray) throws Exception {
        // An empty array adds nothing. If an element is not an object or lacks a key, the
        // exception stops the loop, and the beans already added stay in the list.
        for (int i = 0; i < jsonArray.length(); i++) {
            InventarioRutaBean bean = (InventarioRutaBean) setJSON(jsonArray.getJSONObject(i));
            inventarioRutaBeanList.add(bean);
        }
        return (List) inventarioRutaBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return inventarioRutaBean;
    }

    @Override
    public List<Bean> getBeanList() {
        // Returns the adapter's own list, so changes made by the caller show up in later calls and
        // in later results of setJSONArray.
        return (List) inventarioRutaBeanList;
    }
}
