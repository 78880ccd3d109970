/*
 * Builds the request body for the "loadVentas" service from confirmed sales orders, with each
 * order's line items and the receipts and payments linked to it, and reports a successful server
 * reply to a registered listener. Each constructor takes either the single order passed in or a
 * batch from DocumentosDao and writes every order into a "documentos" array. It then asks
 * RecibosDao for the receipts of each order's CORRELATIVO to fill a "recibos" array, and stores
 * both arrays in the jsonObject field inherited from Servicio. The constructors also install an
 * onSuccess handler that reads the shared responsePedidos field, so setResponse has to be called
 * before the reply arrives or nobody is told.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.RecibosDao;
import com.lannovik.myposmaya.db.models.DocumentosBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.PagosBean;
import com.lannovik.myposmaya.db.models.RecibosBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServicioSincronizaPedidos extends Servicio {
    /**
     * Listener stored by setResponse and read only inside the onSuccess handlers; while it is
     * null, a successful reply triggers no callback.
     */
    private Response responsePedidos;

    /**
     * With a non-null pedido only that one order is sent; with null, every order returned by
     * getListaPedidosConfirmadas is sent. Any exception thrown while the payload is built leaves
     * the constructor, so no partly built service is returned to the caller.
     */
    public ServicioSincronizaPedidos(Activity activity, DocumentosBean pedido) throws Exception {
        super(activity, "loadVentas");
        List<DocumentosBean> listaPedidosConfirmados;
        DocumentosDao documentosDao = new DocumentosDao();
        RecibosDao recibosDao = new RecibosDao();
        List<RecibosBean> listaRecibosConfirmados = new ArrayList<>();
        if (pedido != null) {
            //Guarda el pedido pasado como parametro para confirmar
            listaPedidosConfirmados = new ArrayList<DocumentosBean>();
            listaPedidosConfirmados.add(pedido);

        } else {
            //Obtiene todas las pedidos que han sido confirmadas
            listaPedidosConfirmados = documentosDao.getListaPedidosConfirmadas();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray arrayPedidos = new JSONArray();
        JSONArray arrayRecibos = new JSONArray();
            // An empty order list still produces a payload, with "documentos" and "recibos" both
            // as empty arrays.
            for (DocumentosBean c : listaPedidosConfirmados) {
                JSONObject object = new JSONObject();
                Date date = c.getFECHA_EMISION();
                String fecha = sdf.format(date);
                object.put("folio", c.getFolio());
                // DOCUMENTO is always the constant string "0"; it does not come from the bean.
                object.put("DOCUMENTO", "0");
                object.put("NO_DOCUMENTO", c.getNO_DOCUMENTO());
                object.put("TIPO_DOCUMENTO", c.getTIPO_DOCUMENTO());
                // Each order must carry a client object, since its CLIENTE code is read through
                // getCliente() and a null client throws here.
                object.put("CLIENTE_ERP", c.getCliente().getCLIENTE());
                // The FECHA_EMISION key carries the getFECHALARGA value, not the Date read from
                // getFECHA_EMISION above.
                object.put("FECHA_EMISION", c.getFECHALARGA());
                object.put("FECHA_VENCIMIENTO", c.getFECHA_VENCIMIENTO());
                object.put("TIPO_ENTREGA", c.getTIPO_ENTREGA());
                object.put("MONTO_GRAVADO", c.getMONTO_GRAVADO());
                object.put("MONTO_EXCENTO", c.getMONTO_EXCENTO());
                object.put("MONTO_DESCUENTO", c.getMONTO_DESCUENTO());
                object.put("SUBTOTAL", c.getSUBTOTAL());
                object.put("IMPUESTO", c.getIMPUESTO());
                object.put("TOTAL", c.getTOTAL());
                object.put("JORNADA", c.getJORNADA());
                object.put("SALDO", c.getSALDO());
                object.put("DESCUENTO", c.getDESCUENTO());
                object.put("CORRELATIVO", c.getCORRELATIVO());
                object.put("RUTA", c.getRUTA());
                object.put("USUARIO",c.getUSUARIO());
                object.put("LATITUDE", c.getLatitude());
                object.put("LONGITUDE", c.getLongitude());
                object.put("REFERENCIA1", c.getREFERENCIA1());
                object.put("ESTADO", c.getStatus());

                JSONArray jsonArraPartidas = new JSONArray();
                // The empty array is attached before it is filled. The objects added below still
                // show up in the payload because JSONObject keeps the array instance it is given.
                object.put("partidas", jsonArraPartidas);

                List<DocumentosDetalleBean> listaPartidas = c.getListaPartidas();
                // getListaPartidas must not return null, because the loop would throw. An empty
                // list sends "partidas" as [].
                for (DocumentosDetalleBean d:listaPartidas) {
                    JSONObject objectD = new JSONObject();
                    objectD.put("IdDocumento",d.getIdDocumento());
                    objectD.put("DOCUMENTO","0");
                    objectD.put("LINEA",d.getLINEA());
                    // Every line item needs a product object, because only its PRODUCTO code is
                    // sent.
                    objectD.put("PRODUCTO",d.getProducto().getPRODUCTO());
                    objectD.put("PRODUCTO_USUARIO",d.getPRODUCTO_USUARIO());
                    objectD.put("DESCRIPCION",d.getDESCRIPCION());
                    objectD.put("CANTIDAD",d.getCANTIDAD());
                    objectD.put("PRECIO",d.getPRECIO());
                    objectD.put("DESCUENTO",d.getDESCUENTO());
                    objectD.put("SUBTOTAL_LINEA",d.getSUBTOTAL_LINEA());
                    objectD.put("IMPUESTO1",d.getIMPUESTO1());
                    objectD.put("TOTAL_DESCUENTO",d.getTOTAL_DESCUENTO());
                    objectD.put("TOTAL_LINEA",d.getTOTAL_LINEA());
                    objectD.put("BODEGA",d.getBODEGA());
                    objectD.put("REFERENCIA1",d.getREFERENCIA1());
                    objectD.put("REFERENCIA2",d.getREFERENCIA2());
                    objectD.put("REFERENCIA3",d.getREFERENCIA3());
                    objectD.put("CORRELATIVO",d.getCORRELATIVO());

                    jsonArraPartidas.put(objectD);
                }

                arrayPedidos.put(object);
            }
//OBTENER RECIBOS
        for (DocumentosBean pe : listaPedidosConfirmados) {
            // Receipts are gathered in a second pass over the same orders, one query per order
            // CORRELATIVO. They go into the flat top-level "recibos" array and are not nested
            // under their order. For example, if the first order has two receipts and the second
            // has none, "recibos" holds two entries and "documentos" holds two orders.
            List<RecibosBean> listaRecibos = recibosDao.getReciboGenerado(pe.getCORRELATIVO());
            for (RecibosBean re : listaRecibos) {
                JSONObject objectR = new JSONObject();
                objectR.put("folio", re.getFolio());
                objectR.put("RECIBO", re.getRECIBO());
                objectR.put("NO_RECIBO", re.getNO_RECIBO());
                objectR.put("TIPO_RECIBO", re.getTIPO_RECIBO());
                objectR.put("SERIE", re.getSERIE());
                objectR.put("CAJA", re.getCAJA());
                objectR.put("EMPRESA", re.getEMPRESA());
                objectR.put("VISITA", re.getVISITA());
                objectR.put("CLIENTE", re.getCLIENTE());
                objectR.put("FECHA_EMISION", re.getFECHA_EMISION());
                objectR.put("TOTAL", re.getTOTAL());
                objectR.put("SALDO", re.getSALDO());
                objectR.put("CLIENTE_FACTURA", re.getCLIENTE_FACTURA());
                objectR.put("RUTA_VENTA", re.getRUTA_VENTA());
                objectR.put("SINCRONIZADO_EL", re.getSINCRONIZADO_EL());
                objectR.put("JORNADA", re.getJORNADA());
                objectR.put("CREADO_POR", re.getCREADO_POR());
                objectR.put("CREADO_EL", re.getCREADO_EL());
                objectR.put("LATITUD", re.getLATITUD());
                objectR.put("LONGITUD", re.getLONGITUD());

                // The receipt is appended before its "pagos" array is attached and filled. This
                // works because the same object and array instances are referenced from the outer
                // array.
                arrayRecibos.put(objectR);

                JSONArray jsonArraPagos = new JSONArray();
                objectR.put("pagos", jsonArraPagos);

                List<PagosBean> listaPagos = re.getListaPagos();
                // A receipt whose getListaPagos returns null makes this loop throw; an empty list
                // sends "pagos" as [].
                for (PagosBean p : listaPagos) {

                    JSONObject objectP = new JSONObject();
                    objectP.put("idDocumento", p.getIdDocumento());
                    objectP.put("RECIBO", p.getRECIBO());
                    objectP.put("LINEA", p.getLINEA());
                    objectP.put("TIPO_PAGO", p.getTIPO_PAGO());
                    objectP.put("NO_RECIBO", p.getNO_RECIBO());
                    objectP.put("VALOR", p.getVALOR());
                    objectP.put("AUTORIZADOR", p.getAUTORIZADOR());
                    objectP.put("AUTORIZACION", p.getAUTORIZACION());
                    objectP.put("ENTIDAD_FINANCIERA", p.getENTIDAD_FINANCIERA());
                    objectP.put("REFERENCIA", p.getREFERENCIA());
                    objectP.put("DOCUMENTO", p.getDOCUMENTO());
                    objectP.put("MONTO_ENTREGADO", p.getMONTO_ENTREGADO());
                    objectP.put("TASA_CAMBIO", p.getTASA_CAMBIO());
                    objectP.put("VALOR_MONEDA", p.getVALOR_MONEDA());
                    objectP.put("ESTADO", p.getESTADO());
                    objectP.put("JORNADA", p.getJORNADA());
                    objectP.put("CREADO_POR", p.getCREADO_POR());
                    objectP.put("CREADO_EL", p.getCREADO_EL());
                    objectP.put("SINCRONIZADO_EL", p.getSINCRONIZADO_EL());
                    objectP.put("RUTA", p.getRUTA());
                    objectP.put("CORRELATIVO", p.getCORRELATIVO());
                    jsonArraPagos.put(objectP);
                }
            }

        }

        // The two arrays become the top-level keys of the inherited jsonObject, which is the body
        // the service sends.
        jsonObject.put("documentos", arrayPedidos);
        jsonObject.put("recibos", arrayRecibos);
        String s = jsonObject.toString();

    // The handler is created in the constructor but reads responsePedidos only when a reply
    // arrives, so a listener set after construction is still used.
    onSuccess = new ResponseOnSuccess() {
        // Replies that arrive as a JSON array are ignored.
        @Override
        public void onSuccess(JSONArray response) {

        }

        // Only a JSON object reply can notify the listener.
        @Override
        public void onSuccessObject(JSONObject response) throws Exception {
            if (responsePedidos != null) {
                // compareTo(...) == 0 is exact, case-sensitive equality: "ok" passes, "OK" or any
                // other value leaves the listener uncalled. getString throws JSONException when
                // the reply has no "result" key.
                if (response.getString("result").compareTo("ok") == 0) {
                    // onTransaction always fires before onComplete, and both receive the tag "OK".
                    responsePedidos.onTransaction("OK");
                    responsePedidos.onComplete("OK");

                }
            }
        }
    };
    }
    /**
     * Builds the same payload as the constructor above, with two differences. A null pedido
     * selects getListaPedidosConfirmadasNoSinc instead of getListaPedidosConfirmadas, and line
     * items carry no DESCUENTO key.
     */
    public ServicioSincronizaPedidos(Activity activity, DocumentosBean pedido, Boolean restablecer) throws Exception {
        super(activity, "loadVentas");
        List<DocumentosBean> listaPedidosConfirmados;
        DocumentosDao documentosDao = new DocumentosDao();
        RecibosDao recibosDao = new RecibosDao();
        List<RecibosBean> listaRecibosConfirmados = new ArrayList<>();
        // A non-null pedido is sent alone, whatever its sync state.
        if (pedido != null) {
            //Guarda el pedido pasado como parametro para confirmar
            listaPedidosConfirmados = new ArrayList<DocumentosBean>();
            listaPedidosConfirmados.add(pedido);

        } else {
            //Obtiene todos los pedidos confirmados que no se han sincronizado
            listaPedidosConfirmados = documentosDao.getListaPedidosConfirmadasNoSinc();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray arrayPedidos = new JSONArray();
        JSONArray arrayRecibos = new JSONArray();
        // Each order needs a non-null client and a non-null line list, as in the first
        // constructor, or the loop throws.
        for (DocumentosBean c : listaPedidosConfirmados) {
            JSONObject object = new JSONObject();
            Date date = c.getFECHA_EMISION();
            String fecha = sdf.format(date);
            object.put("folio", c.getFolio());
            // The order's DOCUMENTO is again the fixed string "0".
            object.put("DOCUMENTO", "0");
            object.put("NO_DOCUMENTO", c.getNO_DOCUMENTO());
            object.put("TIPO_DOCUMENTO", c.getTIPO_DOCUMENTO());
            object.put("CLIENTE_ERP", c.getCliente().getCLIENTE());
            object.put("FECHA_EMISION", c.getFECHALARGA());
            object.put("FECHA_VENCIMIENTO", c.getFECHA_VENCIMIENTO());
            object.put("TIPO_ENTREGA", c.getTIPO_ENTREGA());
            object.put("MONTO_GRAVADO", c.getMONTO_GRAVADO());
            object.put("MONTO_EXCENTO", c.getMONTO_EXCENTO());
            object.put("MONTO_DESCUENTO", c.getMONTO_DESCUENTO());
            object.put("SUBTOTAL", c.getSUBTOTAL());
            object.put("IMPUESTO", c.getIMPUESTO());
            object.put("TOTAL", c.getTOTAL());
            object.put("JORNADA", c.getJORNADA());
            object.put("SALDO", c.getSALDO());
            object.put("DESCUENTO", c.getDESCUENTO());
            object.put("CORRELATIVO", c.getCORRELATIVO());
            object.put("RUTA", c.getRUTA());
            object.put("USUARIO",c.getUSUARIO());
            object.put("LATITUDE", c.getLatitude());
            object.put("LONGITUDE", c.getLongitude());
            object.put("REFERENCIA1", c.getREFERENCIA1());
            object.put("ESTADO", c.getStatus());

            JSONArray jsonArraPartidas = new JSONArray();
            // The empty array is attached first and filled in the loop below, relying on
            // JSONObject holding the same array instance.
            object.put("partidas", jsonArraPartidas);

            List<DocumentosDetalleBean> listaPartidas = c.getListaPartidas();
            for (DocumentosDetalleBean d:listaPartidas) {
                JSONObject objectD = new JSONObject();
                objectD.put("IdDocumento",d.getIdDocumento());
                objectD.put("DOCUMENTO","0");
                objectD.put("LINEA",d.getLINEA());
                objectD.put("PRODUCTO",d.getProducto().getPRODUCTO());
                objectD.put("PRODUCTO_USUARIO",d.getPRODUCTO_USUARIO());
                objectD.put("DESCRIPCION",d.getDESCRIPCION());
                objectD.put("CANTIDAD",d.getCANTIDAD());
                objectD.put("PRECIO",d.getPRECIO());
                // Unlike the first constructor, nothing is written between PRECIO and
                // SUBTOTAL_LINEA, so the server receives no per-line DESCUENTO from this path.
                objectD.put("SUBTOTAL_LINEA",d.getSUBTOTAL_LINEA());
                objectD.put("IMPUESTO1",d.getIMPUESTO1());
                objectD.put("TOTAL_DESCUENTO",d.getTOTAL_DESCUENTO());
                objectD.put("TOTAL_LINEA",d.getTOTAL_LINEA());
                objectD.put("BODEGA",d.getBODEGA());
                objectD.put("REFERENCIA1",d.getREFERENCIA1());
                objectD.put("REFERENCIA2",d.getREFERENCIA2());
                objectD.put("REFERENCIA3",d.getREFERENCIA3());
                objectD.put("CORRELATIVO",d.getCORRELATIVO());

                jsonArraPartidas.put(objectD);
            }

            arrayPedidos.put(object);
        }
//OBTENER RECIBOS
        for (DocumentosBean pe : listaPedidosConfirmados) {
            // Receipts are looked up once per order by its CORRELATIVO and flattened into the
            // top-level "recibos" array.
            List<RecibosBean> listaRecibos = recibosDao.getReciboGenerado(pe.getCORRELATIVO());
            for (RecibosBean re : listaRecibos) {
                JSONObject objectR = new JSONObject();
                objectR.put("folio", re.getFolio());
                objectR.put("RECIBO", re.getRECIBO());
                objectR.put("NO_RECIBO", re.getNO_RECIBO());
                objectR.put("TIPO_RECIBO", re.getTIPO_RECIBO());
                objectR.put("SERIE", re.getSERIE());
                objectR.put("CAJA", re.getCAJA());
                objectR.put("EMPRESA", re.getEMPRESA());
                objectR.put("VISITA", re.getVISITA());
                objectR.put("CLIENTE", re.getCLIENTE());
                objectR.put("FECHA_EMISION", re.getFECHA_EMISION());
                objectR.put("TOTAL", re.getTOTAL());
                objectR.put("SALDO", re.getSALDO());
                objectR.put("CLIENTE_FACTURA", re.getCLIENTE_FACTURA());
                objectR.put("RUTA_VENTA", re.getRUTA_VENTA());
                objectR.put("SINCRONIZADO_EL", re.getSINCRONIZADO_EL());
                objectR.put("JORNADA", re.getJORNADA());
                objectR.put("CREADO_POR", re.getCREADO_POR());
                objectR.put("CREADO_EL", re.getCREADO_EL());
                objectR.put("LATITUD", re.getLATITUD());
                objectR.put("LONGITUD", re.getLONGITUD());

                // The receipt is added before its payments are attached. They still appear because
                // the array holds this same object.
                arrayRecibos.put(objectR);

                JSONArray jsonArraPagos = new JSONArray();
                objectR.put("pagos", jsonArraPagos);

                List<PagosBean> listaPagos = re.getListaPagos();
                // Each payment becomes one entry of the receipt's "pagos" array, in the order the
                // list returns them.
                for (PagosBean p : listaPagos) {

                    JSONObject objectP = new JSONObject();
                    objectP.put("idDocumento", p.getIdDocumento());
                    objectP.put("RECIBO", p.getRECIBO());
                    objectP.put("LINEA", p.getLINEA());
                    objectP.put("TIPO_PAGO", p.getTIPO_PAGO());
                    objectP.put("NO_RECIBO", p.getNO_RECIBO());
                    objectP.put("VALOR", p.getVALOR());
                    objectP.put("AUTORIZADOR", p.getAUTORIZADOR());
                    objectP.put("AUTORIZACION", p.getAUTORIZACION());
                    objectP.put("ENTIDAD_FINANCIERA", p.getENTIDAD_FINANCIERA());
                    objectP.put("REFERENCIA", p.getREFERENCIA());
                    objectP.put("DOCUMENTO", p.getDOCUMENTO());
                    objectP.put("MONTO_ENTREGADO", p.getMONTO_ENTREGADO());
                    objectP.put("TASA_CAMBIO", p.getTASA_CAMBIO());
                    objectP.put("VALOR_MONEDA", p.getVALOR_MONEDA());
                    objectP.put("ESTADO", p.getESTADO());
                    objectP.put("JORNADA", p.getJORNADA());
                    objectP.put("CREADO_POR", p.getCREADO_POR());
                    objectP.put("CREADO_EL", p.getCREADO_EL());
                    objectP.put("SINCRONIZADO_EL", p.getSINCRONIZADO_EL());
                    objectP.put("RUTA", p.getRUTA());
                    objectP.put("CORRELATIVO", p.getCORRELATIVO());
                    jsonArraPagos.put(objectP);
                }
            }

        }

        // The two top-level keys are written into the inherited jsonObject. If that object already
        // held them, these writes replace the earlier values.
        jsonObject.put("documentos", arrayPedidos);
        jsonObject.put("recibos", arrayRecibos);
        String s = jsonObject.toString();

        // Same reply handling as the first constructor: a JSON array reply is ignored, and an
        // object reply notifies the listener only when "result" is exactly "ok".
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onSuccessObject(JSONObject response) throws Exception {
                if (responsePedidos != null) {
                    // A reply without a "result" key makes getString throw, and any value other
                    // than "ok" leaves both callbacks unfired.
                    if (response.getString("result").compareTo("ok") == 0) {
                        responsePedidos.onTransaction("OK");
                        responsePedidos.onComplete("OK");

                    }
                }
            }
        };
    }
    /**
     * Callback type for the sync outcome. run is empty, so scheduling an instance as a Runnable
     * does nothing. Subclasses implement onTransaction and onComplete, which the handlers call in
     * that order.
     */
    public abstract static class Response implements Runnable {
        public void run() {
        }

        public abstract void onComplete(String tag);

        public abstract void onTransaction(String tag);
    }


    /**
     * Replaces any earlier listener; only the one set last receives callbacks. It must be set
     * before the server reply is handled.
     */
    public void setResponse(Response response) {
        responsePedidos = response;
    }


}
