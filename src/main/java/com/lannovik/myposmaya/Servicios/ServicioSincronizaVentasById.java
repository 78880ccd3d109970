/*
 * Turns sale documents into the JSON body for the "loadVentas" request. Each document becomes an
 * entry of "documentos" with its lines nested under "partidas". The receipts found for each
 * document's CORRELATIVO go into a flat "recibos" array, with their payments nested under "pagos".
 * Both arrays are stored on the inherited jsonObject, and an onSuccess handler is installed on the
 * inherited field. That handler reads responseVentas only when an object reply arrives, so
 * setResponse may follow construction as long as it comes before the reply; when result is exactly
 * "ok" it calls onTransaction and then onComplete, both with "OK".
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one confirmed sale, with its lines, receipts and payments, to "loadVentas". The whole body
 * is built inside the constructor, so the request is complete once construction returns.
 */
public class ServicioSincronizaVentasById extends Servicio {

    /**
     * run() is empty here, so running an instance as a plain Runnable does nothing; only
     * onComplete and onTransaction carry behavior.
     */
    public static abstract class Response implements Runnable {

        public abstract void onComplete(String mensaje);

        public abstract void onTransaction(String mensaje);

        @Override
        public void run() {
        }
    }

    /**
     * Stays null until setResponse is called; while null, a successful reply is accepted without
     * any callback.
     */
    private Response responseVentas;
    /**
     * When doc is non-null it is the only document sent, and IdDoc is ignored. Otherwise the
     * confirmed sale (FACTURA) with id IdDoc comes from the DAO. An empty result still sends empty
     * "documentos" and "recibos" arrays. Any JSON or lookup failure propagates out of the
     * constructor.
     */
    public ServicioSincronizaVentasById(Activity activity, DocumentosBean doc, Long IdDoc) throws Exception {
        // Passes the endpoint name to Servicio; jsonObject and onSuccess used below are fields
        // inherited from it, since this class declares neither.
        super(activity, "loadVentas");
        DocumentosDao ventaDao = new DocumentosDao();
        RecibosDao reciboDao = new RecibosDao();
        // This list is replaced by the DAO result when doc is null, so it only holds the
        // single-document case.
        List<DocumentosBean> listaVentas = new ArrayList<DocumentosBean>();
        if(doc!=null){
            listaVentas.add(doc);
        } else {
            listaVentas = ventaDao.getVentaConfirmadaById(IdDoc);
        }

        // Filled by the two passes below: ventas in the first, recibos in the second.
        JSONArray ventas = new JSONArray();
        JSONArray recibos = new JSONArray();

        for(DocumentosBean documentosBean : listaVentas) {
            JSONObject doct = new JSONObject();
            doct.put("folio", documentosBean.getFolio());
            // DOCUMENTO is always the string "0", not a number or the document's own id; the lines
            // below do the same.
            doct.put("DOCUMENTO", "" + 0);
            doct.put("NO_DOCUMENTO", documentosBean.getNO_DOCUMENTO());
            doct.put("TIPO_DOCUMENTO", documentosBean.getTIPO_DOCUMENTO());
            // getCliente() must be non-null; otherwise the NullPointerException leaves the
            // constructor and no request body is built.
            doct.put("CLIENTE_ERP", documentosBean.getCliente().getCLIENTE());
            // FECHA_EMISION carries the value of getFECHALARGA(), not a getter named after
            // FECHA_EMISION.
            doct.put("FECHA_EMISION", documentosBean.getFECHALARGA());
            doct.put("FECHA_VENCIMIENTO", documentosBean.getFECHA_VENCIMIENTO());
            doct.put("TIPO_ENTREGA", documentosBean.getTIPO_ENTREGA());
            doct.put("MONTO_GRAVADO", documentosBean.getMONTO_GRAVADO());
            doct.put("MONTO_EXCENTO", documentosBean.getMONTO_EXCENTO());
            doct.put("MONTO_DESCUENTO", documentosBean.getMONTO_DESCUENTO());
            doct.put("SUBTOTAL", documentosBean.getSUBTOTAL());
            doct.put("IMPUESTO", documentosBean.getIMPUESTO());
            doct.put("TOTAL", documentosBean.getTOTAL());
            doct.put("JORNADA", documentosBean.getJORNADA());
            doct.put("SALDO", documentosBean.getSALDO());
            doct.put("DESCUENTO", documentosBean.getDESCUENTO());
            doct.put("CORRELATIVO", documentosBean.getCORRELATIVO());
            doct.put("RUTA", documentosBean.getRUTA());
            doct.put("USUARIO", documentosBean.getUSUARIO());
            doct.put("LATITUDE", documentosBean.getLatitude());
            doct.put("LONGITUDE", documentosBean.getLongitude());
            doct.put("REFERENCIA1", documentosBean.getREFERENCIA1());
            doct.put("ESTADO", documentosBean.getStatus());
            // The array is put into doct before the loop fills it; org.json keeps the reference,
            // so the lines added afterwards still appear in the output.
            JSONArray partidas = new JSONArray();
            doct.put("partidas", partidas);
            for (DocumentosDetalleBean item : documentosBean.getListaPartidas()) {
                JSONObject detdoc = new JSONObject();
                detdoc.put("IdDocumento", item.getIdDocumento());
                detdoc.put("DOCUMENTO", "" + 0);
                detdoc.put("LINEA", item.getLINEA());
                // Each line's product must be non-null, and getListaPartidas() must return a list,
                // for the same reason as the client above.
                detdoc.put("PRODUCTO", item.getProducto().getPRODUCTO());
                detdoc.put("PRODUCTO_USUARIO", item.getPRODUCTO_USUARIO());
                detdoc.put("DESCRIPCION", item.getDESCRIPCION());
                detdoc.put("CANTIDAD", item.getCANTIDAD());
                detdoc.put("DESCUENTO", item.getDESCUENTO());
                detdoc.put("PRECIO", item.getPRECIO());
                detdoc.put("SUBTOTAL_LINEA", item.getSUBTOTAL_LINEA());
                detdoc.put("IMPUESTO1", item.getIMPUESTO1());
                detdoc.put("TOTAL_DESCUENTO", item.getTOTAL_DESCUENTO());
                detdoc.put("TOTAL_LINEA", item.getTOTAL_LINEA());
                detdoc.put("BODEGA", item.getBODEGA());
                detdoc.put("REFERENCIA1", item.getREFERENCIA1());
                detdoc.put("REFERENCIA2", item.getREFERENCIA2());
                detdoc.put("REFERENCIA3", item.getREFERENCIA3());
                detdoc.put("CORRELATIVO", item.getCORRELATIVO());
                partidas.put(detdoc);
            }
            ventas.put(doct);
        }

        // Second pass over the same documents: receipts are looked up per document but added to
        // one flat array, so a document without receipts adds nothing, and three documents with
        // two receipts each add six entries.
        for(DocumentosBean documentosBean :listaVentas){
            List<RecibosBean> listaRecibos =   reciboDao.getReciboGenerado(  documentosBean.getCORRELATIVO() );
            for(RecibosBean recibosBean : listaRecibos ) {
                JSONObject recibo = new JSONObject();
                recibo.put("folio", recibosBean.getFolio());
                recibo.put("RECIBO", recibosBean.getRECIBO());
                recibo.put("NO_RECIBO", recibosBean.getNO_RECIBO());
                recibo.put("TIPO_RECIBO", recibosBean.getTIPO_RECIBO());
                recibo.put("SERIE", recibosBean.getSERIE());
                recibo.put("CAJA", recibosBean.getCAJA());
                recibo.put("EMPRESA", recibosBean.getEMPRESA());
                recibo.put("VISITA", recibosBean.getVISITA());
                recibo.put("CLIENTE", recibosBean.getCLIENTE());
                recibo.put("FECHA_EMISION", recibosBean.getFECHA_EMISION());
                recibo.put("TOTAL", recibosBean.getTOTAL());
                recibo.put("SALDO", recibosBean.getSALDO());
                recibo.put("CLIENTE_FACTURA", recibosBean.getCLIENTE_FACTURA());
                recibo.put("RUTA_VENTA", recibosBean.getRUTA_VENTA());
                recibo.put("SINCRONIZADO_EL", recibosBean.getSINCRONIZADO_EL());
                recibo.put("JORNADA", recibosBean.getJORNADA());
                recibo.put("CREADO_POR", recibosBean.getCREADO_POR());
                recibo.put("CREADO_EL", recibosBean.getCREADO_EL());
                recibo.put("LATITUD", recibosBean.getLATITUD());
                recibo.put("LONGITUD", recibosBean.getLONGITUD());
                // Added before its pagos array is attached; as with partidas, the kept reference
                // makes the payments added later visible.
                recibos.put(recibo);
                JSONArray pagos = new JSONArray();
                recibo.put("pagos", pagos);
                for (PagosBean item : recibosBean.getListaPagos()
                ) {
                    JSONObject pagito = new JSONObject();
                    pagito.put("idDocumento", item.getIdDocumento());
                    pagito.put("RECIBO", item.getRECIBO());
                    pagito.put("LINEA", item.getLINEA());
                    pagito.put("TIPO_PAGO", item.getTIPO_PAGO());
                    pagito.put("NO_RECIBO", item.getNO_RECIBO());
                    pagito.put("VALOR", item.getVALOR());
                    pagito.put("AUTORIZADOR", item.getAUTORIZADOR());
                    pagito.put("AUTORIZACION", item.getAUTORIZACION());
                    pagito.put("ENTIDAD_FINANCIERA", item.getENTIDAD_FINANCIERA());
                    pagito.put("REFERENCIA", item.getREFERENCIA());
                    pagito.put("DOCUMENTO", item.getDOCUMENTO());
                    pagito.put("MONTO_ENTREGADO", item.getMONTO_ENTREGADO());
                    pagito.put("TASA_CAMBIO", item.getTASA_CAMBIO());
                    pagito.put("VALOR_MONEDA", item.getVALOR_MONEDA());
                    pagito.put("ESTADO", item.getESTADO());
                    pagito.put("JORNADA", item.getJORNADA());
                    pagito.put("CREADO_POR", item.getCREADO_POR());
                    pagito.put("CREADO_EL", item.getCREADO_EL());
                    pagito.put("SINCRONIZADO_EL", item.getSINCRONIZADO_EL());
                    pagito.put("RUTA", item.getRUTA());
                    pagito.put("CORRELATIVO", item.getCORRELATIVO());
                    pagos.put(pagito);
                }
            }
        }
        // Written after both passes, once every document and receipt is serialized.
        this.jsonObject.put("documentos",  ventas);
        this.jsonObject.put("recibos",  recibos);

        // Replaces the inherited success handler; an array reply is ignored.
        this.onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // getString throws if the reply has no "result" key, and onSuccessObject passes
                // that exception out to its caller. The match is exact and case-sensitive, so a
                // server "OK" fires no callback; onTransaction always runs before onComplete.
                if(responseVentas != null && jsonObject.getString("result").compareTo("ok")==0){
                    responseVentas.onTransaction("OK");
                    responseVentas.onComplete("OK");
                }
            }
        };
    }



    /**
     * A later call replaces the earlier callback; it only has effect if made before the reply
     * arrives.
     */
    public void setResponse(Response responseVentas){
        this.responseVentas= responseVentas;
    }
}
