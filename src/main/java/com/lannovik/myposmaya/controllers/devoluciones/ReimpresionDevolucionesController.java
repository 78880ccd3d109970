/*
 * Android screen that lists confirmed return documents read through DocumentosDao and lets the
 * user reprint or void them. init inflates the layout, then sets up the toolbar and the list. A
 * tap on a row reloads that document and prints it as an ESC/POS ticket on the Zebra printer. A
 * long press asks for confirmation, then marks the document ANULADO, puts its line quantities back
 * into the user's route inventory, reduces the customer's two stored amounts, posts the route
 * inventory to the server and rebuilds the list. Rows are drawn by the inner ListViewAdapter, and
 * every dialog reuses the inherited dialogo field, each new one replacing the last.
 */
package com.lannovik.myposmaya.controllers.devoluciones;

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
import com.lannovik.myposmaya.Servicios.ServicioEnviaInventarioRuta;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.Tickets_Obsoletos.ZZZ_ESCPOS_Ticket_Devoluciones;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Excepcion;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class ReimpresionDevolucionesController extends CustomController {
    private ListView listViewDevoluciones;
    private ListViewAdapter listviewAdapter;
    /**
     * Source for both row listeners, which index it by position, so it must stay in the same order
     * as the adapter built from it; initListviews replaces both together to keep that true.
     */
    private List<DocumentosBean> listaDevoluciones;
    /**
     * Taken from the printer singleton on each tap and used only while that ticket prints.
     */
    ZEBRA_ImpresoraController controladorImpresora;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate so the activity's window exists before setContentView is
        // called.
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_reimpresion_devoluciones);
        initToolBar();
        initListviews();
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_reimpresion_devoluciones);
        toolbar.setTitle(getString(R.string.ListaDevoluciones));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor needs API 21, and the system-bar-backgrounds flag must be set for the
        // color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Left empty, like the other init hooks below; this screen only sets up its toolbar and list
     * in init.
     */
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press; any
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks that the configured printer has a stored MAC address and shows a notice when it is
     * null; any exception while reading that configuration shows the generic printer error message
     * instead.
     */
    private void ConectaImpresora(){
        try {
            if(new ImpresoraDao().getImpresoraEstablecida().getMac_address()==null){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();
            }

        }catch (Exception e){
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();

        }
    }

    @Override
    protected void initListviews() {
        try {
            // Also called after each voiding, so the query, adapter and both listeners are rebuilt
            // together; if any step throws, the shared exception handler reports it and the steps
            // after it in this block are not done.
            listaDevoluciones = new DocumentosDao().getListaDevolucionConfirmadas();
            listViewDevoluciones = (ListView)findViewById(R.id.listview_lista_devolcuiones);
            listviewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_devolucion_reimpresion, listaDevoluciones);
            listViewDevoluciones.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

                    // The confirmation dialog cannot be dismissed with back or an outside tap;
                    // only Aceptar runs the voiding in the runnable below.
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Desea cancelar la devolución # "+ listaDevoluciones.get(position).getCORRELATIVO());
                    dialogo.setRunnableAceptar(new Runnable() {
                        @Override
                        public void run() {
                            DocumentosDao documentosDao = new DocumentosDao();
                            UsuariosBean usuariosBean = AppBundle.getUserBean();

                            // Status comes from the list entry and is compared ignoring case, so
                            // ANULADO, anulado or Anulado is refused with a message and nothing is
                            // changed.
                            if(listaDevoluciones.get(position).getStatus().compareToIgnoreCase("ANULADO")==0){
                                dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setMensaje("No es posible anular el documento este ya fue anulado anteriormente");
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.show();
                            }else{

                            // The document is reloaded by its id to get its line items, and is
                            // saved as ANULADO before any inventory or balance change.
                            DocumentosBean devolucionRecibida = documentosDao.getByVenta(Long.parseLong(String.valueOf(listaDevoluciones.get(position).getId())));
                            devolucionRecibida.setStatus("ANULADO");
                            documentosDao.save(devolucionRecibida);

                            // Return the cancelled quantities to the route inventory
                            for (DocumentosDetalleBean partidas:devolucionRecibida.getListaPartidas()){
                                InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
                                // Each line's CANTIDAD is added back to the entry for the user's
                                // route and that product; a product with no route entry is
                                // skipped, not created. Example: stock 8 plus a voided line of 3
                                // saves 11.
                                InventarioRutaBean inventarioRutaBean = inventarioRutaDao.getProductoPorRuta(usuariosBean.getRUTA(),partidas.getProducto().getPRODUCTO());
                                if (inventarioRutaBean == null) continue;
                                inventarioRutaBean.setCANTIDAD(inventarioRutaBean.getCANTIDAD() + partidas.getCANTIDAD());
                                InventarioRutaDao inventarioRutaDao1 = new InventarioRutaDao();
                                inventarioRutaDao1.save(inventarioRutaBean);

                                // One custom toast per product shows its ERP code and short
                                // description; with several lines the toasts queue and appear one
                                // after another.
                                LayoutInflater inflater = getLayoutInflater();

                                View layout = inflater.inflate(R.layout.toast_layout_cbrooks,(ViewGroup) findViewById(R.id.toast_layout_root));

                                ImageView image = (ImageView) layout.findViewById(R.id.image);
                                image.setImageResource(R.drawable.logo);
                                TextView text = (TextView) layout.findViewById(R.id.text);
                                text.setText("Actualizando Inventario "+partidas.getProducto().getPRODUCTO_ERP()+"\n"+partidas.getProducto().getDESCRIPCION_CORTA());

                                Toast toast = new Toast(getApplicationContext());
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();

                            }

                            // These amounts are read from the list entry, not from the reloaded
                            // document.
                            double referencia3 = listaDevoluciones.get(position).getREFERENCIA3();
                            double impuesto4 = listaDevoluciones.get(position).getIMPUESTO4();

                            // Subtract the document amounts from the customer's balance
                            ClientesDao clientesDao = new ClientesDao();
                            ClientesBean clientesBean = clientesDao.getByCliente(listaDevoluciones.get(position).getCliente().getCLIENTE_ERP());

                            // CUSTOM8 is reduced by REFERENCIA3 and CUSTOM9 by IMPUESTO4, and
                            // SALDO becomes their sum. Example: CUSTOM8 100 and REFERENCIA3 30
                            // give 70; CUSTOM9 50 and IMPUESTO4 20 give 30; SALDO is saved as 100.
                            double nuevoPago = clientesBean.getCUSTOM8() - referencia3;
                            double nuevoAbono = clientesBean.getCUSTOM9() - impuesto4;

                            clientesBean.setCUSTOM8(nuevoPago);
                            clientesBean.setCUSTOM9(nuevoAbono);
                            clientesBean.setSALDO(nuevoPago + nuevoAbono);
                            clientesDao.save(clientesBean);

                            // The inventory is posted only after both local saves, then the list
                            // is rebuilt so its rows and positions come from a fresh query.
                            SincronizaInventario();
                            initListviews();
                            }
                        }
                    });
                    dialogo.show();
                    // Returning true consumes the long press, so the tap listener does not also
                    // print a ticket for the same row.
                    return true;
                }
            });
            listViewDevoluciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    try {

                        // The row's document is reloaded through getVentaPrinter by id, and the
                        // ticket text is built by init after the document is set, since
                        // getDocumento is read only afterwards.
                        DocumentosBean documentosBean = new DocumentosDao().getVentaPrinter(Long.parseLong(String.valueOf(listaDevoluciones.get(i).getId())));
                        ZZZ_ESCPOS_Ticket_Devoluciones escpos_ticket_devoluciones = new ZZZ_ESCPOS_Ticket_Devoluciones(activityGlobal);
                        escpos_ticket_devoluciones.setDocumentoBean(documentosBean);
                        escpos_ticket_devoluciones.init();
                        // The printer controller is a shared singleton that is connected for each
                        // print and disconnected in finally, so a failed print still releases the
                        // connection.
                        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                        controladorImpresora.ZEBRA_Conectar_Impresora();
                        try {
                            controladorImpresora.ZEBRA_Imprimir_Ticket(escpos_ticket_devoluciones.getDocumento().getBytes());
                        } finally {
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }

                    }catch (Exception e){
                        // Any failure in loading, building the ticket, connecting or printing goes
                        // to the shared exception handler and the activity stays open.
                        Excepcion.getSingleton(e)
                                .procesaExcepcion(activityGlobal);
                    }
                }
            });
            listViewDevoluciones.setAdapter(listviewAdapter);
        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Posts the route inventory through ServicioEnviaInventarioRuta: success shows a toast, and
     * either error callback shows a dialog with the network error detail or the message. A failure
     * while setting up or starting the request goes to the exception handler.
     */
    private void SincronizaInventario() {
        try {
            ServicioEnviaInventarioRuta servicioEnviaInventarioRuta = new ServicioEnviaInventarioRuta(activityGlobal);
            servicioEnviaInventarioRuta.setResponse(new ServicioEnviaInventarioRuta.Response() {
                @Override
                public void onComplete(String response) {
                    Toast.makeText(activityGlobal, "Eventos sincronizados", Toast.LENGTH_LONG).show();
                }
            });
            servicioEnviaInventarioRuta.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String mensaje) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(mensaje);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicioEnviaInventarioRuta.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activityGlobal);
        }
    }


    /**
     * Empty; this screen reads no extra globals or parameters.
     */
    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {

    }

    /**
     * Row adapter whose constructor copies the documents into a map keyed by position 0 to n-1;
     * getCount and getItem answer from that map, so items added to the passed list later are not
     * shown until a new adapter is built. An empty list gives a count of 0.
     */
    public class ListViewAdapter extends ArrayAdapter<DocumentosBean> {
        private HashMap<Integer, DocumentosBean> listaDevoluciones = new HashMap<>();

        public ListViewAdapter(Context context, int textViewResourceId, List<DocumentosBean> objects) {
            super(context, textViewResourceId, objects);
            int i = 0;
            for (DocumentosBean documentos : objects) {
                listaDevoluciones.put(i++, documentos);
            }
        }

        /**
         * Returns the adapter's own map, so changes made through it alter what getCount and
         * getItem report.
         */
        public HashMap<Integer,DocumentosBean> getListaDevoluciones() {
            return listaDevoluciones;
        }

        @Override
        public int getCount() {
            return listaDevoluciones.size();
        }

        @Override
        public DocumentosBean getItem(int position) {
            return listaDevoluciones.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row without reusing convertView, and reads the customer
            // from the database by id for every row drawn.
            LayoutInflater inflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.item_devolucion_reimpresion, parent, false);
            try {
                String documento = listaDevoluciones.get(position).getNO_DOCUMENTO();
                // BigDecimal.valueOf uses the double's shortest decimal form and toPlainString
                // drops exponent notation, so a TOTAL of 12.5 shows as 12.5 and 1.0E7 as 10000000.
                String importe = BigDecimal.valueOf(listaDevoluciones.get(position).getTOTAL()).toPlainString();
                String idCliente = Long.toString(listaDevoluciones.get(position).getCliente().getId());
                String tipoDocumento = listaDevoluciones.get(position).getTIPO_DOCUMENTO();
                String status = listaDevoluciones.get(position).getStatus();

                ClientesDao clientesDao = new ClientesDao();
                ClientesBean clientesBean = (ClientesBean) clientesDao.getByID(Long.parseLong(idCliente));

                TextView textViewCliente = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_cliente);
                textViewCliente.setText(clientesBean.getCLIENTE_ERP());
                TextView textViewClienteNombre = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_nombre);
                textViewClienteNombre.setText(clientesBean.getNOMBRE());

                TextView textViewDocumento = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_ticket);
                textViewDocumento.setText(documento);
                TextView textViewImporte = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_importe);
                textViewImporte.setText("$ " + importe);
                TextView textViewTipoDocumento = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_tipo_doc_view);
                textViewTipoDocumento.setText(tipoDocumento);
                TextView textViewStatus = (TextView) rowView.findViewById(R.id.item_catalogo_devolucion_textview_status);
                textViewStatus.setText(status);

            } catch (Exception e) {
                // On an error the row is still returned, with the fields set before the failure
                // filled and the rest left as the layout defines them.
                Excepcion.getSingleton(e)
                        .procesaExcepcion(activityGlobal);
            }
            return rowView;
        }

    }
}
