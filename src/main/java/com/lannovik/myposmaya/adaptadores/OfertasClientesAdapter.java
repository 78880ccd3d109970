/*
 * Moves the id, ID_OFERTA and CLIENTE_AUTORIZADO values between JSON and OfertasClientesBean.
 * setJSON and setBean handle one record each. setJSONArray runs setJSON over each array element
 * and keeps adding the beans to one list held by the adapter. The last bean and JSON object built
 * stay available through getBean and getJson.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.OfertasClientesBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfertasClientesAdapter implements BeanInterfaceAdapter {
    private JSONObject jsonObject;
    private OfertasClientesBean ofertasClientesBean;
    private List<OfertasClientesBean> ofertasClientesBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        ofertasClientesBean=new OfertasClientesBean();
        ofertasClientesBean.setId(json.getLong("id"));
        ofertasClientesBean.setID_OFERTA(json.getInt("ID_OFERTA"));
        // CLIENTE_AUTORIZADO is optional: when the key is absent, the setter is skipped and the
        // bean keeps whatever value its constructor gave it. A missing id or ID_OFERTA still
        // throws JSONException.
        if (json.has("CLIENTE_AUTORIZADO")) {
            ofertasClientesBean.setCLIENTE_AUTORIZADO(json.getString("CLIENTE_AUTORIZADO"));
        }
        return ofertasClientesBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        ofertasClientesBean = (OfertasClientesBean) bean;
        jsonObject = new JSONObject();
        jsonObject.put("id", ofertasClientesBean.getId());
        jsonObject.put("ID_OFERTA",ofertasClientesBean.getID_OFERTA());
        jsonObject.put("CLIENTE_AUTORIZADO",ofertasClientesBean.getCLIENTE_AUTORIZADO());
        return jsonObject;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
             OfertasClientesBean bean=( OfertasClientesBean) setJSON(jsonArray.getJSONObject(i));
            ofertasClientesBeanList.add(bean);
        }
        return (List) ofertasClientesBeanList;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    @Override
    public Bean getBean() {
        return ofertasClientesBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) ofertasClientesBeanList;
    }
}
