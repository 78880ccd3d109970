/*
 * Runs a physical stock count for the signed-in user's route. The count rows are kept through
 * ConteoDao and mirrored on screen by the field listaInventarioRuta, which every menu action
 * reads. Loading copies the route inventory from InventarioRutaDao into fresh count rows, but only
 * when no pending rows are listed. A long press on a row opens CantidadConteoController for a
 * result, and onActivityResult stores the typed quantity in the row chosen by positionseleccion.
 * Closing requires every row to be marked counted, then writes the counts back to the route
 * inventory, marks the rows CO, syncs them, advances the count folio and prints a ticket. Clearing
 * wipes all count rows after a confirmation dialog and an authorization dialog.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaConteo;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ConteoDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ConteoBean;
import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_ConteoInventario;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_ConteoInventario;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class InventarioFisicoController extends CustomController
{

    private ListView listViewProducto;
    private ListViewAdapter listViewAdapter;
    /**
     * Rows currently shown. They are reloaded from ConteoDao by initListviews and
     * onActivityResult, and are read by the load, close and result handlers.
     */
    private List<ConteoBean> listaInventarioRuta;
    private List<ConteoBean> listaInventarioRutaCopia;
    /**
     * Row index captured by the long-click handler and read back in onActivityResult to pick the
     * row that receives the entered quantity.
     */
    private int positionseleccion;
    ZEBRA_ImpresoraController controladorImpresora;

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
        setContentView(R.layout.activity_inventario_fisico);
        initToolBar();
        initListviews();
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_inventario_conteo);
        toolbar.setTitle("Inventario Fisico");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor only exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_inventario_fisico,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar up arrow asks for confirmation. Choosing "Si" calls onBackPressed and
            // then finish; choosing "No" leaves the count open.
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                alertDialog.setTitle(getString(R.string.app_name));
                alertDialog.setIcon(R.drawable.logo);
                alertDialog.setMessage("Desea salir del conteo?");

                alertDialog.setPositiveButton("Si", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        onBackPressed();
                        finish();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                });

                alertDialog.show();
                return true;
            case R.id.menu_carga_inventario_fisico:
                CargaInventarioParaConteo();
                return true;
            case R.id.menu_guarda_inventario_fisico:
                ImprimeConteoFisico();
                return true;
            case R.id.menu_limpiar_inventario:
                DestruyeConteos();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A non-empty list means a count is still pending. Loading again would clear those rows, so
     * the user is told to confirm the current count first.
     */
    private void CargaInventarioParaConteo()
    {
        if(listaInventarioRuta.size() > 0)
        {
            dialogo = new Dialogo(activityGlobal);

            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje("Es necesario confirmar el inventario actual para continuar con otro conteo");
            dialogo.show();
        }
        else {
            ContieneProductoInventartioRuta();
        }
    }

    // This method extract from ProductoRuta to move it in Conteo table
    private void ContieneProductoInventartioRuta()
    {
        try
        {
            int conteo = 0;
            UsuariosBean userBean = AppBundle.getUserBean();
            // This local list shadows the field of the same name. The field is refreshed only by
            // the initListviews call at the end.
            List<Bean> listaInventarioRuta = new InventarioRutaDao().list();
            if(listaInventarioRuta.size() == 0)
            {
                dialogo = new Dialogo(activityGlobal);

                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No existe un inventario inicial");
                dialogo.show();
                return;
            }

            // Both lookups run before conteoDao.clear(). If either one throws, the catch handles
            // it and the existing count rows are left untouched.
            int jornada = (new JornadasDao().getByJornada((AppBundle.getUserBean().getRUTA())).getJORNADA());
            conteo = (new CajasDao().getFolioConteoFisico(userBean.getRUTA()).getCORRELATIVO());

            ConteoDao conteoDao = new ConteoDao();
            // Every earlier count row is removed before the new rows are inserted, so each load
            // starts from a fresh snapshot of the route inventory.
            conteoDao.clear();


            ProductosBean productoBean;
            ProductosDao mDaoProductos = new ProductosDao();
            for(int i = 0; i < listaInventarioRuta.size(); i++)
            {
                ConteoBean conteoBean = new ConteoBean();
                // The product lookup result is dereferenced at setPRODDUCTO. An exception there
                // ends the loop in the catch, and rows already inserted stay in the table.
                productoBean = mDaoProductos.getByProducto(((InventarioRutaBean)listaInventarioRuta.get(i)).getCODIGO_ERP());
                conteoBean.setCREADO_EL(new Date());
                conteoBean.setRUTA((String.valueOf(userBean.getRUTA())));
                conteoBean.setJORNADA(jornada);
                conteoBean.setCONTEO(conteo);
                conteoBean.setPRODUCTO_ERP(((InventarioRutaBean)listaInventarioRuta.get(i)).getCODIGO_ERP());
                conteoBean.setDESCRIPCION_CORTA(((InventarioRutaBean)listaInventarioRuta.get(i)).getDESCRIPCION_CORTA());
                // The int cast drops any fractional part of the stored quantity. For example, 4.7
                // becomes 4.
                int cantidadsistema = (int)((InventarioRutaBean) listaInventarioRuta.get(i)).getCANTIDAD();
                conteoBean.setCANTIDAD_SISTEMA(cantidadsistema);
                conteoBean.setESTADO("PE");
                conteoBean.setCANTIDAD_CONTADA(0);
                conteoBean.setDIFERENCIA(0);
                // Only positive stock has to be counted. A system quantity of 5 gives ENCONTEO 0
                // (shown red, blocks closing). A quantity of 0 or below gives ENCONTEO 1 (shown
                // green, already counted).
                if (cantidadsistema > 0)
                {
                    conteoBean.setENCONTEO(0);
                } else {
                    conteoBean.setENCONTEO(1);
                }

                conteoBean.setPRODDUCTO(productoBean.getPRODUCTO());

                conteoDao.insert(conteoBean);
            }

            // Reloads the field from ConteoDao so the new rows appear and the empty-state panel
            // hides.
            initListviews();
        }
        catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * Clearing needs two acceptances: this confirmation, then a level-one authorization dialog.
     * Only accepting the second one runs EliminaDuplicados, and any exception from it is reported
     * through Excepcion.
     */
    private void DestruyeConteos()
    {
        Dialogo dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setMensaje("Esta acci\u00f3n eliminar\u00e1 todo el conteo...\n\u00bfEST\u00c1 SEGURO?");
        dialogo.setCancelar(true);
        dialogo.setOnCancelarDissmis(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setRunnableAceptar(new Runnable()
        {
            @Override
            public void run()
            {
                Runnable CerrarConteoProveedor = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            EliminaDuplicados();
                        }
                        catch (Exception e)
                        {
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                    }
                };

                final DialogoPreviaAurotizacion dialog = new DialogoPreviaAurotizacion(activityGlobal, DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                dialog.setRunnableAceptar(CerrarConteoProveedor);
                dialog.show();
                // The keyboard is opened right after the authorization dialog is shown.
                showKeyboard();
            }
        });
        dialogo.show();
    }
    private void EliminaConteosDuplicados()
    {

        try
        {


            dialogo = new Dialogo(activityGlobal);

            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelar(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("Esta acci\u00f3n eliminar\u00e1 todo el conteo...\n\u00bfEST\u00c1 SEGURO?");

            dialogo.setRunnableAceptar(new Runnable()
            {
                @Override
                public void run()
                {
                    EliminaDuplicados();
                }
            });
            dialogo.show();

        }catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }



    /**
     * Removes every count row through the same ConteoDao.clear call used before a load. It then
     * rebuilds the list so the empty-state panel shows.
     */
    private void EliminaDuplicados()
    {
        ConteoDao conteosDelete = new ConteoDao();

        conteosDelete.clear();
        initListviews();
    }


    @Override
    protected void initButtons()
    {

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

    /**
     * Called from init, after a load and after clearing. It rebuilds the field, the adapter and
     * the long-click handler from the rows ConteoDao returns for the user's route.
     */
    @Override
    protected void initListviews()
    {
        UsuariosBean userBean = AppBundle.getUserBean();
        listaInventarioRuta = new ConteoDao().ListaInventarioPendiente(userBean.getRUTA());
        // A second list holding the same elements as loaded, built element by element.
        listaInventarioRutaCopia = new ArrayList<ConteoBean>();
        for(ConteoBean inventario :listaInventarioRuta)
        {
            listaInventarioRutaCopia.add(inventario);
        }
        listViewProducto = (ListView)findViewById(R.id.listview_lista_productos_inventario_conteo);
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_lista_conteo_fisico, listaInventarioRuta);
        listViewProducto.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                positionseleccion = position;
                // Request code 1 opens the quantity screen. onActivityResult does not check the
                // request code and treats any non-cancelled result as a quantity for
                // positionseleccion.
                Actividades.getSingleton(activityGlobal, CantidadConteoController.class).muestraActividadForResult(1);
                showKeyboard();
                return true;
            }
        });
        listViewProducto.setAdapter(listViewAdapter);
        ocultaLinearLayouth();
    }

    /**
     * The constructor snapshots the list into a map keyed by position 0 to n-1, and getCount and
     * getItem read only that map. Later changes to the list are therefore not seen, and callers
     * build a new adapter instead of mutating the list.
     */
    private class ListViewAdapter extends ArrayAdapter<ConteoBean>
    {
        private HashMap<Integer, ConteoBean> listaProductos = new HashMap<>();
        public ListViewAdapter(Context context, int resource, List<ConteoBean> lista)
        {
            // The resource argument is ignored and -1 is passed, because getView inflates
            // item_lista_conteo_fisico itself.
            super(context, -1, lista);
            int cont = 0;
            for(ConteoBean mProducto : lista)
            {
                listaProductos.put(cont, mProducto);
                cont++;
            }
        }

        public HashMap<Integer, ConteoBean> getListaProductos()
        {
            return this.listaProductos;
        }

        @Override
        public int getCount()
        {
            return listaProductos.size();
        }

        @Override
        public ConteoBean getItem(int position)
        {
            return this.listaProductos.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            LayoutInflater mInflater = (LayoutInflater)activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row view is inflated on every call, and convertView is never reused.
            View mView = mInflater.inflate(R.layout.item_lista_conteo_fisico, parent, false);
            try
            {
                ConteoBean mProducto = this.listaProductos.get(position);
                String DescripcionCorta = mProducto.getDESCRIPCION_CORTA();

                TextView txt = (TextView) mView.findViewById(R.id.textView_lista_conteo_inventario_producto_view);


                txt.setText((mProducto.getPRODUCTO_ERP()));

                txt = (TextView)mView.findViewById(R.id.textView_lista_conteo_inventario_producto_descripcion_view);
                txt.setText(DescripcionCorta);


                // Integer quantities are widened to double for display, so 5 is shown as "5.0" and
                // a difference of -3 as "-3.0".
                double existenciaactual = (double)mProducto.getCANTIDAD_SISTEMA();
                txt = (TextView)mView.findViewById(R.id.textView_lista_conteo_inventario_producto_existencia_view);
                txt.setText((Double.toString(existenciaactual)));

                double conteo = (double)mProducto.getCANTIDAD_CONTADA();
                txt = (TextView)mView.findViewById(R.id.textView_lista_conteo_inventario_producto_conteo_view);
                txt.setText((Double.toString(conteo)));

                double diferencia = (double)mProducto.getDIFERENCIA();
                txt = (TextView)mView.findViewById(R.id.textView_lista_conteo_inventario_producto_diferencia_view);
                txt.setText((Double.toString(diferencia)));

                View viewconteo = (View)mView.findViewById(R.id.view_conteo);

                // ENCONTEO 0 paints the marker red (still to count) and 1 paints it green
                // (counted). Any other value leaves the layout's default background.
                int cntpos = listaProductos.get(position).getENCONTEO();
                if(cntpos == 0){

                    viewconteo.setBackgroundColor(Color.RED);
                }
                else if (mProducto.getENCONTEO() == 1) {

                    viewconteo.setBackgroundColor(Color.GREEN);
                }
            }
            catch (Exception e)
            {

            }

            // The catch is empty, so a row whose fields fail to fill is still returned partly
            // populated.
            return mView;
        }


    }



    /**
     * Closes the count. It refuses when the list is empty or any row still has ENCONTEO 0.
     * Otherwise it writes back the counts, syncs, advances the folio, prints, and finishes only if
     * printing completes without an exception.
     */
    private void ImprimeConteoFisico()
    {
        String prefijoImpresora = "";
        if(listaInventarioRuta.size() == 0)
        {
            dialogo = new Dialogo(activityGlobal);

            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje("No existe un inventario previo por confirmar");
            dialogo.show();
            return;
        }

        try
        {
            ConteoDao conteoDao = new ConteoDao();
            UsuariosBean userBean  = AppBundle.getUserBean();
            InventarioRutaBean inventariorutaBean;
            boolean error = false;

            // Scans every row rather than stopping at the first uncounted one. A single ENCONTEO 0
            // row is enough to block closing.
            for(int i = 0; i < listaInventarioRuta.size(); i++)
            {
                int enconteo = listaInventarioRuta.get(i).getENCONTEO();
                if(enconteo == 0)
                {
                    error = true;
                }
            }

            if(error == true)
            {
                dialogo = new Dialogo(activityGlobal);

                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No es posible cerrar el inventario existen productos por contar");
                dialogo.show();
            }
            else {

                for (ConteoBean conteo : listaInventarioRuta)
                {
                    // Each counted quantity replaces the route inventory quantity for that
                    // product. The matching count row is then re-read and saved with ESTADO "CO".
                    inventariorutaBean = new InventarioRutaDao().getProductoERPPorRuta(userBean.getRUTA(), conteo.getPRODUCTO_ERP());
                    InventarioRutaDao inventariorutaDao = new InventarioRutaDao();
                    inventariorutaBean.setCANTIDAD(conteo.getCANTIDAD_CONTADA().intValue());
                    inventariorutaDao.save(inventariorutaBean);
                    ConteoBean conteoBean = conteoDao.getProductoERPPorRutaConteo(userBean.getRUTA(), conteo.getPRODUCTO_ERP());
                    conteoBean.setESTADO("CO");
                    conteoDao.save(conteoBean);
                }

                // Runs after all rows are saved. Its own catch reports failures, so the folio
                // update and printing still go ahead.
                SincronizarConteo();

                AppBundle.getUserBean();
                CajasDao folioConteo = new CajasDao();
                CajasBean conteofolio = folioConteo.getFolioConteoFisico(userBean.getRUTA());
                // Advancing the correlative means the next load at ContieneProductoInventartioRuta
                // tags its rows with the following folio. For example, 7 becomes 8.
                conteofolio.setCORRELATIVO(conteofolio.getCORRELATIVO() + 1);
                folioConteo.save(conteofolio);

                // Se va a tratar de conectar la impresora para que imprima
                controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                controladorImpresora.ZEBRA_Conectar_Impresora();
                try
                {

                ImpresoraDao impresora = new ImpresoraDao();
                ImpresoraBean regimpresora = impresora.getImpresoraEstablecida();
                // StringUtils.substring returns null for a null name and the whole name when it is
                // shorter than four characters. Either way the prefix matches neither literal, so
                // the default template is printed.
                prefijoImpresora = StringUtils.substring(regimpresora.getNombre_impresora(), 0, 4);

                // The detected prefix is shown to the user in a toast.
                Toast.makeText(activityGlobal, prefijoImpresora, Toast.LENGTH_LONG).show();

                // The "XXZH" prefix selects the ZQ320_3P template, and "XXZE" selects ZQ310_2P.
                // Any other prefix falls through to ZQ310_2P with a notice.
                if (Objects.equals(prefijoImpresora, "XXZH"))
                {
                    // All three branches print the chosen template's bytes; the finally block
                    // disconnects.
                    ZQ320_3P_Ticket_ConteoInventario conteo = new ZQ320_3P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);

                    conteo.init();
                    byte[] plantilla = conteo.getDocumento().getBytes();

                    controladorImpresora.ZEBRA_Imprimir_Ticket(plantilla);

                } else if (Objects.equals(prefijoImpresora, "XXZE"))
                {
                    ZQ310_2P_Ticket_ConteoInventario conteo = new ZQ310_2P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);

                    conteo.init();
                    byte[] plantilla = conteo.getDocumento().getBytes();

                    controladorImpresora.ZEBRA_Imprimir_Ticket(plantilla);

                }else {
                    Toast.makeText(activityGlobal, "Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG).show();

                    ZQ310_2P_Ticket_ConteoInventario conteo = new ZQ310_2P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);

                    conteo.init();
                    byte[] plantilla = conteo.getDocumento().getBytes();

                    controladorImpresora.ZEBRA_Imprimir_Ticket(plantilla);
                }
                }
                finally
                {
                    // Disconnect runs even when printing or the printer lookup throws. The
                    // exception then reaches the outer catch, so finish() below is skipped.
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                }

                finish();
            }
        }
        catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Posts the current list through ServicioSincronizaConteo with an empty completion callback,
     * so nothing here waits for or reads the response.
     */
    private void SincronizarConteo()
    {
        try
        {
            ServicioSincronizaConteo sincronizaconteo = new ServicioSincronizaConteo(activityGlobal, listaInventarioRuta);
            sincronizaconteo.setResponse(new ServicioSincronizaConteo.Response() {
                @Override
                public void onComplete(String s)
                {
                }
            });
            sincronizaconteo.postObject();
        }
        catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }



    private void ConectaImpresora()
    {
        try
        {
            ImpresoraBean regimpresora;
            ImpresoraDao impresora = new ImpresoraDao();
            regimpresora = impresora.getImpresoraEstablecida();
            if(regimpresora == null)
            {
                dialogo = new Dialogo(activityGlobal);

                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();
                return;
            }
            regimpresora.getMac_address();

        }
        catch (Exception e)
        {
            dialogo = new Dialogo(activityGlobal);

            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }



    @Override
    protected void initTablelayouts() {

    }

    /**
     * INVISIBLE hides the empty-state panel but keeps its space in the layout.
     */
    private void ocultaLinearLayouth()
    {
        LinearLayout empty = (LinearLayout)findViewById(R.id.empty_state_container_inventario_conteo);
        if(listaInventarioRuta.size() == 0)
        {
            empty.setVisibility(View.VISIBLE);
        }
        else
        {
            empty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A cancelled result returns early. Any other result is assumed to carry PARAM_1 and to refer
     * to the row stored in positionseleccion.
     */
    @Override
    protected void onActivityResult(int codigoSolicitado, int codigoResultado, Intent data) {

        if(codigoResultado == Activity.RESULT_CANCELED)
        {
            return;
        }

        super.onActivityResult(codigoSolicitado, codigoResultado, data);
        String cantidad;
        cantidad = data.getStringExtra(Actividades.PARAM_1);

        ConteoBean producto = listaInventarioRuta.get(positionseleccion);
        ConteoDao inventarioconteodao = new ConteoDao();

        int cantidadActual = producto.getCANTIDAD_SISTEMA();
        // Integer.parseInt requires a whole decimal number, as returned by
        // CantidadConteoController.
        int cantidadingresada = Integer.parseInt(cantidad);
        producto.setCANTIDAD_CONTADA(cantidadingresada);
        // The difference is the counted quantity minus the system quantity. For example, system 10
        // and counted 7 give -3, and counted 12 gives 2.
        producto.setDIFERENCIA(cantidadingresada-cantidadActual);
        // Marking the row as counted turns its marker green and stops it from blocking
        // ImprimeConteoFisico.
        producto.setENCONTEO(1);

        inventarioconteodao.save(producto);



        UsuariosBean userBean = AppBundle.getUserBean();
        // The field is reloaded from the database and a new adapter is built, because the existing
        // adapter holds a position snapshot that would not reflect the saved row.
        listaInventarioRuta = new ConteoDao().ListaInventarioPendiente(userBean.getRUTA());
        ListViewAdapter adaptador = new ListViewAdapter(activityGlobal, R.layout.item_lista_conteo_fisico,listaInventarioRuta);
        listViewProducto.setAdapter(adaptador);
        listViewAdapter = adaptador;
        listViewAdapter.notifyDataSetChanged();
        listViewProducto.refreshDrawableState();
        adaptador.notifyDataSetChanged();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The hardware back key gets the same confirmation as the toolbar arrow, but "Si" only
        // calls finish(). Returning true consumes the key so the default back handling does not
        // run.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle(getString(R.string.app_name));
            alertDialog.setIcon(R.drawable.logo);
            alertDialog.setMessage("Desea salir del conteo?");

            alertDialog.setPositiveButton("Si", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    finish();
                }
            });
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                }
            });

            alertDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode,  event);
    }
}
