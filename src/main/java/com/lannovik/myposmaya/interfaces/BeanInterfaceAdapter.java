/*
 * Contract for converting between Bean objects and org.json values, single or in lists. It also
 * gives back the last converted bean, JSON or list.
 */
package com.lannovik.myposmaya.interfaces;

import com.lannovik.myposmaya.db.models.Bean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface BeanInterfaceAdapter {

    Bean setJSON(JSONObject jsonObject) throws Exception;

    JSONObject setBean(Bean bean) throws JSONException;

    List<Bean> setJSONArray(JSONArray jsonArray) throws Exception;

    Bean getBean();

    JSONObject getJson();

    List<Bean> getBeanList();
}
