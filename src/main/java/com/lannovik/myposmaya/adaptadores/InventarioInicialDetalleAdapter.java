/*
 * Converts an initial-inventory detail row between its JSON form and InventarioInicialDetalleBean,
 * in both directions, through the BeanInterfaceAdapter contract. setJSON builds a fresh bean from
 * named keys and setBean writes a bean back under the same keys. setJSONArray runs setJSON over
 * every element and appends each result to the adapter's list. The last bean read or written stays
 * in a shared field that getBean returns, and getJson returns the object built by the latest
 * setBean call, so these getters reflect only the most recent call.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.InventarioInicialDetalleBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventarioInicialDetalleAdapter implements BeanInterfaceAdapter {
    private JSONObject json;
    private InventarioInicialDetalleBean inventarioInicialDetalleBean;
    /**
     * Never cleared, so repeated setJSONArray calls keep appending to the same list.
     */
    private List<InventarioInicialDetalleBean> inventarioInicialDetalleBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        inventarioInicialDetalleBean = new InventarioInicialDetalleBean();
        // Each getter throws JSONException when its key is missing or cannot be converted, so one
        // incomplete row aborts the whole conversion.
        inventarioInicialDetalleBean.setId(jsonObject.getLong("id"));
        inventarioInicialDetalleBean.setREFERENCIA1(jsonObject.getString("REFERENCIA1"));
        inventarioInicialDetalleBean.setDOCUMENTO(jsonObject.getInt("DOCUMENTO"));
        inventarioInicialDetalleBean.setLINEA(jsonObject.getInt("LINEA"));
        inventarioInicialDetalleBean.setPRODUCTO(jsonObject.getInt("PRODUCTO"));
        inventarioInicialDetalleBean.setPRODUCTO_USUARIO(jsonObject.getString("PRODUCTO_USUARIO"));
        inventarioInicialDetalleBean.setDESCRIPCION(jsonObject.getString("DESCRIPCION"));
        // CANTIDAD is read as a double, so a fractional quantity such as 2.5 is kept as 2.5.
        inventarioInicialDetalleBean.setCANTIDAD(jsonObject.getDouble("CANTIDAD"));
        return inventarioInicialDetalleBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        // A bean of any other subclass fails here with ClassCastException before any JSON is
        // built.
        inventarioInicialDetalleBean = (InventarioInicialDetalleBean) bean;
        json = new JSONObject();
        json.put("id", inventarioInicialDetalleBean.getId());
        json.put("REFERENCIA1", inventarioInicialDetalleBean.getREFERENCIA1());
        json.put("DOCUMENTO", inventarioInicialDetalleBean.getDOCUMENTO());
        json.put("LINEA", inventarioInicialDetalleBean.getLINEA());
        json.put("PRODUCTO", inventarioInicialDetalleBean.getPRODUCTO());
        json.put("PRODUCTO_USUARIO", inventarioInicialDetalleBean.getPRODUCTO_USUARIO());
        json.put("DESCRIPCION", inventarioInicialDetalleBean.getDESCRIPCION());
        json.put("CANTIDAD", inventarioInicialDetalleBean.getCANTIDAD());
        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            InventarioInicialDetalleBean bean = (InventarioInicialDetalleBean) setJSON(jsonArray.getJSONObject(i));
            inventarioInicialDetalleBeanList.add(bean);
        }
        return (List) inventarioInicialDetalleBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return inventarioInicialDetalleBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) inventarioInicialDetalleBeanList;
    }

}
