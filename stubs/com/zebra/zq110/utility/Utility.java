package com.zebra.zq110.utility;

import java.util.Arrays;

/**
 * Stand-in for the byte helpers of the Zebra ZQ110 driver (com.zebra.zq110.utility.Utility), as
 * property/MsrManager calls them.
 */
public class Utility {

    private Utility() {
    }

    /**
     * The bytes as two hex digits each, separated by spaces, for logs.
     */
    public static String toHexString(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public static byte[] copyOfRange(byte[] original, int from, int to) {
        return Arrays.copyOfRange(original, from, to);
    }

    /**
     * The first index where key occurs in src, or -1.
     */
    public static int linearSearch(byte[] src, byte[] key) {
        for (int i = 0; i + key.length <= src.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(src, i, i + key.length), key)) {
                return i;
            }
        }
        return -1;
    }
}
