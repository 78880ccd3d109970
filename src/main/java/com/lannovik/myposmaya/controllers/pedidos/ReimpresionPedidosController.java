/*
 * Lists the orders returned by DocumentosDao.getListaPedidosConfirmadas, reprints an order on tap
 * and cancels it on long press. initListviews loads the list, builds the adapter and attaches both
 * listeners. A tap reloads the order by id and sends a ticket to the Zebra printer, with the
 * layout chosen from the configured printer's name. A confirmed long press on an order under ten
 * minutes old marks it ANULADO, adjusts the customer's figures for credit orders, starts the
 * inventory and order uploads, and calls initListviews again. The outer list and the adapter's map
 * hold the same beans at the same positions, and the listeners rely on that.
 */
package com.lannovik.myposmaya.controllers.pedidos;

import android.content.Context;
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
import com.lannovik.myposmaya.Servicios.ServicioSincronizaPedidosById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Pedido;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Pedido;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity built on CustomController; dialogo and activityGlobal, used throughout, are declared
 * outside this class.
 */
public class ReimpresionPedidosController extends CustomController {

    private ListView listViewVentas;
    /**
     * Rows loaded by the last initListviews call; both listeners index this list with the clicked
     * position, so it must stay in step with the adapter built from it.
     */
    private List<DocumentosBean> listaDocumentos;
    /**
     * Rebuilt on every initListviews call; it copies the list into its own map at construction, so
     * later changes to listaDocumentos do not reach it.
     */
    private ListViewAdapter listviewAdapter;
    /**
     * Obtained from a singleton on each tap and kept in a field so the catch block in onItemClick
     * can still try to disconnect it.
     */
    ZEBRA_ImpresoraController controladorImpresora;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so the base-class setup is done before the layout is
        // set.
        init();
    }


    @Override
    protected void init() {
        // The content view is set first because initToolBar and initListviews look up views with
        // findViewById, which needs the layout in place.
        setContentView(R.layout.activity_reimpresion_pedidos);
        initToolBar();
        initListviews();
    }

    /**
     * Only checks that the configured printer has a MAC address and shows a dialog if it has none;
     * it opens no connection. Any exception, for example from a null printer record, shows the
     * generic printer error dialog instead.
     */
    private void ConectaImpresora(){
        try{
            if(new ImpresoraDao().getImpresoraEstablecida().getMac_address()==null){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No se ha configurado la impresora");
                dialogo.show();
            }
        }
        catch(Exception e){
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }

    /**
     * Left empty; the state this screen needs is loaded in initListviews.
     */
    @Override
    protected void initVariablesGlobales() {
    }


    /**
     * The remaining init hooks are empty; only the toolbar and the list are built for this screen.
     */
    @Override
    protected void initParametros() {

    }


    @Override
    protected void initButtons() {

    }


    @Override
    protected void initTextviews() {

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
     * The lifecycle overrides only delegate to the superclass; onResume and onPause are
     * synchronized on this activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public synchronized void onResume() {
        super.onResume();
    }


    @Override
    public synchronized void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_reimpresion);

        toolbar.setTitle(getString(R.string.ListaPedidosReimpresion));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The system-bar flag and setStatusBarColor exist only from API 21, so older devices keep
        // the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(
                    getResources().getColor(R.color.colorPrimaryDark));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like the back key;
        // returning true marks it handled, while any other item goes to the superclass.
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
    protected void initListviews() {
        try {
            // Re-queried on every call, so calling initListviews again after a cancellation
            // refreshes the rows from the database.
            listaDocumentos = new DocumentosDao().
                    getListaPedidosConfirmadas();

            listViewVentas = (ListView) findViewById(R.id.listview_lista_pedidos);
            // The adapter is bound only at the end of the try block, after both listeners are set;
            // an exception before that leaves the list without the new adapter and is reported
            // through Excepcion.
            listviewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_pedidos_reimpresion, listaDocumentos);


            listViewVentas.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {


                    // Confirmation dialog: nothing changes unless Aceptar runs the runnable below.
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Desea Anular el PEDIDO # " + listaDocumentos.get(position).getCORRELATIVO());
                    dialogo.setRunnableAceptar(new Runnable() {
                        @Override
                        public void run() {
                            Long idMovimiento;

                            DocumentosDao movDao = new DocumentosDao();
                            DocumentosBean movBean;
                            // Status is compared ignoring case, so "anulado" or "Anulado" also
                            // counts as already cancelled.
                            if (listaDocumentos.get(position).getStatus().compareToIgnoreCase("ANULADO") == 0) {
                                dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setMensaje("Este PEDIDO ya fué anulado antes");
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.show();
                            } else {
                                Date fechaActual = new Date();
                                Date fechaVenta = listaDocumentos.get(position).getFECHA_EMISION();


                                // Elapsed minutes are truncated by integer division: 9 min 59 s is
                                // 599000 ms / 60000 = 9 and is still allowed, while exactly 600000
                                // ms gives 10 and is refused.
                                long diffInMilisec = fechaActual.getTime() - fechaVenta.getTime();
                                long minutos = diffInMilisec / (60 * 1000);

                                // Only orders issued less than 10 minutes ago can be cancelled here
                                if (minutos >= 10) {

                                    dialogo = new Dialogo(activityGlobal);
                                    dialogo.setAceptar(true);
                                    dialogo.setMensaje("Este pedido ya excedió \n 10 Minutos de emitido" + " \n " +
                                            "\nYa no se puede anular desde este dispositivo." + " \n " +
                                            "\n Favor llamar a: LOGISTICA" + " \n " +

                                            "\nMinutos transcurridos: \n" + minutos + " Minutos");
                                    dialogo.setOnAceptarDissmis(true);
                                    dialogo.show();
                                } else {

                                    // The bean is reloaded by id rather than edited in place, so
                                    // the status is written to the stored record; the list row
                                    // keeps its old status until initListviews rebuilds it.
                                    idMovimiento = listaDocumentos.get(position).getId();

                                    // The id goes through its string form to a primitive long for
                                    // getByVenta.
                                    movBean = movDao.getByVenta(Long.parseLong(String.valueOf(idMovimiento)));
                                    movBean.setStatus("ANULADO");
                                    movDao.save(movBean);


                                    LayoutInflater inflater = getLayoutInflater();

                                    // The confirmation toast uses a custom view inflated from
                                    // toast_layout_cbrooks with the logo image; the sync toasts
                                    // below follow the same pattern.
                                    View view = inflater.inflate(R.layout.toast_layout_cbrooks,
                                            (ViewGroup) findViewById(R.id.toast_layout_root));

                                    ImageView image = (ImageView) view.findViewById(R.id.image);
                                    image.setImageResource(R.drawable.logo);
                                    TextView text = (TextView) view.findViewById(R.id.text);
                                    text.setText("OK - PEDIDO ANULADO");

                                    Toast toast = new Toast(getApplicationContext());
                                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.setView(view);
                                    toast.show();


                                    // Credit orders give the cancelled amounts back to the customer's balance
                                    if (listaDocumentos.get(position).getTIPO_ENTREGA().compareToIgnoreCase("CREDITO") == 0) {

                                        // REFERENCIA3 and IMPUESTO4 come from the list row and are
                                        // subtracted from CUSTOM8 and CUSTOM9, and SALDO becomes
                                        // their new sum: with CUSTOM8 500, CUSTOM9 80, total 100
                                        // and tax 16, the customer ends at 400 and 64 with SALDO
                                        // 464.
                                        double totalVenta = listaDocumentos.get(position).getREFERENCIA3();
                                        double ivaVenta = listaDocumentos.get(position).getIMPUESTO4();
                                        ClientesDao clientesDao = new ClientesDao();
                                        // The customer is looked up by its CLIENTE_ERP code, not
                                        // by the local id the adapter uses.
                                        ClientesBean cliente = clientesDao.getByCliente(
                                                listaDocumentos.get(position).getCliente().getCLIENTE_ERP());

                                        double disponibleNuevo = cliente.getCUSTOM8() - totalVenta;
                                        double ivaNuevo = cliente.getCUSTOM9() - ivaVenta;
                                        cliente.setCUSTOM8(disponibleNuevo);
                                        cliente.setCUSTOM9(ivaNuevo);
                                        cliente.setSALDO(disponibleNuevo+ivaNuevo);
                                        clientesDao.save(cliente);
                                    }


                                    // Both sync calls come after the local save, so the changed
                                    // status and balances are already stored when they start; the
                                    // list is then rebuilt from the database.
                                    SincronizaInventario();
                                    SincronizarPedido(idMovimiento);

                                    initListviews();
                                }
                            }


                        }
                    });
                    dialogo.show();
                    // Returning true consumes the long press so the item click does not also fire.
                    return true;
                }
            });

            // A tap reprints; the order is reloaded by id so the ticket is built from the stored
            // record rather than from the row's bean.
            listViewVentas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    try {
                        DocumentosBean movimiento = new DocumentosDao()
                                .getByVenta(Long.parseLong(String.valueOf(
                                        listaDocumentos.get(position).getId())));

                        // The printer is connected before the ticket is built; every branch below
                        // prints and then disconnects, and the catch also attempts a disconnect.
                        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);

                        controladorImpresora.ZEBRA_Conectar_Impresora();
                        byte[] documento;
                        String  tipoImpresora;
                        // The first four characters of the configured printer name pick the
                        // layout; StringUtils.substring returns a shorter name whole and null for
                        // a null name, and Objects.equals accepts null, so a short, unknown or
                        // missing name falls to the default branch.
                        tipoImpresora = StringUtils.substring(new ImpresoraDao().getImpresoraEstablecida()
                                .getNombre_impresora(),0,4);
                        // Displays the extracted prefix on screen before printing.
                        Toast.makeText(activityGlobal,tipoImpresora,Toast.LENGTH_LONG).show();
                        // One prefix selects ZQ320_3P_Ticket_Pedido; the other prefix and the
                        // fallback use ZQ310_2P_Ticket_Pedido, and the fallback first announces
                        // the 2-inch default in a toast.
                        if(Objects.equals(tipoImpresora, "XXZH")){
                            ZQ320_3P_Ticket_Pedido ticketPedido = new ZQ320_3P_Ticket_Pedido(activityGlobal);
                            ticketPedido.setDocumentoBean(movimiento);
                            // Each branch calls setDocumentoBean, then init, then getDocumento in
                            // that order; the string becomes bytes in the platform default
                            // charset.
                            ticketPedido.init();
                            documento = ticketPedido.getDocumento().getBytes();

                            controladorImpresora.ZEBRA_Imprimir_Ticket(documento);

                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                        else if(Objects.equals(tipoImpresora, "XXZE")){
                            ZQ310_2P_Ticket_Pedido ticketPedido = new ZQ310_2P_Ticket_Pedido(activityGlobal);
                            ticketPedido.setDocumentoBean(movimiento);
                            ticketPedido.init();
                            documento = ticketPedido.getDocumento().getBytes();

                            controladorImpresora.ZEBRA_Imprimir_Ticket(documento);

                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }else{
                            Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas",Toast.LENGTH_LONG).show();
                            ZQ310_2P_Ticket_Pedido ticketPedido = new ZQ310_2P_Ticket_Pedido(activityGlobal);
                            ticketPedido.setDocumentoBean(movimiento);
                            ticketPedido.init();
                            documento = ticketPedido.getDocumento().getBytes();

                            controladorImpresora.ZEBRA_Imprimir_Ticket(documento);

                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }

                    } catch (Exception e) {
                        // The error is reported through Excepcion first; the disconnect attempt
                        // afterwards swallows its own failure so it cannot replace the first
                        // report.
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        try {
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        } catch (Exception ignored) {
                        }

                    }


                }


            });
            // Binding happens after the listeners are attached; the same ListView receives a fresh
            // adapter and fresh listeners each time initListviews runs.
            listViewVentas.setAdapter(listviewAdapter);


        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

        }
    }

    /**
     * Posts the route inventory without a network check; success shows a toast, and both error
     * callbacks show a dialog, the ANError one with its error detail.
     */
    private void SincronizaInventario() {
        try {
            ServicioEnviaInventarioRuta servicioEnviaInventario = new ServicioEnviaInventarioRuta(activityGlobal);
            servicioEnviaInventario.setResponse(new ServicioEnviaInventarioRuta.Response() {
                @Override
                public void onComplete(String jsonResponse) {
                    Toast.makeText(activityGlobal, "Eventos sincronizados", Toast.LENGTH_LONG).show();
                }
            });
            servicioEnviaInventario.setOnError(new Servicio.ResponseOnError() {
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
            // The callbacks are registered before postObject so they are in place for its
            // response.
            servicioEnviaInventario.postObject();

        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

        }
    }

    /**
     * With no network it shows a wifi-off toast and skips the upload, so the cancellation stays
     * only in local storage from this screen.
     */
    private void SincronizarPedido(final Long pedido) {

        // This toast is shown on every call, before the network check.
        Toast.makeText(getApplicationContext(), "pedidos", Toast.LENGTH_LONG).show();

        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();

            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } else {

            try {

                // The second constructor argument is passed as null; the order id picks which
                // order is sent.
                ServicioSincronizaPedidosById servicioSincronizaPedidos = new ServicioSincronizaPedidosById(activityGlobal, null, pedido);
                servicioSincronizaPedidos.setOnError(new Servicio.ResponseOnError() {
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
                        // The string error path ignores its message and always shows the
                        // NoAutenticado text, unlike the ANError path, which shows the error
                        // detail.
                        dialogo.setMensaje(getString(R.string.NoAutenticado));
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }
                });
                servicioSincronizaPedidos.setResponse(new ServicioSincronizaPedidosById.Response() {

                    @Override
                    public void onTransaction(String msg) {
                        Toast.makeText(getApplicationContext(), "transacion" + msg, Toast.LENGTH_LONG).show();
                        try {
                            new DocumentosDao().updateTransactionPedidosNotSincById("OK", pedido);
                        } catch (Exception e) {
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }

                    }

                    @Override
                    public void onComplete(String jsonResponse) {

                        try {
                            new DocumentosDao().updateTransactionPedidosNotSincByIdPedido("OK", pedido);
                            LayoutInflater inflater = getLayoutInflater();

                            View view = inflater.inflate(R.layout.toast_layout_cbrooks,
                                    (ViewGroup) findViewById(R.id.toast_layout_root));


                            ImageView image = (ImageView) view.findViewById(R.id.image);
                            image.setImageResource(R.drawable.logo);
                            TextView text = (TextView) view.findViewById(R.id.text);
                            text.setText("Sincronización exitosa de pedido");

                            Toast toast = new Toast(getApplicationContext());

                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(view);
                            toast.show();

                        } catch (Exception e) {
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                    }

                });

                servicioSincronizaPedidos.postObject();
            } catch (Exception e) {
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

            }
        }
    }



    /**
     * Copies the list into a position-keyed map at construction; getCount and getItem read that
     * map, so the rows shown are fixed until a new adapter is made.
     */
    private class ListViewAdapter extends ArrayAdapter<DocumentosBean> {

        private HashMap<Integer, DocumentosBean> listaDocumentos;

        public ListViewAdapter(Context context, int resource, List<DocumentosBean> listaMovimientos) {
            super(context, resource, listaMovimientos);
            // Keys start at 0 in list order, matching the indices the outer listeners use on
            // listaDocumentos; an empty list gives a count of 0 and no rows.
            listaDocumentos = new HashMap<Integer, DocumentosBean>();
            int i = 0;
            for (DocumentosBean cuentaObj : listaMovimientos) {
                listaDocumentos.put(i, cuentaObj);
                i++;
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
        public DocumentosBean getItem(int position) {
            return listaDocumentos.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row view on every call and fills it from the bean and its customer
            // record.
            LayoutInflater inflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item = inflater.inflate(R.layout.item_pedidos_reimpresion, parent, false);
            try {
                String noDoc = listaDocumentos.get(position).getNO_DOCUMENTO();
                // BigDecimal.valueOf uses the double's string form and toPlainString avoids
                // exponent notation, so a total of 1234.5 shows as "$ 1234.5".
                String importe = BigDecimal.valueOf(listaDocumentos.get(position).getTOTAL()).toPlainString();
                String idCliente = Long.toString(listaDocumentos.get(position).getCliente().getId());

                String tipoDoc = listaDocumentos.get(position).getTIPO_DOCUMENTO();
                String status = listaDocumentos.get(position).getStatus();


                ClientesDao clientesDao = new ClientesDao();
                // The customer is fetched by local id for every row drawn; if a lookup or read
                // fails, the error is reported and the row is returned with whatever fields were
                // already filled.
                ClientesBean cliente = (ClientesBean) clientesDao.getByID(Long.parseLong(idCliente));

                ((TextView) item.findViewById(R.id.item_pedidos_sinc_textview_cliente)).setText(cliente.getCLIENTE_ERP());
                ((TextView) item.findViewById(R.id.item_pedidos_sync_textview_nombre)).setText(cliente.getNOMBRE());

                ((TextView) item.findViewById(R.id.item_pedidos_sinc_textview_ticket)).setText(noDoc);
                ((TextView) item.findViewById(R.id.item_pedidos_sync_textview_importe)).setText("$ " + importe);

                ((TextView) item.findViewById(R.id.item_pedidos_sinc_textview_tipo_doc)).setText(tipoDoc);
                ((TextView) item.findViewById(R.id.item_pedidos_sync_textview_estado)).setText(status);


            } catch (Exception e) {
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

            }

            return item;
        }
    }




}
