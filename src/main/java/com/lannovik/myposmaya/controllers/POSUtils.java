/*
 * Static helpers for the point-of-sale screens: adding days to and comparing yyyy-MM-dd date
 * strings, computing a line's sales tax and rounding to cents, plus two public static fields
 * shared by all callers.
 */
package com.lannovik.myposmaya.controllers;

import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ProductosBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class POSUtils {

    public static String type_payment = "CREDITO";

    /**
     * If parsing fails, the calendar keeps the current time, so the days are added to today.
     * Adding 10 days to the 25th of a 30-day month gives the 5th of the next month.
     */
    public static String getDateDocumentAddDays(String date, int valor) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DAY_OF_YEAR, valor);
        SimpleDateFormat date_out = new SimpleDateFormat("yyyy-MM-dd");
        Date dateIn = new Date(calendar.getTimeInMillis());
        String fechaadd = date_out.format(dateIn);
        return fechaadd;
    }

    public static boolean isvalidated=false;

    /**
     * Returns true only when fecha1 is strictly later than fecha2; equal dates or any unparseable
     * string give false.
     */
    public static boolean MaxDate(String fecha1, String fecha2) {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        boolean r=false;
        try {
            d1 = sdformat.parse(fecha1);
            d2 = sdformat.parse(fecha2);
            System.out.println("Date-1: " + sdformat.format(d1));
            System.out.println("Date-2: " + sdformat.format(d2));
           if(d1.after(d2))r=true;

        } catch (ParseException e) {

        }
        return r;

    }

    /**
     * The I.S.V. at the 15% that the tickets print, on a line whose product and client both have
     * APLICA_IMPUESTO1 "SI"; 0 otherwise. Rounded to cents.
     */
    public static double getImpuesto(ProductosBean producto, ClientesBean cliente, double base) {
        // Calling equalsIgnoreCase on the literal makes "si" count too and treats a null flag as
        // not taxed.
        boolean gravado = "SI".equalsIgnoreCase(producto.getAPLICA_IMPUESTO1())
                && "SI".equalsIgnoreCase(cliente.getAPLICA_IMPUESTO1());
        // A base of 100 gives 15.0, and a base of 10.01 gives 1.5015, which rounds to 1.5.
        return gravado ? redondea(base * 0.15) : 0;
    }

    /**
     * Rounds to cents, so totals compare and print as the amounts the seller types.
     */
    public static double redondea(double valor) {
        // For example, 10.006 becomes 1000.6, Math.round gives 1001, and dividing by 100.0 keeps
        // the result a double, 10.01.
        return Math.round(valor * 100) / 100.0;
    }


}
