/*
 * Uploads every applied-payment record from PagosAplicadosDao as a "pagos" JSON array under the
 * "loadPagosAplicados" operation. A success handler calls the registered Response's onComplete
 * when the reply's "result" is exactly "ok".
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.PagosAplicadosDao;
import com.lannovik.myposmaya.db.models.PagosAplicadosBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServicioSincronizaSegmentacion extends Servicio {

    public static abstract class Response implements Runnable {

        public abstract void onComplete(String mensaje);

        @Override
        public void run() {
        }
    }

    private Response responseSegmentacion;
    /**
     * This field initializer runs after super(activity, ...) returns and before the loop below, so
     * the list is read during construction. The cast through raw List is unchecked: an element of
     * another type only fails, with ClassCastException, when the loop reaches it.
     */
    private List<PagosAplicadosBean> listaPagos = (List<PagosAplicadosBean>) (List) new PagosAplicadosDao().list();
    public ServicioSincronizaSegmentacion(Activity activity) throws Exception {
        super(activity, "loadPagosAplicados");


        JSONArray lista = new JSONArray();

        for (PagosAplicadosBean pagoAplicado : listaPagos
             ) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("NO_RECIBO", pagoAplicado.getNO_RECIBO() );
            jsonObject1.put("DOC_APLICADO", pagoAplicado.getDOC_APLICADO() );
            jsonObject1.put("ABONO_CAFE", pagoAplicado.getABONO_CAFE() );
            jsonObject1.put("ABONO_REP", pagoAplicado.getABONO_REP() );
            jsonObject1.put("ABONO_TOTAL", pagoAplicado.getABONO_TOTAL() );
            jsonObject1.put("ESTADO", "ESTADO" );
            lista.put(jsonObject1);
        }

        // An empty DAO list still sends "pagos" as an empty array.
        this.jsonObject.put("pagos", lista);

        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
            }

            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // onComplete runs only for an exact "ok" result.
                if (responseSegmentacion != null && jsonObject.getString("result").compareTo("ok") == 0) {
                    responseSegmentacion.onComplete("OK");
                }
            }
        };
    }

    /**
     * Must be set before the reply is processed, or onComplete is skipped.
     */
    public void setResponse(Response responseSegmentacion){

        this.responseSegmentacion= responseSegmentacion;
    }
}
