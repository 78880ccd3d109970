/*
 * Shows the route's inventory as a list, filters it by typed text or a scanned barcode, and hands
 * a chosen product with its quantity and cost back to the screen that opened it. init sets the
 * layout and then builds the list, the search box and the scan button. A tap on a row with stock
 * stores that row's values in static fields and opens the quantity screen for a result.
 * onActivityResult joins those fields with the returned quantity and cost into this activity's own
 * result and finishes. A pull to refresh downloads products when online, replaces the local
 * products table in one transaction, then rebuilds the list.
 */
package com.lannovik.myposmaya.controllers.listas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadProductos;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.ventas.CantidadesController;
import com.lannovik.myposmaya.controllers.ventas.VentasPOS;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.PreciosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaProductosController extends CustomController implements
		 SwipeRefreshLayout.OnRefreshListener {

	private ListView listViewProducto;
	/**
	 * These static fields are written by the row click handler and read in onActivityResult; being
	 * static, they keep the last values assigned across instances of this screen.
	 */
	public static String producto;
	public static String existencia;
	public static String costominimo;
	public static String precioBase;
	public static String precioCliente;

	private SwipeRefreshLayout refreshLayout;
	/**
	 * The route inventory loaded in initListviews and handed to the adapter as its backing list.
	 */
	private List<InventarioRutaBean> listaProductos;
	private ListViewAdapter listViewAdapter;
	/**
	 * A separate list of the same beans, used as the fixed source for filtering, because the
	 * adapter's own map is cleared and refilled on every query change.
	 */
	private List<InventarioRutaBean> listaProductosCopy;

	@Override
	protected void initButtons() {
		// The scanner's reply reaches onActivityResult under the scanner's own request code.
		ImageButton ivBar = findViewById(R.id.iv_barcode_productos);
		ivBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				IntentIntegrator integrator = new IntentIntegrator(ListaProductosController.this);
				integrator.initiateScan();
			}
		});
	}

	@Override
	protected void initEdittext() {
        final SearchView edittext_busca_productos = (SearchView)findViewById(R.id.edittext_busca_productos);
        edittext_busca_productos.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The filter rewrites the adapter's map in place with keys 0..n-1, so getCount and
                // getItem stay consistent. Example: copy [A, B, C] and a query matching only B
                // gives the map {0: B} and a count of 1.
                HashMap<Integer, InventarioRutaBean> _listaProductos = listViewAdapter.getListaProductos();
                int cont = 0;
                _listaProductos.clear();

                // Filter by code or short description, case-insensitive
                for (InventarioRutaBean ibean: listaProductosCopy) {
                    String codigo = ibean.getCODIGO_ERP().toLowerCase();
                    String descripcion = ibean.getDESCRIPCION_CORTA().toLowerCase();

                    if( codigo.contains(s.toLowerCase()) || descripcion.contains(s.toLowerCase()) ){
                        _listaProductos.put(cont,ibean);
                        cont++;
                    }
                }
                listViewAdapter.notifyDataSetChanged();

                return false;
            }
        });
	}

	@Override
	protected void initListviews() {
		UsuariosBean usuarioBean = AppBundle.getUserBean();
		// Inventory is loaded for the logged-in user's route.
		listaProductos = new InventarioRutaDao().getInventarioPorRuta( usuarioBean.getRUTA() );
        // The copy holds the same bean objects, but clearing or refilling one list does not touch
        // the other.
        listaProductosCopy = new ArrayList<>();
        for( InventarioRutaBean ibean : listaProductos ){
			listaProductosCopy.add(ibean);
		}

		listViewProducto = (ListView)findViewById(R.id.listview_lista_productos);
		listViewAdapter = new ListViewAdapter(activityGlobal, R.layout.item_lista_productos, listaProductos);
		listViewProducto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Values are read back from the row's text views as getView rendered them, not
				// from the bean.
				TextView tvCodigoProducto = view.findViewById(R.id.textView_lista_productos_codigo_producto_view);
                String producto = tvCodigoProducto.getText().toString();
				tvCodigoProducto.setText(producto);
				
				TextView tvDescripcionProducto = view.findViewById(R.id.textView_lista_productos_descripcion_producto_view);
                tvDescripcionProducto.setText(tvDescripcionProducto.getText().toString());
				
				TextView tvExistenciaProducto = view.findViewById(R.id.textView_lista_productos_existencia_producto_view);
				String strExistencia = tvExistenciaProducto.getText().toString();

				TextView tvPrecioProducto = view.findViewById(R.id.textView_lista_productos_precio_producto_view);
				String strPrecioProducto = tvPrecioProducto.getText().toString();

				TextView tvCostoMinimo = view.findViewById(R.id.textView_lista_productos_costo_minimo_producto_view);
				String sCostooMinimo = tvCostoMinimo.getText().toString();

				TextView tvPrecioBase = view.findViewById(R.id.textView_lista_productos_precio_base_producto_view);
				String sPrecioBase = tvPrecioBase.getText().toString();

				// getView writes these fields with Double.toString, e.g. "12.5", so parsing yields
				// the shown numbers; a non-numeric text here would throw NumberFormatException.
				double existencia = Double.parseDouble( strExistencia );
				double precioProducto = Double.parseDouble(strPrecioProducto);
				double costoMinimo = Double.parseDouble(sCostooMinimo);
				double precioBase = Double.parseDouble(sPrecioBase);
				
				// Rows showing "0.0" stock are refused with a dialog and the quantity screen is
				// not opened.
				if (existencia == 0 ){
					dialogo = new Dialogo(activityGlobal);
					 dialogo.setAceptar(true);
					 dialogo.setOnAceptarDissmis(true);
					 dialogo.setCancelable(false);
					 dialogo.setMensaje("No hay existencia para el producto seleccionado");
					 dialogo.show();

				}
				else {
					// The statics are set before the quantity screen opens, so onActivityResult
					// can read them when that screen replies.
					ListaProductosController.producto = producto;
					ListaProductosController.existencia = Double.toString(existencia);
					ListaProductosController.costominimo= Double.toString(costoMinimo);
					ListaProductosController.precioCliente = Double.toString(precioProducto);
					ListaProductosController.precioBase = Double.toString(precioBase);
					// The quantity screen's reply comes back through onActivityResult.
					Actividades.getSingleton(activityGlobal,CantidadesController.class).muestraActividadForResult(1);
				}
			}
		});
		listViewProducto.setAdapter(listViewAdapter);
		
	}

	@Override
	protected void initParametros() {
		
	}

	@Override
	protected void initVariablesGlobales() {
		
	}

	@Override
	protected void init() {
		// The layout must be set before any findViewById, and initListviews creates the adapter
		// and the copy that the search listener uses.
		setContentView(R.layout.activity_lista_productos);
		refreshLayout = findViewById(R.id.SwipeRefreshLayout);
		refreshLayout.setOnRefreshListener(this);
		initListviews();
		initEdittext();
		initButtons();		
	}

	@Override
	protected void initSpinners() {
		
	}

	@Override
	protected void initTextviews() {
		
	}

	@Override
	protected void initTablelayouts() {
		
		
	}

	/**
	 * The adapter keeps its own position-keyed map; getCount and getItem read that map, so
	 * filtering changes what is shown without touching the list given to super.
	 */
	private class ListViewAdapter extends ArrayAdapter<InventarioRutaBean>{
		private HashMap<Integer, InventarioRutaBean>listaProductos;

		public HashMap<Integer, InventarioRutaBean> getListaProductos() {
			return listaProductos;
		}

		public ListViewAdapter(Context context, int resource, List<InventarioRutaBean> objects) {
			// The resource argument is not passed on, since getView inflates the row layout
			// itself.
			super(context, -1, objects);
			this.listaProductos = new HashMap<>();
			int cont=0;
			for(InventarioRutaBean ibean:objects){
				this.listaProductos.put(cont, ibean);
				cont++;
			}

		}

		@Override
		public int getCount() {
			return listaProductos.size();
		}

		@Override
		public InventarioRutaBean getItem(int position) {
			InventarioRutaBean bean = listaProductos.get(position);
			return bean;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row without reusing convertView and runs its database
			// lookups again.
			LayoutInflater inflater = (LayoutInflater)activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = null;
			rowView = inflater.inflate(R.layout.item_lista_productos, parent, false);
			InventarioRutaBean bean = listaProductos.get(position);

			String codigo = bean.getCODIGO_ERP();
			String descripcion = bean.getDESCRIPCION_CORTA();

            TextView tvCodigoProducto = rowView.findViewById(R.id.textView_lista_productos_codigo_producto_view);
            tvCodigoProducto.setText(codigo);
            
            TextView tvDescripcionProducto = rowView.findViewById(R.id.textView_lista_productos_descripcion_producto_view);
            tvDescripcionProducto.setText(descripcion);

			double existencia = 0.0;
            double precioProducto = 0;
            double costoMinimo = 0.0;

            try {
				// The price depends on the classification of the client in VentasPOS.clienteVenta.
				// All lookups share one try, so a failure leaves the remaining values at 0, goes
				// to the shared exception handler, and the row is still shown.
				int clasificacion = new ClientesDao().getByCliente(VentasPOS.clienteVenta).getCLASIFICACION1();

				PreciosDao preciosDao = new PreciosDao();
				PreciosBean preciosBean = preciosDao.getPrecioByCliente(clasificacion, bean.getPRODUCTO());
				// With no price row for this classification and product, the shown price stays 0.
				if (preciosBean != null) {
					precioProducto = preciosBean.getPRECIO();
				}

                // Stock is read fresh from the inventory table by product, not taken from the list
                // bean.
                InventarioRutaBean inventarioRutaBean = new InventarioRutaDao().getStokById( bean.getPRODUCTO() );
				existencia = inventarioRutaBean.getCANTIDAD();

				ProductosBean  pbean = new ProductosDao().getProductoByCodigo(codigo);
				costoMinimo = pbean.getPRECIO_MINIMO();
				TextView tvPrecioBase = (TextView)rowView.findViewById(R.id.textView_lista_productos_precio_base_producto_view);
				tvPrecioBase.setText(Double.toString(pbean.getPRECIO_BASE()));

            }catch (Exception ex){
                Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            }

			TextView tvPrecioProducto = (TextView)rowView.findViewById(R.id.textView_lista_productos_precio_producto_view);
			tvPrecioProducto.setText(Double.toString(precioProducto));

            TextView tvExistenciaProducto = (TextView)rowView.findViewById(R.id.textView_lista_productos_existencia_producto_view);
			// Zero stock is shown in red, matching the click handler that refuses such rows.
			if( existencia == 0){
				tvExistenciaProducto.setTextColor(Color.RED);
			}

            tvExistenciaProducto.setText(Double.toString(existencia));
            
            tvPrecioProducto = (TextView)rowView.findViewById(R.id.textView_lista_productos_precio_producto_view);
            tvPrecioProducto.setText(Double.toString(precioProducto));

            // The same variable is reused here for the minimum-cost view.
            tvPrecioProducto = (TextView)rowView.findViewById(R.id.textView_lista_productos_costo_minimo_producto_view);
            tvPrecioProducto.setText(Double.toString(costoMinimo));


			CircularImageView circularImageView = rowView.findViewById(R.id.imageViewProductolista);
			// Every row loads the same fixed remote image, center-cropped to 150 by 150 pixels.
			String otraImagen = "https://http2.mlstatic.com/paquete-combo-dxn-1vita-y-1cafe-con-crema-envio-gratis-D_NQ_NP_945353-MLM26886069861_022018-F.jpg";
			Picasso.with(activityGlobal)
					.load(otraImagen)
					.centerCrop()
					.resize(150, 150)
					.into(circularImageView);
            

			return rowView;
		}
	}
	@Override
	public void onRefresh() {
		// The download starts only when a network is available.
		if ( VerifyConectionInternet.isNetworkAvaliable(activityGlobal) ) {
			DonwloadProducts();
		}
	}
	private void DonwloadProducts(){
		
		
		try {
			final ServicioDownloadProductos servicioDownloadProductos = new ServicioDownloadProductos(activityGlobal);
			
			servicioDownloadProductos.setResponse(new ServicioDownloadProductos.Response() {
				
				@Override
				public void onComplete(List<ProductosBean> result) {
					// Clearing and inserting run inside one external transaction, so the products
					// table is replaced in a single commit.
					Dao.beginExternalTransaction();
					
					ProductosDao productosDao = new ProductosDao();
					productosDao.clear();
					productosDao.insertAll(result);
					
					
					Dao.commitExternalTransaction();
					
					// The spinner is stopped and the list rebuilt; rows then read prices from the
					// table just replaced.
					refreshLayout.setRefreshing(false);
					initListviews();
					
				}
			});
			
			// Both error callbacks stop the spinner and show the error text in a dialog.
			servicioDownloadProductos.setOnError(new Servicio.ResponseOnError() {
				
				@Override
				public void onError(ANError anError) {
					
					refreshLayout.setRefreshing(false);
					dialogo = new Dialogo(activityGlobal);
					dialogo.setAceptar(true);
					dialogo.setMensaje(anError.getErrorDetail());
					dialogo.setOnAceptarDissmis(true);
					dialogo.show();
					
				}
				
				@Override
				public void onError(String error) {
					
					refreshLayout.setRefreshing(false);
					dialogo = new Dialogo(activityGlobal);
					dialogo.setAceptar(true);
					dialogo.setMensaje(error);
					dialogo.setOnAceptarDissmis(true);
					dialogo.show();
					
				}
			});
			
			// Get starts the request; the callbacks above run when it finishes.
			servicioDownloadProductos.Get();
			
			
		} catch (Exception e) {
			Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
		}
	}


	/**
	 * A null scan result shows a toast instead of searching the list.
	 */
	private void handleResult(IntentResult scanResult) {
		if (scanResult != null) {
			// handle scan result
			updateUITextView(scanResult.getContents(), scanResult.getFormatName());
		}
		else {
			Toast.makeText(this, "Se se pudo leer el codigo", Toast.LENGTH_SHORT).show();
		}
	}
	private void updateUITextView(String contents, String formatName) {

		// A null scan content (a cancelled scan) returns silently and the list stays open.
		if (contents == null) {
			return;
		}

		// The row holding the scanned code is chosen as a tap on it chooses it.
		for (int i = 0; i < listViewAdapter.getCount(); i++) {
			if (contents.equals(listViewAdapter.getItem(i).getCODIGO_ERP())) {
				// A freshly built row view is passed so the click handler can read its text views.
				// The loop uses the adapter's current map, so a code hidden by the active filter
				// is not found.
				listViewProducto.performItemClick(listViewAdapter.getView(i, null, listViewProducto), i, i);
				return;
			}
		}
		// The not-found message is shown through the inherited dialogo field.
		dialogo.setMensaje("Producto no encontrado");
		dialogo.show();

	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



		init();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled result returns before data is read. A scan, under the scanner's request
		// code, picks its product's row; any other result carries the quantity and cost extras.
		if(resultCode==RESULT_CANCELED){
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// parseActivityResult returns null for request codes other than the scanner's, so
		// quantity-screen replies fall through to the code below.
		IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		if (scanResult != null) {
			handleResult(scanResult);
			return;
		}

		// The quantity screen returns quantity in PARAM_1 and cost in PARAM_2. They are passed on
		// in a new order: product code in PARAM_1, quantity in PARAM_2, stock in PARAM_3 and cost
		// in PARAM_4.
		String cantidadStr = data.getStringExtra(Actividades.PARAM_1);
		String costoStr = data.getStringExtra(Actividades.PARAM_2);
		Intent intent = new Intent();
		intent.putExtra(Actividades.PARAM_1, producto);
		intent.putExtra(Actividades.PARAM_2, cantidadStr);
		intent.putExtra(Actividades.PARAM_3, existencia);
		intent.putExtra(Actividades.PARAM_4, costoStr);
		setResult(RESULT_OK, intent);
		// Finishing hands the result to the screen that opened this list.
		finish();

	}


}
