/*
 * Lets the user pick a saved inventory count for the current route, lists its products and
 * reprints it as a ticket on the configured printer. initSpinners loads the route's counts into
 * the spinner. Each selection stores the item's text in conteoSeleccionado and calls
 * initListviews, which reloads listaInventarioRuta for that count and binds it to the product
 * list. The reprint menu action prints that same list, so it prints whichever count was selected
 * last. imprimirConteo chooses a ticket layout from the first four characters of the configured
 * printer's name and connects and disconnects around the print.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import android.content.Context;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ConteoDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ConteoBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_ConteoInventario;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_ConteoInventario;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Excepcion;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ReimpresionInventariosController  extends CustomController{
    private Spinner spinnerConteos;
    /**
     * Counts for the user's route; both the spinner adapter and ArrayConteo.getView read this list
     * by position.
     */
    private List<ConteoBean> listaConteos;
    /**
     * Products of the selected count; it stays null until the first spinner selection, which is
     * why the reprint action checks for null as well as for empty.
     */
    private List<ConteoBean> listaInventarioRuta;
    /**
     * New list holding the same bean objects as listaInventarioRuta, rebuilt on each selection.
     */
    private List<ConteoBean> listaInventarioRutaCopia;
    private ArrayConteo adapterConteos;
    private ListViewAdapter  listViewAdapter;
    private ListView  listViewProducto;
    /**
     * Text of the selected spinner item, passed unchanged to ListaInventarioSeleccion; ArrayConteo
     * displays the same text, since both come from the bean's toString.
     */
    private String conteoSeleccionado;
    ZEBRA_ImpresoraController controladorImpresora;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void init() {
        // initListviews is not called here; the product list is filled only from the spinner's
        // selection listener.
        setContentView(R.layout.activity_reimpresion_inventarios);
        initToolBar();
        initSpinners();
        initEdittext();
        initButtons();
        initParametros();

    }

    @Override
    protected void initTextviews() {

    }
    
    private void initToolBar(){
        Toolbar toolbar = findViewById(R.id.toolbar_reimpresion_inventario);
        toolbar.setTitle("Reimpresión");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor exists only from Lollipop on, so older versions keep the default
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_reimpresion_inventario,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.menu_reimprimir_inventario:
                // Validar que la lista de productos no este vacia
                if(listaInventarioRuta == null || listaInventarioRuta.isEmpty()){
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setMensaje("No existen conteos por reimprimir");
                    dialogo.show();
                    // Returning false after the dialog reports the menu event as unhandled.
                    return false;
                }
                else {
                    // Printer exceptions are written to the stack trace and reported to the user. The
                    // action still returns true.
                    try {
                        imprimirConteo();

                    } catch (ZebraPrinterLanguageUnknownException e) {
                        e.printStackTrace();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    } catch (ConnectionException e) {
                        e.printStackTrace();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    private void imprimirConteo() throws ZebraPrinterLanguageUnknownException, ConnectionException {
        // The connection opens before the try, so the finally block disconnects only after
        // connecting has succeeded; a failed connect throws straight to the caller.
        controladorImpresora =  ZEBRA_ImpresoraController.getSingleton(activityGlobal);
        controladorImpresora.ZEBRA_Conectar_Impresora();
        try {
        ImpresoraDao daoImpresora = new ImpresoraDao();
        // StringUtils.substring returns null for a null name and the whole string when it has
        // fewer than four characters; a three-letter name, for example, yields those three
        // letters, which match neither prefix and fall through to the default branch.
        String cadena = StringUtils.substring(daoImpresora.getImpresoraEstablecida().getNombre_impresora(), 0, 4);

        Toast.makeText(activityGlobal, cadena, Toast.LENGTH_LONG).show();
        // Each branch builds the ticket from listaInventarioRuta, calls init before reading
        // getDocumento, and sends the text as bytes in the platform default charset.
        if(Objects.equals(cadena, "XXZH")){
            ZQ320_3P_Ticket_ConteoInventario conteoInventario = new ZQ320_3P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);
            conteoInventario.init();
            byte[] datosImprimir = conteoInventario.getDocumento().getBytes();
            controladorImpresora.ZEBRA_Imprimir_Ticket(datosImprimir);
        }
        else if (Objects.equals(cadena,"XXZE")){
            ZQ310_2P_Ticket_ConteoInventario conteoInventario = new ZQ310_2P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);
            conteoInventario.init();
            byte[] datosImprimir = conteoInventario.getDocumento().getBytes();
            controladorImpresora.ZEBRA_Imprimir_Ticket(datosImprimir);
        }
        else{
            // Any other prefix, including a null name, falls back to the ZQ310_2P layout after a
            // toast tells the user.
            Toast.makeText(activityGlobal, "Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG).show();
            ZQ310_2P_Ticket_ConteoInventario conteoInventario = new ZQ310_2P_Ticket_ConteoInventario(activityGlobal, listaInventarioRuta);
            conteoInventario.init();
            byte[] datosImprimir = conteoInventario.getDocumento().getBytes();
            controladorImpresora.ZEBRA_Imprimir_Ticket(datosImprimir);
        }
        } finally {
            // Runs whether building or sending the ticket succeeds or throws, so the printer is
            // disconnected after every attempt that got connected.
            controladorImpresora.ZEBRA_Desconectar_Impresora();
        }
    }

    @Override
    protected void initParametros() {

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
        try {
            UsuariosBean usuario = AppBundle.getUserBean();
            Integer ruta = usuario.getRUTA();
            spinnerConteos = (Spinner) findViewById(R.id.spinner_reimpresion_conteo);
            ConteoDao conteoDao = new ConteoDao();
            // Unchecked cast through a raw List, so the DAO result is used as ConteoBean elements
            // with no type check at this point.
            listaConteos = (List<ConteoBean>) (List) conteoDao.listaConteos(ruta);
            adapterConteos = new ArrayConteo(activityGlobal,listaConteos);
            // Each selection reloads the product list from the database and replaces the list
            // adapter.
            spinnerConteos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    conteoSeleccionado = spinnerConteos.getSelectedItem().toString();
                    initListviews();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spinnerConteos.setAdapter(adapterConteos);

        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    protected void initListviews() {
        ConteoDao daoConteo = new ConteoDao();
        // A new list is loaded on every call, and the copy and the adapter below are rebuilt from
        // it, so nothing from the previously selected count is kept.
        listaInventarioRuta = daoConteo.ListaInventarioSeleccion(conteoSeleccionado);
        listaInventarioRutaCopia = new ArrayList<>();
        for(ConteoBean bean : listaInventarioRuta){
            listaInventarioRutaCopia.add(bean);
        }
        listViewProducto = (ListView) findViewById(R.id.listview_items_reimpresion_conteo);
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_lista_conteo_reimpresion, listaInventarioRuta);
        listViewProducto.setAdapter(listViewAdapter);
    }

    /**
     * Raw ArrayAdapter with resource 0, because getView inflates item_spinner_conteo itself;
     * getDropDownView reuses that view, so the closed spinner and its drop-down rows look the
     * same.
     */
    private class ArrayConteo extends ArrayAdapter{
        public ArrayConteo(Context context, List<ConteoBean> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reads listaConteos directly rather than the adapter's item; both refer to the same
            // list, and String.valueOf turns a null entry into the text "null".
            String text = String.valueOf((Object) listaConteos.get(position));
            LayoutInflater inflater=(LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(convertView==null){
                convertView=inflater.inflate(R.layout.item_spinner_conteo, parent, false);
            }
            ((TextView)convertView.findViewById(R.id.textview_spinner_conteo)).setText(text);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Copies the product list into a map keyed by index when it is built, so getCount and getItem
     * keep answering from that copy even if the list changes later.
     */
    private class ListViewAdapter extends ArrayAdapter<ConteoBean>
    {
        private HashMap<Integer,ConteoBean> listaProductos=new HashMap<>();

        public ListViewAdapter(Context contexto,int textViewResourceId,List<ConteoBean> lista)
        {
            // Resource -1 is never inflated by the base class, because getView is overridden.
            super(contexto,-1,lista);

            int a=0;

            // Keys run from 0 to n-1 in list order; a three-product list gives keys 0, 1 and 2,
            // and getItem for any other position returns null.
            for(ConteoBean item : lista)
            {
                listaProductos.put(a,item);
                a++;
            }
        }

        public HashMap<Integer,ConteoBean> getListaProductos() {
            return listaProductos;
        }

        @Override
        public int getCount() {
            return listaProductos.size();
        }

        @Override
        public ConteoBean getItem(int position) {
            return listaProductos.get(position);
        }

        @Override
        public View getView(final int position,View convertView,ViewGroup parent)
        {
            final LayoutInflater inflater=(LayoutInflater)activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is not reused.
            final View rowView=inflater.inflate(R.layout.item_lista_conteo_reimpresion,parent,false);
            final ConteoBean conteoBean=listaProductos.get(position);

            String nombre_producto =conteoBean.getDESCRIPCION_CORTA();

            final TextView textViewProducto=rowView.findViewById(R.id.textView_lista_conteo_inventario_producto_view_reimpresion);
            textViewProducto.setText(conteoBean.getPRODUCTO_ERP());



            final TextView textViewDescripcion=rowView.findViewById(R.id.textView_lista_conteo_inventario_producto_descripcion_view_reimpresion);
            textViewDescripcion.setText(nombre_producto);


            double existenciaSistema = conteoBean.getCANTIDAD_SISTEMA();
            // Casting to int truncates toward zero before display; the result goes back into a
            // double, so 12.8 shows as "12.0" and -2.5 as "-2.0".
            existenciaSistema = (int) existenciaSistema;
            final TextView textViewExistencia=rowView.findViewById(R.id.textView_lista_conteo_inventario_producto_existencia_view_reimpresion);
            textViewExistencia.setText(Double.toString(existenciaSistema));

                /**
                 * Cantidad contada del producto
                 */
                double cantidadProducto =  conteoBean.getCANTIDAD_CONTADA();
                cantidadProducto = (int)cantidadProducto;
                final TextView textViewCantidad=rowView.findViewById(R.id.textView_lista_conteo_inventario_producto_conteo_view_reimpresion);
                textViewCantidad.setText(Double.toString(cantidadProducto));



            // The difference is read from the bean as stored, not recomputed from the system and
            // counted quantities, and is truncated the same way.
            double diferenciaSistema = conteoBean.getDIFERENCIA();
            diferenciaSistema = (int) diferenciaSistema;
            final TextView textViewDiferencia=rowView.findViewById(R.id.textView_lista_conteo_inventario_producto_diferencia_view_reimpresion);
            textViewDiferencia.setText(Double.toString(diferenciaSistema));



            return rowView;
        }

    }

    /**
     * Shows a configuration dialog when the set printer has no MAC address, and a generic
     * printer-error dialog if reading the configuration throws; it never opens a connection
     * itself.
     */
    private void ConectaImpresora() {
        try {
            ImpresoraDao impresoraDao = new ImpresoraDao();
            if (impresoraDao.getImpresoraEstablecida().getMac_address() == null) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();

            }
        } catch (Exception e) {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }
}
