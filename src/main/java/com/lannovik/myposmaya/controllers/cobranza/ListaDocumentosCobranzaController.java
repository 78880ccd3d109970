/*
 * Shows the open documents for the user's route and the client held in
 * CobranzaController.clienteSeleccionado. The documents come from CobranzaRutaDao and are drawn by
 * a private ArrayAdapter. Tapping a row copies the row's displayed text into public static fields,
 * which AbonoDocumentoController reads, and starts that screen for a result. When it returns
 * RESULT_OK, this screen passes the document number and both amounts to its own caller and
 * finishes, so results travel back two levels. If the client is not found, a dialog is shown and
 * no list is set up.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaRutaDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Utilerias;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListaDocumentosCobranzaController extends CustomController{
	private ListView listViewCobranza;
	private ListViewAdapter listViewAdapter;
	private List<CobranzaRutaBean> listaDocumentos;
	private List<CobranzaRutaBean> listaDocumentosCopia;
	
	/**
	 * Public statics act as the handoff to AbonoDocumentoController and the caller. Each tap
	 * overwrites them with the newest row.
	 */
	public static String documentoSeleccionado;
	public static String saldoCage;
	public static String saldoRepr;
	public static String date_document = "";
	public static String documento;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	@Override
	protected void init() {
		setContentView(R.layout.activity_lista_documentos_cobranza);
		
		initListviews();
	}

	@Override
	protected void initTextviews() {		
	}

	@Override
	protected void initEdittext() {
	}

	@Override
	protected void initSpinners() {
	}

	@Override
	protected void initButtons() {
	}

	@Override
	protected void initVariablesGlobales() {
	}

	@Override
	protected void initListviews() {
		
		UsuariosBean usuario = AppBundle.getUserBean();
		ClientesDao clientesDao = new ClientesDao();
		// The client key comes from a static on CobranzaController, so that screen must have set
		// it before this one starts.
		ClientesBean cliente = clientesDao.getByCliente(CobranzaController.clienteSeleccionado);
		// On a missing client, initListviews returns before the list view gets an adapter or a
		// click listener, so the screen stays without rows.
		if(cliente==null){
			Dialogo dialogo = new Dialogo(activityGlobal);
			dialogo.setAceptar(true);
			dialogo.setOnAceptarDissmis(true);
			dialogo.setMensaje(activityGlobal.getString(R.string.ClienteNoEncontrado));
			dialogo.show();
			return;
		}
		
		CobranzaRutaDao dao= new CobranzaRutaDao();
		// The DAO filters by the route from the logged-in user's bean and by the client's key.
		listaDocumentos=dao.getCobranzaPorRuta(usuario.getRUTA(),cliente.getCLIENTE());
		listaDocumentosCopia=new ArrayList<CobranzaRutaBean>();
		
		for (CobranzaRutaBean cobranza: listaDocumentos){
			listaDocumentosCopia.add(cobranza);
			
		}
		
		// Must run after listaDocumentos is assigned, because it reads the list's size.
		ocultaLinearLayouth();
		
		listViewCobranza=(ListView)findViewById(R.id.listview_lista_documentos_cobranza);
		listViewAdapter=new ListViewAdapter(activityGlobal, R.layout.item_lista_documentos_cobranza, listaDocumentos);
		
		listViewCobranza.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The values are read back from the row's views, so saldoCage and saldoRepr hold
				// the formatted strings that AbonoDocumentoController later strips of commas.
				TextView textViewSaldoCafe=(TextView)view.findViewById(R.id.textView_saldo_cafe_view);
				TextView textViewSaldoRepr=(TextView)view.findViewById(R.id.textView_saldo_repr_view);
				TextView textViewDocumento=(TextView)view.findViewById(R.id.textView_no_documento_view);
				TextView textViewFecha=(TextView) view.findViewById(R.id.textView_fecha_vencimiento_view);
				
				documentoSeleccionado=textViewDocumento.getText().toString();
				saldoCage=textViewSaldoCafe.getText().toString();
				saldoRepr=textViewSaldoRepr.getText().toString();
				date_document= textViewFecha.getText().toString();
				Actividades actividades=Actividades.getSingleton(activityGlobal, AbonoDocumentoController.class);
				// Request code 1; onActivityResult does not check the code, so any result from a
				// child is handled the same way.
				actividades.muestraActividadForResult(1);
				
				
			}
		});
		
		listViewCobranza.setAdapter(listViewAdapter);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled child, including one closed with both amounts empty, leaves this list open
		// and its result untouched.
		if (resultCode == RESULT_CANCELED ) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		
			// The keys shift on the way up: the child's PARAM_1 and PARAM_2 amounts become PARAM_2
			// and PARAM_3 here, after the document number in PARAM_1.
			String abonoCafe= data.getStringExtra(Actividades.PARAM_1);
			String abonoRepr= data.getStringExtra(Actividades.PARAM_2);
			
			Intent intent=new Intent();
			intent.putExtra(Actividades.PARAM_1,documentoSeleccionado);
			intent.putExtra(Actividades.PARAM_2, abonoCafe);
			intent.putExtra(Actividades.PARAM_3,abonoRepr);
			
			setResult(RESULT_OK, intent);
			finish();
	}
	
	private void ocultaLinearLayouth(){
		LinearLayout emptyStateContainer = (LinearLayout) findViewById(R.id.empty_state_container_documentos);
		
		// INVISIBLE hides the empty-state view but keeps its layout space, unlike GONE.
		if(listaDocumentos.size() == 0){
			
			emptyStateContainer.setVisibility(View.VISIBLE);
		}else{
			emptyStateContainer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void initParametros() {
	}

	@Override
	protected void initTablelayouts() {
	}
	
	/**
	 * Keeps its own position-to-bean map, built once from the list it is given; getCount and
	 * getView read that map.
	 */
	private class ListViewAdapter extends ArrayAdapter<CobranzaRutaBean> {
	
		private HashMap<Integer,CobranzaRutaBean> listaDocumentos;
		
		public ListViewAdapter(Context context, int textViewResourceId, List<CobranzaRutaBean> items) {
			// Passes -1 as the resource id because getView inflates the row layout itself; the
			// textViewResourceId argument is not used.
			super(context, -1,items);
			
			listaDocumentos = new HashMap<Integer,CobranzaRutaBean>();
			int i = 0;
			
			for (CobranzaRutaBean cobranza : items) {
				listaDocumentos.put(i,cobranza);
				i++;
			}
		}
		
		public HashMap<Integer,CobranzaRutaBean> getListaDocumentos(){
			return listaDocumentos;
		}
		
		@Override
		public int getCount() {
			return listaDocumentos.size();
		}

		@Override
		public CobranzaRutaBean getItem(int position) {
			// Reads from the superclass's storage of the same list, while getView reads the map;
			// both are built from the same items in the same order.
			return super.getItem(position);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) activityGlobal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is not reused, so no state
			// carries over between rows.
			View rowView = inflater.inflate(R.layout.item_lista_documentos_cobranza, parent, false);
			
			CobranzaRutaBean cobranzaRutaBean = listaDocumentos.get(position);		
			
			String documento = cobranzaRutaBean.getNO_DOCUMENTO();
			// REFERENCIA3 fills the Cafe column and IMPUESTO4 the Repr column. Each double is
			// turned into a string and parsed back before formatting: 1250.5 becomes "1250.5",
			// then 1250.5 again, and then goes to formatMoneView.
			String cantidadCafe = Double.toString(cobranzaRutaBean.getREFERENCIA3());	
			String cantidadRepr= Double.toString(cobranzaRutaBean.getIMPUESTO4());
			String fechaVencimiento = cobranzaRutaBean.getFECHA_VENCIMIENTO();
			// The total SALDO gets the same double-to-string-to-double round trip before
			// formatting, and is shown in its own column.
			String saldo = Double.toString(cobranzaRutaBean.getSALDO());
			
			TextView textViewDocumento = (TextView) rowView.findViewById(R.id.textView_no_documento_view);
			textViewDocumento.setText(documento);
			
			TextView textViewCantidadCafe = (TextView) rowView.findViewById(R.id.textView_saldo_cafe_view);
			textViewCantidadCafe.setText(Utilerias.formatMoneView(Double.parseDouble(cantidadCafe)));
			
			TextView textViewCantidadRepr= (TextView) rowView.findViewById(R.id.textView_saldo_repr_view);
			textViewCantidadRepr.setText(Utilerias.formatMoneView(Double.parseDouble(cantidadRepr)));
			
			TextView textViewFechaVencimiento = (TextView) rowView.findViewById(R.id.textView_fecha_vencimiento_view);
			textViewFechaVencimiento.setText(fechaVencimiento);
			
			TextView textViewSaldo = (TextView) rowView.findViewById(R.id.textView_saldo_view);
			textViewSaldo.setText(Utilerias.formatMoneView(Double.parseDouble(saldo)));
			
			return rowView;
		}
		
		
	}
	
}
