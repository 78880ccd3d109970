package com.lannovik.myposmaya.controllers.devoluciones;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaDevolucionesById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.POSUtils;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.controllers.ventas.VentasPOS;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.TicketDevoluciones;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.Utilerias;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Return of products against one of the client's invoices. The client comes from the client list
 * in PARAM_1 (code), PARAM_2 (name) and PARAM_3 (balance). The invoice is picked in
 * HistorialClienteVentasController and each line in ListaProductosController, both opened for a
 * result. Guardar stores a DEVOLUCION with its lines, takes the quantities out of the route stock,
 * sends it and prints its ticket.
 */
public class DevolucionesController extends CustomController {

    /**
     * Client whose invoices HistorialClienteVentasController lists. It is set from PARAM_1 before
     * that screen can be opened.
     */
    public static String clienteGlobal;

    private String nombreGlobal;
    private String facturaGlobal;
    private final List<DocumentosDetalleBean> partidas = new ArrayList<>();
    private final List<String> filasPartidas = new ArrayList<>();
    private ArrayAdapter<String> adapterPartidas;
    private TextView textViewFactura;
    private TextView textViewTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_devoluciones);
        initParametros();
        initTextviews();
        initListviews();
        initButtons();
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
        nombreGlobal = intent.getStringExtra(Actividades.PARAM_2);
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {
        TextView textViewCliente = (TextView) findViewById(R.id.textView_cliente_devolucion_view);
        textViewCliente.setText(clienteGlobal + " " + nombreGlobal);
        textViewFactura = (TextView) findViewById(R.id.textView_factura_devolucion_view);
        textViewTotal = (TextView) findViewById(R.id.textView_total_devolucion_view);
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
        ListView listViewPartidas = (ListView) findViewById(R.id.listview_partidas_devolucion);
        adapterPartidas = new ArrayAdapter<>(activityGlobal, android.R.layout.simple_list_item_1, filasPartidas);
        listViewPartidas.setAdapter(adapterPartidas);
    }

    @Override
    protected void initButtons() {
        Button buttonFactura = (Button) findViewById(R.id.button_factura_devolucion);
        buttonFactura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Actividades.getSingleton(activityGlobal, HistorialClienteVentasController.class).muestraActividadForResult(1);
            }
        });

        Button buttonProducto = (Button) findViewById(R.id.button_producto_devolucion);
        buttonProducto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product list prices its rows by the client held in VentasPOS.clienteVenta.
                VentasPOS.clienteVenta = clienteGlobal;
                Actividades.getSingleton(activityGlobal, ListaProductosController.class).muestraActividadForResult(2);
            }
        });

        Button buttonGuardar = (Button) findViewById(R.id.button_guardar_devolucion);
        buttonGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice is checked before the lines, so only one message shows per tap.
                if (facturaGlobal == null) {
                    muestraMensaje("Seleccione la factura a la que se aplica la devolución");
                } else if (partidas.isEmpty()) {
                    muestraMensaje("No existen productos en la devolución");
                } else {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelar(true);
                    dialogo.setOnCancelarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Seguro desea guardar la devolución de la factura " + facturaGlobal);
                    dialogo.setRunnableAceptar(new Runnable() {
                        @Override
                        public void run() {
                            GuardaDevolucion();
                        }
                    });
                    dialogo.show();
                }
            }
        });
    }

    /**
     * HistorialClienteVentasController tags its result "LISTADOCUMENTOS" in PARAM_1 and gives the
     * invoice in PARAM_2 and its balance in PARAM_3. ListaProductosController gives the product
     * code in PARAM_1, the typed quantity in PARAM_2, the route stock in PARAM_3 and the price in
     * PARAM_4.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if ("LISTADOCUMENTOS".equals(data.getStringExtra(Actividades.PARAM_1))) {
            facturaGlobal = data.getStringExtra(Actividades.PARAM_2);
            textViewFactura.setText("Factura: " + facturaGlobal + "  Saldo: " + data.getStringExtra(Actividades.PARAM_3));
        } else {
            try {
                agregaPartida(data.getStringExtra(Actividades.PARAM_1),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_2)),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_3)),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_4)));
            } catch (NumberFormatException e) {
                muestraMensaje("Cantidad o precio no válido");
            }
        }
    }

    /**
     * Adds one line. Saving takes the quantity out of the route stock, so it may not exceed the
     * stock the list showed, and a product goes only once in a return.
     */
    private void agregaPartida(String codigo, double cantidad, double existencia, double precio) {
        for (DocumentosDetalleBean partida : partidas) {
            if (partida.getProducto().getPRODUCTO_ERP().equals(codigo)) {
                muestraMensaje("El producto ya existe en la devolución");
                return;
            }
        }
        if (cantidad <= 0 || cantidad > existencia) {
            muestraMensaje("La cantidad debe ser mayor a cero y no mayor a la existencia");
            return;
        }

        ProductosBean producto = new ProductosDao().getProductoByCodigo(codigo);
        ClientesBean cliente = new ClientesDao().getByCliente(clienteGlobal);
        double subtotal = POSUtils.redondea(cantidad * precio);
        double impuesto = POSUtils.getImpuesto(producto, cliente, subtotal);

        DocumentosDetalleBean partida = new DocumentosDetalleBean();
        partida.setLINEA(partidas.size() + 1);
        partida.setProducto(producto);
        partida.setPRODUCTO_USUARIO(producto.getPRODUCTO_USUARIO());
        partida.setDESCRIPCION(producto.getDESCRIPCION_CORTA());
        partida.setCANTIDAD(cantidad);
        partida.setPRECIO(precio);
        partida.setSUBTOTAL_LINEA(subtotal);
        partida.setIMPUESTO1(impuesto);
        partida.setTOTAL_LINEA(subtotal + impuesto);
        partidas.add(partida);

        filasPartidas.add(producto.getPRODUCTO_ERP() + " " + producto.getDESCRIPCION_CORTA() + "\n"
                + cantidad + " X " + precio + " = " + Utilerias.formatMoney(subtotal));
        adapterPartidas.notifyDataSetChanged();

        double total = 0.0;
        for (DocumentosDetalleBean p : partidas) {
            total += p.getTOTAL_LINEA();
        }
        textViewTotal.setText(Utilerias.formatMoney2(total));
    }

    /**
     * Stores the return with the next folio of the route's DEVOLUCION cash box, sends and prints
     * it, and closes the flow back to the returns menu once the user accepts. The number stored in
     * NO_DOCUMENTO is the bare correlative, because the ticket prints the cash box prefix in front
     * of it.
     * REFERENCIA3 and IMPUESTO4 stay 0: the client's balance is not changed here, so cancelling
     * the return has no balance to take back; the server applies the return to the invoice.
     */
    private void GuardaDevolucion() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
            CajasDao cajasDao = new CajasDao();
            CajasBean caja = cajasDao.getFolioDevolucion(usuariosBean.getRUTA());
            DocumentosDao documentosDao = new DocumentosDao();

            double subtotal = 0.0, gravado = 0.0, impuesto = 0.0;
            for (DocumentosDetalleBean partida : partidas) {
                subtotal += partida.getSUBTOTAL_LINEA();
                impuesto += partida.getIMPUESTO1();
                if (partida.getIMPUESTO1() > 0)
                    gravado += partida.getSUBTOTAL_LINEA();
                partida.setCORRELATIVO(caja.getPREFIJO() + caja.getCORRELATIVO());
            }
            subtotal = POSUtils.redondea(subtotal);
            impuesto = POSUtils.redondea(impuesto);
            gravado = POSUtils.redondea(gravado);

            DocumentosBean devolucion = new DocumentosBean();
            devolucion.setFolio(documentosDao.getUltimoFolioDevolucion());
            devolucion.setNO_DOCUMENTO(String.valueOf(caja.getCORRELATIVO()));
            devolucion.setCORRELATIVO(caja.getPREFIJO() + caja.getCORRELATIVO());
            devolucion.setTIPO_DOCUMENTO("DEVOLUCION");
            devolucion.setCliente(clientesBean);
            devolucion.setFECHA_EMISION(new Date());
            devolucion.setSUBTOTAL(subtotal);
            devolucion.setDESCUENTO(0.0);
            devolucion.setMONTO_DESCUENTO(0.0);
            devolucion.setMONTO_GRAVADO(gravado);
            devolucion.setMONTO_EXCENTO(subtotal - gravado);
            devolucion.setIMPUESTO(impuesto);
            devolucion.setTOTAL(POSUtils.redondea(subtotal + impuesto));
            devolucion.setSALDO(POSUtils.redondea(subtotal + impuesto));
            devolucion.setJORNADA(new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA());
            devolucion.setTemporal(0);
            devolucion.setSinc(0);
            devolucion.setEstado("CO");
            devolucion.setStatus("APROBADO");
            devolucion.setRUTA(String.valueOf(usuariosBean.getRUTA()));
            devolucion.setUSUARIO(usuariosBean.getUSUARIO());
            // The invoice the return applies to.
            devolucion.setREFERENCIA1(facturaGlobal);
            documentosDao.CreaDevolucion(devolucion, partidas);

            // The quantities leave the route stock; cancelling the return in
            // ReimpresionDevolucionesController puts them back.
            InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
            for (DocumentosDetalleBean partida : partidas) {
                InventarioRutaBean inventarioRutaBean = inventarioRutaDao.getProductoPorRuta(usuariosBean.getRUTA(), partida.getProducto().getPRODUCTO());
                inventarioRutaBean.setCANTIDAD(inventarioRutaBean.getCANTIDAD() - partida.getCANTIDAD());
                inventarioRutaDao.save(inventarioRutaBean);
            }

            caja.setCORRELATIVO(caja.getCORRELATIVO() + 1);
            cajasDao.save(caja);

            clientesBean.setVISITADO("SI");
            clientesDao.save(clientesBean);

            // The return is stored from here on: a failed send or print must not leave the
            // screen open for a second Guardar.
            SincronizaDevolucion(devolucion.getId());
            ImprimeDevolucion(devolucion.getId());

            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("Devolución " + devolucion.getCORRELATIVO() + " guardada");
            dialogo.setRunnableAceptar(new Runnable() {
                @Override
                public void run() {
                    // Closes this screen and the client list that opened it.
                    DevolucionesController.this.finish();
                    DevolucionesController.this.finishActivitiesFromStack();
                }
            });
            dialogo.show();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Sends the stored return by its id. Without a network it stays unsent, and the returns menu
     * sync sends it later.
     */
    private void SincronizaDevolucion(final Long idDevolucion) {
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            Toast.makeText(activityGlobal, getString(R.string.sin_internet), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ServicioSincronizaDevolucionesById servicio = new ServicioSincronizaDevolucionesById(activityGlobal, null, idDevolucion);
            // The reply may come after the screen has closed, so failures show as a toast.
            servicio.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(getApplicationContext(), "FALLA en sincronización DEVOLUCIONES", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String error) {
                    Toast.makeText(getApplicationContext(), "FALLA en sincronización DEVOLUCIONES", Toast.LENGTH_SHORT).show();
                }
            });
            servicio.setResponse(new ServicioSincronizaDevolucionesById.Response() {
                @Override
                public void onTransaction(String message) {
                    new DocumentosDao().updateTransactionDevolucionesNotSincById("OK", idDevolucion);
                }

                @Override
                public void onComplete(String message) {
                    // Only the return tagged "OK" above is marked as synced.
                    new DocumentosDao().updateTransactionDevolucionesNotSincByIdDevolucion("OK", idDevolucion);
                }
            });
            servicio.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Prints the return ticket on the configured Zebra printer, reading the return back with its
     * lines.
     */
    private void ImprimeDevolucion(Long idDevolucion) {
        try {
            TicketDevoluciones ticket = new TicketDevoluciones(activityGlobal);
            ticket.setDocumentoBean(new DocumentosDao().getVentaPrinter(idDevolucion));
            ticket.init();

            ZEBRA_ImpresoraController controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
            controladorImpresora.ZEBRA_Conectar_Impresora();
            try {
                controladorImpresora.ZEBRA_Imprimir_Ticket(ticket.getDocumento().getBytes());
            } finally {
                controladorImpresora.ZEBRA_Desconectar_Impresora();
            }
        } catch (Exception e) {
            // The ticket can be printed again from Lista Devoluciones.
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private void muestraMensaje(String mensaje) {
        dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
        dialogo.setMensaje(mensaje);
        dialogo.show();
    }
}
