/*
 * Converts availability rows with SITIO, PRODUCTO_ERP, DISPONIBLE and ULTIMA_ACTUALIZACION between
 * JSON and DisponibilidadInventarioPedidosBean. setJSONArray drives setJSON over each element and
 * appends each result to the adapter's list. setBean builds a new JSONObject that is held for
 * getJson.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisponibilidadInventarioPedidoAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DisponibilidadInventarioPedidosBean inventarioPedidoBean;
    /**
     * final fixes the list reference, not its contents: the list keeps growing with every
     * setJSONArray call and is the object handed out by setJSONArray and getBeanList.
     */
    private final List<DisponibilidadInventarioPedidosBean> inventarioPedidoBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        // The field points at the new bean before any key is read, so after a missing-key
        // exception getBean returns this partly filled bean.
        inventarioPedidoBean = new DisponibilidadInventarioPedidosBean();

        inventarioPedidoBean.setId(json.getLong("id"));
        inventarioPedidoBean.setSITIO(json.getString("SITIO"));
        inventarioPedidoBean.setPRODUCTO_ERP(json.getString("PRODUCTO_ERP"));
        // DISPONIBLE is read with getInt, while ULTIMA_ACTUALIZACION is kept as the raw string
        // with no date parsing.
        inventarioPedidoBean.setDISPONIBLE(json.getInt("DISPONIBLE"));
        inventarioPedidoBean.setULTIMA_ACTUALIZACION(json.getString("ULTIMA_ACTUALIZACION"));

        return inventarioPedidoBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        inventarioPedidoBean = (DisponibilidadInventarioPedidosBean) bean;

        json = new JSONObject();
        json.put("id", inventarioPedidoBean.getId());
        json.put("SITIO", inventarioPedidoBean.getSITIO());
        json.put("PRODUCTO_ERP", inventarioPedidoBean.getPRODUCTO_ERP());
        json.put("DISPONIBLE", inventarioPedidoBean.getDISPONIBLE());
        json.put("ULTIMA_ACTUALIZACION", inventarioPedidoBean.getULTIMA_ACTUALIZACION());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        for (int i = 0; i < jsonArray.length(); i++) {

            inventarioPedidoBean = (DisponibilidadInventarioPedidosBean) setJSON(jsonArray.getJSONObject(i));

            inventarioPedidoBeanList.add(inventarioPedidoBean);

        }

        return (List<Bean>) (List) inventarioPedidoBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return inventarioPedidoBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) inventarioPedidoBeanList;
    }
}
