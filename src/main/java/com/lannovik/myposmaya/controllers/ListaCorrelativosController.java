/*
 * Lists the correlative rows for the current user's RUTA and lets an authorized user edit one.
 * initListviews loads CajasBean rows through CajasDao and binds them to a RecyclerView. A long
 * press asks for confirmation and then shows a DialogoPreviaAurotizacion of type NIVEL_1. The
 * accept runnable of that dialog copies the row's values into the public static fields and opens
 * EditarCorrelativosController for a result. That screen fills its form from the static fields,
 * and onActivityResult writes the returned values into the remembered row, saves it and reloads
 * the list.
 */
package com.lannovik.myposmaya.controllers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.rvadaptadores.CorrelativosAdapter;
import com.lannovik.myposmaya.utils.Actividades;

import java.util.ArrayList;
import java.util.List;

public class ListaCorrelativosController extends CustomController {

    private List<CajasBean> listaCajas;
    private CorrelativosAdapter mAdapter;
    /**
     * These are shared with EditarCorrelativosController, which reads them when it builds its
     * form; they keep the last selected row's values until the next selection overwrites them.
     */
    public static String correlativo, correlaticoInicio, correlativoFin, fechaVencimiento;
    /**
     * Index of the row being edited, set just before the edit screen opens and read in
     * onActivityResult to find the row to update.
     */
    private int positionseleccion;

    public ListaCorrelativosController(){
        listaCajas=new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_lista_correlativos);
        initToolBar();
        initListviews();

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    private void initToolBar(){
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_correlativos_lista);
        myToolbar.setTitle("Correlativos");
        myToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Coloring the status bar needs API 21 (Lollipop) or later, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }


    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {
        // AppBundle.getUserBean() has to hold the logged-in user by this point, because its RUTA
        // decides which rows load.
        Integer ruta= AppBundle.getUserBean().getRUTA();
        CajasDao cajasDao= new CajasDao();
        listaCajas =cajasDao.getCorrelativos(ruta);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_lista_productos);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activityGlobal);
        recyclerView.setLayoutManager(manager);
        // initListviews runs again after every save, so the divider is added only the first time
        // and dividers don't stack up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), manager.getOrientation()));
        }

        mAdapter = new CorrelativosAdapter(listaCajas, new CorrelativosAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClicked(int position) {
                // The row and its position are captured here, but nothing is copied until the
                // authorization dialog's accept runs.
                final CajasBean cajas = listaCajas.get(position);
                Dialogo dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setMensaje("Requiere permisos de administrador desea continuar....");
                dialogo.setCancelar(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                positionseleccion=position;
                                correlativo= String.valueOf(cajas.getCORRELATIVO());
                                correlaticoInicio= String.valueOf(cajas.getNUMERO_INICIO());
                                correlativoFin= String.valueOf(cajas.getNUMERO_FIN());
                                fechaVencimiento= String.valueOf(cajas.getFECHA_VENCIMIENTO());
                                // This uses request code 1. The static fields above have to be set
                                // before this call, because the edit screen reads them during its
                                // init.
                                Actividades.getSingleton(activityGlobal, EditarCorrelativosController.class).muestraActividadForResult(1);
                            }

                        };
                        DialogoPreviaAurotizacion previaAurotizacion = new DialogoPreviaAurotizacion(activityGlobal,DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                        previaAurotizacion.setRunnableAceptar(runnable);
                        previaAurotizacion.show();
                        showKeyboard();


                    }
                });
                dialogo.show();

                return true;
            }

        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, including leaving the edit screen with back, changes nothing.
        if (resultCode == RESULT_CANCELED) {
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            String valor_correlativo = data.getStringExtra(Actividades.PARAM_1);
            String valor_correlativo_inicio = data.getStringExtra(Actividades.PARAM_2);
            String valor_correlativo_fin = data.getStringExtra(Actividades.PARAM_3);
            String fecha_vencimiento = data.getStringExtra(Actividades.PARAM_4);
            // Uses the row remembered at long-press time.
            CajasBean caja = listaCajas.get(positionseleccion);
            CajasDao cajasDao = new CajasDao();
            // Integer.parseInt throws NumberFormatException on text that is not a whole number in
            // int range, for example "12a" or "3000000000".
            int cc = Integer.parseInt(valor_correlativo);
            int ci = Integer.parseInt(valor_correlativo_inicio);
            int cf = Integer.parseInt(valor_correlativo_fin);
            caja.setCORRELATIVO(cc);
            caja.setNUMERO_INICIO(ci);
            caja.setNUMERO_FIN(cf);
            caja.setFECHA_VENCIMIENTO(fecha_vencimiento);
            // The edited bean is saved first. Then initListviews reloads the rows from the
            // database and attaches a fresh adapter, so the list shows what was stored.
            cajasDao.save(caja);
            mAdapter.notifyDataSetChanged();
            initListviews();

        }
    }


}
