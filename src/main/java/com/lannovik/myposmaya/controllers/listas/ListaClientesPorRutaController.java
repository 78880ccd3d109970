/*
 * Shows the clients of a route picked in a spinner, filters them by code or name as the user
 * types, and opens the sales, orders, visits, collections or returns screen for a tapped client,
 * chosen by the document type in the launching intent. Building the screen sets up the toolbar,
 * spinner and search box, reads that type, sends any unsynced collections, sales, orders and
 * visits to the server, and warns when the invoice issue deadline has passed. Picking a route
 * reloads clients from ClientesDao into a position-keyed map owned by the list adapter, and the
 * search box rewrites that map in place. Pull-to-refresh downloads client data and overwrites
 * matching local records. Choosing orders first merges downloaded inventory availability into the
 * local table.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadClientes;
import com.lannovik.myposmaya.Servicios.ServicioDownloadInventarioPedidos;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranza;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaPedidos;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentas;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVisitas;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.cobranza.CobranzaController;
import com.lannovik.myposmaya.controllers.detalles.ClienteDetalleController;
import com.lannovik.myposmaya.controllers.devoluciones.DevolucionesController;
import com.lannovik.myposmaya.controllers.devoluciones.HistorialClienteVentasController;
import com.lannovik.myposmaya.controllers.pedidos.PedidosPOS;
import com.lannovik.myposmaya.controllers.ventas.VentasPOS;
import com.lannovik.myposmaya.controllers.visitas.VisitasController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ClientesRutaDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.Utilerias;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnRefreshListener through its own onRefresh, but onCreate registers a separate
 * anonymous listener on the SwipeRefreshLayout, and that listener is the one the layout calls.
 */
public class ListaClientesPorRutaController extends CustomController implements SwipeRefreshLayout.OnRefreshListener{

    private ListViewAdapter listViewAdapter;
    private ListView listViewClientes;
    /**
     * Route clients as returned by the DAO, and the list the adapter is built from; the rows
     * actually shown come from the adapter's map, not from this list.
     */
    private List<ClientesBean>listaClientes;
    /**
     * Unfiltered snapshot of listaClientes that every search rebuilds the adapter's map from, so
     * narrowing and then widening the query can bring back clients dropped by an earlier filter.
     */
    private List<ClientesBean>listaClientesCopia;
    private List<ClientesRutaBean>listaRutas;
    private Spinner spinnerRutas;
    private ArrayRutaClientes adapterRutas;
    /**
     * Text of the selected spinner item, which initListviews passes as the filter to the client
     * query.
     */
    private String rutaSeleccioanda;
    /**
     * Comes from the intent extra PARAM_1 and decides which screen a confirmed client tap opens.
     */
    private String tipoDocumento;
    private SwipeRefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // init must run before the refresh layout is looked up, because the content view is set
        // inside init.
        init();

        //Revisar conexion a internet
        VerifyConectionInternet.isNetworkAvaliable(activityGlobal);

        refreshLayout  = (SwipeRefreshLayout)findViewById(R.id.SwipeRefreshLayout);

        // The refresh indicator is cleared only by the download callbacks, so when offline this
        // listener clears it directly; otherwise the spinner would keep turning with no request
        // running.
        refreshLayout .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
                    DonwloadClientes();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });


    }

    /**
     * Warns when the sales folio counter comes within 120 numbers of the end of its range. For
     * example, NUMERO_FIN 1000 and CORRELATIVO 900 give a threshold of 880, so 900 > 880 shows
     * "Queda 101 Facturas por emitir".
     */
    private void ValidaFolioCONSUMO() {
        try{
            UsuariosBean ub = AppBundle.getUserBean();
            CajasBean  cb = new CajasDao().getFolioVentas(ub.getRUTA());
            int actual = cb.getCORRELATIVO();
            int limite = cb.getNUMERO_FIN();
            // Warning threshold: the dialog appears once the current number passes 120 below the
            // range end.
            int nuevolim = limite - 120;
            if(actual>nuevolim){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(false);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                int faltante = limite - actual;
                // The added one counts both the current number and the limit, so actual 995 and
                // limite 1000 report 6.
                int mas1 = faltante +1;
                dialogo.setMensaje("Queda " +mas1+ " Facturas por emitir");

                dialogo.show();
            }
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Warns when fewer than five whole days are left before FECHA_VENCIMIENTO of the user's sales
     * folio. Both dates are parsed with the same day-only pattern, so their difference is measured
     * from midnight to midnight.
     */
    private void ValidaCuantosDias() {
        try{
            UsuariosBean ub = AppBundle.getUserBean();
            CajasBean  cb = new CajasDao().getFolioVentas(ub.getRUTA());
            int actual = cb.getCORRELATIVO();
            int limite = cb.getNUMERO_FIN();

            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTw = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            Date d2 = null;

            String fecha_vigencia = cb.getFECHA_VENCIMIENTO();
            // Today is formatted and then parsed back, which drops the time of day so d1 is local
            // midnight, like d2.
            String fecha_hoy = formatTw.format(new Date());

            try {
                d1 = format.parse(fecha_hoy);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                d2 = format.parse(fecha_vigencia);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // dias restantes hasta la fecha de vencimiento
            long diff = d2.getTime() - d1.getTime();

            //milliseconds
            long different = diff;
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            // daysInMilli is 86,400,000, and long division truncates toward zero. A deadline three
            // days after today gives 259,200,000 ms, which is 3 days. Deadlines in the past give
            // negative counts.
            long elapsedDays = different / daysInMilli;
            int dias = (int) (long) elapsedDays;
            // The test is strictly below five, so zero days (deadline today) and negative counts
            // also show the dialog.
            if(dias<5) {
                dialogo1 = new Dialogo(activityGlobal);
                dialogo1.setAceptar(true);
                dialogo1.setCancelar(false);
                dialogo1.setOnCancelarDissmis(true);
                dialogo1.setOnAceptarDissmis(true);
                dialogo1.setCancelable(false);

                dialogo1.setMensaje("Queda " +dias+ " días para facturar");
                // The accept action has no work of its own; dismissal on accept was enabled above.
                dialogo1.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                dialogo1.show();
            }

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Same day calculation as ValidaCuantosDias, but it shows a long toast only when the count is
     * negative, meaning the deadline is before today. On the deadline day itself dias is 0 and
     * nothing is shown.
     */
    private void AvisoPorFechaLimiteEmision() {
        try{
            UsuariosBean ub = AppBundle.getUserBean();
            CajasBean  cb = new CajasDao().getFolioVentas(ub.getRUTA());
            int actual = cb.getCORRELATIVO();
            int limite = cb.getNUMERO_FIN();

            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTw = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            Date d2 = null;

            String fecha_vigencia = cb.getFECHA_VENCIMIENTO();
            String fecha_hoy = formatTw.format(new Date());

            try {
                d1 = format.parse(fecha_hoy);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                d2 = format.parse(fecha_vigencia);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole-day difference between the deadline and today's midnight. For example, a
            // deadline one day ago gives -86,400,000 ms, which is -1 day and triggers the toast.
            long diff = d2.getTime() - d1.getTime ();

            //milliseconds
            long different = diff;
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long elapsedDays = different / daysInMilli;
            int dias = (int) (long) elapsedDays;
            if(dias<0) {
                Toast.makeText(this, "Fecha Límite de Emisión alcanzada, Favor llame a IT",Toast.LENGTH_LONG).show();
            }

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Pushes pending data in four independent steps: collections, sales, orders, visits. Each step
     * starts its upload only when its DAO reports more than zero unsynced records. Each step has
     * its own try block, so a failing count query for one kind does not stop the others. The
     * uploads run asynchronously, so they can overlap.
     */
    public void SyncBrooks(){
        try{
            //Cobranza
            CobranzaDao cd = new CobranzaDao();
            if(cd.getTotalCountCobranzaNotSinc() > 0){
                SincronizaCobranza();
            }
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
        try{
            //Ventas y pedidos
            DocumentosDao documentosDao  = new DocumentosDao();
            if (documentosDao.getTotalCountVentasNotSinc() > 0) {
                SincronizaVentas();
            }
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
        try{
            DocumentosDao documentosDao  = new DocumentosDao();
            if(documentosDao.getTotalCountPedidosNotSinc()>0){
                SincronizaPedidos();
            }
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
        try{
            //Visitas
            VisitasDao vd2 = new VisitasDao();
            if(vd2.getTotalCountVisitasNotSinc() > 0){
                SincronizaVisitas();
            }
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Uploads collections when a network is available. Records are marked as synced only in
     * onComplete, so after an error this method leaves the unsynced count that SyncBrooks checks
     * unchanged.
     */
    private void SincronizaCobranza(){
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            Toast.makeText(activityGlobal,"Sin conexión a internet\nNo es posible sincronizar la cobranza",Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown before the request starts; the outcome is reported later by the callbacks, which
        // may arrive after this method has returned.
        Toast.makeText(activityGlobal,"Sincronizando cobranza",Toast.LENGTH_SHORT).show();
        try{

            ServicioSincronizaCobranza sc = new ServicioSincronizaCobranza(activityGlobal,null);
            sc.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal,"Error sincronizando cobranza",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String s) {
                    Toast.makeText(activityGlobal,"Error sincronizando cobranza",Toast.LENGTH_SHORT).show();
                }
            });

            sc.setResponseCobranza(new ServicioSincronizaCobranza.Response() {
                @Override
                public void onTransaction(String s) {

                }

                @Override
                public void onComplete(String response) {
                    CobranzaDao cd = new CobranzaDao();
                    // Marks collections as synced after the server reports completion.
                    cd.updateCobranzaToSinc();
                    Toast.makeText(activityGlobal,"Sincronizado cobranza",Toast.LENGTH_SHORT).show();
                }
            });


            // Starts the request; everything registered above runs later from its callbacks.
            sc.postObject();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }


    /**
     * Uploads sales. There is no connectivity check here, unlike collections and visits, so
     * offline failures arrive through onError. The transaction callback and the completion
     * callback each pass "OK" to a different DocumentosDao update.
     */
    private void SincronizaVentas(){

        try{

            ServicioSincronizaVentas sv =  new ServicioSincronizaVentas(activityGlobal,null);
            sv.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal,"Error sincronizando venta",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String s) {
                    Toast.makeText(activityGlobal,"Error sincronizando ventas",Toast.LENGTH_SHORT).show();
                }
            });

            sv.setResponse(new ServicioSincronizaVentas.Response() {
                @Override
                public void onTransaction(String s) {
                    try{
                        DocumentosDao documentosDao  = new DocumentosDao();
                        // Records the transaction step for unsynced sales. This happens before
                        // onComplete marks the sales as synced.
                        documentosDao.updateTransactionVentasNotSinc("OK");
                    }catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String response) {
                    try{

                        DocumentosDao documentosDao  = new DocumentosDao();
                        // Final step: the sales are marked as synced with status "OK".
                        documentosDao.updateVentasToSinc("OK");
                        Toast.makeText(activityGlobal,"Sincronizando Venta",Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            sv.postObject();




        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Uploads orders with the same two-stage callbacks as sales: onTransaction passes "OK" to the
     * transaction update, and onComplete marks the orders as synced. No connectivity check is made
     * first.
     */
    private void SincronizaPedidos(){

        try{

            ServicioSincronizaPedidos sp = new ServicioSincronizaPedidos(activityGlobal,null);
            sp.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal,"Sincronizando pedidos",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String s) {
                    Toast.makeText(activityGlobal,"Error sincronizando pedidos",Toast.LENGTH_SHORT).show();
                }
            });

            sp.setResponse(new ServicioSincronizaPedidos.Response() {
                @Override
                public void onTransaction(String s) {
                    try{
                        DocumentosDao documentosDao  = new DocumentosDao();
                        documentosDao.updateTransactionPedidosNotSinc("OK");
                    }catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String r) {
                    try{
                        DocumentosDao documentosDao  = new DocumentosDao();
                        documentosDao.updatePedidosToSinc("OK");
                        Toast.makeText(activityGlobal,"Sincronizado pedidos",Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });

            sp.postObject();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Uploads visits when a network is available. Unlike the other callbacks, a failing local
     * update in either stage shows a toast as well as going through Excepcion.
     */
    private void SincronizaVisitas(){
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            Toast.makeText(activityGlobal,"Sin conexión a internet\nNo es posible sincronizar las visitas",Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activityGlobal,"SINCRONIZANDO VISITAS",Toast.LENGTH_LONG).show();
        try{

            ServicioSincronizaVisitas sv = new ServicioSincronizaVisitas(activityGlobal,null);
            sv.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal,"ERROR EN REGISTRAR VISITAS",Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(String s) {
                    Toast.makeText(activityGlobal,"ERROR EN REGISTRAR VISITAS",Toast.LENGTH_LONG).show();
                }
            });

            sv.setResponse(new ServicioSincronizaVisitas.Response() {
                @Override
                public void onTransaction(String s) {
                    try{
                        Toast.makeText(activityGlobal," SINCRONIZAR VISITAS",Toast.LENGTH_LONG).show();
                        VisitasDao vd  = new VisitasDao();
                        // Transaction stage for visits, which goes through VisitasDao's
                        // updateTransactionVentasNotSinc with "OK".
                        vd.updateTransactionVentasNotSinc("OK");
                    }catch (Exception e){
                        Toast.makeText(activityGlobal,"ERROR DE SINCRONIZAR VISITAS",Toast.LENGTH_LONG).show();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String r) {
                    try{
                        Toast.makeText(activityGlobal," Sincronizando visitas",Toast.LENGTH_LONG).show();
                        VisitasDao vd  = new VisitasDao();
                        // Final stage: the visits are marked as synced.
                        vd.updateVisitasToSinc("OK");
                    }catch (Exception e){
                        Toast.makeText(activityGlobal,"ERROR DE SINCRONIZAR VISITAS",Toast.LENGTH_LONG).show();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });

            sv.postObject();
        }catch (Exception e){
            Toast.makeText(activityGlobal,"ERROR DE SINCRONIZAR VISITAS",Toast.LENGTH_LONG).show();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    protected void init() {
        // Setting the content view must come first, because every find call below looks up views
        // in this layout.
        setContentView(R.layout.activity_clientes_por_ruta);
        initToolBar();

        // The spinner is set up first; its first selection event loads the client list.
        // initParametros runs later, which still works because tipoDocumento is read only when a
        // client is confirmed.
        initSpinners();
        initEdittext();
        initButtons();
        initParametros();

        // Sync and the deadline check run after the views are built, so their toasts and dialogs
        // have a live screen to appear on.
        SyncBrooks();
        AvisoPorFechaLimiteEmision();
    }

    @Override
    protected void initTextviews() {

    }



    private void initToolBar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ruta_clientes);
        toolbar.setTitle("Filtrar");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // Together with onOptionsItemSelected, this makes the toolbar's up arrow act as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Cambiar color de barra de stado
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                 return super.onOptionsItemSelected(item);

        }

    }

    @Override
    protected void initParametros() {
        // A null or unrecognised value is not checked here; it is compared only when a client is
        // confirmed.
        tipoDocumento = getIntent().getStringExtra(Actividades.PARAM_1);
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initEdittext() {

        SearchView filtroClienteRuta = (SearchView) findViewById(R.id.edittext_busca_clientes_ruta);

        // Filters live on each keystroke; submitting does nothing extra.
        filtroClienteRuta.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The adapter returns its own map field, so clearing and refilling it directly
                // changes what getCount and getItem return.
                HashMap<Integer, ClientesBean>lista = listViewAdapter.getListaClientes();

                // With no clients loaded for the route, the handler returns without refiltering.
                if (listaClientesCopia.isEmpty()) {
                    return false;
                }

                // Matches are stored under contiguous keys starting at 0, so list positions keep
                // lining up with map keys. For example, with clients ("C01","Tienda") and
                // ("C02","Bodega"), typing "bod" stores only the second, under key 0.
                int contador = 0;
                lista.clear();
                for(ClientesBean clientesBean : listaClientesCopia){

                    String codigoCliente = clientesBean.getCLIENTE_ERP().toLowerCase();
                    String nombreCliente = clientesBean.getNOMBRE().toLowerCase();

                    // Case-insensitive substring match on code or name. Empty text matches every
                    // client, which restores the full route list.
                    if( codigoCliente.contains(newText.toLowerCase()) || nombreCliente.contains(newText.toLowerCase()) ){
                        lista.put(contador, clientesBean);
                        contador ++;
                    }

                }

                // The map changed in place, so the ListView must be told to re-query the count and
                // rows.
                listViewAdapter.notifyDataSetChanged();
                return false;
            }


        });

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initSpinners() {

        try{

            UsuariosBean usb = AppBundle.getUserBean();
            // Only routes for the logged-in user's RUTA are offered.
            Integer rutaFiltrada = usb.getRUTA();

            spinnerRutas = (Spinner)findViewById(R.id.spinner_ruta_clientes);
            listaRutas = (List<ClientesRutaBean>) (List) new ClientesRutaDao().listaRutas(rutaFiltrada);
            adapterRutas = new ArrayRutaClientes(activityGlobal, listaRutas);
            // The listener is registered before setAdapter. Android reports the initial selection
            // of position 0 once the adapter is attached, so the first route's clients load with
            // no user action. Each later selection rebuilds the list and the adapter.
            spinnerRutas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The query key is the selected bean's toString, the same text
                    // ArrayRutaClientes shows in the row.
                    rutaSeleccioanda = spinnerRutas.getSelectedItem().toString();
                    initListviews();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spinnerRutas.setAdapter(adapterRutas);

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initListviews() {

        listaClientes = new ClientesDao().getListaClientesRutaFiltro(rutaSeleccioanda);
        // Element-by-element copy, so the search keeps the full set even after the adapter's map
        // is filtered.
        listaClientesCopia = new ArrayList<>();
        for(ClientesBean clientesBean : listaClientes){
            listaClientesCopia.add(clientesBean);
        }

        listViewClientes = (ListView)findViewById(R.id.listview_lista_clientes_x_ruta);
        // A new adapter is built on every route change, so text already in the search box is not
        // reapplied to the new list until it changes again.
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_clientes_por_ruta, listaClientes);

        listViewClientes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the adapter's filtered map, so it names the client the user
                // actually sees at that row.
                ClientesBean cliente = listViewAdapter.getItem(position);
                // Code, name and balance are read from the row's views. The name is
                // NOMBRE_COMERCIAL and the balance is the FDinero-formatted text, so PARAM_3
                // carries formatted money, not a raw number.
                final String cliente_erp = ((TextView) view.findViewById(R.id.textView_lista_cliente_codigo_cliente_view_ruta)).getText().toString();
                final String nombre = ((TextView) view.findViewById(R.id.textView_lista_cliente_nombre_cliente_view_ruta)).getText().toString();
                final String saldo = ((TextView) view.findViewById(R.id.textView_lista_cliente_saldo_cliente_ruta_view)).getText().toString();

                // Only the confirmation text differs between visited and not-visited clients; on
                // accept, both branches build the same parameters and pick the screen the same
                // way.
                if (cliente.getVISITADO().compareToIgnoreCase("SI") == 0) {
                    String mensajeAlert = "El cliente ya fue visitado desea generar un movimiento nuevamente " + "\n" + cliente_erp + "\n" + nombre;

                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setMensaje(mensajeAlert);
                    dialogo.setAceptar(true);
                    dialogo.setRunnableAceptar(new Runnable() {

                        @Override
                        public void run() {

                            HashMap<String, String> parametros = new HashMap<String, String>();
                            parametros.put(Actividades.PARAM_1, cliente_erp);
                            parametros.put(Actividades.PARAM_2, nombre);
                            parametros.put(Actividades.PARAM_3, saldo);

                            addActivity2Stack(activityGlobal);

                            // Matching is exact but ignores case, and a tipoDocumento that matches
                            // no branch opens no screen.
                            if (tipoDocumento.compareToIgnoreCase("PEDIDOS") == 0){
                                initSincronizarInventarioPedido(parametros);
                            }else if(tipoDocumento.compareToIgnoreCase("VENTAS") == 0){
                                Actividades.getSingleton(activityGlobal, VentasPOS.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("VISITAS") == 0){
                                Actividades.getSingleton(activityGlobal, VisitasController.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("COBRANZA") == 0){
                                Actividades.getSingleton(activityGlobal, CobranzaController.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("DEVOLUCION") == 0){
                                Actividades.getSingleton(activityGlobal, DevolucionesController.class).muestraActividad(parametros);
                            }

                        }

                    });

                    dialogo.setCancelar(true);

                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setOnCancelarDissmis(true);

                    dialogo.show();
                } else {

                    // Confirmation for a client not yet marked as visited; accepting follows the
                    // same dispatch as the branch above.
                    String mensajeAlert = "Desea continuar con el cliente " + "\n" +cliente_erp + "\n" + nombre;
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setMensaje(mensajeAlert);
                    dialogo.setAceptar(true);
                    dialogo.setRunnableAceptar(new Runnable() {

                        @Override
                        public void run() {

                            HashMap<String, String> parametros = new HashMap<String, String>();
                            parametros.put(Actividades.PARAM_1, cliente_erp);
                            parametros.put(Actividades.PARAM_2, nombre);
                            parametros.put(Actividades.PARAM_3, saldo);

                            addActivity2Stack(activityGlobal);

                            if (tipoDocumento.compareToIgnoreCase("PEDIDOS") == 0){
                                initSincronizarInventarioPedido(parametros);
                            }else if(tipoDocumento.compareToIgnoreCase("VENTAS") == 0){
                                Actividades.getSingleton(activityGlobal, VentasPOS.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("VISITAS") == 0){
                                Actividades.getSingleton(activityGlobal, VisitasController.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("COBRANZA") == 0){
                                Actividades.getSingleton(activityGlobal, CobranzaController.class).muestraActividad(parametros);
                            }else if (tipoDocumento.compareToIgnoreCase("DEVOLUCION") == 0){
                                Actividades.getSingleton(activityGlobal, DevolucionesController.class).muestraActividad(parametros);
                            }

                        }

                    });

                    dialogo.setCancelar(true);

                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setOnCancelarDissmis(true);

                    dialogo.show();

                }

            }

        });

        // A long press opens the client detail screen with just the client code. It returns true,
        // which consumes the event so the normal click dialog does not also appear.
        listViewClientes.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                final String cliente_erp = ((TextView) view.findViewById(R.id.textView_lista_cliente_codigo_cliente_view_ruta)).getText().toString();
                final String nombre = ((TextView) view.findViewById(R.id.textView_lista_cliente_nombre_cliente_view_ruta)).getText().toString();
                final String saldo = ((TextView) view.findViewById(R.id.textView_lista_cliente_saldo_cliente_ruta_view)).getText().toString();

                HashMap<String, String> parametros = new HashMap<String, String>();
                parametros.put(Actividades.PARAM_1, cliente_erp);

                Actividades.getSingleton(activityGlobal, ClienteDetalleController.class).muestraActividad(parametros);

                return true;
            }
        });

        listViewClientes.setAdapter(listViewAdapter);

    }

    /**
     * Opens the orders screen after bringing the local inventory availability table up to date.
     * When offline, it opens the screen right away on the stored data. When online, it downloads
     * availability, merges it inside one transaction, and opens the screen only on success; on a
     * failed download it shows the error instead.
     */
    private void initSincronizarInventarioPedido(final HashMap<String, String> parametros){

        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            // If nothing is stored, or the lookup fails, the toast shows an empty timestamp.
            String ultimaActualizacion = "";

            try{
                DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBeanTemp = new DisponibilidadInventarioPedidosDao().getUltimaActualizacion();
                if (disponibilidadInventarioPedidosBeanTemp != null){
                    ultimaActualizacion = disponibilidadInventarioPedidosBeanTemp.getULTIMA_ACTUALIZACION();
                    SimpleDateFormat formatInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat formatOutput = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    try {
                        // Converts "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy HH:mm:ss". If parsing
                        // fails, the assignment is skipped and the raw stored string is shown
                        // instead.
                        ultimaActualizacion = formatOutput .format(formatInput .parse(ultimaActualizacion));
                    } catch (Exception er) {
                        Excepcion.getSingleton(er).procesaExcepcion(activityGlobal);
                    }
                }
            }catch (Exception e){
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }

            Toast.makeText(activityGlobal, "Sin Señal. Actualizado:\n" + ultimaActualizacion, Toast.LENGTH_LONG).show();
            // Offline mode still lets the user take the order, against the last stored
            // availability.
            Actividades.getSingleton(activityGlobal, PedidosPOS.class).muestraActividad(parametros);
            return;
        }

        // Not cancelable, so the user cannot leave while the merge runs. The success path and both
        // error paths dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Actualizando Inventario para Pedidos...");
        progressDialog.show();

        try{
            ServicioDownloadInventarioPedidos servicioDownloadInventarioPedidos = new ServicioDownloadInventarioPedidos(activityGlobal);
            servicioDownloadInventarioPedidos.setResponse(new ServicioDownloadInventarioPedidos.Response() {
                @Override
                public void onComplete(List<DisponibilidadInventarioPedidosBean> listaNuevaInventarioPedido) {

                    UsuariosBean usuarioRuta = AppBundle.getUserBean();

                    // Every delete, insert and save below belongs to this one transaction, which
                    // is committed before the orders screen opens.
                    Dao.beginExternalTransaction();

                    DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();

                    // An empty download clears the table, so the orders screen sees no
                    // availability at all.
                    if (listaNuevaInventarioPedido.size() == 0){

                        disponibilidadInventarioPedidosDao.clear();
                        Dao.commitExternalTransaction();

                        progressDialog.dismiss();
                        Actividades.getSingleton(activityGlobal, PedidosPOS.class).muestraActividad(parametros);
                        return;
                    }

                    // The existing rows for the user's order warehouse are read before clear(), so
                    // they can be written back and then reconciled against the download.
                    List<DisponibilidadInventarioPedidosBean> listaInventarioPedido = (List<DisponibilidadInventarioPedidosBean>) (List) disponibilidadInventarioPedidosDao.getListaInventarioPedidoBySitio(usuarioRuta.getBODEGA_PARA_PEDIDOS());

                    disponibilidadInventarioPedidosDao.clear();

                    // With nothing stored for this warehouse, the downloaded list is inserted as
                    // is.
                    if (listaInventarioPedido == null || listaInventarioPedido.size() <= 0){
                        disponibilidadInventarioPedidosDao.insertAll((List) listaNuevaInventarioPedido);
                    }else{

                        // The old rows are written back first, so the saves and deletes below work
                        // on rows that exist again.
                        disponibilidadInventarioPedidosDao.insertAll((List) listaInventarioPedido);

                        for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBeanNew : listaNuevaInventarioPedido){
                            boolean existe = false;

                            for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBeanOld : listaInventarioPedido){
                                // Rows are matched on PRODUCTO_ERP together with SITIO. The nested
                                // loops compare every new row with the old ones, so the cost grows
                                // with the product of the two list sizes.
                                if (disponibilidadInventarioPedidosBeanNew.getPRODUCTO_ERP().equals(disponibilidadInventarioPedidosBeanOld.getPRODUCTO_ERP()) && disponibilidadInventarioPedidosBeanNew.getSITIO().equals(disponibilidadInventarioPedidosBeanOld.getSITIO())){
                                    existe = true;

                                    // Quantity and timestamp are copied only when
                                    // ULTIMA_ACTUALIZACION differs; a row with an equal timestamp
                                    // keeps its stored quantity.
                                    if (!disponibilidadInventarioPedidosBeanNew.getULTIMA_ACTUALIZACION().equals(disponibilidadInventarioPedidosBeanOld.getULTIMA_ACTUALIZACION())){
                                        disponibilidadInventarioPedidosBeanOld.setDISPONIBLE(disponibilidadInventarioPedidosBeanNew.getDISPONIBLE());
                                        disponibilidadInventarioPedidosBeanOld.setULTIMA_ACTUALIZACION(disponibilidadInventarioPedidosBeanNew.getULTIMA_ACTUALIZACION());
                                        disponibilidadInventarioPedidosDao.save(disponibilidadInventarioPedidosBeanOld);
                                    }
                                    break;
                                }
                            }

                            // A downloaded product with no stored match is added as a new bean
                            // holding just the four copied fields.
                            if (!existe){
                                DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBean = new DisponibilidadInventarioPedidosBean();
                                disponibilidadInventarioPedidosBean.setSITIO(disponibilidadInventarioPedidosBeanNew.getSITIO());
                                disponibilidadInventarioPedidosBean.setPRODUCTO_ERP(disponibilidadInventarioPedidosBeanNew.getPRODUCTO_ERP());
                                disponibilidadInventarioPedidosBean.setDISPONIBLE(disponibilidadInventarioPedidosBeanNew.getDISPONIBLE());
                                disponibilidadInventarioPedidosBean.setULTIMA_ACTUALIZACION(disponibilidadInventarioPedidosBeanNew.getULTIMA_ACTUALIZACION());
                                disponibilidadInventarioPedidosDao.insert(disponibilidadInventarioPedidosBean);
                            }

                        }

                        // Removes stored rows missing from the download. For example, stored
                        // {P1@S1, P2@S1} and downloaded {P1@S1 newer, P3@S1} update P1, insert P3
                        // and delete P2.
                        for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBeanOld : listaInventarioPedido){
                            boolean existe = false;

                            for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBeanNew : listaNuevaInventarioPedido){
                                if (disponibilidadInventarioPedidosBeanNew.getPRODUCTO_ERP().equals(disponibilidadInventarioPedidosBeanOld.getPRODUCTO_ERP()) && disponibilidadInventarioPedidosBeanNew.getSITIO().equals(disponibilidadInventarioPedidosBeanOld.getSITIO())){
                                    existe = true;
                                    break;
                                }
                            }

                            if (!existe){
                                disponibilidadInventarioPedidosDao.delete(disponibilidadInventarioPedidosBeanOld);
                            }

                        }

                    }

                    Dao.commitExternalTransaction();

                    progressDialog.dismiss();
                    Actividades.getSingleton(activityGlobal, PedidosPOS.class).muestraActividad(parametros);

                }
            });

            // On failure the progress dialog closes and an error dialog is shown, and the orders
            // screen is not opened.
            servicioDownloadInventarioPedidos.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    progressDialog.dismiss();

                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String s) {
                    progressDialog.dismiss();

                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(s);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });

            // Starts the request; the merge runs later, inside onComplete.
            servicioDownloadInventarioPedidos.Get();

        }catch (Exception e){
            progressDialog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Starts the client download only when a network is available; this handler does not touch the
     * refresh indicator itself.
     */
    @Override
    public void onRefresh() {
        //Revisar conexion a internet
        if (VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            DonwloadClientes();
        }
    }

    /**
     * ListViewAdapter serves rows from a position-keyed map instead of ArrayAdapter's list, which
     * lets the search box filter by rewriting the map. Each row takes its code and VISITADO flag
     * from the map's bean, and its name, credit days, credit limit and balance from a fresh
     * ClientesDao lookup.
     */
    private class ListViewAdapter extends ArrayAdapter<ClientesBean> {

        /**
         * Keys must run from 0 to size-1, because getCount returns the size and getItem looks
         * positions up directly as keys.
         */
        private HashMap<Integer, ClientesBean> listaClientes = new HashMap<Integer, ClientesBean>();

        public ListViewAdapter(@NonNull Context context, int resource, @NonNull List<ClientesBean> listaClientes) {
            // The resource argument is not passed on; getView inflates its own layout, so the
            // superclass never needs a row layout.
            super(context, -1, listaClientes);

            int contador = 0;
            for (ClientesBean clientesBean : listaClientes){
                this.listaClientes.put(contador, clientesBean);
                contador ++;
            }

        }

        public HashMap<Integer, ClientesBean> getListaClientes(){
            return listaClientes;
        }

        @Override
        public int getCount() {
            return listaClientes.size();
        }

        @Nullable
        @Override
        public ClientesBean getItem(int position) {
            // Returns null when no client is stored under that key.
            return listaClientes.get(position);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated on every call; convertView is not reused.
            View view = layoutInflater.inflate(R.layout.item_clientes_por_ruta, parent, false);

            ClientesBean clientesBean = listaClientes.get(position);

            String codigoCliente = clientesBean.getCLIENTE_ERP();

            TextView textViewCodigoCliente = (TextView) view.findViewById(R.id.textView_lista_cliente_codigo_cliente_view_ruta);
            textViewCodigoCliente.setText(codigoCliente);

            try{
                ClientesDao clientesDao = new ClientesDao();
                // The displayed name, credit and balance come from the database row, not from the
                // map's bean, so data saved after a download shows up on the next redraw.
                ClientesBean cliente =  clientesDao.getByCliente(codigoCliente);

                String nombre = cliente.getNOMBRE_COMERCIAL();
                String diasCredito = String.valueOf(cliente.getDIAS_CREDITO());
                double credito = cliente.getLIMITE_CREDITO();
                double saldo = cliente.getSALDO();

                TextView textView = (TextView) view.findViewById(R.id.textView_lista_cliente_nombre_cliente_view_ruta);
                textView.setText(nombre);

                TextView textViewDiasCredito = (TextView) view.findViewById(R.id.textView_lista_cliente_dias_de_credito_cliente_view_ruta);
                textViewDiasCredito.setText(diasCredito);

                TextView textViewPedido = (TextView) view.findViewById(R.id.textView_lista_cliente_credito_cliente_view_ruta);
                textViewPedido.setText(Utilerias.FDinero(credito));

                TextView textViewSaldo = (TextView) view.findViewById(R.id.textView_lista_cliente_saldo_cliente_ruta_view);
                textViewSaldo.setText(Utilerias.FDinero(saldo));

                TextView textViewCliente_VISITADO = (TextView) view.findViewById(R.id.textView_lista_cliente_visita_cliente_ruta_view);
                textViewCliente_VISITADO.setText(clientesBean.getVISITADO());

                // This comparison is exact and case-sensitive, while the tap handler compares
                // VISITADO ignoring case.
                if(clientesBean.getVISITADO().equals("SI")){
                    view.setBackgroundColor(Color.rgb(26,188,156));
                }


            }catch (Exception e){
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }


            return view;
        }
    }

    /**
     * Downloads the full client list and, inside one transaction, copies the listed fields onto
     * clients already stored locally. The refresh spinner is cleared on success and on both error
     * paths.
     */
    private void DonwloadClientes(){
        try{
            ServicioDownloadClientes sdc = new ServicioDownloadClientes(activityGlobal);
            sdc.setResponse(new ServicioDownloadClientes.Response() {

                @Override
                public void onComplete(List<ClientesBean> lc) {
                    ClientesDao cd = null;
                    ClientesBean cb = null;
                    Dao.beginExternalTransaction();
                    cd = new ClientesDao();
                    for(ClientesBean cb1 : lc){
                        cb = cd.getByCliente(cb1.getCLIENTE_ERP());
                        // Clients not found by CLIENTE_ERP are skipped, so the download only
                        // updates and never adds. Fields that are not set here, such as VISITADO,
                        // keep their local values.
                        if(cb != null){
                            cb.setNOMBRE(cb1.getNOMBRE());
                            cb.setNOMBRE_COMERCIAL(cb1.getNOMBRE_COMERCIAL());
                            cb.setIDENTIFICACION_TRIBUTARIA(cb1.getIDENTIFICACION_TRIBUTARIA());
                            cb.setSALDO(cb1.getSALDO());
                            cb.setAPROBADO(cb1.getAPROBADO());
                            cb.setLIMITE_CREDITO(cb1.getLIMITE_CREDITO());

                            cb.setCLASIFICACION1(cb1.getCLASIFICACION1());
                            cb.setCLASIFICACION2(cb1.getCLASIFICACION2());
                            cb.setCLASIFICACION5(cb1.getCLASIFICACION5());
                            cb.setCUSTOM1(cb1.getCUSTOM1());
                            cb.setCUSTOM2(cb1.getCUSTOM2());
                            cb.setCUSTOM3(cb1.getCUSTOM3());
                            cb.setCUSTOM4(cb1.getCUSTOM4());
                            cb.setCUSTOM5(cb1.getCUSTOM5());
                            cb.setCUSTOM6(cb1.getCUSTOM6());
                            cb.setCUSTOM8(cb1.getCUSTOM8());
                            cb.setCUSTOM9(cb1.getCUSTOM9());
                            cb.setCREADO_POR(cb1.getCREADO_POR());
                            cb.setBLOQUEO_VENTASCONTADO_MOROSO(cb1.getBLOQUEO_VENTASCONTADO_MOROSO());
                            cb.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(cb1.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
                            cb.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(cb1.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());

                            cb.setPRONTOPAGO_DIASAUTORIZADOS(cb1.getPRONTOPAGO_DIASAUTORIZADOS());
                            cb.setPRONTOPAGO_DIASDEGRACIA(cb1.getPRONTOPAGO_DIASDEGRACIA());
                            cb.setPRONTOPAGO_PORCENTAJE(cb1.getPRONTOPAGO_PORCENTAJE());
                            cd.save(cb);

                        }
                    }
                    // Committed before the UI update, so the redraw reads the saved values.
                    Dao.commitExternalTransaction();
                    refreshLayout.setRefreshing(false);
                    // The adapter's map is unchanged, but getView reads each client again from
                    // ClientesDao, so redrawing shows the new names and balances.
                    listViewAdapter.notifyDataSetChanged();
                }
            });

            sdc.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    refreshLayout.setRefreshing(false);
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();

                }

                @Override
                public void onError(String s) {
                    refreshLayout.setRefreshing(false);
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(s);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });

            // Starts the request; all the work above happens later, in the callbacks.
            sdc.GetAllArray();

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * ArrayRutaClientes shows each route bean in the spinner as the text returned by its toString,
     * using the same custom row layout both in the closed spinner and in its dropdown.
     */
    private class ArrayRutaClientes extends ArrayAdapter {

        //Recibe el context y la lista
        public ArrayRutaClientes(Context context, List<ClientesRutaBean> model) {
            super(context,0, model);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reads from the outer listaRutas, which is the same list passed to the constructor,
            // so positions line up with the adapter's items.
            String modelo = String.valueOf((Object) listaRutas.get(position));
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Recycled rows are reused; a new one is inflated only when none is provided.
            if(convertView == null)
                convertView = inflater.inflate(R.layout.item_spinner_ruta, parent, false);

            TextView tv = (TextView) convertView.findViewById(R.id.textview_spinner_rutas);
            tv.setText(modelo);
            return convertView;
        }

        //Se llama cuando el Spinner es clickeado
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The dropdown rows use the same layout and text as the closed spinner.
            return getView(position, convertView, parent);
        }
    }

}
