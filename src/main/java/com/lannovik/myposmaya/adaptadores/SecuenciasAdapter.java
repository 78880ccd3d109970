/*
 * Converts sequence records between JSONObject and SecuenciasBean, and setBean writes the same
 * keys that setJSON reads. setJSON creates the bean held as current, setJSONArray appends one bean
 * per array element to a list kept by the adapter, and setBean casts a Bean and builds a new
 * JSONObject. getBean and getBeanList expose the stored bean and list.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.SecuenciasBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecuenciasAdapter implements BeanInterfaceAdapter{

    private SecuenciasBean secuenciasBean;
    private List<SecuenciasBean> secuenciasBeanList = new ArrayList<>();
    private JSONObject json;

    /**
     * A failing getter throws JSONException after the current-bean field has already been replaced
     * with the partly filled bean.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        secuenciasBean = new SecuenciasBean();
        secuenciasBean.setId(jsonObject.getLong("id"));
        secuenciasBean.setSECUENCIA(jsonObject.getString("SECUENCIA"));
        // INICIO, FIN, SIGUIENTE and ACTUAL use getDouble, which also accepts integer JSON
        // numbers: 100 in the input comes back as 100.0.
        secuenciasBean.setINICIO(jsonObject.getDouble("INICIO"));
        secuenciasBean.setFIN(jsonObject.getDouble("FIN"));
        secuenciasBean.setSIGUIENTE(jsonObject.getDouble("SIGUIENTE"));
        secuenciasBean.setACTUAL(jsonObject.getDouble("ACTUAL"));
        secuenciasBean.setTABLA(jsonObject.getString("TABLA"));
        secuenciasBean.setACTIVA(jsonObject.getString("ACTIVA"));
        secuenciasBean.setCAMPO(jsonObject.getString("CAMPO"));
        secuenciasBean.setPREFIJO(jsonObject.getString("PREFIJO"));
        // RUTA is read with getInt, unlike the numeric sequence fields above.
        secuenciasBean.setRUTA(jsonObject.getInt("RUTA"));


        return secuenciasBean;
    }

    /**
     * Throws ClassCastException for any Bean that is not a SecuenciasBean.
     */
    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        secuenciasBean = (SecuenciasBean) bean;
        json = new JSONObject();
        json.put("id",secuenciasBean.getId());
        json.put("SECUENCIA", secuenciasBean.getSECUENCIA());
        json.put("INICIO",secuenciasBean.getINICIO());
        json.put("FIN",secuenciasBean.getFIN());
        json.put("SIGUIENTE",secuenciasBean.getSIGUIENTE());
        json.put("ACTUAL",secuenciasBean.getACTUAL());
        json.put("TABLA",secuenciasBean.getTABLA());
        json.put("ACTIVA",secuenciasBean.getACTIVA());
        json.put("CAMPO",secuenciasBean.getCAMPO());
        json.put("PREFIJO",secuenciasBean.getPREFIJO());
        json.put("RUTA",secuenciasBean.getRUTA());

        return json;
    }

    /**
     * Earlier results are kept: parsing two arrays of four and three entries leaves seven beans,
     * with getBean holding the last one parsed.
     */
    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        SecuenciasBean secuencias;
        for (int i = 0; i <jsonArray.length(); i++) {
           secuencias = (SecuenciasBean) setJSON(jsonArray.getJSONObject(i));
           secuenciasBeanList.add(secuencias);
        }
        return (List<Bean>)(List<?>)secuenciasBeanList;
    }

    @Override
    public JSONObject getJson() {
        return null;
    }

    @Override
    public Bean getBean() {
        return secuenciasBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>)(List<?>)secuenciasBeanList;
    }

}
