package com.zebra.zq110;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Zebra ZQ110 printer driver (com.zebra.zq110.ZQ110), a device. Compile-level
 * only: hardware/ImpresoraController, the one caller of its methods, is never started (the app
 * prints through ZEBRA_ImpresoraController and com.zebra.sdk), so these methods do nothing.
 */
public class ZQ110 {
    /** Debug logging switch, read by property/MsrManager. */
    public static boolean D = false;

    public ZQ110(Context context, Handler handler, Looper looper) {
    }

    public void connect(String address) {
    }

    public void disconnect() {
    }

    public void setSingleByteFont(int font) {
    }

    public void printText(String text, int alignment, int attribute, int size, boolean getResponse) {
    }

    public void lineFeed(int lines, boolean getResponse) {
    }
}
