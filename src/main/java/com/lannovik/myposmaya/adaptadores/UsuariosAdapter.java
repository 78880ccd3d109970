/*
 * Converts user records between JSONObject and UsuariosBean, and setBean writes the same keys that
 * setJSON reads. Unlike the other adapters' lists, the user list is replaced on each setJSONArray
 * call, so getBeanList reflects only the latest array. setJSON and setBean replace the current
 * bean, and setBean also stores the JSON that getJson returns.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsuariosAdapter implements BeanInterfaceAdapter{

    private UsuariosBean usuariosBean;
    private List<UsuariosBean> usuariosBeanList = new ArrayList<>();
    private JSONObject json;

    /**
     * JSONObject keys are case-sensitive, so the lower-case name and email keys must arrive
     * exactly as written here. TELEFONO and RUTA go through getInt and throw JSONException if the
     * value can't be read as an int.
     */
    @Override
    public Bean setJSON(JSONObject jsonObject) throws Exception {
        usuariosBean = new UsuariosBean();
        usuariosBean.setId(jsonObject.getLong("id"));
        usuariosBean.setName(jsonObject.getString("name"));
        usuariosBean.setEmail(jsonObject.getString("email"));
        usuariosBean.setUSUARIO(jsonObject.getString("USUARIO"));
        usuariosBean.setNOMBRES(jsonObject.getString("NOMBRES"));
        usuariosBean.setAPELLIDOS(jsonObject.getString("APELLIDOS"));
        usuariosBean.setCLAVE(jsonObject.getString("CLAVE"));
        usuariosBean.setESTADO(jsonObject.getString("ESTADO"));
        usuariosBean.setRUTA(jsonObject.getInt("RUTA"));
        usuariosBean.setCAJA(jsonObject.getString("CAJA"));
        usuariosBean.setACTIVO(jsonObject.getString("ACTIVO"));
        usuariosBean.setTELEFONO(jsonObject.getInt("TELEFONO"));
        usuariosBean.setBODEGA_PARA_PEDIDOS(jsonObject.getString("BODEGA_PARA_PEDIDOS"));

        return usuariosBean;
    }

    /**
     * Throws ClassCastException for a Bean that is not a UsuariosBean; a null string getter makes
     * put drop that key.
     */
    @Override
    public JSONObject setBean(Bean bean) throws JSONException {
        usuariosBean = (UsuariosBean) bean;
        json = new JSONObject();

        json.put("id", usuariosBean.getId());
        json.put("name", usuariosBean.getName());
        json.put("email", usuariosBean.getEmail());
        json.put("USUARIO",usuariosBean.getUSUARIO());
        json.put("NOMBRES",usuariosBean.getNOMBRES());
        json.put("APELLIDOS",usuariosBean.getAPELLIDOS());
        json.put("CLAVE",usuariosBean.getCLAVE());
        json.put("ESTADO",usuariosBean.getESTADO());
        json.put("RUTA",usuariosBean.getRUTA());
        json.put("CAJA",usuariosBean.getCAJA());
        json.put("ACTIVO",usuariosBean.getACTIVO());
        json.put("TELEFONO",usuariosBean.getTELEFONO());
        json.put("BODEGA_PARA_PEDIDOS",usuariosBean.getBODEGA_PARA_PEDIDOS());

        return json;
    }

    @Override
    public List setJSONArray(JSONArray jsonArray) throws Exception {
        UsuariosBean user;
        // A fresh list per call: two users and then three give a list of three, and a list a
        // caller got earlier keeps its two entries. An empty array yields an empty list.
        usuariosBeanList = new ArrayList<>();
        for (int i = 0; i <jsonArray.length() ; i++) {
            user = (UsuariosBean) setJSON(jsonArray.getJSONObject(i));
            usuariosBeanList.add(user);
        }
        return (List<Bean>)(List<?>)usuariosBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return usuariosBean;
    }

    @Override
    public List<Bean> getBeanList() {
        return (List<Bean>)(List<?>)usuariosBeanList;
    }
}
