/*
 * Builds a request that pairs collection records (cobranza) with the receipts generated for them,
 * then reacts to the reply. The constructor takes either the single bean it is given or the
 * confirmed records the DAO returns for the folio. It writes each record, with its partidas, under
 * "cobranza". It then looks up receipts by each record's CORRELATIVO and writes them, with their
 * payments, into one flat "recibos" array. Both arrays go into jsonObject, inherited from
 * Servicio. onSuccess is assigned last, and an "ok" reply object reaches the listener stored by
 * setResponseCobranza.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;
import android.widget.Toast;

import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.CobranzaBean;
import com.lannovik.myposmaya.db.models.CobranzaDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioSincronizaCobranzaById extends Servicio {

    /**
     * The callback reads this only when a reply arrives, so a listener set after construction
     * still takes effect. While it is null, replies are shown in a Toast but nobody is notified.
     */
    private Response responseCobranza;
    /**
     * Kept so the reply callback can reach an application context for its Toast after the
     * constructor has returned.
     */
    private Activity activityGlobal;

    public void setResponseCobranza(Response responseCobranza) {
        this.responseCobranza = responseCobranza;
    }

    /**
     * A non-null cobranzaBean wins and folio is then ignored; with a null bean, folio selects
     * confirmed records through the DAO. Any failure from the DAOs or from building the JSON
     * propagates to the caller, since the constructor declares throws Exception.
     */
    public ServicioSincronizaCobranzaById(Activity activity, CobranzaBean cobranzaBean, Long folio) throws Exception {
        super(activity, "loadCobranza");
        activityGlobal = activity;
        CobranzaDao cobranzaDao = new CobranzaDao();
        RecibosDao recibosDao = new RecibosDao();

        // Both branches below replace this list. It ends up holding exactly the given bean, or
        // whatever the DAO returned; an empty result yields an empty "cobranza" array and an empty
        // "recibos" array.
        List<CobranzaBean> cobranzaBeans = new ArrayList<>();

        if(cobranzaBean != null){
            cobranzaBeans = new ArrayList<>();
            cobranzaBeans.add(cobranzaBean);
        }else{
            cobranzaBeans = cobranzaDao.getListaCobrosConfirmadosById(folio);
        }
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArrayRecibos= new JSONArray();

        for (CobranzaBean cobranza : cobranzaBeans) {
            JSONObject jsonObject1 = new JSONObject();

            // FOLIO travels as text, so a folio of 15 is written as "15".
            jsonObject1.put("FOLIO", String.valueOf(cobranza.getFolio()));
            // The client is identified by its CLIENTE_ERP value, so getCliente() must return an
            // object for every record or the loop throws.
            jsonObject1.put("CLIENTE", cobranza.getCliente().getCLIENTE_ERP());

            jsonObject1.put("FECHA_EMISION", cobranza.getFECHA_EMISION());
            jsonObject1.put("CORRELATIVO", cobranza.getCORRELATIVO());
            jsonObject1.put("ESTADO", cobranza.getESTADO());
            jsonObject1.put("IMPORTECAFE", cobranza.getIMPORTECAFE());
            jsonObject1.put("IMPORTEREPR", cobranza.getIMPORTEREPR());
            jsonObject1.put("TOTAL", cobranza.getTOTAL());


            JSONArray jsonArrayCobranzaDetalle= new JSONArray();

            // The empty array is attached before it is filled. org.json keeps the reference, so
            // the lines added in the loop below appear in the serialized output.
            jsonObject1.put("partidas", jsonArrayCobranzaDetalle);

            for (CobranzaDetalleBean cobranzaDetalleBean : cobranza.getListaPartidas()) {
                JSONObject jsonCobranzaDetalle = new JSONObject();
                jsonCobranzaDetalle.put("idCobranza", cobranzaDetalleBean.getIdCobranza());
                jsonCobranzaDetalle.put("NO_DOCUMENTO", cobranzaDetalleBean.getNO_DOCUMENTO());
                jsonCobranzaDetalle.put("TOTAL", cobranzaDetalleBean.getTOTAL());
                jsonCobranzaDetalle.put("IMPUESTO4", cobranzaDetalleBean.getIMPUESTO4());
                jsonCobranzaDetalle.put("SALDO", cobranzaDetalleBean.getSALDO());
                jsonCobranzaDetalle.put("IMPORTECAFE", cobranzaDetalleBean.getIMPORTECAFE());
                jsonCobranzaDetalle.put("IMPORTEREPR", cobranzaDetalleBean.getIMPORTEREPR());
                jsonCobranzaDetalle.put("LAT", cobranzaDetalleBean.getLAT());
                jsonCobranzaDetalle.put("LON", cobranzaDetalleBean.getLON());

                jsonArrayCobranzaDetalle.put(jsonCobranzaDetalle);
            }

            jsonArray.put(jsonObject1);
        }

        // A second pass over the same records appends the receipts of every cobranza to one shared
        // array. For example, two cobranzas with 1 and 2 receipts give a "recibos" array of 3
        // objects in record order, linked back only by the fields they carry.
        for (CobranzaBean bean: cobranzaBeans) {
            List<RecibosBean> recibos = recibosDao.getReciboGenerado(bean.getCORRELATIVO());

            for (RecibosBean recibo: recibos) {
                JSONObject jsonRecibos = new JSONObject();
                jsonRecibos.put("folio", recibo.getFolio());
                jsonRecibos.put("RECIBO", recibo.getRECIBO());
                jsonRecibos.put("NO_RECIBO", recibo.getNO_RECIBO());
                jsonRecibos.put("TIPO_RECIBO", recibo.getTIPO_RECIBO());
                jsonRecibos.put("SERIE", recibo.getSERIE());
                jsonRecibos.put("CAJA", recibo.getCAJA());
                jsonRecibos.put("EMPRESA", recibo.getEMPRESA());
                jsonRecibos.put("VISITA", recibo.getVISITA());
                jsonRecibos.put("CLIENTE", recibo.getCLIENTE());
                jsonRecibos.put("FECHA_EMISION", recibo.getFECHA_EMISION());
                jsonRecibos.put("TOTAL", recibo.getTOTAL());
                jsonRecibos.put("SALDO", recibo.getSALDO());
                jsonRecibos.put("CLIENTE_FACTURA", recibo.getCLIENTE_FACTURA());
                jsonRecibos.put("RUTA_VENTA", recibo.getRUTA_VENTA());
                jsonRecibos.put("SINCRONIZADO_EL", recibo.getCREADO_EL());
                jsonRecibos.put("JORNADA", recibo.getJORNADA());
                jsonRecibos.put("CREADO_POR", recibo.getCREADO_POR());
                jsonRecibos.put("CREADO_EL", recibo.getCREADO_EL());

                // The receipt is added to the outer array before "pagos" is set. This still works
                // because the array holds this same object, which is complete by the time it is
                // serialized.
                jsonArrayRecibos.put(jsonRecibos);

                JSONArray jsonPagos = new JSONArray();

                jsonRecibos.put("pagos", jsonPagos);

                // Each receipt's payments become its "pagos" array; a receipt without payments
                // gets an empty array.
                for (PagosBean pagos: recibo.getListaPagos()) {
                    JSONObject jsonPago = new JSONObject();

                    jsonPago.put("idDocumento", pagos.getIdDocumento());
                    jsonPago.put("RECIBO", pagos.getRECIBO());
                    jsonPago.put("LINEA", pagos.getLINEA());
                    jsonPago.put("TIPO_PAGO", pagos.getTIPO_PAGO());
                    jsonPago.put("NO_RECIBO", pagos.getNO_RECIBO());
                    jsonPago.put("VALOR", pagos.getVALOR());
                    jsonPago.put("AUTORIZADOR", pagos.getAUTORIZADOR());
                    jsonPago.put("AUTORIZACION", pagos.getAUTORIZACION());
                    jsonPago.put("ENTIDAD_FINANCIERA", pagos.getENTIDAD_FINANCIERA());
                    jsonPago.put("REFERENCIA", pagos.getREFERENCIA());
                    jsonPago.put("DOCUMENTO", pagos.getDOCUMENTO());
                    jsonPago.put("MONTO_ENTREGADO", pagos.getMONTO_ENTREGADO());
                    jsonPago.put("TASA_CAMBIO", pagos.getTASA_CAMBIO());
                    jsonPago.put("VALOR_MONEDA", pagos.getVALOR_MONEDA());
                    jsonPago.put("ESTADO", pagos.getESTADO());
                    jsonPago.put("JORNADA", pagos.getJORNADA());
                    jsonPago.put("CREADO_POR", pagos.getCREADO_POR());
                    jsonPago.put("CREADO_EL", pagos.getCREADO_EL());
                    jsonPago.put("SINCRONIZADO_EL", pagos.getSINCRONIZADO_EL());
                    jsonPago.put("RUTA", pagos.getRUTA());
                    jsonPago.put("CORRELATIVO", pagos.getCORRELATIVO());

                    jsonPagos.put(jsonPago);
                }
            }
        }


            // jsonObject is not declared in this class, so these two keys land in the object
            // inherited from Servicio.
            jsonObject.put("cobranza", jsonArray);
            jsonObject.put("recibos", jsonArrayRecibos);

        String json = jsonObject.toString();

        // Replies that arrive as a JSON array are ignored; only a reply object is inspected.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) throws JSONException {

            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {

                // Every reply object is shown as raw JSON in a long Toast, whether or not it
                // reports success, and before the listener is checked.
                Toast.makeText(activityGlobal.getApplicationContext(), jsonObject.toString() , Toast.LENGTH_LONG).show();
                if(responseCobranza != null){
                    // getString throws JSONException when "result" is absent. compareTo(...) == 0
                    // is an exact, case-sensitive match, so "OK" does not count. On a match,
                    // onTransaction runs before onComplete, and both receive "OK".
                    if(jsonObject.getString("result").compareTo("ok") == 0){
                        responseCobranza.onTransaction("OK");
                        responseCobranza.onComplete("OK");
                    }
                }
            }
        };
    }

    /**
     * Callers subclass this to receive results. run() has an empty body, and this class only ever
     * calls the two abstract methods.
     */
    public abstract  static class Response implements Runnable{

        public void run() {
        }

        public abstract void onComplete(String message);

        public abstract void onTransaction(String parameter);
    }
}
