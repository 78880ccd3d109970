package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Stand-in for Fast Android Networking's listener of a JSON object reply
 * (com.androidnetworking.interfaces.JSONObjectRequestListener). Exactly one of the two methods is
 * called, on the main thread.
 */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
