/*
 * Maps price rows between JSON and PreciosBean, using the same six keys in each direction. setJSON
 * builds a new bean, setBean builds a new JSON object, and setJSONArray converts every element
 * with setJSON and adds it to the adapter's list. That list keeps growing across calls. getBean
 * and getJson return the results of the latest call.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreciosAdapter  implements BeanInterfaceAdapter{
    private JSONObject json;
    private PreciosBean preciosBean;
    private List<PreciosBean> preciosBeanList = new ArrayList<PreciosBean>();

    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        preciosBean = new PreciosBean();
        preciosBean.setId(jsonObject.getLong("id"));
        preciosBean.setPRECIO_ID(jsonObject.getInt("PRECIO_ID"));
        preciosBean.setCLASIFICACION_CLIENTE(jsonObject.getInt("CLASIFICACION_CLIENTE"));
        preciosBean.setPRODUCTO(jsonObject.getInt("PRODUCTO"));
        // PRECIO is read as a double, so a price such as 12.5 keeps its fraction. PRECIO_ID,
        // CLASIFICACION_CLIENTE and PRODUCTO above are read as ints.
        preciosBean.setPRECIO(jsonObject.getDouble("PRECIO"));
        preciosBean.setACTIVO(jsonObject.getString("ACTIVO"));
        return preciosBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        // Passing any other bean type throws ClassCastException before the JSON object is
        // replaced.
        preciosBean = (PreciosBean) bean;
        json = new JSONObject();
        json.put("id", preciosBean.getId());
        json.put("PRECIO_ID", preciosBean.getPRECIO_ID());
        json.put("CLASIFICACION_CLIENTE", preciosBean.getCLASIFICACION_CLIENTE());
        json.put("PRODUCTO", preciosBean.getPRODUCTO());
        json.put("PRECIO", preciosBean.getPRECIO());
        json.put("ACTIVO", preciosBean.getACTIVO());
        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            PreciosBean bean = (PreciosBean) setJSON(jsonArray.getJSONObject(i));
            preciosBeanList.add(bean);
        }
        return (List) preciosBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return preciosBean;
    }

    @Override
    public List<Bean> getBeanList() {
        // Returns the same list instance that setJSONArray fills, not a copy.
        return (List) preciosBeanList;
    }
}
