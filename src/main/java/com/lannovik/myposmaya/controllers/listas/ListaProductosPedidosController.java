/*
 * Lets the user pick a product for an order from the active products that have stock in the user's
 * order warehouse, by tapping a row, filtering with a search box or scanning a barcode.
 * initListviews loads and filters the products, keeps a copy for searching, and binds an adapter
 * that draws each row with its client price, prices and stock looked up row by row. A tap reads
 * those values back from the row's text views, stores them in the public static fields and, when
 * stock is above zero, opens the quantity screen for a result. When that screen returns, this one
 * finishes with the tapped product code followed by the three values it sent back. A scan instead
 * selects the matching row as a tap would.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lannovik.myposmaya.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.pedidos.CantidadesPedidosController;
import com.lannovik.myposmaya.controllers.pedidos.PedidosPOS;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.PreciosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaProductosPedidosController extends CustomController {

    //Listas
    private List<ProductosBean> listaProductos;
    /**
     * Snapshot of the stock-filtered list; search matches are drawn from it, so clearing the
     * adapter's map while typing never loses products.
     */
    private List<ProductosBean> listaProductosCopia;

    /**
     * Its own position map, not the list passed to it, decides what the ListView shows.
     */
    private ListViewAdapter listViewAdapter;
    private ListView listViewProducto;

    /**
     * Set on each row tap from the row's displayed text; producto is also sent back as PARAM_1
     * when the quantity screen returns. Prices hold the Double.toString form, so a shown 12.50 is
     * stored as 12.5.
     */
    public static String producto;
    public static String precioCliente;
    public static String costominimo;
    public static String precioBase;
    public static String cantidadInventario;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_lista_productos_pedidos);
        // initListviews must run before initEdittext, because the search listener reads
        // listViewAdapter and listaProductosCopia, which initListviews creates.
        initListviews();
        initEdittext();
        initButtons();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initButtons() {
        ImageButton imageButton = (ImageButton) findViewById(R.id.iv_barcode_productos_pedidos);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan result arrives in onActivityResult, under the scanner's request code.
                new IntentIntegrator(ListaProductosPedidosController.this).initiateScan();
            }
        });
    }

    @Override
    protected void initEdittext() {
        SearchView edittext_busca_productos_trackeo = (SearchView) findViewById(R.id.edittext_busca_productos_pedidos);
        edittext_busca_productos_trackeo.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Rebuilds the adapter's map in place with matches keyed 0, 1, 2 and so on, so
                // getCount and getItem see contiguous positions. For example, typing "caf" over
                // three products where the second and third match gives keys 0 and 1. Matching
                // ignores case and looks in the ERP code or the short description; an empty query
                // matches every product.
                HashMap<Integer, ProductosBean> listaProductosMap = listViewAdapter.getListaProductos();
                listaProductosMap.clear();

                int count = 0;
                for (ProductosBean productosBean : listaProductosCopia) {
                    String producto = productosBean.getPRODUCTO_ERP().toLowerCase();
                    String descripCorta = productosBean.getDESCRIPCION_CORTA().toLowerCase();
                    if (producto.contains(s.toLowerCase()) || descripCorta.contains(s.toLowerCase())) {
                        listaProductosMap.put(count, productosBean);
                        count++;
                    }
                }

                listViewAdapter.notifyDataSetChanged();
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {
        // Two separate loads: the second is looped over while entries are removed from the first,
        // so removals never change the list being iterated.
        listaProductos = new ProductosDao().getListaProductosActivos();
        List<ProductosBean> listaProductosValida = new ProductosDao().getListaProductosActivos();

        UsuariosBean usuariosBean = AppBundle.getUserBean();

        try {

            DisponibilidadInventarioPedidosDao inventarioPedidosDao = new DisponibilidadInventarioPedidosDao();

            for (ProductosBean productosBean : listaProductosValida) {
                try {
                    // A product is dropped when the user's order warehouse has no record for it or
                    // its DISPONIBLE is 0. If the lookup throws for one product, the error is
                    // reported, that product stays in the list and the loop goes on to the next.
                    DisponibilidadInventarioPedidosBean inventarioPedidosBean = inventarioPedidosDao.getInventarioPedidoByProducto(productosBean.getPRODUCTO_ERP(), usuariosBean.getBODEGA_PARA_PEDIDOS());
                    if(inventarioPedidosBean==null){
                        listaProductos.remove(productosBean);
                        continue;
                    }
                    if(inventarioPedidosBean!=null){
                        if(inventarioPedidosBean.getDISPONIBLE() == 0){
                            listaProductos.remove(productosBean);
                        }
                    }
                } catch (Exception e) {
                    Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                }
            }

        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

        // Taken after filtering, so searches only ever show products that passed the stock check.
        listaProductosCopia = new ArrayList<ProductosBean>();
        for (ProductosBean productosBean : listaProductos) {
            listaProductosCopia.add(productosBean);
        }

        listViewProducto = (ListView) findViewById(R.id.listview_lista_productos_pedidos);
        // The resource id given here goes unused; the adapter passes -1 to its parent and inflates
        // its own row layout in getView.
        listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_lista_productos_pedidos, listaProductos);
        listViewProducto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ProductosBean productosBean = listaProductos.get(i);

                // Values come from the row's text views rather than the bean, so they are exactly
                // what getView drew, including the looked-up client price and stock.
                TextView textViewCodigoProducto = (TextView) view.findViewById(R.id.textView_lista_productos_codigo_producto_pedidos_view);
                String codigoProducto = textViewCodigoProducto.getText().toString();
                String producto = codigoProducto;
                textViewCodigoProducto.setText(producto);

                TextView textViewDescripcion = (TextView) view.findViewById(R.id.textView_lista_productos_descripcion_producto_pedidos_view);
                String descripcion = textViewDescripcion.getText().toString();
                textViewDescripcion.setText(descripcion);

                TextView textViewPrecio = (TextView) view.findViewById(R.id.textView_lista_productos_precio_producto_pedidos_view);
                String precio = textViewPrecio.getText().toString();

                TextView textViewCosto = (TextView) view.findViewById(R.id.textView_lista_productos_costo_producto_pedidos_view);
                String costo = textViewCosto.getText().toString();

                TextView textViewPrecioBase = (TextView) view.findViewById(R.id.textView_lista_productos_precio_base_producto_pedidos_view);
                String preciobase = textViewPrecioBase.getText().toString();

                TextView textViewInventario = (TextView) view.findViewById(R.id.textView_Cantidad_Disponible_Inventario);
                String dispoInventario = textViewInventario.getText().toString();

                // Parsing and reformatting normalizes the text. A row whose price stayed at its
                // default shows 0.0 and is stored as 0.0.
                double costominimo = Double.parseDouble(costo);
                double preciocliente = Double.parseDouble(precio);
                double preciobase2 = Double.parseDouble(preciobase);


                ListaProductosPedidosController.producto = codigoProducto;
                ListaProductosPedidosController.costominimo = Double.toString(costominimo);
                ListaProductosPedidosController.precioCliente = Double.toString(preciocliente);
                ListaProductosPedidosController.precioBase = Double.toString(preciobase2);
                ListaProductosPedidosController.cantidadInventario = dispoInventario;

                // Drawn stock is 0 when no inventory record was found or the lookup failed, and
                // that case blocks the selection with a dialog.
                int disponiblebodega = Integer.parseInt(dispoInventario);

                if(disponiblebodega == 0){
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Lo disponible en bodega es: 0, No se permite ingreso de este producto");
                    dialogo.show();
                }else {
                    // Request code 1 opens the quantity screen; its result comes back through
                    // onActivityResult.
                    Actividades.getSingleton(activityGlobal, CantidadesPedidosController.class).muestraActividadForResult(1);
                }
            }
        });
        listViewProducto.setAdapter(listViewAdapter);
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // A cancelled result leaves this screen open and skips super. A scan picks its product's
        // row; every other result is the quantity screen's completed selection.
        if(resultCode==RESULT_CANCELED) {
            return;
        }


        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns non-null only for the scanner's own request code, so the
        // quantity screen's result falls through to the code below.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            eligeProductoEscaneado(scanResult.getContents());
            return;
        }

        // The three values from the quantity screen move to PARAM_2 through PARAM_4, behind the
        // product code stored on the last tap, and this screen closes with RESULT_OK.
        String parametro1 = data.getStringExtra(Actividades.PARAM_1);
        String parametro2 = data.getStringExtra(Actividades.PARAM_2);
        String parametro3 = data.getStringExtra(Actividades.PARAM_3);

        Intent intent = new Intent();

        intent.putExtra(Actividades.PARAM_1, producto);
        intent.putExtra(Actividades.PARAM_2, parametro1);
        intent.putExtra(Actividades.PARAM_3, parametro2);
        intent.putExtra(Actividades.PARAM_4, parametro3);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The row holding the scanned code is chosen as a tap on it chooses it. A scan with no text
     * leaves the list as it is.
     */
    private void eligeProductoEscaneado(String codigo) {
        if (codigo == null) {
            return;
        }
        // Looks only at the rows the adapter currently shows, so an active search filter can hide
        // the scanned product. The comparison with the ERP code is exact and case-sensitive.
        for (int i = 0; i < listViewAdapter.getCount(); i++) {
            if (codigo.equals(listViewAdapter.getItem(i).getPRODUCTO_ERP())) {
                // A freshly built row is passed so that onItemClick can read the displayed texts
                // from it.
                listViewProducto.performItemClick(listViewAdapter.getView(i, null, listViewProducto), i, i);
                return;
            }
        }
        // Reached when no shown row carries the scanned code.
        dialogo.setMensaje("Producto no encontrado");
        dialogo.show();
    }

    private class ListViewAdapter extends ArrayAdapter<ProductosBean> {

        /**
         * Maps each position to its product. getCount and getItem read this map, so the search
         * listener's edits change what is shown while the ArrayAdapter's own list stays as loaded.
         */
        private HashMap<Integer, ProductosBean> listaProductos;

        public ListViewAdapter(Context context, int resource, List<ProductosBean> objects) {
            super(context, -1, objects);
            listaProductos = new HashMap<Integer, ProductosBean>();

            int i = 0;
            for (ProductosBean productosBean : objects) {
                listaProductos.put(i, productosBean);
                i++;

            }

        }


        /**
         * Handed out live rather than copied; the search listener clears and refills it directly.
         */
        public HashMap<Integer, ProductosBean> getListaProductos() {
            return listaProductos;
        }

        @Override
        public int getCount() {
            return listaProductos.size();
        }

        @Override
        public ProductosBean getItem(int position) {
            return listaProductos.get(position);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and the recycled view is ignored, so the
            // database lookups below run each time a row is drawn.
            View row = layoutInflater.inflate(R.layout.item_lista_productos_pedidos, parent, false);

            ProductosBean productosBean = listaProductos.get(position);

            String producto = productosBean.getPRODUCTO_ERP();
            String descripCorta = productosBean.getDESCRIPCION_CORTA();

            UsuariosBean usuariosBean = AppBundle.getUserBean();
            TextView textViewCodigoProducto = (TextView) row.findViewById(R.id.textView_lista_productos_codigo_producto_pedidos_view);
            textViewCodigoProducto.setText(producto);
            TextView textViewDescripcionCorta = (TextView) row.findViewById(R.id.textView_lista_productos_descripcion_producto_pedidos_view);
            textViewDescripcionCorta.setText(descripCorta);

            double precio = 0;
            try {

                ClientesDao clientesDao = new ClientesDao();
                // The price depends on the classification of the client in PedidosPOS.clienteVenta
                // and on the product's PRODUCTO code, not its ERP code. It stays 0 when no price
                // exists or either lookup throws.
                int clasificacion = clientesDao.getByCliente(PedidosPOS.clienteVenta).getCLASIFICACION1();

                PreciosDao preciosDao = new PreciosDao();
                PreciosBean preciosBean = preciosDao.getPrecioByCliente(clasificacion, productosBean.getPRODUCTO());
                if(preciosBean!=null){
                    precio = preciosBean.getPRECIO();
                }

            }catch (Exception e){
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }


            // Stays 0 when the user's order warehouse has no record for this product or the lookup
            // throws.
            int disponible = 0;
            try {
                DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();
                DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBean = disponibilidadInventarioPedidosDao.getInventarioPedidoByProducto(producto, usuariosBean.getBODEGA_PARA_PEDIDOS());
                if(disponibilidadInventarioPedidosBean!=null){
                    disponible = disponibilidadInventarioPedidosBean.getDISPONIBLE();
                }
            } catch (Exception e) {
                Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
            }

            TextView textViewPrecio = (TextView) row.findViewById(R.id.textView_lista_productos_precio_producto_pedidos_view);
            textViewPrecio.setText(Double.toString(precio));

            // The cost view shows PRECIO_MINIMO, which onItemClick reads back as costominimo.
            double preciobase = productosBean.getPRECIO_MINIMO();
            TextView textViewCosto = (TextView) row.findViewById(R.id.textView_lista_productos_costo_producto_pedidos_view);
            textViewCosto.setText(Double.toString(preciobase));

            //precio base
            double preciobase2 = productosBean.getPRECIO_BASE();
            // onItemClick reads this back as precioBase.
            TextView textViewPrecioBase = (TextView) row.findViewById(R.id.textView_lista_productos_precio_base_producto_pedidos_view);
            textViewPrecioBase.setText(Double.toString(preciobase2));


            CircularImageView imageView = (CircularImageView) row.findViewById(R.id.imageViewProductolistaPedidos);

            // Every row loads the same fixed remote image, center-cropped to 150 by 150.
            String url = "https://http2.mlstatic.com/paquete-combo-dxn-1vita-y-1cafe-con-crema-envio-gratis-D_NQ_NP_945353-MLM26886069861_022018-F.jpg";

            Picasso
                    .with(activityGlobal)
                    .load(url)
                    .centerCrop()
                    .resize(150, 150)
                    .into(imageView);

            TextView textViewCantidadDisponible = (TextView) row.findViewById(R.id.textView_Cantidad_Disponible_Inventario);
            // This is the text onItemClick parses to decide whether the product may be selected.
            textViewCantidadDisponible.setText(String.valueOf(disponible));

            return row;
        }
    }

}
