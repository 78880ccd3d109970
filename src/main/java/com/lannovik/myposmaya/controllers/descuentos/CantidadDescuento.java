/*
 * Lets the user pick a discount quantity from a spinner and returns it to the calling activity.
 * initParametros decodes the discount header sent as JSON under PARAM_12 and fills the spinner in
 * steps of 0.5 between the header's minimum and maximum quantities. The button sends back the
 * chosen value under PARAM_8 and the same header re-encoded under PARAM_9, with RESULT_OK, then
 * finishes.
 */
package com.lannovik.myposmaya.controllers.descuentos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;
import com.lannovik.myposmaya.utils.Actividades;

import java.util.ArrayList;
import java.util.List;

public class CantidadDescuento extends CustomController {
    private Spinner spinner;
    /**
     * Created while parsing the incoming header and reused to serialise that header into the
     * result.
     */
    private Gson g;
    private TempDescuentoEncabezadoBean descuentoEncabezado;
    private Switch aSwitchCosto;
    private EditText editTextCosto, editTextCantidad;
    private TextView textView1, textView_costo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_cantidad_descuento);
        initParametros();
        initButtons();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        g = new Gson();
        String str = intent.getStringExtra(Actividades.PARAM_12);
        descuentoEncabezado = g.fromJson(str, TempDescuentoEncabezadoBean.class);
        spinner = (Spinner) findViewById(R.id.spinnerCantidadDescuento);
        List<Double> cantidad = new ArrayList<>();
        // Values start at the minimum and grow by 0.5 while they do not pass the maximum. For
        // minimum 1 and maximum 3 the spinner shows 1.0, 1.5, 2.0, 2.5 and 3.0. If the minimum is
        // greater than the maximum the list is empty.
        double n = descuentoEncabezado.getCantidad_min();
        while (n <= descuentoEncabezado.getCantidad_max()) {
            cantidad.add(n);
            n = n + 0.5;
        }
        spinner.setAdapter(new ArrayAdapter<Double>(this, android.R.layout.simple_spinner_item, cantidad));
    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTextviews() {
        textView_costo = (TextView) findViewById(R.id.textView_costo_minimo);
        // Shows the minimum cost held in a static field of ListaProductosController.
        textView_costo.setText(ListaProductosController.costominimo);
    }

    @Override
    protected void initButtons() {
        final Button btn = (Button) findViewById(R.id.button_seleccionar_cantidad_descuento_venta);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected Double is sent back in its string form, so 2.5 is returned as
                // "2.5".
                String str = spinner.getSelectedItem().toString();
                Intent result = new Intent(activityGlobal.getApplicationContext(), activityGlobal.getClass());
                result.putExtra(Actividades.PARAM_8, str);
                // The header goes back unchanged, so the caller gets the same discount it sent
                // along with the quantity.
                result.putExtra(Actividades.PARAM_9, g.toJson(descuentoEncabezado));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }
}
