/*
 * Turns a decimal amount with up to nine integer digits into Spanish words, followed by the cents
 * as a fraction over 100 and the currency labels. getLetra validates and splits the input and
 * picks a helper by magnitude; the helpers call down from millions to thousands to hundreds to
 * tens to units, each returning words that end in a space.
 */
package com.lannovik.myposmaya.utils;

import java.util.regex.Pattern;

public class NumberToText {
    /**
     * The index is the digit itself; index 0 is empty, so a zero units digit adds no word.
     */
    private final String[] UNIDADES = {"", "un ", "dos ", "tres ", "cuatro ", "cinco ", "seis ", "siete ", "ocho ", "nueve "};
    /**
     * Indexes 0 to 9 hold 10 to 19 and indexes 10 to 17 hold the tens 20 to 90, so a tens digit d
     * maps to index d + 8.
     */
    private final String[] DECENAS = {"diez ", "once ", "doce ", "trece ", "catorce ", "quince ", "dieciseis ", "diecisiete ", "dieciocho ", "diecinueve ", "veinte ", "treinta ", "cuarenta ", "cincuenta ", "sesenta ", "setenta ", "ochenta ", "noventa "};
    private final String[] CENTENAS = {"", "ciento ", "doscientos ", "trecientos ", "cuatrocientos ", "quinientos ", "seiscientos ", "setecientos ", "ochocientos ", "novecientos "};

    public final String getLetra(String numInFormatoEspaniol, String Moneda, String Moneda_Centavos, boolean primeraEnMayuscula) {
        // Dots become commas so either separator is accepted; with no separator ",00" is appended.
        // Input that then fails the pattern, such as "1.234,50", which becomes "1,234,50", makes
        // the method return null.
        String num = numInFormatoEspaniol.replace(".",",");
        if (num.indexOf(",") == -1)  {
            num += ",00";
        }
        if (Pattern.matches("\\d{1,9},\\d{1,2}", num)) {
            String num_palabras;
            String[] ent_dec = num.split(",");
            // A single decimal digit is padded, so "5" becomes "50/100".
            String sufijo_decimal = (ent_dec[1].length() == 1 ? ent_dec[1] + "0" : ent_dec[1]) + "/100 " + Moneda + " " + Moneda_Centavos;

            // Trace for "1234.5": 1234 goes to getMil, which yields "un mil doscientos treinta y
            // cuatro ", and the suffix is "50/100 " plus both currency strings.
            if (Integer.parseInt(ent_dec[0]) == 0)
                num_palabras = "cero ";
            else if (Integer.parseInt(ent_dec[0]) > 999999)
                num_palabras = this.getMill(ent_dec[0]);
            else if (Integer.parseInt(ent_dec[0]) > 999)
                num_palabras = this.getMil(ent_dec[0]);
            else if (Integer.parseInt(ent_dec[0]) > 99)
                num_palabras = this.getCent(ent_dec[0]);
            else if (Integer.parseInt(ent_dec[0]) > 9)
                num_palabras = this.getDec(ent_dec[0]);
            else
                num_palabras = this.getUnid(ent_dec[0]);

            if(primeraEnMayuscula){
                return (num_palabras + sufijo_decimal).toUpperCase();
            }
            else {
                return num_palabras + sufijo_decimal;
            }
        } else
            return null;
    }

    private String getMill(String num_str) {
        String subcad = num_str.substring(num_str.length() - 6);
        String prim_parte = num_str.substring(0, num_str.length() - 6);

        String cadena;
        if (prim_parte.length() > 1)
            cadena = this.getCent(prim_parte) + "millones ";
        else
            cadena = this.getUnid(prim_parte) + "millon ";

        return cadena + this.getMil(subcad);
    }

    private String getDec(String num_str) {
        int num = Integer.parseInt(num_str);
        if (num < 10)
            return this.getUnid(num_str);
        else if (num > 19) {
            String u = this.getUnid(num_str);
            if (u.equals(""))
                return DECENAS[Integer.parseInt(num_str.substring(0, 1)) + 8];
            else
                return DECENAS[Integer.parseInt(num_str.substring(0, 1)) + 8] + "y " + u;
        } else
            return DECENAS[num - 10];
    }

    private String getCent(String num_str) {
        if (Integer.parseInt(num_str) > 99)
            if (Integer.parseInt(num_str) == 100)
                return " cien ";
            else
                return CENTENAS[Integer.parseInt(num_str.substring(0, 1))] + this.getDec(num_str.substring(1));
        else
            return this.getDec(Integer.parseInt(num_str) + "");
    }

    private String getUnid(String num_str) { // 0 - 9, from the last digit
        String num = num_str.substring(num_str.length() - 1);

        return UNIDADES[Integer.parseInt(num)];
    }

    /**
     * A zero leading part, such as "000" in "000234" passed from getMill, drops the word mil and
     * leaves only the last three digits.
     */
    private String getMil(String num_str) {
        String subcad = num_str.substring(num_str.length() - 3);
        String prim_parte = num_str.substring(0, num_str.length() - 3);

        if (Integer.parseInt(prim_parte) > 0)
            return this.getCent(prim_parte) + "mil " + this.getCent(subcad);
        else
            return "" + this.getCent(subcad);
    }
}
