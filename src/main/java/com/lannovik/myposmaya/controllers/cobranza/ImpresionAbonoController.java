/*
 * Final screen after a payment: it receives a ticket text in PARAM_1 and prints it on a Zebra
 * printer when the user confirms. The print button asks for confirmation, then connects, prints
 * and disconnects through the shared printer singleton. Any failure is handed to the shared
 * Excepcion handler. The finish button, also after confirmation, closes this screen and calls the
 * base class's finishActivitiesFromStack. The back key is consumed, so that button is the way out.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;

public class ImpresionAbonoController extends CustomController {
	/**
	 * Set once by initParametros and read each time printing is confirmed, so repeated presses
	 * print the same text.
	 */
	private String ticket;
	ZEBRA_ImpresoraController controladorImpresora;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must exist before init, because initButtons looks up the buttons by id.
		setContentView(R.layout.activity_impresion_abono);
		init();
	}

	@Override
	protected void init() {
		// Wiring buttons before reading parameters is fine, because the listeners read ticket only
		// when clicked.
		initButtons();
		initParametros();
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
		Button buttonImprimir = (Button)findViewById(R.id.impresion_view_button_imprimir_abono);
		buttonImprimir.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Printing runs only from the dialog's accept runnable; cancel just dismisses the
				// dialog.
				dialogo = new Dialogo(activityGlobal);
				dialogo.setAceptar(true);
				dialogo.setCancelar(true);
				dialogo.setOnCancelarDissmis(true);
				dialogo.setOnAceptarDissmis(true);
				dialogo.setCancelable(false);
				dialogo.setMensaje(getString(R.string.ImprimirDocumento));
				dialogo.setRunnableAceptar(new Runnable() {

					@Override
					public void run() {
						try {
							// Connect, print and disconnect run in this order; disconnect runs
							// even if printing fails. Any exception along the way goes to the
							// shared Excepcion handler.
							controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activityGlobal);
							controladorImpresora.ZEBRA_Conectar_Impresora();
							try {
								// String.getBytes() with no argument encodes with the platform
								// default charset.
								byte[] byte_ticket = ticket.getBytes();
								controladorImpresora.ZEBRA_Imprimir_Ticket(byte_ticket);
							} finally {
								controladorImpresora.ZEBRA_Desconectar_Impresora();
							}

						} catch (Exception e) {
							Excepcion excep = Excepcion.getSingleton(e);
							excep.procesaExcepcion(activityGlobal);
						}
					}
				});
				dialogo.show();
			}
		});
		Button buttonTerminar = (Button)findViewById(R.id.impresion_view_button_terminar_abono);
		buttonTerminar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same confirm-first pattern as the print button, this time guarding the end
				// of the sale flow.
				dialogo = new Dialogo(activityGlobal);
				dialogo.setAceptar(true);
				dialogo.setCancelar(true);
				dialogo.setOnCancelarDissmis(true);
				dialogo.setOnAceptarDissmis(true);
				dialogo.setCancelable(false);
				dialogo.setMensaje(getString(R.string.FinalizarVenta));
				dialogo.setRunnableAceptar(new Runnable() {

					@Override
					public void run() {
						// Closes this activity first, then asks the base class to close the
						// activities it tracks.
						finish();
						finishActivitiesFromStack();
					}
				});
				dialogo.show();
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
		Intent intent = getIntent();
		ticket = intent.getStringExtra(Actividades.PARAM_1);
	}

	@Override
	protected void initTablelayouts() {

	}

	/**
	 * Returning true for BACK marks the event as handled, so the screen stays open. Other keys
	 * return false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rv = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				rv = true;// Anula el boton back
				break;
			default:
				break;
		}

		return rv;
	}

	/**
	 * Checks the configured printer: it shows a dialog when no MAC address is set, and a generic
	 * printer-error dialog if the lookup throws.
	 */
	private void ConectaImpresora(){
		try {
			ImpresoraDao dao=new ImpresoraDao();
			if (dao.getImpresoraEstablecida().getMac_address() == null){
				dialogo=new Dialogo(activityGlobal);
				dialogo.setAceptar(true);
				dialogo.setOnAceptarDissmis(true);
				dialogo.setMensaje("No se ha configurado la impresora");
				dialogo.show();
			}
		}catch (Exception e){
			dialogo=new Dialogo(activityGlobal);
			dialogo.setAceptar(true);
			dialogo.setOnAceptarDissmis(true);
			dialogo.setMensaje(activityGlobal.getString(R.string.Error_en_la_impresora));
			dialogo.show();
		}

	}
}
