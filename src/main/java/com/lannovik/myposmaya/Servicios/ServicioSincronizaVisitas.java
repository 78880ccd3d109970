/*
 * Turns visits into the JSON body for the "loadVisitas" request: each visit becomes an entry of
 * "visitas" with its detail lines nested under "partidas", stored on the inherited jsonObject. The
 * success handler installed in the constructor reads responseVisitas only when an object reply
 * arrives. setResponse may therefore follow construction as long as it precedes the reply, and an
 * array reply is ignored.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.db.models.VisitasBean;
import com.lannovik.myposmaya.db.models.VisitasDetalleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends visits with their lines to "loadVisitas" under "visitas". The whole body is built inside
 * the constructor, so the request is complete once construction returns.
 */
public class ServicioSincronizaVisitas extends Servicio {

    /**
     * run() is empty, so running an instance as a plain Runnable does nothing; only onComplete and
     * onTransaction carry behavior.
     */
    public static abstract class Response implements Runnable {

        public abstract void onComplete(String mensaje);

        public abstract void onTransaction(String mensaje);

        @Override
        public void run() {
        }
    }

    /**
     * Null until setResponse; while null, a successful reply fires no callback.
     */
    private Response responseVisitas;

    /**
     * When visita is non-null it is the only visit sent. Otherwise every confirmed visit not yet
     * synchronized is sent, the same set that VisitasDao.updateTransactionVentasNotSinc marks
     * afterwards. An empty list still sends an empty "visitas" array.
     */
    public ServicioSincronizaVisitas(Activity activity, VisitasBean visita) throws Exception {
        super(activity, "loadVisitas");
        // Replaced by the DAO list when visita is null, so it only holds the single-visit case.
        List<VisitasBean> listaVisitas = new ArrayList<VisitasBean>();
        if (visita != null) {
            listaVisitas.add(visita);
        } else {
            listaVisitas = new VisitasDao().getListaVisitasConfirmadasNotSinc();
        }

        JSONArray visitas = new JSONArray();

        for (VisitasBean visitasBean : listaVisitas) {
            JSONObject jsonVisita = new JSONObject();
            jsonVisita.put("folio", visitasBean.getFolio());
            // A getter that returns null leaves its key out of the object, since org.json's put
            // removes a key given null.
            jsonVisita.put("VISITA", visitasBean.getVISITA());
            jsonVisita.put("CLIENTE", visitasBean.getCLIENTE());
            jsonVisita.put("EMPRESA", visitasBean.getEMPRESA());
            jsonVisita.put("LATITUD", visitasBean.getLATITUD());
            jsonVisita.put("LONGITUD", visitasBean.getLONGITUD());
            jsonVisita.put("FECHA_INICIO", visitasBean.getFECHA_INICIO());
            jsonVisita.put("FECHA_FIN", visitasBean.getFECHA_FIN());
            jsonVisita.put("SINCRONIZADA", visitasBean.getSINCRONIZADA());
            jsonVisita.put("CREADO_POR", visitasBean.getCREADO_POR());
            jsonVisita.put("CREADO_EL", visitasBean.getCREADO_EL());
            jsonVisita.put("MODIFICADO_POR", visitasBean.getMODIFICADO_POR());
            jsonVisita.put("MODIFICADO_EL", visitasBean.getMODIFICADO_EL());
            jsonVisita.put("RUTA", visitasBean.getRUTA());
            jsonVisita.put("MULTIEMPRESA", visitasBean.getMULTIEMPRESA());
            jsonVisita.put("SINCRONIZADO_EL", visitasBean.getSINCRONIZADO_EL());
            jsonVisita.put("ESTADO", visitasBean.getESTADO());
            jsonVisita.put("CORRELATIVO", visitasBean.getCORRELATIVO());

            // Put into jsonVisita before the loop fills it; org.json keeps the reference, so the
            // lines still appear in the output.
            JSONArray partidas = new JSONArray();
            jsonVisita.put("partidas", partidas);
            // getListaPartidas() must be non-null; a null list throws out of the constructor and
            // no request body is built.
            for (VisitasDetalleBean item : visitasBean.getListaPartidas()) {
                JSONObject detalle = new JSONObject();
                detalle.put("idVisita", item.getIdVisita());
                detalle.put("VISITA", item.getVISITA());
                detalle.put("LINEA", item.getLINEA());
                detalle.put("TIPO_OPERACION", item.getTIPO_OPERACION());
                detalle.put("MONTO", item.getMONTO());
                detalle.put("FECHA_INICIO", item.getFECHA_INICIO());
                detalle.put("FECHA_FIN", item.getFECHA_FIN());
                detalle.put("CREADO_POR", item.getCREADO_POR());
                detalle.put("CREADO_EL", item.getCREADO_EL());
                detalle.put("MODIFICADO_POR", item.getMODIFICADO_POR());
                detalle.put("MODIFICADO_EL", item.getMODIFICADO_EL());
                detalle.put("EMPRESA", item.getEMPRESA());
                detalle.put("SINCRONIZADO_EL", item.getSINCRONIZADO_EL());
                detalle.put("SUB_TIPO_OPERACION", item.getSUB_TIPO_OPERACION());
                detalle.put("OBSERVACIONES", item.getOBSERVACIONES());
                detalle.put("REFERENCIA1", item.getREFERENCIA1());
                detalle.put("REFERENCIA2", item.getREFERENCIA2());
                detalle.put("OPERACION", item.getOPERACION());
                detalle.put("CORRELATIVO", item.getCORRELATIVO());
                partidas.put(detalle);
            }
            visitas.put(jsonVisita);
        }

        // Written once after the loop, so the body holds every visit built above.
        this.jsonObject.put("visitas", visitas);

        // Replaces the inherited success handler; only an object reply can trigger the callbacks.
        this.onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            // getString throws if the reply lacks "result", and the exception leaves
            // onSuccessObject to its caller.
            @Override
            public void onSuccessObject(JSONObject jsonObject) throws Exception {
                // Callbacks fire only for an exact "ok" result, onTransaction before onComplete.
                if (responseVisitas != null && jsonObject.getString("result").compareTo("ok") == 0) {
                    responseVisitas.onTransaction("OK");
                    responseVisitas.onComplete("OK");
                }
            }
        };
    }

    /**
     * A later call replaces the earlier callback; it only matters if made before the reply
     * arrives.
     */
    public void setResponse(Response responseVisitas) {
        this.responseVisitas = responseVisitas;
    }
}
