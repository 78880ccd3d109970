/*
 * Runs the sales menu screen: a list of six options where the tapped position starts a sale, opens
 * the sales list, uploads unsent sales, prints a partial or consolidated cut, or closes the day
 * after a second authorization. On creation it asks to turn Bluetooth on, and each time the screen
 * resumes it starts ActualizarAutomatico if a network is available. When the screen is built, it
 * shows warnings if the route's invoice correlative is within 120 of its end or the invoicing
 * expiry date is less than five days away. The three print actions share controladorImpresora and
 * follow the same order: connect, choose a ticket class from the first four characters of the
 * configured printer name, print the ticket's bytes, and disconnect. If any step fails, they try
 * to disconnect and pass the exception to Excepcion.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentas;
import com.lannovik.myposmaya.controllers.ActualizarAutomatico;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.CargaInventarioTempDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.CobranzaDetalleDao;
import com.lannovik.myposmaya.db.daos.ConteoDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.DocumentosDetalleDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDetalleDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.PagosAplicadosDao;
import com.lannovik.myposmaya.db.daos.PagosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.daos.RutasDao;
import com.lannovik.myposmaya.db.daos.TransaccionCargaDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.daos.VisitasDetalleDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.CargaInventarioTempBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_CorteConsolidado;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_CorteParcial;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_CorteTotal;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_CorteConsolidado;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_CorteParcial;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_CorteTotal;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.rvadaptadores.MenuVentasAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMV;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class MenuVentasController extends CustomController
{
    /**
     * Holds the MenuVentasAdapter built in initListviews. It is kept only so it can be attached to
     * the RecyclerView.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * The calendar is read once, when the activity instance is created, so mes, dia and anio fix
     * the date the partial-cut picker opens on. A screen left open past midnight still offers the
     * earlier day. mes is zero-based, as Calendar.MONTH returns it, which is the form
     * DatePickerDialog expects.
     */
    public final Calendar c=Calendar.getInstance();
    final int mes=c.get(Calendar.MONTH);
    final int dia=c.get(Calendar.DAY_OF_MONTH);
    final int anio=c.get(Calendar.YEAR);
    /**
     * Assigned again from getDefaultAdapter at the start of each print action, so the value set in
     * onCreate is not relied on later.
     */
    private BluetoothAdapter myBluetoothAdapter;
    /**
     * BARRA joins the year-month-day string passed to the partial-cut ticket, SEPARADOR joins the
     * day/month/year string, and CERO left-pads single-digit days and months.
     */
    private static final String BARRA="-";
    private static final String CERO="0";
    private static final String SEPARADOR="/";
    /**
     * Set from ZEBRA_ImpresoraController.getSingleton inside each print action. It is a field so
     * the catch blocks can still reach it to disconnect after a failure.
     */
    ZEBRA_ImpresoraController controladorImpresora;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // init sets the content view and runs the folio and expiry checks, so those warning
        // dialogs appear before the Bluetooth toast or enable request.
        init();
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device with no Bluetooth, and then neither branch
        // runs. Otherwise a disabled adapter leads to the system enable request with request code
        // 0, and an enabled one only shows a toast.
        if (myBluetoothAdapter != null && !myBluetoothAdapter.isEnabled())
        {
            Intent turnBTon = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(turnBTon, 0);
        }
        else if (myBluetoothAdapter != null)
        {
            Toast.makeText(getApplicationContext(),"Bluetooth ON" ,Toast.LENGTH_LONG).show();

        }
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // Runs on every resume, including the first one after onCreate. Any exception from the
            // network check or from ActualizarAutomatico is only logged, so the menu stays usable.
            boolean isNetworkAvaliable = VerifyConectionInternet.isNetworkAvaliable(activityGlobal);
            if (isNetworkAvaliable)
            {
                new ActualizarAutomatico(this,"ACTUALIZAR_To").init();
            }
        }catch (Exception e)
        {
            Log.w("error","error d windos");
        }
    }
    @Override
    protected void init()
    {
        // The layout must be set before initListviews, because that method looks up the
        // RecyclerView by id.
        setContentView(R.layout.activity_menu_ventas);
        initListviews();
        // Both checks read the route's sales folio on their own and may each show a dialog, so two
        // warnings can appear at once.
        ValidaFolioCONSUMO();
        ValidaCuantosDias();
    }
    /**
     * Warns when the sales correlative is within 120 numbers of the range end. Any exception,
     * including a failed folio lookup, is handed to Excepcion instead of stopping the screen.
     */
    private void ValidaFolioCONSUMO()
    {
        try
        {
            UsuariosBean userBean=AppBundle.getUserBean();
            CajasDao cajasDao=new CajasDao();
            CajasBean cajasBean=cajasDao.getFolioVentas(userBean.getRUTA());
            int CORRELATIVO_A=cajasBean.getCORRELATIVO();
            int FIN=cajasBean.getNUMERO_FIN();
            // Example: FIN 1000 and CORRELATIVO 900. Since 900 > 880, the warning shows 1000 - 900
            // + 1 = 101. The +1 counts the current correlative as still usable, so at CORRELATIVO
            // 1000 it reports 1.
            if(CORRELATIVO_A>(FIN-120))
            {
                int operacion = FIN - CORRELATIVO_A +1;
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(false);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                String veces = "Queda " + operacion + " Facturas por emitir";
                dialogo.setMensaje(veces);
                dialogo.show();
            }
        }catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * Counts the whole days from today to the folio's FECHA_VENCIMIENTO and warns when fewer than
     * five remain. A date already past gives a negative count, which also triggers the warning.
     */
    private void ValidaCuantosDias()
    {
        try {
            UsuariosBean userBean=AppBundle.getUserBean();
            CajasDao cajasDao=new CajasDao();
            CajasBean cajasBean=cajasDao.getFolioVentas(userBean.getRUTA());
            int CORRELATIVO_A=cajasBean.getCORRELATIVO();
            int FIN=cajasBean.getNUMERO_FIN();
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat invierte = new SimpleDateFormat("yyyy-MM-dd");
            String CANTIDAD_FANT=cajasBean.getFECHA_VENCIMIENTO();
            // Formatting today's date and parsing it again drops the time of day. Both dates then
            // sit at midnight, and the difference is an exact number of days.
            String CANTIDAD_DEVUELTA = invierte.format(new Date());
            Date Fecha_FIN= null;
            Date Fecha_INI = null;
            try {
                Fecha_INI = myFormat.parse(CANTIDAD_DEVUELTA);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Fecha_FIN = myFormat.parse(CANTIDAD_FANT);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If either parse failed, its Date is still null here, and the resulting exception
            // reaches the outer catch and goes to Excepcion.
            long diff = Fecha_FIN.getTime() - Fecha_INI.getTime();
            // 24 * 60 * 60 * 1000 = 86,400,000 ms per day. Example: an expiry three days ahead
            // gives 259,200,000 ms, so CANTI is 3 and the dialog says three days remain. The
            // division truncates toward zero.
            int CANTI=(int) (diff / (24 * 60 * 60 * 1000));
            if(CANTI<5) {
                dialogo1 = new Dialogo(activityGlobal);
                dialogo1.setAceptar(true);
                dialogo1.setCancelar(false);
                dialogo1.setOnCancelarDissmis(true);
                dialogo1.setOnAceptarDissmis(true);
                dialogo1.setCancelable(false);
                String veces = ("Queda " + CANTI + " días para facturar");
                dialogo1.setMensaje(veces);
                // The accept action does nothing, so pressing accept only dismisses the dialog.
                dialogo1.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                dialogo1.show();
            }
        }catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
    /**
     * These setup hooks are overridden with no body. The screen's only widget is built in
     * initListviews.
     */
    @Override
    protected void initVariablesGlobales()
    {
    }
    @Override
    protected void initTextviews()
    {
    }
    @Override
    protected void initSpinners() {
    }
    @Override
    protected void initTablelayouts() {
    }
    @Override
    protected void initEdittext()
    {
    }
    @Override
    protected void initButtons()
    {
    }
    @Override
    protected void initParametros()
    {
    }
    /**
     * The order of allItems sets the adapter positions that the click switch below relies on.
     * Inserting or reordering an item shifts which action each row runs.
     */
    @Override
    protected void initListviews()
    {
        List<ItemsMV> allItems = new ArrayList<>();
        allItems.add(new ItemsMV(R.drawable.ic_shopping, "VENTAS", "NUEVA VENTA", "Generar ventas a credito o de contado"));
        allItems.add(new ItemsMV(R.drawable.ic_reporte_ventas, "LISTADO VENTAS", "CONSULTA VENTAS", "Reimpresión y (Cancelación de documentos previa autorización)"));
        allItems.add(new ItemsMV(R.drawable.ic_cloud_upload, "SINCRONIZACIÓN","SINCRONIZA VENTAS", "Solo se contemplan ventas confirmadas"));
        allItems.add(new ItemsMV(R.drawable.ic_cortex, "CORTE PARCIAL", "VISTA PREVIA CORTE PARCIAL", "Consulta (N) veces el flujo de dinero de las ventas"));
        allItems.add(new ItemsMV(R.drawable.ic_lista_visitas_blue, "CORTE CONSOLIDADO", "Resumen de la Jornada", "Consultar el valor acumulado de las ventas"));
        allItems.add(new ItemsMV(R.drawable.ic_cortez, "CORTE TOTAL", "CIERRE DE JORNADA", "Genera corte final y cierre de caja previa autorización"));


        RecyclerView RecyclerView_menu_ventas = findViewById(R.id.recyclerView_menu_ventas);
        // The menu has six fixed entries, so the list size never changes after the adapter is set.
        RecyclerView_menu_ventas.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activityGlobal);
        RecyclerView_menu_ventas.setLayoutManager(mLayoutManager);
        mAdapter = new MenuVentasAdapter(allItems, new MenuVentasAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // Positions 0 to 5 follow the order of allItems. No other position is handled.
                switch (position)
                {
                    case 0:
                    // Opens the client list in sales mode unless the invoice correlatives are used
                    // up.
                    aValidaFolioFinal();
                        break;
                    case 1:
                        Actividades.getSingleton(activityGlobal, ReimpresionVentasController.class).muestraActividad();
                        break;
                    case 2:
                        // Shows an informational dialog if there is nothing to upload. Otherwise
                        // it asks for confirmation before SincronizaVentas runs.
                        ValidaSiHayVentas();
                        showKeyboard();
                        break;
                    case 3:
                        // This assigns the inherited dialogo field, because the local dialogo in
                        // case 4 is declared later in the switch block.
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("Desea imprimir el corte parcial");
                        dialogo.setRunnableAceptar(new Runnable() {
                            @Override
                            public void run() {
                                GenerarCorteParcial();
                            }
                        });
                        dialogo.show();
                        break;
                    case 4:
                        // The local declared here stays in scope for the rest of the switch block,
                        // because all cases share one block.
                        Dialogo dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("¿Desea imprimir el Corte Consolidado?");
                        dialogo.setRunnableAceptar(new Runnable() {
                            @Override
                            public void run() {
                                GenerarCorteConsolidado();
                            }
                        });
                        dialogo.show();
                        break;
                    // Closing the day takes two steps: a confirmation, then
                    // DialogoPreviaAurotizacion at NIVEL_1. Only the authorization dialog's accept
                    // runs GeneraCorteTotal.
                    case 5:

                        // Here dialogo names the local declared in case 4, not the field, because
                        // of the shared switch scope. It is assigned before use, so the code
                        // compiles.
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje("Desea validar las credenciales");
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setRunnableAceptar(new Runnable() {
                            @Override
                            public void run() {

                                Runnable RunnableAceptar=new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        GeneraCorteTotal();
                                    }
                                };
                                DialogoPreviaAurotizacion aurotizacion=new DialogoPreviaAurotizacion(activityGlobal,DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                                aurotizacion.setRunnableAceptar(RunnableAceptar);
                                aurotizacion.show();
                                showKeyboard();
                            }
                        });
                        dialogo.show();
                        break;
                }
            }
        });
        RecyclerView_menu_ventas.setAdapter(mAdapter);
    }

    public void RegresaMenuPrincipal()
    {
        // Called at the end of GeneraCorteTotal, after the day's tables are cleared, to leave the
        // sales menu.
        Actividades.getSingleton(activityGlobal,MenuPrincipalController.class).muestraActividad();
    }
    /**
     * Refuses a new sale only when the correlative has passed the range end. Example: FIN 1000
     * allows CORRELATIVO 1000 but blocks 1001.
     */
    private void aValidaFolioFinal()
    {


        try
        {
            UsuariosBean userBean=AppBundle.getUserBean();
            CajasDao cajasDao=new CajasDao();
            CajasBean cajasBean=cajasDao.getFolioVentas(userBean.getRUTA());
            int CORRELATIVO_A=cajasBean.getCORRELATIVO();
            int FIN=cajasBean.getNUMERO_FIN();

            // Only this branch returns early. If the folio lookup throws, the error is reported
            // through Excepcion and the method still goes on to open the client list.
            if (CORRELATIVO_A > FIN)
            {
                Dialogo dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                String veces = ("No existen correlativos disponibles para realizar la factura");
                dialogo.setMensaje(veces);
                dialogo.show();
                return;
            }
        }catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

        // PARAM_1 set to "VENTAS" is passed to ListaClientesPorRutaController when it is opened.
        HashMap<String, String> parametros = new HashMap<>();
        parametros.put(Actividades.PARAM_1, "VENTAS");
        Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(parametros);
    }

    private void bValidaFechaLimite()
    {
        try
        {
            UsuariosBean userBean=AppBundle.getUserBean();
            CajasDao cajasDao=new CajasDao();
            CajasBean cajasBean=cajasDao.getFolioVentas(userBean.getRUTA());
            int CORRELATIVO_A=cajasBean.getCORRELATIVO();
            int FIN=cajasBean.getNUMERO_FIN();
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat invierte = new SimpleDateFormat("yyyy-MM-dd");
            String CANTIDAD_FANT=cajasBean.getFECHA_VENCIMIENTO();
            String CANTIDAD_DEVUELTA = invierte.format(new Date());

            Date Fecha_FIN= null;
            Date Fecha_INI = null;
            try {
                Fecha_INI = myFormat.parse(CANTIDAD_DEVUELTA);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Fecha_FIN = myFormat.parse(CANTIDAD_FANT);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long diff = Fecha_FIN.getTime() - Fecha_INI.getTime();
            int CANTI=(int) (diff / (24 * 60 * 60 * 1000));
            if(CANTI<0) {
                dialogo1 = new Dialogo(activityGlobal);
                dialogo1.setAceptar(true);
                dialogo1.setCancelar(false);
                dialogo1.setOnCancelarDissmis(true);
                dialogo1.setOnAceptarDissmis(true);
                dialogo1.setCancelable(false);
                String veces = ("Fecha Límite de facturación superada");
                dialogo1.setMensaje(veces);
                dialogo1.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                dialogo1.show();
            }
            else
            {
                HashMap<String, String> parametros = new HashMap<>();
                parametros.put(Actividades.PARAM_1, "VENTAS");
                Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(parametros);
            }

        }catch (Exception e)
        {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private void ValidaEntrarClientes()
    {
        HashMap<String,String> parametros = new HashMap<>();
        parametros.put(Actividades.PARAM_1,"VENTAS");
        Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(parametros);
    }

    /**
     * Checks the unsynced sales count before anything is sent. A count of zero or below ends with
     * an informational dialog, and any other count asks for confirmation first.
     */
    private void ValidaSiHayVentas()
    {
        try
        {
            DocumentosDao daoDocs = new DocumentosDao();
            if (daoDocs.getTotalCountVentasNotSinc() <= 0) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("No existen ventas pendientes de sincronizar");
                dialogo.show();
                return;
            }
            // Accepting the confirmation calls SincronizaVentas, which checks connectivity again
            // at that moment.
            dialogo = new Dialogo(activityGlobal);
            dialogo.setMensaje(getString(R.string.Seguro_sincronizar_ventas));
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setRunnableAceptar(new Runnable()
            {
                @Override
                public void run()
                {
                    SincronizaVentas();
                }
            });
            dialogo.show();


        }
        catch (Exception e)
        {
            Excepcion.getSingleton( e ).procesaExcepcion( activityGlobal );
        }
    }
    /**
     * With no network, it only shows a custom toast and uploads nothing. Otherwise it blocks the
     * screen with a progress dialog and posts the unsynced sales through ServicioSincronizaVentas.
     * Each callback and the catch dismiss that progress dialog.
     */
    private void SincronizaVentas()
    {
        boolean isNetworkAvaliable = VerifyConectionInternet.isNetworkAvaliable(activityGlobal);
        if(!isNetworkAvaliable)
        {
            LayoutInflater inflater = getLayoutInflater();
            // The toast view is inflated with toast_layout_root as its parent, then its icon and
            // text are set before it is wrapped in a Toast shown at vertical centre.
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));
            ImageView image = layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
        else
        {
            // Indeterminate and not cancelable, so the user cannot start another action while the
            // upload is running.
            final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
            progressDoalog.setIndeterminate(true);
            progressDoalog.setCancelable(false);
            progressDoalog.setMessage("Sincronizando ventas...");
            progressDoalog.show();
            try
            {
                ServicioSincronizaVentas sincronizaVentas = new ServicioSincronizaVentas(
                        activityGlobal,
                        null
                );
                // Both error callbacks must be registered before postObject. The ANError one shows
                // the library's error detail, and the String one always shows the NoAutenticado
                // message whatever text it receives.
                sincronizaVentas.setOnError(new Servicio.ResponseOnError() {
                    @Override
                    public void onError(ANError error)
                    {
                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(error.getErrorDetail());
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }

                    @Override
                    public void onError(String error)
                    {
                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(getString(R.string.NoAutenticado));
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }
                });
                // onTransaction and onComplete write to the documents table through separate
                // DocumentosDao calls, each with "OK". Only onComplete closes the progress dialog
                // and confirms success.
                sincronizaVentas.setResponse(new ServicioSincronizaVentas.Response() {
                    @Override
                    public void onTransaction(String transaccion)
                    {
                        try
                        {
                            // An exception here is reported but does not dismiss the progress
                            // dialog. That is left to onComplete or to the error callbacks.
                            new DocumentosDao().updateTransactionVentasNotSinc("OK");
                        }catch (Exception e)
                        {
                            Excepcion.getSingleton( e ).procesaExcepcion( activityGlobal );
                        }
                    }

                    @Override
                    public void onComplete(String respuesta)
                    {
                        try
                        {
                            DocumentosDao documentosDao=new DocumentosDao();
                            // The upload is marked as synced only once the service reports
                            // completion, so a failed request leaves those sales counted as
                            // unsynced.
                            documentosDao.updateVentasToSinc("OK");
                            progressDoalog.dismiss();
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setMensaje(getString(R.string.VentasSincronizadas));
                            dialogo.setAceptar(true);
                            dialogo.setCancelar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setOnCancelarDissmis(true);
                            dialogo.show();
                        }catch (Exception e)
                        {
                            progressDoalog.dismiss();
                            Excepcion.getSingleton( e ).procesaExcepcion( activityGlobal );
                        }
                    }
                });
                // Sent after every callback is registered, so a quick reply still finds its
                // handlers.
                sincronizaVentas.postObject();

            }
            catch (Exception e)
            {
                progressDoalog.dismiss();
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }
        }
    }
    /**
     * Prints a partial cut for a date chosen in a picker. A disabled adapter only shows a toast
     * and opens no picker.
     */
    private void GenerarCorteParcial()
   {
       myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
       if (!myBluetoothAdapter.isEnabled())
       {
           Toast.makeText(getApplicationContext(),"Bluetooth Apagado" ,Toast.LENGTH_SHORT).show();

       }
       else
       {
           DatePickerDialog datePickerDialog = new DatePickerDialog(activityGlobal, new DatePickerDialog.OnDateSetListener() {
               @Override
               public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                   // DatePickerDialog reports the month as zero-based, so one is added before
                   // formatting.
                   final int mesActual = month + 1;
                   // Example: dayOfMonth 5 and month 2 give diaFormateado "05" and mesFormateado
                   // "03". EnvioFecha then ends "-03-05" and Imprime reads "05/03/" followed by
                   // the year.
                   String diaFormateado = (dayOfMonth < 10) ? CERO + dayOfMonth : String.valueOf(dayOfMonth);
                   String mesFormateado = (mesActual < 10) ? CERO + String.valueOf(mesActual) : String.valueOf(mesActual);
                    try
                    {
                        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                        // The connection is opened before the printer record is read, so a failure
                        // anywhere after this point reaches the catch, which disconnects.
                        controladorImpresora.ZEBRA_Conectar_Impresora();
                        ImpresoraDao impresoraDao=new ImpresoraDao();
                        String datoNoticia = impresoraDao.getImpresoraEstablecida().getNombre_impresora();
                        // StringUtils.substring returns null for a null name and the whole string
                        // for one shorter than four characters. In either case Objects.equals
                        // matches neither code, and the default ticket is used.
                        final String Cadena=StringUtils.substring(datoNoticia,0,4);
                        Toast toast2 =
                                Toast.makeText(activityGlobal,Cadena, Toast.LENGTH_LONG);
                        toast2.show();
                        // Two forms of the chosen date are passed to the ticket: EnvioFecha as
                        // year-month-day and Imprime as day/month/year.
                        String EnvioFecha=year + BARRA + mesFormateado + BARRA + diaFormateado;
                        String Imprime = diaFormateado + SEPARADOR + mesFormateado + SEPARADOR + year;

                        // The "XXZH" prefix selects the ZQ320_3P ticket layout, and "XXZE" selects
                        // ZQ310_2P.
                        if (Objects.equals(Cadena, "XXZH"))
                        {
                            ZQ320_3P_Ticket_CorteParcial ticket = new ZQ320_3P_Ticket_CorteParcial(activityGlobal,EnvioFecha,Imprime);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }else if (Objects.equals(Cadena, "XXZE"))
                        {
                            ZQ310_2P_Ticket_CorteParcial ticket = new ZQ310_2P_Ticket_CorteParcial(activityGlobal,EnvioFecha,Imprime);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                        else
                        {
                            // Any other printer name falls back to the ZQ310_2P layout and tells
                            // the user with a toast.
                            Toast toast =
                                    Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG);
                            toast.show();

                            ZQ310_2P_Ticket_CorteParcial ticket = new ZQ310_2P_Ticket_CorteParcial(activityGlobal,EnvioFecha,Imprime);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                    }
                    catch (Exception e)
                    {
                        // Disconnecting is best effort, so a second failure here cannot hide the
                        // original exception passed to Excepcion.
                        try {
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        } catch (Exception ignored) {
                        }
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
               }
           },anio,mes,dia);
           // The picker opens on the date captured when the activity was created, and the printing
           // runs only when the user sets a date.
           datePickerDialog.show();
        }
    }
    /**
     * Prints the consolidated cut with no date input, using the same connect, select, print and
     * disconnect steps as the partial cut.
     */
    private void GenerarCorteConsolidado()
    {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!myBluetoothAdapter.isEnabled())
        {
            Toast.makeText(getApplicationContext(),"Bluetooth Apagado" ,Toast.LENGTH_SHORT).show();
        }
        else
        {
            try
            {
                controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                controladorImpresora.ZEBRA_Conectar_Impresora();
                ImpresoraDao impresoraDao=new ImpresoraDao();
                String datoNoticia = impresoraDao.getImpresoraEstablecida().getNombre_impresora();
                // The same four-character prefix rule as the partial cut chooses between the
                // ZQ320_3P and ZQ310_2P consolidated tickets.
                final String Cadena=StringUtils.substring(datoNoticia,0,4);
                Toast toast2 =
                        Toast.makeText(activityGlobal,Cadena, Toast.LENGTH_LONG);
                toast2.show();

                if (Objects.equals(Cadena, "XXZH"))
                {
                    ZQ320_3P_Ticket_CorteConsolidado ticket = new ZQ320_3P_Ticket_CorteConsolidado(activityGlobal);
                    ticket.init();
                    byte[] bytes = ticket.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                }else if (Objects.equals(Cadena, "XXZE"))
                {
                    ZQ310_2P_Ticket_CorteConsolidado ticket = new ZQ310_2P_Ticket_CorteConsolidado(activityGlobal);
                    ticket.init();
                    byte[] bytes = ticket.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                }
                else
                {
                    Toast toast =
                            Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG);
                    toast.show();

                    ZQ310_2P_Ticket_CorteConsolidado ticket = new ZQ310_2P_Ticket_CorteConsolidado(activityGlobal);
                    ticket.init();
                    byte[] bytes = ticket.getDocumento().getBytes();
                    controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                }
            }catch (Exception e)
            {
                // Best-effort disconnect before reporting, so the printer singleton does not stay
                // connected after a failure.
                try {
                    controladorImpresora.ZEBRA_Desconectar_Impresora();
                } catch (Exception ignored) {
                }
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }
        }
    }

    /**
     * Closes the jornada in a fixed order: Bluetooth check, best-effort sync, confirmation, a check
     * that nothing is left unsent, print, client update, clearing of the day's tables, folio advance,
     * and a reload of the temporary inventory.
     */
    private void GeneraCorteTotal()
    {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!myBluetoothAdapter.isEnabled())
        {
            Toast.makeText(getApplicationContext(),"Bluetooth Apagado" ,Toast.LENGTH_SHORT).show();

        }
        else
        {
            try
            {
                boolean isNetworkAvaliable = VerifyConectionInternet.isNetworkAvaliable(activityGlobal);
                if (isNetworkAvaliable)
                {
                    // The sync's exception is only logged, and the confirmation dialog below is
                    // shown regardless. What it leaves unsent stops the cut once it is confirmed.
                    new ActualizarAutomatico(this,"SYNC_Respaldo").sincronizarTODO();
                }
            }catch (Exception e)
            {
                Log.w("error","error .sincronizarTODO");
            }
            // Not cancelable by touching outside, so the user must choose accept or cancel
            // explicitly.
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setCancelar(true);
            dialogo.setOnCancelarDissmis(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            String veces = "Esta seguro de Cerrar la Jornada e imprimir el CORTE TOTAL";
            dialogo.setMensaje(veces);
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run()
                {
                    try
                    {
                        // The cut clears the day's tables, so a sale, order, return, collection
                        // or visit not yet on the server keeps the day open.
                        if (new DocumentosDao().getTotalCountVentasNotSinc() > 0
                                || new CobranzaDao().getTotalCountCobranzaNotSinc() > 0
                                || new VisitasDao().getTotalCountVisitasNotSinc() > 0)
                        {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setMensaje("Hay documentos sin sincronizar, sincronice antes de cerrar la jornada");
                            dialogo.show();
                            return;
                        }
                        // Printing comes before any clearing. If connecting or printing throws,
                        // the catch skips every clear below, and the day's data stays in place for
                        // another try.
                        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
                        controladorImpresora.ZEBRA_Conectar_Impresora();
                        ImpresoraDao impresoraDao=new ImpresoraDao();
                        String datoNoticia = impresoraDao.getImpresoraEstablecida().getNombre_impresora();
                        final String Cadena=StringUtils.substring(datoNoticia,0,4);
                        Toast toast2 =
                                Toast.makeText(activityGlobal,Cadena, Toast.LENGTH_LONG);
                        toast2.show();
                        // The prefix rule is the same as in the other cuts, but each known printer
                        // also gets a toast naming its model.
                        if (Objects.equals(Cadena, "XXZH"))
                        {
                            Toast toast =
                                    Toast.makeText(activityGlobal,"Impresora ZQ320 Plus", Toast.LENGTH_SHORT);
                            toast.show();
                            ZQ320_3P_Ticket_CorteTotal ticket = new ZQ320_3P_Ticket_CorteTotal(activityGlobal);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }else if (Objects.equals(Cadena, "XXZE"))
                        {
                            Toast toast =
                                    Toast.makeText(activityGlobal,"Impresora ZQ310", Toast.LENGTH_SHORT);
                            toast.show();
                            ZQ310_2P_Ticket_CorteTotal ticket = new ZQ310_2P_Ticket_CorteTotal(activityGlobal);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }
                        else
                        {
                            Toast toast =
                                    Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG);
                            toast.show();

                            ZQ310_2P_Ticket_CorteTotal ticket = new ZQ310_2P_Ticket_CorteTotal(activityGlobal);
                            ticket.init();
                            byte[] bytes = ticket.getDocumento().getBytes();
                            controladorImpresora.ZEBRA_Imprimir_Ticket(bytes);
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        }

                        //ACTUALIZA CLIENTES
                        ClientesDao clientesDao= new ClientesDao();
                        // The clients are updated before the day's tables are emptied.
                        clientesDao.UpdateClientes();
                        UsuariosBean userBean=AppBundle.getUserBean();
                        DocumentosDao documentosDao=new DocumentosDao();
                        // Each DAO's clear runs in turn. An exception partway stops the remaining
                        // clears, and the folio is not advanced.
                        documentosDao.clear();
                        DocumentosDetalleDao documentosDetalleDao=new DocumentosDetalleDao();
                        documentosDetalleDao.clear();
                        CobranzaDao cobranzaDao=new CobranzaDao();
                        cobranzaDao.clear();
                        CobranzaDetalleDao cobranzaDetalleDao=new CobranzaDetalleDao();
                        cobranzaDetalleDao.clear();
                        PagosDao pagosDao=new PagosDao();
                        pagosDao.clear();
                        RecibosDao recibosDao=new RecibosDao();
                        recibosDao.clear();
                        PagosAplicadosDao pagosAplicadosDao=new PagosAplicadosDao();
                        pagosAplicadosDao.clear();
                        ConteoDao conteoDao=new ConteoDao();
                        conteoDao.clear();
                        TransaccionCargaDao transaccionCargaDao=new TransaccionCargaDao();
                        transaccionCargaDao.clear();
                        InventarioInicialDao inventarioInicialDao=new InventarioInicialDao();
                        inventarioInicialDao.clear();
                        InventarioInicialDetalleDao inventarioInicialDetalleDao=new InventarioInicialDetalleDao();
                        inventarioInicialDetalleDao.clear();
                        VisitasDao visitasDao=new VisitasDao();
                        visitasDao.clear();
                        VisitasDetalleDao visitasDetalleDao=new VisitasDetalleDao();
                        visitasDetalleDao.clear();
                        JornadasDao jornadasDao=new JornadasDao();
                        jornadasDao.clear();
                        RutasDao rutasDao=new RutasDao();
                        rutasDao.clear();
                        //Actualizar aqui el folio de la Jornada
                        CajasDao cajasDao=new CajasDao();
                        // This reads the route's jornada folio, a different record from the sales
                        // folio used by the invoice checks. Example: CORRELATIVO 7 is saved as 8,
                        // so the next day starts on a new number.
                        CajasBean cajasBean=cajasDao.getFolioJornada(userBean.getRUTA());
                        int CORRELATIVO_A=cajasBean.getCORRELATIVO();
                        int CORRELATIVO=(CORRELATIVO_A+1);
                        cajasBean.setCORRELATIVO(CORRELATIVO);
                        cajasDao.save(cajasBean);
                        //CARGA INVENTARIO TEMPORAL
                        CargaInventarioTempDao cargaInventarioTempDao=new CargaInventarioTempDao();
                        // The temporary inventory is emptied, then refilled with one row per
                        // product from the route's inventory. An empty route inventory leaves it
                        // empty.
                        cargaInventarioTempDao.clear();

                        InventarioRutaDao inventarioRutaDao=new InventarioRutaDao();
                        List<InventarioRutaBean> picking=inventarioRutaDao.getInventarioPorRuta(userBean.getRUTA());
                        for ( InventarioRutaBean busca : picking)
                        {
                            CargaInventarioTempBean carga = new CargaInventarioTempBean();
                            // Every reloaded row is tagged INICIAL, with DOCUMENTO 1, LINEA 1 and
                            // PROCESADO "SI", and the product and quantity are taken from the
                            // route inventory.
                            carga.setREFERENCIA1("INICIAL");
                            carga.setDOCUMENTO(1);
                            carga.setLINEA(1);
                            carga.setPRODUCTO(busca.getPRODUCTO());
                            carga.setPRODUCTO_USUARIO(busca.getPRODUCTO_USUARIO());
                            carga.setDESCRIPCION(busca.getDESCRIPCION_CORTA());
                            carga.setCANTIDAD(busca.getCANTIDAD());
                            carga.setPROCESADO("SI");
                            carga.setRUTA(userBean.getRUTA());
                            cargaInventarioTempDao.save(carga);
                        }
                        // Reached only if printing, clearing, the folio update and the inventory
                        // reload all succeed.
                        RegresaMenuPrincipal();
                    }catch (Exception e)
                    {
                        // Tries to disconnect the printer in case the failure happened during
                        // printing, then reports the original exception.
                        try {
                            controladorImpresora.ZEBRA_Desconectar_Impresora();
                        } catch (Exception ignored) {
                        }
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            dialogo.show();
        }
    }
    private void ConectaImpresora2()
    {
        try {
            ImpresoraDao impresoraDao=new ImpresoraDao();
            String datoNoticia = impresoraDao.getImpresoraEstablecida().getMac_address();
            if(datoNoticia == null)
            {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                String veces = ("No se ha configurado la impresora");
                dialogo.setMensaje(veces);
                dialogo.show();
            }
        }catch (Exception e)
        {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }
    private void ConectaImpresora()
    {
        try {
            ImpresoraDao impresoraDao=new ImpresoraDao();
            String datoNoticia = impresoraDao.getImpresoraEstablecida().getMac_address();
            if(datoNoticia == null)
            {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                String veces = ("No se ha configurado la impresora");
                dialogo.setMensaje(veces);
                dialogo.show();
            }
        }catch (Exception e)
        {
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
            dialogo.show();
        }
    }
}
