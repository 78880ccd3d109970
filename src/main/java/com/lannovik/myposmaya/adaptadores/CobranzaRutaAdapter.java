/*
 * Converts CobranzaRutaBean records to and from org.json objects with a fixed set of ten keys, so
 * a bean serialized by setBean can be parsed again by setJSON. The fields hold the last bean
 * handled, the last JSON written and a list that only grows across setJSONArray calls, and the
 * getters return them as they are.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CobranzaRutaAdapter implements BeanInterfaceAdapter {

    private CobranzaRutaBean cobranzaRutaBean;
    private JSONObject json;
    private List<CobranzaRutaBean> listaCobranza = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject object) throws Exception{
        // The field is set before any key is read, so a missing key leaves getBean pointing at a
        // partly filled bean.
        cobranzaRutaBean = new CobranzaRutaBean();

        cobranzaRutaBean.setId(object.getLong("id"));
        // DOCUMENTO and NO_DOCUMENTO are text; getString also accepts a number, turning 3021 into
        // "3021".
        cobranzaRutaBean.setDOCUMENTO(object.getString("DOCUMENTO"));
        cobranzaRutaBean.setNO_DOCUMENTO(object.getString("NO_DOCUMENTO"));
        cobranzaRutaBean.setCLIENTE(object.getInt("CLIENTE"));
        cobranzaRutaBean.setFECHA_VENCIMIENTO(object.getString("FECHA_VENCIMIENTO"));
        cobranzaRutaBean.setRUTA_VENTA(object.getInt("RUTA_VENTA"));
        // Amounts use getDouble, so an integer total of 250 is stored as 250.0; a NaN or infinite
        // amount later makes the put in setBean throw JSONException.
        cobranzaRutaBean.setTOTAL(object.getDouble("TOTAL"));
        cobranzaRutaBean.setREFERENCIA3(object.getDouble("REFERENCIA3"));
        cobranzaRutaBean.setIMPUESTO4(object.getDouble("IMPUESTO4"));
        cobranzaRutaBean.setSALDO(object.getDouble("SALDO"));

        return cobranzaRutaBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        cobranzaRutaBean = (CobranzaRutaBean) bean;

        json = new JSONObject();

        json.put("id", cobranzaRutaBean.getId());
        json.put("DOCUMENTO", cobranzaRutaBean.getDOCUMENTO());
        json.put("NO_DOCUMENTO", cobranzaRutaBean.getNO_DOCUMENTO());
        json.put("CLIENTE", cobranzaRutaBean.getCLIENTE());
        json.put("FECHA_VENCIMIENTO", cobranzaRutaBean.getFECHA_VENCIMIENTO());
        json.put("RUTA_VENTA", cobranzaRutaBean.getRUTA_VENTA());
        json.put("TOTAL", cobranzaRutaBean.getTOTAL());
        json.put("REFERENCIA3", cobranzaRutaBean.getREFERENCIA3());
        json.put("IMPUESTO4", cobranzaRutaBean.getIMPUESTO4());
        json.put("SALDO", cobranzaRutaBean.getSALDO());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray array) throws Exception {
        // Results accumulate: two calls with 5 and 3 documents leave 8 beans in listaCobranza.
        for(int i = 0; i<array.length(); i++){
            CobranzaRutaBean cobranzaRutaBean = (CobranzaRutaBean) setJSON(array.getJSONObject(i));
            listaCobranza.add(cobranzaRutaBean);
        }
        return (List)listaCobranza;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return cobranzaRutaBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List)listaCobranza;
    }

}
