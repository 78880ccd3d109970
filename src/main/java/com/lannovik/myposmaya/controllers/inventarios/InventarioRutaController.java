/*
 * Shows the pending initial-inventory documents for the signed-in user's route in a spinner and
 * lists the selected document's detail lines. Confirming the document adds those quantities to the
 * route's local stock table, writes a temp load row and a per-document product log, and saves a
 * CONFIRMADO load transaction. loadTransaccionCarga then posts that transaction; only a JSON
 * object reply marks the document processed and closes the screen. Picking a spinner item sets
 * documentoSeleccionado and documento, and then initListviews loads listaProductos, which both
 * confirmation paths walk. The sync menu item downloads detail lines and, after a prompt, stores
 * any header documents not yet saved locally.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadInventario;
import com.lannovik.myposmaya.Servicios.ServiciosTransaccionCarga;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CargaInventarioTempDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDetalleDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.ProductosBitacoraDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.TransaccionCargaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CargaInventarioTempBean;
import com.lannovik.myposmaya.db.models.InventarioInicialBean;
import com.lannovik.myposmaya.db.models.InventarioInicialDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.ProductosBitacoraBean;
import com.lannovik.myposmaya.db.models.TransaccionCargaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Excepcion;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity built on CustomController; it uses the inherited dialogo and activityGlobal fields for
 * every prompt and error report.
 */
public class InventarioRutaController extends CustomController {

    /**
     * Lists the header documents of the user's route; choosing an item is what loads the product
     * list below it.
     */
    private Spinner spinner_inventario;
    private ListView listViewProducto;
    /**
     * Detail lines of the selected document, assigned only in initListviews. Both confirmation
     * paths and the row adapter read it.
     */
    private List<InventarioInicialDetalleBean>listaProductos;
    /**
     * Holds the same bean references as listaProductos, in the same order, rebuilt on each
     * selection.
     */
    private List<InventarioInicialDetalleBean>listaProductosCopy;
    /**
     * Text of the selected spinner item, which is the header bean's toString. It is the lookup key
     * for the header and the DOCUMENTO written on TransaccionCarga records.
     */
    private String documentoSeleccionado;
    private List<InventarioInicialBean> listaInventario;
    private ArrayInventarioRuta adapterInventarioRuta;
    /**
     * Numeric document id taken from the header that matches documentoSeleccionado. It keys the
     * detail query, the product log checks and the PROCESADO updates.
     */
    private Integer documento;
    private ListViewAdapter listViewAdapter;
    /**
     * Reassigned for every row that getView builds, so it ends up holding the image view of the
     * last row drawn.
     */
    private ImageView imageViewRecargas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the toolbar and the spinner. The product list appears only after the spinner
        // reports a selection, because init never calls initListviews directly.
        init();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_inventario_ruta);
        initToolBar();
        // Also installs the selection listener that fills documento and the product list.
        initSpinners();
        initEdittext();
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar_inventario_ruta);
        toolbar.setTitle("Inventario Inicial");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor only exists from API 21, so the status bar tint is applied only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the confirm and sync items that onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.menu_inventario_inicial, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initParametros() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Confirmation is guarded and prompted inside ConfirmarInventario; nothing is written
            // until the user accepts there.
            case R.id.menu_confirmar_inventario:
                ConfirmarInventario();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            // The detail download is not gated by the prompt. It starts at once, so the local
            // detail table is replaced whether or not the user accepts the header sync prompt that
            // follows. The two requests complete independently.
            case R.id.menu_sincronizar_inventario:
                downloadDetalleInventario();
                SincronizarInventarioRuta();
                return true;
        }
        return super.onOptionsItemSelected(item);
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
    protected void initButtons() {

    }

    /**
     * Refuses with a message when the route has no documents or the selected document has no
     * lines. Otherwise it asks for confirmation, then counts the route's stock rows to choose a
     * path. A count of zero offers EntradaInventarioInicial, and a positive count offers
     * ActualizaInventarioActual. Each path needs a second acceptance.
     */
    private void ConfirmarInventario(){
        if (listaInventario.size()==0){
            dialogo =new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("! No hay cargas por confirmar !");
            dialogo.show();
        }
        else if (listaProductos.size()==0){
            dialogo =new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("No existen inventarios por procesar");
            dialogo.show();
        }else {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("Esta seguro de confirmar el inventario y dar entradar al sistema");
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    try {
                        UsuariosBean usuariosBean = AppBundle.getUserBean();
                        InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
                        // The route's existing stock row count picks the path. With 0 rows the
                        // lines are inserted as new stock; with 1 or more they are merged into
                        // matching rows. A negative count matches neither branch and shows
                        // nothing.
                        int registrosInventarioRuta = inventarioRutaDao.getCountinventarioRuta(usuariosBean.getRUTA());
                        if (registrosInventarioRuta == 0) {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setCancelar(true);
                            dialogo.setOnCancelarDissmis(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje("No existen productos en el inventario\nDesea dar entrada inicial al inventario");
                            dialogo.setRunnableAceptar(new Runnable() {
                                @Override
                                public void run() {
                                    EntradaInventarioInicial();
                                }
                            });
                            dialogo.show();
                        } else if (registrosInventarioRuta > 0) {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setCancelar(true);
                            dialogo.setOnCancelarDissmis(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje("¿Desea actualizar el stock del inventario?");
                            dialogo.setRunnableAceptar(new Runnable() {
                                @Override
                                public void run() {
                                    ActualizaInventarioActual();
                                }
                            });
                            dialogo.show();
                        }
                    } catch (Exception e) {
                        // Failures in the count lookup are reported through Excepcion, and neither
                        // write path runs.
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            dialogo.show();
        }
    }

    /**
     * Inserts one route stock row per unlogged line whose product exists in the catalog. The row
     * takes the line's quantity and the catalog's ERP code, plus a temp load row marked PROCESADO
     * "SI". Every unlogged line is then logged for documento, even when its product was not found.
     * For example, line A(5) found and line B(3) not found give one stock row A=5, one temp row
     * and two log rows. B is then skipped on any later run for this document.
     */
    private void EntradaInventarioInicial(){
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            CargaInventarioTempDao cargaInventarioTempDao = new CargaInventarioTempDao();
            // Runs only when the route had no stock rows, so each found product is inserted
            // without checking for an existing row.
            for (int i = 0; i < listaProductos.size(); i++) {
                ProductosDao productosDao = new ProductosDao();
                ProductosBean productosBean = productosDao.getProductoByCodigoInterno(listaProductos.get(i).getPRODUCTO());
                ProductosBitacoraDao productosBitacoraDao = new ProductosBitacoraDao();
                // Products already logged for this document are skipped
                if (!productosBitacoraDao.IsRegistradoProducto(this.documento,listaProductos.get(i).getPRODUCTO())){
                    if (productosBean!=null) {
                        InventarioRutaBean inventarioRutaBean = new InventarioRutaBean();
                        inventarioRutaBean.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                        inventarioRutaBean.setRUTA(usuariosBean.getRUTA());
                        inventarioRutaBean.setCANTIDAD(listaProductos.get(i).getCANTIDAD());
                        inventarioRutaBean.setDESCRIPCION_CORTA(listaProductos.get(i).getDESCRIPCION());
                        inventarioRutaBean.setPRODUCTO_USUARIO(listaProductos.get(i).getPRODUCTO_USUARIO());
                        inventarioRutaBean.setCODIGO_ERP(productosBean.getPRODUCTO_ERP());
                        inventarioRutaDao.insert(inventarioRutaBean);
                        CargaInventarioTempBean cargaInventarioTemp = new CargaInventarioTempBean();
                        cargaInventarioTemp.setREFERENCIA1(listaProductos.get(i).getREFERENCIA1());
                        cargaInventarioTemp.setDOCUMENTO(listaProductos.get(i).getDOCUMENTO());
                        cargaInventarioTemp.setLINEA(listaProductos.get(i).getLINEA());
                        cargaInventarioTemp.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                        cargaInventarioTemp.setPRODUCTO_USUARIO(listaProductos.get(i).getPRODUCTO_USUARIO());
                        cargaInventarioTemp.setDESCRIPCION(listaProductos.get(i).getDESCRIPCION());
                        cargaInventarioTemp.setCANTIDAD(listaProductos.get(i).getCANTIDAD());
                        cargaInventarioTemp.setPROCESADO("SI");
                        cargaInventarioTemp.setRUTA(usuariosBean.getRUTA());
                        cargaInventarioTempDao.save(cargaInventarioTemp);
                    }
                    // Logging happens outside the catalog check, so a line with no catalog product
                    // is still marked as applied.
                    ProductosBitacoraDao productosBitacoraDao1 = new ProductosBitacoraDao();
                    ProductosBitacoraBean productosBitacoraBean = new ProductosBitacoraBean();
                    productosBitacoraBean.setDOCUMENTO(this.documento);
                    productosBitacoraBean.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                    productosBitacoraBean.setCODIGO(listaProductos.get(i).getREFERENCIA1());
                    productosBitacoraDao1.save(productosBitacoraBean);
                }
            }
                // Saved after the loop even if every line was already logged, so confirming twice
                // still posts a CONFIRMADO record.
                TransaccionCargaBean transaccionCargaBean = new TransaccionCargaBean();
                TransaccionCargaDao transaccionCargaDao = new TransaccionCargaDao();
                transaccionCargaBean.setDOCUMENTO(this.documentoSeleccionado);
                transaccionCargaBean.setESTADO("CONFIRMADO");
                transaccionCargaDao.save(transaccionCargaBean);
                // Local stock changes are already written at this point. If the post fails they
                // stay in place, and the document is not flagged as processed.
                loadTransaccionCarga();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Merges each unlogged line into the route's stock by product. An existing row gets the line
     * quantity added to it; otherwise a new row is inserted. Every unlogged line, whether or not
     * its product is in the catalog, also gets a temp load row and a log entry. That entry makes
     * the line count only once per document. A CONFIRMADO transaction is then saved and posted.
     */
    private void ActualizaInventarioActual(){
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            for (int i = 0; i < listaProductos.size(); i++) {
                InventarioRutaDao inventarioRutaDao1 = new InventarioRutaDao();
                // The stock lookup runs before the log check, so it happens even for lines that
                // end up skipped.
                InventarioRutaBean inventarioRutaBean = inventarioRutaDao1.getProductoPorRuta(usuariosBean.getRUTA(), listaProductos.get(i).getPRODUCTO());
                double cantidad_actual = 0;
                ProductosBitacoraDao productosBitacoraDao = new ProductosBitacoraDao();
                // Keyed on documento and product. Running this twice for the same document adds
                // each line once; for example, stock 10 plus a line of 4 becomes 14, and the
                // second run leaves it at 14.
                if (!productosBitacoraDao.IsRegistradoProducto(this.documento,listaProductos.get(i).getPRODUCTO())){
                    if (inventarioRutaBean != null) {
                        cantidad_actual = inventarioRutaBean.getCANTIDAD();
                        // Quantities are doubles, so fractional amounts add directly; 2.5 existing
                        // plus 1.5 gives 4.0.
                        double suma_cantidad = cantidad_actual + listaProductos.get(i).getCANTIDAD();
                        inventarioRutaBean.setCANTIDAD(suma_cantidad);
                        inventarioRutaDao.save(inventarioRutaBean);
                    } else {
                        InventarioRutaBean inventarioRutaNuevo = new InventarioRutaBean();
                            inventarioRutaNuevo.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                            inventarioRutaNuevo.setRUTA(usuariosBean.getRUTA());
                            inventarioRutaNuevo.setCANTIDAD(listaProductos.get(i).getCANTIDAD());
                            inventarioRutaNuevo.setDESCRIPCION_CORTA(listaProductos.get(i).getDESCRIPCION());
                            inventarioRutaNuevo.setPRODUCTO_USUARIO(listaProductos.get(i).getPRODUCTO_USUARIO());
                            ProductosBean productosBean = new ProductosDao().getProductoByCodigoInterno(listaProductos.get(i).getPRODUCTO());
                            // A product missing from the catalog still gets a row, with the user
                            // product code standing in as the ERP code.
                            inventarioRutaNuevo.setCODIGO_ERP(productosBean != null ? productosBean.getPRODUCTO_ERP() : listaProductos.get(i).getPRODUCTO_USUARIO());
                            inventarioRutaDao.insert(inventarioRutaNuevo);
                    }
                    CargaInventarioTempDao cargaInventarioTempDao = new CargaInventarioTempDao();
                    CargaInventarioTempBean cargaInventarioTemp = new CargaInventarioTempBean();
                    cargaInventarioTemp.setREFERENCIA1(listaProductos.get(i).getREFERENCIA1());
                    cargaInventarioTemp.setDOCUMENTO(listaProductos.get(i).getDOCUMENTO());
                    cargaInventarioTemp.setLINEA(listaProductos.get(i).getLINEA());
                    cargaInventarioTemp.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                    cargaInventarioTemp.setPRODUCTO_USUARIO(listaProductos.get(i).getPRODUCTO_USUARIO());
                    cargaInventarioTemp.setDESCRIPCION(listaProductos.get(i).getDESCRIPCION());
                    cargaInventarioTemp.setCANTIDAD(listaProductos.get(i).getCANTIDAD());
                    cargaInventarioTemp.setPROCESADO("SI");
                    cargaInventarioTemp.setRUTA(usuariosBean.getRUTA());
                    cargaInventarioTempDao.save(cargaInventarioTemp);
                    ProductosBitacoraDao productosBitacoraDao1 = new ProductosBitacoraDao();
                    ProductosBitacoraBean productosBitacoraBean = new ProductosBitacoraBean();
                    productosBitacoraBean.setDOCUMENTO(this.documento);
                    productosBitacoraBean.setPRODUCTO(listaProductos.get(i).getPRODUCTO());
                    productosBitacoraBean.setCODIGO(listaProductos.get(i).getREFERENCIA1());
                    productosBitacoraDao1.save(productosBitacoraBean);
                }
            }
            TransaccionCargaBean transaccionCargaBean = new TransaccionCargaBean();
            TransaccionCargaDao transaccionCargaDao = new TransaccionCargaDao();
            transaccionCargaBean.setDOCUMENTO(this.documentoSeleccionado);
            transaccionCargaBean.setESTADO("CONFIRMADO");
            transaccionCargaDao.save(transaccionCargaBean);
            loadTransaccionCarga();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * After confirmation, saves a CANCELADO transaction for the selected document and posts it
     * through loadTransaccionCarga. It makes no stock, temp or log changes. A successful reply
     * still runs the same processed-and-finish handling as a confirmation.
     */
    private void CancelarInventario(){
        dialogo =new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setCancelar(true);
        dialogo.setOnCancelarDissmis(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
        dialogo.setMensaje("Esta seguro de cancelar el inventario");
        dialogo.setRunnableAceptar(new Runnable() {
            @Override
            public void run() {
                try {
                    TransaccionCargaBean transaccionCargaBean = new TransaccionCargaBean();
                    TransaccionCargaDao transaccionCargaDao = new TransaccionCargaDao();
                    transaccionCargaBean.setDOCUMENTO(documentoSeleccionado);
                    transaccionCargaBean.setESTADO("CANCELADO");
                    transaccionCargaDao.save(transaccionCargaBean);
                    loadTransaccionCarga();
                }catch (Exception e){
                    Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                }
            }
        });
        dialogo.show();
    }

    /**
     * Loads the header documents of the user's route into the spinner. Each selection resolves the
     * item's text to a header, stores its DOCUMENTO id and rebuilds the product list. Failures
     * while loading are passed to Excepcion.
     */
    @Override
    protected void initSpinners() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            Integer ruta = usuariosBean.getRUTA();
            spinner_inventario = findViewById(R.id.spinner_inventario);
            InventarioInicialDao inventarioInicialDao = new InventarioInicialDao();
            // The double cast through a raw List is unchecked, so an element of another type would
            // fail only where it is used as InventarioInicialBean.
            listaInventario = (List<InventarioInicialBean>) (List) inventarioInicialDao.listaInventarios(ruta);
            adapterInventarioRuta = new ArrayInventarioRuta(this.activityGlobal, listaInventario);
            spinner_inventario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // getByDocumento must find a header for this text before getDOCUMENTO is read.
                    // The listener has no try block, so errors here are not routed through
                    // Excepcion.
                    documentoSeleccionado = spinner_inventario.getSelectedItem().toString();
                    InventarioInicialDao inventarioInicialDao = new InventarioInicialDao();
                    InventarioInicialBean inventarioInicialBean = inventarioInicialDao.getByDocumento(documentoSeleccionado);
                    documento = inventarioInicialBean.getDOCUMENTO();
                    initListviews();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            spinner_inventario.setAdapter(adapterInventarioRuta);
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Re-queries the detail lines of documento and attaches a fresh ListViewAdapter on every call,
     * replacing the earlier list and adapter together.
     */
    @Override
    protected void initListviews() {
            InventarioInicialDetalleDao inventarioInicialDetalleDao = new InventarioInicialDetalleDao();
            listaProductos = inventarioInicialDetalleDao.getDocumentoSelecciondado(this.documento);
            listaProductosCopy = new ArrayList<>();
            // The copy shares bean objects with listaProductos, so a change to a bean shows in
            // both lists.
            for (InventarioInicialDetalleBean i : listaProductos) {
                listaProductosCopy.add(i);
            }
            listViewProducto = findViewById(R.id.listview_lista_productos_inventario);
            listViewAdapter = new ListViewAdapter(this.activityGlobal,R.layout.item_lista_productos_inventario,listaProductos);
            listViewProducto.setAdapter(listViewAdapter);

    }

    /**
     * Row adapter for detail lines. It snapshots the list into a map keyed 0..n-1, and getCount
     * and getItem read that map, so later changes to the source list are not reflected. Each row
     * shows the ERP code looked up in the catalog, the line's own description and its quantity.
     */
    private class ListViewAdapter extends ArrayAdapter<InventarioInicialDetalleBean> {
        private HashMap<Integer, InventarioInicialDetalleBean> listaProductos = new HashMap<>();
        public HashMap<Integer, InventarioInicialDetalleBean> getListaProductos() { return listaProductos; }
        public ListViewAdapter(Context context, int textViewResourceId, List<InventarioInicialDetalleBean> objects) {
            // Passes -1 as the resource id because getView inflates its own row layout; the
            // textViewResourceId argument is not used.
            super(context, -1, objects);
            // Rows are indexed by their position in the list
            int INDICE=0;
            for (InventarioInicialDetalleBean o:objects){
                listaProductos.put(INDICE,o);
                INDICE++;
            }
        }
        @Override
        public int getCount() {
            return listaProductos.size();
        }
        @Override
        public InventarioInicialDetalleBean getItem(int position) {
            return listaProductos.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so rows are never
            // recycled. That is also why the red text color never needs resetting.
            LayoutInflater inflaterListaProductos = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowViewListaProductos = inflaterListaProductos.inflate(R.layout.item_lista_productos_inventario,parent, false);
            InventarioInicialDetalleBean inventarioInicialDetalleBean = listaProductos.get(position);

            String codigo =null;
            try {
                ProductosDao productosDao = new ProductosDao();
                // If the catalog has no such product, getPRODUCTO_ERP throws. The error goes to
                // Excepcion and codigo stays null, so the code column is left without text.
                ProductosBean productosBean = productosDao.getProductoByCodigoInterno(inventarioInicialDetalleBean.getPRODUCTO());
                codigo=productosBean.getPRODUCTO_ERP();
            }catch (Exception e){
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }

            String descripcion_ERP="";
            try {
                ProductosDao productosDao = new ProductosDao();
                // Makes a second catalog lookup for the same product. The description text shown
                // still comes from the detail line.
                ProductosBean productosBean = productosDao.getProductoByCodigoInterno(inventarioInicialDetalleBean.getPRODUCTO());
                descripcion_ERP=productosBean.getDESCRIPCION();
            }catch (Exception e){
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }
            String descripcion= inventarioInicialDetalleBean.getDESCRIPCION();

            TextView codigo_producto = rowViewListaProductos.findViewById(R.id.textView_lista_productos_codigo_producto_inventario_view);
            codigo_producto.setText(codigo);
            TextView descripcion_producto = rowViewListaProductos.findViewById(R.id.textView_lista_productos_descripcion_producto_inventario_view);
            descripcion_producto.setText(descripcion);
            TextView stock_producto = rowViewListaProductos.findViewById(R.id.textView_lista_productos_existencia_producto_inventario_view);
            double stock = inventarioInicialDetalleBean.getCANTIDAD();
            // An exact zero quantity is drawn in red. Double.toString renders 0 as "0.0" and 5 as
            // "5.0".
            if (stock==0){
                stock_producto.setTextColor(Color.RED);
            }
            stock_producto.setText(Double.toString(stock));
            imageViewRecargas =(ImageView)rowViewListaProductos.findViewById (R.id.imageViewProductolistaInventario);
            // Every row loads the same fixed image, center-cropped to 150x150.
            Picasso.with(activityGlobal).load("https://imagenes.example/CATALOG/LOGO.png").centerCrop().resize(150,150).into(imageViewRecargas);
            return rowViewListaProductos;
        }
    }

    /**
     * Spinner adapter for the header documents. The closed view and the drop-down both use
     * item_spinner_inventario and reuse convertView when one is given.
     */
    private class ArrayInventarioRuta extends ArrayAdapter {

        public ArrayInventarioRuta(Context context, List<InventarioInicialBean> objects) {
            super(context, 0, objects);
        }

        private View getCustomView(int position, View convertView, ViewGroup parent) {
            // Reads the outer listaInventario rather than the adapter's own list. This works
            // because the adapter was built from that same list. The text is the bean's toString,
            // which the listener later uses as documentoSeleccionado.
            final String o=String.valueOf((Object) listaInventario.get(position));
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View fila = convertView;
            if (fila == null) {
                fila = inflater.inflate(R.layout.item_spinner_inventario, parent, false);
            }
            TextView documentoInventario = (TextView) fila.findViewById(R.id.textview_spinner_inventario);
            documentoInventario.setText(o);
            return fila;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }

    /**
     * Does locally what a successful post does. It clears the local TransaccionCarga table, flags
     * the header and one detail record of documento as PROCESADO "SI", and closes the screen.
     */
    private void AprobarCargaSinInternet(){
        try {
            TransaccionCargaDao transaccionCargaDao = new TransaccionCargaDao();
            transaccionCargaDao.clear();
            InventarioInicialDao inventarioInicialDao = new InventarioInicialDao();
            InventarioInicialBean inventarioInicialBean = inventarioInicialDao.getDocumento(this.documento);
            inventarioInicialBean.setPROCESADO("SI");
            inventarioInicialDao.save(inventarioInicialBean);
            InventarioInicialDetalleDao inventarioInicialDetalleDao = new InventarioInicialDetalleDao();
            // The detail DAO's getDocumento returns a single bean, so only that one detail record
            // is flagged here.
            InventarioInicialDetalleBean inventarioInicialDetalleBean = inventarioInicialDetalleDao.getDocumento(this.documento);
            inventarioInicialDetalleBean.setPROCESADO("SI");
            inventarioInicialDetalleDao.save(inventarioInicialDetalleBean);
            finish();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * Posts through ServiciosTransaccionCarga. A network ANError shows its message, and a string
     * error always shows the NoAutenticado text whatever the string says. An object reply
     * finalizes the document and closes the screen; an array reply does nothing.
     */
    private void loadTransaccionCarga() {
        try {
            ServiciosTransaccionCarga respuesta = new ServiciosTransaccionCarga(this.activityGlobal);
            respuesta.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje(error.getMessage());
                    dialogo.show();
                }

                @Override
                public void onError(String error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.show();
                }
            });
            respuesta.setOnSuccess(new Servicio.ResponseOnSuccess() {
                @Override
                public void onSuccessObject(JSONObject response) {
                    try {
                        TransaccionCargaDao transaccionCargaDao = new TransaccionCargaDao();
                        // Clears the whole local TransaccionCarga table, not only the selected
                        // document's record. Those records survive only when the post fails.
                        transaccionCargaDao.clear();
                        InventarioInicialDao inventarioInicialDao = new InventarioInicialDao();
                        InventarioInicialBean inventarioInicialBean = inventarioInicialDao.getDocumento(documento);
                        inventarioInicialBean.setPROCESADO("SI");
                        inventarioInicialDao.save(inventarioInicialBean);
                        InventarioInicialDetalleDao inventarioInicialDetalleDao = new InventarioInicialDetalleDao();
                        InventarioInicialDetalleBean inventarioInicialDetalleBean = inventarioInicialDetalleDao.getDocumento(documento);
                        inventarioInicialDetalleBean.setPROCESADO("SI");
                        inventarioInicialDetalleDao.save(inventarioInicialDetalleBean);
                        // Closing the screen after flagging leaves no in-memory list pointing at
                        // the processed document.
                        finish();
                    }catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onSuccess(JSONArray response) {

                }
            });
            respuesta.postObject();
        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Asks first, then downloads inventories. The reply's detail list is not used here. Each
     * header whose DOCUMENTO is not found locally is stored with PROCESADO "NO", and the spinner
     * is reloaded after each one. For example, 3 headers with 1 already stored give 2 saves and 2
     * reloads.
     */
    private void SincronizarInventarioRuta(){
        dialogo =new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setCancelar(true);
        dialogo.setOnCancelarDissmis(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
        // The prompt text is shown to the user exactly as written.
        dialogo.setMensaje("¿Desea sincronizar el inventario2?");
        dialogo.setRunnableAceptar(new Runnable() {
            @Override
            public void run() {
                try {
                    ServicioDownloadInventario servicioDownloadInventario = new ServicioDownloadInventario(activityGlobal);
                    servicioDownloadInventario.setResponse(new ServicioDownloadInventario.Response() {
                        @Override
                        public void onComplete(List<InventarioInicialBean> inventariosBean, List<InventarioInicialDetalleBean> inventariosDetalleBean) {
                            InventarioInicialDao inventarioInicialDao=new InventarioInicialDao();
                            InventarioInicialDetalleDao inventarioInicialDetalleDao=new InventarioInicialDetalleDao();
                            // There is no try block around the loop, so the commit is reached only
                            // if every lookup and save returns normally.
                            Dao.beginExternalTransaction();
                            // Only documents not yet stored locally are added
                            for (InventarioInicialBean i:inventariosBean) {
                                InventarioInicialBean encontrado= inventarioInicialDao.getDocumento(i.getDOCUMENTO());
                                if (encontrado==null){
                                    InventarioInicialBean nuevo= new InventarioInicialBean();
                                    nuevo.setDOCUMENTO(i.getDOCUMENTO());
                                    nuevo.setRUTA_VENTA(i.getRUTA_VENTA());
                                    nuevo.setESTADO(i.getESTADO());
                                    nuevo.setREFERENCIA1(i.getREFERENCIA1());
                                    nuevo.setNO_DOCUMENTO(i.getNO_DOCUMENTO());
                                    nuevo.setFECHA_EMISION(i.getFECHA_EMISION());
                                    nuevo.setPROCESADO("NO");
                                    inventarioInicialDao.save(nuevo);
                                    // Runs once per newly saved header, while the external
                                    // transaction is still open.
                                    initSpinners();
                                    }
                            }
                            Dao.commitExternalTransaction();
                        }
                    });
                    servicioDownloadInventario.setOnError(new Servicio.ResponseOnError() {
                        @Override
                        public void onError(ANError error) {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            // Network errors show getErrorDetail here, whereas
                            // loadTransaccionCarga shows getMessage.
                            dialogo.setMensaje(error.getErrorDetail());
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.show();
                        }

                        @Override
                        public void onError(String error) {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setMensaje(error);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.show();
                        }
                    });
                    servicioDownloadInventario.GetAllArray();
                }catch (Exception e){
                    Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                }
            }
        });
        dialogo.show();
    }

    /**
     * Downloads inventories and, in one external transaction, empties the local detail table for
     * all documents and inserts the downloaded detail lines. Headers in the reply are ignored.
     * listaProductos in memory keeps the old lines until the next spinner selection calls
     * initListviews.
     */
    private void downloadDetalleInventario() {
        try {
            ServicioDownloadInventario servicioDownloadInventario = new ServicioDownloadInventario(activityGlobal);
            servicioDownloadInventario.setResponse(new ServicioDownloadInventario.Response() {
                @Override
                public void onComplete(List<InventarioInicialBean> inventariosBean, List<InventarioInicialDetalleBean> inventariosDetalleBean) {
                    Dao.beginExternalTransaction();
                    InventarioInicialDetalleDao inventarioInicialDetalleDao = new InventarioInicialDetalleDao();
                    // The clear and insertAll form a full replace. Detail lines missing from the
                    // server reply are gone locally after the commit.
                    inventarioInicialDetalleDao.clear();
                    inventarioInicialDetalleDao.insertAll((List) inventariosDetalleBean);
                    Dao.commitExternalTransaction();
                }
            });
            servicioDownloadInventario.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicioDownloadInventario.GetAllArray();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
}
