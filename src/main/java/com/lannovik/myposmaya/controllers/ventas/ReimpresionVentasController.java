/*
 * Shows the confirmed sales stored on the device and lets the user reprint a ticket or void a
 * sale. init builds the toolbar and the list. initListviews loads the sales, fills a ListView
 * through the inner adapter and wires two gestures. A tap loads the printable document, connects
 * the Zebra controller, picks a ticket layout from the established printer's name and prints. A
 * long press asks for confirmation, then marks the sale ANULADO and adds its line quantities back
 * to the route inventory. For credit sales it also reduces the client's balance, then posts
 * inventory and the sale to the server and reloads the list.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioEnviaInventarioRuta;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentasById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Venta;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Venta;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ReimpresionVentasController extends CustomController {

    /**
     * Set on each tap before printing; the tap's catch block also uses it to disconnect after a
     * failure.
     */
    ZEBRA_ImpresoraController controladorImpresora;


	/**
	 * Backs both the adapter and the click handlers, so a list position maps straight to a sale;
	 * initListviews replaces it on every reload.
	 */
	private List<DocumentosBean> listaDocumentos;
	private List<DocumentosBean> listaDocumentosCopia;
	private ListView listViewVentas;
	private ListViewAdapter listviewAdapter;


	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		init();
	}

	@Override
	protected void init() {
		setContentView(R.layout.activity_reimpresion_ventas);

		initToolBar();
		initListviews();
	}

	/**
	 * Looks up the established printer and shows a dialog and stops when none is configured; any
	 * exception thrown by the lookup ends in a generic printer-error dialog instead.
	 */
	private void ConectaImpresora(){
		ImpresoraBean impresoraEstablecida ;



		try {



			//obtenemos la impresora establecida
			ImpresoraDao impresoraDao = new ImpresoraDao();
			impresoraEstablecida= impresoraDao.getImpresoraEstablecida();
			if (impresoraEstablecida==null){
				dialogo = new Dialogo(activityGlobal);
				dialogo.setAceptar(true);
				dialogo.setOnAceptarDissmis(true);
				dialogo.setMensaje("No se ha configurado la impresora");
				dialogo.show();
				return;
			}
			String strDevice =		 impresoraEstablecida.getMac_address() ;


		}catch( Exception e ){
			dialogo = new Dialogo(activityGlobal);
			dialogo.setAceptar(true);
			dialogo.setOnAceptarDissmis(true);
			dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
			dialogo.show();
		}
	}
	/**
	 * Only the toolbar and the list view are set up on this screen; these init hooks have empty
	 * bodies and the lifecycle overrides below only delegate to the superclass.
	 */
	@Override
	protected void initTextviews() {

	}

	@Override
	protected void initEdittext() {

	}

	@Override
	protected void initButtons() {

	}

	@Override
	protected void initTablelayouts() {

	}

	@Override
	protected void initSpinners() {

	}

	@Override
	protected void initVariablesGlobales() {

	}

	@Override
	protected void initParametros() {

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public synchronized void onResume() {
		super.onResume();
	}

	@Override
	public synchronized void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Uses the layout's toolbar as the action bar with the up arrow shown, so
	 * onOptionsItemSelected receives android.R.id.home when it is tapped.
	 */
	private void initToolBar(){
		// TOOLBARS
		Toolbar toolbar = findViewById(R.id.toolbar_reimpresion);
		toolbar.setTitle(getString(R.string.ListaDeVentas));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// Setting the status bar color needs API 21 or higher, and it takes effect only with the
		// system-bar-background flag added first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}
	}



	@Override
	public boolean onOptionsItemSelected( MenuItem item) {
		// The up arrow acts like the back button; every other item goes to the default handling.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if( id == android.R.id.home ){
			this.onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs once from init and again after each voiding, so every call rebuilds the data, the
	 * adapter and both listeners from the database. Any failure while loading is handed to
	 * Excepcion, and the list then keeps whatever adapter it had.
	 */
	@Override
	protected void initListviews() {

		//Encargado de la logica visual y funcional de los listview que contenga este activity
		try {
			// Each call builds a fresh copy from the database query; the adapter below reads from
			// this same list.
			listaDocumentos = new DocumentosDao().getListaVentasConfirmadas();
			listaDocumentosCopia = new ArrayList<>(listaDocumentos);
			listViewVentas = findViewById(R.id.listview_lista_documentos);
			listviewAdapter = new ListViewAdapter(activityGlobal,
						R.layout.item_documento_reimpresion,
						listaDocumentos);


			listViewVentas.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					// Only opens a confirmation dialog; all the work happens in the accept
					// runnable, and returning true keeps the tap listener from also firing.
					@Override
					public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {

						dialogo = new Dialogo(activityGlobal);
						dialogo.setAceptar(true);
						dialogo.setOnAceptarDissmis(true);
						dialogo.setCancelar(true);
						dialogo.setOnCancelarDissmis(true);
						dialogo.setCancelable(false);
						// The prompt shows the sale's CORRELATIVO, not the NO_DOCUMENTO shown in
						// the row.
						dialogo.setMensaje("Desea Anular la FACTURA # "+listaDocumentos.get(position).getCORRELATIVO());
						dialogo.setRunnableAceptar(new Runnable() {
							@Override
							public void run() {

								InventarioRutaBean productoInventario ;
								DocumentosDao documentosDao= new DocumentosDao();
								UsuariosBean operador = AppBundle.getUserBean();
								// The status is read from the listed copy, so a sale already
								// voided gets only an informative dialog and no second inventory
								// or balance reversal.
								if(listaDocumentos.get(position).getStatus().compareToIgnoreCase("ANULADO")==0) {
									dialogo = new Dialogo(activityGlobal);
									dialogo.setAceptar(true);
									dialogo.setMensaje("Esta factura ya fué anulada antes");
									dialogo.setOnAceptarDissmis(true);
									dialogo.show();
									return;
								}

									Long idVenta= listaDocumentos.get(position).getId();

									// The id is passed through its string form to a primitive
									// long. The full document is reloaded here because its line
									// items are needed for the inventory loop below.
									DocumentosBean documento=documentosDao.getByVenta(Long.parseLong(String.valueOf(idVenta)));
									documento.setStatus("ANULADO");

								// The status is saved before any inventory or balance change, so a
								// failure later in this runnable leaves the sale voided with only
								// part of the reversal applied.
								documentosDao.save(documento);

								//regresamos el inventario
								for (DocumentosDetalleBean partida : documento.getListaPartidas()) {
									// Looks up each product in the operator's route inventory;
									// products missing from it are skipped and get nothing back.
									productoInventario= new InventarioRutaDao().getProductoPorRuta(operador.getRUTA(),partida.getProducto().getPRODUCTO()) ;
									if (productoInventario == null) continue;
									InventarioRutaDao inventarioDao =new InventarioRutaDao();
									// Adds the sold quantity back, for example 7 on hand plus 3
									// sold gives 10, and saves the row; a toast names each product
									// as it is returned.
									productoInventario.setCANTIDAD(productoInventario.getCANTIDAD()+partida.getCANTIDAD());
									inventarioDao.save(productoInventario);
									LayoutInflater inflater = getLayoutInflater();
									View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
											(ViewGroup) findViewById(R.id.toast_layout_root));
									ImageView image = layout.findViewById(R.id.image);
									image.setImageResource(R.drawable.logo);
									TextView text = layout.findViewById(R.id.text);
									text.setText("Regresando Inventario por Anulación "+partida.getProducto().getPRODUCTO_ERP()+"\n"+partida.getProducto().getDESCRIPCION_CORTA() );
									Toast toast = new Toast(getApplicationContext());
									toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
									toast.setDuration(Toast.LENGTH_SHORT);
									toast.setView(layout);
									toast.show();
								}
								//si la venta fue de crédito regresamos el saldo al cliente
								if(listaDocumentos.get(position).getTIPO_ENTREGA().compareToIgnoreCase("CREDITO")==0) {
									// REFERENCIA3 holds the amount and IMPUESTO4 the tax to take
									// back from the client, both read from the listed sale and not
									// from the reloaded document.
									double importe = listaDocumentos.get(position).getREFERENCIA3();
									double iva = listaDocumentos.get(position).getIMPUESTO4();
									ClientesDao clientesDao = new ClientesDao();
									ClientesBean cliente = clientesDao.getByCliente(listaDocumentos.get(position).getCliente().getCLIENTE_ERP());
									double nuevoCUSTOM8=cliente.getCUSTOM8()-importe;
									double nuevoCUSTOM9=cliente.getCUSTOM9()-iva;
									cliente.setCUSTOM8(nuevoCUSTOM8);
									cliente.setCUSTOM9(nuevoCUSTOM9);
									// The balance is rebuilt as the sum of both parts. For
									// example, CUSTOM8 500 and CUSTOM9 80, with amount 100 and tax
									// 16, give 400 and 64, so SALDO becomes 464.
									cliente.setSALDO(nuevoCUSTOM8+nuevoCUSTOM9);
									clientesDao.save(cliente);
								}
								// Both uploads start before the list reloads; their results arrive
								// later through callbacks, while the reload shows the new ANULADO
								// status at once.
								SincronizaInventario();
								SincronizarVenta(idVenta);
								initListviews();


							}
						});
						dialogo.show();
						return true;
					}
				});
				listViewVentas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// Printing runs on the calling thread. Every branch connects, sends the CPCL
					// bytes and then disconnects, and any exception goes to the catch block below.
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						try   {
							DocumentosBean documento;
							DocumentosDao documentosDao=new DocumentosDao();
							// getVentaPrinter is used here instead of getByVenta; the id goes
							// through the same string round trip as in the void handler.
							documento=documentosDao.getVentaPrinter(Long.parseLong(String.valueOf(listaDocumentos.get(i).getId())));

							// Imprime a 3 pulgadas si el modelo es ZQ320 Plus
							controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
							// The controller is a shared singleton, so it is connected on every
							// tap and disconnected at the end of each branch.
							controladorImpresora.ZEBRA_Conectar_Impresora();



							ImpresoraBean impresoraEstablecida;
							ImpresoraDao impresoraDao = new ImpresoraDao();
							impresoraEstablecida = impresoraDao.getImpresoraEstablecida();
							String nombreImpresora = impresoraEstablecida.getNombre_impresora();
							// The layout is chosen by the first four characters of the printer
							// name. StringUtils returns null for a null name and the whole name
							// when it is shorter than four characters.
							nombreImpresora = StringUtils.substring(nombreImpresora , 0,4);
							Toast toast;
							toast = Toast.makeText(activityGlobal,nombreImpresora,Toast.LENGTH_LONG);
							toast.show();

							// Objects.equals is null-safe, so a null prefix, like any prefix other
							// than the two constants, falls to the default 2-inch branch.
							if (Objects.equals(nombreImpresora, "XXZH")) {
								toast = Toast.makeText(activityGlobal,"Impresora ZQ320 Plus",Toast.LENGTH_SHORT);
								toast.show();

								ZQ320_3P_Ticket_Venta ticket = new ZQ320_3P_Ticket_Venta(activityGlobal);
								ticket.setDocumentoBean(documento);
								ticket.init();
								// getBytes uses the platform default charset to turn the ticket
								// text into the bytes sent to the printer.
								byte[] cpclData = ticket.getDocumento().getBytes();

								controladorImpresora.ZEBRA_Imprimir_Ticket(cpclData);
								controladorImpresora.ZEBRA_Desconectar_Impresora();



							} else if (Objects.equals(nombreImpresora, "XXZE")){


								// This prefix prints the same 2-inch ticket as the default branch,
								// only without the default-format toast.
								ZQ310_2P_Ticket_Venta ticket = new ZQ310_2P_Ticket_Venta(activityGlobal);
								ticket.setDocumentoBean(documento);
								ticket.init();
								byte[] cpclData = ticket.getDocumento().getBytes();

								controladorImpresora.ZEBRA_Imprimir_Ticket(cpclData);
								controladorImpresora.ZEBRA_Desconectar_Impresora();

							} else {

								toast = Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas" ,Toast.LENGTH_LONG);
								toast.show();

								ZQ310_2P_Ticket_Venta ticket = new ZQ310_2P_Ticket_Venta(activityGlobal);
								ticket.setDocumentoBean(documento);
								ticket.init();
								byte[] cpclData = ticket.getDocumento().getBytes();

								controladorImpresora.ZEBRA_Imprimir_Ticket(cpclData);
								controladorImpresora.ZEBRA_Desconectar_Impresora();

							}

						} catch (Exception e) {
							// The disconnect is attempted even if the failure came before
							// connecting; any error it raises, including when no controller was
							// obtained yet, is ignored so the original exception is reported.
							try {
								controladorImpresora.ZEBRA_Desconectar_Impresora();
							} catch (Exception ignored) {
							}
							Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
						}


					}
				});

			listViewVentas.setAdapter(listviewAdapter);


		}catch (Exception e){
			Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);

		}


	}
	/**
	 * Sends the route inventory to the server without checking for a network first. Success shows
	 * a toast; either error path shows its text in a dialog.
	 */
	public void SincronizaInventario() {
		try {

			ServicioEnviaInventarioRuta servicioEnviaInventarioRuta = new ServicioEnviaInventarioRuta(activityGlobal);
			//se return un string
			servicioEnviaInventarioRuta.setResponse(new ServicioEnviaInventarioRuta.Response() {
				@Override
				public void onComplete(String result) {
					Toast toast;
					toast = Toast.makeText(activityGlobal, "Eventos sincronizados", Toast.LENGTH_LONG);
					toast.show();
				}

			});



			servicioEnviaInventarioRuta.setOnError(new Servicio.ResponseOnError() {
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
			// postObject is called only after both callbacks are registered, so neither result can
			// arrive unhandled.
			servicioEnviaInventarioRuta.postObject();



		}catch (Exception e){
			Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
		}
	}

	/**
	 * Uploads one sale by its local id. With no network it shows a custom offline toast and
	 * returns, leaving the sale's transaction status untouched.
	 */
	public void SincronizarVenta(final Long idVenta) {

		boolean hayWiFi = VerifyConectionInternet.isNetworkAvaliable(activityGlobal);
		if (!hayWiFi) {
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
					(ViewGroup) findViewById(R.id.toast_layout_root));
			ImageView image = layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.ic_signal_wifi_off);
			TextView text = layout.findViewById(R.id.text);
			text.setText(getString(R.string.sin_internet));
			Toast toast = new Toast(getApplicationContext());
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setView(layout);
			toast.show();
			return;
		}
		try {

			// The second constructor argument is passed as null; only the id is used to choose the
			// sale.
			ServicioSincronizaVentasById servicioSincronizaVentasById = new ServicioSincronizaVentasById(activityGlobal, null,idVenta );
			servicioSincronizaVentasById.setOnError(new Servicio.ResponseOnError() {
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
					// A string error shows the not-authenticated message rather than the received
					// text.
					dialogo.setMensaje(getString(R.string.NoAutenticado));
					dialogo.setOnAceptarDissmis(true);
					dialogo.show();
				}
			});
			servicioSincronizaVentasById.setResponse(new ServicioSincronizaVentasById.Response() {

				// Each callback records "OK" through a different DAO method, one by id here and
				// one by sale id on completion; a database failure in either goes to Excepcion.
				@Override
				public void onTransaction(String key) {
					DocumentosDao documentosDao;
					try {
						documentosDao = new DocumentosDao();
						documentosDao.updateTransactionVentasNotSincById("OK",idVenta);


					} catch (Exception e) {
						Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
					}
				}

				// After the status update, a custom toast reports success; it is built the same
				// way as the offline toast and the inventory toasts.
				@Override
				public void onComplete(String key) {
					DocumentosDao documentosDao;
					try {
						documentosDao = new DocumentosDao();

						documentosDao.updateTransactionVentasNotSincByIdVenta("OK", idVenta);



						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
								(ViewGroup) findViewById(R.id.toast_layout_root));
						ImageView image = layout.findViewById(R.id.image);
						image.setImageResource(R.drawable.logo);
						TextView text = layout.findViewById(R.id.text);
						text.setText("Sincronización exitosa");

						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);
						toast.show();



					} catch (Exception e) {
						Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
					}


				}
			});

			servicioSincronizaVentasById.postObject();

		}catch (Exception e){
			Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
		}
	}


	//clase privada utilizada para la carga de la informacion (imagenes,textview,etc) a un listview
	private class ListViewAdapter extends ArrayAdapter<DocumentosBean> {

		/**
		 * Maps each position to the sale at that index in the list given to the constructor;
		 * getCount, getItem and getView read only this map.
		 */
		private HashMap<Integer, DocumentosBean> listaDocumentos = new HashMap<>();



		/**
		 * The loop numbers the items from 0 in list order, so keys match the ListView positions
		 * used by the click handlers.
		 */
		public ListViewAdapter(Context context, int resource, List<DocumentosBean> list) {
			super(context, resource, list);
			int i = 0;
			for (DocumentosBean documentosBean : list) {
				listaDocumentos.put(i, documentosBean);
				i++;
			}
		}

		public HashMap<Integer, DocumentosBean> getListaDocumentos() {
			return listaDocumentos;
		}

		/**
		 * The count comes from the map and not from the superclass list.
		 */
		@Override
		public int getCount() {
			return listaDocumentos.size();
		}

		/**
		 * Positions outside the filled range return null from the map.
		 */
		@Override
		public DocumentosBean getItem(int position) {
			return listaDocumentos.get(position);
		}

		/**
		 * Inflates a new row on every call, ignoring convertView, and looks up the client in the
		 * database for each row.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			//obtenemos datos del "elemento" del List
			String tipoDocumento;
			String numeroDocumento;
			String importeDocumento;
			String clienteDocumento;
			String statusDocumento;

			LayoutInflater inflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.item_documento_reimpresion, parent, false);
			TextView txtCliente;
			TextView txtTicket;
			TextView txtImporte;
			TextView txtTipo;
			TextView txtStatus;
			TextView txtNombreCliente;
				try {
					numeroDocumento = listaDocumentos.get(position).getNO_DOCUMENTO();

					// BigDecimal.valueOf(...).toPlainString() avoids scientific notation, for
					// example 1.0E7 is shown as 10000000 and 1250.5 as 1250.5.
					importeDocumento = BigDecimal.valueOf(listaDocumentos.get(position).getTOTAL()).toPlainString();
					// The client id is turned into a string and parsed back to a long for getByID.
					clienteDocumento = Long.toString(listaDocumentos.get(position).getCliente().getId());
					tipoDocumento = listaDocumentos.get(position).getTIPO_DOCUMENTO();
					statusDocumento = listaDocumentos.get(position).getStatus();

						ClientesDao clientesDao = new ClientesDao();
						ClientesBean cliente = (ClientesBean) clientesDao.getByID(Long.parseLong(clienteDocumento));
						//instanciando una vista de List.
						txtCliente = rowView.findViewById(R.id.item_catalogo_sinc_textview_cliente);
						//asignamos propiedades de la vista
						txtCliente.setText(cliente.getCLIENTE_ERP());
						txtNombreCliente = rowView.findViewById(R.id.item_catalogo_sync_textview_nombre);
						txtNombreCliente.setText(cliente.getNOMBRE());


						txtTicket = rowView.findViewById(R.id.item_catalogo_sinc_textview_ticket);
						txtTicket.setText(numeroDocumento);
						txtImporte =rowView.findViewById(R.id.item_catalogo_sync_textview_importe);
						txtImporte.setText("$ " +importeDocumento);
						txtTipo = rowView.findViewById(R.id.item_catalogo_sync_textview_tipo_doc_view);
						txtTipo.setText(tipoDocumento);
						txtStatus = rowView.findViewById(R.id.item_catalogo_sync_textview_status);
						txtStatus.setText(statusDocumento);


				} catch (Exception e) {
					// On any failure the row is still returned, with only the fields set before
					// the exception filled in.
					Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
				}

			return rowView;
		}
	}

}
