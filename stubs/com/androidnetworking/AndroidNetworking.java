package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/**
 * Stand-in for the entry point of Fast Android Networking (com.androidnetworking), which no package
 * registry serves. Own code written from the app's callers (Servicios/Servicio, SendFilesConsumo):
 * the requests are real HTTP through OkHttp, see {@link ANRequest}.
 */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /**
     * A GET request to the given URL.
     */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /**
     * A POST request to the given URL, with a JSON or a form body.
     */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /**
     * A multipart/form-data POST request to the given URL.
     */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
