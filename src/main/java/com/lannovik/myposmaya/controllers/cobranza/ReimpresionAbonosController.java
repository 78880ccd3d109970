/*
 * Lists confirmed collection records and reprints a payment ticket on a Zebra printer when a row
 * is tapped. onCreate calls init, which sets the layout and then wires the toolbar and the list.
 * initListviews loads the records from CobranzaDao, builds the adapter and attaches the click and
 * long-click listeners. A tap reloads the full record by id, connects the printer singleton, picks
 * a ticket layout from the printer name, prints and disconnects, while a long press only shows a
 * message. Two sync methods post collections to a service and report the outcome through dialogs
 * and toasts.
 */
package com.lannovik.myposmaya.controllers.cobranza;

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
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranza;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranzaById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Abono;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Abono;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ReimpresionAbonosController extends CustomController{
    /**
     * Obtained from the singleton on each tap and kept in a field so the catch block can still try
     * to disconnect it after a failure.
     */
    ZEBRA_ImpresoraController controladorImpresora;
    /**
     * A separate ArrayList copy, so changes to it do not alter the list that feeds the adapter.
     */
    private  List<CobranzaBean> listaDocumentosCopia;
    /**
     * Records in DAO order; click positions index into this list, which lines up with the
     * adapter's map because both are filled in the same order.
     */
    private  List<CobranzaBean> listaDocumentos;
    private ListView listViewVentas;
    private ListViewAdapter listviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }
    @Override
    protected void init() {
        setContentView(R.layout.activity_reimpresion_abonos);
          initToolBar();
        initListviews();
    }
    /**
     * Shows a dialog when the configured printer has no MAC address, and an error dialog if
     * reading the printer setting throws for any reason.
     */
    private void ConectaImpresora(){
        try {
            if(new ImpresoraDao().getImpresoraEstablecida().getMac_address()==null) {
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
    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_reimpresion_abonos);
        toolbar.setTitle("Listado de cobros");
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, setStatusBarColor has no effect unless the window draws the
            // system bar backgrounds, so the flag is added first.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initTextviews() {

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

    }

    @Override
    protected void initListviews() {
        try
        {
            // If the DAO throws, the catch at the end reports it and no listeners or adapter are
            // attached, leaving the list empty.
            listaDocumentos = new CobranzaDao().getListaCobrosConfirmados();
            listaDocumentosCopia = new ArrayList<>(listaDocumentos);
            listViewVentas = (ListView) findViewById(R.id.listview_lista_abonos);
            listviewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_abonos_reimpresion, listaDocumentos);
            listViewVentas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // The list item only supplies the id, converted to String and parsed back
                        // to long; getDocumentosPrinter loads the record that the ticket is built
                        // from.
                        CobranzaBean documento = new CobranzaDao().getDocumentosPrinter(Long.parseLong(String.valueOf(listaDocumentos.get(i).getId())));
                        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                        controladorImpresora.ZEBRA_Conectar_Impresora();
                        // Only the first four characters of the configured printer name choose the
                        // layout; StringUtils.substring gives null for a null name and the whole
                        // name when it is shorter, and Objects.equals accepts null, so such names
                        // fall to the default branch.
                        String nombreImpresora = StringUtils.substring(new ImpresoraDao().getImpresoraEstablecida().getNombre_impresora(),0,4);
                        Toast.makeText(activityGlobal,nombreImpresora,Toast.LENGTH_LONG).show();
                        if (Objects.equals(nombreImpresora, "XXZH")) {
                            ZQ320_3P_Ticket_Abono ticket=new ZQ320_3P_Ticket_Abono(activityGlobal);
                            ticket.setCobranzaBean(documento);
                            ticket.init();
                            // getBytes uses the platform default charset to encode the ticket text
                            // sent to the printer.
                            byte[] documentoByte = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(documentoByte);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                        else if (Objects.equals(nombreImpresora, "XXZE")) {
                            ZQ310_2P_Ticket_Abono ticket=new ZQ310_2P_Ticket_Abono(activityGlobal);
                            ticket.setCobranzaBean(documento);
                            ticket.init();
                            byte[] documentoByte = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(documentoByte);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                        else
                        {
                            // Any other prefix prints the same layout as the second branch, with a
                            // toast saying the default 2-inch format is used.
                            Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas",Toast.LENGTH_LONG).show();
                            ZQ310_2P_Ticket_Abono ticket=new ZQ310_2P_Ticket_Abono(activityGlobal);
                            ticket.setCobranzaBean(documento);
                            ticket.init();
                            byte[] documentoByte = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(documentoByte);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                    } catch (Exception e) {
                        // Disconnect is attempted before reporting, and its own failure is
                        // swallowed so the original exception is still shown.
                        try {
                            if (controladorImpresora != null) {
                                controladorImpresora.ZEBRA_Desconectar_Impresora();
                            }
                        } catch (Exception ignored) {
                        }
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            listViewVentas.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Long presses never annul anything; they only show this message.
                    dialogo=new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje("NO SE PERMITEN ANULACIONES DE RECIBOS");
                    dialogo.setOnAceptarDissmis(true);
                    listviewAdapter.notifyDataSetChanged();
                    dialogo.show();
                    // Returning true consumes the long press, so no item click follows.
                    return true;
                }
            });
            // The adapter is set after the listeners, once every piece of the list is ready.
            listViewVentas.setAdapter(listviewAdapter);
        }
        catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    private void SincronizaCobranza(){
        // With no network a custom toast is shown and nothing is sent.
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal))
        {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));
            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView tv = (TextView) layout.findViewById(R.id.text);
            tv.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        final ProgressDialog progressDoalog;
        // The dialog cannot be cancelled by the user, so it is dismissed in each outcome: both
        // error callbacks, onComplete, and a synchronous exception; onTransaction leaves it open.
        progressDoalog = new ProgressDialog(activityGlobal,R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronizando cobranza...");
        progressDoalog.show();
        try {
            ServicioSincronizaCobranza servicioSincronizaCobranza = new ServicioSincronizaCobranza(activityGlobal,null);
            servicioSincronizaCobranza.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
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

            servicioSincronizaCobranza.setResponseCobranza(new ServicioSincronizaCobranza.Response() {
                @Override
                public void onTransaction(String response) {

                }

                @Override
                public void onComplete(String complete) {
                    progressDoalog.dismiss();
                }

            });
            servicioSincronizaCobranza.postObject();
        } catch (Exception e) {
            progressDoalog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * Syncs a single collection by id without a progress dialog, marking its local row with "OK"
     * when the service answers.
     */
    private void SincronizarCobranza( final Long idcobranza){
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal))
        {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));
            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView tv = (TextView) layout.findViewById(R.id.text);
            tv.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        try {
            ServicioSincronizaCobranzaById servicioSincronizaCobranzaById = new ServicioSincronizaCobranzaById(activityGlobal,null,idcobranza);
            servicioSincronizaCobranzaById.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicioSincronizaCobranzaById.setResponseCobranza(new ServicioSincronizaCobranzaById.Response() {

                @Override
                public void onTransaction(String response) {

                    try {
                        // Marks the local record as synced as soon as a transaction response
                        // arrives.
                        new CobranzaDao().updateTransactionCobranzasNotSincById("OK",idcobranza);

                    }
                    catch (Exception e)
                    {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String complete) {

                    try {
                        // Marks the record again on completion, so it ends up "OK" even if
                        // onTransaction was not called, then shows a success toast.
                        new CobranzaDao().updateTransactionCobranzasNotSincById("OK",idcobranza);

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));
                        ImageView image = (ImageView) layout.findViewById(R.id.image);
                        image.setImageResource(R.drawable.ic_cloud_done);
                        TextView tv = (TextView) layout.findViewById(R.id.text);
                        tv.setText("Sincronización exitosa");
                        Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                    catch (Exception e)
                    {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }


            });
            servicioSincronizaCobranzaById.postObject();
        }
        catch(Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * Serves rows from its own index map instead of the list held by ArrayAdapter, so count and
     * items reflect the list as it was at construction.
     */
    private class ListViewAdapter extends ArrayAdapter<CobranzaBean>
    {
        /**
         * Keys are positions 0 to n-1 in list order; a list of 3 records gives keys 0, 1 and 2.
         */
        private HashMap<Integer,CobranzaBean> listaDocumentos;

        public HashMap<Integer, CobranzaBean> getListaDocumentos() {
            return listaDocumentos;
        }
        public ListViewAdapter(Context context, int resource, List<CobranzaBean> objects) {
            super(context, resource, objects);
            listaDocumentos = new HashMap<>();
            int i=0;
            for (CobranzaBean objeto:objects )
            {
                listaDocumentos.put(i,objeto);
                i++;
            }
        }
        /**
         * Count comes from the map, so later changes to the source list or notifyDataSetChanged
         * alone do not change the row count.
         */
        @Override
        public int getCount() {
            return listaDocumentos.size();
        }

        @Override
        public CobranzaBean getItem(int position)
        {
            return listaDocumentos.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            LayoutInflater inflater =(LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View table = inflater.inflate(R.layout.item_abonos_reimpresion,parent,false);
            try {


                String correlativo = listaDocumentos.get(position).getCORRELATIVO();
                String estado = listaDocumentos.get(position).getESTADO();
                // Despite the variable name, this is the id of the record's customer, turned into
                // a String and parsed back to look the customer up.
                String vendedor = Long.toString(listaDocumentos.get(Integer.valueOf(position)).getCliente().getId());

                // One database lookup per row drawn, giving the ERP code and trade name shown in
                // the row.
                ClientesBean clientesBean = (ClientesBean)new ClientesDao().getByID(Long.parseLong(vendedor));


                TextView id=(TextView) table.findViewById(R.id.item_catalogo_abonos_textview_cliente);
                id.setText(clientesBean.getCLIENTE_ERP());
                TextView nombre=(TextView) table.findViewById(R.id.item_catalogo_abonos_textview_nombre);
                nombre.setText(clientesBean.getNOMBRE_COMERCIAL());
                TextView ticket=(TextView) table.findViewById(R.id.item_catalogo_abonos_textview_ticket);
                ticket.setText(correlativo);
                TextView estadoTextview = (TextView) table.findViewById(R.id.item_catalogo_estado_textview_ticket_view);
                // Only state "CA" shows as ANULADO and every other value as APROBADO; a null state
                // throws here, leaving the state text empty.
                if(estado.equals("CA"))
                {
                    estadoTextview.setText("ANULADO");

                }
                else
                {
                    estadoTextview.setText("APROBADO");

                }
            } catch (Exception e) {
                // Errors are reported but the partly filled row is still returned, so the list
                // keeps drawing.
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }
            return table;
        }
    }
}
