/*
 * Edits one correlative range: it fills three number fields and an expiry date from the static
 * values ListaCorrelativosController set before starting it, lets the user pick a new date, and on
 * confirm returns the edited values to that caller. Picking a date writes a yyyy-MM-dd string into
 * tv_fecha_vencimiento. Confirm reads the three fields plus that text and stops at the first empty
 * number field. The result extras PARAM_1 to PARAM_4 carry correlative, start, end and date, in
 * the order the caller reads them back.
 */
package com.lannovik.myposmaya.controllers;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;

import java.util.Calendar;

public class EditarCorrelativosController extends CustomController {

    private static final String BARRA = "-";
    private static final String CERO = "0";
    private static final String DOS_PUNTOS = ":";
    private Button button_fecha_vence;
    private TextInputEditText ti_correlativo_inicio_view, ti_correlativo_fin_view, ti_correlativo_view;
    private TextView tv_fecha_vencimiento, button_confirmar_edicion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        // The layout has to be set before the init helpers run, because each of them looks up its
        // views with findViewById.
        setContentView(R.layout.activity_editar_correlativos);
        initEdittext();
        initTextviews();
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
        button_fecha_vence = (Button)findViewById(R.id.button_fecha_vence);
        button_fecha_vence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the anio, mes and dia fields, which were captured when this
                // activity was built; the mes and dia declared inside onDateSet are locals that
                // shadow those fields.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activityGlobal, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month comes zero-based from the picker
                        int mesActual = month + 1;
                        // Day and month are zero-padded to two digits, so day 5 with month index 2
                        // becomes year-03-05.
                        String dia = (dayOfMonth < 10) ? CERO + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                        String mes = (mesActual < 10) ? CERO + String.valueOf(mesActual) : String.valueOf(mesActual);
                        tv_fecha_vencimiento.setText(year + BARRA + mes + BARRA + dia);
                    }
                }, anio, mes, dia);
                datePickerDialog.show();

            }
        });

        button_confirmar_edicion  = (TextView)findViewById(R.id.button_confirmar_edicion);
        button_confirmar_edicion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String valor_correlativo= ti_correlativo_view.getText().toString();
                String valor_correlativo_inicio=ti_correlativo_inicio_view.getText().toString();
                String  valor_correlativo_fin= ti_correlativo_fin_view.getText().toString();
                String valor_fecha_vencimiento= tv_fecha_vencimiento.getText().toString();
                // Checks run in the order correlative, start, end. The first empty one shows its
                // message and no result is sent, while the expiry date text is returned as shown.
                if(valor_correlativo.isEmpty()){
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setCancelable(false);
                    dialogo.setMensaje("Debe de indicar el correlativo");
                    dialogo.show();
                }else{
                    if(valor_correlativo_inicio.isEmpty()){
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);
                        dialogo.setMensaje("Debe de indicar el correlativo de inicio");
                        dialogo.show();

                    }else{
                        if(valor_correlativo_fin.isEmpty()){
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje("Debe de indicar el correlativo final");
                            dialogo.show();

                        }else{
                            // The extras carry the text as typed, and ListaCorrelativosController
                            // converts the three numbers with Integer.parseInt; RESULT_OK makes it
                            // save, and finish returns control to it.
                            Intent intent = new Intent();
                            intent.putExtra(Actividades.PARAM_1,valor_correlativo);
                            intent.putExtra(Actividades.PARAM_2,valor_correlativo_inicio);
                            intent.putExtra(Actividades.PARAM_3,valor_correlativo_fin);
                            intent.putExtra(Actividades.PARAM_4,valor_fecha_vencimiento);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                }

            }
        });
    }



    @Override
    protected void initEdittext() {
        ti_correlativo_inicio_view =(TextInputEditText)findViewById(R.id.ti_correlativo_inicio_view);
        ti_correlativo_fin_view= (TextInputEditText)findViewById(R.id.ti_correlativo_fin_view);
        ti_correlativo_view= (TextInputEditText)findViewById(R.id.ti_correlativo_view);
        // ListaCorrelativosController sets these static fields right before it starts this screen,
        // so the form opens on the selected row's values.
        ti_correlativo_inicio_view.setText(ListaCorrelativosController.correlaticoInicio);
        ti_correlativo_fin_view.setText(ListaCorrelativosController.correlativoFin);
        ti_correlativo_view.setText(ListaCorrelativosController.correlativo);
    }

    @Override
    protected void initListviews() {

    }


    @Override
    protected void initTextviews() {
        tv_fecha_vencimiento= (TextView)findViewById(R.id.tv_fecha_vencimiento);
        // This shown date is also the value returned if the user never opens the picker.
        tv_fecha_vencimiento.setText(ListaCorrelativosController.fechaVencimiento);
    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }


    /**
     * These are evaluated once, when the activity object is constructed and before onCreate runs;
     * MONTH is zero-based, which is what DatePickerDialog expects.
     */
    public final Calendar c = Calendar.getInstance();
    final int mes = c.get(Calendar.MONTH);
    final int dia = c.get(Calendar.DAY_OF_MONTH);
    final int anio = c.get(Calendar.YEAR);
}
