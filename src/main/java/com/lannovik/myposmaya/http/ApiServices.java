/*
 * Builds the app's single Retrofit client. It points at a fixed base URL, converts JSON bodies
 * with Gson, and sends requests through an OkHttpClient with set connect, read and write timeouts.
 */
package com.lannovik.myposmaya.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServices {

    private static Retrofit retrofit=null;
    public static Retrofit getClienteRetrofit(){

        // A new OkHttpClient is built on every call, but only the one built on the first call is
        // attached. Later calls return the cached Retrofit.
        OkHttpClient okHttpClient= new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        // Lazy creation means the base URL, converter and timeouts are fixed at first use.
        if(retrofit==null){
            retrofit= new Retrofit.Builder()
                    .baseUrl("https://servidor-pos.example/api/public/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
