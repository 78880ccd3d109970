/*
 * Activity that, when created, only shows the synchronization screen layout; nothing else in this
 * class runs from onCreate.
 */
package com.lannovik.myposmaya.controllers.menus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lannovik.myposmaya.R;

public class SincronizacionesController extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sincronizaciones_controller);
    }

    private void DownloadClientes(){

    }

    private void DownloadProductos(){

    }

    private void DownloadListas(){

    }
}
