/*
 * Converts records holding a numeric DIA and a DESCRIPCION text between JSON and DiasSemanaBean,
 * either one object at a time or a whole array. The latest bean, the latest JSON and the
 * accumulated list are exposed by the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DiasSemanaBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiasSemanaAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DiasSemanaBean diasSemanaBean;
    private List<DiasSemanaBean> diasSemanaBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        diasSemanaBean = new DiasSemanaBean();

        diasSemanaBean.setId(json.getLong("id"));
        diasSemanaBean.setDIA(json.getInt("DIA"));
        diasSemanaBean.setDESCRIPCION(json.getString("DESCRIPCION"));

        return diasSemanaBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        diasSemanaBean = (DiasSemanaBean) bean;

        // Each setBean call builds a new JSONObject and replaces json, which is null until the
        // first call.
        json = new JSONObject();
        json.put("id",diasSemanaBean.getId());
        json.put("DIA", diasSemanaBean.getDIA());
        json.put("DESCRIPCION", diasSemanaBean.getDESCRIPCION());


        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        for (int i = 0; i < jsonArray.length(); i++) {

            diasSemanaBean = (DiasSemanaBean) setJSON(jsonArray.getJSONObject(i));
            diasSemanaBeanList.add(diasSemanaBean);

        }

        // Returns the adapter's own list, so the caller also sees items added by later
        // setJSONArray calls.
        return (List<Bean>) (List) diasSemanaBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return diasSemanaBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) diasSemanaBeanList;
    }
}
