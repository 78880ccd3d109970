/*
 * Converts records made of a customer code, a document number and a SALDO amount between JSON and
 * DevolucionesBean. setJSON and setJSONArray parse, setBean serialises, and the state from the
 * last call is kept in fields that the getters read.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DevolucionesBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevolucionesAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DevolucionesBean devolucionesBean;
    private List<DevolucionesBean> listaDevoluciones = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        devolucionesBean = new DevolucionesBean();

        devolucionesBean.setId(json.getLong("id"));
        devolucionesBean.setCLIENTE_ERP(json.getString("CLIENTE_ERP"));
        devolucionesBean.setNO_DOCUMENTO(json.getString("NO_DOCUMENTO"));
        // SALDO is read with getDouble, so a JSON number such as 150 or 150.75 is accepted; a
        // missing key throws JSONException.
        devolucionesBean.setSALDO(json.getDouble("SALDO"));

        return devolucionesBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        devolucionesBean = (DevolucionesBean) bean;

        json = new JSONObject();
        json.put("id", devolucionesBean.getId());
        json.put("CLIENTE_ERP",devolucionesBean.getCLIENTE_ERP());
        json.put("NO_DOCUMENTO", devolucionesBean.getNO_DOCUMENTO());
        json.put("SALDO",devolucionesBean.getSALDO());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        for (int i = 0; i < jsonArray.length(); i++){

            // getJSONObject throws if element i is not an object; the beans parsed before it stay
            // in listaDevoluciones.
            devolucionesBean = (DevolucionesBean) setJSON(jsonArray.getJSONObject(i));

            listaDevoluciones.add(devolucionesBean);
        }

        return (List<Bean>) (List) listaDevoluciones;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return devolucionesBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) listaDevoluciones;
    }
}
