/*
 * Records a client's account payment (abono): it takes the client code and amount from the
 * launching intent, collects up to four payment methods and amounts plus a bank and a reference,
 * and saves the result. When the finish button is pressed, the checks run in order: payments must
 * match the displayed total, methods must not repeat, and the discount rules must hold. Only then
 * does GuardaCobranza promote the temporary cobranza, consume a receipt number, write applied
 * payments and reduce document and client balances. GuardaCobranza then calls ProcesaPagos, which
 * stores the receipt and its payment lines, builds the ticket into ticketAbono and starts the
 * three sync calls, before the print screen opens with that ticket. The spinner listeners fill the
 * MetodoPago fields, and the static CobranzaController.discount drives the discount card and every
 * discount rule.
 */
package com.lannovik.myposmaya.controllers.cobranza;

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

import androidx.cardview.widget.CardView;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranza;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranzaById;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaSegmentacion;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.CobranzaRutaDao;
import com.lannovik.myposmaya.db.daos.ConfiguracionesDao;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.PagosAplicadosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.PagosAplicadosBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.documentos.ZQ310_2P_Ticket_Abono;
import com.lannovik.myposmaya.documentos.ZQ320_3P_Ticket_Abono;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsPagos;
import com.lannovik.myposmaya.utils.Utilerias;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class CobroCobranzaController extends CustomController {

    /**
     * Client code taken from PARAM_1. GuardaCobranza and ProcesaPagos each look the client up
     * again by this code.
     */
    private String clienteGlobal;
    /**
     * Parsed from PARAM_2. It is shown as the total to collect, and ProcesaPagos copies it into
     * the receipt TOTAL and SALDO and into every payment line's VALOR.
     */
    private double importeVentaGlobal;
    /**
     * The four payment lists are loaded by separate getTipoPagoSinCredito calls. Each spinner
     * listener and adapter indexes its own list by position, so a list and its adapter must always
     * hold the same items.
     */
    private List<ConfiguracionesBean> listaPago1;
    private List<ConfiguracionesBean> listaPago2;
    private List<ConfiguracionesBean> listaPago3;
    private List<ConfiguracionesBean> listaPago4;
    /**
     * Loaded from getTipoPagoCheques. Its selection sets spiner_entidadFinanciera.
     */
    private List<ConfiguracionesBean> listaBancos;
    private ArrayMetodoPagoVentaUno adaptadorMetodoPago1;
    private ArrayMetodoPagoVentaDos adaptadorMetodoPago2;
    private ArrayMetodoPagoVentaTres adaptadorMetodoPago3;
    private ArrayMetodoPagoVentaCuatro adaptadorMetodoPago4;
    private ArrayMetodoPagoBancos adaptadorMetodoBancos;
    private Spinner spinnerPago1, spinnerPago2, spinnerPago3, spinnerPago4, spinnerBancos;
    private TextView textViewTotalVenta;
    private EditText editText_PagoUno, editText_PagoDos, editText_PagoTres, editText_PagoCuatro;
    private EditText editText_Referencia;
    /**
     * Each holds the description of the item chosen in the matching spinner and is set only by
     * that spinner's listener. The values are compared by metodosPagoRepetidos,
     * validatedConditional and the discount check, and saved as each payment line's TIPO_PAGO.
     */
    private String MetodoPagoUno, MetodoPagoDos, MetodoPagoTres,MetodoPagoCuatro;
    /**
     * Copied to ENTIDAD_FINANCIERA on every payment line, whatever method that line uses.
     */
    private String spiner_entidadFinanciera;
    /**
     * Set in ProcesaPagos from the chosen ticket builder. GuardaCobranza reads it only after
     * ProcesaPagos returns and passes it to the print screen.
     */
    private String ticketAbono;
    /**
     * Taken from CobranzaDao.getUltimoFolio and stamped on the cobranza being closed.
     */
    private Integer folioCobranza;
    /**
     * Both coordinates come from the LATITUD and LONGITUD extras and are copied unchanged onto the
     * receipt.
     */
    private String latitud;
    private String longitud;
    /**
     * Found in init before initEdittext runs, because initEdittext toggles its visibility from the
     * discount.
     */
    CardView cardView2_descount;
    //indica si hay un descuento que validar en el pago uno
    private boolean validatedDescount = false;
    private String select_amount_one  = "";
    /**
     * Set by initJorndaRuta and stamped on the receipt and its payment lines. If that lookup
     * throws, the field keeps the int default 0.
     */
    private int jornada;

    /**
     * Once init has built the screen, payment slots two to four start disabled. The focus
     * listeners in initEdittext enable each one only as the earlier amounts fall short of the
     * total.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        disablePago2();
        disablePago3();
        disablePago4();
    }

    /**
     * The order matters here. initParametros must fill importeVentaGlobal before initTextviews
     * displays it, and the spinners and text views must exist before the edit-text listeners and
     * getTotal methods use them.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_cobro_cobranza);
        cardView2_descount = findViewById(R.id.cardView2_descount);
        cardView2_descount.setVisibility(CardView.GONE);
        initSpinners();
        initParametros();
        initButtons();
        initTextviews();
        initEdittext();
        initJorndaRuta();
    }

    /**
     * Looks up the work day for the logged-in user's route. A failure goes to Excepcion and leaves
     * jornada at 0.
     */
    private void initJorndaRuta() {
        try {
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            jornada = new JornadasDao().getByJornada(usuariosBean.getRUTA()).getJORNADA();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    protected void initListviews() {

    }

    /**
     * PARAM_2 must hold a decimal number as text, such as "250.75". A null or non-numeric value
     * makes parseDouble throw here, and nothing in onCreate catches it.
     */
    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
        importeVentaGlobal = Double.parseDouble(intent.getStringExtra(Actividades.PARAM_2));
        latitud = intent.getStringExtra("LATITUD");
        longitud = intent.getStringExtra("LONGITUD");
    }

    /**
     * Attaches the finish handler. Each check shows an accept-only dialog and returns without
     * saving, so GuardaCobranza runs only when every check passes.
     */
    @Override
    protected void initButtons() {
        Button buttonFinalizarAbono = findViewById(R.id.button_finalizar_abono);
        buttonFinalizarAbono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sum of the four payment fields, formatted by formatMoneyHDN. It is only used
                // below when a discount exists.
                String textTotalVenta = Utilerias.formatMoneyHDN(getTotalVenta());
                // Total read back from the displayed total text, with commas removed.
                double edittextTotalVenta = total();
                // With a discount, the sum goes through formatMoneyHDN and is parsed again with
                // commas stripped. Without one, the raw sum is used.
                double cantidadPagos = CobranzaController.discount > 0 ? Double.parseDouble(textTotalVenta.replace(",", "")) : getTotalVenta();
                // The check compares both amounts as formatted by formatMoney, so the payments
                // must add up to the displayed total. A payment sum of 1234.49 against a total of
                // 1234.5 is rejected.
                if (!Objects.equals(Utilerias.formatMoney(cantidadPagos), Utilerias.formatMoney(edittextTotalVenta))) {
                    Dialogo dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setMensaje("El totoal del abono es incorrecto");
                    dialogo.show();
                    return;
                }
                // This runs once the amount check passes but before the method and discount
                // checks, so it also runs when one of those later checks rejects the payment.
                addActivity2Stack(activityGlobal);
                boolean repetidos = metodosPagoRepetidos();
                if (repetidos) {
                    Dialogo dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.setMensaje(activityGlobal.getString(R.string.Los_metodos_de_pago_no_pueden_ser_repetidos));
                    dialogo.show();
                    return;
                }
                // The flag is set in initEdittext when discount > 0. In that case slot one must
                // carry the DESCUENTO method with exactly the discount amount.
                if (validatedDescount) {
                    if (!validatedConditional()) {
                        //el descuento solo se puede aplicar en el pago uno
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje("El pago uno debe de ser el monto del descuento y metodo de pago descuento");
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                        return;
                    }
                }
                // With no discount, a DESCUENTO method in any slot blocks saving, even in a slot
                // whose amount is empty or 0. The method text is tested whatever the amount.
                if (CobranzaController.discount == 0){
                    if (MetodoPagoUno.compareToIgnoreCase("DESCUENTO") == 0
                            || MetodoPagoDos.compareToIgnoreCase("DESCUENTO") == 0
                            || MetodoPagoTres.compareToIgnoreCase("DESCUENTO") == 0
                            || MetodoPagoCuatro.compareToIgnoreCase("DESCUENTO") == 0) {
                        //sin descuento no se permite el metodo de pago descuento
                        dialogo = new Dialogo(activityGlobal);
                        dialogo.setAceptar(true);
                        dialogo.setMensaje("No es posible dar un descuento al documento");
                        dialogo.setOnAceptarDissmis(true);
                        dialogo.show();
                        return;
                    }
                }
                GuardaCobranza();
            }
        });
    }

    /**
     * Returns true only when slot one's method equals DESCUENTO ignoring case and its parsed
     * amount equals the discount exactly. For a discount of 50, a field of "50.00" parses to 50.0
     * and passes, while "49.99" fails.
     */
    private boolean validatedConditional() {
        if (MetodoPagoUno.compareToIgnoreCase("DESCUENTO") == 0) {
            double text_pagoUno = getTotal1();
            if (text_pagoUno == CobranzaController.discount) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Closes the pending cobranza and posts it to the balances, then hands off to ProcesaPagos and
     * the print screen. Any exception goes to Excepcion, and the method still returns true; the
     * click handler ignores the result.
     */
    private boolean GuardaCobranza() {
        try {
            CobranzaDao cobranzadao = new CobranzaDao();
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            CajasDao cajasDao = new CajasDao();
            // The receipt number is the route's prefix followed by its current correlative. For
            // example, prefix "R-" with correlative 15 gives "R-15", and 16 is saved for the next
            // receipt.
            CajasBean cajasBean = cajasDao.getFolioRecibosCXC(usuariosBean.getRUTA());
            int folio_sounds = cajasBean.getCORRELATIVO();
            String no_recibo = cajasBean.getPREFIJO() + folio_sounds;

            // The temporary cobranza becomes final here: it gets the latest folio, TEMPOAL is
            // cleared to 0 and ESTADO is set to "CO".
            CobranzaBean item = cobranzadao.getCobranzaTemporal();
            folioCobranza = cobranzadao.getUltimoFolio();
            item.setFolio(folioCobranza);
            item.setTEMPOAL(0);
            item.setESTADO("CO");
            cobranzadao.ActualizaCobranza(item);
            //Actualiza el correlativo del folio del abono
            cajasBean.setCORRELATIVO(folio_sounds + 1);
            cajasDao.save(cajasBean);
            PagosAplicadosDao pagosAplicadosDao = new PagosAplicadosDao();
            double t_Cafe = 0;
            double t_Repr = 0;
            // Writes one applied-payment row per detail line, keyed by the receipt number. Each
            // row's total is the line's café amount plus its repr amount.
            for (CobranzaDetalleBean c : item.getListaPartidas()) {
                PagosAplicadosBean pa = new PagosAplicadosBean();
                pa.setNO_RECIBO(String.valueOf(no_recibo));
                pa.setDOC_APLICADO(c.getNO_DOCUMENTO());
                pa.setABONO_CAFE(c.getIMPORTECAFE());
                pa.setABONO_REP(c.getIMPORTEREPR());
                pa.setABONO_TOTAL(c.getIMPORTECAFE() + c.getIMPORTEREPR());
                pagosAplicadosDao.save(pa);
                //Acumula el cafe y el repr de todas las lineas
                t_Cafe = t_Cafe + (c.getIMPORTECAFE());
                t_Repr = t_Repr + (c.getIMPORTEREPR());
                // The route document is looked up by the line's document number. The line's
                // amounts are subtracted from its two balance parts, and SALDO is recomputed as
                // their sum.
                CobranzaRutaDao cobranzaRutaDao = new CobranzaRutaDao();
                CobranzaRutaBean cobranzaRutaBean = cobranzaRutaDao.getDocumentoByDocumento(c.getNO_DOCUMENTO());
                //Actualiza el saldo del documento descontando lo abonado
                double calccafe = 0;
                double calccrepr = 0;
                // Example: REFERENCIA3 100 and IMPUESTO4 40, with a line of café 30 and repr 10,
                // become 70 and 30, giving SALDO 100.
                calccafe = cobranzaRutaBean.getREFERENCIA3() - c.getIMPORTECAFE();
                calccrepr = cobranzaRutaBean.getIMPUESTO4() - c.getIMPORTEREPR();
                cobranzaRutaBean.setREFERENCIA3(calccafe);
                cobranzaRutaBean.setIMPUESTO4(calccrepr);
                cobranzaRutaBean.setSALDO(calccafe + calccrepr);
                cobranzaRutaDao.save(cobranzaRutaBean);
            }
            //Aqui guardamos los pagos que realizo el cliente
            ProcesaPagos(no_recibo, item);

            // A client found here is marked as visited and saved.
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
            if (clientesBean != null) {
                clientesBean.setVISITADO("SI");
                clientesDao.save(clientesBean);
            }
            double calccafe = 0;
            double calccrepr = 0;
            // The client's two balance parts drop by the totals summed over all lines. For
            // example, CUSTOM8 500 and CUSTOM9 200, less café 130 and repr 40, become 370 and 160,
            // giving SALDO 530.
            calccafe = clientesBean.getCUSTOM8() - t_Cafe;
            calccrepr = clientesBean.getCUSTOM9() - t_Repr;
            clientesBean.setCUSTOM8(calccafe);
            clientesBean.setCUSTOM9(calccrepr);
            clientesBean.setSALDO(calccafe + calccrepr);
            clientesDao.save(clientesBean);
            // Opens ImpresionAbonoController with the ticket text as PARAM_1.
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put(Actividades.PARAM_1, ticketAbono);
            Actividades.getSingleton(activityGlobal, ImpresionAbonoController.class).muestraActividad(parametros);
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
        return true;
    }

    /**
     * Wires the four amount fields. When a field loses focus, the next slot is enabled if payments
     * still fall short of the total, and trailing empty slots are disabled if the field was left
     * at 0.
     */
    @Override
    protected void initEdittext() {
        editText_PagoUno = findViewById(R.id.editText_pago1_abono);
        editText_Referencia = findViewById(R.id.editText_numero_cheque_abono);
        editText_PagoUno.requestFocus();
        //valida final lectuea edittex del pago uno
        editText_PagoUno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                } else {
                    //Si los pagos no cubren el total, habilita el pago dos
                    double t_Total_Venta = total();
                    double t_Totals = getTotalVenta();
                    double pago1 = getTotal1();
                    if (t_Totals < t_Total_Venta && pago1 > 0) {
                        enablePago2();
                    }
                    // Each later slot is disabled only if its own amount is 0, so a slot that
                    // already holds an amount stays editable.
                    if (pago1 == 0){
                        //si el usuario deja el pago uno en 0 deshabilita los pagos vacios
                        double pago2 = getTotal2();
                        double pago3 = getTotal3();
                        if (getTotal4() == 0) {
                            disablePago4();
                        }
                        if (pago3 == 0) {
                            disablePago3();
                        }
                        if (pago2 == 0) {
                            disablePago2();
                        }

                    }
                }
            }
        });
        editText_PagoDos = findViewById(R.id.editText_pago2_abono);
        TextView descount = findViewById(R.id.id_descount);
        // The discount is read once, when the screen is built. A positive value shows the card
        // with the raw number and turns on the slot-one discount check.
        if (CobranzaController.discount > 0) {
            cardView2_descount.setVisibility(CardView.VISIBLE);
            descount.setText(""+CobranzaController.discount);
            validatedDescount = true;
        } else {
            cardView2_descount.setVisibility(CardView.GONE);
        }
        editText_PagoDos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    // This listener compares the other way round from slots one and three. The
                    // reference is the discount when one exists, otherwise the payment sum, and
                    // slot three opens when that reference is below the displayed total.
                    double t_Total_Venta = 0;
                    if (CobranzaController.discount > 0) {
                        t_Total_Venta = CobranzaController.discount;
                    } else {
                        t_Total_Venta = getTotalVenta();
                    }
                    double t_Totals = total();
                    double pago2 = getTotal2();
                    double pago3 = getTotal3();
                    // Example without a discount: total 500, pago1 200 and pago2 100 give 300 <
                    // 500, so slot three opens. With a discount of 50, 50 < 500 opens slot three
                    // for any positive pago2.
                    if (t_Total_Venta < t_Totals && pago2 > 0) {
                        enablePago3();
                    }
                    if (pago2 == 0){
                        // When pago2 is 0, slot four is disabled if empty, then slot three if
                        // empty.
                        pago3 = getTotal3();
                        if (getTotal4() == 0) {
                            disablePago4();
                        }
                        if (pago3 == 0) {
                            disablePago3();
                        }
                    }
                }
            }
        });
        editText_PagoTres = findViewById(R.id.editText_pago3_abono);
        editText_PagoTres.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                } else {
                    // Same rule as slot one. Slot four opens when the sum of all payments is still
                    // below the displayed total and pago3 is positive.
                    double t_Total_Venta = total();
                    double t_Totals = getTotalVenta();
                    double pago3 = getTotal3();
                    if (t_Totals < t_Total_Venta && pago3 > 0) {
                        enablePago4();
                    }
                    if (pago3 == 0){
                        if (getTotal4() == 0) {
                            disablePago4();
                        }
                    }
                }
            }
        });
        editText_PagoCuatro = findViewById(R.id.editText_pago4_abono);
        // The last slot has no next slot to open, so its focus change does nothing.
        editText_PagoCuatro.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                } else {
                }
            }
        });
    }

    /**
     * Checks every pair of slots for an identical method description. The test is case-sensitive,
     * unlike the DESCUENTO checks. A pair counts only when the later slot's amount is positive, so
     * two equal methods with 0 in the second slot pass.
     */
    private boolean metodosPagoRepetidos() {
        String one = MetodoPagoUno;
        String two = MetodoPagoDos;
        String three = MetodoPagoTres;
        String four = MetodoPagoCuatro;
        double c1 = getTotal1();
        double c2 = getTotal2();
        double c3 = getTotal3();
        double c4 = getTotal4();
        // Example: slots one and two both show the same method. With amount two at 0 this test is
        // skipped, and with amount two at 20 the method returns true.
        if ((one.compareTo(two) == 0) && c2 > 0) {
            return true;
        }
        if ((one.compareTo(three) == 0) && c3 > 0) {
            return true;
        }
        if ((one.compareTo(four) == 0) && c4 > 0) {
            return true;
        }
        if ((two.compareTo(three) == 0) && c3 > 0) {
            return true;
        }
        if ((two.compareTo(four) == 0) && c4 > 0) {
            return true;
        }
        if ((three.compareTo(four) == 0) && c4 > 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds the four payment spinners from separate copies of the same method query, plus the
     * bank spinner. Each listener is attached before its adapter, so the spinner's first automatic
     * selection also fills the matching MetodoPago field.
     */
    @Override
    protected void initSpinners() {
        spinnerPago1 = findViewById(R.id.spinner_pago1_abono);
        ConfiguracionesDao dao = new ConfiguracionesDao();
        listaPago1 = dao.getTipoPagoSinCredito();
        adaptadorMetodoPago1 = new ArrayMetodoPagoVentaUno(activityGlobal, listaPago1);
        spinnerPago1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionesBean = listaPago1.get(position);
                MetodoPagoUno = configuracionesBean.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerPago1.setAdapter(adaptadorMetodoPago1);

        spinnerPago2 = findViewById(R.id.spinner_pago2_abono);
        ConfiguracionesDao dao2 = new ConfiguracionesDao();
        listaPago2 = dao2.getTipoPagoSinCredito();
        adaptadorMetodoPago2 = new ArrayMetodoPagoVentaDos(activityGlobal, listaPago2);
        spinnerPago2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionesBean = listaPago2.get(position);
                MetodoPagoDos = configuracionesBean.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerPago2.setAdapter(adaptadorMetodoPago2);
        spinnerPago3 = findViewById(R.id.spinner_pago3_abono);
        ConfiguracionesDao dao3 = new ConfiguracionesDao();
        listaPago3 = dao3.getTipoPagoSinCredito();
        adaptadorMetodoPago3 = new ArrayMetodoPagoVentaTres(activityGlobal, listaPago3);
        spinnerPago3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionesBean = listaPago3.get(position);
                MetodoPagoTres = configuracionesBean.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerPago3.setAdapter(adaptadorMetodoPago3);
        spinnerPago4 = findViewById(R.id.spinner_pago4_abono);
        ConfiguracionesDao dao4 = new ConfiguracionesDao();
        listaPago4 = dao4.getTipoPagoSinCredito();
        adaptadorMetodoPago4 = new ArrayMetodoPagoVentaCuatro(activityGlobal, listaPago4);
        spinnerPago4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionesBean = listaPago4.get(position);
                MetodoPagoCuatro = configuracionesBean.getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerPago4.setAdapter(adaptadorMetodoPago4);
        spinnerBancos = findViewById(R.id.spinner_pago_banco_abono);
        ConfiguracionesDao dao5 = new ConfiguracionesDao();
        // The bank list comes from a different query than the payment methods. Its chosen
        // description applies to every payment line.
        listaBancos = dao5.getTipoPagoCheques();
        adaptadorMetodoBancos = new ArrayMetodoPagoBancos(activityGlobal, listaBancos);
        spinnerBancos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConfiguracionesBean configuracionesBean = listaBancos.get(position);
                spiner_entidadFinanciera = listaBancos.get(position).getDESCRIPCION();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerBancos.setAdapter(adaptadorMetodoBancos);
    }

    /**
     * The total is shown through formatMoney. total() parses this same text back with commas
     * removed, so the display format decides the value every check compares against.
     */
    @Override
    protected void initTextviews() {
        textViewTotalVenta = findViewById(R.id.textView_total_abono);
        textViewTotalVenta.setText(Utilerias.formatMoney(importeVentaGlobal));
    }

    @Override
    protected void initTablelayouts() {

    }

    /**
     * Parses slot one's trimmed text. Any failure, such as an empty field or text like "abc",
     * gives 0, and " 12.5 " gives 12.5.
     */
    private double getTotal1() {
        double total = 0;
        try {
            total = Double.parseDouble(editText_PagoUno.getText().toString().trim());
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * Same parsing rule as getTotal1, applied to slot two.
     */
    private double getTotal2() {
        double total = 0;
        try {
            total = Double.parseDouble(editText_PagoDos.getText().toString().trim());
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * Same parsing rule as getTotal1, applied to slot three.
     */
    private double getTotal3() {
        double total = 0;
        try {
            total = Double.parseDouble(editText_PagoTres.getText().toString().trim());
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * Same parsing rule as getTotal1, applied to slot four.
     */
    private double getTotal4() {
        double total = 0;
        try {
            total = Double.parseDouble(editText_PagoCuatro.getText().toString().trim());
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * Adds the four fields, counting any field that does not parse as 0. For example, "100", "",
     * "abc" and "25.5" give 125.5.
     */
    private double getTotalVenta() {
        String strTotal1 = editText_PagoUno.getText().toString();
        String strTotal2 = editText_PagoDos.getText().toString();
        String strTotal3 = editText_PagoTres.getText().toString();
        String strTotal4 = editText_PagoCuatro.getText().toString();
        double t1 = 0;
        double t2 = 0;
        double t3 = 0;
        double t4 = 0;
        try {
            t1 = Double.parseDouble(strTotal1);
        } catch (Exception e) {
        }
        try {
            t2 = Double.parseDouble(strTotal2);
        } catch (Exception e) {
        }
        try {
            t3 = Double.parseDouble(strTotal3);
        } catch (Exception e) {
        }
        try {
            t4 = Double.parseDouble(strTotal4);
        } catch (Exception e) {
        }
        double strTotal = 0;
        strTotal = t1 + t2 + t3 + t4;
        return strTotal;
    }

    /**
     * Reads the displayed total back as a number. "1,234.50" becomes 1234.5, and unparsable text
     * gives 0.
     */
    private double total() {
        double total = 0;
        try {
            total = Double.parseDouble(textViewTotalVenta.getText().toString().replace(",", "").trim());
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * Builds the receipt header and one payment line per positive amount, and saves them together
     * with CreaRecibo. It then picks a ticket layout from the configured printer and starts the
     * sync calls. Exceptions go to Excepcion.
     */
    private void ProcesaPagos(String no_recibo, CobranzaBean cobranzaBean) {
        try {
            Calendar calendar = Calendar.getInstance();
            // One timestamp string serves as emission, creation and sync date on the receipt and
            // every line. Only the receipt's CREADO_EL takes a Date object.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strDate = formatter.format(calendar.getTime());
            UsuariosBean usuariosBean = AppBundle.getUserBean();
            ClientesBean clientesBean = new ClientesDao().getByCliente(clienteGlobal);
            RecibosBean recibosBean = new RecibosBean();
            RecibosDao recibosDao = new RecibosDao();
            recibosBean.setRECIBO(0);
            recibosBean.setNO_RECIBO(no_recibo);
            recibosBean.setTIPO_RECIBO("RECIBO-CXC");
            recibosBean.setSERIE("");
            recibosBean.setCAJA("");
            recibosBean.setEMPRESA("");
            recibosBean.setCLIENTE(clientesBean.getCLIENTE());
            recibosBean.setFECHA_EMISION(strDate);
            recibosBean.setTOTAL(importeVentaGlobal);
            recibosBean.setSALDO(importeVentaGlobal);
            recibosBean.setCLIENTE_FACTURA(clientesBean.getCLIENTE());
            recibosBean.setRUTA_VENTA(usuariosBean.getRUTA());
            recibosBean.setSINCRONIZADO_EL(strDate);
            recibosBean.setJORNADA(jornada);
            recibosBean.setCREADO_POR(usuariosBean.getUSUARIO());
            recibosBean.setCREADO_EL(new Date());
            recibosBean.setCORRELATIVO(no_recibo);
            recibosBean.setLATITUD(latitud);
            recibosBean.setLONGITUD(longitud);
            // The amounts come from getTotal1 to getTotal4, so an empty or non-numeric field
            // counts as 0 and adds no payment line.
            double cant_pago1 = getTotal1();
            double cant_pago2 = getTotal2();
            double cant_pago3 = getTotal3();
            double cant_pago4 = getTotal4();
            List<ItemsPagos> listaPagosParaAgregar = new ArrayList<>();
            if (cant_pago1 > 0) {
                listaPagosParaAgregar.add(new ItemsPagos(cant_pago1, MetodoPagoUno));
            }
            if (cant_pago2 > 0) {
                listaPagosParaAgregar.add(new ItemsPagos(cant_pago2, MetodoPagoDos));
            }
            if (cant_pago3 > 0) {
                listaPagosParaAgregar.add(new ItemsPagos(cant_pago3, MetodoPagoTres));
            }
            if (cant_pago4 > 0) {
                listaPagosParaAgregar.add(new ItemsPagos(cant_pago4, MetodoPagoCuatro));
            }
            String referencia = editText_Referencia.getText().toString();
            List<PagosBean> pagosBeans = new ArrayList<>();
            for (int i = 0; i < listaPagosParaAgregar.size(); i++) {
                PagosBean pagosBean = new PagosBean();
                pagosBean.setRECIBO(0);
                pagosBean.setLINEA(i + 1);
                pagosBean.setTIPO_PAGO(listaPagosParaAgregar.get(i).getMetodo());
                pagosBean.setNO_RECIBO(no_recibo);
                // Every line gets the full receipt amount as VALOR. The amount actually paid on
                // the line goes to MONTO_ENTREGADO.
                pagosBean.setVALOR(importeVentaGlobal);
                pagosBean.setAUTORIZADOR("");
                pagosBean.setAUTORIZACION("");
                pagosBean.setENTIDAD_FINANCIERA(spiner_entidadFinanciera);
                pagosBean.setREFERENCIA(referencia);
                pagosBean.setDOCUMENTO(0);
                pagosBean.setMONTO_ENTREGADO(listaPagosParaAgregar.get(i).getImporte());
                pagosBean.setTASA_CAMBIO(1.0);
                pagosBean.setVALOR_MONEDA(0.0);
                pagosBean.setESTADO("APROBADO");
                pagosBean.setJORNADA(jornada);
                pagosBean.setCREADO_POR(usuariosBean.getUSUARIO());
                pagosBean.setCREADO_EL(strDate);
                pagosBean.setSINCRONIZADO_EL(strDate);
                pagosBean.setRUTA(usuariosBean.getRUTA());
                pagosBean.setCORRELATIVO(no_recibo);
                pagosBeans.add(pagosBean);
            }
            recibosDao.CreaRecibo(recibosBean, pagosBeans);
            ImpresoraDao impresoraDao = new ImpresoraDao();
            // Takes the first four characters of the configured printer name.
            // StringUtils.substring returns shorter text for shorter names and null for a null
            // name. The toast shows this prefix.
            String localName = StringUtils.substring(impresoraDao.getImpresoraEstablecida().getNombre_impresora(), 0, 4);
            Toast.makeText(activityGlobal, localName, Toast.LENGTH_LONG).show();
            // Two name prefixes select specific ticket builders, and any other prefix falls back
            // to ZQ310_2P_Ticket_Abono with a notice. Each builder gets the cobranza, is
            // initialised, and yields the document text.
            if (Objects.equals(localName, "XXZH")) {
                ZQ320_3P_Ticket_Abono tic3p_Abono = new ZQ320_3P_Ticket_Abono(activityGlobal);
                tic3p_Abono.setCobranzaBean(cobranzaBean);
                tic3p_Abono.init();
                ticketAbono = tic3p_Abono.getDocumento();
            } else if (Objects.equals(localName, "XXZE")) {
                ZQ310_2P_Ticket_Abono pagoTCambio = new ZQ310_2P_Ticket_Abono(activityGlobal);
                pagoTCambio.setCobranzaBean(cobranzaBean);
                pagoTCambio.init();
                ticketAbono = pagoTCambio.getDocumento();
            } else {
                Toast.makeText(activityGlobal, "Se imprime formato por defecto a 2 Pulgadas", Toast.LENGTH_LONG)
                        .show();
                ZQ310_2P_Ticket_Abono pagoTCambio = new ZQ310_2P_Ticket_Abono(activityGlobal);
                pagoTCambio.setCobranzaBean(cobranzaBean);
                pagoTCambio.init();
                ticketAbono = pagoTCambio.getDocumento();
            }
            // The syncs start only after the receipt is saved and the ticket is built: first the
            // bulk cobranza sync, then segmentation, then the single cobranza by id.
            SincronizaCobranza();
            SincronizaSegmentacion();
            SincronizarCobranza(cobranzaBean.getId());
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * This adapter and the next four share one pattern. Each takes the description by position
     * from its own field list rather than getItem, inflates its own item layout only when there is
     * no view to reuse, and uses the same view for the dropdown. The 0 resource id passed to super
     * is never used, because getView does its own inflating.
     */
    private class ArrayMetodoPagoVentaUno extends ArrayAdapter {

        public ArrayMetodoPagoVentaUno(Context context, List<ConfiguracionesBean> configuracionesBeans) {
            super(context, 0, configuracionesBeans);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String metodos = listaPago1.get(position).getDESCRIPCION();
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_pago_uno, parent, false);
            }
            TextView textViewMotivo = convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_uno);
            textViewMotivo.setText(metodos);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    private class ArrayMetodoPagoVentaDos extends ArrayAdapter {

        public ArrayMetodoPagoVentaDos(Context context, List<ConfiguracionesBean> configuracionesBeans) {
            super(context, 0, configuracionesBeans);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String metodopago = listaPago2.get(position).getDESCRIPCION();
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_pago_dos, parent, false);
            }
            TextView textViewMotivo = convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_dos);
            textViewMotivo.setText(metodopago);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    private class ArrayMetodoPagoVentaTres extends ArrayAdapter {

        public ArrayMetodoPagoVentaTres(Context context, List<ConfiguracionesBean> configuracionesBeans) {
            super(context, 0, configuracionesBeans);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String metodopago = listaPago3.get(position).getDESCRIPCION();
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_pago_tres, parent, false);
            }
            TextView textViewMotivo = convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_tres);
            textViewMotivo.setText(metodopago);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    private class ArrayMetodoPagoVentaCuatro extends ArrayAdapter {

        public ArrayMetodoPagoVentaCuatro(Context context, List<ConfiguracionesBean> configuracionesBeans) {
            super(context, 0, configuracionesBeans);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String metodopago = listaPago4.get(position).getDESCRIPCION();
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_pago_cuatro, parent, false);
            }
            TextView textViewMotivo = convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_cuatro);
            textViewMotivo.setText(metodopago);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    private class ArrayMetodoPagoBancos extends ArrayAdapter {

        public ArrayMetodoPagoBancos(Context context, List<ConfiguracionesBean> configuracionesBeans) {
            super(context, 0, configuracionesBeans);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String metodopago = listaBancos.get(position).getDESCRIPCION();
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_pago_bancos, parent, false);
            }
            TextView textViewBancos = convertView.findViewById(R.id.textview_spinner_metodo_pago_venta_banco);
            textViewBancos.setText(metodopago);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }
    }

    /**
     * Each enable or disable pair switches a slot's spinner and amount field together, so a
     * disabled slot cannot change either its method or its amount.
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

    @Override
    protected void initVariablesGlobales() {
    }

    /**
     * Bulk collection sync. Only success marks the collections as synced through
     * updateCobranzaToSinc. An error shows just a toast and leaves them unsynced.
     */
    private void SincronizaCobranza() {
        // Offline, this shows a short toast and returns before any request is built.
        if (!(VerifyConectionInternet.isNetworkAvaliable(activityGlobal))) {
            Toast.makeText(activityGlobal, "Sin conexión a internet\nNo es posible sincronizar la cobranza", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activityGlobal, "Sincronizando cobranza", Toast.LENGTH_SHORT).show();
        try {
            ServicioSincronizaCobranza servicioSincronizaCobranza = new ServicioSincronizaCobranza(activityGlobal, null);
            servicioSincronizaCobranza.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    Toast.makeText(activityGlobal, "Error sincronizando cobranza", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String errorMessage) {
                    Toast.makeText(activityGlobal, "Error sincronizando cobranza", Toast.LENGTH_SHORT).show();
                }
            });
            servicioSincronizaCobranza.setResponseCobranza(new ServicioSincronizaCobranza.Response() {
                @Override
                public void onComplete(String mensajeServidor) {
                    CobranzaDao cobranzaDao = new CobranzaDao();
                    // Marks the pending collections as synced only after the server confirms
                    // completion.
                    cobranzaDao.updateCobranzaToSinc();
                    Toast.makeText(activityGlobal, "Sincronizado cobranza", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onTransaction(String mensajeServidor) {

                }
            });
            servicioSincronizaCobranza.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Sends the cobranza with the given local id. Offline, a custom toast with the no-signal icon
     * appears and nothing is sent.
     */
    private void SincronizarCobranza(Long id) {
        if (!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    findViewById(R.id.toast_layout_root));
            ImageView imgLayout = layout.findViewById(R.id.image);
            imgLayout.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView textLayout = layout.findViewById(R.id.text);
            textLayout.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        try {
            ServicioSincronizaCobranzaById servicioSincronizaCobranza = new ServicioSincronizaCobranzaById(activityGlobal,null,id);
            servicioSincronizaCobranza.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    // An ANError shows its error detail in a dialog.
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String errorMessage) {
                    // A string error always shows the NoAutenticado text, whatever message
                    // arrives.
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(getString(R.string.NoAutenticado));
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });

            servicioSincronizaCobranza.setResponseCobranza(new ServicioSincronizaCobranzaById.Response() {
                @Override
                public void onComplete(String mensajeServidor) {
                }

                @Override
                public void onTransaction(String mensajeServidor) {
                    // After the single send reports its transaction, any collections still
                    // unsynced trigger the bulk sync. Success there marks them all as synced.
                    try {
                        CobranzaDao cobranzaDao = new CobranzaDao();
                        int countCobranza = cobranzaDao.getTotalCountCobranzaNotSinc();
                        if (countCobranza > 0) {
                            SincronizaCobranza();
                        }

                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });
            servicioSincronizaCobranza.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Sends segmentation data and shows the same offline toast as SincronizarCobranza when there
     * is no network. Success does nothing here, and each kind of error shows its detail or message
     * in a dialog.
     */
    private void SincronizaSegmentacion() {
        if (!(VerifyConectionInternet.isNetworkAvaliable(activityGlobal))) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    findViewById(R.id.toast_layout_root));
            ImageView imgLayout = layout.findViewById(R.id.image);
            imgLayout.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView textLayout = layout.findViewById(R.id.text);
            textLayout.setText(getString(R.string.sin_internet));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        try {
            ServicioSincronizaSegmentacion servicioSincronizaSegmentacion = new ServicioSincronizaSegmentacion(activityGlobal);
            servicioSincronizaSegmentacion.setResponse(new ServicioSincronizaSegmentacion.Response() {
                @Override
                public void onComplete(String mensajeServidor) {
                }
            });
            servicioSincronizaSegmentacion.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError error) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();

                }

                @Override
                public void onError(String errorMessage) {
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(errorMessage);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });
            servicioSincronizaSegmentacion.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
}
