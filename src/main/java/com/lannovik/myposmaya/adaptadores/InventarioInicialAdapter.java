/*
 * Converts document records with DOCUMENTO, RUTA_VENTA, ESTADO, REFERENCIA1, NO_DOCUMENTO and
 * FECHA_EMISION between JSON and InventarioInicialBean. setJSON builds a bean, setJSONArray
 * applies it to each array element and appends the results to a list owned by the adapter, and
 * setBean serialises one bean into a new JSONObject. Fields keep the last bean and JSON handled
 * for the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.InventarioInicialBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventarioInicialAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private InventarioInicialBean inventarioInicialBean;
    private List<InventarioInicialBean> inventarioInicialBeanList = new ArrayList<>();

    /**
     * Sets nothing: the list is created at its declaration, and the bean and json fields stay null
     * until the first setJSON or setBean call.
     */
    public InventarioInicialAdapter(){

    }

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        inventarioInicialBean = new InventarioInicialBean();

        inventarioInicialBean.setId(json.getLong("id"));
        inventarioInicialBean.setDOCUMENTO(json.getInt("DOCUMENTO"));
        inventarioInicialBean.setRUTA_VENTA(json.getInt("RUTA_VENTA"));
        inventarioInicialBean.setESTADO(json.getString("ESTADO"));
        inventarioInicialBean.setREFERENCIA1(json.getString("REFERENCIA1"));
        // NO_DOCUMENTO is read with getString, while DOCUMENTO above is read with getInt, so the
        // two keys use different getters.
        inventarioInicialBean.setNO_DOCUMENTO(json.getString("NO_DOCUMENTO"));
        inventarioInicialBean.setFECHA_EMISION(json.getString("FECHA_EMISION"));

        return inventarioInicialBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        inventarioInicialBean = (InventarioInicialBean) bean;

        json = new JSONObject();
        json.put("id", inventarioInicialBean.getId());
        json.put("DOCUMENTO", inventarioInicialBean.getDOCUMENTO());
        json.put("RUTA_VENTA", inventarioInicialBean.getRUTA_VENTA());
        json.put("ESTADO", inventarioInicialBean.getESTADO());
        json.put("REFERENCIA1", inventarioInicialBean.getREFERENCIA1());
        json.put("NO_DOCUMENTO",inventarioInicialBean.getNO_DOCUMENTO());
        json.put("FECHA_EMISION", inventarioInicialBean.getFECHA_EMISION());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        for (int i = 0; i < jsonArray.length(); i++) {

            // A failure at element i stops the loop with beans 0 to i-1 already added to
            // inventarioInicialBeanList.
            inventarioInicialBean = (InventarioInicialBean) setJSON(jsonArray.getJSONObject(i));

            inventarioInicialBeanList.add(inventarioInicialBean);

        }

        return (List<Bean>) (List) inventarioInicialBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return inventarioInicialBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) inventarioInicialBeanList;
    }
}
