/*
 * Android screen for the orders menu: it shows a four-entry list whose taps start a new order when
 * folios remain, open the order reprint list, send unsynchronised orders to the server, or print
 * the warehouse inventory on a Zebra printer. onCreate asks the user to turn Bluetooth on if it is
 * off. onResume starts an automatic update whenever a network is available. Sync goes from a
 * pending-count check to a confirm dialog, a network check, a progress dialog and service
 * callbacks that update database flags. Printing checks Bluetooth, connects, picks a ticket format
 * from the printer name's prefix, prints and disconnects.
 */
package com.lannovik.myposmaya.controllers.pedidos;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaPedidos;
import com.lannovik.myposmaya.controllers.ActualizarAutomatico;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_InventarioPedido;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_InventarioPedido;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.rvadaptadores.MenuPedidosAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMenuPedidos;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity built on CustomController, whose init hooks and inherited fields (activityGlobal,
 * dialogo) every method here relies on.
 */
public class MenuPedidosController extends CustomController {

    /**
     * Adapter created in initListviews and attached to the RecyclerView there.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * Reassigned from BluetoothAdapter.getDefaultAdapter in onCreate and before each print;
     * Android returns null from that call on devices without Bluetooth.
     */
    private BluetoothAdapter myBluetoothAdapter;

    /**
     * Held as a field so the catch in GenerarInventarioPedido can still disconnect after a
     * failure; it stays null until the first print attempt reaches getSingleton.
     */
    ZEBRA_ImpresoraController controladorImpresora;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init inflates the layout and builds the menu before the Bluetooth check, so the list
        // appears even if the enable prompt is shown.
        init();

        /**
         * Obtiene el adaptador del BT
         */
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Only an adapter that exists but is off triggers the system enable request (request code
        // 0); a null adapter falls through both branches with no message.
        if( myBluetoothAdapter != null && !myBluetoothAdapter.isEnabled() )
        {
            /* Bluetooth is disabled in some way */
            Intent enableBT=new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBT,0);
        }
        else if (myBluetoothAdapter != null)
        {
            Toast.makeText(getApplicationContext(),"Bluetooth ON",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground; any exception is logged and
        // swallowed so resuming is never interrupted.
        try
        {
            if (VerifyConectionInternet.isNetworkAvaliable (activityGlobal))
            {
                ActualizarAutomatico ActualizacionAutomatica;
                // The key string is passed to ActualizarAutomatico as it stands.
                ActualizacionAutomatica= new ActualizarAutomatico(this,"ACTUALIZAR_To");
                ActualizacionAutomatica.init();
            }
        }
        catch (Exception e)
        {
            Log.w("error","error d windos");
        }
    }
    @Override
    protected void init() {
        // The layout must be set before initListviews, because findViewById there needs the
        // inflated view tree.
        setContentView(R.layout.activity_menu_pedidos);
        initListviews();
    }

    /**
     * This and the following empty hooks are required by CustomController; this screen only needs
     * the list and leaves them blank.
     */
    @Override
    protected void initVariablesGlobales() {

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
    protected void initParametros() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

        // Insertion order fixes the positions 0 to 3 that onItemClick switches on, so reordering
        // or inserting items means updating the switch cases too.
        List<ItemsMenuPedidos> itemsMenuPedidos = new ArrayList<>();
        itemsMenuPedidos.add(new ItemsMenuPedidos(R.drawable.ic_ventas_pedidos, "Pedidos", "Generar nueva venta", "Genera ventas"));
        itemsMenuPedidos.add(new ItemsMenuPedidos(R.drawable.ic_reporte_ventas, "Lista de Pedidos", "Consultas pedidos", "Reimpresión y Cancelación (Pedidos)"));
        itemsMenuPedidos.add(new ItemsMenuPedidos(R.drawable.ic_cloud_upload, "Sincronización", "Sincroniza los pedidos", "Solo se contemplan pedidos confirmados"));
        itemsMenuPedidos.add(new ItemsMenuPedidos(R.drawable.ic_cortez, "Inventario de Bodega", "Resumen de inventario", "Reimpresión del inventario en bodega para pedidos"));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_menu_pedidos);
        // The list has four fixed entries, so its size never changes after layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityGlobal));

        mAdapter = new MenuPedidosAdapter(itemsMenuPedidos, new MenuPedidosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position)
            {
                switch(position)
                {
                    case 0:

                        try {

                            UsuariosBean usuariosBean = AppBundle.getUserBean();

                            CajasDao cajasDao = new CajasDao();

                            // Loads the folio range for the logged-in user's route; any failure
                            // here or below goes to the shared Excepcion handler.
                            CajasBean cajasBean = cajasDao.getFolioPedidos(usuariosBean.getRUTA());

                                Integer correlativo_actual = cajasBean.getCORRELATIVO();
                                Integer correlativo_final = cajasBean.getNUMERO_FIN();

                                // Unboxing a null correlative throws, which the catch reports.
                                // Example: current 101 and final 100 blocks the order, while 100
                                // and 100 is still allowed, so the last folio in the range can be
                                // used.
                                if (correlativo_actual > correlativo_final) {

                                    Dialogo dialogo = new Dialogo(activityGlobal);
                                    dialogo.setAceptar(true);
                                    dialogo.setOnAceptarDissmis(true);
                                    dialogo.setMensaje("No existen correlativos disponibles para realizar un pedido\nContacte a su administrador");
                                    dialogo.show();

                                } else {

                                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                                    // PARAM_1 set to "PEDIDOS" tells the client-by-route list
                                    // which flow it is serving.
                                    stringStringHashMap.put(Actividades.PARAM_1, "PEDIDOS");
                                    Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(stringStringHashMap);

                                }


                        }catch (Exception e){
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }

                        break;

                    case 1:

                        // Opens the reprint and cancellation list without extra parameters.
                        Actividades.getSingleton(activityGlobal, ReimpresionPedidosController.class).muestraActividad();

                        break;

                    case 2:

                        // Shows either an info dialog or a confirmation dialog; the actual upload
                        // only starts from that dialog's accept button.
                        ValidaSincronizacion();
                        showKeyboard();

                        break;

                    case 3:

                        // Printing needs explicit confirmation; setCancelable(false) means only
                        // the accept or cancel buttons close the dialog, and only accept runs
                        // GenerarInventarioPedido.
                        Dialogo dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("¿Desea imprimir el inventario?");
                        dialogo.setRunnableAceptar(new Runnable() {
                            @Override
                            public void run() {
                                GenerarInventarioPedido();
                            }
                        });
                        dialogo.show();

                        break;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initButtons() {

    }

    /**
     * Counts orders not yet synchronised; zero or less shows a notice and stops, otherwise a
     * confirm dialog whose accept runs SincronizaPedidos. Both paths replace the inherited dialogo
     * field.
     */
    private void ValidaSincronizacion()
    {

        try {

            DocumentosDao documentosDao = new DocumentosDao();
            if (documentosDao.getTotalCountPedidosNotSinc() <= 0) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No existen pedidos pendientes de sincronizar");
                dialogo.show();
                return;
            }

                dialogo = new Dialogo(activityGlobal);
                dialogo.setMensaje(getString(R.string.Seguro_sincronizar_pedidos));
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        SincronizaPedidos();
                    }
                });
                dialogo.show();

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

    }

    private void SincronizaPedidos()
    {

        /*Valida conexion de internet*/
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            // Without a network a custom toast built from toast_layout_cbrooks is shown and the
            // method returns before the progress dialog exists, so there is nothing to dismiss.
            LayoutInflater inflater = getLayoutInflater();

            View layout =
                    inflater.inflate(R.layout.toast_layout_cbrooks,
                            (ViewGroup) findViewById(R.id.toast_layout_root)
                    );

            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }

        // The progress dialog cannot be cancelled by the user, so each outcome below dismisses it:
        // both onError variants, onComplete on success or failure, and any exception thrown while
        // setting up or posting.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronizando pedidos...");
        progressDoalog.show();

        try {

            // The second constructor argument is passed as null as it stands.
            ServicioSincronizaPedidos pedidos = new ServicioSincronizaPedidos(activityGlobal,null);

            pedidos.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error.getErrorDetail());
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

            pedidos.setResponse(new ServicioSincronizaPedidos.Response() {
                @Override
                public void onTransaction(String Document)
                {
                    try {
                        DocumentosDao documentosDao = new DocumentosDao();
                        documentosDao.updateTransactionPedidosNotSinc("OK");
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
                @Override
                public void onComplete(String response)
                {
                    try {

                        DocumentosDao documentosDao = new DocumentosDao();
                        // Orders are flagged as synchronised before the dialog is dismissed; if
                        // this update throws, the catch dismisses the dialog and reports the error
                        // instead of the success message.
                        documentosDao.updatePedidosToSinc("OK");

                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setMensaje(getString(R.string.Pedidos_Sincronizados));
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.show();

                    } catch (Exception e) {
                        progressDoalog.dismiss();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            // Both callbacks are registered before postObject so that results arriving from the
            // request have a handler.
            pedidos.postObject();

        } catch (Exception e) {
            progressDoalog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }


    }

    /**
     * Prints the warehouse inventory ticket; called only from the confirm dialog in menu position
     * 3.
     */
    private void GenerarInventarioPedido() {

        /**
         * Obtiene el adaptador del BT
         */
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A switched-off adapter stops here with a short toast, before any printer connection is
        // attempted.
        if (!myBluetoothAdapter.isEnabled()) {
            /* Bluetooth is disabled in some way */
            Toast.makeText(getApplicationContext(), "Bluetooth Apagado", Toast.LENGTH_SHORT).show();
            return;

        }

        try {

            controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                // The connection must be open before ZEBRA_Imprimir_Ticket; each branch below
                // closes it again after printing.
                controladorImpresora.ZEBRA_Conectar_Impresora();

                ImpresoraDao impresoraDao= new ImpresoraDao ();
                // Takes the first four characters of the configured printer name.
                // StringUtils.substring returns a shorter name whole and a null name as null.
                // Example: "ABC" yields "ABC", which matches neither code and prints the default
                // format.
                String tipoimpresora = StringUtils.substring(impresoraDao.getImpresoraEstablecida().getNombre_impresora(), 0, 4);

                // Displays the detected prefix so the user can see which format will be chosen.
                Toast.makeText(activityGlobal,tipoimpresora,Toast.LENGTH_LONG).show();

                // Objects.equals tolerates a null prefix. Only an exact match with the first
                // literal selects the ZQ320_3P ticket; the second literal and every other value
                // use ZQ310_2P.
                if (Objects.equals(tipoimpresora, "XXZH")) {

                    ZQ320_3P_Ticket_InventarioPedido inventarioPedido = new ZQ320_3P_Ticket_InventarioPedido(activityGlobal);
                    inventarioPedido.init();
                    // init builds the ticket text before getDocument is read; getBytes encodes it
                    // with the platform default charset.
                    byte[] documento = inventarioPedido.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(documento);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();

                 } else if (Objects.equals(tipoimpresora, "XXZE")) {

                    ZQ310_2P_Ticket_InventarioPedido inventarioPedido = new ZQ310_2P_Ticket_InventarioPedido(activityGlobal);
                    inventarioPedido.init();
                    byte[] documento = inventarioPedido.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(documento);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();

                 } else {

                    // The fallback tells the user the 2-inch default format is being printed.
                    Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas",Toast.LENGTH_LONG).show();
                    ZQ310_2P_Ticket_InventarioPedido inventarioPedido = new ZQ310_2P_Ticket_InventarioPedido(activityGlobal);
                    inventarioPedido.init();
                    byte[] documento = inventarioPedido.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(documento);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                }

        } catch (Exception e) {
            // Tries to close any open printer connection, and ignores a failure while doing so, so
            // that the original exception is the one reported.
            if (controladorImpresora != null) {
                try {
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                } catch (Exception ignored) {
                }
            }
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

    }



}
