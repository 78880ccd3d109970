/*
 * Abstract base activity for the app's screens. onCreate stores the instance in activityGlobal and
 * prepares a non-cancelable, accept-only dialog, and subclasses supply the init hooks. A static
 * list shared by all subclasses records activities so that they can be finished together.
 */
package com.lannovik.myposmaya.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.dialogos.Dialogo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Clase que se utilizara como global
 * variables o metodos que se necesitan
 * para todos los AppCompatActivity de la app
 */

public abstract class CustomController extends AppCompatActivity
{

    /**
     * Assigned in onCreate, so it is null until a subclass calls super.onCreate.
     */
    protected CustomController activityGlobal;
    /**
     * Static, so every subclass shares one list; it keeps references to the activities until
     * finishActivitiesFromStack clears it.
     */
    protected static List<Activity> listaActividades=new ArrayList<Activity>();

    protected DaoHelper daoHelper;
    protected Dialogo dialogo,dialogo1,dialogo_consolidado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGlobal = this;
        // The dialog closes only through its accept button, because it is non-cancelable and
        // dismisses on accept; subclasses may reassign the field.
        dialogo=new Dialogo(this);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
    }

    // Inicializar todas las variables globales
    protected abstract void initVariablesGlobales();

    // Inicializar componentes
    protected abstract void init();

    protected abstract void initParametros();

    // Inicialziar Textviews
    protected abstract void initTextviews();

    // Inicializar Buttons
    protected abstract void initButtons();
    // Inicializar EditText
    protected abstract void initEdittext();

    // Inicializar Spinners
    protected abstract void initSpinners();

    // Inicilizar ListViews
    protected abstract void initListviews();

    protected abstract void initTablelayouts();


    protected final void setLocale(String code,String country){
        Locale locale=new Locale(code,country);
        // Changes only the JVM default locale; resources of activities already created are not
        // reconfigured.
        Locale.setDefault(locale);
    }


    protected final void showKeyboard()
    {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /*
     * Metodos relacionados con el stack de actividades
     */
    protected final void addActivity2Stack(Activity activity)
    {
        // The contains check keeps an activity from being added twice, so finish is called once
        // per activity.
        if(!listaActividades.contains(activity))
            listaActividades.add(activity);
    }

    protected final void finishActivitiesFromStack()
    {
        for(Activity activity: listaActividades)
            activity.finish();
        // The list is cleared after finishing every entry, so a second call finishes nothing.
        listaActividades.clear();
    }
}
