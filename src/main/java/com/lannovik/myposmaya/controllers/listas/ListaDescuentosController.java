/*
 * Lists discount headers (DescuentoEncabezadoBean) in a ListView and shows a toast with a row's
 * description when it is tapped. It uses the same adapter pattern as the client list: the adapter
 * copies the list into a position-keyed HashMap when it is constructed, and getCount, getItem and
 * getView read only that map. The click listener instead reads listaDescuentos by position, so the
 * two must stay in the same order.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaDescuentosController extends CustomController implements SwipeRefreshLayout.OnRefreshListener
{

    private SwipeRefreshLayout refreshLayout;
    public static String producto;
    public static String existencia;
    public static String costominimo;
    public static String precioBase;
    public static String precioCliente;
    private List<DescuentoEncabezadoBean> listaDescuentos;
    /**
     * Second list with the same beans as listaDescuentos, filled in initListviews.
     */
    private List<DescuentoEncabezadoBean> listaDescuentosCopy;
    private ListViewAdapter listViewAdapter;
    private ListView listViewDescuentos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void initVariablesGlobales() { }

    @Override
    protected void init() {
        // The layout must be in place before initListviews calls findViewById for the list view.
        setContentView(R.layout.activity_lista_descuentos);
        initListviews();
        initEdittext();
        initButtons();
    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initListviews() {
        Toast.makeText(activityGlobal, "paso por qii.", Toast.LENGTH_LONG).show();

        DescuentoEncabezadoBean encabezadoBean = new DescuentoEncabezadoBean();
        listaDescuentos = new ArrayList<>();
        listaDescuentosCopy= new ArrayList<>();

        // Copies element by element into a new list; the beans themselves are shared, not
        // duplicated.
        for (DescuentoEncabezadoBean item: listaDescuentos) {
            listaDescuentosCopy.add(item);
        }

        listViewDescuentos = (ListView) findViewById(R.id.lista_descuentos_view);
        // The adapter snapshots listaDescuentos into its map now. Items added to the list later
        // are not counted unless the map is updated through getListaDescuentos and
        // notifyDataSetChanged is called.
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_descuento_detalle,listaDescuentos);

        listViewDescuentos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Looks the item up in listaDescuentos rather than in the adapter map, which
                    // relies on the map keys matching list positions, as they do when the map is
                    // built from this list unchanged.
                    Toast.makeText(activityGlobal, listaDescuentos.get(i).getDescripcion().toString() , Toast.LENGTH_LONG).show();
                }
            });

        listViewDescuentos.setAdapter(listViewAdapter);
    }


    @Override
    protected void initParametros() {

    }

    /**
     * The body is empty, so a swipe-to-refresh gesture routed here does nothing.
     */
    @Override
    public void onRefresh() {

    }


    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initTablelayouts() {

    }


    private class ListViewAdapter extends ArrayAdapter<DescuentoEncabezadoBean> {

        private HashMap<Integer, DescuentoEncabezadoBean> listadescuentos = new HashMap<>();
        public ListViewAdapter(Context context, int resource, List<DescuentoEncabezadoBean> objects) {
            // Resource -1 is passed up because getView inflates item_descuento_detalle itself.
            super(context, -1, objects);

            int cont = 0;

            for (DescuentoEncabezadoBean desc : objects) {
                // Keys 0 to n-1 follow the list order, matching the positions the ListView asks
                // for.
                this.listadescuentos.put(cont,desc);
                ++cont;
            }
        }

        /**
         * Returns the live map, so changes made through it show after notifyDataSetChanged.
         */
        public HashMap<Integer, DescuentoEncabezadoBean> getListaDescuentos() {
            return listadescuentos;
        }

        @Override
        public int getCount() {
            return listadescuentos.size();
        }

        @Override
        public DescuentoEncabezadoBean getItem(int position) {
            // A position missing from the map gives null.
            return listadescuentos.get(position);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater
                    = (LayoutInflater)activityGlobal.getSystemService(LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is not reused.
            View rowView = inflater.inflate(R.layout.item_descuento_detalle,parent,false);
            DescuentoEncabezadoBean descuentoEncabezadoBean = listadescuentos.get(position);

            String codigo_descuento = descuentoEncabezadoBean.getCodigo_descuento();
            String descripcion = descuentoEncabezadoBean.getDescripcion();
            double cantidad_min =  descuentoEncabezadoBean.getCantidad_min();
            double cantidad_max = descuentoEncabezadoBean.getCantidad_max();
            // The minimum and maximum boxes are joined with " - ", so 2 and 10 display as "2 -
            // 10".
            String cajas = descuentoEncabezadoBean.getCajas_min() + " - " +descuentoEncabezadoBean.getCajas_max();
            long id = descuentoEncabezadoBean.getId();

            TextView textViewDescuentoMax = rowView.findViewById(R.id.textView_descuento_maximo_detalle);
            TextView textViewDescuentoMin = rowView.findViewById(R.id.textView_descuento_minimo_detalle);
            TextView textViewDescuentoDescripcion = rowView.findViewById(R.id.textView_item_descripciion_descuento);
            TextView textViewCodigoDescuento = rowView.findViewById(R.id.textView_item_codigo_descuento_codigo);
            TextView textViewCajas = rowView.findViewById(R.id.textView_cajas_rango);

            // Concatenating with "" turns each double into text, so 5 shows as "5.0".
            textViewDescuentoMax.setText(cantidad_max + "");
            textViewDescuentoMin.setText(cantidad_min + "" );
            textViewDescuentoDescripcion.setText(descripcion);
            textViewCodigoDescuento.setText(codigo_descuento);
            textViewCajas.setText(cajas);

            return rowView;
        }

    }


}
