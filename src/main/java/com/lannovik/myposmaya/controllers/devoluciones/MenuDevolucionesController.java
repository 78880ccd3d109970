/*
 * Shows the returns menu as a three-row RecyclerView and dispatches each tapped row by its
 * position. Row 0 starts a new return only if the route's return folio range still has numbers
 * left. Row 1 opens the list of generated returns. Row 2 checks for unsynced returns, asks for
 * confirmation and then uploads them. SincronizaDevoluciones registers error and response
 * callbacks on ServicioSincronizaDevoluciones before calling postObject, marks local records with
 * "OK" as the service reports back, and closes its progress dialog on completion or error.
 */
package com.lannovik.myposmaya.controllers.devoluciones;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaDevoluciones;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentas;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.rvadaptadores.MenuDevolucionesAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuDevolucionesController extends CustomController {

    private RecyclerView.Adapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        // setContentView must run before initListviews, which looks up the RecyclerView by id.
        setContentView(R.layout.activity_menu_devoluciones);
        initListviews();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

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
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {


        // The order of these entries fixes the positions the click switch below dispatches on: 0
        // is a new return, 1 is the return list and 2 is synchronization. Reordering the list
        // without changing the switch sends taps to the wrong action.
        List<ItemsMD> listaMenu = new ArrayList<>();

        listaMenu.add(new ItemsMD(R.drawable.ic_devoluciones, "Devoluciones","Genera una devolución apartir de una factura", "Reenvia ventas que no se procesaron anteriormente, previa autorización"));
        listaMenu.add(new ItemsMD(R.drawable.ic_reporte_ventas, "Lista Devoluciones", "Lista de devolución generadas", "Reenvia ventas que no se procesaron anteriormente, previa autorización"));
        listaMenu.add(new ItemsMD(R.drawable.ic_cloud_upload, "Sincronización", "Sincroniza devoluciones", "Sincroniza las devoluciones confirmadas"));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_menu_devoluciones);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activityGlobal);
        recyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new MenuDevolucionesAdapter(listaMenu, new MenuDevolucionesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 0:
                        try {
                            UsuariosBean user = AppBundle.getUserBean();
                            // Fetches the return folio data for the logged-in user's route; its
                            // CORRELATIVO and NUMERO_FIN bound what is still available.
                            CajasBean caja = new CajasDao().getFolioDevolucion(user.getRUTA());

                            // The range counts as used up only when CORRELATIVO passes NUMERO_FIN.
                            // With NUMERO_FIN 100, a CORRELATIVO of 100 still proceeds, while 101
                            // shows the warning and opens nothing.
                            if(caja.getCORRELATIVO() > caja.getNUMERO_FIN()){
                                Dialogo dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.setMensaje("No existen correlativos disponibles para realizar la factura\nContacte a su administrador");
                                dialogo.show();

                            }
                            else{
                                HashMap<String,String> parameters = new HashMap<>();
                                // The client list is opened with PARAM_1 set to "DEVOLUCION" to
                                // mark that it was entered from the return flow.
                                parameters.put(Actividades.PARAM_1,"DEVOLUCION");

                                Actividades.getSingleton(activityGlobal, ListaClientesPorRutaController.class).muestraActividad(parameters);
                            }


                        }
                        catch (Exception e){
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                        break;
                    case 1:
                        Actividades.getSingleton(activityGlobal, ReimpresionDevolucionesController.class).muestraActividad();
                        break;
                    case 2:
                        ValidaSiHayDevoluciones();
                        break;
                }


            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Counts returns not yet synchronized and either reports that there is nothing to send or asks
     * for confirmation. The upload starts only when the user accepts, through the Runnable given
     * to the dialog.
     */
    private void ValidaSiHayDevoluciones(){

        try{
            DocumentosDao documentosDao = new DocumentosDao();
            int Lsize = documentosDao.getTotalCountDevolucionesNotSinc();

            // A count of 0 ends here with an informational dialog, so the service is not called
            // for an empty batch.
            if(Lsize == 0){
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setMensaje(activityGlobal.getString(R.string.No_devoluciones_sincronizar));
                dialogo.setOnAceptarDissmis(true);

                dialogo.show();
            }
            else{
                dialogo = new Dialogo(activityGlobal);
                dialogo.setMensaje(getString(R.string.Seguro_sincronizar_devoluciones));
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        SincronizaDevoluciones();
                    }
                });
                dialogo.show();
            }

        }
        catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }


    }

    /**
     * Runs the upload under a progress dialog. The error callbacks, onComplete and the catch below
     * each dismiss it, which is why it is final: the anonymous handlers capture it.
     */
    private void SincronizaDevoluciones(){

        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);

        progressDoalog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it with back or an outside tap while the
        // upload runs.
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronizando devoluciones...");
        progressDoalog.show();

        try {
            ServicioSincronizaDevoluciones servicioSincronizaDevoluciones = new ServicioSincronizaDevoluciones(activityGlobal, null );
            // There are two error paths. The ANError overload shows the network library's error
            // detail, while the String overload shows the NoAutenticado message and ignores the
            // text it receives.
            servicioSincronizaDevoluciones.setOnError(new Servicio.ResponseOnError() {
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
                public void onError(String anError) {
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            // The response type is ServicioSincronizaVentas.Response; onTransaction and onComplete
            // each update local records through a new DocumentosDao.
            servicioSincronizaDevoluciones.setResponse(new ServicioSincronizaVentas.Response() {
                @Override
                public void onTransaction(String transaction)
                {
                    try{
                        DocumentosDao documentosDao = new DocumentosDao();
                        // Marks the not-yet-synced returns with the transaction result "OK". A
                        // failure here is reported through Excepcion and leaves the progress
                        // dialog open.
                        documentosDao.updateTransactionDevolucionesNotSinc("OK");
                    }
                    catch (Exception e){
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String message)
                {
                    try{
                        DocumentosDao documentosDao = new DocumentosDao();
                        // Records are flagged as synced before the progress dialog is dismissed. A
                        // database error therefore lands in the catch, which still dismisses the
                        // progress dialog before reporting.
                        documentosDao.updateDevolucionesToSinc("OK");

                        progressDoalog.dismiss();
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setMensaje(getString(R.string.DevolucionesSincronizadas));
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setOnCancelarDissmis(true);

                        dialogo.show();

                    }catch (Exception e){
                        progressDoalog.dismiss();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }

                }
            });

            // The request is sent last, after both callback sets are registered.
            servicioSincronizaDevoluciones.postObject();


        }
        catch (Exception e){
            // If building or sending the request throws, the progress dialog is closed here before
            // the error is reported.
            progressDoalog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }



}
