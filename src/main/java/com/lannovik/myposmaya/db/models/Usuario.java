package com.lannovik.myposmaya.db.models;

import android.content.Context;
import android.util.AttributeSet;

import com.lannovik.myposmaya.utils.EditTextApp;

/**
 * User-name field of the login form, the sibling of utils.Contrasenia. EditTextApp.isEmpty tells
 * the two apart to name the empty field in its message.
 */
public class Usuario extends EditTextApp {

    public Usuario(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
