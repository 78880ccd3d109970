/*
 * Lets the user enter a payment against the document picked on the list screen, with one amount
 * each for the Cafe and Repr balances. The two balances come from static fields of
 * ListaDocumentosCobranzaController and are shown in text views. A switch either copies both full
 * balances into the inputs and locks them, or resets the inputs to 0.00 and unlocks them. The
 * button checks each amount against its balance and returns both strings as PARAM_1 and PARAM_2
 * with RESULT_OK. init must run before the switch listener is attached, because the listener reads
 * views that init looks up.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;

public class AbonoDocumentoController extends CustomController {
	
	private TextView textViewAbonoCafe;
	private TextView textViewAbonoRepr;

	private EditText editTextAbonoCafe;
	private EditText editTextAbonoRepr;
	
	private Switch aSwitchAbono;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Sets the layout and looks up the views, so it must come before the findViewById call for
		// the switch below.
		init();
		
		aSwitchAbono =(Switch) findViewById(R.id.switch_abono);
		
		aSwitchAbono.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (aSwitchAbono.isChecked()){
					String docCafe = textViewAbonoCafe.getText().toString();
					String docRepr = textViewAbonoRepr.getText().toString();
					
					// Commas are removed, so a balance shown as "1,250.50" goes into the field as
					// "1250.50", a form that Double.parseDouble accepts when the button handler
					// reads it back.
					docCafe = docCafe.replace(",", "").trim();
					docRepr = docRepr.replace(",", "").trim();
					
					editTextAbonoCafe.setText(docCafe);
					editTextAbonoRepr.setText(docRepr);
					
					// While the switch is on, the full balances cannot be edited, so the payment
					// is exactly the document balance.
					editTextAbonoCafe.setEnabled(false);
					editTextAbonoRepr.setEnabled(false);
				}else{
					// Turning the switch off clears both amounts to zero and lets the user type
					// partial amounts again.
					String cero = "0.00";
					
					editTextAbonoCafe.setText(cero);
					editTextAbonoRepr.setText(cero);
					
					editTextAbonoCafe.setEnabled(true);
					editTextAbonoRepr.setEnabled(true);
				}
			}
		});
		
	}

	@Override
	protected void init() {
		setContentView(R.layout.activity_abono_documento);
		initTextviews();
		initEdittext();
		initButtons();

	}

	@Override
	protected void initTextviews() {
		textViewAbonoCafe=(TextView)findViewById(R.id.textView_saldo_cafe_abono_view);
		textViewAbonoRepr=(TextView)findViewById(R.id.textView_saldo_repr_abono_view);
		
		//SETEO VALORES
		textViewAbonoCafe.setText(ListaDocumentosCobranzaController.saldoCage);	
		textViewAbonoRepr.setText(ListaDocumentosCobranzaController.saldoRepr);	
	}

	@Override
	protected void initEdittext() {
		editTextAbonoCafe=(EditText)findViewById(R.id.editText_abonocafe);
		editTextAbonoRepr=(EditText)findViewById(R.id.editText_abonorepr);
	}

	@Override
	protected void initSpinners() {
	}

	@Override
	protected void initButtons() {
		Button boton=(Button)findViewById(R.id.button_abono_cobranza);
		boton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {						
				
				String abonoCafe= editTextAbonoCafe.getText().toString();
				String abonoRepr=editTextAbonoRepr.getText().toString();
				String saldoDocCafeString=textViewAbonoCafe.getText().toString();
				String saldoDocReprString=textViewAbonoRepr.getText().toString();
				// Uses the same comma removal as the switch, so the balances below parse from the
				// formatted row text.
				saldoDocCafeString=saldoDocCafeString.replace(",", "").trim();
				saldoDocReprString=saldoDocReprString.replace(",", "").trim();
				
				// When both fields are empty, the screen closes without setResult, so the caller
				// receives Android's default RESULT_CANCELED and keeps its list open.
				if (abonoCafe.isEmpty() && abonoRepr.isEmpty()){
					finish();
					return;
				}
				// A single empty field counts as zero; for example, cafe "150" and repr "" go on
				// as "150" and "0".
				abonoCafe=abonoCafe.isEmpty()?"0":abonoCafe;
				abonoRepr=abonoRepr.isEmpty()?"0":abonoRepr;
		
				// The balances are parsed outside the try, so only the typed amounts lead to the
				// invalid-amount dialog.
				double saldoDocCafe=Double.parseDouble(saldoDocCafeString);
				double saldoDocRepr=Double.parseDouble(saldoDocReprString);
				
				double importeCafe;
				double importeRepr;
				try {
					importeCafe=Double.parseDouble(abonoCafe);
					importeRepr=Double.parseDouble(abonoRepr);
				} catch (NumberFormatException e) {
					dialogo=new Dialogo(activityGlobal);
					dialogo.setAceptar(true);
					dialogo.setOnAceptarDissmis(true);
					dialogo.setCancelable(false);
					dialogo.setMensaje("El importe capturado no es valido");
					dialogo.show();
					return;
				}
				
				// Each amount is compared only with its own balance, and an equal amount passes:
				// 500 against a balance of 500 is accepted, while 500.01 is rejected.
				if (importeCafe>saldoDocCafe){
					dialogo=new Dialogo(activityGlobal);
					dialogo.setAceptar(true);
					dialogo.setOnAceptarDissmis(true);
					dialogo.setCancelable(false);
					dialogo.setMensaje("El importe de cafe no debe de ser mayor al documento");
					dialogo.show();
					return;
				}
				
				if (importeRepr>saldoDocRepr){
					dialogo=new Dialogo(activityGlobal);
					dialogo.setAceptar(true);
					dialogo.setOnAceptarDissmis(true);
					dialogo.setCancelable(false);
					dialogo.setMensaje("El importe de representaciones no debe de ser mayor al documento");
					dialogo.show();
					return;
				}
				
				Intent intent=new Intent();
				
				// The typed strings are returned rather than the parsed doubles, and the list
				// screen forwards them unchanged.
				intent.putExtra(Actividades.PARAM_1, abonoCafe);
				intent.putExtra(Actividades.PARAM_2, abonoRepr);
				
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
	}

	@Override
	protected void initVariablesGlobales() {
	}

	@Override
	protected void initListviews() {
	}

	@Override
	protected void initParametros() {
	}

	@Override
	protected void initTablelayouts() {
	}

}
