/*
 * Screen that collects one count quantity as text and hands it back to the activity that started
 * it. Pressing the button with an empty field shows a non-cancelable message and keeps the screen
 * open. Otherwise the raw text is returned under Actividades.PARAM_1 with RESULT_OK and the
 * activity finishes. InventarioFisicoController starts this screen for a result and parses the
 * returned text as an integer.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;

public class CantidadConteoController extends CustomController
{
    private EditText editTextCantidad;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void init()
    {
        // The layout must be set before initEdittext and initButtons, since both look up their
        // views with findViewById.
        setContentView(R.layout.activity_cantidad_conteo);
        initEdittext();
        initButtons();
    }

    @Override
    protected void initButtons()
    {
        Button buttonCantidadConteo = (Button)findViewById(R.id.button_seleccionar_cantidad_conteo);
        buttonCantidadConteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editTextCantidad is bound by initEdittext during init, so it is already set by
                // the time a click can arrive.
                String cantidad = editTextCantidad.getText().toString();
                // Only a zero-length string is rejected here. A value such as a single space is
                // not empty and is passed back to the caller unchanged.
                if(cantidad.isEmpty())
                {

                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar la cantidad del conteo");
                    dialogo.show();
                    return;
                }
                if(cantidad != null)
                {
                    Intent intentResult = new Intent();
                    // The quantity travels as text and is not validated here. The caller converts
                    // it with Integer.parseInt, so it must be a whole decimal number.
                    intentResult.putExtra(Actividades.PARAM_1, cantidad);
                    setResult(Activity.RESULT_OK, intentResult);
                    finish();
                }
                else
                {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar la cantidad del conteo");
                    dialogo.show();
                }
            }
        });


    }

    @Override
    protected void initEdittext() {
        editTextCantidad = (EditText)findViewById(R.id.edittext_cantidad_conteo_seleccionada);
    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }
}
