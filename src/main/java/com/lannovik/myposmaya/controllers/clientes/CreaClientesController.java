package com.lannovik.myposmaya.controllers.clientes;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ClientesRutaDao;
import com.lannovik.myposmaya.db.daos.RutasDao;
import com.lannovik.myposmaya.db.daos.SecuenciasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.db.models.RutasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a new client of the seller's route. The client is stored locally marked as new
 * (NUEVO 1), and MenuPrincipalController uploads it through ServicioLoadClientes when it is
 * shown again. Its codes come from the route's CLIENTE_ERP and CLIENTE_INTERNO folios, which
 * advance after use.
 */
public class CreaClientesController extends CustomController {

    private TextInputEditText ti_nombre_comercial_cliente, ti_nombre_cliente, ti_identificacion_cliente,
            ti_telefono_cliente, ti_direccion_cliente;
    private TextView button_guardar_cliente;
    private Spinner spinnerRutas;
    /**
     * Visit days of the seller's route (rutas whose RUTA_PADRE is the user's route), in spinner
     * order.
     */
    private List<RutasBean> listaRutas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_crea_clientes);
        setTitle(R.string.menu_registro_clientes);
        initEdittext();
        initSpinners();
        initButtons();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initEdittext() {
        ti_nombre_comercial_cliente = (TextInputEditText) findViewById(R.id.ti_nombre_comercial_cliente);
        ti_nombre_cliente = (TextInputEditText) findViewById(R.id.ti_nombre_cliente);
        ti_identificacion_cliente = (TextInputEditText) findViewById(R.id.ti_identificacion_cliente);
        ti_telefono_cliente = (TextInputEditText) findViewById(R.id.ti_telefono_cliente);
        ti_direccion_cliente = (TextInputEditText) findViewById(R.id.ti_direccion_cliente);
    }

    /**
     * The spinner shows the NOMBRE of each visit day; the selected position picks the RUTA that
     * the client-route row stores, which is the value the route client list filters on.
     */
    @Override
    protected void initSpinners() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            listaRutas = new RutasDao().getDiaRuta(usuariosBean.getRUTA());
            List<String> nombres = new ArrayList<>();
            for (RutasBean ruta : listaRutas) {
                nombres.add(ruta.getNOMBRE());
            }
            spinnerRutas = (Spinner) findViewById(R.id.spinner_ruta_nuevo_cliente);
            spinnerRutas.setAdapter(new ArrayAdapter<>(activityGlobal, R.layout.item_spinner_ruta, R.id.textview_spinner_rutas, nombres));
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    protected void initButtons() {
        button_guardar_cliente = (TextView) findViewById(R.id.button_guardar_cliente);
        button_guardar_cliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nombreComercial = ti_nombre_comercial_cliente.getText().toString().trim();
                String nombre = ti_nombre_cliente.getText().toString().trim();
                // Both names are required: the client lists search on them. Only the first
                // missing value gets a message.
                if (nombreComercial.isEmpty()) {
                    muestraMensaje("Debe de indicar el nombre comercial");
                } else if (nombre.isEmpty()) {
                    muestraMensaje("Debe de indicar el nombre del encargado");
                } else if (spinnerRutas.getSelectedItemPosition() < 0) {
                    muestraMensaje("La ruta no tiene días de visita, intente sincronizar nuevamente");
                } else {
                    Dialogo dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje("¿Desea guardar el cliente\n" + nombreComercial + "?");
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setRunnableAceptar(new Runnable() {
                        @Override
                        public void run() {
                            GuardaCliente();
                        }
                    });
                    dialogo.show();
                }
            }
        });
    }

    /**
     * Takes both codes from the route's folios, saves the client and its route row and advances
     * both folios. CLIENTE_ERP is the folio prefix followed by its correlative (prefix "CL101-"
     * and correlative 7 give "CL101-7"); CLIENTE is the internal correlative, the key that links
     * the client with its route rows. Without folios, or with a folio past its NUMERO_FIN,
     * nothing is saved.
     */
    private void GuardaCliente() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            int ruta = usuariosBean.getRUTA();
            CajasDao cajasDao = new CajasDao();
            CajasBean folioCliente = cajasDao.getFolioCliente(ruta);
            CajasBean clienteInterno = cajasDao.getClienteInterno(ruta);
            if (folioCliente == null || clienteInterno == null
                    || folioCliente.getCORRELATIVO() > folioCliente.getNUMERO_FIN()
                    || clienteInterno.getCORRELATIVO() > clienteInterno.getNUMERO_FIN()) {
                muestraMensaje("No existen correlativos disponibles para crear clientes\nContacte a su administrador");
                return;
            }
            String clienteErp = folioCliente.getPREFIJO() + folioCliente.getCORRELATIVO();
            int cliente = clienteInterno.getCORRELATIVO();
            RutasBean rutaVisita = listaRutas.get(spinnerRutas.getSelectedItemPosition());

            // ACTIVO "SI" puts the client in the route client list, NUEVO 1 in the upload of new
            // clients and LOCAL 1 in the admin's upload of all local clients. Balance, credit
            // limit and credit days start at zero, as the lists show them.
            ClientesBean clientesBean = new ClientesBean();
            clientesBean.setCLIENTE(cliente);
            clientesBean.setCLIENTE_ERP(clienteErp);
            clientesBean.setCLIENTE_USUARIO(clienteErp);
            clientesBean.setNOMBRE_COMERCIAL(ti_nombre_comercial_cliente.getText().toString().trim());
            clientesBean.setNOMBRE(ti_nombre_cliente.getText().toString().trim());
            clientesBean.setIDENTIFICACION_TRIBUTARIA(ti_identificacion_cliente.getText().toString().trim());
            clientesBean.setTELEFONO(ti_telefono_cliente.getText().toString().trim());
            clientesBean.setDIRECCION(ti_direccion_cliente.getText().toString().trim());
            clientesBean.setSALDO(0);
            clientesBean.setLIMITE_CREDITO(0);
            clientesBean.setDIAS_CREDITO(0);
            clientesBean.setACTIVO("SI");
            clientesBean.setVISITADO("NO");
            clientesBean.setNUEVO(1);
            clientesBean.setLOCAL(1);
            clientesBean.setVENDEDOR_ASIGNADO(String.valueOf(ruta));
            clientesBean.setCREADO_POR(String.valueOf(ruta));
            clientesBean.setMODIFICADO_POR(String.valueOf(ruta));

            // CREADO_POR holds the seller's route: the route spinner of the client list only
            // offers the routes whose rows were created by the user's route.
            ClientesRutaBean clientesRutaBean = new ClientesRutaBean();
            clientesRutaBean.setCLIENTE(String.valueOf(cliente));
            clientesRutaBean.setRUTA(String.valueOf(rutaVisita.getRUTA()));
            clientesRutaBean.setSECUENCIA(new SecuenciasDao().getUltimoClienteSecuencia(ruta));
            clientesRutaBean.setCREADO_POR(String.valueOf(ruta));

            new ClientesDao().insert(clientesBean);
            new ClientesRutaDao().insert(clientesRutaBean);
            folioCliente.setCORRELATIVO(folioCliente.getCORRELATIVO() + 1);
            cajasDao.save(folioCliente);
            clienteInterno.setCORRELATIVO(cliente + 1);
            cajasDao.save(clienteInterno);

            // Accepting closes the form; the main menu uploads the client when it resumes.
            Dialogo dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("Cliente creado\n" + clienteErp);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            dialogo.show();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private void muestraMensaje(String mensaje) {
        Dialogo dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
        dialogo.setMensaje(mensaje);
        dialogo.show();
    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }
}
