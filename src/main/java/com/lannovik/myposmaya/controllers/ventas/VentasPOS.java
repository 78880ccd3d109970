package com.lannovik.myposmaya.controllers.ventas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.POSUtils;
import com.lannovik.myposmaya.controllers.listas.ListaDescuentosControllers;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoOfertaDescuentoCliente;
import com.lannovik.myposmaya.rvadaptadores.SpinnerIconosAdapter;
import com.lannovik.myposmaya.rvadaptadores.VentasAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.PartidasItems;
import com.lannovik.myposmaya.utils.Utilerias;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a cash or credit sale for the client picked in the route's client list, which sends the
 * client's code, name and displayed balance as PARAM_1 to PARAM_3. Lines come back from the product
 * list and discounts from the discounts screen. Cobrar stores the sale as the one temporary FACTURA
 * with its lines and opens CobroVentaController, which confirms it, lowers the route stock, advances
 * the sales folio and builds the ticket.
 */
public class VentasPOS extends CustomController {

    /**
     * CLIENTE_ERP of the sale. ListaProductosController reads it to price every product for this
     * client, so it is set before the product list can open.
     */
    public static String clienteVenta;

    private static final int REQUEST_PRODUCTO = 1;
    private static final int REQUEST_DESCUENTOS = 2;

    /**
     * Position 1 is the credit sale, the value CobroVentaController, the tickets and the
     * cancellation compare with.
     */
    private static final String[] TIPOS_PAGO = {"CONTADO", POSUtils.type_payment};

    private String nombreGlobal, saldoGlobal;
    private ClientesBean clienteBean;
    private List<PartidasItems> listaPartidas;
    private VentasAdapter ventasAdapter;
    private Spinner spinnerTipoPago;
    private TextView textViewSubtotal, textViewDescuento, textViewImpuesto, textViewTotal;
    private double subtotal, descuento, gravado, exento, impuesto, total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The print screen's Finalizar closes this screen together with the client list.
        addActivity2Stack(activityGlobal);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_ventas_pos);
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
        clienteVenta = intent.getStringExtra(Actividades.PARAM_1);
        nombreGlobal = intent.getStringExtra(Actividades.PARAM_2);
        saldoGlobal = intent.getStringExtra(Actividades.PARAM_3);
    }

    @Override
    protected void initVariablesGlobales() {
        clienteBean = new ClientesDao().getByCliente(clienteVenta);
        listaPartidas = new ArrayList<>();
    }

    @Override
    protected void initTextviews() {
        ((TextView) findViewById(R.id.textView_cliente_venta_view)).setText(clienteVenta);
        ((TextView) findViewById(R.id.textView_cliente_nombre_venta_view)).setText(nombreGlobal);
        ((TextView) findViewById(R.id.textView_saldo_cliente_venta_view)).setText(saldoGlobal);
        textViewSubtotal = findViewById(R.id.textView_subtotal_venta_view);
        textViewDescuento = findViewById(R.id.textView_descuento_venta_view);
        textViewImpuesto = findViewById(R.id.textView_impuesto_venta_view);
        textViewTotal = findViewById(R.id.textView_total_venta_view);
        calculaTotales();
    }

    @Override
    protected void initSpinners() {
        spinnerTipoPago = findViewById(R.id.spinner_tipo_pago_venta);
        spinnerTipoPago.setAdapter(new SpinnerIconosAdapter(activityGlobal, TIPOS_PAGO,
                new int[]{R.drawable.ic_shopping, R.drawable.ic_cobranza}));
    }

    @Override
    protected void initListviews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView_ventas);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityGlobal));
        ventasAdapter = new VentasAdapter(listaPartidas, new VentasAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClicked(final int position) {
                // A long press asks before the line leaves the sale; the later lines move up one
                // number.
                dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.setMensaje("¿Desea quitar el producto " + listaPartidas.get(position).getArticulo() + " de la venta?");
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        listaPartidas.remove(position);
                        for (int i = 0; i < listaPartidas.size(); i++) {
                            listaPartidas.get(i).setLinea(i + 1);
                        }
                        ventasAdapter.notifyDataSetChanged();
                        calculaTotales();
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
        Button buttonAgregar = findViewById(R.id.button_agregar_producto_venta);
        buttonAgregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Actividades.getSingleton(activityGlobal, ListaProductosController.class).muestraActividadForResult(REQUEST_PRODUCTO);
            }
        });

        Button buttonDescuentos = findViewById(R.id.button_descuentos_venta);
        buttonDescuentos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listaPartidas.isEmpty()) {
                    muestraMensaje("Agregue productos a la venta");
                    return;
                }
                // The discounts screen lists one kind at a time: those of the route or those
                // authorised for the client.
                new AlertDialog.Builder(activityGlobal)
                        .setTitle(R.string.descuentos)
                        .setItems(new String[]{"Descuentos de la ruta", "Descuentos del cliente"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                abreDescuentos(which == 0 ? "descuentoRuta" : "descuentoCliente");
                            }
                        })
                        .show();
            }
        });

        Button buttonOfertas = findViewById(R.id.button_ofertas_venta);
        buttonOfertas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogoOfertaDescuentoCliente(activityGlobal, clienteVenta, AppBundle.getUserBean().getRUTA()).show();
            }
        });

        Button buttonCobrar = findViewById(R.id.button_cobrar_venta);
        buttonCobrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listaPartidas.isEmpty()) {
                    muestraMensaje("Agregue productos a la venta");
                } else {
                    GuardaVentaTemporal();
                }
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
     * P11 carries the line products as "(code,code)" for the discount queries, and LISTA_PRODUCTOS
     * the lines for the quantity rules. No discount is carried over as already chosen, so each
     * visit starts from the discounts as loaded.
     */
    private void abreDescuentos(String tipoDescuento) {
        StringBuilder productos = new StringBuilder("(");
        for (PartidasItems partida : listaPartidas) {
            productos.append(productos.length() > 1 ? "," : "").append(partida.getArticulo());
        }
        productos.append(")");

        HashMap<String, String> parametros = new HashMap<>();
        parametros.put(Actividades.PARAM_1, clienteVenta);
        parametros.put(Actividades.PARAM_5, tipoDescuento);
        parametros.put(Actividades.PARAM_11, productos.toString());
        parametros.put("LISTA_DESCUENTOS_SELECCIONADOS", "[]");
        parametros.put("LISTA_PRODUCTOS", new Gson().toJson(listaPartidas));
        Actividades.getSingleton(activityGlobal, ListaDescuentosControllers.class).muestraActividadForResult(parametros, REQUEST_DESCUENTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_PRODUCTO) {
                agregaPartida(data.getStringExtra(Actividades.PARAM_1),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_2)),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_3)),
                        Double.parseDouble(data.getStringExtra(Actividades.PARAM_4)));
            } else if (requestCode == REQUEST_DESCUENTOS) {
                aplicaDescuentos(new JSONArray(data.getStringExtra(Actividades.PARAM_13)));
            }
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Adds the product picked in the product list. The quantity screen does not compare the
     * quantity with the stock, so it is checked here together with what the sale already holds of
     * the same product: with 24 in stock and 20 on a line, a second line of 5 is refused.
     */
    private void agregaPartida(String producto, double cantidad, double existencia, double precio) {
        double enVenta = 0;
        for (PartidasItems partida : listaPartidas) {
            if (partida.getArticulo().equals(producto)) {
                enVenta += partida.getCantidad();
            }
        }
        if (cantidad <= 0) {
            muestraMensaje("La cantidad debe ser mayor a cero");
            return;
        }
        if (cantidad + enVenta > existencia) {
            muestraMensaje("La cantidad supera la existencia del producto: " + existencia);
            return;
        }
        ProductosBean productosBean = new ProductosDao().getProductoByCodigo(producto);
        PartidasItems partida = new PartidasItems(producto, productosBean.getDESCRIPCION_CORTA(), cantidad, precio,
                0, 0, precio, 0, 0, "", 0, 0, productosBean.getCLASIFICACION1(), listaPartidas.size() + 1, 0, "");
        calculaPartida(partida);
        listaPartidas.add(partida);
        ventasAdapter.notifyDataSetChanged();
        calculaTotales();
    }

    /**
     * Applies the discounts returned by ListaDescuentosControllers (PARAM_13), in place of any
     * applied before. Entries without a code were not approved. A discount reaches the lines whose
     * product it covers: a percentage takes that share of the unit price, any other its amount from
     * each unit. Where two reach the same line, the later one stays.
     */
    private void aplicaDescuentos(JSONArray descuentos) throws Exception {
        DescuentoEncabezadoDao descuentoEncabezadoDao = new DescuentoEncabezadoDao();
        for (PartidasItems partida : listaPartidas) {
            partida.setDecuento(0);
            for (int i = 0; i < descuentos.length(); i++) {
                JSONObject descuento = descuentos.getJSONObject(i);
                String codigo = descuento.optString("codigo", null);
                if (codigo != null && descuentoEncabezadoDao.GetDescuentoAplicable(codigo, partida.getArticulo())) {
                    double valor = descuento.getDouble("descuento");
                    partida.setDecuento(descuentoEncabezadoDao.GetIsPorcentaje(codigo) ? POSUtils.redondea(partida.getPrecio() * valor / 100) : valor);
                }
            }
            calculaPartida(partida);
        }
        ventasAdapter.notifyDataSetChanged();
        calculaTotales();
    }

    /**
     * Line amounts: the subtotal is price by quantity and the discount is the unit discount by
     * quantity. The I.S.V. falls on what is left when both the product and the client pay it, and
     * the line total adds it. For example, 2 at 45.00 with 2.25 off each unit gives 90.00 - 4.50 +
     * 12.83 = 98.33.
     */
    private void calculaPartida(PartidasItems partida) {
        ProductosBean productosBean = new ProductosDao().getProductoByCodigo(partida.getArticulo());
        double subtotalLinea = POSUtils.redondea(partida.getPrecio() * partida.getCantidad());
        double descuentoLinea = POSUtils.redondea(partida.getDecuento() * partida.getCantidad());
        double impuestoLinea = POSUtils.getImpuesto(productosBean, clienteBean, subtotalLinea - descuentoLinea);
        partida.setSubtotal(subtotalLinea);
        partida.setTotalDecuento(descuentoLinea);
        partida.setImpuesto(impuestoLinea);
        partida.setTotal(POSUtils.redondea(subtotalLinea - descuentoLinea + impuestoLinea));
    }

    /**
     * Sums the lines into the sale's totals. A line with tax counts as taxed sale, any other as
     * exempt sale.
     */
    private void calculaTotales() {
        subtotal = descuento = gravado = exento = impuesto = total = 0;
        for (PartidasItems partida : listaPartidas) {
            subtotal += partida.getSubtotal();
            descuento += partida.getTotalDecuento();
            impuesto += partida.getImpuesto();
            total += partida.getTotal();
            if (partida.getImpuesto() > 0) {
                gravado += partida.getSubtotal() - partida.getTotalDecuento();
            } else {
                exento += partida.getSubtotal() - partida.getTotalDecuento();
            }
        }
        subtotal = POSUtils.redondea(subtotal);
        descuento = POSUtils.redondea(descuento);
        gravado = POSUtils.redondea(gravado);
        exento = POSUtils.redondea(exento);
        impuesto = POSUtils.redondea(impuesto);
        total = POSUtils.redondea(total);
        textViewSubtotal.setText(Utilerias.formatMoney(subtotal));
        textViewDescuento.setText(Utilerias.formatMoney(descuento));
        textViewImpuesto.setText(Utilerias.formatMoney(impuesto));
        textViewTotal.setText(Utilerias.formatMoney(total));
    }

    /**
     * Stores the sale as the single temporary FACTURA that CobroVentaController picks up, then opens
     * it. The document number is the sales folio's prefix and correlative, and serves as
     * NO_DOCUMENTO and CORRELATIVO, which the ticket and the sync use to find the receipt.
     * CobroVentaController advances the correlative once the sale is paid, so it is not advanced
     * here.
     */
    private void GuardaVentaTemporal() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            CajasBean cajasBean = new CajasDao().getFolioVentas(usuariosBean.getRUTA());
            String documento = cajasBean.getPREFIJO() + cajasBean.getCORRELATIVO();
            int jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();
            String tipoPago = TIPOS_PAGO[spinnerTipoPago.getSelectedItemPosition()];
            boolean credito = POSUtils.type_payment.equals(tipoPago);
            Date ahora = new Date();
            String hoy = new SimpleDateFormat("yyyy-MM-dd").format(ahora);
            Location ubicacion = getUbicacion();
            double latitud = ubicacion != null ? ubicacion.getLatitude() : 0;
            double longitud = ubicacion != null ? ubicacion.getLongitude() : 0;

            DocumentosBean venta = new DocumentosBean();
            venta.setTIPO_DOCUMENTO("FACTURA");
            venta.setNO_DOCUMENTO(documento);
            venta.setCORRELATIVO(documento);
            venta.setCliente(clienteBean);
            venta.setFECHA_EMISION(ahora);
            venta.setFECHA(hoy);
            venta.setFECHALARGA(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ahora));
            // A credit sale falls due after the client's credit days.
            venta.setFECHA_VENCIMIENTO(credito ? POSUtils.getDateDocumentAddDays(hoy, clienteBean.getDIAS_CREDITO()) : hoy);
            venta.setTIPO_ENTREGA(tipoPago);
            venta.setSUBTOTAL(subtotal);
            venta.setDESCUENTO(descuento);
            venta.setMONTO_DESCUENTO(descuento);
            venta.setMONTO_GRAVADO(gravado);
            venta.setMONTO_EXCENTO(exento);
            venta.setIMPUESTO(impuesto);
            venta.setTOTAL(total);
            venta.setSALDO(credito ? total : 0.0);
            // The amount and its tax, which a credit sale adds to the client's CUSTOM8 and CUSTOM9
            // balances and its cancellation takes back.
            venta.setREFERENCIA3(POSUtils.redondea(total - impuesto));
            venta.setIMPUESTO4(impuesto);
            venta.setJORNADA(jornada);
            venta.setRUTA(String.valueOf(usuariosBean.getRUTA()));
            venta.setUSUARIO(usuariosBean.getUSUARIO());
            venta.setLatitude(latitud);
            venta.setLongitude(longitud);
            venta.setTemporal(1);
            venta.setSinc(0);
            venta.setEstado("PE");

            List<DocumentosDetalleBean> partidas = new ArrayList<>();
            for (PartidasItems partida : listaPartidas) {
                ProductosBean productosBean = new ProductosDao().getProductoByCodigo(partida.getArticulo());
                DocumentosDetalleBean detalle = new DocumentosDetalleBean();
                detalle.setLINEA(partida.getLinea());
                detalle.setProducto(productosBean);
                detalle.setPRODUCTO_USUARIO(productosBean.getPRODUCTO_USUARIO());
                detalle.setDESCRIPCION(partida.getDescripcion());
                detalle.setCANTIDAD(partida.getCantidad());
                detalle.setPRECIO(partida.getPrecio());
                detalle.setDESCUENTO(partida.getDecuento());
                detalle.setTOTAL_DESCUENTO(partida.getTotalDecuento());
                detalle.setSUBTOTAL_LINEA(partida.getSubtotal());
                detalle.setIMPUESTO1(partida.getImpuesto());
                detalle.setTOTAL_LINEA(partida.getTotal());
                detalle.setCORRELATIVO(documento);
                partidas.add(detalle);
            }

            DocumentosDao documentosDao = new DocumentosDao();
            // A sale left by an earlier visit to the payment screen would be the one picked up.
            documentosDao.deleteTemporalVenta();
            documentosDao.CreaVenta(venta, partidas);

            HashMap<String, String> parametros = new HashMap<>();
            parametros.put(Actividades.PARAM_1, "");
            parametros.put(Actividades.PARAM_2, clienteVenta);
            parametros.put(Actividades.PARAM_3, tipoPago);
            parametros.put(Actividades.PARAM_4, documento);
            parametros.put(Actividades.PARAM_5, String.valueOf(total));
            parametros.put(Actividades.PARAM_6, String.valueOf(jornada));
            parametros.put("LATITUD", String.valueOf(latitud));
            parametros.put("LONGITUD", String.valueOf(longitud));
            Actividades.getSingleton(activityGlobal, CobroVentaController.class).muestraActividad(parametros);
        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * The last position the GPS knows; null while it knows none or location is not permitted.
     */
    private Location getUbicacion() {
        try {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ex) {
            return null;
        }
    }

    private void muestraMensaje(String mensaje) {
        dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setMensaje(mensaje);
        dialogo.show();
    }
}
