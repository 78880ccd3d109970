/*
 * Converts discount header records between JSONObject and TempDescuentoEncabezadoBean, and setBean
 * writes the same JSON keys that setJSON reads. The JSON keys do not match the bean's property
 * names, so the mapping in these two methods is the only link between them. setJSON sets the
 * current bean, setJSONArray appends one bean per element to a list the adapter keeps, and setBean
 * builds a new JSONObject that getJson then returns.
 */
package com.lannovik.myposmaya.adaptadores;

import android.content.Context;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TempDescuentosEncabezadosAdapter implements BeanInterfaceAdapter{

    private TempDescuentoEncabezadoBean descuentoEncabezadoBean;
    private List<TempDescuentoEncabezadoBean> descuentoEncabezadolist = new ArrayList<>();
    private JSONObject json;
    private Context contex;

    /**
     * Needs a Context to be constructed.
     */
    public TempDescuentosEncabezadosAdapter(Context context){
        this.contex = context;
    }


    /**
     * id is read with getInt here rather than getLong. A missing key or a value getInt or
     * getDouble cannot read throws JSONException, leaving the current-bean field on the partly
     * filled bean.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception{

        descuentoEncabezadoBean = new TempDescuentoEncabezadoBean();
        descuentoEncabezadoBean.setId(jsonObject.getInt("id"));
        // MAXIMO feeds cantidad_max and MINIMO feeds cantidad_min; setBean reverses the same
        // pairing, and CAJAS_MINIMO and CAJAS_MAXIMO map to cajas_min and cajas_max the same way.
        descuentoEncabezadoBean.setCantidad_max(jsonObject.getDouble("MAXIMO"));
        descuentoEncabezadoBean.setCantidad_min(jsonObject.getDouble("MINIMO"));
        descuentoEncabezadoBean.setCajas_min(jsonObject.getInt("CAJAS_MINIMO"));
        descuentoEncabezadoBean.setCajas_max(jsonObject.getInt("CAJAS_MAXIMO"));
        descuentoEncabezadoBean.setCodigo_descuento(jsonObject.getString("CODIGO_DESCUENTO"));
        descuentoEncabezadoBean.setDescripcion(jsonObject.getString("DESCRIPCION"));

        return descuentoEncabezadoBean;
    }

    /**
     * Throws ClassCastException if the Bean is of another type; a null string getter makes put
     * drop that key.
     */
    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        descuentoEncabezadoBean = (TempDescuentoEncabezadoBean) bean;
        json = new JSONObject();



        json.put("id", descuentoEncabezadoBean.getId());
        json.put("MAXIMO", descuentoEncabezadoBean.getCantidad_max());
        json.put("MINIMO", descuentoEncabezadoBean.getCantidad_min());
        json.put("CAJAS_MINIMO", descuentoEncabezadoBean.getCajas_min());
        json.put("CAJAS_MAXIMO", descuentoEncabezadoBean.getCajas_max());
        json.put("CODIGO_DESCUENTO", descuentoEncabezadoBean.getCodigo_descuento());
        json.put("DESCRIPCION", descuentoEncabezadoBean.getDescripcion());


        return json;
    }

    /**
     * The list is never cleared, so a second array of two after one of three leaves five entries,
     * and the caller gets the adapter's own list rather than a copy.
     */
    @Override
    public List<Bean> setJSONArray(JSONArray jsonArray) throws Exception {

        TempDescuentoEncabezadoBean enc;

        for(int i = 0 ; i < jsonArray.length() ; i++){
            enc = (TempDescuentoEncabezadoBean )setJSON(jsonArray.getJSONObject(i));
            descuentoEncabezadolist.add(enc);
        }

        return (List<Bean>) (List<?>)descuentoEncabezadolist;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return descuentoEncabezadoBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>) (List<?>)descuentoEncabezadolist;
    }
}
