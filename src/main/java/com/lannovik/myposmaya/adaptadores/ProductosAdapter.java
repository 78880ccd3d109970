/*
 * Converts product records between org.json objects and ProductosBean instances, and setBean
 * writes the same keys that setJSON reads, so its output can be parsed back. setJSON builds a
 * fresh bean from one object, and setJSONArray runs it over an array's elements in index order,
 * appending each bean to a list the adapter keeps. The adapter also holds the last bean and the
 * last built JSON in fields that the getters return, so what they give back depends on which calls
 * came before.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductosAdapter implements BeanInterfaceAdapter{


    /**
     * Latest bean built by setJSON or passed to setBean; null until one of them runs.
     */
    private ProductosBean prodsBean ;
    /**
     * Filled by setJSONArray and never cleared in this class, so it grows across calls on the same
     * adapter.
     */
    private List<ProductosBean> prodsBeanList = new ArrayList<>();
    /**
     * Object built by the latest setBean call; null before the first one.
     */
    private JSONObject json;

    /**
     * Each key is read with a typed getter, so a missing key, a JSON null or a value that can't be
     * read as that type makes org.json throw JSONException. By then the current-bean field already
     * points at the partly filled bean.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception{
        prodsBean = new ProductosBean();
        prodsBean.setId(jsonObject.getLong("id"));
        prodsBean.setPRODUCTO(jsonObject.getInt("PRODUCTO"));
        prodsBean.setPRODUCTO_ERP(jsonObject.getString("PRODUCTO_ERP"));
        prodsBean.setPRODUCTO_USUARIO(jsonObject.getString("PRODUCTO_USUARIO"));
        prodsBean.setMULTIEMPRESA(jsonObject.getString("MULTIEMPRESA"));
        prodsBean.setDESCRIPCION(jsonObject.getString("DESCRIPCION"));
        prodsBean.setDESCRIPCION_CORTA(jsonObject.getString("DESCRIPCION_CORTA"));
        prodsBean.setUNIDAD_INVENTARIO(jsonObject.getInt("UNIDAD_INVENTARIO"));
        prodsBean.setCLASIFICACION1(jsonObject.getInt("CLASIFICACION1"));
        prodsBean.setCLASIFICACION2(jsonObject.getInt("CLASIFICACION2"));
        prodsBean.setACTIVO(jsonObject.getString("ACTIVO"));
        prodsBean.setCOSTO_PROMEDIO(jsonObject.getDouble("COSTO_PROMEDIO"));
        prodsBean.setPRECIO_BASE(jsonObject.getDouble("PRECIO_BASE"));
        prodsBean.setGENERA_BACK_ORDER(jsonObject.getString("GENERA_BACK_ORDER"));
        prodsBean.setACEPTA_DEVOLUCION(jsonObject.getString("ACEPTA_DEVOLUCION"));
        prodsBean.setES_COMBO(jsonObject.getString("ES_COMBO"));
        prodsBean.setPESO(jsonObject.getDouble("PESO"));
        prodsBean.setUNIDAD_PESO(jsonObject.getInt("UNIDAD_PESO"));
        prodsBean.setVOLUMEN(jsonObject.getDouble("VOLUMEN"));
        prodsBean.setUNIDAD_VOLUMEN(jsonObject.getInt("UNIDAD_VOLUMEN"));
        prodsBean.setACEPTA_MEZCLA(jsonObject.getString("ACEPTA_MEZCLA"));
        prodsBean.setTIPO_PRODUCTO(jsonObject.getString("TIPO_PRODUCTO"));
        prodsBean.setAPLICA_IMPUESTO1(jsonObject.getString("APLICA_IMPUESTO1"));
        prodsBean.setAPLICA_IMPUESTO2(jsonObject.getString("APLICA_IMPUESTO2"));
        prodsBean.setAPLICA_IMPUESTO3(jsonObject.getString("APLICA_IMPUESTO3"));
        prodsBean.setAPLICA_IMPUESTO4(jsonObject.getString("APLICA_IMPUESTO4"));
        prodsBean.setMODIFICADO_POR(jsonObject.getString("MODIFICADO_POR"));
        prodsBean.setCAMBIAR_PRECIO(jsonObject.getString("CAMBIAR_PRECIO"));
        prodsBean.setPRECIO_MINIMO(jsonObject.getDouble("PRECIO_MINIMO"));

        return prodsBean;
    }

    /**
     * Throws ClassCastException if the Bean is not a ProductosBean. A getter that returns null
     * makes JSONObject.put drop that key, and setJSON would then fail on the missing key.
     */
    @Override
    public JSONObject setBean(Bean bean) throws  JSONException {
        prodsBean = (ProductosBean) bean;
        json = new JSONObject();

        json.put("id", prodsBean.getId());
        json.put("PRODUCTO",prodsBean.getPRODUCTO());
        json.put("PRODUCTO_ERP",prodsBean.getPRODUCTO_ERP());
        json.put("PRODUCTO_USUARIO",prodsBean.getPRODUCTO_USUARIO());
        json.put("MULTIEMPRESA",prodsBean.getMULTIEMPRESA());
        json.put("DESCRIPCION",prodsBean.getDESCRIPCION());
        json.put("DESCRIPCION_CORTA",prodsBean.getDESCRIPCION_CORTA());
        json.put("UNIDAD_INVENTARIO",prodsBean.getUNIDAD_INVENTARIO());
        json.put("CLASIFICACION1",prodsBean.getCLASIFICACION1());
        json.put("CLASIFICACION2",prodsBean.getCLASIFICACION2());
        json.put("ACTIVO",prodsBean.getACTIVO());
        json.put("COSTO_PROMEDIO",prodsBean.getCOSTO_PROMEDIO());
        json.put("PRECIO_BASE",prodsBean.getPRECIO_BASE());
        json.put("GENERA_BACK_ORDER",prodsBean.getGENERA_BACK_ORDER());
        json.put("ACEPTA_DEVOLUCION",prodsBean.getACEPTA_DEVOLUCION());
        json.put("ES_COMBO",prodsBean.getES_COMBO());
        json.put("PESO",prodsBean.getPESO());
        json.put("UNIDAD_PESO",prodsBean.getUNIDAD_PESO());
        json.put("VOLUMEN",prodsBean.getVOLUMEN());
        json.put("UNIDAD_VOLUMEN",prodsBean.getUNIDAD_VOLUMEN());
        json.put("ACEPTA_MEZCLA",prodsBean.getACEPTA_MEZCLA());
        json.put("TIPO_PRODUCTO",prodsBean.getTIPO_PRODUCTO());
        json.put("APLICA_IMPUESTO1",prodsBean.getAPLICA_IMPUESTO1());
        json.put("APLICA_IMPUESTO2",prodsBean.getAPLICA_IMPUESTO2());
        json.put("APLICA_IMPUESTO3",prodsBean.getAPLICA_IMPUESTO3());
        json.put("APLICA_IMPUESTO4",prodsBean.getAPLICA_IMPUESTO4());
        json.put("MODIFICADO_POR",prodsBean.getMODIFICADO_POR());
        json.put("CAMBIAR_PRECIO",prodsBean.getCAMBIAR_PRECIO());
        json.put("PRECIO_MINIMO",prodsBean.getPRECIO_MINIMO());

        return json;
    }

    /**
     * Three objects on a new adapter give a list of three, with getBean pointing at the third; a
     * second call with two more yields five. If an element fails, those already parsed stay in the
     * list, and an empty array returns the list unchanged.
     */
    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception{
        ProductosBean p;
        for (int i = 0; i < jsonArray.length(); i++) {
            p = (ProductosBean) setJSON(jsonArray.getJSONObject(i));
            prodsBeanList.add(p);
        }
        // The double cast returns the adapter's own list, not a copy, so changes a caller makes
        // show up in getBeanList.
        return (List<Bean>)(List<?>)prodsBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return prodsBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>)(List<?>)prodsBeanList;
    }
}
