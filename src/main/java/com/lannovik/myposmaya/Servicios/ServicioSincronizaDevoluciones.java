/*
 * Builds devolución documents into the inherited jsonObject and forwards an "ok" reply to a
 * listener typed as ServicioSincronizaVentas.Response. The constructor chooses the source list and
 * writes each header with FECHA_EMISION formatted and DOCUMENTO fixed to "0". It then attaches the
 * document's lines and finally installs onSuccess. onSuccess reads the listener only when the
 * reply arrives, so setResponse may be called after construction.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one devolución, or every confirmed devolución, with its lines under "documentos".
 */
public class ServicioSincronizaDevoluciones extends Servicio {

    /**
     * Typed with the ventas listener rather than the nested Response below, so setResponse accepts
     * only a ServicioSincronizaVentas.Response; null means no notification.
     */
    private ServicioSincronizaVentas.Response responseVentas;

    public void setResponse(ServicioSincronizaVentas.Response responseVentas) {
        this.responseVentas = responseVentas;
    }

    /**
     * With a null bean, every document returned by getListaDevolucionConfirmadas() is sent.
     */
    public ServicioSincronizaDevoluciones(Activity activity, DocumentosBean documentosBean) throws Exception {
        super(activity, "loadDevoluciones");
        DocumentosDao documentosDao = new DocumentosDao();

        List<DocumentosBean> documentosBeans = new ArrayList<>();

        // A non-null bean is sent alone and the DAO is queried only otherwise. An empty DAO result
        // gives an empty "documentos" array.
        if(documentosBean != null){
            documentosBeans = new ArrayList<>();
            documentosBeans.add(documentosBean);
        }else{
            documentosBeans = documentosDao.getListaDevolucionConfirmadas();
        }

        JSONArray jsonArray = new JSONArray();

        for (DocumentosBean documento : documentosBeans) {
            JSONObject jsonObject1 = new JSONObject();

            // FECHA_EMISION becomes a year-month-day string and loses its time of day; a null date
            // makes format throw out of the constructor. FECHA_VENCIMIENTO below is put exactly as
            // returned, not formatted.
            String strDate = new SimpleDateFormat("yyyy-MM-dd").format(documento.getFECHA_EMISION());

            jsonObject1.put("folio", documento.getFolio());
            // DOCUMENTO is always the literal "0" in the header, and again on each line, whatever
            // the bean holds.
            jsonObject1.put("DOCUMENTO", "0");
            jsonObject1.put("NO_DOCUMENTO", documento.getNO_DOCUMENTO());
            jsonObject1.put("TIPO_DOCUMENTO", documento.getTIPO_DOCUMENTO());
            // The CLIENTE_ERP key is filled from the client's CLIENTE value, so getCliente() must
            // not return null.
            jsonObject1.put("CLIENTE_ERP", documento.getCliente().getCLIENTE());
            jsonObject1.put("FECHA_EMISION", strDate);
            jsonObject1.put("FECHA_VENCIMIENTO", documento.getFECHA_VENCIMIENTO());
            jsonObject1.put("TIPO_ENTREGA", documento.getTIPO_ENTREGA());
            jsonObject1.put("MONTO_GRAVADO", documento.getMONTO_GRAVADO());
            jsonObject1.put("MONTO_EXCENTO", documento.getMONTO_EXCENTO());
            jsonObject1.put("MONTO_DESCUENTO", documento.getMONTO_DESCUENTO());
            jsonObject1.put("SUBTOTAL", documento.getSUBTOTAL());
            jsonObject1.put("IMPUESTO", documento.getIMPUESTO());
            jsonObject1.put("TOTAL", documento.getTOTAL());
            jsonObject1.put("JORNADA", documento.getJORNADA());
            jsonObject1.put("SALDO", documento.getSALDO());
            jsonObject1.put("DESCUENTO", documento.getDESCUENTO());
            jsonObject1.put("CORRELATIVO", documento.getCORRELATIVO());
            jsonObject1.put("RUTA", documento.getRUTA());
            jsonObject1.put("USUARIO", documento.getUSUARIO());
            jsonObject1.put("LATITUDE", documento.getLatitude());
            jsonObject1.put("LONGITUDE", documento.getLongitude());
            jsonObject1.put("REFERENCIA1", documento.getREFERENCIA1());
            JSONArray jsonArrayDetalle = new JSONArray();

            // The empty array is attached before the loop fills it. Because org.json keeps the
            // reference, the lines appear in the output.
            jsonObject1.put("partidas", jsonArrayDetalle);

            for (DocumentosDetalleBean detalle : documento.getListaPartidas()) {
                JSONObject jsonDetalle = new JSONObject();

                jsonDetalle.put("IdDocumento", detalle.getIdDocumento());
                jsonDetalle.put("DOCUMENTO", "0");
                jsonDetalle.put("LINEA", detalle.getLINEA());
                // Every line needs a product object, since PRODUCTO is read through getProducto().
                jsonDetalle.put("PRODUCTO", detalle.getProducto().getPRODUCTO());
                jsonDetalle.put("PRODUCTO_USUARIO", detalle.getPRODUCTO_USUARIO());
                jsonDetalle.put("DESCRIPCION", detalle.getDESCRIPCION());
                jsonDetalle.put("CANTIDAD", detalle.getCANTIDAD());
                jsonDetalle.put("PRECIO", detalle.getPRECIO());
                jsonDetalle.put("SUBTOTAL_LINEA", detalle.getSUBTOTAL_LINEA());
                jsonDetalle.put("IMPUESTO1", detalle.getIMPUESTO1());
                jsonDetalle.put("TOTAL_DESCUENTO", detalle.getTOTAL_DESCUENTO());
                jsonDetalle.put("TOTAL_LINEA", detalle.getTOTAL_LINEA());
                jsonDetalle.put("BODEGA", detalle.getBODEGA());
                jsonDetalle.put("REFERENCIA1", detalle.getREFERENCIA1());
                jsonDetalle.put("REFERENCIA2", detalle.getREFERENCIA2());
                jsonDetalle.put("REFERENCIA3", detalle.getREFERENCIA3());
                jsonDetalle.put("CORRELATIVO", detalle.getCORRELATIVO());

                jsonArrayDetalle.put(jsonDetalle);
            }

            jsonArray.put(jsonObject1);
        }

        jsonObject.put("documentos", jsonArray);

        // Array replies are ignored; only a reply object reaches the listener logic.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // Only an exact, case-sensitive "ok" triggers notification, and a missing "result"
                // key throws JSONException. onTransaction runs before onComplete, both with "OK".
                if(responseVentas != null) {
                    if (jsonObject.getString("result").compareTo("ok") == 0) {
                        responseVentas.onTransaction("OK");
                        responseVentas.onComplete("OK");
                    }
                }
            }
        };
    }

    /**
     * Abstract listener with an empty run(); subclasses supply onTransaction and onComplete.
     */
    public abstract  static class Response implements Runnable{

        public void run() {
        }

        public abstract void onTransaction(String message);

        public abstract void onComplete(String message);
    }
}
