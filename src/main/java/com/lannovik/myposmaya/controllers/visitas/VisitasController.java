package com.lannovik.myposmaya.controllers.visitas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVisitas;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ListasDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ListasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.db.models.VisitasBean;
import com.lannovik.myposmaya.db.models.VisitasDetalleBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.rvadaptadores.RVVisitasAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Records a visit without a sale for the client chosen in ListaClientesPorRutaController, which
 * passes its code (PARAM_1), commercial name (PARAM_2) and formatted balance (PARAM_3). The user
 * taps one of the reasons downloaded with the lists of the general sync; the visit is saved with
 * the route's VISITA folio, the client is marked visited, the pending visits are sent, and the
 * flow closes back to the visits menu.
 */
public class VisitasController extends CustomController {

    private String clienteGlobal;
    private String nombreGlobal;
    private String saldoClienteGlobal;
    /**
     * Every row of the lists table is offered as a reason; nothing else in the app reads that
     * table.
     */
    private List<ListasBean> listaMotivos = new ArrayList<>();
    /**
     * Taken when the screen opens and saved as the visit's FECHA_INICIO; FECHA_FIN is the moment
     * the reason is confirmed.
     */
    private String fechaInicio;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_visitas);
        initVariablesGlobales();
        initParametros();
        initTextviews();
        initListviews();
    }

    @Override
    protected void initVariablesGlobales() {
        fechaInicio = formatter.format(new Date());
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
        nombreGlobal = intent.getStringExtra(Actividades.PARAM_2);
        saldoClienteGlobal = intent.getStringExtra(Actividades.PARAM_3);
    }

    @Override
    protected void initTextviews() {
        ((TextView) findViewById(R.id.textView_cliente_visita_view)).setText(clienteGlobal);
        ((TextView) findViewById(R.id.textView_cliente_nombre_visita_view)).setText(nombreGlobal);
        ((TextView) findViewById(R.id.textView_saldo_visita_view)).setText(saldoClienteGlobal);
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
    protected void initTablelayouts() {

    }

    @Override
    protected void initListviews() {
        // Rows keep the order of the download (the server sends them by ORDEN).
        listaMotivos = (List<ListasBean>) (List) new ListasDao().list();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_motivos_visita);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityGlobal));
        recyclerView.setAdapter(new RVVisitasAdapter(listaMotivos, new RVVisitasAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final ListasBean motivo = listaMotivos.get(position);

                dialogo = new Dialogo(activityGlobal);
                dialogo.setMensaje("Desea registrar la visita del cliente\n" + clienteGlobal + "\n" + nombreGlobal
                        + "\nMotivo: " + motivo.getDESCRIPCION());
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                // Cancelling only closes the dialog, so another reason can be chosen.
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        if (GuardaVisita(motivo))
                            SincronizaVisitas();
                    }
                });
                dialogo.show();
            }
        }));
    }

    /**
     * Saves the visit and its single line (the reason: DESCRIPCION as SUB_TIPO_OPERACION, which the
     * visits list shows, and VALOR as OPERACION) with the next local VISITA number and the route's
     * VISITA correlative, then advances that correlative and marks the client visited. LATITUD and
     * LONGITUD stay 0. Returns false, after telling the user, when the client or the folio is
     * missing or saving fails.
     */
    private boolean GuardaVisita(ListasBean motivo) {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
            if (clientesBean == null) {
                Dialogo dialog = new Dialogo(activityGlobal);
                dialog.setAceptar(true);
                dialog.setOnAceptarDissmis(true);
                dialog.setMensaje(activityGlobal.getString(R.string.ClienteNoEncontrado));
                dialog.show();
                return false;
            }

            CajasDao cajasDao = new CajasDao();
            CajasBean cajasBean = cajasDao.getFolioVisitas(usuariosBean.getRUTA());
            int correlativo = cajasBean.getCORRELATIVO();
            String fechaFin = formatter.format(new Date());

            VisitasDao visitasDao = new VisitasDao();
            VisitasBean visita = new VisitasBean();
            visita.setVISITA(visitasDao.getUltimoFolio());
            // The visits list looks the client up by this internal number, not by CLIENTE_ERP.
            visita.setCLIENTE(clientesBean.getCLIENTE());
            visita.setFECHA_INICIO(fechaInicio);
            visita.setFECHA_FIN(fechaFin);
            visita.setCREADO_POR(usuariosBean.getUSUARIO());
            visita.setCREADO_EL(fechaFin);
            visita.setRUTA(usuariosBean.getRUTA());
            visita.setCORRELATIVO(correlativo);
            // Only confirmed ("CO") visits are counted and sent.
            visita.setESTADO("CO");

            VisitasDetalleBean detalle = new VisitasDetalleBean();
            detalle.setVISITA(visita.getVISITA());
            detalle.setLINEA(1);
            detalle.setSUB_TIPO_OPERACION(motivo.getDESCRIPCION());
            detalle.setOPERACION(motivo.getVALOR());
            detalle.setCORRELATIVO(correlativo);
            detalle.setCREADO_POR(usuariosBean.getUSUARIO());
            detalle.setCREADO_EL(fechaFin);

            List<VisitasDetalleBean> partidas = new ArrayList<>();
            partidas.add(detalle);
            visitasDao.CreaVisita(visita, partidas);

            // Advances the route's VISITA correlative by one, for example 1 to 2.
            cajasBean.setCORRELATIVO(correlativo + 1);
            cajasDao.save(cajasBean);

            clientesBean.setVISITADO("SI");
            clientesDao.save(clientesBean);
            return true;
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            return false;
        }
    }

    /**
     * Sends every confirmed visit not yet synchronized, this one included, and closes the flow
     * once the server answers. A failed send only leaves the visits pending for the visits menu's
     * Sincronización. Without a connection the flow closes at once.
     */
    private void SincronizaVisitas() {
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            Toast.makeText(activityGlobal, "Sin conexión a internet\nNo es posible sincronizar las visitas", Toast.LENGTH_SHORT).show();
            CierraVisita();
            return;
        }

        // Not cancelable, so no other reason can be chosen while the visit is being sent.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage("Sincronizando VISITAS...");
        progressDoalog.show();

        try {
            ServicioSincronizaVisitas servicio = new ServicioSincronizaVisitas(activityGlobal, null);
            servicio.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    progressDoalog.dismiss();
                    Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                    CierraVisita();
                }

                @Override
                public void onError(String mensajeServicio) {
                    progressDoalog.dismiss();
                    Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                    CierraVisita();
                }
            });
            servicio.setResponse(new ServicioSincronizaVisitas.Response() {
                @Override
                public void onTransaction(String mensaje) {
                    try {
                        new VisitasDao().updateTransactionVentasNotSinc("OK");
                    } catch (Exception ex) {
                        Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String mensaje) {
                    try {
                        new VisitasDao().updateVisitasToSinc("OK");
                        Toast.makeText(activityGlobal, activityGlobal.getString(R.string.VisitasSincronizadas), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                    }
                    progressDoalog.dismiss();
                    CierraVisita();
                }
            });
            servicio.postObject();
        } catch (Exception ex) {
            progressDoalog.dismiss();
            Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
            CierraVisita();
        }
    }

    /**
     * Closes this screen and the client list, which put itself on the stack before opening it,
     * back to the visits menu.
     */
    private void CierraVisita() {
        finish();
        finishActivitiesFromStack();
    }
}
