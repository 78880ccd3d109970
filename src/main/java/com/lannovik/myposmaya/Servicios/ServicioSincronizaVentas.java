/*
 * Builds the JSON payload for the inherited "loadVentas" service from locally stored sales
 * documents and the receipts generated for them, then installs the handler that reacts to the
 * server's reply. Each constructor picks its documents: the single one passed in, or a DAO query
 * when it is null. It writes them with their line items under "documentos", and writes every
 * receipt found for those documents, with its payments, under a flat "recibos" array in the
 * inherited jsonObject. The reply handler reads the listener set through setResponse only when the
 * reply arrives, so setResponse must be called before that reply is handled for the caller to hear
 * of the result.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;
import android.widget.Toast;

import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both constructors build the same JSON shape. They differ only in which DAO query supplies
 * documents when none is passed, and in whether a non-ok reply shows a toast.
 */
public class ServicioSincronizaVentas extends Servicio {
    /**
     * Listener notified by the reply handlers. It stays null until setResponse is called, and
     * while it is null a reply triggers neither a callback nor an error toast.
     */
    private Response responseVentas;

    /**
     * Any exception thrown by a DAO call or a JSON put escapes the constructor, so no instance is
     * returned and no reply handler is installed.
     */
    public ServicioSincronizaVentas(final Activity activity, DocumentosBean doc) throws Exception {
        super(activity, "loadVentas");
        DocumentosDao documentosDao = new DocumentosDao();
        RecibosDao recibosDao = new RecibosDao();
        List<DocumentosBean> documentos = new ArrayList<DocumentosBean>();

        // A non-null doc bypasses the database query, so the payload holds exactly that one
        // document, though its receipts are still looked up in the second pass.
        if(doc != null)
        {
            documentos = new ArrayList<DocumentosBean>();
            documentos.add(doc);
        }
        else
        {
            // With no document given, every sale returned by getListaVentasConfirmadas is sent. An
            // empty list still yields a payload with empty "documentos" and "recibos" arrays.
            documentos = documentosDao.getListaVentasConfirmadas();
        }

        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray jsonDocumentos = new JSONArray();
        JSONArray jsonRecibos = new JSONArray();

        for(DocumentosBean d : documentos)
        {
            JSONObject jsonDocumento = new JSONObject();

            jsonDocumento.put("folio",d.getFolio());
            // DOCUMENTO is sent as the constant string "0" for every document, and likewise for
            // every line item below, rather than as a stored value.
            jsonDocumento.put("DOCUMENTO","0");
            jsonDocumento.put("NO_DOCUMENTO",d.getNO_DOCUMENTO());
            jsonDocumento.put("TIPO_DOCUMENTO",d.getTIPO_DOCUMENTO());
            // The client code is read through the nested client object, so that object must be
            // loaded on each document before this runs.
            jsonDocumento.put("CLIENTE_ERP",d.getCliente().getCLIENTE());
            jsonDocumento.put("FECHA_EMISION",d.getFECHALARGA());
            jsonDocumento.put("FECHA_VENCIMIENTO",d.getFECHA_VENCIMIENTO());
            jsonDocumento.put("TIPO_ENTREGA",d.getTIPO_ENTREGA());
            jsonDocumento.put("MONTO_GRAVADO",d.getMONTO_GRAVADO());
            jsonDocumento.put("MONTO_EXCENTO",d.getMONTO_EXCENTO());
            jsonDocumento.put("MONTO_DESCUENTO",d.getMONTO_DESCUENTO());
            jsonDocumento.put("SUBTOTAL",d.getSUBTOTAL());
            jsonDocumento.put("IMPUESTO",d.getIMPUESTO());
            jsonDocumento.put("TOTAL",d.getTOTAL());
            jsonDocumento.put("JORNADA",d.getJORNADA());
            jsonDocumento.put("SALDO",d.getSALDO());
            jsonDocumento.put("DESCUENTO",d.getDESCUENTO());
            jsonDocumento.put("CORRELATIVO",d.getCORRELATIVO());
            jsonDocumento.put("RUTA",d.getRUTA());
            jsonDocumento.put("USUARIO",d.getUSUARIO());
            jsonDocumento.put("LATITUDE",d.getLatitude());
            jsonDocumento.put("LONGITUDE",d.getLongitude());
            jsonDocumento.put("REFERENCIA1",d.getREFERENCIA1());
            jsonDocumento.put("ESTADO",d.getStatus());

            JSONArray jsonPartida  = new JSONArray();
            // The partidas array is attached before it is filled. org.json keeps a reference to
            // the same array, so lines appended in the loop below still appear when the payload is
            // serialized. For example, a document with 3 detail beans gets a partidas array of 3
            // objects in getListaPartidas order.
            jsonDocumento.put("partidas",jsonPartida);
            for (DocumentosDetalleBean p: d.getListaPartidas())
            {
                JSONObject jsonLinea = new JSONObject();
                jsonLinea.put("IdDocumento",p.getIdDocumento());
                jsonLinea.put("DOCUMENTO","0");
                jsonLinea.put("LINEA",p.getLINEA());
                // The product code comes through the nested product object, so each detail must
                // carry one.
                jsonLinea.put("PRODUCTO",p.getProducto().getPRODUCTO());
                jsonLinea.put("PRODUCTO_USUARIO",p.getPRODUCTO_USUARIO());
                jsonLinea.put("DESCRIPCION",p.getDESCRIPCION());
                jsonLinea.put("CANTIDAD",p.getCANTIDAD());
                jsonLinea.put("DESCUENTO",p.getDESCUENTO());
                jsonLinea.put("PRECIO",p.getPRECIO());
                jsonLinea.put("SUBTOTAL_LINEA",p.getSUBTOTAL_LINEA());
                jsonLinea.put("IMPUESTO1",p.getIMPUESTO1());
                jsonLinea.put("TOTAL_DESCUENTO",p.getTOTAL_DESCUENTO());
                jsonLinea.put("TOTAL_LINEA",p.getTOTAL_LINEA());
                jsonLinea.put("BODEGA",p.getBODEGA());
                jsonLinea.put("REFERENCIA1",p.getREFERENCIA1());
                jsonLinea.put("REFERENCIA2",p.getREFERENCIA2());
                jsonLinea.put("REFERENCIA3",p.getREFERENCIA3());
                jsonLinea.put("CORRELATIVO",p.getCORRELATIVO());

                jsonPartida.put(jsonLinea);
            }
            jsonDocumentos.put(jsonDocumento);
        }

        // Receipts are gathered in a second pass over the same documents and appended to one flat
        // array rather than nested under each document. If document A has receipts r1 and r2 and
        // document B has r3, "recibos" becomes [r1, r2, r3].
        for(DocumentosBean d : documentos)
        {
            //RECIBOS
            List<RecibosBean> lr = recibosDao.getReciboGenerado(d.getCORRELATIVO());
            // lr holds whatever getReciboGenerado returns for this document's CORRELATIVO. A
            // document with no receipts adds nothing to the array.
            for (RecibosBean r : lr)
            {
                JSONObject jsonRecibo = new JSONObject();
                jsonRecibo.put("folio",r.getFolio());
                jsonRecibo.put("RECIBO",r.getRECIBO());
                jsonRecibo.put("NO_RECIBO",r.getNO_RECIBO());
                jsonRecibo.put("TIPO_RECIBO",r.getTIPO_RECIBO());
                jsonRecibo.put("SERIE",r.getSERIE());
                jsonRecibo.put("CAJA",r.getCAJA());
                jsonRecibo.put("EMPRESA",r.getEMPRESA());
                jsonRecibo.put("VISITA",r.getVISITA());
                jsonRecibo.put("CLIENTE",r.getCLIENTE());
                jsonRecibo.put("FECHA_EMISION",r.getFECHA_EMISION());
                jsonRecibo.put("TOTAL",r.getTOTAL());
                jsonRecibo.put("SALDO",r.getSALDO());
                jsonRecibo.put("CLIENTE_FACTURA",r.getCLIENTE_FACTURA());
                jsonRecibo.put("RUTA_VENTA",r.getRUTA_VENTA());
                jsonRecibo.put("SINCRONIZADO_EL",r.getSINCRONIZADO_EL());
                jsonRecibo.put("JORNADA",r.getJORNADA());
                jsonRecibo.put("CREADO_POR",r.getCREADO_POR());
                jsonRecibo.put("CREADO_EL",r.getCREADO_EL());
                jsonRecibo.put("LATITUD",r.getLATITUD());
                jsonRecibo.put("LONGITUD",r.getLONGITUD());

                // The receipt is appended before its "pagos" key exists. Because the array holds
                // this same object, the payments added next are still included when the payload is
                // serialized.
                jsonRecibos.put(jsonRecibo);

                JSONArray jsonPago  = new JSONArray();
                jsonRecibo.put("pagos",jsonPago);

                // Payment objects keep the order of getListaPagos. A receipt with no payments is
                // sent with an empty "pagos" array.
                for (PagosBean p : r.getListaPagos())
                {
                    JSONObject jsonPagoDetalle = new JSONObject();
                    jsonPagoDetalle.put("idDocumento", p.getIdDocumento());
                    jsonPagoDetalle.put("RECIBO", p.getRECIBO());
                    jsonPagoDetalle.put("LINEA", p.getLINEA());
                    jsonPagoDetalle.put("TIPO_PAGO", p.getTIPO_PAGO());
                    jsonPagoDetalle.put("NO_RECIBO", p.getNO_RECIBO());
                    jsonPagoDetalle.put("VALOR", p.getVALOR());
                    jsonPagoDetalle.put("AUTORIZADOR", p.getAUTORIZADOR());
                    jsonPagoDetalle.put("AUTORIZACION", p.getAUTORIZACION());
                    jsonPagoDetalle.put("ENTIDAD_FINANCIERA", p.getENTIDAD_FINANCIERA());
                    jsonPagoDetalle.put("REFERENCIA", p.getREFERENCIA());
                    jsonPagoDetalle.put("DOCUMENTO", p.getDOCUMENTO());
                    jsonPagoDetalle.put("MONTO_ENTREGADO", p.getMONTO_ENTREGADO());
                    jsonPagoDetalle.put("TASA_CAMBIO", p.getTASA_CAMBIO());
                    jsonPagoDetalle.put("VALOR_MONEDA", p.getVALOR_MONEDA());
                    jsonPagoDetalle.put("ESTADO", p.getESTADO());
                    jsonPagoDetalle.put("JORNADA", p.getJORNADA());
                    jsonPagoDetalle.put("CREADO_POR", p.getCREADO_POR());
                    jsonPagoDetalle.put("CREADO_EL", p.getCREADO_EL());
                    jsonPagoDetalle.put("SINCRONIZADO_EL", p.getSINCRONIZADO_EL());
                    jsonPagoDetalle.put("RUTA", p.getRUTA());
                    jsonPagoDetalle.put("CORRELATIVO", p.getCORRELATIVO());

                    jsonPago.put(jsonPagoDetalle);
                }
            }
        }

        // Both arrays go into the inherited jsonObject, replacing any earlier values under these
        // two keys.
        jsonObject.put("documentos",jsonDocumentos);
        jsonObject.put("recibos",jsonRecibos);

        String json = jsonObject.toString();

        // Only a reply that is a JSON object is acted on. The array variant below does nothing.
        onSuccess = new Servicio.ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject respuesta) throws Exception {
                if (responseVentas != null) {
                    // compareTo(...)==0 is an exact, case-sensitive match, so "OK" or " ok" count
                    // as failure. On a match the listener gets onTransaction and then onComplete,
                    // both with "OK", in that order. getString throws if the reply has no "result"
                    // key, and that exception propagates out of onSuccessObject.
                    if (respuesta.getString("result").compareTo("ok")==0) {
                        responseVentas.onTransaction("OK");
                        responseVentas.onComplete("OK");
                    }
                    else {
                        // A non-ok result shows the server's "error" text as a long toast on the
                        // given activity, and the listener receives no call. getString throws if
                        // the reply lacks "error".
                        Toast.makeText(activity,respuesta.getString("error").toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onSuccess(JSONArray respuesta)
            {
            }
        };
    }

    /**
     * Builds the same payload as the two-argument constructor. Calling it with the third argument
     * changes the source query used when doc is null and drops the error toast on a non-ok reply.
     */
    public ServicioSincronizaVentas(final Activity activity, DocumentosBean doc, Boolean sincronizado) throws Exception {
        super(activity, "loadVentas");
        DocumentosDao documentosDao = new DocumentosDao();
        RecibosDao recibosDao = new RecibosDao();
        List<DocumentosBean> documentos = new ArrayList<DocumentosBean>();

        // As in the first constructor, a passed document is sent alone and skips the query.
        if(doc != null)
        {
            documentos = new ArrayList<DocumentosBean>();
            documentos.add(doc);
        }
        else
        {
            // When doc is null, the list comes from getListaVentasConfirmadasNotSinc instead of
            // getListaVentasConfirmadas. Everything built from it follows the same steps as the
            // first constructor.
            documentos = documentosDao.getListaVentasConfirmadasNotSinc();
        }

        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray jsonDocumentos = new JSONArray();
        JSONArray jsonRecibos = new JSONArray();

        for(DocumentosBean d : documentos)
        {
            JSONObject jsonDocumento = new JSONObject();

            jsonDocumento.put("folio",d.getFolio());
            jsonDocumento.put("DOCUMENTO","0");
            jsonDocumento.put("NO_DOCUMENTO",d.getNO_DOCUMENTO());
            jsonDocumento.put("TIPO_DOCUMENTO",d.getTIPO_DOCUMENTO());
            jsonDocumento.put("CLIENTE_ERP",d.getCliente().getCLIENTE());
            jsonDocumento.put("FECHA_EMISION",d.getFECHALARGA());
            jsonDocumento.put("FECHA_VENCIMIENTO",d.getFECHA_VENCIMIENTO());
            jsonDocumento.put("TIPO_ENTREGA",d.getTIPO_ENTREGA());
            jsonDocumento.put("MONTO_GRAVADO",d.getMONTO_GRAVADO());
            jsonDocumento.put("MONTO_EXCENTO",d.getMONTO_EXCENTO());
            jsonDocumento.put("MONTO_DESCUENTO",d.getMONTO_DESCUENTO());
            jsonDocumento.put("SUBTOTAL",d.getSUBTOTAL());
            jsonDocumento.put("IMPUESTO",d.getIMPUESTO());
            jsonDocumento.put("TOTAL",d.getTOTAL());
            jsonDocumento.put("JORNADA",d.getJORNADA());
            jsonDocumento.put("SALDO",d.getSALDO());
            jsonDocumento.put("DESCUENTO",d.getDESCUENTO());
            jsonDocumento.put("CORRELATIVO",d.getCORRELATIVO());
            jsonDocumento.put("RUTA",d.getRUTA());
            jsonDocumento.put("USUARIO",d.getUSUARIO());
            jsonDocumento.put("LATITUDE",d.getLatitude());
            jsonDocumento.put("LONGITUDE",d.getLongitude());
            jsonDocumento.put("REFERENCIA1",d.getREFERENCIA1());
            jsonDocumento.put("ESTADO",d.getStatus());

            JSONArray jsonPartida  = new JSONArray();
            // The array is attached first and filled afterwards, relying on org.json holding the
            // reference. This is the same ordering rule as in the first constructor.
            jsonDocumento.put("partidas",jsonPartida);
            for (DocumentosDetalleBean p: d.getListaPartidas())
            {
                JSONObject jsonLinea = new JSONObject();
                jsonLinea.put("IdDocumento",p.getIdDocumento());
                jsonLinea.put("DOCUMENTO","0");
                jsonLinea.put("LINEA",p.getLINEA());
                jsonLinea.put("PRODUCTO",p.getProducto().getPRODUCTO());
                jsonLinea.put("PRODUCTO_USUARIO",p.getPRODUCTO_USUARIO());
                jsonLinea.put("DESCRIPCION",p.getDESCRIPCION());
                jsonLinea.put("CANTIDAD",p.getCANTIDAD());
                jsonLinea.put("PRECIO",p.getPRECIO());
                jsonLinea.put("DESCUENTO",p.getDESCUENTO());
                jsonLinea.put("SUBTOTAL_LINEA",p.getSUBTOTAL_LINEA());
                jsonLinea.put("IMPUESTO1",p.getIMPUESTO1());
                jsonLinea.put("TOTAL_DESCUENTO",p.getTOTAL_DESCUENTO());
                jsonLinea.put("TOTAL_LINEA",p.getTOTAL_LINEA());
                jsonLinea.put("BODEGA",p.getBODEGA());
                jsonLinea.put("REFERENCIA1",p.getREFERENCIA1());
                jsonLinea.put("REFERENCIA2",p.getREFERENCIA2());
                jsonLinea.put("REFERENCIA3",p.getREFERENCIA3());
                jsonLinea.put("CORRELATIVO",p.getCORRELATIVO());

                jsonPartida.put(jsonLinea);
            }
            jsonDocumentos.put(jsonDocumento);
        }

        // Receipts again form one flat "recibos" array in document order, looked up by each
        // document's CORRELATIVO.
        for(DocumentosBean d : documentos)
        {
            //RECIBOS
            List<RecibosBean> lr = recibosDao.getReciboGenerado(d.getCORRELATIVO());

            for (RecibosBean r : lr)
            {
                JSONObject jsonRecibo = new JSONObject();
                jsonRecibo.put("folio",r.getFolio());
                jsonRecibo.put("RECIBO",r.getRECIBO());
                jsonRecibo.put("NO_RECIBO",r.getNO_RECIBO());
                jsonRecibo.put("TIPO_RECIBO",r.getTIPO_RECIBO());
                jsonRecibo.put("SERIE",r.getSERIE());
                jsonRecibo.put("CAJA",r.getCAJA());
                jsonRecibo.put("EMPRESA",r.getEMPRESA());
                jsonRecibo.put("VISITA",r.getVISITA());
                jsonRecibo.put("CLIENTE",r.getCLIENTE());
                jsonRecibo.put("FECHA_EMISION",r.getFECHA_EMISION());
                jsonRecibo.put("TOTAL",r.getTOTAL());
                jsonRecibo.put("SALDO",r.getSALDO());
                jsonRecibo.put("CLIENTE_FACTURA",r.getCLIENTE_FACTURA());
                jsonRecibo.put("RUTA_VENTA",r.getRUTA_VENTA());
                jsonRecibo.put("SINCRONIZADO_EL",r.getSINCRONIZADO_EL());
                jsonRecibo.put("JORNADA",r.getJORNADA());
                jsonRecibo.put("CREADO_POR",r.getCREADO_POR());
                jsonRecibo.put("CREADO_EL",r.getCREADO_EL());
                jsonRecibo.put("LATITUD",r.getLATITUD());
                jsonRecibo.put("LONGITUD",r.getLONGITUD());

                // The receipt is added to the array before "pagos" is put on it. This works only
                // because the array stores this same JSONObject instance.
                jsonRecibos.put(jsonRecibo);

                JSONArray jsonPago  = new JSONArray();
                jsonRecibo.put("pagos",jsonPago);

                for (PagosBean p : r.getListaPagos())
                {
                    JSONObject jsonPagoDetalle = new JSONObject();
                    jsonPagoDetalle.put("idDocumento", p.getIdDocumento());
                    jsonPagoDetalle.put("RECIBO", p.getRECIBO());
                    jsonPagoDetalle.put("LINEA", p.getLINEA());
                    jsonPagoDetalle.put("TIPO_PAGO", p.getTIPO_PAGO());
                    jsonPagoDetalle.put("NO_RECIBO", p.getNO_RECIBO());
                    jsonPagoDetalle.put("VALOR", p.getVALOR());
                    jsonPagoDetalle.put("AUTORIZADOR", p.getAUTORIZADOR());
                    jsonPagoDetalle.put("AUTORIZACION", p.getAUTORIZACION());
                    jsonPagoDetalle.put("ENTIDAD_FINANCIERA", p.getENTIDAD_FINANCIERA());
                    jsonPagoDetalle.put("REFERENCIA", p.getREFERENCIA());
                    jsonPagoDetalle.put("DOCUMENTO", p.getDOCUMENTO());
                    jsonPagoDetalle.put("MONTO_ENTREGADO", p.getMONTO_ENTREGADO());
                    jsonPagoDetalle.put("TASA_CAMBIO", p.getTASA_CAMBIO());
                    jsonPagoDetalle.put("VALOR_MONEDA", p.getVALOR_MONEDA());
                    jsonPagoDetalle.put("ESTADO", p.getESTADO());
                    jsonPagoDetalle.put("JORNADA", p.getJORNADA());
                    jsonPagoDetalle.put("CREADO_POR", p.getCREADO_POR());
                    jsonPagoDetalle.put("CREADO_EL", p.getCREADO_EL());
                    jsonPagoDetalle.put("SINCRONIZADO_EL", p.getSINCRONIZADO_EL());
                    jsonPagoDetalle.put("RUTA", p.getRUTA());
                    jsonPagoDetalle.put("CORRELATIVO", p.getCORRELATIVO());

                    jsonPago.put(jsonPagoDetalle);
                }
            }
        }

        jsonObject.put("documentos",jsonDocumentos);
        jsonObject.put("recibos",jsonRecibos);

        String json = jsonObject.toString();

        // The reply handler mirrors the first constructor's, without the error branch.
        onSuccess = new Servicio.ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject respuesta) throws Exception {
                if (responseVentas != null) {
                    // Only an exact "ok" result reaches the listener. Any other result, or a null
                    // listener, ends the handler with no callback and no message to the user.
                    if (respuesta.getString("result").compareTo("ok")==0) {
                        responseVentas.onTransaction("OK");
                        responseVentas.onComplete("OK");
                    }
                }
            }
            @Override
            public void onSuccess(JSONArray respuesta)
            {
            }
        };
    }

    /**
     * Listener contract for the reply: on success onTransaction is called first and onComplete
     * second, each receiving "OK". It implements Runnable with an empty run(), so a subclass can
     * be handed to anything expecting a Runnable without overriding run.
     */
    public abstract static class Response implements Runnable {
        public abstract void onComplete(String result);
        public abstract void onTransaction(String result);
        public void run() {}
    }

    /**
     * Stores the listener that the handlers read when a reply arrives, so calling this any time
     * before then is enough. A later call replaces the earlier listener. Passing null suppresses
     * success callbacks and, in the first constructor, the error toast too.
     */
    public void setResponse(Response response) {
        responseVentas = response;
    }
}
