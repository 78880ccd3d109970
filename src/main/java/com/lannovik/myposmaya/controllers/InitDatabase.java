/*
 * Opens the app database on construction: it takes the shared DaoHelper singleton and initializes
 * it with the given activity and a fixed database name, handing any exception to the Excepcion
 * handler for that activity.
 */
package com.lannovik.myposmaya.controllers;

import android.app.Activity;

import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.utils.Excepcion;

public class InitDatabase {

    private Activity activity;

    protected DaoHelper daoHelper = null;

    public InitDatabase(Activity valorActivity) {
        try {
            daoHelper = DaoHelper.getSingleton();
            daoHelper.init(valorActivity, "cafemayav2_db");
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(valorActivity);
        }
    }

    public void sincronizarTodo(Activity activity) {

    }


}
