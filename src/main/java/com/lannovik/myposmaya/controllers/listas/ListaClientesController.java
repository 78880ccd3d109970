/*
 * Shows every client loaded by ClientesDao in a ListView. Typing in a SearchView filters the list
 * live, and a tap, a long tap or a matched barcode opens ClienteDetalleController. The inner
 * adapter does not use the ArrayAdapter's list for what it shows: it reads a position-to-client
 * HashMap, which the search listener clears and refills from listaClientesCopia. The barcode
 * button starts a ZXing scan, and onActivityResult passes the result to updateUITextView. That
 * method looks the scanned code up and asks for confirmation in a Dialogo before opening the
 * detail screen with code and name.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.CollapsibleActionView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannovik.myposmaya.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.detalles.ClienteDetalleController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ListaClientesController extends CustomController implements CollapsibleActionView {


    /**
     * Atributos
     */
    private List<ClientesBean> listaClientes;
    /**
     * Full set of loaded clients, kept as a separate list so every search filters from all clients
     * and not from whatever an earlier query left in the adapter's map.
     */
    private List<ClientesBean> listaClientesCopia;

    private ListView listViewClientes;
    private ListViewAdapter listViewAdapter;


    /**
     * Metodos
     */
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
        // The layout must be set before the init methods below, because each of them looks up its
        // views with findViewById.
        setContentView(R.layout.activity_lista_clientes);
        // initListviews has to run before initEdittext: the search listener dereferences
        // listViewAdapter and listaClientesCopia, which are only assigned here.
        initListviews();
        initEdittext();
        initButtons();
    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {
        ((ImageButton) findViewById(R.id.iv_barcode_clientes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan result comes back through onActivityResult further down, not through
                // this listener.
                IntentIntegrator integrator = new IntentIntegrator(ListaClientesController.this);
                integrator.initiateScan();
            }
        });

    }

    @Override
    protected void initEdittext() {
        ((SearchView) findViewById(R.id.searchview_busca_clientes)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting the query adds nothing, because filtering already happened on each
                // text change; returning false leaves the SearchView's default submit handling in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtra por nombre comercial o codigo de cliente
                HashMap<Integer, ClientesBean> lClientes = listViewAdapter.getListaClientes();
                // The adapter's live map is cleared and refilled in place, with keys restarting at
                // 0 so positions stay contiguous. For example, with clients ALFA/C1 and BETA/C2
                // and query "al", only ALFA matches and becomes key 0, so getCount is 1. An empty
                // query matches every client, because contains("") is true.
                lClientes.clear();
                int cont = 0;
                for (ClientesBean cliente : listaClientesCopia) {
                    // Both sides are upper-cased, so the match ignores case on the commercial name
                    // and on the ERP code alike.
                    String nom = cliente.getNOMBRE_COMERCIAL().toUpperCase();
                    String cod = cliente.getCLIENTE_ERP().toUpperCase();
                    if (nom.contains(newText.toUpperCase()) || cod.contains(newText.toUpperCase())) {
                        lClientes.put(cont, cliente);
                        cont++;
                    }
                }
                // Makes the ListView ask getCount, getItem and getView again, now against the
                // refilled map.
                listViewAdapter.notifyDataSetChanged();

                return false;
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void initListviews() {
        // The raw cast is unchecked here; each element is only cast to ClientesBean when the loop
        // below reads it.
        listaClientes = (List) new ClientesDao().list();
        // The copy is a new list holding the same bean objects, so it is unaffected when the
        // adapter's map is cleared.
        listaClientesCopia = new ArrayList<>();
        for (ClientesBean cliente : listaClientes) {
            listaClientesCopia.add(cliente);
        }

        listViewClientes = (ListView) findViewById(R.id.listview_lista_clientes);
        // The layout id given here is not forwarded to the superclass; the adapter indexes
        // listaClientes into its own map instead.
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_lista_clientes, listaClientes);
        listViewClientes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the detail screen of the tapped client (the row's client in the filtered map).
                Actividades.getSingleton(activityGlobal, ClienteDetalleController.class).muestraActividad(Collections.singletonMap(Actividades.PARAM_1, listViewAdapter.getItem(i).getCLIENTE_ERP()));
            }
        });

        listViewClientes.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Long press opens the same screen as a tap. Returning true consumes the event, so
                // no item click follows it.
                Actividades.getSingleton(activityGlobal, ClienteDetalleController.class).muestraActividad(Collections.singletonMap(Actividades.PARAM_1, listViewAdapter.getItem(position).getCLIENTE_ERP()));
                return true;
            }
        });

        // The adapter is attached after the listeners, once the map already holds every client.
        listViewClientes.setAdapter(listViewAdapter);
    }

    @Override
    public void onActionViewExpanded() {

    }

    @Override
    public void onActionViewCollapsed() {

    }

    /**
     * ArrayAdapter whose displayed data is the position-keyed HashMap, not the base class list.
     * getCount, getItem and getView all read the map, so changing the map and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private class ListViewAdapter extends ArrayAdapter<ClientesBean> {

        private HashMap<Integer, ClientesBean> listaClientes = new HashMap<>();

        public ListViewAdapter(Context context, int resource, List<ClientesBean> objects) {
            // Resource -1 goes to the superclass because getView is overridden and inflates
            // item_lista_clientes itself.
            super(context, -1, objects);
            int cont = 0;

            for (ClientesBean cliente : objects) {
                // Keys run from 0 to n-1 in the order the DAO returned the clients.
                this.listaClientes.put(cont, cliente);
                ++cont;
            }
        }

        /**
         * Returns the live map, not a copy; the search listener relies on this to change what is
         * shown.
         */
        public HashMap<Integer, ClientesBean> getListaClientes() {
            return listaClientes;
        }

        @Override
        public int getCount() {
            return listaClientes.size();
        }

        @Override
        public ClientesBean getItem(int position) {
            // A position with no key in the map returns null.
            return listaClientes.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater
                    = (LayoutInflater) activityGlobal.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Each call inflates a fresh row; convertView is not reused.
            View rowView = inflater.inflate(R.layout.item_lista_clientes, parent, false);
            ClientesBean clientesBean = listaClientes.get(position);


            String cCliente = clientesBean.getCLIENTE_ERP();
            String cNombre = clientesBean.getNOMBRE_COMERCIAL();
            // Days are turned into text with String.valueOf and the credit limit with
            // Double.toString, so a limit of 1500 shows as "1500.0".
            String cDiasCredito = String.valueOf(clientesBean.getDIAS_CREDITO());
            String cCredito = Double.toString(clientesBean.getLIMITE_CREDITO());


            TextView textViewFollo = (TextView) rowView.findViewById(R.id.textView_lista_cliente_codigo_cliente_view);
            TextView textViewNombreCliente = (TextView) rowView.findViewById(R.id.textView_lista_cliente_nombre_cliente_view);
            TextView textViewDiasCredito = (TextView) rowView.findViewById(R.id.textView_lista_cliente_dias_de_credito_cliente_view);
            TextView textViewCredito = (TextView) rowView.findViewById(R.id.textView_lista_cliente_credito_cliente_view);


            // Agrega los datos a los textview
            textViewFollo.setText(cCliente);
            textViewNombreCliente.setText(cNombre);
            textViewDiasCredito.setText(cDiasCredito);
            textViewCredito.setText(cCredito);


            return rowView;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // ZXing's parser returns null when the request code is not its own; a cancelled scan gives
        // a result whose contents are null.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        handleResult(result);
    }

    /**
     * Here we handle getting the result from the intent
     */
    private void handleResult(IntentResult result) {
        if (result != null) {
            updateUITextView(result.getContents(), result.getFormatName());
        } else {
            Toast.makeText(this, "Se se pudo leer el codigo", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateUITextView(String resultado, String formato) {
        // A cancelled or empty scan leaves the screen unchanged.
        if (resultado == null) {
            return;
        }
        ClientesDao dao = new ClientesDao();
        try {
            // The scanned text is used directly as the client code for the lookup.
            final ClientesBean clienteBean = dao.getByCliente(resultado);
            if (clienteBean == null) {
                // This branch builds its own Dialogo, so no earlier accept action is kept.
                this.dialogo = new Dialogo(this.activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje("Cliente no encontrado");
                dialogo.show();
                return;
            }

            // Confirmation question followed by the client's code and name, each on its own line.
            String msg = ListaClientesController.this.activityGlobal.getString(R.string.Seguro_que_quiere_continuar_QUESTION) + "\n" + clienteBean.getCLIENTE_ERP() + "\n" + clienteBean.getNOMBRE();

            this.dialogo = new Dialogo(this.activityGlobal);
            this.dialogo.setMensaje(msg);
            this.dialogo.setAceptar(true);
            // Runs only on accept. Unlike the list taps, which send only the code, this passes
            // both the code (PARAM_1) and the name (PARAM_2).
            this.dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> param_in = new HashMap<>();
                    param_in.put(Actividades.PARAM_1, clienteBean.getCLIENTE_ERP());
                    param_in.put(Actividades.PARAM_2, clienteBean.getNOMBRE());
                    Actividades.getSingleton(ListaClientesController.this.activityGlobal, ClienteDetalleController.class).muestraActividad(param_in);
                }
            });
            this.dialogo.setCancelar(true);
            // Both accept and cancel close the dialog, so cancelling simply returns to the list.
            this.dialogo.setOnAceptarDissmis(true);
            this.dialogo.setOnCancelarDissmis(true);
            this.dialogo.show();
        } catch (Exception e) {
            // Any failure in the lookup or in building the dialog goes to the shared Excepcion
            // handler instead of crashing the activity.
            Excepcion.getSingleton(e).procesaExcepcion(this.activityGlobal);
        }
    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initTablelayouts() {

    }

}
