/*
 * Both checks read the device's active network from the system connectivity service through
 * getNetworkInfo, fetching it afresh on each call and keeping no state. isConnectedWifi tells
 * whether that network is connected Wi-Fi, and getNetworkType names the generation of a connected
 * mobile link.
 */
package com.lannovik.myposmaya.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Tells what kind of network the device is on.
 */
public class CommonUtils {

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Short-circuiting stops at a null info, meaning no active network, so it gives false
        // before isConnected is reached.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The generation of the connected mobile network: "2g", "3g" or "4g" (LTE and newer).
     * Anything else, Wi-Fi or no network included, gives "".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // The null check comes first, so getSubtype is only read on a connected mobile network.
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        // The subtype is a TelephonyManager network type constant: for example NETWORK_TYPE_HSPAP
        // falls in the second group and gives "3g".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return "4g";
            default:
                return "";
        }
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when no network is active, which both callers test for.
        return connectivityManager.getActiveNetworkInfo();
    }
}
