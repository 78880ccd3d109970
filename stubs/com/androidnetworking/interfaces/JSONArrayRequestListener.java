package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

/**
 * Stand-in for Fast Android Networking's listener of a JSON array reply
 * (com.androidnetworking.interfaces.JSONArrayRequestListener). Exactly one of the two methods is
 * called, on the main thread.
 */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
