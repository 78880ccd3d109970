/*
 * Screen that only sets its layout, through onCreate calling init. Every other init hook is empty,
 * so it has no state, listeners or data loading of its own.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import android.os.Bundle;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;

public class ReimpresionCobranzaController extends CustomController {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        // Only the layout is applied; any views in it keep their defaults from the layout file.
        setContentView(R.layout.activity_reimpresion_cobranza);
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

    }
}
