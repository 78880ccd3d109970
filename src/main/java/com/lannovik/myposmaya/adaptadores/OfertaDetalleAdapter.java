/*
 * Converts offer detail lines between JSON and OfertasDetalleBean. setJSON reads nine keys into a
 * new bean, and setBean writes the same nine keys from a given bean into a new JSON object.
 * setJSONArray repeats setJSON for each array element and appends the beans to a list held by the
 * adapter, which getBeanList returns. getBean and getJson return whatever the latest setJSON,
 * setBean or setJSONArray call left in the shared fields.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfertaDetalleAdapter implements BeanInterfaceAdapter {
    private JSONObject json;
    private OfertasDetalleBean ofertasDetalleBean;
    private List<OfertasDetalleBean> ofertasDetalleBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        ofertasDetalleBean = new OfertasDetalleBean();
        ofertasDetalleBean.setId(jsonObject.getLong("id"));
        ofertasDetalleBean.setOFERTA(jsonObject.getInt("OFERTA"));
        ofertasDetalleBean.setLINEA(jsonObject.getInt("LINEA"));
        // The two criterion values and DOY are read as doubles, so a value such as 1.5 is kept.
        // OFERTA, LINEA and the DOY product and classification references are read as ints.
        ofertasDetalleBean.setCRITERIO_VALOR1(jsonObject.getDouble("CRITERIO_VALOR1"));
        ofertasDetalleBean.setCRITERIO_VALOR2(jsonObject.getDouble("CRITERIO_VALOR2"));
        ofertasDetalleBean.setDOY(jsonObject.getDouble("DOY"));
        ofertasDetalleBean.setDOY_CRITERIO(jsonObject.getString("DOY_CRITERIO"));
        ofertasDetalleBean.setDOY_PRODUCTO(jsonObject.getInt("DOY_PRODUCTO"));
        ofertasDetalleBean.setDOY_CLASIFICACION_PRODUCTO(jsonObject.getInt("DOY_CLASIFICACION_PRODUCTO"));
        return ofertasDetalleBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        // Any bean that is not an OfertasDetalleBean throws ClassCastException here.
        ofertasDetalleBean = (OfertasDetalleBean) bean;
        json = new JSONObject();
        json.put("id",ofertasDetalleBean.getId());
        json.put("OFERTA",ofertasDetalleBean.getOFERTA());
        json.put("LINEA",ofertasDetalleBean.getLINEA());
        json.put("CRITERIO_VALOR1",ofertasDetalleBean.getCRITERIO_VALOR1());
        json.put("CRITERIO_VALOR2",ofertasDetalleBean.getCRITERIO_VALOR2());
        json.put("DOY",ofertasDetalleBean.getDOY());
        json.put("DOY_CRITERIO",ofertasDetalleBean.getDOY_CRITERIO());
        json.put("DOY_PRODUCTO",ofertasDetalleBean.getDOY_PRODUCTO());
        json.put("DOY_CLASIFICACION_PRODUCTO",ofertasDetalleBean.getDOY_CLASIFICACION_PRODUCTO());
        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for (int i = 0; i < jsonArray.length(); i++) {
            OfertasDetalleBean bean = (OfertasDetalleBean) setJSON(jsonArray.getJSONObject(i));
            // The list is never reset, so calling this twice returns the beans of both arrays
            // together.
            ofertasDetalleBeanList.add(bean);
        }
        return (List) ofertasDetalleBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return ofertasDetalleBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List) ofertasDetalleBeanList;
    }
}
