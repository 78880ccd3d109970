/*
 * Screen for entering the quantity and sale price of a product picked earlier, returning both to
 * the calling activity. It reads shared static fields of ListaProductosController to prefill the
 * price with precioCliente, or with precioBase when precioCliente is the text "0.0", and to show
 * costominimo as the minimum. The accept button checks both fields, parses the price and minimum,
 * and enforces the minimum only while the price switch is on. On success it finishes with
 * RESULT_OK, passing quantity and price as text in PARAM_1 and PARAM_2.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;

public class CantidadesController extends CustomController {
    private EditText editTextCantidad;
    private EditText editTextCosto;
    private Switch aSwitchCosto;
    private TextView textView_costo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init sets the content view and looks up the fields, so it must run before the switch is
        // looked up below and before the listener reads editTextCosto.
        init();

        aSwitchCosto = (Switch) findViewById(R.id.switch_costo_venta);
        aSwitchCosto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switch on lets the user edit the price. Switch off puts back the starting price
                // (precioBase when precioCliente is zero) and locks the field, so the price can
                // only differ from the starting price while the switch is on.
                if (aSwitchCosto.isChecked()) {
                    editTextCosto.setEnabled(true);
                } else {
                    // The match is on the exact text, ignoring case: only "0.0" falls back to
                    // precioBase, so "0" or "0.00" is put back as the price itself.
                    editTextCosto.setText(ListaProductosController.precioCliente.compareToIgnoreCase("0.0") == 0
                            ? ListaProductosController.precioBase : ListaProductosController.precioCliente);
                    editTextCosto.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_cantidades);
        initButtons();
        initEdittext();
        initTextviews();
        // The keyboard is opened only after the layout and fields exist.
        showKeyboard();
    }

    @Override
    protected void initButtons() {
        Button button = (Button) findViewById(R.id.button_seleccionar_cantidad_venta);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three values are read as text at click time, so edits made after the switch
                // was toggled are included.
                String cantidad_venta = editTextCantidad.getText().toString();
                String costo_venta = editTextCosto.getText().toString();
                String costo_minimo = textView_costo.getText().toString();


                // Quantity is checked before price, and each failure shows a modal OK-only dialog
                // and leaves the screen open for correction.
                if (cantidad_venta.isEmpty()) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar la cantidad a vender");
                    dialogo.show();
                } else if (costo_venta.isEmpty()) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar el costo de venta");
                    dialogo.show();
                } else {

                    double dbCosto, dbCostoMinimo;
                    try {
                        // Text such as "abc" or "." throws here and is handled by the catch below;
                        // quantity is never parsed, so it is returned exactly as typed.
                        dbCosto = costo_venta != null ? Double.parseDouble(costo_venta) : 0.0;
                        // An empty minimum becomes 0.0, so any non-negative price passes the
                        // minimum check.
                        dbCostoMinimo = !costo_minimo.isEmpty() ? Double.parseDouble(costo_minimo) : 0.0;
                    } catch (NumberFormatException e) {
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("Debe de indicar el costo de venta");
                        dialogo.show();
                        return;
                    }

                    if (cantidad_venta == null || costo_venta == null) {

                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("Debe de indicar la cantidad a vender");
                        dialogo.show();
                        return;
                    }

                    // With the switch off the field holds the starting price and is locked, so the
                    // minimum is compared only when the user may have typed a price. Example:
                    // minimum 10.0 and price 9.5 is rejected, while 10.0 is accepted because
                    // equality passes.
                    if (aSwitchCosto.isChecked()) {

                        if (dbCosto < dbCostoMinimo) {

                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje("El costo no puede ser menor al precio minimo");
                            dialogo.show();
                            return;
                        }

                    }

                    // Both values go back as the original strings, not the parsed doubles, so the
                    // caller must parse them itself.
                    Intent intent = new Intent();
                    intent.putExtra(Actividades.PARAM_1, cantidad_venta);
                    intent.putExtra(Actividades.PARAM_2, costo_venta);
                    CantidadesController.this.setResult(RESULT_OK, intent);
                    CantidadesController.this.finish();
                }
            }
        });
    }

    @Override
    protected void initEdittext() {
        editTextCantidad = (EditText) findViewById(R.id.edittext_cantidad_venta_seleccionada);
        editTextCosto = (EditText) findViewById(R.id.edittext_costo_venta_seleccionada);

        //add precio de venta
        if (ListaProductosController.precioCliente.compareToIgnoreCase("0.0") == 0) {
            // Same fallback rule as in the switch listener, applied once when the screen opens.
            editTextCosto.setText(ListaProductosController.precioBase);
        } else {
            editTextCosto.setText(ListaProductosController.precioCliente);
        }

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {
        textView_costo = (TextView) findViewById(R.id.textView_costo_minimo);

        // The minimum is shown as the raw shared string and read back from this view on accept, so
        // its displayed text is what gets parsed.
        textView_costo.setText(ListaProductosController.costominimo);
    }


}
