/*
 * Shows the sales documents that DocumentosDao reports as confirmed and lets the user send one of
 * them to the server. onCreate calls init, which sets the layout, then the toolbar, then the list;
 * the other init hooks are left empty. A long press on a row opens a confirmation dialog whose
 * accept action passes that document's id to SincronizarVenta. SincronizarVenta checks
 * connectivity, shows a blocking progress dialog and posts through ServicioSincronizaVentasById,
 * closing the progress dialog in the error and completion callbacks. The inherited dialogo field
 * is reassigned for each dialog the screen opens.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentasById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Screen controller built on CustomController; activityGlobal and dialogo are not declared here
 * and come from that base class.
 */
public class SincVentasController extends CustomController {

    /**
     * Documents in the order the DAO returns them. A row position from the ListView indexes
     * straight into this list, so it must stay in step with the adapter's own map.
     */
    private List<DocumentosBean> listaDocumentos;
    private ListView listViewVentas;
    private ListViewAdapter listviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * setContentView must run first, because initToolBar and initListviews look up views by id in
     * that layout and findViewById returns null before it is set.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_sinc_ventas);
        initToolBar();
        initListviews();
    }

    /**
     * Makes the layout's toolbar the action bar and shows the up arrow, which
     * onOptionsItemSelected handles as back.
     */
    private void initToolBar(){
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.toolbar_sync_ventas);
        actionBarToolbar.setTitle("Documentos");
        setSupportActionBar(actionBarToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor exists only from API 21, and the window must draw system bar
        // backgrounds for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home; it acts like the back key and returns
     * true to mark the event handled, while any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * Loads the confirmed sales once, binds them to the list and wires the click handlers. Any
     * exception, for example from the DAO, goes to Excepcion and the remaining steps are skipped,
     * so the list can end up with no adapter.
     */
    @Override
    protected void initListviews() {
        try{

            listaDocumentos = new DocumentosDao().getListaVentasConfirmadas();

            listViewVentas = (ListView)findViewById(R.id.listview_lista_sync_ventas);

            // The adapter copies the list into its own position map here, so documents added to
            // listaDocumentos later do not appear unless a new adapter is built.
            listviewAdapter = new ListViewAdapter(activityGlobal,R.layout.item_ventas_sync, listaDocumentos);

            // A short tap only shows a hint to use a long press; it never starts a sync.
            listViewVentas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    Toast.makeText(activityGlobal,"De clic largo sobre el documento a sincronizar",Toast.LENGTH_LONG).show();

                }
            });

            listViewVentas.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                // i is final so the anonymous Runnable can capture it; the document id is read
                // from listaDocumentos at that position only when the user accepts.
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {

                    dialogo = new Dialogo(activityGlobal);
                    // The prompt names the document by getCORRELATIVO, while the row shows
                    // getNO_DOCUMENTO.
                    dialogo.setMensaje("¿Desea enviar el documento "+listaDocumentos.get(i).getCORRELATIVO()+" seleccionado  ?");
                    dialogo.setAceptar(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setOnCancelarDissmis(true);
                    // Only an accept action is set; cancel has no Runnable and just dismisses the
                    // dialog.
                    dialogo.setRunnableAceptar(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                Long idDocumento = listaDocumentos.get(i).getId();
                                // Any exception thrown while starting the sync is routed to
                                // Excepcion instead of escaping the dialog callback.
                                SincronizarVenta(idDocumento);

                            }catch (Exception ex){Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);}

                        }
                    });
                    dialogo.show();
                    // True tells the ListView that the long press was consumed.
                    return true;
                }
            });

            listViewVentas.setAdapter(listviewAdapter);

        }catch (Exception ex){Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);}



    }

    /**
     * Sends one document by id. Without a network it only shows a custom toast and makes no
     * request. Otherwise the non-cancelable progress dialog stays up until an error or completion
     * callback dismisses it, or until building or starting the request throws.
     */
    private void SincronizarVenta(Long id_venta){
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){

            LayoutInflater inflater = getLayoutInflater();
            // The toast uses a custom view inflated from toast_layout_cbrooks, filled with a
            // Wi-Fi-off icon and the no-internet text.
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }else{

            // final so the anonymous callbacks below can dismiss it; not cancelable, so back or an
            // outside tap does not close it and only the code paths below do.
            final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
            progressDoalog.setIndeterminate(true);
            progressDoalog.setCancelable(false);
            progressDoalog.setMessage("Sincronizando ventas...");
            progressDoalog.show();

            try{
                final ServicioSincronizaVentasById servicioPost = new ServicioSincronizaVentasById(activityGlobal,null,id_venta);

                // Callbacks are registered before postObject so they are in place when the service
                // reports back.
                servicioPost.setOnError(new Servicio.ResponseOnError() {
                    // A network-level ANError shows its own detail text in the dialog.
                    @Override
                    public void onError(ANError anError) {
                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(anError.getErrorDetail());
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }

                    // This variant always shows the not-authenticated message and ignores the
                    // string it receives.
                    @Override
                    public void onError(String error) {
                        progressDoalog.dismiss();

                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(getString(R.string.NoAutenticado));
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }
                });

                // onTransaction is left empty. On success onComplete closes the progress dialog
                // and shows the synced-sales message without using respuestaWs.
                servicioPost.setResponse(new ServicioSincronizaVentasById.Response() {
                    @Override
                    public void onTransaction(String id) {
                    }

                    @Override
                    public void onComplete(String respuestaWs) {
                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setMensaje(getString(R.string.VentasSincronizadas));
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.show();
                    }
                });

                // Starts the request; an exception from setup or from this call is caught below.
                servicioPost.postObject();

            }catch (Exception e){
                // Dismissed first so the spinner does not stay on screen after the error is
                // reported.
                progressDoalog.dismiss();
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }

        }

    }

    private void ConectaImpresora()
    {
        try {

            if (new ImpresoraDao().getImpresoraEstablecida().getMac_address() == null) {

                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();

            }

        }catch (Exception ex){
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {

    }

    /**
     * Keeps its own map from row position to document, built once in the constructor; getCount,
     * getItem and getView read only that map, not the list passed to super.
     */
    private class ListViewAdapter extends ArrayAdapter<DocumentosBean> {
        /**
         * Shadows the outer listaDocumentos; inside this class the name means this map.
         */
        private HashMap<Integer,DocumentosBean> listaDocumentos = new HashMap<>();

        public ListViewAdapter(Context context, int idLayout, List<DocumentosBean> objects) {
            super(context, idLayout, objects);

            // Keys run from 0 to n-1 in list order, matching ListView positions: three documents
            // get keys 0, 1 and 2.
            int indice = 0;
            for(DocumentosBean LB : objects)
            {
                listaDocumentos.put(indice,LB);
                indice++;
            }
        }

        public HashMap<Integer, DocumentosBean> getListaDocumentos() {
            return listaDocumentos;
        }

        @Override
        public int getCount() {
            return listaDocumentos.size();
        }

        @Override
        public DocumentosBean getItem(int numeroItem) {
            // A position outside 0..n-1 returns null from the map rather than throwing.
            return listaDocumentos.get(numeroItem);
        }

        /**
         * Each call inflates a fresh row from item_ventas_sync and does not use vistaRecibida. The
         * client code and name come from a ClientesDao lookup by the document's client id, not
         * from the client object the document holds.
         */
        @Override
        public View getView(int posicionCurrent, View vistaRecibida, ViewGroup viewGroup) {

            View vistaDevolver = null;
            vistaDevolver = ((LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_ventas_sync, viewGroup, false);

            try{
                String correlativo = listaDocumentos.get(posicionCurrent).getNO_DOCUMENTO();
                String total = BigDecimal.valueOf(listaDocumentos.get(posicionCurrent).getTOTAL()).toPlainString();
                // The id is turned into a String and parsed back to a long for getByID. If
                // getCliente() returns null, the exception is caught below and the fields not yet
                // set stay unfilled.
                String cliente = Long.toString(listaDocumentos.get(posicionCurrent).getCliente().getId());
                String tipo_doc_view = listaDocumentos.get(posicionCurrent).getTIPO_DOCUMENTO();
                listaDocumentos.get(posicionCurrent).getEstado();

                ClientesBean clienteActual = (ClientesBean) new ClientesDao().getByID(Long.parseLong(cliente));

                TextView textviewCliente = (TextView)vistaDevolver.findViewById(R.id.item_catalogo_ventas_sinc_textview_cliente);
                textviewCliente.setText(clienteActual.getCLIENTE_ERP());

                TextView textviewCliente1 = (TextView)vistaDevolver.findViewById(R.id.item_catalogo_ventas_sync_textview_nombre);
                textviewCliente1.setText(clienteActual.getNOMBRE());

                TextView textviewTicket = (TextView)vistaDevolver.findViewById(R.id.item_catalogo_ventas_sinc_textview_ticket);
                textviewTicket.setText(correlativo);

                TextView textviewImporte = (TextView)vistaDevolver.findViewById(R.id.item_catalogo_ventas_sync_textview_importe);
                // The total is shown in plain notation. For example, 12.5 shows as "$ 12.5", while
                // 10000000.0 shows as "$ 10000000".
                textviewImporte.setText("$ "+total);
                
                TextView textviewTipoDocView = (TextView)vistaDevolver.findViewById(R.id.item_catalogo_ventas_sync_textview_tipo_doc_view);
                textviewTipoDocView.setText(tipo_doc_view);

            }catch (Exception ex){Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);}

            // The row is returned even when filling it failed, so the list still shows an entry
            // for that position.
            return vistaDevolver;

        }
    }
}
