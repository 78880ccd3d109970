/*
 * Moves offer-to-route rows between JSON and OfertasRutasBean. setJSON reads id, ID_OFERTA and
 * RUTA_AUTORIZADA into a new bean, and setBean writes them back. setJSONArray applies setJSON to
 * each element and appends each bean to the adapter's list. The latest bean and JSON object stay
 * in fields returned by getBean and getJson.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.OfertasRutasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfertasRutasAdapter implements BeanInterfaceAdapter {
    private JSONObject jsonObject;
    private OfertasRutasBean ofertasRutasBean;
    private List<OfertasRutasBean> ofertasRutasBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {
        ofertasRutasBean = new OfertasRutasBean();
        ofertasRutasBean.setId(json.getLong("id"));
        // The JSON key is ID_OFERTA but the bean property is ID_OFERTAS. setBean maps it back to
        // ID_OFERTA, so renaming either side means changing both methods.
        ofertasRutasBean.setID_OFERTAS(json.getInt("ID_OFERTA"));
        ofertasRutasBean.setRUTA_AUTORIZADA(json.getInt("RUTA_AUTORIZADA"));
        return ofertasRutasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        ofertasRutasBean = (OfertasRutasBean) bean;
        jsonObject = new JSONObject();
        jsonObject.put("id", ofertasRutasBean.getId());
        jsonObject.put("ID_OFERTA", ofertasRutasBean.getID_OFERTAS());
        jsonObject.put("RUTA_AUTORIZADA", ofertasRutasBean.getRUTA_AUTORIZADA());
        return jsonObject;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            // A non-object element or a missing key throws and ends the loop, leaving earlier
            // beans in the list.
            OfertasRutasBean bean = (OfertasRutasBean) setJSON(jsonArray.getJSONObject(i));
            ofertasRutasBeanList.add(bean);
        }
        return (List) ofertasRutasBeanList;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    @Override
    public Bean getBean() {
        return ofertasRutasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) ofertasRutasBeanList;
    }
}
