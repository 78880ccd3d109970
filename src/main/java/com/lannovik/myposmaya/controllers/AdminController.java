/*
 * Presents an administrator menu of four entries in a RecyclerView and routes each tap to an
 * action: download cash-register folio records into the local table, open the correlatives list
 * screen, post clients to the server, or copy the database file to external storage. Three of the
 * actions sit behind two dialogs in sequence. A yes/no confirmation's accept runnable opens an
 * authorization dialog, and that dialog's accept runnable starts the work. Network actions report
 * through callbacks that dismiss any progress dialog and reuse the inherited dialogo field for the
 * result or error text. The inherited onCreate must run before init, so that activityGlobal is set
 * when the adapter and dialogs are built.
 */
package com.lannovik.myposmaya.controllers;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadFoliosCajas;
import com.lannovik.myposmaya.Servicios.ServicioEnviaInventarioRuta;
import com.lannovik.myposmaya.Servicios.ServicioLoadClientes;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.CargaInventarioTempDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.DocumentosDetalleDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.CargaInventarioTempBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacionSUPERSU;
import com.lannovik.myposmaya.rvadaptadores.MenuAdminAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMA;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds its screen through init from onCreate; of the base class hooks, only init and
 * initListviews do work here, and the rest are left empty.
 */
public class AdminController extends CustomController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate assigns activityGlobal and the shared dialogo, and init below uses both,
        // so this call has to come first.
        super.onCreate(savedInstanceState);
        // init sets the layout and builds the menu list before any permission prompt is answered,
        // so the menu is usable even while a prompt is pending.
        init();
        //Validaciones de permisos de escritura
        int permissionCheck = ContextCompat.checkSelfPermission(activityGlobal, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Write access is requested only when it is not yet granted; the answer arrives
        // asynchronously in onRequestPermissionsResult, and the menu does not wait for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
        //Validaciones de permisos de Lectura
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Read access is checked and requested in a separate call, so the user may see a
            // second prompt right after the first.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }

    }

    //Method para el requerimiento de permisos
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the case matching MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE is handled, and
        // both the granted and denied branches return without changing any state.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return;
            }
        }
    }

    /**
     * Request codes handed to requestPermissions; Android passes the code back to
     * onRequestPermissionsResult to identify which request is being answered.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    // variables Globales
    private RecyclerView.Adapter mAdapter;


    @Override
    protected void init() {
        // The layout must be set before initListviews runs, because it looks up
        // recyclerView_menu_admin with findViewById and would get null otherwise.
        setContentView(R.layout.activity_admin);
        initListviews();

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

        // The order of insertion fixes adapter positions 0 to 3, which the switch in onItemClick
        // maps to actions; reordering items here requires reordering the cases.
        List<ItemsMA> listaItems = new ArrayList<>();
        ItemsMA item = new ItemsMA(R.drawable.ic_conteo_fisico, "Sincronizar", "Correlativos",
                "Descarga folios de caja, pedidos,ventas,visitas");
        listaItems.add(item);
        ItemsMA item1 = new ItemsMA(R.drawable.ic_documentos_cobranza, "Correlativos", "Correlativos",
                "Actualización de correlativos");
        listaItems.add(item1);

        ItemsMA item2 = new ItemsMA(R.drawable.ic_apps, "Clientes", "Actualizar clientes",
                "Envia los clientes al servidor");
        listaItems.add(item2);

        ItemsMA item3 = new ItemsMA(R.drawable.ic_sd_storage, "Database", "Respaldo",
                "Crear respaldo de la base de datos");
        listaItems.add(item3);

        RecyclerView recyclerMenuU = findViewById(R.id.recyclerView_menu_admin);
        // The list is built once and never changes size, which is what setHasFixedSize promises
        // the RecyclerView.
        recyclerMenuU.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activityGlobal);
        recyclerMenuU.setLayoutManager(layoutManager);
        // The click listener receives the row position, not the ItemsMA object, so actions are
        // chosen by index alone.
        mAdapter = new MenuAdminAdapter(listaItems, new MenuAdminAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position 0 syncs cash folios, 1 opens the correlatives list, 2 posts clients and
                // 3 backs up the database; any other index does nothing.
                switch (position) {
                    case 0: {
                        // A fresh confirmation dialog is built on each tap instead of reusing the
                        // inherited dialogo, so its accept runnable is bound only to this action.
                        Dialogo dialogoPermiso = new Dialogo(activityGlobal);
                        dialogoPermiso.setAceptar(true);
                        dialogoPermiso.setMensaje("Requiere permisos de administrador desea continuar....");
                        dialogoPermiso.setCancelar(true);
                        dialogoPermiso.setOnCancelarDissmis(true);
                        dialogoPermiso.setOnAceptarDissmis(true);

                        // Runs only when the user accepts the confirmation, and then opens the
                        // authorization dialog; the download starts only after a second accept
                        // there.
                        Runnable run2 = new Runnable() {
                            @Override
                            public void run() {
                                Runnable runnable0 = new Runnable() {
                                    @Override
                                    public void run() {
                                        donwloadFoliosCajas();
                                    }
                                };
                                // This action uses the SUPERSU authorization dialog at NIVEL_3,
                                // while the clients and backup actions use
                                // DialogoPreviaAurotizacion at NIVEL_1.
                                DialogoPreviaAurotizacionSUPERSU dialogoAut = new DialogoPreviaAurotizacionSUPERSU(activityGlobal, DialogoPreviaAurotizacionSUPERSU.Tipo.NIVEL_3);
                                dialogoAut.setRunnableAceptar(runnable0);
                                dialogoAut.show();
                                // Sets the window's soft input mode to visible after the
                                // authorization dialog has been shown.
                                showKeyboard();
                            }
                        };


                        dialogoPermiso.setRunnableAceptar(run2);
                        dialogoPermiso.show();

                        break;
                    }
                    case 1:
                        // No confirmation or authorization here; the correlatives screen opens
                        // directly through the Actividades helper.
                        Actividades.getSingleton(activityGlobal, ListaCorrelativosController.class).muestraActividad();
                        break;
                    case 2: {
                        Dialogo dialogoPermiso = new Dialogo(activityGlobal);
                        dialogoPermiso.setAceptar(true);
                        dialogoPermiso.setMensaje("Requiere permisos de administrador desea continuar....");
                        dialogoPermiso.setCancelar(true);
                        dialogoPermiso.setOnCancelarDissmis(true);
                        dialogoPermiso.setOnAceptarDissmis(true);
                        // Same two-step chain as position 0, but the final runnable posts clients
                        // instead of downloading folios.
                        Runnable run3 = new Runnable() {
                            @Override
                            public void run() {
                                Runnable runnable0 = new Runnable() {
                                    @Override
                                    public void run() {
                                        LoadClientes();
                                    }
                                };
                                DialogoPreviaAurotizacion dialogoAut = new DialogoPreviaAurotizacion(activityGlobal, DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                                dialogoAut.setRunnableAceptar(runnable0);
                                dialogoAut.show();
                                showKeyboard();
                            }
                        };
                        dialogoPermiso.setRunnableAceptar(run3);
                        dialogoPermiso.show();

                        break;
                    }
                    case 3: {
                        Dialogo dialogoPermiso = new Dialogo(activityGlobal);
                        dialogoPermiso.setAceptar(true);
                        dialogoPermiso.setMensaje("Requiere permisos de administrador desea continuar....");
                        dialogoPermiso.setCancelar(true);
                        dialogoPermiso.setOnCancelarDissmis(true);
                        dialogoPermiso.setOnAceptarDissmis(true);
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                Runnable runnable0 = new Runnable() {
                                    @Override
                                    public void run() {
                                        // An empty suffix with fecha=true makes the backup name
                                        // just "cafemayav2_db", so each run overwrites the
                                        // previous copy in the external storage root.
                                        exportDB(activityGlobal, "com.lannovik.myposmaya", "cafemayav2_db", "", true);
                                    }
                                };
                                DialogoPreviaAurotizacion dialogoAut = new DialogoPreviaAurotizacion(activityGlobal, DialogoPreviaAurotizacion.Tipo.NIVEL_1);
                                dialogoAut.setRunnableAceptar(runnable0);
                                dialogoAut.show();
                                showKeyboard();
                            }
                        };
                        dialogoPermiso.setRunnableAceptar(run);
                        dialogoPermiso.show();
                        break;
                    }
                }
            }
        });
        // The adapter is attached last, after the layout manager, so the first layout pass already
        // has both.
        recyclerMenuU.setAdapter(mAdapter);
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initParametros() {

    }

    /**
     * Copies an app database file to the root of external storage with a FileChannel transfer,
     * then shows a toast with the result. It runs synchronously on the caller's thread, with an
     * indeterminate progress dialog shown during the copy. jsson is appended to both the source
     * and backup names, and fecha decides whether a timestamp is added.
     */
    public static void exportDB(Context activityGlobal, String paquete, String db, String jsson, boolean fecha) {
        final ProgressDialog progress;
        progress = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progress.setIndeterminate(true);
        progress.setMessage("Espere un momento generando base de datos...");
        progress.show();
        // Tomar la fecha del sistema
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        Date date = new Date();
        // Both prints write the same current time to standard output; only calendar feeds the file
        // name.
        System.out.println(format.format(date));
        Calendar calendar = Calendar.getInstance();
        System.out.println(format.format(calendar.getTime()));
        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        String currentDBPath = "/data/" + paquete + "/databases/" + db + jsson;
        String backupDBPath = db + jsson;
        // With fecha false, db "ventas" and jsson ".json" give "ventas_" plus the formatted
        // timestamp plus ".json"; with fecha true the name stays "ventas.json".
        if (!fecha) {
            backupDBPath = db + "_" + format.format(calendar.getTime()) + jsson;
        }
        // The source is resolved by Context.getDatabasePath, the app's own database directory,
        // using the same name plus suffix as the backup.
        File currentDB = activityGlobal.getDatabasePath(db + jsson);
        File backupDB = new File(sd, backupDBPath);
        try {
            // A missing database file makes FileInputStream throw FileNotFoundException, an
            // IOException, which leads to the error toast below.
            source = new FileInputStream(currentDB).getChannel();
            // Creates or truncates the backup file; if it cannot be opened for writing, the
            // exception skips to the catch branch.
            destination = new FileOutputStream(backupDB).getChannel();
            // transferFrom copies up to source.size() bytes into the destination starting at its
            // position 0.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
            Toast.makeText(activityGlobal,
                    "El respaldo de la base de datos de exportado exitosamente \n" + db + " Exportada! \n" + backupDB.getAbsolutePath(),
                    Toast.LENGTH_LONG).show();
            // The progress dialog is dismissed after the success toast, and also in the catch
            // branch, so it closes on both outcomes of the copy.
            progress.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            progress.dismiss();
            Toast.makeText(activityGlobal,
                    "Error al exportar la base de datos \n" + db,
                    Toast.LENGTH_LONG).show();
        } finally {
            // The finally block closes the channels when an exception interrupted the copy;
            // closing a channel that is already closed has no effect.
            try {
                if (source != null) source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (destination != null) destination.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Fetches all cash-register records through ServicioDownloadFoliosCajas and replaces the local
     * CajasDao table with them. A non-cancelable progress dialog stays up until either the
     * completion or an error callback dismisses it.
     */
    private void donwloadFoliosCajas() {
        try {
            final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
            progressDoalog.setIndeterminate(true);
            progressDoalog.setCancelable(false);
            progressDoalog.setMessage("Espere un momento sincronizado correlativos...");
            progressDoalog.show();

            ServicioDownloadFoliosCajas servicio = new ServicioDownloadFoliosCajas(activityGlobal);
            servicio.setResponse(new ServicioDownloadFoliosCajas.Response() {
                @Override
                public void onComplete(List<CajasBean> resultado) {

                    // clear and insertAll run between beginExternalTransaction and
                    // commitExternalTransaction; the table is replaced, not merged, so local rows
                    // absent from resultado are removed.
                    Dao.beginExternalTransaction();

                    CajasDao cdao = new CajasDao();
                    cdao.clear();
                    cdao.insertAll(resultado);

                    Dao.commitExternalTransaction();

                    // Dismissed only after the commit, so the user cannot act while the table is
                    // being rewritten.
                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje("Sincronización exitosa");
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            // Both overloads are needed: one receives the networking library's ANError and the
            // other a plain message string, and each shows that text in the shared dialogo.
            servicio.setOnError(new Servicio.ResponseOnError() {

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
                    dialogo.setMensaje(error);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });


            // Starts the request; results arrive later through the Response and ResponseOnError
            // callbacks, which must be registered before this call.
            servicio.GetAllArray();


        } catch (Exception e) {
            // Exceptions thrown while building or starting the request go to the Excepcion handler
            // with this activity as context.
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }


    /**
     * For each processed temporary inventory load, subtracts the quantity sold of that product
     * from the loaded quantity and stores the difference as the route inventory for the current
     * user's route. It then shows a custom toast and posts the route inventory through
     * SincronizaInventario.
     */
    private void AjusteInventario() {
        try {
            List<CargaInventarioTempBean> listInv = new ArrayList<CargaInventarioTempBean>();
            CargaInventarioTempDao citDao = new CargaInventarioTempDao();
            listInv = citDao.getInventarioCargasProcesadas();

            // An empty list returns early, with no toast and no sync.
            if (listInv.size() == 0)
                return;


            UsuariosBean uBean = AppBundle.getUserBean();

            for (CargaInventarioTempBean aux : listInv) {
                DocumentosDetalleBean dbTemp = new DocumentosDetalleBean();
                DocumentosDetalleDao dDAO = new DocumentosDetalleDao();
                // Sales are looked up by the user-facing product code PRODUCTO_USUARIO of the load
                // row.
                dbTemp = dDAO.getProductosVendidos(aux.getPRODUCTO_USUARIO());

                // Products with no sales record are skipped and keep their previous route
                // quantity; for example, loaded 50 and sold 12 stores 38.
                if (dbTemp != null) {
                    //--CALCULA EL INVENTARIO FINAL
                    Double valorNuevo = aux.getCANTIDAD() - dbTemp.getCANTIDAD();

                    ProductosDao proDAO = new ProductosDao();
                    InventarioRutaDao inv = new InventarioRutaDao();
                    ProductosBean pbean = proDAO.getProductoByProductoUsuario(dbTemp.getPRODUCTO_USUARIO());
                    // Maps the user product code to the internal PRODUCTO id, then finds the route
                    // entry by the user's RUTA and that id.
                    InventarioRutaBean beanInv = new InventarioRutaDao().getProductoPorRuta(uBean.getRUTA(), pbean.getPRODUCTO());

                    // Only existing route entries are updated; no new entry is created for a
                    // product missing from the route.
                    if (beanInv != null) {
                        beanInv.setCANTIDAD(valorNuevo);
                        inv.save(beanInv);
                    }
                }
            }

            // The toast uses the custom toast_layout_cbrooks layout with an icon and a text view,
            // built by inflating the layout.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_apps);
            TextView text = (TextView) layout.findViewById(R.id.text);


            text.setText("Ajuste de inventario finalizado");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

            // Runs only after the loop has finished, so the posted inventory includes every
            // adjustment made above.
            SincronizaInventario();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

        }
    }


    /**
     * Posts the route inventory through ServicioEnviaInventarioRuta when a network connection is
     * available; otherwise it shows a custom no-internet toast and returns before creating the
     * service.
     */
    private void SincronizaInventario() {
        try {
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
                return;
            }
            ServicioEnviaInventarioRuta servicio = new ServicioEnviaInventarioRuta(activityGlobal);
            servicio.setOnSuccess(new Servicio.ResponseOnSuccess() {
                @Override
                public void onSuccess(JSONArray response) throws JSONException {

                }


                @Override
                public void onSuccessObject(JSONObject response) throws Exception {

                }
            });
            // The request is sent after the success listener is registered.
            servicio.postObject();


        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Posts clients through ServicioLoadClientes and reports failures in the shared dialogo. The
     * flag reset SetNuevosFalseEstadoClientes runs only in the completion callback, so an error
     * leaves the client flags as they were.
     */
    private void LoadClientes() {
        try {
            ServicioLoadClientes servicio = new ServicioLoadClientes(activityGlobal, true);
            servicio.setResponse(new ServicioLoadClientes.Response() {
                @Override
                public void onComplete(String resultado) {

                    ClientesDao cdao = new ClientesDao();
                    cdao.SetNuevosFalseEstadoClientes();
                    Toast.makeText(activityGlobal, "Clientes Sincronizados", Toast.LENGTH_LONG).show();
                }

            });
            servicio.setOnError(new Servicio.ResponseOnError() {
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

            ClientesDao cdao = new ClientesDao();
            // Sends the request; the completion callback then runs the ClientesDao update and a
            // toast.
            servicio.postObject();


        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
}
