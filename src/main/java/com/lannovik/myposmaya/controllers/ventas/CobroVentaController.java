/*
 * Runs the checkout screen for a sale. The launching Intent supplies the ticket, client, payment
 * type, document number, sale amount and workday; the amount is shown, and the user can split
 * payment over up to four method/amount slots plus a bank and a reference. Slots two to four start
 * disabled and are enabled one at a time by focus-loss handlers while the entered sum is still
 * below the total. Confirming checks the sum and that no method repeats, then calls GuardaVenta.
 * GuardaVenta finalizes the temporary sale and updates the client and the route inventory, then
 * hands off to ProcesaPagos. ProcesaPagos writes the receipt and payment lines, advances the route
 * folio, starts the upload and opens the print screen. Spinner choices live in the MetodoPago and
 * EntidadFinanciera fields, which the save path reads later.
 */
package com.lannovik.myposmaya.controllers.ventas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentasById;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ConfiguracionesDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Venta;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Venta;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsPagos;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Uses activityGlobal, the shared dialogo field and addActivity2Stack inherited from
 * CustomController, and runs its own init from onCreate.
 */
public class CobroVentaController extends CustomController {

    private TextView textViewTotalVenta;
    private EditText editText_PagoUno, editText_PagoDos, editText_PagoTres, editText_PagoCuatro,Referencia;
    private List<ConfiguracionesBean> listaPago1, listaPago2, listaPago3, listaPago4,listaBancos;
    private Spinner spinnerPago1, spinnerPago2, spinnerPago3, spinnerPago4,spinnerBancos;
    /**
     * TipoPagoGlobal chooses the credit path in three places: the total check on confirm, the
     * client balance update and the extra CREDITO payment line.
     */
    private String TipoPagoGlobal, clienteGlobal, ticket, documentoGlobal,latitud,longitud;
    /**
     * Descriptions of the entries chosen in each spinner, null until that spinner reports a
     * selection; every payment line gets its slot's method as TIPO_PAGO and the same
     * EntidadFinanciera.
     */
    private String MetodoPagoUno, MetodoPagoDos, MetodoPagoTres, MetodoPagoCuatro,EntidadFinanciera;
    /**
     * Set in GuardaVenta from the DAO's last folio and written onto the finalized sale.
     */
    private Integer folioVenta;
    /**
     * Workday number parsed from PARAM_6 and copied onto the receipt and every payment line.
     */
    private int jornada;

    /**
     * Sale loaded by GuardaVenta; ProcesaPagos later reads its id to start the upload.
     */
    private DocumentosBean documentoModel;


    private ArrayMetodoPagoBancos adaptadorMetodoBancos;
    private ArrayMetodoPagoVentaUno adaptadorMetodoPago1;
    private ArrayMetodoPagoVentaDos adaptadorMetodoPago2;
    private ArrayMetodoPagoVentaTres adaptadorMetodoPago3;
    private ArrayMetodoPagoVentaCuatro adaptadorMetodoPago4;

    /**
     * Sale amount from PARAM_5: it is displayed, stored as the receipt TOTAL and SALDO and as
     * VALOR on each payment line, and is the base for the credit remainder.
     */
    private double importeVentaGlobal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the disable calls below, since init looks up the spinners and amount
        // fields those calls touch.
        init();

        //Se desactivan los Metodos de Pago para tomar control por Activity
        disablePago2();
        disablePago3();
        disablePago4();
    }

    @Override
    protected void init() {
        // The layout must be set before any findViewById. initParametros must run before
        // initTextviews, which displays importeVentaGlobal.
        setContentView(R.layout.activity_cobro_venta);
        initSpinners();
        initParametros();
        initButtons();
        initTextviews();
        initEdittext();
    }

    @Override
    protected void initVariablesGlobales() {
    }

    @Override
    protected void initParametros() {

        Intent intent = getIntent();
        ticket = intent.getStringExtra(Actividades.PARAM_1);
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_2);
        TipoPagoGlobal = intent.getStringExtra(Actividades.PARAM_3);
        documentoGlobal = intent.getStringExtra(Actividades.PARAM_4);
        // parseDouble and parseInt fail on a missing or non-numeric extra, so PARAM_5 and PARAM_6
        // must arrive as numeric strings such as "150.50" and "3".
        importeVentaGlobal = Double.parseDouble(intent.getStringExtra(Actividades.PARAM_5));
        jornada = Integer.parseInt(intent.getStringExtra(Actividades.PARAM_6));
        // Coordinates are read by literal keys rather than the Actividades constants, so the
        // caller must use these exact names.
        latitud = intent.getStringExtra("LATITUD");
        longitud = intent.getStringExtra("LONGITUD");
    }

    /**
     * Returns true when a later slot with an amount above zero uses the same method as an earlier
     * slot. The first slot's own amount is not checked. For example, slots one and three both set
     * to the same method with 20 in slot three gives true; with slot three at 0 that pair is
     * ignored. compareTo needs every MetodoPago field to be non-null, so all four spinners must
     * already have reported a selection.
     */
    private boolean metodosPagoRepetidos(){
        String metodoUno = MetodoPagoUno;
        String metodoDos = MetodoPagoDos;
        String metodoTres = MetodoPagoTres;
        String metodoCuatro = MetodoPagoCuatro;

        double montoUno = getTotal1();
        double montoDos = getTotal2();
        double montoTres =getTotal3();
        double montoCuatro = getTotal4();

        return ((metodoUno.compareTo(metodoDos)==0&&montoDos>0.0)||
                (metodoUno.compareTo(metodoTres)==0&&montoTres>0.0)||
                (metodoUno.compareTo(metodoCuatro)==0&&montoCuatro>0.0||
                        (metodoDos.compareTo(metodoTres)==0&&montoTres>0.0)||
                        (metodoDos.compareTo(metodoCuatro)==0&&montoCuatro>0.0)||
                        (metodoTres.compareTo(metodoCuatro)==0&&montoCuatro>0.0)));

    }

    @Override
    protected void initButtons() {

        Button finalizarVenta = (Button) findViewById(R.id.button_finalizar_venta);

        /*Clicks*/
        finalizarVenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Credit sales skip the amount check. Any other sale needs the four payment fields
                // to add up to the displayed total, compared after rounding both to cents.
                if (TipoPagoGlobal.compareToIgnoreCase("CREDITO")==0||Math.round(total()*100)==Math.round(getTotalVenta()*100)) {
                    // Only a sale that passes the amount check and has no repeated methods reaches
                    // the confirmation dialog; nothing is saved before the user accepts.
                    if(!metodosPagoRepetidos()){
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setCancelar(true);
                        dialogo.setOnCancelarDissmis(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setCancelable(false);

                        dialogo.setMensaje(getString(R.string.FinalizarVenta));

                        // Cancel just dismisses, so the temporary sale stays untouched; only
                        // Aceptar starts the save.
                        dialogo.setRunnableAceptar(new Runnable() {
                            @Override
                            public void run() {
                                addActivity2Stack(activityGlobal);
                                GuardaVenta();
                            }
                        });

                        dialogo.show();
                    }else{
                        Dialogo dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.setMensaje(activityGlobal.getString(R.string.Los_metodos_de_pago_no_pueden_ser_repetidos));
                        dialogo.show();
                    }
                }else{
                    // For a non-credit sale, any gap between the four slots and the displayed
                    // total ends here.
                    Dialogo dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setMensaje(activityGlobal.getString(R.string.Total_de_la_venta_incorrecto));
                    dialogo.show();
                }
            }
        });



    }


    /**
     * Each enable/disable pair switches a slot's spinner and amount field together, so a slot is
     * never half usable. Disabling keeps the typed value, and getTotalVenta still counts it.
     */
    private void enablePago2() {
        spinnerPago2.setEnabled(true);
        editText_PagoDos.setEnabled(true);
    }

    private void disablePago2() {
        spinnerPago2.setEnabled(false);
        editText_PagoDos.setEnabled(false);
    }

    private void enablePago3() {
        spinnerPago3.setEnabled(true);
        editText_PagoTres.setEnabled(true);
    }

    private void disablePago3() {
        spinnerPago3.setEnabled(false);
        editText_PagoTres.setEnabled(false);
    }

    private void enablePago4() {
        spinnerPago4.setEnabled(true);
        editText_PagoCuatro.setEnabled(true);
    }

    private void disablePago4() {
        spinnerPago4.setEnabled(false);
        editText_PagoCuatro.setEnabled(false);
    }

    /**
     * Reads the displayed sale amount, dropping thousands commas. Unparseable text yields 0, and
     * then a non-credit sale passes the amount check only when all four slots sum to zero.
     */
    private double total() {
        double importe;
        try {
            importe = Double.parseDouble(textViewTotalVenta.getText().toString().replace(",", "").trim());
        } catch (Exception ex) {
            importe = 0;
        }
        return importe;
    }

    /**
     * An empty or non-numeric field throws inside parseDouble and is read as 0. getTotal2 to
     * getTotal4 follow the same rule for their fields.
     */
    private double getTotal1() {
        double importe;
        try {
            importe = Double.parseDouble(editText_PagoUno.getText().toString().trim());
        } catch (Exception ex) {
            importe = 0;
        }
        return importe;
    }

    private double getTotal2() {
        double importe;
        try {
            importe = Double.parseDouble(editText_PagoDos.getText().toString().trim());
        } catch (Exception ex) {
            importe = 0;
        }
        return importe;
    }

    private double getTotal3() {
        double importe;
        try {
            importe = Double.parseDouble(editText_PagoTres.getText().toString().trim());
        } catch (Exception ex) {
            importe = 0;
        }
        return importe;
    }

    private double getTotal4() {
        double importe;
        try {
            importe = Double.parseDouble(editText_PagoCuatro.getText().toString().trim());
        } catch (Exception ex) {
            importe = 0;
        }
        return importe;
    }

    @Override
    protected void initEdittext() {

        Referencia = findViewById(R.id.editText_numero_cheque_venta);

        editText_PagoUno = (EditText) findViewById(R.id.editText_pago1_venta);

        // On leaving slot one, slot two is enabled only if the sum of all four slots is still
        // below the total and slot one is positive. For example, total 100 and slot one 60 gives
        // 60 < 100, so slot two opens. If slot one is cleared to 0, later slots are disabled from
        // four down, but only those whose own amount is also 0.
        editText_PagoUno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    double total = total();
                    double totalVenta = getTotalVenta();

                    double totalpago1 = getTotal1();

                    if (totalVenta < total && (totalpago1 > 0)) {
                        enablePago2();
                    }

                    if (totalpago1 == 0) {
                        double totalpago2 = getTotal2();
                        double totalpago3 = getTotal3();
                        double totalpago4 = getTotal4();

                        if (totalpago4 == 0) {
                            disablePago4();
                        }

                        if (totalpago3 == 0) {
                            disablePago3();
                        }

                        if (totalpago2 == 0) {
                            disablePago2();
                        }
                    }
                }
            }
        });

        // Starting with focus in slot one makes the focus-loss handler above fire when the user
        // moves on.
        editText_PagoUno.requestFocus();

        editText_PagoDos = (EditText) findViewById(R.id.editText_pago2_venta);

        // Same rule one step down: a positive slot two with the sum still short opens slot three,
        // and clearing slot two closes empty slots three and four.
        editText_PagoDos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    double total = total();
                    double totalsuma = getTotalVenta();

                    double totalpago2 = getTotal2();

                    if (totalsuma < total && (totalpago2 > 0)) {
                        enablePago3();
                    }

                    if (totalpago2 == 0) {

                        double totalpago3 = getTotal3();
                        double totalpago4 = getTotal4();

                        if (totalpago4 == 0) {
                            disablePago4();
                        }

                        if (totalpago3 == 0) {
                            disablePago3();
                        }
                    }
                }
            }
        });
        // Slot two is disabled both here and from onCreate; it stays closed until slot one's
        // handler opens it.
        editText_PagoDos.setEnabled(false);

        editText_PagoTres = (EditText) findViewById(R.id.editText_pago3_venta);

        // Slot three can open slot four; no slot follows four, so slot four gets no focus handler.
        editText_PagoTres.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    double total = total();
                    double totalsuma = getTotalVenta();

                    double totalpago3 = getTotal3();

                    if (totalsuma < total && (totalpago3 > 0)) {
                        enablePago4();
                    }
                    if (totalpago3 == 0) {

                        double totalpago4 = getTotal4();

                        if (totalpago4 == 0) {
                            disablePago4();
                        }
                    }
                }
            }
        });

        editText_PagoCuatro = (EditText) findViewById(R.id.editText_pago4_venta);
    }

    /**
     * Each payment spinner gets its own list from a separate DAO call; the bank spinner uses the
     * cheque list. The listener is set before the adapter so the spinner's first automatic
     * selection fills the MetodoPago field with the first entry.
     */
    @Override
    protected void initSpinners() {

        //Lista Pago 1
        spinnerPago1 = (Spinner) findViewById(R.id.spinner_pago1_venta);

        ConfiguracionesDao configPago1 = new ConfiguracionesDao();
        listaPago1 = configPago1.getTipoPagoCobrodeVenta();

        adaptadorMetodoPago1 = new ArrayMetodoPagoVentaUno(activityGlobal, listaPago1);

        spinnerPago1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays, since the adapter was built
                // from listaPago1.
                ConfiguracionesBean configuracionPago = listaPago1.get(position);

                MetodoPagoUno = configuracionPago.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerPago1.setAdapter(adaptadorMetodoPago1);

        /*------ FIN METODOS DE PAGO ------------*/

        //Metodos de Pago 2
        spinnerPago2 = (Spinner) findViewById(R.id.spinner_pago2_venta);

        ConfiguracionesDao configPago2 = new ConfiguracionesDao();
        listaPago2 = configPago2.getTipoPagoCobrodeVenta();

        adaptadorMetodoPago2 = new ArrayMetodoPagoVentaDos(activityGlobal, listaPago2);

        spinnerPago2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionPago = listaPago2.get(position);

                // Slot two's choice, compared in metodosPagoRepetidos and written for slot two's
                // payment line.
                MetodoPagoDos = configuracionPago.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerPago2.setAdapter(adaptadorMetodoPago2);

        /*------ FIN METODOS DE PAGO ------------*/

        //Metodos de Pago 3
        spinnerPago3 = (Spinner) findViewById(R.id.spinner_pago3_venta);

        ConfiguracionesDao configPago3 = new ConfiguracionesDao();
        listaPago3 = configPago3.getTipoPagoCobrodeVenta();

        adaptadorMetodoPago3 = new ArrayMetodoPagoVentaTres(activityGlobal, listaPago3);

        spinnerPago3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionPago = listaPago3.get(position);
                MetodoPagoTres = configuracionPago.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerPago3.setAdapter(adaptadorMetodoPago3);

        /*------ FIN METODOS DE PAGO ------------*/

        //Metodos de Pago 4
        spinnerPago4 = (Spinner) findViewById(R.id.spinner_pago4_venta);

        ConfiguracionesDao configPago4 = new ConfiguracionesDao();
        listaPago4 = configPago4.getTipoPagoCobrodeVenta();

        adaptadorMetodoPago4 = new ArrayMetodoPagoVentaCuatro(activityGlobal, listaPago4);

        spinnerPago4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionPago = listaPago4.get(position);
                MetodoPagoCuatro = configuracionPago.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Slot four follows the same pattern as slots one to three.
        spinnerPago4.setAdapter(adaptadorMetodoPago4);

        /*Spinner Listas de Bancos*/
        spinnerBancos = findViewById(R.id.spinner_pago_banco);

        ConfiguracionesDao configBancos = new ConfiguracionesDao();
        listaBancos = configBancos.getTipoPagoCheques();

        adaptadorMetodoBancos = new ArrayMetodoPagoBancos(activityGlobal,listaBancos);

        spinnerBancos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ConfiguracionesBean configuracionPago = listaBancos.get(position);
                // The chosen bank name is applied to every payment line of the receipt, whatever
                // its method.
                EntidadFinanciera = listaBancos.get(position).getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerBancos.setAdapter(adaptadorMetodoBancos);
    }

    @Override
    protected void initListviews() {
    }

    @Override
    protected void initTablelayouts() {
    }

    @Override
    protected void initTextviews() {

        textViewTotalVenta = (TextView) findViewById(R.id.textView_total);
        textViewTotalVenta.setText(Double.toString(importeVentaGlobal));

    }

    /**
     * The adapter is built with resource id 0, so it overrides getView and getDropDownView to
     * inflate its own row layout. It reads the outer listaPago1, the same list handed to super.
     * Recycled rows are reused and only their text is reset.
     */
    private class ArrayMetodoPagoVentaUno extends ArrayAdapter {

        public ArrayMetodoPagoVentaUno(Context context, List<ConfiguracionesBean> listaPago1) {
            super(context, 0, listaPago1);
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            String Descripcion = listaPago1.get(position).getDESCRIPCION();

            // check whether the view is used
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_pago_uno, parent, false);
            }

            TextView metodopago1 = (TextView) convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_uno);
            metodopago1.setText(Descripcion);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The open dropdown shows rows with the same layout as the closed spinner.
            return getView(position, convertView, parent);
        }
    }

    /**
     * Same pattern as ArrayMetodoPagoVentaUno for slot two, with item_pago_dos and listaPago2.
     */
    private class ArrayMetodoPagoVentaDos extends ArrayAdapter {

        public ArrayMetodoPagoVentaDos(Context context, List<ConfiguracionesBean> listaPago2) {
            super(context, 0, listaPago2);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            String Descripcion = listaPago2.get(position).getDESCRIPCION();

            // check whether the view is used
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_pago_dos, parent, false);
            }

            TextView metodopago2 = (TextView) convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_dos);
            metodopago2.setText(Descripcion);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Same pattern for slot three, with item_pago_tres and listaPago3.
     */
    private class ArrayMetodoPagoVentaTres extends ArrayAdapter {

        public ArrayMetodoPagoVentaTres(Context context, List<ConfiguracionesBean> listaPago3) {
            super(context, 0, listaPago3);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            String Descripcion = listaPago3.get(position).getDESCRIPCION();

            // check whether the view is used
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_pago_tres, parent, false);
            }

            TextView metodopago3 = (TextView) convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_tres);
            metodopago3.setText(Descripcion);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Same pattern for slot four, with item_pago_cuatro and listaPago4.
     */
    private class ArrayMetodoPagoVentaCuatro extends ArrayAdapter {

        public ArrayMetodoPagoVentaCuatro(Context context, List<ConfiguracionesBean> listaPago4) {
            super(context, 0, listaPago4);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            String Descripcion = listaPago4.get(position).getDESCRIPCION();

            // check whether the view is used
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_pago_cuatro, parent, false);
            }

            TextView metodopago4 = (TextView) convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_cuatro);
            metodopago4.setText(Descripcion);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Same pattern for the bank spinner, showing each listaBancos description in item_pago_bancos.
     */
    private class ArrayMetodoPagoBancos extends ArrayAdapter {
        public ArrayMetodoPagoBancos(Context context, List<ConfiguracionesBean> listaBancos) {
            super(context,0,listaBancos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String TextoBanco = listaBancos.get(position).getDESCRIPCION();
            // check whether the view is used
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_pago_bancos, parent, false);
            }

            TextView metodoPagobanco = (TextView) convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_banco);
            metodoPagobanco.setText(TextoBanco);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /*******************************/
    /* Logica para almacenar Venta */
    /*******************************/

    private double getTotalVenta() {
        // Sums all four slots, including disabled ones; each unparseable field counts as 0. For
        // example "60", "40", "", "" gives 100.0.
        String edittext1 = editText_PagoUno.getText().toString();
        String edittext2 = editText_PagoDos.getText().toString();
        String edittext3 = editText_PagoTres.getText().toString();
        String edittext4 = editText_PagoCuatro.getText().toString();

        double total1 = 0.0;
        double total2 = 0.0;
        double total3 = 0.0;
        double total4 = 0.0;

        try {
            total1 = Double.parseDouble(edittext1);
        } catch (Exception ex) {
            total1 = 0.0;
        }

        try {
            total2 = Double.parseDouble(edittext2);
        } catch (Exception ex) {
            total2 = 0.0;
        }

        try {
            total3 = Double.parseDouble(edittext3);
        } catch (Exception ex) {
            total3 = 0.0;
        }

        try {
            total4 = Double.parseDouble(edittext4);
        } catch (Exception ex) {
            total4 = 0.0;
        }

        return (total1 + total2 + total3 + total4);
    }

    /**
     * Turns the temporary sale into a final one, marks the client visited, updates credit
     * balances, subtracts sold quantities from the route inventory and then runs ProcesaPagos.
     * Failures are reported through Excepcion, and the method returns true in every path.
     */
    private boolean GuardaVenta() {

        boolean blnOK = true;

        try {
            DocumentosDao documentosDao = new DocumentosDao();
            // The sale built on earlier screens is the temporary one; it receives the latest
            // folio, temporal 0, estado CO and status APROBADO before being saved.
            documentoModel = documentosDao.getVentaTemporal();

            folioVenta = documentosDao.getUltimoFolio();

            documentoModel.setFolio(folioVenta);
            documentoModel.setTemporal(0);
            documentoModel.setEstado("CO");
            documentoModel.setStatus("APROBADO");

            documentosDao.ActualizaVenta(documentoModel);

            //Obtenemos un clienteGlobal y marcado como visitado
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);

            //Obtenemos variables globales para Ruta y Usuario
            UsuariosBean usuariosBean = AppBundle.getUserBean();

            // When the client is not found, its visit flag and balances are left alone and the
            // rest of the save continues.
            if(clientesBean != null){

                clientesBean.setVISITADO("SI");
                // A credit sale adds its two parts to the balances that its cancellation takes back.
                if (TipoPagoGlobal.compareToIgnoreCase("CREDITO") == 0) {
                    // Example: CUSTOM8 500 plus REFERENCIA3 100 gives 600; CUSTOM9 50 plus
                    // IMPUESTO4 16 gives 66; SALDO becomes 666.
                    clientesBean.setCUSTOM8(clientesBean.getCUSTOM8() + documentoModel.getREFERENCIA3());
                    clientesBean.setCUSTOM9(clientesBean.getCUSTOM9() + documentoModel.getIMPUESTO4());
                    clientesBean.setSALDO(clientesBean.getCUSTOM8() + clientesBean.getCUSTOM9());
                }
                clientesDao.save(clientesBean);
            }

            // For each sale line, the route's stock row for that product is reduced by the
            // quantity sold. For example, 10 on hand and 3 sold leaves 7.
            for(DocumentosDetalleBean documentosDetalleBean : documentoModel.getListaPartidas()){
                //Se descuenta del inventario de la ruta la cantidad vendida
                InventarioRutaDao inventarioRutaDao = new InventarioRutaDao();
                InventarioRutaBean inventarioRutaBean = inventarioRutaDao.getProductoPorRuta(usuariosBean.getRUTA(),documentosDetalleBean.getProducto().getPRODUCTO());

                inventarioRutaDao = new InventarioRutaDao();
                inventarioRutaBean.setCANTIDAD(inventarioRutaBean.getCANTIDAD()-documentosDetalleBean.getCANTIDAD());

                inventarioRutaDao.save(inventarioRutaBean);

            }

            // Payments are written only after the sale and the inventory are saved; an exception
            // in any earlier step skips them and goes to the handler below.
            ProcesaPagos(documentoModel);

        } catch (Exception ex) {
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }

        return blnOK;
    }

    /**
     * Without network, shows a custom toast and returns, leaving the sale stored locally.
     * Otherwise it posts the sale with this id; the two success callbacks mark it "OK" through two
     * different DAO updates.
     */
    private void SincronizarVenta(final Long VentaSincronizada) {

        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            //Notificar Sin Internet

            LayoutInflater inflater = getLayoutInflater();
            // The toast uses a custom layout with a no-signal icon and the sin_internet text.
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks, (ViewGroup) findViewById(R.id.toast_layout_root));

            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);

            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(getString(R.string.sin_internet));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

        } else {

            try {
                ServicioSincronizaVentasById servicioSincronizaVenta = new ServicioSincronizaVentasById(activityGlobal, null, VentaSincronizada);

                servicioSincronizaVenta.setOnError(new Servicio.ResponseOnError() {
                    @Override
                    public void onError(ANError anError) {
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(anError.getErrorDetail());
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }

                    @Override
                    public void onError(String error) {
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje(getString(R.string.NoAutenticado));
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                    }
                });

                servicioSincronizaVenta.setResponse(new ServicioSincronizaVentasById.Response() {
                    @Override
                    public void onTransaction(String response) {
                        try{
                            DocumentosDao documentosDao = new DocumentosDao();
                            documentosDao.updateTransactionVentasNotSincById("OK",VentaSincronizada);
                        }catch (Exception ex){
                            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                        }
                    }

                    @Override
                    public void onComplete(String response) {
                        try{
                            final DocumentosDao documentosDao = new DocumentosDao();

                            documentosDao.updateTransactionVentasNotSincByIdVenta("OK",VentaSincronizada);

                        }catch (Exception ex){
                           Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                        }
                    }
                });

                // Both callbacks are attached before the post is sent.
                servicioSincronizaVenta.postObject();

            } catch (Exception ex) {
                Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
            }
        }
    }

    /**
     * Builds one receipt header and one payment line per positive slot, plus a CREDITO line for a
     * credit sale's unpaid part. It saves them through CreaRecibo, advances the route's sales
     * folio, starts the upload and opens the print screen with the ticket for the configured
     * printer.
     */
    private void ProcesaPagos(DocumentosBean documentos) {
        try {
            Calendar calendarSincronizado = Calendar.getInstance();
            SimpleDateFormat sdfSincronizado = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The full timestamp is used for issue, creation and sync dates; a separate date-only
            // string fills each payment's FECHA.
            String fechaSincronizado = sdfSincronizado.format(calendarSincronizado.getTime());

            UsuariosBean usuariosBean = AppBundle.getUserBean();

            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);

            RecibosBean reciboNuevo = new RecibosBean();
            RecibosDao recibosDao = new RecibosDao();

            // The document number is used both as NO_RECIBO and as CORRELATIVO. SERIE, CAJA and
            // EMPRESA are left empty.
            reciboNuevo.setRECIBO(0);
            reciboNuevo.setNO_RECIBO(documentoGlobal);
            reciboNuevo.setTIPO_RECIBO(TipoPagoGlobal);
            reciboNuevo.setSERIE("");
            reciboNuevo.setCAJA("");
            reciboNuevo.setEMPRESA("");
            // Reads the client again by clienteGlobal; an exception here is sent to the handler at
            // the end.
            reciboNuevo.setCLIENTE(clientesBean.getCLIENTE());
            reciboNuevo.setFECHA_EMISION(fechaSincronizado);
            reciboNuevo.setTOTAL(importeVentaGlobal);
            reciboNuevo.setSALDO(importeVentaGlobal);//Se Inserta el total de la venta
            reciboNuevo.setCLIENTE_FACTURA(clientesBean.getCLIENTE());
            reciboNuevo.setRUTA_VENTA(usuariosBean.getRUTA());
            reciboNuevo.setSINCRONIZADO_EL(fechaSincronizado);
            reciboNuevo.setJORNADA(jornada);
            reciboNuevo.setCREADO_POR(usuariosBean.getUSUARIO());
            reciboNuevo.setCREADO_EL(new Date());
            reciboNuevo.setCORRELATIVO(documentoGlobal);
            reciboNuevo.setSINCRONIZADO_EL(fechaSincronizado);

            //Insertar Lista de PagosBean
            String PagoUnoString = editText_PagoUno.getText().toString();
            String PagoDosString = editText_PagoDos.getText().toString();
            String PagoTresString = editText_PagoTres.getText().toString();
            String PagoCuatroString = editText_PagoCuatro.getText().toString();

            // An empty or non-numeric field counts as 0, as in getTotal1 to getTotal4.
            double pago_uno = getTotal1();
            double pago_dos = getTotal2();
            double pago_tres = getTotal3();
            double pago_cuatro = getTotal4();

            List<ItemsPagos> pagosDetalles = new ArrayList<>();

            if (pago_uno > 0) {
                ItemsPagos newPago = new ItemsPagos(pago_uno, MetodoPagoUno);
                pagosDetalles.add(newPago);
            }

            if (pago_dos > 0) {
                ItemsPagos newPago = new ItemsPagos(pago_dos, MetodoPagoDos);
                pagosDetalles.add(newPago);
            }

            if (pago_tres > 0) {
                ItemsPagos newPago = new ItemsPagos(pago_tres, MetodoPagoTres);
                pagosDetalles.add(newPago);
            }
            if (pago_cuatro > 0) {
                ItemsPagos newPago = new ItemsPagos(pago_cuatro, MetodoPagoCuatro);
                pagosDetalles.add(newPago);
            }
            // What a credit sale leaves unpaid becomes a CREDITO payment, the type the day cuts sum.
            double credito = Math.round((importeVentaGlobal - getTotalVenta()) * 100) / 100.0;
            if (TipoPagoGlobal.compareToIgnoreCase("CREDITO") == 0 && credito > 0) {
                pagosDetalles.add(new ItemsPagos(credito, "CREDITO"));
            }

            //Get fecha currentdate
            Calendar rightNow = Calendar.getInstance();
            SimpleDateFormat formatterwithout = new SimpleDateFormat("yyyy-MM-dd");
            Date current = rightNow.getTime();
            String fechacurrent = formatterwithout.format(current);

            List<PagosBean> pagosBeans = new ArrayList<>();
            String referencia = Referencia.getText().toString();

            // LINEA is 1-based. VALOR is the whole sale amount on every line, while
            // MONTO_ENTREGADO holds that line's own amount; all lines share the same reference and
            // bank.
            for (int i = 0; i < pagosDetalles.size(); i++) {
                PagosBean pagosBean = new PagosBean();
                pagosBean.setRECIBO(0);
                pagosBean.setLINEA(i + 1);
                pagosBean.setTIPO_PAGO(pagosDetalles.get(i).getMetodo());
                pagosBean.setNO_RECIBO(documentoGlobal);
                pagosBean.setVALOR(importeVentaGlobal);
                pagosBean.setAUTORIZADOR("");
                pagosBean.setAUTORIZACION("");
                pagosBean.setENTIDAD_FINANCIERA(EntidadFinanciera);
                pagosBean.setREFERENCIA(referencia.toString());
                pagosBean.setDOCUMENTO(0);
                pagosBean.setMONTO_ENTREGADO(pagosDetalles.get(i).getImporte());
                pagosBean.setTASA_CAMBIO(1.0);
                pagosBean.setVALOR_MONEDA(0.0);
                pagosBean.setESTADO("APROBADO");
                pagosBean.setJORNADA(jornada);
                pagosBean.setCREADO_POR(usuariosBean.getUSUARIO());
                pagosBean.setCREADO_EL(fechaSincronizado);
                pagosBean.setSINCRONIZADO_EL(fechaSincronizado);
                pagosBean.setRUTA(usuariosBean.getRUTA());
                pagosBean.setCORRELATIVO(documentoGlobal);
                pagosBean.setFECHA(fechacurrent);

                pagosBeans.add(pagosBean);
            }

            // The header and its lines are saved together in one call.
            recibosDao.CreaRecibo(reciboNuevo, pagosBeans);

            CajasDao cajasDao = new CajasDao();
            // The route's sales correlative is raised by one after the receipt is saved; for
            // example, 41 becomes 42.
            CajasBean cajasBean = cajasDao.getFolioVentas(usuariosBean.getRUTA());

            cajasBean.setCORRELATIVO(cajasBean.getCORRELATIVO() + 1);

            cajasDao.save(cajasBean);

            // Upload starts even offline; in that case SincronizarVenta only shows the toast.
            SincronizarVenta(documentoModel.getId());

            ImpresoraDao impresoraDao = new ImpresoraDao();

            // StringUtils.substring returns null for a null name and the whole name when it has
            // fewer than four characters. Either case matches no prefix and goes to the default
            // branch.
            String SubMaquinaId = StringUtils.substring(impresoraDao.getImpresoraEstablecida().getNombre_impresora(),0,4);

            Toast.makeText(activityGlobal,SubMaquinaId,Toast.LENGTH_LONG).show();

            // The four-character prefix picks the ticket class. Each branch loads the sale into
            // it, runs init and passes getDocumento as PARAM_1 to ImpresionVentaController.
            if(Objects.equals(SubMaquinaId, "XXZH")){
                Toast.makeText(activityGlobal, "Impresora ZQ320 Plus",Toast.LENGTH_SHORT).show();
                ZQ320_3P_Ticket_Venta zq320_3p_ticket_venta = new ZQ320_3P_Ticket_Venta(activityGlobal);
                zq320_3p_ticket_venta.setDocumentoBean(documentos);
                zq320_3p_ticket_venta.init();

                HashMap<String, String> mapa = new HashMap<>();

                mapa.put(Actividades.PARAM_1,zq320_3p_ticket_venta.getDocumento());

                Actividades.getSingleton(activityGlobal,ImpresionVentaController.class).muestraActividad(mapa);
            }else if(Objects.equals(SubMaquinaId,"XXZE")){
                ZQ310_2P_Ticket_Venta zq310_2P_Ticket_venta = new ZQ310_2P_Ticket_Venta(activityGlobal);
                zq310_2P_Ticket_venta.setDocumentoBean(documentos);
                zq310_2P_Ticket_venta.init();

                HashMap<String, String> mapa = new HashMap<>();
                mapa.put(Actividades.PARAM_1,zq310_2P_Ticket_venta.getDocumento());

                Actividades.getSingleton(activityGlobal,ImpresionVentaController.class).muestraActividad(mapa);
            }else{
                Toast.makeText(activityGlobal,"Se imprime formato por defecto a 2 Pulgadas",Toast.LENGTH_LONG).show();
                ZQ310_2P_Ticket_Venta zq310_2P_Ticket_venta = new ZQ310_2P_Ticket_Venta(activityGlobal);
                zq310_2P_Ticket_venta.setDocumentoBean(documentos);
                zq310_2P_Ticket_venta.init();

                HashMap<String, String> mapa = new HashMap<>();
                mapa.put(Actividades.PARAM_1,zq310_2P_Ticket_venta.getDocumento());

                Actividades.getSingleton(activityGlobal,ImpresionVentaController.class).muestraActividad(mapa);
            }

        } catch (Exception ex) {
            // Any failure in the receipt, folio, upload or print steps ends up here. Rows already
            // saved before the failure are not undone in this method.
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }
    }
}
