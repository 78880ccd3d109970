/*
 * Shows the discounts that can apply to an order and lets the user set an amount for each before
 * returning the chosen ones to the calling screen. The launching intent supplies the discount
 * type, client, product list text, previously entered discounts and order lines. initListviews
 * loads the matching discount headers, marks as approved those whose entered box count falls in
 * the header's box range, writes them to a temporary table and reads them back. Only headers that
 * apply to at least one order line are listed; tapping one opens CantidadDescuento, whose result
 * marks that entry valid with the returned amount. The accept button then packs the entries into
 * DescuentoAprobados objects and returns them as JSON with RESULT_OK.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.descuentos.CantidadDescuento;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.TempDescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.PartidasItems;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ListaDescuentosControllers extends CustomController implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private ListView  listViewDescuentos;
    /**
     * Headers loaded from DescuentoEncabezadoDao for the current discount type; empty when the
     * type matches neither known value.
     */
    private List<DescuentoEncabezadoBean> listaDescuentos;
    /**
     * Rows read back from the temporary table; the accept button builds its result from this list.
     */
    private List<TempDescuentoEncabezadoBean> listaDescuentosCopy;
    /**
     * Visible subset of listaDescuentosCopy, holding the same objects, so edits made through the
     * adapter's list also change the copy the accept button reads.
     */
    private List<TempDescuentoEncabezadoBean> listaDescuentosEditado;
    /**
     * Every loaded header after the approval pass, in load order; this is what gets serialized
     * into the temporary table.
     */
    private List<DescuentoEncabezadoBean> listaEditados;
    public String listProductos;
    private DescuentoEncabezadoBean descuentoEncabezadoBean;
    private ListDescuentosAdpater listViewAdapter;
    private Button  btnAceptarDescuentos;
    private String tipoDescuento;
    public static String producto;
    public static String existencia;
    public static String precioBase;
    public static String precioCliente;
    public static String costominimo;
    private String clienteGlobal = "CLIE125-4";// correspode alo enviado en la act anterior

    private List<PartidasItems> listaPartidas;

    private Gson g;



    /**
     * Discounts entered on an earlier pass, parsed from the intent; their codes are matched
     * against loaded headers to restore box counts and approval.
     */
    private ArrayList<DescuentoAprobados> ListaDescuentoAprobados;
    private ArrayList<DescuentoAprobados> ListaDescuentoAprobadosF;
    /**
     * Gson fills this by field name, so the field names must match the JSON keys sent by the
     * calling screen and read back by it.
     */
    private class DescuentoAprobados{
        private double descuento=0;
        private boolean cajas=false;


        private int cajas_aplicable=0;//lo que puede pedir el cliente rango.
        private double cantidad_requerida;
        private double cantidad_ingresada;
        private String codigo;
        public DescuentoAprobados() {
        }
        /**
         * The int box counts are widened to double when stored.
         */
        public DescuentoAprobados(String codigo, double descuento, int cantidad_requerida, int cantidad_ingresada, int cajas_aplicable) {
            this.codigo = codigo;
            this.descuento = descuento;
            this.cantidad_requerida = cantidad_requerida;
            this.cantidad_ingresada = cantidad_ingresada;
            this.cajas_aplicable = cajas_aplicable;
        }
        public DescuentoAprobados(String codigo, int descuento) {
            this.codigo = codigo;
            this.descuento = descuento;
        }

        public DescuentoAprobados(String codigo, double descuento, boolean cajas) {
            this.codigo = codigo;
            this.descuento = descuento;
            this.cajas = cajas;
        }
        public boolean isCajas() {
            return cajas;
        }

        public void setCajas(boolean cajas) {
            this.cajas = cajas;
        }

        public double getCantidad_requerida() {
            return cantidad_requerida;
        }

        public void setCantidad_requerida(double cantidad_requerida) {
            this.cantidad_requerida = cantidad_requerida;
        }



        public double getCantidad_ingresada() {
            return cantidad_ingresada;
        }

        public void setCantidad_ingresada(double cantidad_ingresada) {
            this.cantidad_ingresada = cantidad_ingresada;
        }


        public int getCajas_aplicable() {
            return cajas_aplicable;
        }
        public void setCajas_aplicable(int cajas_aplicable) {
            this.cajas_aplicable = cajas_aplicable;
        }
        public String getCodigo() {
            return codigo;
        }

        public void setCodigo(String codigo) {
            this.codigo = codigo;
        }

        public double getDescuento() {
            return descuento;
        }

        public void setDescuento(double descuento) {
            this.descuento = descuento;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init sets activity_lista_descuentos as the content view right after, so that layout is
        // the one findViewById searches.
        setContentView(R.layout.activity_lista_descuentos_controllers);

        init();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void init() {
        // initParametros must run before initListviews, which reads the type, client, product
        // text, prior discounts and order lines it sets.
        setContentView(R.layout.activity_lista_descuentos);
        initParametros();
        initListviews();
        initEdittext();
        initButtons();
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        g = new Gson();
        listProductos=intent.getStringExtra(Actividades.PARAM_11);


         // A missing extra leaves the string null, and Gson's fromJson then yields null for that
         // list.
         String listaEnTexto=intent.getStringExtra("LISTA_DESCUENTOS_SELECCIONADOS");
         String listaEnTextoProductos=intent.getStringExtra("LISTA_PRODUCTOS");
         tipoDescuento=intent.getStringExtra(Actividades.PARAM_5);
         clienteGlobal=intent.getStringExtra(Actividades.PARAM_1);

        ListaDescuentoAprobados=new Gson().fromJson(listaEnTexto,new TypeToken<List<DescuentoAprobados>>(){}.getType());
        listaPartidas= new Gson().fromJson(listaEnTextoProductos,new TypeToken<List<PartidasItems>>(){}.getType());


    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {
        ImageButton btnAceptarDescuentosLista=(ImageButton)findViewById(R.id.btn_aceptar_descuento_lista);
        btnAceptarDescuentosLista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the temporary-table list, not just the visible one, so a screen whose
                // headers were all filtered out still reaches the loop below.
                if(listaDescuentosCopy.size() < 1){
                    Toast.makeText(activityGlobal, "NO EXISTEN DESCUENTOS APLICABLES", Toast.LENGTH_LONG).show();
                }else {
                    HashMap<String, Double> descuentos = new HashMap<>();
                    String contentDescuentos = g.toJson(listaDescuentosCopy);
                    ArrayList<DescuentoAprobados> descuentosAprobados = new ArrayList<DescuentoAprobados>();
                    int contadorDescuento = 0;
                    DescuentoAprobados descuentoAprobadoAux;
                    // Every row adds one entry; invalid rows add an empty object with a null code
                    // and zero discount, so the result list keeps the row count and order of
                    // listaDescuentosCopy.
                    for (TempDescuentoEncabezadoBean descuento : listaDescuentosCopy) {
                        descuentoAprobadoAux = new DescuentoAprobados();
                        if (descuento.getValido()) {
                            // The cajas flag carries the row's box-range approval from
                            // initListviews, not the valid flag.
                            descuentoAprobadoAux.setCajas(descuento.getAprobado());
                            descuentoAprobadoAux.setCodigo(descuento.getCodigo_descuento());
                            descuentoAprobadoAux.setDescuento(descuento.getDescuento());
                            contadorDescuento++;
                        }
                        descuentosAprobados.add(descuentoAprobadoAux);
                    }
                    // Example: three rows with one made valid through CantidadDescuento gives a
                    // count of 1, so the activity returns; with none valid it stays open.
                    if (contadorDescuento >= 1) {
                        Intent intent = new Intent(activityGlobal.getApplicationContext(), activityGlobal.getClass());
                        // The same list is also kept in a static field of Actividades, so the
                        // caller can read it without parsing the JSON extra.
                        Actividades.PARAM_17 = descuentosAprobados;
                        intent.putExtra(Actividades.PARAM_13, g.toJson(descuentosAprobados));
                        intent.putExtra(Actividades.PARAM_14, "RESULTADO");
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{
                        Toast.makeText(activityGlobal, "NO APLICO NINGUN DESCUENTOS", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initEdittext() {

    }



    @Override
    protected void initListviews() {
        listaDescuentos = new ArrayList<DescuentoEncabezadoBean>();
        listaEditados = new ArrayList<DescuentoEncabezadoBean>();
        listaDescuentosEditado= new ArrayList<TempDescuentoEncabezadoBean>();
        // The client lookup runs for either type, but only the client branch uses its ERP code.
        ClientesBean clientesBean = new ClientesDao().getByCliente(clienteGlobal);
        // Type comparison ignores case; "descuentoRuta" loads route discounts for the product
        // text, "descuentoCliente" loads client discounts using the client's ERP code.
        if(tipoDescuento.compareToIgnoreCase("descuentoRuta")==0) {
            DescuentoEncabezadoDao dao = new DescuentoEncabezadoDao();
            listaDescuentos = dao.getListaDescuentosEncabezadosRuta(listProductos);
        }else{
            if(tipoDescuento.compareToIgnoreCase("descuentoCliente")==0){
                listaDescuentos= new DescuentoEncabezadoDao().getListaDescuentosEncabezadosCliente(listProductos,clientesBean.getCLIENTE_ERP());
            }
        }


        DescuentoEncabezadoBean descuentoEncabezado = new DescuentoEncabezadoBean();
        int i =0;
        // i tracks the index of descuentoAux, so listaDescuentos.get(i) and descuentoAux are the
        // same object and each pair of setter calls below writes it once more.
        for (DescuentoEncabezadoBean descuentoAux:listaDescuentos) {
            for (DescuentoAprobados descuentoAprobado:ListaDescuentoAprobados) {
                if(descuentoAprobado.getCodigo().equals(descuentoAux.getCodigo_descuento())){
                    listaDescuentos.get(i).setCajas_ingresadas(descuentoAprobado.cantidad_ingresada);
                    descuentoAux.setCajas_ingresadas(descuentoAprobado.getCantidad_ingresada());
                    // Approval needs the entered boxes to lie in the header's inclusive range:
                    // with min 2 and max 5, entering 2, 3 or 5 approves and 6 does not. A
                    // non-matching or out-of-range entry leaves the header's aprobado value as the
                    // DAO returned it.
                    if(descuentoAprobado.getCantidad_ingresada()>=descuentoAux.getCajas_min() && descuentoAprobado.getCantidad_ingresada()<=descuentoAux.getCajas_max() ){
                        listaDescuentos.get(i).setAprobado(true);
                        descuentoAux.setAprobado(true);

                    }
                }
            }
            i++;
            listaEditados.add(descuentoAux);

        }
        listaDescuentosCopy= new  ArrayList<TempDescuentoEncabezadoBean>();

        try{
            TempDescuentoEncabezadoDao tempDescuentoEncabezadoDao=new TempDescuentoEncabezadoDao();
            // The temporary table is emptied first so rows from an earlier screen are not mixed in
            // before the new insert.
            tempDescuentoEncabezadoDao.clear();
            // Serializing and parsing back copies each header into a TempDescuentoEncabezadoBean
            // field by field, keeping only fields whose names the temp class shares.
            String contentJsonMain = new Gson().toJson(listaEditados);
            listaDescuentosEditado = new Gson().fromJson(contentJsonMain,new TypeToken<List<TempDescuentoEncabezadoBean>>(){}.getType());

                tempDescuentoEncabezadoDao.insertAll(listaDescuentosEditado);



        }catch (Exception ex) {
            // A failure here is only logged and shown as a toast; the screen goes on and reads
            // whatever the temporary table now holds.
            Log.d("MyTagGoesHere", ex.toString());
            Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();

        }

        TempDescuentoEncabezadoDao tempDescuentoEncabezadoDao= new TempDescuentoEncabezadoDao();;

        // The displayed rows come from this read-back, not from the in-memory beans, so anything
        // insertAll did not store is absent.
        listaDescuentosCopy= tempDescuentoEncabezadoDao.getListaDescuentosEncabezadosTemp();

        ProductosDao productosDao = new ProductosDao();
        DescuentoEncabezadoDao descuentoEncabezadoDao= new DescuentoEncabezadoDao();
        int pos = 0;
        // The same list is reused to collect only the rows that pass the per-line checks below.
        listaDescuentosEditado.clear();

        for (TempDescuentoEncabezadoBean descuentoEncabezado2:listaDescuentosCopy) {
            // Each row starts hidden and becomes visible if any single order line qualifies; once
            // visible, later lines cannot hide it again.
            descuentoEncabezado2.setVisible(false);

            for (PartidasItems partida :listaPartidas) {
                // The product is looked up by article code so the discount checks can use its ERP
                // code.
                ProductosBean productoxcodigo = productosDao.getProductoByCodigo(partida.getArticulo());

               boolean aplicaDescuentoPorCajas = descuentoEncabezadoDao.GetValidoDescuentoCajas(descuentoEncabezado2.getCodigo_descuento(),productoxcodigo.getPRODUCTO_ERP());
               // The box-based rule counts only when the row was also approved by the box-range
               // pass above.
               if(aplicaDescuentoPorCajas == true && descuentoEncabezado2.getAprobado()){
                   descuentoEncabezado2.setVisible(true);
                   listaDescuentosCopy.get(pos).setVisible(true);
               }
               // The quantity-based rule uses the line's quantity and needs no box approval.
               boolean aplicaDescuentoPorCantidad = descuentoEncabezadoDao.GetValidoDescuento(descuentoEncabezado2.getCodigo_descuento(),productoxcodigo.getPRODUCTO_ERP(),partida.getCantidad());
               if(aplicaDescuentoPorCantidad == true){
                   descuentoEncabezado2.setVisible(true);
                   listaDescuentosCopy.get(pos).setVisible(true);
               }

            }
            // pos indexes the same object as descuentoEncabezado2, so this reads the visibility
            // just set.
            if(listaDescuentosCopy.get(pos).isVisible()){
                listaDescuentosEditado.add(descuentoEncabezado2);
            }
            pos++;
        }


        listViewDescuentos = (ListView)findViewById(R.id.lista_descuentos_view);


        // The adapter shares the listaDescuentosEditado instance, so onActivityResult can change
        // the rows in place before refreshing.
        listViewAdapter = new ListDescuentosAdpater(activityGlobal, listaDescuentosEditado);
        listViewDescuentos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position maps straight into listaDescuentosEditado because that list is what the
                // adapter shows.
                final TempDescuentoEncabezadoBean descuentoEncabezadoBeansel = listaDescuentosEditado.get(position);
                String contentJson = g.toJson(descuentoEncabezadoBeansel);

                HashMap<String, String> parametros = new HashMap<String, String>();
                parametros.put(Actividades.PARAM_12, contentJson);

                // Request code 1; the answer comes back through onActivityResult.
                Actividades.getSingleton(activityGlobal, CantidadDescuento.class).muestraActividadForResult(parametros, 1);

            }
        });
        listViewDescuentos.setAdapter(listViewAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning before the super call leaves the rows unchanged when the quantity screen was
        // cancelled.
        if(resultCode== RESULT_CANCELED){

            return;
        }
        int con=0;
        super.onActivityResult(requestCode, resultCode, data);

        try{
            // The returned intent carries the edited header as JSON and the chosen amount as text.
            String contentJson = data.getStringExtra(Actividades.PARAM_9);
            String cantidad =  data.getStringExtra(Actividades.PARAM_8);
            DescuentoEncabezadoBean descuentoEncabezadoBean = g.fromJson(contentJson, DescuentoEncabezadoBean.class);
            for (TempDescuentoEncabezadoBean descuentoEncabezadoBean1:listaDescuentosEditado){
                // Objects.equals compares the ids by value and also works if either id is null;
                // every row with a matching id gets the amount.
                if(Objects.equals(descuentoEncabezadoBean.getId(), descuentoEncabezadoBean1.getId())){//seteamos el descuento aplicado cuando modificamos cantidad
                    // Example: a returned "12.5" sets that row's discount to 12.5 and marks it
                    // valid, which the accept button later requires.
                    listaDescuentosEditado.get(con).setDescuento(Double.parseDouble(cantidad));
                    listaDescuentosEditado.get(con).setValido(true);
                }
                con++;
            }

            listViewAdapter.updateResults(listaDescuentosEditado);// refresca los productos aprobados para el descuento
        }catch(Exception ex){


            // Null data, bad JSON or a non-numeric amount all end here, leaving any rows already
            // updated as they are.
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);

            return;
        }

    }


    /**
     * Same update as onActivityResult, but it reads the JSON and amount from the Actividades
     * fields, walks listaDescuentosCopy, and rebinds the adapter to that full list.
     */
    private void refreshLista(){
        try{
            String contentJson =Actividades.PARAM_9;
            String cantidad = Actividades.PARAM_8;
            DescuentoEncabezadoBean descuentoEncabezadoBean = g.fromJson(contentJson, DescuentoEncabezadoBean.class);
            int con=0;
            for (TempDescuentoEncabezadoBean descuentoEncabezadoBean1:listaDescuentosCopy){
                if(descuentoEncabezadoBean.getId()==descuentoEncabezadoBean1.getId()){//seteamos el descuento aplicado cuando modificamos cantidad
                    // Integer.parseInt rejects decimals, so an amount such as "2.5" throws and
                    // goes to the handler below.
                    listaDescuentosCopy.get(con).setDescuento(Integer.parseInt(cantidad));
                    listaDescuentosCopy.get(con).setValido(true);
                }
                con++;
            }

            listViewAdapter.updateResults(listaDescuentosCopy);
        }catch(Exception ex){


            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);

            return;
        }

    }

    @Override
    public void onRefresh() {

    }



    /**
     * Builds one row view per discount and swaps its data list in place through updateResults.
     */
    private class ListDescuentosAdpater extends BaseAdapter {
        private Context mContext;
        private List<TempDescuentoEncabezadoBean> listDescuentos;


        public ListDescuentosAdpater(Context context, List<TempDescuentoEncabezadoBean> listDescuentos) {


            this.mContext = context;
            this.listDescuentos = listDescuentos;

        }
        @Override
        public int getCount() {
            return listDescuentos.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the discount ids, so they follow the data rather than the position.
            return listDescuentos.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Prints up to two decimals and drops trailing zeros: 3.456 shows as "3.46" and 3.0 as
            // "3".
            DecimalFormat df = new DecimalFormat("#.##");
            // A fresh row view is inflated on every call; convertView is never reused.
            View oView = View.inflate(mContext, R.layout.item_descuento_detalle, null);

            TempDescuentoEncabezadoBean oItem = listDescuentos.get(position);


            String codigoDescuento = oItem.getCodigo_descuento();
            String descripcion = oItem.getDescripcion();
            double cantidad_min = oItem.getCantidad_min();
            double cantidad_max=oItem.getCantidad_max();

            double cajas_ingresadas=oItem.getCajas_ingresadas();

            Boolean aprobado=oItem.getAprobado();
            Boolean masterpack=oItem.isMasterpack();

            String cajas_rango=oItem.getCajas_min()+" - "+oItem.getCajas_max();
            long id = oItem.getId();


            TextView maximo =(TextView) oView.findViewById(R.id.textView_descuento_maximo_detalle);
            maximo.setText(oItem.getCantidad_max()+"");
            TextView minimo =(TextView) oView.findViewById(R.id.textView_descuento_minimo_detalle);
            minimo.setText(cantidad_min+"");
            TextView lblDescripcion = (TextView)oView.findViewById(R.id.textView_item_descripciion_descuento);
            lblDescripcion.setText(descripcion);
            TextView lblCodigo = (TextView)oView.findViewById(R.id.textView_item_codigo_descuento_codigo);
            lblCodigo.setText(codigoDescuento);

            TextView Lbldescuento_aplicable = (TextView)oView.findViewById(R.id.text_view_descuento_asignado);
            Lbldescuento_aplicable.setText(oItem.getDescuento()+"");


            TextView cajas_rango_aplicables = (TextView)oView.findViewById(R.id.textView_cajas_rango);
            cajas_rango_aplicables.setText(cajas_rango);

            TextView cajas_ingresadas_text=(TextView)oView.findViewById(R.id.text_view_cajas_ingresadas);
            cajas_ingresadas_text.setText(df.format(cajas_ingresadas)+"");


            // Shows "APROBADO" only when the row is a masterpack and is approved; every other
            // combination shows "NO APROBADO".
            TextView EstaAprobadoCajas =(TextView)oView.findViewById(R.id.text_view_valido);
            if(masterpack){
                if(aprobado){
                    EstaAprobadoCajas.setText("APROBADO");
                }
                else{
                    EstaAprobadoCajas.setText("NO APROBADO");
                }
            }else{
                EstaAprobadoCajas.setText("NO APROBADO");
            }

            return  oView;

        }

        /**
         * Replaces the list reference rather than copying it, then tells the ListView to redraw.
         */
        public void updateResults(List<TempDescuentoEncabezadoBean> results) {
            listDescuentos = results;
            notifyDataSetChanged();
        }


    }
}
