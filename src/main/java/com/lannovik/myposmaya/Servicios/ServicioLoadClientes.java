/*
 * Builds the request body for the loadClientes service call from the clients stored on the device
 * and their route assignments, and turns the server's reply into a completion callback. Each
 * constructor reads a client list through ClientesDao and writes every client into a "clientes"
 * array. For each client it also asks ClientesRutaDao for that client's route rows and appends
 * them to one flat "ruta" array, where they are linked back to the client only by CLIENTE. Both
 * arrays go into the jsonObject inherited from Servicio, and an onSuccess handler is installed
 * there too. The caller registers a Response through setResponse; the handler reads that field
 * only when a reply is handled, so it must be set before then but may be set after construction.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.ClientesRutaDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServicioLoadClientes extends Servicio {

    /**
     * Callback the caller supplies to learn that the server accepted the upload; run() from
     * Runnable is empty, so only onComplete carries the outcome.
     */
    public static abstract class Response implements Runnable {
        public abstract void onComplete(String message);

        @Override
        public void run(){

        }
    }

    /**
     * Read by the success handler at reply time, not captured when the handler is created; while
     * it is null, replies are silently ignored.
     */
    private Response responseClientes;

    /**
     * Uploads only the clients returned by getClientesNuevos. All DAO reads and JSON building run
     * synchronously here, so an exception from a DAO or from put escapes the constructor before
     * onSuccess is assigned.
     */
    public ServicioLoadClientes(Activity context) throws Exception {
        super(context, "loadClientes");
        //Cargar clientes
        ClientesDao clientes_dao = new ClientesDao();
        List<ClientesBean> clientes = new ArrayList<>();

        ClientesRutaDao clientesRutaDao = new ClientesRutaDao();
        List<ClientesRutaBean> clientesRutaBeanList = new ArrayList<>();

        clientes = clientes_dao.getClientesNuevos();

        JSONArray jsonarray = new JSONArray();
        JSONArray jsonarrayRuta = new JSONArray();

        // Example: two clients, the first with two route rows and the second with none, give two
        // entries in "clientes" and two in "ruta", both "ruta" entries carrying the first client's
        // CLIENTE.
        for (ClientesBean cliente : clientes) {
            JSONObject clienteBean = new JSONObject();
            // org.json's put with a null value removes the key instead of storing null, so any
            // getter here that returns null leaves that key out of the client object.
            clienteBean.put("id", cliente.getId());
            clienteBean.put("CLIENTE", cliente.getCLIENTE());
            clienteBean.put("MULTIEMPRESA", cliente.getMULTIEMPRESA());
            clienteBean.put("CLIENTE_ERP", cliente.getCLIENTE_ERP());
            clienteBean.put("CLIENTE_USUARIO", cliente.getCLIENTE_USUARIO());
            clienteBean.put("NOMBRE", cliente.getNOMBRE());
            clienteBean.put("NOMBRE_COMERCIAL", cliente.getNOMBRE_COMERCIAL());
            clienteBean.put("IDENTIFICACION_TRIBUTARIA", cliente.getIDENTIFICACION_TRIBUTARIA());
            clienteBean.put("LATITUD", cliente.getLATITUD());
            clienteBean.put("LONGITUD", cliente.getLONGITUD());
            clienteBean.put("TELEFONO", cliente.getTELEFONO());
            clienteBean.put("FOTO", cliente.getFOTO());
            clienteBean.put("SALDO", cliente.getSALDO());
            clienteBean.put("ACTIVO", cliente.getACTIVO());
            clienteBean.put("APROBADO", cliente.getAPROBADO());
            clienteBean.put("LIMITE_CREDITO", cliente.getLIMITE_CREDITO());
            clienteBean.put("ESTADO", cliente.getESTADO());
            clienteBean.put("PEDIR_AUTORIZACION", cliente.getPEDIR_AUTORIZACION());
            clienteBean.put("VENDEDOR_ASIGNADO", cliente.getVENDEDOR_ASIGNADO());
            clienteBean.put("CODIGO_POSTAL", cliente.getCODIGO_POSTAL());
            clienteBean.put("EXENTO_PEDIDO_MINIMO", cliente.getEXENTO_PEDIDO_MINIMO());
            clienteBean.put("CLASIFICACION1", cliente.getCLASIFICACION1());
            clienteBean.put("CLASIFICACION2", cliente.getCLASIFICACION2());
            clienteBean.put("ES_CORPORATIVO", cliente.getES_CORPORATIVO());
            clienteBean.put("CUSTOM1", cliente.getCUSTOM1());
            clienteBean.put("CUSTOM2", cliente.getCUSTOM2());
            clienteBean.put("CUSTOM3", cliente.getCUSTOM3());
            clienteBean.put("CUSTOM4", cliente.getCUSTOM4());
            clienteBean.put("CREADO_POR", cliente.getCREADO_POR());
            clienteBean.put("MODIFICADO_POR", cliente.getMODIFICADO_POR());
            clienteBean.put("DIRECCION", cliente.getDIRECCION());
            clienteBean.put("DIAS_CREDITO", cliente.getDIAS_CREDITO());
            clienteBean.put("APLICA_IMPUESTO1", cliente.getAPLICA_IMPUESTO1());
            clienteBean.put("APLICA_IMPUESTO2", cliente.getAPLICA_IMPUESTO2());
            clienteBean.put("EXENTO_RETENCION", cliente.getEXENTO_RETENCION());
            clienteBean.put("EXENTO_PERCEPCION", cliente.getEXENTO_PERCEPCION());
            jsonarray.put(clienteBean);

            // One route query per client; the list variable is replaced on every pass, and its
            // rows are appended to the shared flat array rather than nested under the client
            // object.
            clientesRutaBeanList = clientesRutaDao.getClienteRuta(cliente.getCLIENTE());

            for (ClientesRutaBean clienteRuta : clientesRutaBeanList){
                JSONObject clienteRutaBean = new JSONObject();
                clienteRutaBean.put("CLIENTE", clienteRuta.getCLIENTE());
                clienteRutaBean.put("RUTA", clienteRuta.getRUTA());
                clienteRutaBean.put("EMPRESA", clienteRuta.getEMPRESA());
                clienteRutaBean.put("SECUENCIA", clienteRuta.getSECUENCIA());
                clienteRutaBean.put("CREADO_POR", clienteRuta.getCREADO_POR());
                jsonarrayRuta.put(clienteRutaBean);
            }
        }
        // With an empty client list both keys are still sent, each holding an empty array.
        jsonObject.put("clientes", jsonarray);
        jsonObject.put("ruta", jsonarrayRuta);
        // Replaces the inherited handler so an object reply is mapped to responseClientes; nothing
        // is called on failure or when the result differs from "ok".
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject object) throws Exception {
                if (responseClientes != null){
                    // compareTo == 0 is an exact, case-sensitive match, so a result such as "OK"
                    // does not trigger onComplete; getString throws JSONException when "result" is
                    // absent, and the handler lets it propagate.
                    if (object.getString("result").compareTo("ok") == 0){
                        responseClientes.onComplete("OK");
                    }
                }
            }

            // Array replies carry nothing this service uses and are ignored.
            @Override
            public void onSuccess(JSONArray object) {}
        };
    }

    public ServicioLoadClientes(Activity context, Boolean todos) throws Exception {
        super(context, "loadClientes");
        //Cargar clientes
        ClientesDao clientes_dao = new ClientesDao();
        List<ClientesBean> clientes = new ArrayList<>();

        ClientesRutaDao clientesRutaDao = new ClientesRutaDao();
        List<ClientesRutaBean> clientesRutaBeanList = new ArrayList<>();

        clientes = clientes_dao.getClientesTodos();

        JSONArray jsonarray = new JSONArray();
        JSONArray jsonarrayRuta = new JSONArray();

        for (ClientesBean cliente : clientes) {
            JSONObject clienteBean = new JSONObject();
            clienteBean.put("id", cliente.getId());
            clienteBean.put("CLIENTE", cliente.getCLIENTE());
            clienteBean.put("MULTIEMPRESA", cliente.getMULTIEMPRESA());
            clienteBean.put("CLIENTE_ERP", cliente.getCLIENTE_ERP());
            clienteBean.put("CLIENTE_USUARIO", cliente.getCLIENTE_USUARIO());
            clienteBean.put("NOMBRE", cliente.getNOMBRE());
            clienteBean.put("NOMBRE_COMERCIAL", cliente.getNOMBRE_COMERCIAL());
            clienteBean.put("IDENTIFICACION_TRIBUTARIA", cliente.getIDENTIFICACION_TRIBUTARIA());
            clienteBean.put("LATITUD", cliente.getLATITUD());
            clienteBean.put("LONGITUD", cliente.getLONGITUD());
            clienteBean.put("TELEFONO", cliente.getTELEFONO());
            clienteBean.put("FOTO", cliente.getFOTO());
            clienteBean.put("SALDO", cliente.getSALDO());
            clienteBean.put("ACTIVO", cliente.getACTIVO());
            clienteBean.put("APROBADO", cliente.getAPROBADO());
            clienteBean.put("LIMITE_CREDITO", cliente.getLIMITE_CREDITO());
            clienteBean.put("ESTADO", cliente.getESTADO());
            clienteBean.put("PEDIR_AUTORIZACION", cliente.getPEDIR_AUTORIZACION());
            clienteBean.put("VENDEDOR_ASIGNADO", cliente.getVENDEDOR_ASIGNADO());
            clienteBean.put("CODIGO_POSTAL", cliente.getCODIGO_POSTAL());
            clienteBean.put("EXENTO_PEDIDO_MINIMO", cliente.getEXENTO_PEDIDO_MINIMO());
            clienteBean.put("CLASIFICACION1", cliente.getCLASIFICACION1());
            clienteBean.put("CLASIFICACION2", cliente.getCLASIFICACION2());
            clienteBean.put("ES_CORPORATIVO", cliente.getES_CORPORATIVO());
            clienteBean.put("CUSTOM1", cliente.getCUSTOM1());
            clienteBean.put("CUSTOM2", cliente.getCUSTOM2());
            clienteBean.put("CUSTOM3", cliente.getCUSTOM3());
            clienteBean.put("CUSTOM4", cliente.getCUSTOM4());
            clienteBean.put("CREADO_POR", cliente.getCREADO_POR());
            clienteBean.put("MODIFICADO_POR", cliente.getMODIFICADO_POR());
            clienteBean.put("DIRECCION", cliente.getDIRECCION());
            clienteBean.put("DIAS_CREDITO", cliente.getDIAS_CREDITO());
            clienteBean.put("APLICA_IMPUESTO1", cliente.getAPLICA_IMPUESTO1());
            clienteBean.put("APLICA_IMPUESTO2", cliente.getAPLICA_IMPUESTO2());
            clienteBean.put("EXENTO_RETENCION", cliente.getEXENTO_RETENCION());
            clienteBean.put("EXENTO_PERCEPCION", cliente.getEXENTO_PERCEPCION());
            jsonarray.put(clienteBean);

            // As above, one route query per client, with rows flattened into "ruta" and matched to
            // clients by CLIENTE.
            clientesRutaBeanList = clientesRutaDao.getClienteRuta(cliente.getCLIENTE());

            for (ClientesRutaBean clienteRuta : clientesRutaBeanList){
                JSONObject clienteRutaBean = new JSONObject();
                clienteRutaBean.put("CLIENTE", clienteRuta.getCLIENTE());
                clienteRutaBean.put("RUTA", clienteRuta.getRUTA());
                clienteRutaBean.put("EMPRESA", clienteRuta.getEMPRESA());
                clienteRutaBean.put("SECUENCIA", clienteRuta.getSECUENCIA());
                clienteRutaBean.put("CREADO_POR", clienteRuta.getCREADO_POR());
                jsonarrayRuta.put(clienteRutaBean);
            }
        }
        jsonObject.put("clientes", jsonarray);
        jsonObject.put("ruta", jsonarrayRuta);
        // Identical to the handler of the other constructor: onComplete("OK") runs only on an
        // exact "ok" result and only if a Response has been registered.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccessObject(JSONObject object) throws Exception {
                if (responseClientes != null){
                    if (object.getString("result").compareTo("ok") == 0){
                        responseClientes.onComplete("OK");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray object) {}
        };
    }


    /**
     * Takes effect for any reply handled after this call, since the handler looks the field up
     * each time it runs.
     */
    public void setResponse(Response respuesta){
        responseClientes = respuesta;
    }

}
