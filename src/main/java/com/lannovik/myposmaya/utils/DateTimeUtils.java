package com.lannovik.myposmaya.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Today's date in the device's time zone as yyyy-MM-dd, the form of the server's date strings
     * (FECHA_INICIO, FECHA_FIN). The DAOs compare it with them as text, which follows date order
     * for this form; for example "2024-03-09" < "2024-03-10".
     */
    public static String getDateNow() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
