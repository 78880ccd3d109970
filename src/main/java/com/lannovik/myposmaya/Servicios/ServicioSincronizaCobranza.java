/*
 * Builds the request body for the loadCobranza service call from collection records, their line
 * items, and the receipts and payments generated for them, then reports the server's
 * acknowledgement back to the caller. Each constructor either wraps a single supplied CobranzaBean
 * or loads a list from CobranzaDao. It writes every collection with its "partidas" nested inside,
 * then makes a second pass over the same list, asking RecibosDao for the receipts of each
 * CORRELATIVO. Receipts go into one flat top-level "recibos" array, each with its "pagos" nested
 * inside. Both arrays are stored in the jsonObject inherited from Servicio, next to an onSuccess
 * handler that reads the Response registered through setResponseCobranza at reply time.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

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

public class ServicioSincronizaCobranza extends Servicio {

    /**
     * Two-step callback: on an "ok" reply onTransaction runs first and onComplete second, each
     * receiving "OK"; run() is empty and carries no outcome.
     */
    public static abstract class Response implements Runnable {
        public abstract void onComplete(String message);
        public abstract void onTransaction(String message);
        @Override
        public void run(){

        }
    }

    /**
     * Null until setResponseCobranza is called; while null, server replies are ignored.
     */
    private Response responseCobranza;


    /**
     * With a non-null cobranzaBean only that record is sent and CobranzaDao is not queried for
     * collections; with null, every record from getListaCobrosConfirmados is sent. Receipts are
     * still looked up through RecibosDao in both cases.
     */
    public ServicioSincronizaCobranza(Activity context, CobranzaBean cobranzaBean) throws Exception {

        super(context, "loadCobranza");

        //Cargar cobranza
        CobranzaDao cobranzaDao = new CobranzaDao();
        RecibosDao recibosDao = new RecibosDao();
        List<CobranzaBean> listaCobranza = new ArrayList<>();

        if (cobranzaBean != null) {
            listaCobranza = new ArrayList<>();
            listaCobranza.add(cobranzaBean);
        } else {
            listaCobranza = cobranzaDao.getListaCobrosConfirmados();
        }

        JSONArray jsonarray = new JSONArray();
        JSONArray jsonarrayRecibo = new JSONArray();

        // One JSON object per collection, in list order; its receipts are gathered later, in the
        // separate pass below.
        for (CobranzaBean cobranza : listaCobranza) {

            JSONObject cobranzaBeanJson = new JSONObject();
            // FOLIO is sent in its string form, while CLIENTE takes the linked client's
            // CLIENTE_ERP. getCliente() must return a client, or a NullPointerException aborts the
            // constructor.
            cobranzaBeanJson.put("FOLIO", String.valueOf(cobranza.getFolio()));
            cobranzaBeanJson.put("CLIENTE", cobranza.getCliente().getCLIENTE_ERP());
            cobranzaBeanJson.put("FECHA_EMISION", cobranza.getFECHA_EMISION());
            cobranzaBeanJson.put("CORRELATIVO", cobranza.getCORRELATIVO());
            cobranzaBeanJson.put("ESTADO", cobranza.getESTADO());
            cobranzaBeanJson.put("IMPORTECAFE", cobranza.getIMPORTECAFE());
            cobranzaBeanJson.put("IMPORTEREPR", cobranza.getIMPORTEREPR());
            cobranzaBeanJson.put("TOTAL", cobranza.getTOTAL());

            // The partidas array is attached before it is filled; org.json keeps the array by
            // reference, so the entries added in the loop below still appear when the object is
            // serialized.
            JSONArray detalleCobranza_jsonarray = new JSONArray( );

            cobranzaBeanJson.put("partidas", detalleCobranza_jsonarray);

            // getListaPartidas must return a non-null list; an empty one leaves "partidas" as an
            // empty array.
            for ( CobranzaDetalleBean cobranzaDetalle : cobranza.getListaPartidas() ) {

                JSONObject cobranzaDetalleJson = new JSONObject();
                cobranzaDetalleJson.put("idCobranza", cobranzaDetalle.getIdCobranza());
                cobranzaDetalleJson.put("NO_DOCUMENTO", cobranzaDetalle.getNO_DOCUMENTO());
                cobranzaDetalleJson.put("TOTAL", cobranzaDetalle.getTOTAL());
                cobranzaDetalleJson.put("IMPUESTO4", cobranzaDetalle.getIMPUESTO4());
                cobranzaDetalleJson.put("SALDO", cobranzaDetalle.getSALDO());
                cobranzaDetalleJson.put("IMPORTECAFE", cobranzaDetalle.getIMPORTECAFE());
                cobranzaDetalleJson.put("IMPORTEREPR", cobranzaDetalle.getIMPORTEREPR());
                cobranzaDetalleJson.put("LAT", cobranzaDetalle.getLAT());
                cobranzaDetalleJson.put("LON", cobranzaDetalle.getLON());

                detalleCobranza_jsonarray.put(cobranzaDetalleJson);

            }
            /*OBTENER LOS RECIBOS DE LA CARGA DE LOS DOCUMENTOS*/
            jsonarray.put(cobranzaBeanJson);
        }

        // Second pass over the same collections, keyed by CORRELATIVO. Example: collections A with
        // two receipts and B with one give "recibos" entries in the order A1, A2, B1, with no
        // nesting under their collection.
        for (CobranzaBean cb: listaCobranza){
            List<RecibosBean> listaRecibo = recibosDao.getReciboGenerado(cb.getCORRELATIVO());
            for (RecibosBean recibo : listaRecibo){

                JSONObject reciboJson = new JSONObject();
                reciboJson.put("folio", recibo.getFolio());
                reciboJson.put("RECIBO", recibo.getRECIBO());
                reciboJson.put("NO_RECIBO", recibo.getNO_RECIBO());
                reciboJson.put("TIPO_RECIBO", recibo.getTIPO_RECIBO());
                reciboJson.put("SERIE", recibo.getSERIE());
                reciboJson.put("CAJA", recibo.getCAJA());
                reciboJson.put("EMPRESA", recibo.getEMPRESA());
                reciboJson.put("VISITA", recibo.getVISITA());
                reciboJson.put("CLIENTE", recibo.getCLIENTE());
                reciboJson.put("FECHA_EMISION", recibo.getFECHA_EMISION());
                reciboJson.put("TOTAL", recibo.getTOTAL());
                reciboJson. put("SALDO", recibo.getSALDO());
                reciboJson.put("CLIENTE_FACTURA", recibo.getCLIENTE_FACTURA());
                reciboJson.put("RUTA_VENTA", recibo.getRUTA_VENTA());
                reciboJson.put("SINCRONIZADO_EL", recibo.getSINCRONIZADO_EL());
                reciboJson.put("JORNADA", recibo.getJORNADA());
                reciboJson.put("CREADO_POR", recibo.getCREADO_POR());
                reciboJson.put("CREADO_EL", recibo.getCREADO_EL());
                reciboJson.put("LATITUD", recibo.getLATITUD());
                reciboJson.put("LONGITUD", recibo.getLONGITUD());

                // The receipt is added to the output array before its "pagos" key exists; this
                // works only because the array and object are held by reference, so the payments
                // attached afterwards are still sent.
                jsonarrayRecibo.put(reciboJson);

                JSONArray detallePagos = new JSONArray( );
                reciboJson.put("pagos", detallePagos);

                // getListaPagos must be non-null; a receipt without payments is sent with an empty
                // "pagos" array.
                for ( PagosBean pagosBean : recibo.getListaPagos() ) {
                    JSONObject pagosJson = new JSONObject();
                    pagosJson.put("idDocumento", pagosBean.getIdDocumento());
                    pagosJson.put("RECIBO", pagosBean.getRECIBO());
                    pagosJson.put("LINEA", pagosBean.getLINEA());
                    pagosJson.put("TIPO_PAGO", pagosBean.getTIPO_PAGO());
                    pagosJson.put("NO_RECIBO", pagosBean.getNO_RECIBO());
                    pagosJson.put("VALOR", pagosBean.getVALOR());
                    pagosJson.put("AUTORIZADOR", pagosBean.getAUTORIZADOR());
                    pagosJson.put("AUTORIZACION", pagosBean.getAUTORIZACION());
                    pagosJson.put("ENTIDAD_FINANCIERA", pagosBean.getENTIDAD_FINANCIERA());
                    pagosJson.put("REFERENCIA", pagosBean.getREFERENCIA());
                    pagosJson.put("DOCUMENTO", pagosBean.getDOCUMENTO());
                    pagosJson.put("MONTO_ENTREGADO", pagosBean.getMONTO_ENTREGADO());
                    pagosJson.put("TASA_CAMBIO", pagosBean.getTASA_CAMBIO());
                    pagosJson.put("VALOR_MONEDA", pagosBean.getVALOR_MONEDA());
                    pagosJson.put("ESTADO", pagosBean.getESTADO());
                    pagosJson.put("JORNADA", pagosBean.getJORNADA());
                    pagosJson.put("CREADO_POR", pagosBean.getCREADO_POR());
                    pagosJson.put("CREADO_EL", pagosBean.getCREADO_EL());
                    pagosJson.put("SINCRONIZADO_EL", pagosBean.getSINCRONIZADO_EL());
                    pagosJson.put("RUTA", pagosBean.getRUTA());
                    pagosJson.put("CORRELATIVO", pagosBean.getCORRELATIVO());

                    detallePagos.put(pagosJson);
                }
            }
        }

        // With no collections to send, both keys still go out, each holding an empty array.
        jsonObject.put("cobranza", jsonarray);
        jsonObject.put("recibos", jsonarrayRecibo);

        String dato = jsonObject.toString();

        // Maps an object reply to the registered Response; on an exact "ok" result onTransaction
        // is called before onComplete, and on any other result neither is called.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject object) throws Exception {
                if (responseCobranza != null) {
                    // The case-sensitive compareTo match rejects results such as "OK"; a reply
                    // without "result" makes getString throw JSONException out of the handler.
                    if (object.getString("result").compareTo("ok") == 0) {
                        responseCobranza.onTransaction("OK");
                        responseCobranza.onComplete("OK");
                    }
                }
            }

            // Array replies are not used by this service and are ignored.
            @Override
            public void onSuccess(JSONArray object) throws JSONException {

            }
        };
    }


    public ServicioSincronizaCobranza(Activity context, CobranzaBean cobranzaBean, Boolean todos) throws Exception {

        super(context, "loadCobranza");


        //Cargar cobranza
        CobranzaDao cobranzaDao = new CobranzaDao();
        RecibosDao recibosDao = new RecibosDao();
        List<CobranzaBean> listaCobranza = new ArrayList<>();


        if (cobranzaBean != null) {
            listaCobranza = new ArrayList<>();
            listaCobranza.add(cobranzaBean);
        } else {
            // Only this branch differs from the other constructor; a supplied cobranzaBean is sent
            // the same way in both.
            listaCobranza = cobranzaDao.getListaCobrosConfirmadosNotSinc();
        }

        JSONArray jsonarray = new JSONArray();
        JSONArray jsonarrayRecibo = new JSONArray();


        for (CobranzaBean cobranza : listaCobranza) {

            JSONObject cobranzaBeanJson = new JSONObject();
            cobranzaBeanJson.put("FOLIO", String.valueOf(cobranza.getFolio()));
            // As in the other constructor, the client reference is sent as CLIENTE_ERP and
            // requires getCliente() to be non-null.
            cobranzaBeanJson.put("CLIENTE", cobranza.getCliente().getCLIENTE_ERP());
            cobranzaBeanJson.put("FECHA_EMISION", cobranza.getFECHA_EMISION());
            cobranzaBeanJson.put("CORRELATIVO", cobranza.getCORRELATIVO());
            cobranzaBeanJson.put("ESTADO", cobranza.getESTADO());
            cobranzaBeanJson.put("IMPORTECAFE", cobranza.getIMPORTECAFE());
            cobranzaBeanJson.put("IMPORTEREPR", cobranza.getIMPORTEREPR());
            cobranzaBeanJson.put("TOTAL", cobranza.getTOTAL());

            // Attached before it is filled; later puts still reach the output because the array is
            // shared by reference.
            JSONArray detalleCobranza_jsonarray = new JSONArray( );

            cobranzaBeanJson.put("partidas", detalleCobranza_jsonarray);

            for ( CobranzaDetalleBean cobranzaDetalle : cobranza.getListaPartidas() ) {

                JSONObject cobranzaDetalleJson = new JSONObject();
                cobranzaDetalleJson.put("idCobranza", cobranzaDetalle.getIdCobranza());
                cobranzaDetalleJson.put("NO_DOCUMENTO", cobranzaDetalle.getNO_DOCUMENTO());
                cobranzaDetalleJson.put("TOTAL", cobranzaDetalle.getTOTAL());
                cobranzaDetalleJson.put("IMPUESTO4", cobranzaDetalle.getIMPUESTO4());
                cobranzaDetalleJson.put("SALDO", cobranzaDetalle.getSALDO());
                cobranzaDetalleJson.put("IMPORTECAFE", cobranzaDetalle.getIMPORTECAFE());
                cobranzaDetalleJson.put("IMPORTEREPR", cobranzaDetalle.getIMPORTEREPR());
                cobranzaDetalleJson.put("LAT", cobranzaDetalle.getLAT());
                cobranzaDetalleJson.put("LON", cobranzaDetalle.getLON());

                detalleCobranza_jsonarray.put(cobranzaDetalleJson);

            }
            /*OBTENER LOS RECIBOS DE LA CARGA DE LOS DOCUMENTOS*/


            jsonarray.put(cobranzaBeanJson);
        }

        // Receipts are collected per CORRELATIVO in collection order and flattened into "recibos",
        // as in the other constructor.
        for (CobranzaBean cb: listaCobranza){
            List<RecibosBean> listaRecibo = recibosDao.getReciboGenerado(cb.getCORRELATIVO());
            for (RecibosBean recibo : listaRecibo){

                JSONObject reciboJson = new JSONObject();
                reciboJson.put("folio", recibo.getFolio());
                reciboJson.put("RECIBO", recibo.getRECIBO());
                reciboJson.put("NO_RECIBO", recibo.getNO_RECIBO());
                reciboJson.put("TIPO_RECIBO", recibo.getTIPO_RECIBO());
                reciboJson.put("SERIE", recibo.getSERIE());
                reciboJson.put("CAJA", recibo.getCAJA());
                reciboJson.put("EMPRESA", recibo.getEMPRESA());
                reciboJson.put("VISITA", recibo.getVISITA());
                reciboJson.put("CLIENTE", recibo.getCLIENTE());
                reciboJson.put("FECHA_EMISION", recibo.getFECHA_EMISION());
                reciboJson.put("TOTAL", recibo.getTOTAL());
                reciboJson. put("SALDO", recibo.getSALDO());
                reciboJson.put("CLIENTE_FACTURA", recibo.getCLIENTE_FACTURA());
                reciboJson.put("RUTA_VENTA", recibo.getRUTA_VENTA());
                reciboJson.put("SINCRONIZADO_EL", recibo.getSINCRONIZADO_EL());
                reciboJson.put("JORNADA", recibo.getJORNADA());
                reciboJson.put("CREADO_POR", recibo.getCREADO_POR());
                reciboJson.put("CREADO_EL", recibo.getCREADO_EL());
                reciboJson.put("LATITUD", recibo.getLATITUD());
                reciboJson.put("LONGITUD", recibo.getLONGITUD());

                jsonarrayRecibo.put(reciboJson);

                // Attached after the receipt was already placed in jsonarrayRecibo; the shared
                // reference makes the payments appear in the sent receipt.
                JSONArray detallePagos = new JSONArray( );
                reciboJson.put("pagos", detallePagos);

                for ( PagosBean pagosBean : recibo.getListaPagos() ) {
                    JSONObject pagosJson = new JSONObject();
                    pagosJson.put("idDocumento", pagosBean.getIdDocumento());
                    pagosJson.put("RECIBO", pagosBean.getRECIBO());
                    pagosJson.put("LINEA", pagosBean.getLINEA());
                    pagosJson.put("TIPO_PAGO", pagosBean.getTIPO_PAGO());
                    pagosJson.put("NO_RECIBO", pagosBean.getNO_RECIBO());
                    pagosJson.put("VALOR", pagosBean.getVALOR());
                    pagosJson.put("AUTORIZADOR", pagosBean.getAUTORIZADOR());
                    pagosJson.put("AUTORIZACION", pagosBean.getAUTORIZACION());
                    pagosJson.put("ENTIDAD_FINANCIERA", pagosBean.getENTIDAD_FINANCIERA());
                    pagosJson.put("REFERENCIA", pagosBean.getREFERENCIA());
                    pagosJson.put("DOCUMENTO", pagosBean.getDOCUMENTO());
                    pagosJson.put("MONTO_ENTREGADO", pagosBean.getMONTO_ENTREGADO());
                    pagosJson.put("TASA_CAMBIO", pagosBean.getTASA_CAMBIO());
                    pagosJson.put("VALOR_MONEDA", pagosBean.getVALOR_MONEDA());
                    pagosJson.put("ESTADO", pagosBean.getESTADO());
                    pagosJson.put("JORNADA", pagosBean.getJORNADA());
                    pagosJson.put("CREADO_POR", pagosBean.getCREADO_POR());
                    pagosJson.put("CREADO_EL", pagosBean.getCREADO_EL());
                    pagosJson.put("SINCRONIZADO_EL", pagosBean.getSINCRONIZADO_EL());
                    pagosJson.put("RUTA", pagosBean.getRUTA());
                    pagosJson.put("CORRELATIVO", pagosBean.getCORRELATIVO());

                    detallePagos.put(pagosJson);
                }
            }
        }

        jsonObject.put("cobranza", jsonarray);
        jsonObject.put("recibos", jsonarrayRecibo);

        String dato = jsonObject.toString();

        // Same acknowledgement logic: onTransaction then onComplete, each with "OK", only on an
        // exact "ok" result and only when a Response is registered.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject object) throws Exception {
                if (responseCobranza != null) {
                    if (object.getString("result").compareTo("ok") == 0) {
                        responseCobranza.onTransaction("OK");
                        responseCobranza.onComplete("OK");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray object) throws JSONException {

            }
        };
    }

    /**
     * Looked up by the handler at reply time, so it must be set before the reply is handled but
     * may be set after construction.
     */
    public void setResponseCobranza(Response respuesta){
        responseCobranza = respuesta;
    }

}
