/*
 * Shows the sales documents of the client held in DevolucionesController.clienteGlobal and returns
 * the one the user taps to the activity that started this screen. onCreate runs init, which sets
 * the layout and calls initListviews; the other init hooks do nothing here. initListviews loads
 * the documents from DevolucionesDao and wires them into AdapterDevoluciones. On a tap it packs
 * the document number and balance into a result intent and finishes.
 */
package com.lannovik.myposmaya.controllers.devoluciones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.DevolucionesDao;
import com.lannovik.myposmaya.db.models.DevolucionesBean;
import com.lannovik.myposmaya.utils.Actividades;

import java.util.List;

public class HistorialClienteVentasController extends CustomController {

    public static String documentoSelect;
    private RecyclerView.Adapter mAdapter;
    private List<DevolucionesBean> listaDevoluciones;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_historial_cliente_ventas);
        initListviews();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

        DevolucionesDao devolucionesDao;
        devolucionesDao = new DevolucionesDao();
        // clienteGlobal must already be set by DevolucionesController before this screen opens,
        // since it is the only argument to the query.
        listaDevoluciones = devolucionesDao.getDocumentoByCliente(DevolucionesController.clienteGlobal);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id
                .recyclerView_listado_documentos_devoluciones);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activityGlobal);
        recyclerView.setLayoutManager(mLayoutManager);

        // on item click, return the selected document and its balance to the caller
        mAdapter = new AdapterDevoluciones(listaDevoluciones, new AdapterDevoluciones.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The adapter was built on this same list, so the reported position indexes it
                // directly.
                DevolucionesBean documento =listaDevoluciones.get(position);
                String saldo;
                // The balance travels as a string, so 75.0 becomes "75.0" and the receiver has to
                // parse it back into a number.
                saldo = Double.toString(documento.getSALDO());

                Intent returnIntent = new Intent();
                // PARAM_1 carries the fixed tag "LISTADOCUMENTOS", alongside the document number
                // in PARAM_2 and the balance in PARAM_3.
                returnIntent.putExtra(Actividades.PARAM_1,"LISTADOCUMENTOS");
                returnIntent.putExtra(Actividades.PARAM_2, documento.getNO_DOCUMENTO());
                returnIntent.putExtra(Actividades.PARAM_3, saldo);
                // setResult has to come before finish for RESULT_OK and the extras to reach the
                // starting activity.
                setResult(Activity.RESULT_OK,returnIntent);
                finish();

            }
        });

        recyclerView.setAdapter(mAdapter);
    }
}
