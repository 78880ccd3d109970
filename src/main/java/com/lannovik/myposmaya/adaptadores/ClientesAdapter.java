/*
 * Maps client records between org.json objects and ClientesBean, reading and writing the same key
 * set so that setBean output can be parsed back by setJSON. Text fields go through getString,
 * counters and codes through getInt, and money and the numeric custom fields through getDouble, so
 * these types decide how values survive a round trip. The adapter caches the bean last built or
 * serialized, the JSON last written, and an accumulating list filled by setJSONArray, and the
 * getters return these as they are.
 */
package com.lannovik.myposmaya.adaptadores;

import com.lannovik.myposmaya.db.models.Bean;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.interfaces.BeanInterfaceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientesAdapter implements BeanInterfaceAdapter {

    private ClientesBean clientsBean;
    private JSONObject json;
    private List<ClientesBean> clientsBeanList = new ArrayList<>();

    @Override
    public Bean setJSON(JSONObject object) throws Exception{
        // The field points at the new bean before any key is read, so a JSONException from a
        // missing or mistyped key leaves getBean returning a bean filled only up to that key.
        clientsBean = new ClientesBean();
        clientsBean.setId(object.getLong("id"));
        // CLIENTE is read as an int: a numeric string such as "105" is accepted, while a
        // non-numeric one throws JSONException.
        clientsBean.setCLIENTE(object.getInt("CLIENTE"));
        clientsBean.setMULTIEMPRESA(object.getString("MULTIEMPRESA"));
        clientsBean.setCLIENTE_ERP(object.getString("CLIENTE_ERP"));
        clientsBean.setCLIENTE_USUARIO(object.getString("CLIENTE_USUARIO"));
        clientsBean.setNOMBRE(object.getString("NOMBRE"));
        clientsBean.setNOMBRE_COMERCIAL(object.getString("NOMBRE_COMERCIAL"));
        clientsBean.setIDENTIFICACION_TRIBUTARIA(object.getString("IDENTIFICACION_TRIBUTARIA"));
        // Coordinates are kept as text: getString turns a JSON number like 14.63 into "14.63", and
        // setBean writes them back as strings.
        clientsBean.setLATITUD(object.getString("LATITUD"));
        clientsBean.setLONGITUD(object.getString("LONGITUD"));
        clientsBean.setTELEFONO(object.getString("TELEFONO"));
        clientsBean.setFOTO(object.getString("FOTO"));
        // SALDO and LIMITE_CREDITO accept integers or numeric strings, so 500 is stored as 500.0.
        clientsBean.setSALDO(object.getDouble("SALDO"));
        clientsBean.setACTIVO(object.getString("ACTIVO"));
        clientsBean.setAPROBADO(object.getString("APROBADO"));
        clientsBean.setLIMITE_CREDITO(object.getDouble("LIMITE_CREDITO"));
        clientsBean.setESTADO(object.getString("ESTADO"));
        clientsBean.setPEDIR_AUTORIZACION(object.getString("PEDIR_AUTORIZACION"));
        clientsBean.setVENDEDOR_ASIGNADO(object.getString("VENDEDOR_ASIGNADO"));
        clientsBean.setCODIGO_POSTAL(object.getString("CODIGO_POSTAL"));

        clientsBean.setEXENTO_PEDIDO_MINIMO(object.getString("EXENTO_PEDIDO_MINIMO"));
        // Only classifications 1, 2 and 5 are mapped; no other CLASIFICACION key is read or
        // written.
        clientsBean.setCLASIFICACION1(object.getInt("CLASIFICACION1"));
        clientsBean.setCLASIFICACION2(object.getInt("CLASIFICACION2"));
        clientsBean.setES_CORPORATIVO(object.getString("ES_CORPORATIVO"));

        // The custom fields mapped in both directions are CUSTOM1 to CUSTOM4 as text and CUSTOM5,
        // 6, 8 and 9 as doubles; CUSTOM7 appears in neither direction.
        clientsBean.setCUSTOM1(object.getString("CUSTOM1"));
        clientsBean.setCUSTOM2(object.getString("CUSTOM2"));
        clientsBean.setCUSTOM3(object.getString("CUSTOM3"));
        clientsBean.setCUSTOM4(object.getString("CUSTOM4"));
        clientsBean.setCUSTOM5(object.getDouble("CUSTOM5"));
        clientsBean.setCUSTOM6(object.getDouble("CUSTOM6"));
        clientsBean.setCUSTOM8(object.getDouble("CUSTOM8"));
        clientsBean.setCUSTOM9(object.getDouble("CUSTOM9"));

        clientsBean.setCREADO_POR(object.getString("CREADO_POR"));
        clientsBean.setMODIFICADO_POR(object.getString("MODIFICADO_POR"));
        clientsBean.setDIRECCION(object.getString("DIRECCION"));
        // getInt truncates, so a DIAS_CREDITO of 30.5 is stored as 30.
        clientsBean.setDIAS_CREDITO(object.getInt("DIAS_CREDITO"));
        clientsBean.setAPLICA_IMPUESTO1(object.getString("APLICA_IMPUESTO1"));
        clientsBean.setAPLICA_IMPUESTO2(object.getString("APLICA_IMPUESTO2"));
        clientsBean.setEXENTO_RETENCION(object.getString("EXENTO_RETENCION"));
        clientsBean.setEXENTO_PERCEPCION(object.getString("EXENTO_PERCEPCION"));
        clientsBean.setCLASIFICACION5(object.getInt("CLASIFICACION5"));
        clientsBean.setBLOQUEO_VENTASCONTADO_MOROSO(object.getString("BLOQUEO_VENTASCONTADO_MOROSO"));
        clientsBean.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(object.getInt("BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS"));
        clientsBean.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(object.getInt("BLOQUEO_REP_MAXIMODIAS_VENCIDOS"));

        // The early-payment percentage is an int as well, so a value sent as 2.5 becomes 2 here
        // and is written back as 2.
        clientsBean.setPRONTOPAGO_PORCENTAJE(object.getInt("PRONTOPAGO_PORCENTAJE"));
        clientsBean.setPRONTOPAGO_DIASAUTORIZADOS(object.getInt("PRONTOPAGO_DIASAUTORIZADOS"));
        clientsBean.setPRONTOPAGO_DIASDEGRACIA(object.getInt("PRONTOPAGO_DIASDEGRACIA"));


        return clientsBean;
    }

    @Override
    public JSONObject setBean(Bean bean) throws JSONException {

        // Any Bean that is not a ClientesBean fails this cast with ClassCastException; building a
        // fresh JSONObject on each call leaves a previously returned getJson result unchanged.
        clientsBean = (ClientesBean) bean;
        json = new JSONObject();
        // org.json's put removes the key when the value is null, so a bean with a null text field
        // produces JSON that setJSON cannot read back, because getString then throws on the
        // missing key.
        json.put("id", clientsBean.getId());
        json.put("CLIENTE",clientsBean.getCLIENTE());
        json.put("MULTIEMPRESA",clientsBean.getMULTIEMPRESA());
        json.put("CLIENTE_ERP",clientsBean.getCLIENTE_ERP());
        json.put("CLIENTE_USUARIO",clientsBean.getCLIENTE_USUARIO());
        json.put("NOMBRE",clientsBean.getNOMBRE());
        json.put("NOMBRE_COMERCIAL",clientsBean.getNOMBRE_COMERCIAL());
        json.put("IDENTIFICACION_TRIBUTARIA",clientsBean.getIDENTIFICACION_TRIBUTARIA());
        json.put("LATITUD",clientsBean.getLATITUD());
        json.put("LONGITUD",clientsBean.getLONGITUD());
        json.put("TELEFONO",clientsBean.getTELEFONO());
        json.put("FOTO",clientsBean.getFOTO());
        // A NaN or infinite SALDO, LIMITE_CREDITO or CUSTOM double makes put throw JSONException,
        // which ends serialization at that key.
        json.put("SALDO",clientsBean.getSALDO());
        json.put("ACTIVO",clientsBean.getACTIVO());
        json.put("APROBADO",clientsBean.getAPROBADO());
        json.put("LIMITE_CREDITO",clientsBean.getLIMITE_CREDITO());
        json.put("ESTADO",clientsBean.getESTADO());
        json.put("PEDIR_AUTORIZACION",clientsBean.getPEDIR_AUTORIZACION());
        json.put("VENDEDOR_ASIGNADO",clientsBean.getVENDEDOR_ASIGNADO());
        json.put("CODIGO_POSTAL",clientsBean.getCODIGO_POSTAL());
        json.put("EXENTO_PEDIDO_MINIMO",clientsBean.getEXENTO_PEDIDO_MINIMO());
        json.put("CLASIFICACION1",clientsBean.getCLASIFICACION1());
        json.put("CLASIFICACION2",clientsBean.getCLASIFICACION2());
        json.put("ES_CORPORATIVO",clientsBean.getES_CORPORATIVO());
        json.put("CUSTOM1",clientsBean.getCUSTOM1());
        json.put("CUSTOM2",clientsBean.getCUSTOM2());
        json.put("CUSTOM3",clientsBean.getCUSTOM3());
        json.put("CUSTOM4",clientsBean.getCUSTOM4());
        json.put("CUSTOM5",clientsBean.getCUSTOM5());
        json.put("CUSTOM6",clientsBean.getCUSTOM6());
        json.put("CUSTOM8",clientsBean.getCUSTOM8());
        json.put("CUSTOM9",clientsBean.getCUSTOM9());
        json.put("CREADO_POR",clientsBean.getCREADO_POR());
        json.put("MODIFICADO_POR",clientsBean.getMODIFICADO_POR());
        json.put("DIRECCION",clientsBean.getDIRECCION());
        json.put("DIAS_CREDITO",clientsBean.getDIAS_CREDITO());
        json.put("APLICA_IMPUESTO1",clientsBean.getAPLICA_IMPUESTO1());
        json.put("APLICA_IMPUESTO2",clientsBean.getAPLICA_IMPUESTO2());
        json.put("EXENTO_RETENCION",clientsBean.getEXENTO_RETENCION());
        json.put("EXENTO_PERCEPCION",clientsBean.getEXENTO_PERCEPCION());
        json.put("CLASIFICACION5",clientsBean.getCLASIFICACION5());
        json.put("BLOQUEO_VENTASCONTADO_MOROSO",clientsBean.getBLOQUEO_VENTASCONTADO_MOROSO());
        json.put("BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS", clientsBean.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS());
        json.put("BLOQUEO_REP_MAXIMODIAS_VENCIDOS", clientsBean.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS());
        json.put("PRONTOPAGO_PORCENTAJE", clientsBean.getPRONTOPAGO_PORCENTAJE());
        json.put("PRONTOPAGO_DIASAUTORIZADOS", clientsBean.getPRONTOPAGO_DIASAUTORIZADOS());
        json.put("PRONTOPAGO_DIASDEGRACIA", clientsBean.getPRONTOPAGO_DIASDEGRACIA());





        return json;
    }

    @Override
    public List setJSONArray(JSONArray array) throws Exception{

        // Beans are appended to a list that is never cleared, so reusing one adapter for two
        // downloads of 10 and 4 clients returns all 14, both from this method and from
        // getBeanList.
        for(int i = 0; i<array.length(); i++){
            ClientesBean clientsBean = (ClientesBean) setJSON(array.getJSONObject(i));
            clientsBeanList.add(clientsBean);
        }
        return (List)clientsBeanList;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public Bean getBean() {
        return clientsBean;
    }

    @Override
    public List<Bean> getBeanList() {
        // This is the live list, not a copy, so changes the caller makes to it show up in later
        // calls.
        return (List) clientsBeanList;
    }
}
