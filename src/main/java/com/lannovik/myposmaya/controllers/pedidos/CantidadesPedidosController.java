/*
 * Asks for the quantity and unit price of one order line and returns them to the calling activity
 * as a result. Prices, the minimum cost and the available stock are read from static fields of
 * ListaProductosPedidosController, so that screen must fill them before starting this one.
 * onCreate sets the layout, runs init to wire the confirm button and fill the fields, then
 * attaches the price switch listener. Confirming validates the input, splits the quantity into
 * filled and lost sale when it exceeds stock, and finishes with RESULT_OK and three string extras.
 */
package com.lannovik.myposmaya.controllers.pedidos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosPedidosController;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;

public class CantidadesPedidosController extends CustomController {

    private EditText editTextCantidad;
    private EditText editTextCosto;
    private TextView textView_costo;
    /**
     * When checked, the price field is editable and the confirm handler rejects prices below the
     * minimum cost.
     */
    private Switch aSwitchCosto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cantidades_pedidos);
        init();
        // Looked up after init(), so editTextCosto is already assigned when the listener runs.
        aSwitchCosto = findViewById(R.id.switch_chance_costo_pedido);
        aSwitchCosto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aSwitchCosto.isChecked()) {
                    // Only the switch unlocks the price field.
                    editTextCosto.setEnabled(true);
                }else {
                    // Turning the switch off puts back the starting price (precioBase when
                    // precioCliente is zero) and locks the field, discarding any price typed while
                    // it was on.
                    editTextCosto.setText(ListaProductosPedidosController.precioCliente.compareToIgnoreCase("0.0") == 0
                            ? ListaProductosPedidosController.precioBase : ListaProductosPedidosController.precioCliente);
                    editTextCosto.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void init() {
        initButtons();
        initEdittext();
        initTextviews();
        showKeyboard();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initButtons() {
        Button button = findViewById(R.id.button_seleccionar_cantidad_pedido);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg) {
                String cantidad = editTextCantidad.getText().toString();
                String costo = editTextCosto.getText().toString();
                // Minimum cost is read back from the text view that initTextviews filled from
                // costominimo.
                String costoMiminoPedido = textView_costo.getText().toString();
                double costoDouble;

                // Each validation failure shows a non-cancelable dialog and returns without
                // finishing the activity.
                if (cantidad.isEmpty()) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar la cantidad a vender");
                    dialogo.show();
                    return;
                }
                if (costo.isEmpty()) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar el costo de venta");
                    dialogo.show();
                    return;
                }

                // Non-numeric price text gets the same message as an empty price.
                try {
                    costoDouble = Double.parseDouble(costo);
                } catch (NumberFormatException e) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar el costo de venta");
                    dialogo.show();
                    return;
                }
                // Parsed without a catch, so the minimum cost text must be numeric.
                double costoBase = Double.parseDouble(costoMiminoPedido);

                if (cantidad != null && costo != null) {
                    if (aSwitchCosto.isChecked()) {
                        // si esta activado el switch de cambio de precios, se tiene que revisar que no sea menor al precio minimo
                        if (costoDouble < costoBase) {
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje("El costo no puede ser menor al precio minimo");
                            dialogo.show();
                            return;
                        }
                    }
                    // The quantity is parsed without a catch, so the quantity field must hold
                    // numeric text.
                    double total = Double.parseDouble(cantidad);
                    double cantidadCompletePedido = Double.parseDouble(ListaProductosPedidosController.cantidadInventario);
                    double cantidadPerdida = 0;
                    // Example: requesting 12 with 10 in stock gives cantidadCompletePedido 10 and
                    // cantidadPerdida 2, and the toast explains that the 2 go in as a lost sale.
                    if (total > cantidadCompletePedido){
                        cantidadPerdida = total - cantidadCompletePedido;
                        String aMs = "El disponible de este producto es: " + cantidadCompletePedido + ". \n" +
                                "Lo restante ("+cantidadPerdida+") será ingresado como venta perdida.";
                        LayoutInflater inflater = getLayoutInflater();
                        // A custom layout lets the long two-line message show in a centered toast.
                        View layout = inflater.inflate(R.layout.toast_layout_long_message,
                                (ViewGroup) findViewById(R.id.toast_layout_root));
                        TextView text = layout.findViewById(R.id.textViewToast);
                        text.setText(aMs);
                        Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }else {
                        // Within stock, the whole request is returned and the lost quantity stays
                        // 0.
                        cantidadCompletePedido = total;
                    }
                    // FIN

                    Intent i = new Intent();
                    // Numbers go out as String.valueOf of a double, e.g. "10.0", while the price
                    // is the typed text, not the parsed value.
                    i.putExtra(Actividades.PARAM_1, String.valueOf(cantidadCompletePedido));//cantidad
                    i.putExtra(Actividades.PARAM_2, costo); //costo unitario
                    i.putExtra(Actividades.PARAM_3, String.valueOf(cantidadPerdida));//pedido perdido
                    // RESULT_OK plus the extras is what the caller reads in its result callback.
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }else {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar la cantidad a vender");
                    dialogo.show();
                }
            }
        });
    }

    @Override
    protected void initEdittext() {
        editTextCantidad = findViewById(R.id.edittext_cantidad_pedido_seleccionada);
        editTextCosto = findViewById(R.id.edittext_costo_pedido_seleccionada);

        // This is a string comparison, so only the text "0.0" means no client price; then the base
        // price is shown instead.
        if (ListaProductosPedidosController.precioCliente.compareToIgnoreCase("0.0") == 0) {
            editTextCosto.setText(ListaProductosPedidosController.precioBase);
        }else {
            editTextCosto.setText(ListaProductosPedidosController.precioCliente);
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
    protected void initTextviews() {
        // Shown to the user and parsed again when confirming.
        textView_costo = findViewById(R.id.textView_costo_minimo_pedido);
        textView_costo.setText(ListaProductosPedidosController.costominimo);
    }
}
