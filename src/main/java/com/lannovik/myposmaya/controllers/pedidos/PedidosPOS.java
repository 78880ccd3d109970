package com.lannovik.myposmaya.controllers.pedidos;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaPedidosById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.POSUtils;
import com.lannovik.myposmaya.controllers.listas.ListaProductosPedidosController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ConfiguracionesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Pedido;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Pedido;
import com.lannovik.myposmaya.rvadaptadores.VentasAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.PartidasItems;
import com.lannovik.myposmaya.utils.Utilerias;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds an order for the client chosen in ListaClientesPorRutaController (PARAM_1 code, PARAM_2
 * name, PARAM_3 balance as shown). Lines come from ListaProductosPedidosController and stay in
 * memory until the order is finished; only then is the PEDIDO written, confirmed, with its lines
 * and a receipt that carries the delivery type. Nothing temporary is stored, because
 * getVentaTemporal picks up any Temporal row whatever its type, so a half-made order would be
 * taken as the next sale.
 */
public class PedidosPOS extends CustomController {

    /**
     * CLIENTE_ERP of the order. ListaProductosPedidosController reads it to price the products by
     * the client's CLASIFICACION1.
     */
    public static String clienteVenta;

    private static final int REQUEST_PRODUCTO = 1;

    private String clienteGlobal, nombreGlobal, saldoGlobal, tipoEntregaGlobal;

    private TextView textViewTotal;
    private List<ConfiguracionesBean> listaTiposEntrega;

    /**
     * Both lists share positions: the first is shown, the second is what gets saved.
     */
    private List<PartidasItems> listaItems;
    private List<DocumentosDetalleBean> listaPartidas;
    private VentasAdapter ventasAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The print screen's Finalizar closes this screen together with the client list.
        addActivity2Stack(this);
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_pedidos_pos);
        // clienteVenta must be set before the product list can be opened.
        initParametros();
        initVariablesGlobales();
        initTextviews();
        initSpinners();
        initListviews();
        initButtons();
    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
        nombreGlobal = intent.getStringExtra(Actividades.PARAM_2);
        saldoGlobal = intent.getStringExtra(Actividades.PARAM_3);
        clienteVenta = clienteGlobal;
    }

    @Override
    protected void initVariablesGlobales() {
        listaItems = new ArrayList<>();
        listaPartidas = new ArrayList<>();
    }

    @Override
    protected void initTextviews() {
        ((TextView) findViewById(R.id.textView_pedido_codigo_cliente)).setText(clienteGlobal);
        ((TextView) findViewById(R.id.textView_pedido_nombre_cliente)).setText(nombreGlobal);
        ((TextView) findViewById(R.id.textView_pedido_saldo_cliente)).setText(saldoGlobal);
        textViewTotal = findViewById(R.id.textView_pedido_total);
    }

    @Override
    protected void initSpinners() {
        // The delivery types are the order payment types. The chosen one becomes TIPO_ENTREGA and
        // the receipt's payment, which the ticket prints as "FORMA DE ENTREGA"; "CREDITO" also
        // charges the client's balance.
        listaTiposEntrega = new ConfiguracionesDao().getTipoPagoPEDIDO();
        List<String> descripciones = new ArrayList<>();
        for (ConfiguracionesBean configuracionesBean : listaTiposEntrega) {
            descripciones.add(configuracionesBean.getDESCRIPCION());
        }

        Spinner spinner = findViewById(R.id.spinner_pedido_tipo_entrega);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                tipoEntregaGlobal = listaTiposEntrega.get(position).getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner.setAdapter(new ArrayAdapter<>(activityGlobal, android.R.layout.simple_spinner_item, descripciones));
        if (descripciones.size() > 0) {
            tipoEntregaGlobal = descripciones.get(0);
        }
    }

    @Override
    protected void initListviews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView_partidas_pedido);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityGlobal));

        // A long press asks before taking the line out of the order.
        ventasAdapter = new VentasAdapter(listaItems, new VentasAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClicked(final int position) {
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje(getString(R.string.Eliminar_producto_pedido));
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        listaItems.remove(position);
                        listaPartidas.remove(position);
                        actualizaTotales();
                    }
                });
                dialogo.show();
                return true;
            }
        });
        recyclerView.setAdapter(ventasAdapter);
    }

    @Override
    protected void initButtons() {
        Button agregar = findViewById(R.id.button_agregar_producto_pedido);
        agregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Actividades.getSingleton(activityGlobal, ListaProductosPedidosController.class).muestraActividadForResult(REQUEST_PRODUCTO);
            }
        });

        Button finalizar = findViewById(R.id.button_finalizar_pedido);
        finalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listaPartidas.isEmpty()) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setMensaje(getString(R.string.Pedido_sin_productos));
                    dialogo.show();
                    return;
                }
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje(getString(R.string.FinalizarPedido));
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        GuardaPedido();
                    }
                });
                dialogo.show();
            }
        });
    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTablelayouts() {

    }

    /**
     * The product list answers with PARAM_1 the product code, PARAM_2 the quantity to supply
     * (already cut to the warehouse availability), PARAM_3 the unit price as typed and PARAM_4 the
     * quantity that could not be supplied. Back from the list gives RESULT_CANCELED and adds
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PRODUCTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            ProductosBean productosBean = new ProductosDao().getProductoByCodigo(data.getStringExtra(Actividades.PARAM_1));
            double cantidad = Double.parseDouble(data.getStringExtra(Actividades.PARAM_2));
            double precio = Double.parseDouble(data.getStringExtra(Actividades.PARAM_3));
            String cantidadPerdida = data.getStringExtra(Actividades.PARAM_4);

            ClientesBean clientesBean = new ClientesDao().getByCliente(clienteGlobal);
            double subtotal = POSUtils.redondea(cantidad * precio);
            double impuesto = POSUtils.getImpuesto(productosBean, clientesBean, subtotal);
            int linea = listaPartidas.size() + 1;

            DocumentosDetalleBean partida = new DocumentosDetalleBean();
            partida.setLINEA(linea);
            partida.setProducto(productosBean);
            partida.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
            partida.setDESCRIPCION(productosBean.getDESCRIPCION());
            partida.setCANTIDAD(cantidad);
            partida.setPRECIO(precio);
            partida.setSUBTOTAL_LINEA(subtotal);
            partida.setIMPUESTO1(impuesto);
            partida.setTOTAL_LINEA(subtotal + impuesto);
            // The quantity the warehouse could not supply goes with the line as the lost sale.
            partida.setREFERENCIA1(cantidadPerdida);
            listaPartidas.add(partida);

            listaItems.add(new PartidasItems(productosBean.getPRODUCTO_ERP(), productosBean.getDESCRIPCION_CORTA(),
                    cantidad, precio, impuesto, subtotal + impuesto, precio, 0, 0, "", 0, 0,
                    productosBean.getCLASIFICACION1(), linea, 0, ""));
            actualizaTotales();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private void actualizaTotales() {
        // Line numbers follow the remaining lines after a removal.
        double total = 0;
        for (int i = 0; i < listaPartidas.size(); i++) {
            listaPartidas.get(i).setLINEA(i + 1);
            listaItems.get(i).setLinea(i + 1);
            total += listaPartidas.get(i).getTOTAL_LINEA();
        }
        ventasAdapter.notifyDataSetChanged();
        textViewTotal.setText(Utilerias.formatMoney(total));
    }

    /**
     * Writes the confirmed order with its lines under the next PEDIDO folio of the route's cash
     * box, then its receipt, advances the folio, sends the order and opens the print screen. For a
     * CREDITO order the client's CUSTOM8 and CUSTOM9 grow by REFERENCIA3 (amount) and IMPUESTO4
     * (tax), which is what cancelling it in ReimpresionPedidosController takes back.
     */
    private void GuardaPedido() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
            DocumentosDao documentosDao = new DocumentosDao();

            CajasDao cajasDao = new CajasDao();
            CajasBean cajasBean = cajasDao.getFolioPedidos(usuariosBean.getRUTA());
            // PREFIJO plus correlative, for example "PE101-" and 7 give "PE101-7". The ticket
            // prints it, and the receipt is found by it.
            String numeroPedido = cajasBean.getPREFIJO() + cajasBean.getCORRELATIVO();

            int jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();

            Date fechaActual = new Date();
            String fechaLarga = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(fechaActual);
            String fecha = new SimpleDateFormat("yyyy-MM-dd").format(fechaActual);
            boolean credito = "CREDITO".equalsIgnoreCase(tipoEntregaGlobal);

            double gravado = 0, exento = 0, impuesto = 0;
            for (DocumentosDetalleBean partida : listaPartidas) {
                partida.setCORRELATIVO(numeroPedido);
                if (partida.getIMPUESTO1() > 0) {
                    gravado += partida.getSUBTOTAL_LINEA();
                } else {
                    exento += partida.getSUBTOTAL_LINEA();
                }
                impuesto += partida.getIMPUESTO1();
            }
            double subtotal = POSUtils.redondea(gravado + exento);
            impuesto = POSUtils.redondea(impuesto);
            double total = POSUtils.redondea(subtotal + impuesto);

            DocumentosBean pedido = new DocumentosBean();
            pedido.setFolio(documentosDao.getUltimoFolioPedido());
            pedido.setDOCUMENTO(0);
            pedido.setNO_DOCUMENTO(numeroPedido);
            pedido.setCORRELATIVO(numeroPedido);
            pedido.setTIPO_DOCUMENTO("PEDIDO");
            pedido.setCliente(clientesBean);
            pedido.setFECHA_EMISION(fechaActual);
            pedido.setFECHALARGA(fechaLarga);
            pedido.setFECHA(fecha);
            pedido.setFECHA_VENCIMIENTO(POSUtils.getDateDocumentAddDays(fecha,
                    credito && clientesBean.getDIAS_CREDITO() != null ? clientesBean.getDIAS_CREDITO() : 0));
            pedido.setTIPO_ENTREGA(tipoEntregaGlobal);
            pedido.setMONTO_GRAVADO(gravado);
            pedido.setMONTO_EXCENTO(exento);
            pedido.setMONTO_DESCUENTO(0.0);
            pedido.setDESCUENTO(0.0);
            pedido.setSUBTOTAL(subtotal);
            pedido.setIMPUESTO(impuesto);
            pedido.setTOTAL(total);
            pedido.setSALDO(total);
            pedido.setREFERENCIA3(subtotal);
            pedido.setIMPUESTO4(impuesto);
            pedido.setJORNADA(jornada);
            pedido.setRUTA(String.valueOf(usuariosBean.getRUTA()));
            pedido.setUSUARIO(usuariosBean.getUSUARIO());
            pedido.setTemporal(0);
            pedido.setSinc(0);
            pedido.setEstado("CO");
            pedido.setStatus("APROBADO");

            documentosDao.CreaPedido(pedido, listaPartidas);

            // The tickets read the delivery type from the payment of the receipt whose NO_RECIBO
            // is the order number, and the sync sends the receipts whose CORRELATIVO is the
            // order's. Nothing is handed over yet, so MONTO_ENTREGADO, which the day cuts add up,
            // stays 0.
            RecibosBean recibosBean = new RecibosBean();
            recibosBean.setRECIBO(0);
            recibosBean.setNO_RECIBO(numeroPedido);
            recibosBean.setTIPO_RECIBO(tipoEntregaGlobal);
            recibosBean.setSERIE("");
            recibosBean.setCAJA("");
            recibosBean.setEMPRESA("");
            recibosBean.setCLIENTE(clientesBean.getCLIENTE());
            recibosBean.setFECHA_EMISION(fechaLarga);
            recibosBean.setTOTAL(total);
            recibosBean.setSALDO(total);
            recibosBean.setCLIENTE_FACTURA(clientesBean.getCLIENTE());
            recibosBean.setRUTA_VENTA(usuariosBean.getRUTA());
            recibosBean.setSINCRONIZADO_EL(fechaLarga);
            recibosBean.setJORNADA(jornada);
            recibosBean.setCREADO_POR(usuariosBean.getUSUARIO());
            recibosBean.setCREADO_EL(fechaActual);
            recibosBean.setCORRELATIVO(numeroPedido);

            PagosBean pagosBean = new PagosBean();
            pagosBean.setRECIBO(0);
            pagosBean.setLINEA(1);
            pagosBean.setTIPO_PAGO(tipoEntregaGlobal);
            pagosBean.setNO_RECIBO(numeroPedido);
            pagosBean.setVALOR(total);
            pagosBean.setAUTORIZADOR("");
            pagosBean.setAUTORIZACION("");
            pagosBean.setENTIDAD_FINANCIERA("");
            pagosBean.setREFERENCIA("");
            pagosBean.setDOCUMENTO(0);
            pagosBean.setMONTO_ENTREGADO(0);
            pagosBean.setTASA_CAMBIO(1.0);
            pagosBean.setVALOR_MONEDA(0.0);
            pagosBean.setESTADO("APROBADO");
            pagosBean.setJORNADA(jornada);
            pagosBean.setCREADO_POR(usuariosBean.getUSUARIO());
            pagosBean.setCREADO_EL(fechaLarga);
            pagosBean.setSINCRONIZADO_EL(fechaLarga);
            pagosBean.setRUTA(usuariosBean.getRUTA());
            pagosBean.setCORRELATIVO(numeroPedido);
            pagosBean.setFECHA(fecha);

            List<PagosBean> pagos = new ArrayList<>();
            pagos.add(pagosBean);
            new RecibosDao().CreaRecibo(recibosBean, pagos);

            // The folio is used, the next order takes the following one.
            cajasBean.setCORRELATIVO(cajasBean.getCORRELATIVO() + 1);
            cajasDao.save(cajasBean);

            clientesBean.setVISITADO("SI");
            if (credito) {
                clientesBean.setCUSTOM8(clientesBean.getCUSTOM8() + subtotal);
                clientesBean.setCUSTOM9(clientesBean.getCUSTOM9() + impuesto);
                clientesBean.setSALDO(clientesBean.getCUSTOM8() + clientesBean.getCUSTOM9());
            }
            clientesDao.save(clientesBean);

            // The order is stored; its lines leave the screen so it cannot be saved twice.
            listaItems.clear();
            listaPartidas.clear();
            actualizaTotales();

            SincronizarPedido(pedido.getId());

            HashMap<String, String> mapa = new HashMap<>();
            mapa.put(Actividades.PARAM_1, ticketPedido(documentosDao.getVentaPrinter(pedido.getId())));
            Actividades.getSingleton(activityGlobal, ImpresionPedidosController.class).muestraActividad(mapa);

        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * The printer name's first four characters pick the layout: "XXZH" the 3-inch ZQ320, anything
     * else the 2-inch ZQ310, as the reprint does.
     */
    private String ticketPedido(DocumentosBean pedido) {
        String tipoImpresora = StringUtils.substring(new ImpresoraDao().getImpresoraEstablecida().getNombre_impresora(), 0, 4);
        if (Objects.equals(tipoImpresora, "XXZH")) {
            ZQ320_3P_Ticket_Pedido ticket = new ZQ320_3P_Ticket_Pedido(activityGlobal);
            ticket.setDocumentoBean(pedido);
            ticket.init();
            return ticket.getDocumento();
        }
        ZQ310_2P_Ticket_Pedido ticket = new ZQ310_2P_Ticket_Pedido(activityGlobal);
        ticket.setDocumentoBean(pedido);
        ticket.init();
        return ticket.getDocumento();
    }

    /**
     * Sends this one order to the server. Without network it only shows a toast; the order stays
     * unsent and goes with the menu's Sincronización or the automatic update.
     */
    private void SincronizarPedido(final Long pedido) {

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

        try {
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
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicioSincronizaPedidos.setResponse(new ServicioSincronizaPedidosById.Response() {
                @Override
                public void onTransaction(String msg) {
                    try {
                        new DocumentosDao().updateTransactionPedidosNotSincById("OK", pedido);
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String jsonResponse) {
                    try {
                        // Sinc becomes 1 only for the row that onTransaction marked "OK".
                        new DocumentosDao().updateTransactionPedidosNotSincByIdPedido("OK", pedido);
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
