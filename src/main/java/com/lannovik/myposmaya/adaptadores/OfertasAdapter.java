/*
 * Maps offer headers between JSON and OfertasBean. setJSON fills a new bean from the JSON keys
 * except RUTA and ACTIVA, which it sets to null whatever the input holds. setBean writes the bean
 * back and likewise ignores those two properties. setJSONArray runs setJSON over each element and
 * appends the results to the adapter's list. The latest bean and JSON object remain in fields
 * returned by getBean and getJson.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfertasAdapter implements BeanInterfaceAdapter {

    private JSONObject jsonObject;
    private OfertasBean ofertasBean;
    private List<OfertasBean> ofertasBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {
        ofertasBean = new OfertasBean();
        ofertasBean.setId(json.getLong("id"));
        ofertasBean.setOFERTA(json.getInt("OFERTA"));
        ofertasBean.setTIPO_OFERTA(json.getString("TIPO_OFERTA"));
        ofertasBean.setCRITERIO(json.getString("CRITERIO"));
        // Any RUTA value in the input is discarded, and the bean always leaves this method with a
        // null route.
        ofertasBean.setRUTA(null);
        ofertasBean.setPRODUCTO_CLASIFICACION1(json.getInt("PRODUCTO_CLASIFICACION1"));
        ofertasBean.setPRODUCTO_CLASIFICACION2(json.getInt("PRODUCTO_CLASIFICACION2"));
        ofertasBean.setCLIENTE_CLASIFICACION1(json.getInt("CLIENTE_CLASIFICACION1"));
        ofertasBean.setTIPO_PAGO(json.getString("TIPO_PAGO"));
        ofertasBean.setACTIVA(null);
        ofertasBean.setDESCRIPCION(json.getString("DESCRIPCION"));
        // The JSON key FECHA_INICIO feeds the property spelled FECHA_INCIO. setBean writes it back
        // under FECHA_INICIO, so the JSON key is the same in both directions.
        ofertasBean.setFECHA_INCIO(json.getString("FECHA_INICIO"));
        ofertasBean.setFECHA_FIN(json.getString("FECHA_FIN"));
        return ofertasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        ofertasBean = (OfertasBean) bean;
        // Each call replaces the object that getJson returns.
        jsonObject = new JSONObject();
        jsonObject.put("id", ofertasBean.getId());
        jsonObject.put("OFERTA", ofertasBean.getOFERTA());
        jsonObject.put("TIPO_OFERTA", ofertasBean.getTIPO_OFERTA());
        jsonObject.put("CRITERIO", ofertasBean.getCRITERIO());
        // In org.json, putting a null value removes the key, so the resulting object has no RUTA
        // entry at all; the same holds for ACTIVA below.
        jsonObject.put("RUTA", null);
        jsonObject.put("PRODUCTO_CLASIFICACION1", ofertasBean.getPRODUCTO_CLASIFICACION1());
        jsonObject.put("PRODUCTO_CLASIFICACION2", ofertasBean.getPRODUCTO_CLASIFICACION2());
        jsonObject.put("CLIENTE_CLASIFICACION1", ofertasBean.getCLIENTE_CLASIFICACION1());
        jsonObject.put("TIPO_PAGO", ofertasBean.getTIPO_PAGO());
        jsonObject.put("ACTIVA", null);
        jsonObject.put("DESCRIPCION", ofertasBean.getDESCRIPCION());
        jsonObject.put("FECHA_INICIO", ofertasBean.getFECHA_INCIO());
        jsonObject.put("FECHA_FIN", ofertasBean.getFECHA_FIN());
        return jsonObject;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            OfertasBean bean = (OfertasBean) setJSON(jsonArray.getJSONObject(i));
            ofertasBeanList.add(bean);
        }
        return (List) ofertasBeanList;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    @Override
    public Bean getBean() {
        return ofertasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) ofertasBeanList;
    }
}
