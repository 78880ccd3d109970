/*
 * Runs the collection screen for one client: it reads the client code, name and balance from the
 * launching intent and loads that client's prompt-payment terms. It lets the user pick a document
 * from ListaDocumentosCobranzaController, lists it and recomputes the totals and the discount. On
 * finish it saves a CobranzaBean with one detail row per listed item and opens
 * CobroCobranzaController. Alongside this, a GoogleApiClient keeps latitude and longitude current,
 * and those are stamped on each new item and on the saved header. It also requests and removes
 * activity-recognition updates as the activity resumes and pauses. The public static fields
 * clienteSeleccionado and discount keep their values beyond this instance.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.rvadaptadores.AbonosAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Constant;
import com.lannovik.myposmaya.utils.DateTimeUtils;
import com.lannovik.myposmaya.utils.DetectedActivitiesIntentService;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsAbonos;
import com.lannovik.myposmaya.utils.Utilerias;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own Google API connection callback and fused-location listener. It is also the
 * Status callback for both requesting and removing activity-recognition updates.
 */
public class CobranzaController extends CustomController implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
		ResultCallback<Status> {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TAG = "CobranzaController";
    public static final int REQUEST_LOCATION = 1;
    /**
     * Passed to the location-settings resolution dialog, whose result arrives in onActivityResult;
     * that method only acts on request code 1.
     */
    public static final int REQUEST_CHECK_SETTINGS = 2;
	/**
	 * Stores mLastLocation in onSaveInstanceState; updateValuesFromBundle reads it back after
	 * recreation.
	 */
	private static final String LOCATION_KEY = "location-key";
	private static final String ACTIVITY_KEY = "activity-key";
	/**
	 * Set to clienteGlobal each time the add-document button opens the document list.
	 */
	public static String clienteSeleccionado;
	/**
	 * Written only by addItems: either the prompt-payment amount from calculateDiscount or 0.0
	 * when the document is too old.
	 */
	public static double discount;
	private GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;
	private Location mLastLocation;
	/**
	 * Latitude and longitude stay 0.0 until the first fix reaches updateLocationUI. Each one
	 * overwrites the previous value.
	 */
	private double latitude;
	private double longitude;
	private LocationSettingsRequest mLocationSettingsRequest;
	private ActivityDetectionBroadcastReceiver mBroadcastReceiver;
	/**
	 * The three values come from intent extras PARAM_1 to PARAM_3, and clienteGlobal is the key
	 * for every ClientesDao lookup.
	 */
	private String clienteGlobal;
	private String nombreGlobal;
	private String saldoClienteGlobal;
	private TextView textViewTotalCafe;
	private TextView textViewTotalRepr;
	private TextView textViewTotal;
	/**
	 * The same list object is handed to AbonosAdapter, so every add or remove must be followed by
	 * notifyDataSetChanged and CalcularImportes.
	 */
	private List<ItemsAbonos> itemsPagos;
	private RecyclerView.Adapter mAdapter;
	private DecimalFormat df;
    /**
     * Counts documents added since the last removal. addItems refuses an item once it passes 1,
     * and a confirmed removal resets it to 0.
     */
    private int counter = 0;
    /**
     * Grace days plus authorized days for prompt payment; it stays 0 when the client is not found.
     */
    private int daysValidated = 0;
    private int discount_rate = 0;
    private boolean apply_discount = false;
    /**
     * Sum of both amounts of all listed items, refreshed by CalcularImportes and used as the base
     * of the discount.
     */
    private double total_amount = 0.0;
    private int  days_credit = 0;
    /**
     * Today's date from DateTimeUtils, compared with a document's issue date in addItems.
     */
    String dateNow = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: the settings check needs both the client and the settings request,
		// and the settings request wraps mLocationRequest.
		buildGoogleApiClient();
		createLocationRequest();
		buildLocationSettingsRequest();
		checkLocationSettings();

		mBroadcastReceiver = new ActivityDetectionBroadcastReceiver();
		// Restores the saved location before the layout exists; updateLocationUI only copies
		// numbers into fields, so no views are touched.
		updateValuesFromBundle(savedInstanceState);

		init();
         df= new DecimalFormat("0.00");
		// Set after init, which is safe because addItems only runs from activity results that
		// arrive after onCreate.
		dateNow = DateTimeUtils.getDateNow();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removal calls need a connected client; while disconnected nothing is registered to
		// remove.
		if (mGoogleApiClient.isConnected()) {
			stopLocationUpdates();
			stopActivityUpdates();
		}
		// Pairs with the registration in onResume so the receiver is never left registered while
		// paused.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				mBroadcastReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mGoogleApiClient.isConnected()) {
			startLocationUpdates();
			startActivityUpdates();
		}
		// Listens for local broadcasts with action "broadcast-action" while the screen is in the
		// foreground.
		IntentFilter filtro = new IntentFilter(
				"broadcast-action");
		LocalBroadcastManager.getInstance(this).registerReceiver(
				mBroadcastReceiver, filtro);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// A null location is stored as null; updateValuesFromBundle checks for that before using
		// it.
		outState.putParcelable(LOCATION_KEY, mLastLocation);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		if (requestCode == REQUEST_LOCATION) {
			// Only a single granted result starts updates; an empty array, as from a cancelled
			// request, shows the toast.
			if (grantResults.length == 1
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startLocationUpdates();
			} else {
				Toast.makeText(this, "Permisos no otorgados", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * enableAutoManage ties the client's connection to this activity's lifecycle and routes
	 * unresolved failures to onConnectionFailed. Connecting then triggers onConnected.
	 */
	private synchronized void buildGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(LocationServices.API)
				.addApi(ActivityRecognition.API).enableAutoManage(this, this)
				.build();
	}

	private void createLocationRequest() {
		// The intervals come from Constant, and the fastest interval caps how often
		// onLocationChanged can fire.
		mLocationRequest = new LocationRequest()
				.setInterval(Constant.UPDATE_INTERVAL)
				.setFastestInterval(Constant.UPDATE_FASTEST_INTERVAL)
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	}

	private void buildLocationSettingsRequest() {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		// setAlwaysShow asks the system to show the resolution dialog whenever settings must
		// change.
		builder.addLocationRequest(mLocationRequest).setAlwaysShow(true);
		mLocationSettingsRequest = builder.build();
	}

	private void checkLocationSettings() {
		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
				.checkLocationSettings(mGoogleApiClient,
						mLocationSettingsRequest);
		// The check is asynchronous, so updates start from this callback and not from onCreate.
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult locationSettingsResult) {
				final Status status = locationSettingsResult.getStatus();
				switch (status.getStatusCode()) {
				case LocationSettingsStatusCodes.SUCCESS:
					Log.d(TAG, "Los ajustes de ubicación satisfacen la configuración.");
					// startLocationUpdates still checks the fine-location permission itself, so
					// success here does not skip the permission prompt.
					startLocationUpdates();
					break;
				case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
					try {
						Log.d(TAG, "Los ajustes de ubicación no satisfacen la configuración. Se mostrará un diálogo de ayuda.");
						// Opens the system dialog; its outcome comes back to onActivityResult with
						// REQUEST_CHECK_SETTINGS.
						status.startResolutionForResult(CobranzaController.this, REQUEST_CHECK_SETTINGS);
					} catch (IntentSender.SendIntentException e) {
						Log.d(TAG, "El Intent del diálogo no funcionó.");
					}
					break;
				// Here the settings cannot be fixed from a dialog, so only a log line is written.
				case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
					Log.d(TAG, "Los ajustes de ubicación no son apropiados.");
					break;
				}
			}
		});
	}

	private void updateValuesFromBundle(Bundle savedInstanceState) {
		// savedInstanceState is null on a first launch, so there is nothing to restore.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(LOCATION_KEY)) {
				mLastLocation = savedInstanceState.getParcelable(LOCATION_KEY);
				if (mLastLocation != null) {
					updateLocationUI();
				}
			}
			if (savedInstanceState.containsKey(ACTIVITY_KEY)) {
				updateRecognitionUI();
			}
		}
	}

	/**
	 * The caller must ensure mLastLocation is non-null, as every call site here does.
	 */
	private void updateLocationUI() {
		latitude = mLastLocation.getLatitude();
        longitude = mLastLocation.getLongitude();
	}

	private void updateRecognitionUI() {
	}

	private void stopActivityUpdates() {
		// Without the activity-recognition permission the method returns silently and no removal
		// is requested.
		if (ActivityCompat.checkSelfPermission(this,
				android.Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		PendingResult<Status> result = ActivityRecognition.ActivityRecognitionApi
				.removeActivityUpdates(mGoogleApiClient,
						getActivityDetectionPendingIntent());
		result.setResultCallback(this);
	}

	private void stopLocationUpdates() {
		LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
	}

	private PendingIntent getActivityDetectionPendingIntent() {
		Intent intent = new Intent(this, DetectedActivitiesIntentService.class);
		// Request code 0 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on every call.
		// This lets removeActivityUpdates cancel the one registered in startActivityUpdates. It is
		// mutable because activity recognition fills its result into the intent's extras.
		return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
	}

	private void getLastLocation() {
		// Without fine-location permission it goes to manageDeniedPermission. Otherwise
		// getLastLocation may still return null when no fix is known, which processLastLocation
		// checks.
		if (isLocationPermissionGranted()) {
			if (ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			mLastLocation = LocationServices.FusedLocationApi
					.getLastLocation(mGoogleApiClient);
		} else {
			manageDeniedPermission();
		}
	}

	private void processLastLocation() {
		getLastLocation();
		if (mLastLocation != null) {
			updateLocationUI();
		}
	}

	/**
	 * Uses the same PendingIntent as stopActivityUpdates so that the later removal matches this
	 * registration.
	 */
	private void startActivityUpdates() {
		if (ActivityCompat.checkSelfPermission(this,
				android.Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		PendingResult<Status> result = ActivityRecognition.ActivityRecognitionApi
				.requestActivityUpdates(mGoogleApiClient, Constant.ACTIVITY_RECOGNITION_INTERVAL,
						getActivityDetectionPendingIntent());
		result.setResultCallback(this);
	}

	/**
	 * With permission, fixes are delivered to onLocationChanged at the intervals set in
	 * createLocationRequest.
	 */
	private void startLocationUpdates() {
		if (isLocationPermissionGranted()) {
			if (ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			LocationServices.FusedLocationApi.requestLocationUpdates(
					mGoogleApiClient, mLocationRequest, this);
		} else {
			manageDeniedPermission();
		}
	}

	private void manageDeniedPermission() {
		// Asks for fine location only when no rationale should be shown; otherwise nothing is
		// requested and updates do not start.
		if (!ActivityCompat
				.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION)) {
			ActivityCompat.requestPermissions(this,
					new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
					REQUEST_LOCATION);
		}
	}

    private boolean isLocationPermissionGranted() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
	protected void init() {
		// The layout must be set before any findViewById. initParametros runs before
		// initTextviews, which displays the extras it reads, and initListviews creates itemsPagos
		// before the button handlers can use it.
		setContentView(R.layout.activity_cobranza);
		initParametros();
		initListviews();
		initTextviews();
		initButtons();
	}

	@Override
	protected void initParametros() {
		Intent intent = getIntent();
		clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
		nombreGlobal = intent.getStringExtra(Actividades.PARAM_2);
		saldoClienteGlobal = intent.getStringExtra(Actividades.PARAM_3);
        getDays();
	}

	/**
	 * Loads the client's terms; for example 5 grace days plus 10 authorized days give
	 * daysValidated 15. An unknown client leaves all three fields at 0.
	 */
	private void getDays() {
		 ClientesDao clientesDao = new ClientesDao();
         ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
         if(clientesBean != null) {
			 daysValidated = (clientesBean.getPRONTOPAGO_DIASDEGRACIA() + clientesBean.getPRONTOPAGO_DIASAUTORIZADOS());
			 discount_rate = clientesBean.getPRONTOPAGO_PORCENTAJE();
			 days_credit = clientesBean.getDIAS_CREDITO();
         }
	}

	/**
	 * Both strings are parsed as yyyy-MM-dd in UTC, so a daylight-saving shift cannot cut a day
	 * short. A start three days before the end gives 3, and an end before the start gives a
	 * negative count. If parsing fails the stack trace is printed and 0 is returned.
	 */
	public static long getDaysBetweenDates(String start, String end) {
		long days = 0;
		SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		dates.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date startDate, endDate;
		try {
			startDate = dates.parse(start);
			endDate = dates.parse(end);
			days = getUnitBetweenDates(startDate, endDate, TimeUnit.DAYS);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}

	/**
	 * TimeUnit.convert truncates toward zero, so a 36-hour difference counts as 1 day.
	 */
	private static long getUnitBetweenDates(Date startDate, Date endDate,
											TimeUnit unit) {
		long timeDiff = endDate.getTime() - startDate.getTime();
		return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
	}


	@Override
	protected void initVariablesGlobales() {
	}

	@Override
	protected void initButtons() {
		
		Button buttonAdddocumentoCobranza = (Button) findViewById(R.id.button_add_documentos_cobranza);
		buttonAdddocumentoCobranza.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Published before the list opens; the result is handled in onActivityResult under
				// request code 1.
				clienteSeleccionado = clienteGlobal;
                
                Actividades actividades = Actividades.getSingleton(activityGlobal,ListaDocumentosCobranzaController.class);
                
                actividades.muestraActividadForResult(1);
				
				
			}
		});
		
		Button buttonFinalizarCobranza = (Button) findViewById(R.id.button_finalizar_cobranza);
		buttonFinalizarCobranza.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {  
                    // With no items the handler only shows a message, and nothing is deleted or
                    // saved.
                    if(itemsPagos.size()==0){
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("No existen documentos por cobrar");
                        dialogo.show();
                    }
                    else{
                        
                        
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("Seguro desea continuar con el cobro");  
                        dialogo.setRunnableAceptar(new Runnable() {                         
                            
                            @Override
                            public void run() { 
                                Actividades actividades;
                                addActivity2Stack(activityGlobal);
                                try {
                                    // Clears the previous temporary collection first. A failure is
                                    // reported, but the save still continues.
                                    CobranzaDao cobranzaDao1 = new CobranzaDao();
                                    cobranzaDao1.deleteTemporalCobranza();
                                } catch (Exception e) {
                                    Excepcion exception = Excepcion.getSingleton(e);
                                    exception.procesaExcepcion(activityGlobal);
                                }
                                ArrayList<CobranzaDetalleBean> cobranzaDetalls = new ArrayList<CobranzaDetalleBean>();
                                UsuariosBean usuariosBean = AppBundle.getUserBean();
                                CobranzaDetalleBean cobranzaDetalleBean = null;
                                CajasDao cajasDao = new CajasDao();
                                String folio = "";
                                // The folio is the route's cash-box prefix followed by its
                                // correlative, for example prefix R and 15 give R15. The
                                // correlative is read here but not advanced.
                                CajasBean cajasBean = cajasDao.getFolioRecibosCXC(usuariosBean.getRUTA());
                                int folioint = cajasBean.getCORRELATIVO();
                                folio = cajasBean.getPREFIJO()+folioint;
                                
                                // One detail row is built per listed item, with the coordinates
                                // captured when that item was added.
                                for(int i=0; i<itemsPagos.size(); i++){
                                    cobranzaDetalleBean = new CobranzaDetalleBean();
                                    cobranzaDetalleBean.setNO_DOCUMENTO(itemsPagos.get(i).getDocumento());
                                    cobranzaDetalleBean.setIMPORTECAFE(itemsPagos.get(i).getAbonoCafe());
                                    cobranzaDetalleBean.setIMPORTEREPR(itemsPagos.get(i).getAbonoRepr());
                                    cobranzaDetalleBean.setLAT(itemsPagos.get(i).getLat());
                                    cobranzaDetalleBean.setLON(itemsPagos.get(i).getLon());
                                    cobranzaDetalls.add(cobranzaDetalleBean);
                                }
                                ClientesDao clientesDao = new ClientesDao();
                                ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
                                // When the client is missing, the save stops after the temporary
                                // data has already been cleared.
                                if(clientesBean == null){
                                    Dialogo dialog = new Dialogo(activityGlobal);
                                    dialog.setAceptar(true);
                                    dialog.setOnAceptarDissmis(true);
                                    dialog.setMensaje(activityGlobal.getString(R.string.ClienteNoEncontrado));
                                    dialog.show();
                                    return;
                                }
                                
                                // The amounts are read back from the displayed totals by removing
                                // the L and the thousands commas. For example "L 1,234.50" becomes
                                // 1234.50, so this depends on the format CalcularImportes writes.
                                String importecafe = textViewTotalCafe.getText().toString().replace("L","").replace(",","").trim();
                                String importerepr = textViewTotalRepr.getText().toString().replace("L","").replace(",","").trim();
                                String total = textViewTotal.getText().toString().replace("L","").replace(",","").trim();
                                
                                CobranzaBean cobranzaBean = new CobranzaBean();
                                cobranzaBean.setCORRELATIVO(folio);
                                cobranzaBean.setClienteId(clientesBean.getId());
                                cobranzaBean.setFECHA_EMISION(new Date());
                                cobranzaBean.setIMPORTECAFE(Double.parseDouble(importecafe));
                                cobranzaBean.setIMPORTEREPR(Double.parseDouble(importerepr));
                                cobranzaBean.setTOTAL(Double.parseDouble(total));
                                // The temporary flag, sync flag and state are fixed values for
                                // every header created here.
                                cobranzaBean.setTEMPOAL(1);
                                cobranzaBean.setSINC(0);
                                cobranzaBean.setESTADO("PE");
                                // The header takes the coordinates current at the moment of
                                // saving, which can differ from those stored on each item.
                                cobranzaBean.setLATITUDE(latitude);
                                cobranzaBean.setLONGITUDE(longitude);
                                
                                try {
                                    
                                    CobranzaDao cobranzaDao = new CobranzaDao();
                                    // On failure the exception is reported and the method returns,
                                    // so the payment screen does not open without a saved record.
                                    cobranzaDao.CreaCobranza(cobranzaBean, cobranzaDetalls);
                                } catch (Exception e) {
                                    Excepcion exception = Excepcion.getSingleton(e);
                                    exception.procesaExcepcion(activityGlobal);
                                    return;
                                }
                                
                                
                                // The next screen gets the client code, the total as displayed and
                                // the coordinates, all as strings.
                                Map<String,String> Parametros = new HashMap<String,String>();
                                Parametros.put(Actividades.PARAM_1, clienteGlobal);
                                Parametros.put(Actividades.PARAM_2, total);
                                Parametros.put("LATITUD", latitude+"");
                                Parametros.put("LONGITUD", longitude+"");
                                
                                actividades = Actividades.getSingleton(activityGlobal,CobroCobranzaController.class);
                                actividades.muestraActividad(Parametros);
                            }
                        });
                        dialogo.show();
                        
                        
                    }
                    
                    
                } catch (Exception e) {
                    Excepcion excepcion = Excepcion.getSingleton(e);
                    excepcion.procesaExcepcion(activityGlobal);
                }
                				
			}
		});
		

		
	}
	
	@Override
	protected void initTextviews() {
		TextView textview_clienteGlobal = (TextView) findViewById(R.id.textView_cliente_cobranza_view);
		textview_clienteGlobal.setText(clienteGlobal);
		
		TextView textview_nombreGlobal = (TextView) findViewById(R.id.textView_cliente_nombre_cobranza_view);
		textview_nombreGlobal.setText(nombreGlobal);
		
		TextView textview_saldoClienteGlobal = (TextView) findViewById(R.id.textView_saldo_venta_view);
		textview_saldoClienteGlobal.setText(saldoClienteGlobal);
		
		// These references are kept for CalcularImportes, which writes them, and for the finish
		// handler, which parses them.
		textViewTotalCafe = (TextView) findViewById(R.id.textView_total_cobranza_cafe_view);
		textViewTotalRepr = (TextView) findViewById(R.id.textView_total_cobranza_dulce_view);
		textViewTotal = (TextView) findViewById(R.id.textView_total_cobranza_view);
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
		 itemsPagos = new ArrayList<ItemsAbonos>();
		 RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_cobranza);
         recyclerView.setHasFixedSize(true);
         RecyclerView.LayoutManager lManager = new LinearLayoutManager(activityGlobal);
         recyclerView.setLayoutManager(lManager);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         // A long press asks for confirmation before removing that row.
         mAdapter = new AbonosAdapter(itemsPagos, new AbonosAdapter.OnItemLongClickListener() {
             
             @Override
             public boolean onItemLongClicked(final int position) {
                 ItemsAbonos aitemsPagos = itemsPagos.get(position);
                 
                 dialogo = new Dialogo(activityGlobal);
                 dialogo.setAceptar(true);
                 dialogo.setCancelar(true);
                 dialogo.setNombreBotonAceptar(getString(R.string.Si));
                 dialogo.setNombreBotonCancelar(getString(R.string.No));
                 dialogo.setOnAceptarDissmis(true);
                 dialogo.setOnCancelarDissmis(true);
                 dialogo.setCancelable(false);
                 dialogo.setMensaje("Desea quitar de la lista el documento "+aitemsPagos.getDocumento());
                 dialogo.setRunnableAceptar(new Runnable() {
                     
                     @Override
                     public void run() {  
                         // Resetting the counter lets another document be added after the removal.
                         // The totals are then recomputed from the remaining items.
                         counter = 0;
                         itemsPagos.remove(position);
                         mAdapter.notifyDataSetChanged();
                         CalcularImportes();
                         
                     }
                 });
                 dialogo.show();
                  
                  
                 return true;
             }
         });
         recyclerView.setAdapter(mAdapter);   
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns before anything else, including the call to super, so data is
        // never read when it may be null.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1){

            // The duplicate check compares against the list controller's static
            // documentoSeleccionado rather than the returned extra.
            if (validaProductoRepetido()) {
                Dialogo dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setCancelable(false);
                dialogo.setMensaje("El documento ya existe en la lista para ser cobrando - dperez");
                dialogo.show();
            } else {
                String documento = data.getStringExtra(Actividades.PARAM_1);
                String importecafe = data.getStringExtra(Actividades.PARAM_2);
                String importerepr = data.getStringExtra(Actividades.PARAM_3);

                // The amounts arrive as strings, and a non-numeric value makes parseDouble throw
                // NumberFormatException.
                double importe_cafe = Double.parseDouble(importecafe);
                double importe_repr = Double.parseDouble(importerepr);

                addItems(documento, importe_cafe, importe_repr);
            }
        }
    }

    /**
     * Stops at the first listed document whose trimmed number matches; an empty list gives false.
     */
    private boolean validaProductoRepetido() {
        boolean existeProducto = false;

        for(ItemsAbonos items : itemsPagos) {
            if(items.getDocumento().toString().trim().compareTo(ListaDocumentosCobranzaController.documentoSeleccionado)==0) {
                existeProducto = true;
                break;
            } else {
                existeProducto = false;
            }

        }
        return existeProducto;
    }

    private void addItems(String documento, double importe_cafe, double importe_repr) {

            // counter is incremented before the check, so the second add makes it 2 and shows the
            // message without adding the item.
            counter++;

            // Only one document may be collected at a time
            if (counter > 1) {
                showMessageValidationDocumens();
            } else {
                // date_document is the due date the tapped row shows, so moving it back by
                // days_credit gives the date of issue, and diasdiff counts the days from then to
                // today. For example, a document due in 20 days with days_credit 30 was issued 10
                // days ago, so diasdiff is 10. With 5 grace plus 10 authorized days
                // (daysValidated 15), 10 <= 15 and the discount is granted.
                long diasdiff = getDaysBetweenDates(getDateDocument(ListaDocumentosCobranzaController.date_document, days_credit),dateNow);
                // The totals must be refreshed before the discount is computed, because
                // calculateDiscount reads total_amount.
                itemsPagos.add(new ItemsAbonos(documento, importe_cafe, importe_repr,latitude, longitude));
                mAdapter.notifyDataSetChanged();
                CalcularImportes();

                // When the document is older than the allowed days, discount is reset so an
                // earlier value is not carried over.
                if (diasdiff <= daysValidated) {
                    calculateDiscount();
                } else {
                    discount = 0.0;
                }
            }
    }

    /**
     * For example, a total of 1500 at a rate of 2 gives 30. The value is formatted through
     * Utilerias and parsed back to a double.
     */
    private void calculateDiscount() {
        double discountTemp = 0;
        discountTemp =  (total_amount * discount_rate ) / 100;
        discount =  Double.parseDouble(Utilerias.formatDESCUENTO_cbrooks(discountTemp));
    }

    /**
     * Parses in the default time zone and moves back the given number of days; Calendar.add rolls
     * across month and year boundaries. If parsing fails the calendar keeps the current time, so
     * the result is today minus days.
     */
    public static String getDateDocument(String date, int days) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(dateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.add(Calendar.DAY_OF_YEAR, -days);
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            String formatted = format1.format(new Date(calendar.getTimeInMillis()));
            return formatted;
      }

    /**
     * Sums both amount columns over all items and writes the formatted totals to the three views.
     * It then stores the raw total in total_amount and updates the empty-state view.
     */
    private void CalcularImportes(){
        double importeCafe = 0;
        double importeRepr = 0;
        for(int i=0; i<itemsPagos.size(); i++){
            importeCafe += itemsPagos.get(i).getAbonoCafe();
            importeRepr += itemsPagos.get(i).getAbonoRepr();
        }
        String importe_cafeS = "";
        String importe_reprS = "";
        importe_cafeS = Utilerias.formatMoney2(importeCafe);
        importe_reprS = Utilerias.formatMoney2(importeRepr);
        double importeTotal = importeCafe+importeRepr;
        String importe_totalS = Utilerias.formatMoney2(importeTotal);

        // An amount under one formatted as "L .50" is rewritten as "L 0.50": substring(2) keeps
        // ".50" and the prefix adds the zero.
        if(importe_cafeS.startsWith("L .")) importe_cafeS = "L 0"+importe_cafeS.substring(2);
        if(importe_reprS.startsWith("L .")) importe_reprS = "L 0"+importe_reprS.substring(2);
        if(importe_totalS.startsWith("L .")) importe_totalS = "L 0"+importe_totalS.substring(2);

        textViewTotalCafe.setText(importe_cafeS);
        textViewTotalRepr.setText(importe_reprS);
        textViewTotal.setText(importe_totalS);
        total_amount = importeTotal;
        ocultaLinearLayouth();
    }

    private void ocultaLinearLayouth(){
        LinearLayout linearLayouth = (LinearLayout) findViewById(R.id.empty_state_container_abonos);
        // INVISIBLE hides the empty-state container but keeps its space in the layout.
        if(itemsPagos.size()==0){
            linearLayouth.setVisibility(View.VISIBLE);
        }
        else{
            linearLayouth.setVisibility(View.INVISIBLE);
        }
    }
	
	@Override
	public void onConnected(Bundle connectionHint) {
		// The last known location is taken first so that coordinates exist before the first update
		// arrives.
		processLastLocation();
		startLocationUpdates();
		startActivityUpdates();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.d(TAG, "Conexión suspendida");
		// Reconnects right away after a suspension; onConnected then restarts the updates.
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Toast.makeText(this,
				"Error de conexión con el código:" + result.getErrorCode(),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResult(Status status) {
		if (status.isSuccess()) {
			Log.d(TAG, "Detección de actividad iniciada");
		} else {
			Log.e(TAG, "Error al iniciar/remover la detección de actividad: "
					+ status.getStatusMessage());
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		Log.d(TAG,
				String.format("Nueva ubicación: (%s, %s)",
						location.getLatitude(), location.getLongitude()));
		// Each fix replaces the stored coordinates; only items added after it and later saves use
		// the new values.
		mLastLocation = location;
		updateLocationUI();
	}

	/**
	 * Registered in onResume for the "broadcast-action" local broadcast and unregistered in
	 * onPause.
	 */
	public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getIntExtra("activites-key",-1);
			updateRecognitionUI();
		}
	}

	/**
	 * Shown by addItems when a second document is added before the first is removed.
	 */
	private void showMessageValidationDocumens() {

        dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);

        dialogo.setOnAceptarDissmis(true);

        dialogo.setCancelable(false);
        dialogo.setMensaje("No es posible agregar mas de un documento"); 
        dialogo.show();
    }
}
