/*
 * Reports whether the device has a connected mobile or Wi-Fi network, using the
 * ConnectivityManager obtained from the given context.
 */
package com.lannovik.myposmaya.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VerifyConectionInternet {
    //comprueba la conexion a Internet
    public static boolean isNetworkAvaliable(Context ctx) {

        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // && binds tighter than ||, so each null check guards only its own getState call; any
        // other network type, or neither network connected, yields false.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||

                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

    }
}
