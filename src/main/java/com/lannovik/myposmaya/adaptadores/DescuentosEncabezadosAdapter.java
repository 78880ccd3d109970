/*
 * Reads and writes discount header records into DescuentoEncabezadoBean, using the JSON keys
 * MAXIMO, MINIMO, CAJAS_MINIMO, CAJAS_MAXIMO, MASTERPACK and FACTORPORCENTAJE plus code,
 * description and date strings. The two flags travel as integers in JSON and as booleans on the
 * bean. setJSONArray feeds each array element through setJSON and appends the result to the
 * adapter's list, while setBean builds a fresh JSONObject that getJson then returns.
 */
package com.lannovik.myposmaya.adaptadores;

import android.content.Context;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescuentosEncabezadosAdapter implements BeanInterfaceAdapter {

    private Context contex;
    private JSONObject json;
    private DescuentoEncabezadoBean descuentoEncabezadoBean;
    /**
     * Accumulates across setJSONArray calls: two arrays of 4 elements leave 8 beans here, and
     * getBeanList exposes the same list.
     */
    private List<DescuentoEncabezadoBean> descuentoEncabezadolist = new ArrayList<>();

    public DescuentosEncabezadosAdapter(Context context) {

        this.contex = context;
    }

    @Override
    public Bean setJSON(JSONObject json) throws Exception {

        descuentoEncabezadoBean = new DescuentoEncabezadoBean();

        descuentoEncabezadoBean.setId(json.getInt("id"));
        // The quantity bounds are read with getDouble, while the box counts below use getInt.
        descuentoEncabezadoBean.setCantidad_max(json.getDouble("MAXIMO"));
        descuentoEncabezadoBean.setCantidad_min(json.getDouble("MINIMO"));

        descuentoEncabezadoBean.setCajas_min(json.getInt("CAJAS_MINIMO"));
        descuentoEncabezadoBean.setCajas_max(json.getInt("CAJAS_MAXIMO"));
        // The getInt result is compared with 1, so 1 gives true and 0, 2 or -1 give false; because
        // setBean writes false back as 0, a stored 2 comes back as 0 after a round trip.
        descuentoEncabezadoBean.setMasterpack(json.getInt("MASTERPACK") == 1);
        descuentoEncabezadoBean.setFactor_porcentaje(json.getInt("FACTORPORCENTAJE") == 1);

        descuentoEncabezadoBean.setCodigo_descuento(json.getString("CODIGO_DESCUENTO"));
        descuentoEncabezadoBean.setDescripcion(json.getString("DESCRIPCION"));
        descuentoEncabezadoBean.setFecha_inicio(json.getString("FECHA_INICIO"));
        descuentoEncabezadoBean.setFecha_fin(json.getString("FECHA_FIN"));
        return descuentoEncabezadoBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        descuentoEncabezadoBean = (DescuentoEncabezadoBean) bean;

        // A new object is built on every call, so getJson returns only the most recent
        // serialisation and objects returned earlier are not altered.
        json = new JSONObject();

        json.put("id", descuentoEncabezadoBean.getId());
        json.put("MAXIMO", descuentoEncabezadoBean.getCantidad_max());
        json.put("MINIMO", descuentoEncabezadoBean.getCantidad_min());

        json.put("CAJAS_MINIMO",descuentoEncabezadoBean.getCajas_min());
        json.put("CAJAS_MAXIMO", descuentoEncabezadoBean.getCajas_max());

        // The flags go back out as 1 or 0 to match the comparison with 1 in setJSON.
        json.put("MASTERPACK", descuentoEncabezadoBean.isMasterpack() ? 1 : 0);

        json.put("CODIGO_DESCUENTO", descuentoEncabezadoBean.getCodigo_descuento());
        json.put("DESCRIPCION", descuentoEncabezadoBean.getDescripcion());
        json.put("FACTORPORCENTAJE", descuentoEncabezadoBean.isFactor_porcentaje() ? 1 : 0);
        json.put("FECHA_INICIO", descuentoEncabezadoBean.getFecha_inicio());
        json.put("FECHA_FIN", descuentoEncabezadoBean.getFecha_fin());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {

        // A failure at element i propagates out of the loop, leaving beans 0 to i-1 already in the
        // list.
        for (int i = 0; i < jsonArray.length(); i++) {

            descuentoEncabezadoBean = (DescuentoEncabezadoBean) setJSON(jsonArray.getJSONObject(i));
            descuentoEncabezadolist.add(descuentoEncabezadoBean);
        }

        return (List<Bean>) (List) descuentoEncabezadolist;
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
        return (List<Bean>) (List) descuentoEncabezadolist;
    }
}
