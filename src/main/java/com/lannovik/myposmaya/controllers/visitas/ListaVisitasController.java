/*
 * Shows every visit from VisitasDao in a vertical RecyclerView through ListaVisitasAdapter.
 * onCreate calls init, which sets the layout before initToolBar and initListviews look up their
 * views; the other init hooks are empty. Tapping a visit has no effect, since the click callback
 * is empty.
 */
package com.lannovik.myposmaya.controllers.visitas;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.VisitasBean;
import com.lannovik.myposmaya.rvadaptadores.ListaVisitasAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaVisitasController extends CustomController {

    private RecyclerView.Adapter mAdapter;
    /**
     * Starts as an empty list and is replaced by the DAO result in initListviews.
     */
    private List<VisitasBean> listaVisitas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_lista_visitas);
        initToolBar();
        initListviews();
    }

    private void initToolBar(){
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.toolbar_lista_visitas);
        actionBarToolbar.setTitle("Lista visitas");
        actionBarToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(actionBarToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor exists only from API 21 and needs the system-bar-background flag to
        // take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back and is reported as handled; other items go to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {

    }

    /**
     * Nothing here catches exceptions, so a DAO or view lookup failure propagates out of onCreate.
     */
    @Override
    protected void initListviews() {

        // The double cast through raw List gives List<VisitasBean> without checking elements; an
        // element of another type would fail with ClassCastException only where it is read as a
        // VisitasBean.
        listaVisitas = (List<VisitasBean>) (List) new VisitasDao().list();

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView_listado_visitas);

        // Declares that the RecyclerView's own size does not depend on adapter content, so it can
        // skip relayout when items change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activityGlobal);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new ListaVisitasAdapter(listaVisitas, new ListaVisitasAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        recyclerView.setAdapter(mAdapter);
    }
}
