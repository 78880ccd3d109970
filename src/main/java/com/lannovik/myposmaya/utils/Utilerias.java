package com.lannovik.myposmaya.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Money formats. All round to two decimals with "." as the decimal point and "," between
 * thousands, whatever the device's locale, because callers strip the commas (and the "L") and
 * parse the text back with Double.parseDouble. A minus sign goes right before the digits.
 */
public class Utilerias {

    /**
     * Amounts on tickets and totals, with a leading space: 1234.5 gives " 1,234.50".
     */
    public static String formatMoney(double valor) {
        return formatea(" #,##0.00; -#,##0.00", valor);
    }

    /**
     * Line amounts on tickets: 1234.5 gives "1,234.50".
     */
    public static String formatMoneyHDN(double valor) {
        return formatea("#,##0.00", valor);
    }

    /**
     * Amounts in Lempiras: 1234.5 gives "L 1,234.50".
     */
    public static String formatMoney2(double valor) {
        return formatea("L #,##0.00;L -#,##0.00", valor);
    }

    /**
     * Balances shown in lists: 1234.5 gives "1,234.50".
     */
    public static String formatMoneView(double valor) {
        return formatea("#,##0.00", valor);
    }

    /**
     * A client's credit and balance in Lempiras: 1234.5 gives "L 1,234.50".
     */
    public static String FDinero(double valor) {
        return formatea("L #,##0.00;L -#,##0.00", valor);
    }

    /**
     * A discount amount without thousands separators, so it parses directly: 1234.567 gives
     * "1234.57".
     */
    public static String formatDESCUENTO_cbrooks(double valor) {
        return formatea("0.00", valor);
    }

    private static String formatea(String patron, double valor) {
        DecimalFormat format = new DecimalFormat(patron, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(valor);
    }
}
