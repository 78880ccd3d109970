/*
 * Converts product discount rows between JSON and DescuentosProductosBean. setJSON cleans the
 * product code and reads the quantity limits and a divisibility factor, setJSONArray repeats this
 * over an array into an accumulating list, and setBean writes the bean back with the product code
 * under two keys. The last bean and JSON handled remain available through the getters.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DescuentosProductosBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescuentosProductosAdapter implements BeanInterfaceAdapter {

    private JSONObject json;
    private DescuentosProductosBean descuentoProductosBean;
    private List<DescuentosProductosBean> descuentosProductosList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject json) throws Exception {
        descuentoProductosBean = new DescuentosProductosBean();
        descuentoProductosBean.setId(json.getLong("id"));
        // Every space character is removed, not just leading or trailing ones: "AB 12 3" becomes
        // "AB123". Tabs and other whitespace are kept, because the pattern matches a single space
        // only.
        descuentoProductosBean.setProducto(json.getString("PRODUCTO_CODIGO").replaceAll(" ",""));
        descuentoProductosBean.setCantidad_maxima(json.getInt("CANTIDAD_MAXIMA"));
        descuentoProductosBean.setCantidad_minima(json.getInt("CANTIDAD_MINIMA"));
        descuentoProductosBean.setCodigo_descuento(json.getString("CODIGO_DESCUENTO"));
        descuentoProductosBean.setFactor_divisible(json.getInt("FACTOR_DIVISIBLE"));
        return descuentoProductosBean;

    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        descuentoProductosBean = (DescuentosProductosBean) bean;
        json = new JSONObject();
        json.put("id",descuentoProductosBean.getId());
        // The product is written as both PRODUCTO and PRODUCTO_CODIGO; setJSON reads the second
        // key, so this output parses back, and since spaces were already stripped on input, the
        // value is unchanged on that trip.
        json.put("PRODUCTO",descuentoProductosBean.getProducto());
        json.put("PRODUCTO_CODIGO",descuentoProductosBean.getProducto());
        json.put("FACTOR_DIVISIBLE",descuentoProductosBean.getFactor_divisible());
        json.put("CANTIDAD_MAXIMA",descuentoProductosBean.getCantidad_maxima());
        json.put("CANTIDAD_MINIMA",descuentoProductosBean.getCantidad_minima());
        json.put("CODIGO_DESCUENTO",descuentoProductosBean.getCodigo_descuento());
        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        for ( int i = 0; i < jsonArray.length(); i++){
            descuentoProductosBean = (DescuentosProductosBean) setJSON(jsonArray.getJSONObject(i));
            descuentosProductosList.add(descuentoProductosBean);
        }
        return (List<Bean>) (List) descuentosProductosList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return descuentoProductosBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List) descuentosProductosList;
    }
}
