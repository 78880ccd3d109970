/*
 * Password input that inherits EditTextApp's blank check, whose dialog names the password field
 * for this type.
 */
package com.lannovik.myposmaya.utils;

import android.content.Context;
import android.util.AttributeSet;

public class Contrasenia extends EditTextApp {

    public Contrasenia(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
