/*
 * Converts CajasBean records to and from org.json objects with one fixed set of thirteen keys, so
 * JSON written by setBean can be read back by setJSON. Both methods replace the cached bean, and
 * setBean also replaces the cached JSON. setJSONArray appends to a list that lives as long as the
 * adapter and is never cleared, so getBean, getJson and getBeanList return whatever the last calls
 * left behind.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CajasAdapter implements BeanInterfaceAdapter {

    private CajasBean cajasBean;
    private JSONObject json;
    private List<CajasBean> cajasBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject object) throws Exception{
        // The field points at the new bean before any key is read, so when a missing or mistyped
        // key makes a getter throw JSONException, getBean returns this partly filled bean.
        cajasBean = new CajasBean();
        cajasBean.setId(object.getLong("id"));
        cajasBean.setACTIVO(object.getString("ACTIVO"));
        cajasBean.setSERIE(object.getString("SERIE"));
        cajasBean.setCAJA(object.getString("CAJA"));
        cajasBean.setTIPO_DOCUMENTO(object.getString("TIPO_DOCUMENTO"));
        cajasBean.setPREFIJO(object.getString("PREFIJO"));
        // getInt converts numeric strings and truncates fractions, so "12" and 12.9 both give 12.
        cajasBean.setCORRELATIVO(object.getInt("CORRELATIVO"));
        cajasBean.setNUMERO_INICIO(object.getInt("NUMERO_INICIO"));
        cajasBean.setNUMERO_FIN(object.getInt("NUMERO_FIN"));
        cajasBean.setNUM_AUTORIZACION(object.getString("NUM_AUTORIZACION"));
        cajasBean.setTEXTO(object.getString("TEXTO"));
        cajasBean.setUSUARIO(object.getString("USUARIO"));
        cajasBean.setFECHA_VENCIMIENTO(object.getString("FECHA_VENCIMIENTO"));

        return cajasBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        // A Bean of any other subtype makes this cast throw ClassCastException.
        cajasBean = (CajasBean) bean;
        json = new JSONObject();
        json.put("id", cajasBean.getId());
        json.put("ACTIVO", cajasBean.getACTIVO());
        json.put("SERIE", cajasBean.getSERIE());
        json.put("CAJA", cajasBean.getCAJA());
        json.put("TIPO_DOCUMENTO", cajasBean.getTIPO_DOCUMENTO());
        json.put("PREFIJO", cajasBean.getPREFIJO());
        json.put("CORRELATIVO", cajasBean.getCORRELATIVO());
        json.put("NUMERO_INICIO", cajasBean.getNUMERO_INICIO());
        json.put("NUMERO_FIN", cajasBean.getNUMERO_FIN());
        json.put("NUM_AUTORIZACION", cajasBean.getNUM_AUTORIZACION());
        json.put("TEXTO", cajasBean.getTEXTO());
        json.put("USUARIO", cajasBean.getUSUARIO());
        json.put("FECHA_VENCIMIENTO", cajasBean.getFECHA_VENCIMIENTO());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray array) throws Exception{

        // Each call adds to the existing list, so parsing arrays of 3 and then 2 entries leaves 5
        // beans in it, and getBean holds the last one parsed.
        for(int i = 0; i<array.length(); i++){
            CajasBean cajasBean = (CajasBean) setJSON(array.getJSONObject(i));
            cajasBeanList.add(cajasBean);
        }
        return (List)cajasBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return cajasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List)cajasBeanList;
    }
}
