/*
 * Converts ConfiguracionesBean records to and from org.json objects using five keys and no id. It
 * caches the last bean, the last written JSON and an accumulating list for the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfiguracionesAdapter implements BeanInterfaceAdapter {
    private ConfiguracionesBean configuracionesBean;
    private JSONObject json;
    private List<ConfiguracionesBean> configuracionesBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject object) throws Exception {
        configuracionesBean = new ConfiguracionesBean();

        // No "id" key is read, so beans built here keep whatever id a new ConfiguracionesBean
        // starts with, and setBean writes no id either.
        configuracionesBean.setACTIVO(object.getString("ACTIVO"));
        configuracionesBean.setCONFIGURACION(object.getString("CONFIGURACION"));
        configuracionesBean.setDESCRIPCION(object.getString("DESCRIPCION"));
        // ORDEN goes through getInt, so "3" or 3.7 both give 3.
        configuracionesBean.setORDEN(object.getInt("ORDEN"));
        // The bean's VALOR is filled from the JSON key "VALOR2", and setBean writes it back under
        // that same key, so the round trip holds.
        configuracionesBean.setVALOR(object.getString("VALOR2"));

        return configuracionesBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        configuracionesBean = (ConfiguracionesBean) bean;
        json = new JSONObject();
        json.put("ACTIVO", configuracionesBean.getACTIVO());
        json.put("CONFIGURACION", configuracionesBean.getCONFIGURACION());
        json.put("DESCRIPCION", configuracionesBean.getDESCRIPCION());
        json.put("ORDEN", configuracionesBean.getORDEN());
        json.put("VALOR2", configuracionesBean.getVALOR());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray array) throws Exception {

        // Beans from every call are appended to the same never-cleared list that getBeanList
        // returns.
        for(int i = 0; i<array.length(); i++){
            ConfiguracionesBean configuracionesBean = (ConfiguracionesBean) setJSON(array.getJSONObject(i));
            configuracionesBeanList.add(configuracionesBean);
        }
        return (List)configuracionesBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return configuracionesBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List)configuracionesBeanList;
    }
}
