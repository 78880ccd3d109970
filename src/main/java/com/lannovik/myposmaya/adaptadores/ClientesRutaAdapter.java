/*
 * Converts ClientesRutaBean records to and from org.json objects using the six keys id, CLIENTE,
 * RUTA, EMPRESA, SECUENCIA and CREADO_POR. It keeps the last bean, the last written JSON and an
 * ever-growing list of parsed beans for the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientesRutaAdapter implements BeanInterfaceAdapter {

    private ClientesRutaBean clientesRutaBean;
    private JSONObject json;
    private List<ClientesRutaBean> clientesRutaBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject object) throws Exception{
        clientesRutaBean = new ClientesRutaBean();

        clientesRutaBean.setId(object.getLong("id"));
        // CLIENTE is held as text here, unlike ClientesAdapter, which uses getInt; getString
        // accepts a JSON number, turning 105 into "105".
        clientesRutaBean.setCLIENTE(object.getString("CLIENTE"));
        clientesRutaBean.setRUTA(object.getString("RUTA"));
        clientesRutaBean.setEMPRESA(object.getString("EMPRESA"));
        // SECUENCIA is a double, so an integer 3 arrives as 3.0, and setBean writes it back as a
        // number.
        clientesRutaBean.setSECUENCIA(object.getDouble("SECUENCIA"));
        clientesRutaBean.setCREADO_POR(object.getString("CREADO_POR"));

        return clientesRutaBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        clientesRutaBean = (ClientesRutaBean) bean;
        json = new JSONObject();
        json.put("id", clientesRutaBean.getId());
        json.put("CLIENTE", clientesRutaBean.getCLIENTE());
        json.put("RUTA", clientesRutaBean.getRUTA());
        json.put("EMPRESA", clientesRutaBean.getEMPRESA());
        json.put("SECUENCIA", clientesRutaBean.getSECUENCIA());
        json.put("CREADO_POR", clientesRutaBean.getCREADO_POR());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray array) throws Exception {
        // Entries are appended after those of earlier calls; if the third element lacks a key, the
        // first two stay in the list and the exception propagates.
        for(int i = 0; i<array.length(); i++){
            ClientesRutaBean clientesRutaBean = (ClientesRutaBean) setJSON(array.getJSONObject(i));
            clientesRutaBeanList.add(clientesRutaBean);
        }
        return (List)clientesRutaBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return clientesRutaBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List)clientesRutaBeanList;
    }
}
