/*
 * Downloads the whole master data set for the user's route in one call to the "GetAll3" endpoint
 * and turns it into twenty typed bean lists. The constructor installs its own onSuccess, which
 * expects the reply to be an array of twenty arrays in a fixed order. It converts each array with
 * its adapter and passes all the lists at once to the Response set with setResponse. Callers
 * register a Response and then start an array request such as GetAllArray, which sends the route.
 * Because onSuccessObject is empty, postObject delivers nothing here.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.lannovik.myposmaya.adaptadores.ClientesAdapter;
import com.lannovik.myposmaya.adaptadores.ClientesRutaAdapter;
import com.lannovik.myposmaya.adaptadores.CobranzaRutaAdapter;
import com.lannovik.myposmaya.adaptadores.ConfiguracionesAdapter;
import com.lannovik.myposmaya.adaptadores.DescuentosClientesAdapter;
import com.lannovik.myposmaya.adaptadores.DescuentosEncabezadosAdapter;
import com.lannovik.myposmaya.adaptadores.DescuentosProductosAdapter;
import com.lannovik.myposmaya.adaptadores.DescuentosRutasAdapter;
import com.lannovik.myposmaya.adaptadores.DevolucionesAdapter;
import com.lannovik.myposmaya.adaptadores.DiasSemanaAdapter;
import com.lannovik.myposmaya.adaptadores.ListasAdapter;
import com.lannovik.myposmaya.adaptadores.OfertaDetalleAdapter;
import com.lannovik.myposmaya.adaptadores.OfertasAdapter;
import com.lannovik.myposmaya.adaptadores.OfertasClientesAdapter;
import com.lannovik.myposmaya.adaptadores.OfertasRutasAdapter;
import com.lannovik.myposmaya.adaptadores.PreciosAdapter;
import com.lannovik.myposmaya.adaptadores.ProductosAdapter;
import com.lannovik.myposmaya.adaptadores.RutasAdapter;
import com.lannovik.myposmaya.adaptadores.SecuenciasAdapter;
import com.lannovik.myposmaya.adaptadores.TipoClasificacionAdapter;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.DescuentoRutasBean;
import com.lannovik.myposmaya.db.models.DescuentosClientesBean;
import com.lannovik.myposmaya.db.models.DescuentosProductosBean;
import com.lannovik.myposmaya.db.models.DevolucionesBean;
import com.lannovik.myposmaya.db.models.DiasSemanaBean;
import com.lannovik.myposmaya.db.models.ListasBean;
import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.db.models.OfertasClientesBean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBean;
import com.lannovik.myposmaya.db.models.OfertasRutasBean;
import com.lannovik.myposmaya.db.models.PreciosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.RutasBean;
import com.lannovik.myposmaya.db.models.SecuenciasBean;
import com.lannovik.myposmaya.db.models.TipoClasificacionBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioDownloadAll extends Servicio {
    /**
     * Stays null until setResponse is called; while it is null, a successful reply is ignored
     * without being parsed.
     */
    private Response response_;

    public ServicioDownloadAll(Activity activity) {
        super(activity, "GetAll3");
        // Replaces the inherited success callback. A later call to setOnSuccess would replace this
        // parser, and then no lists would be built.
        onSuccess = new ResponseOnSuccess() {
            @Override
            public void onSuccess(JSONArray response) throws JSONException {
                if (response_ != null) {
                    // Each slot is read by position, so the server must send the sections in
                    // exactly this order. A missing slot or a non-array entry throws JSONException
                    // here, outside the try below, and propagates to Servicio's array listener,
                    // which hands it to Excepcion.
                    JSONArray productos = response.getJSONArray(0);
                    JSONArray clientes = response.getJSONArray(1);
                    JSONArray rutas = response.getJSONArray(2);
                    JSONArray secuencias = response.getJSONArray(3);
                    JSONArray diasSemana = response.getJSONArray(4);
                    JSONArray tipoClasificcaion = response.getJSONArray(5);
                    JSONArray configuraciones = response.getJSONArray(6);
                    JSONArray listas = response.getJSONArray(7);
                    JSONArray precios = response.getJSONArray(8);
                    JSONArray ofertas = response.getJSONArray(9);
                    JSONArray ofertasDetalle = response.getJSONArray(10);
                    // Slot 11 is parsed by CobranzaRutaAdapter, while slot 12, named
                    // cobranzaRutas, is parsed by RutasAdapter into RutasBean; slot 2, named
                    // rutas, is parsed into ClientesRutaBean.
                    JSONArray cobranzaRuta = response.getJSONArray(11);
                    JSONArray cobranzaRutas = response.getJSONArray(12);
                    JSONArray devoluciones = response.getJSONArray(13);
                    JSONArray descuentosEncabezado = response.getJSONArray(14);
                    JSONArray descuentosProductos = response.getJSONArray(15);
                    JSONArray descuentosRutas = response.getJSONArray(16);
                    JSONArray ofertasRutas = response.getJSONArray(17);
                    JSONArray ofertasClientes = response.getJSONArray(18);
                    JSONArray descuentosClientes = response.getJSONArray(19);
                    List<ClientesBean> lstClientes = new ArrayList<>();
                    List<ClientesRutaBean> lstClientesRutaBeans = new ArrayList<>();
                    List<ProductosBean> lstProductosBean = new ArrayList<>();



                    // Any adapter failure, or an exception thrown by onComplete itself, stops the
                    // whole batch. No partial lists are delivered, and the exception goes to
                    // Excepcion with the activity passed to the constructor.
                    try {
                    lstProductosBean = new ProductosAdapter().setJSONArray(productos);
                    lstClientes = new ClientesAdapter().setJSONArray(clientes);
                    lstClientesRutaBeans = new ClientesRutaAdapter().setJSONArray(rutas);
                    List<SecuenciasBean> lstSecuenciaB= new SecuenciasAdapter().setJSONArray(secuencias);
                    List<DiasSemanaBean> lstDiasSemanaBean= new DiasSemanaAdapter().setJSONArray(diasSemana);
                    List<TipoClasificacionBean> lstTipoClasificacion= new  TipoClasificacionAdapter().setJSONArray(tipoClasificcaion);
                    List<ConfiguracionesBean> lstConfiguracionesAdapter= new ConfiguracionesAdapter().setJSONArray(configuraciones);
                    List<ListasBean>  lstListasBeans= new ListasAdapter().setJSONArray(listas);
                    List<PreciosBean> lstPreciosBeans= new  PreciosAdapter().setJSONArray(precios);
                    List<OfertasBean> lstOfertaBeans= new  OfertasAdapter().setJSONArray(ofertas);
                    List<OfertasDetalleBean> lstOfertaDetalleBeans= new OfertaDetalleAdapter().setJSONArray(ofertasDetalle);
                    List<CobranzaRutaBean> lstCobranzaRutaBeans= new CobranzaRutaAdapter().setJSONArray(cobranzaRuta);
                    List<RutasBean> lstRutasBeans= new RutasAdapter().setJSONArray(cobranzaRutas);
                    List<DevolucionesBean> lstDevolucionesBeans= new DevolucionesAdapter().setJSONArray(devoluciones);
                    // The discount header adapter is the only one that receives the activity.
                    List<DescuentoEncabezadoBean> lstDescuentosEncabezado= new DescuentosEncabezadosAdapter(activity).setJSONArray(descuentosEncabezado);
                    List<DescuentosProductosBean> lstDescuentosProductos= new DescuentosProductosAdapter().setJSONArray(descuentosProductos);
                    List<DescuentoRutasBean> lstDescuentosRutas= new DescuentosRutasAdapter().setJSONArray(descuentosRutas);
                    List<OfertasRutasBean> lstOfertasRutas= new OfertasRutasAdapter().setJSONArray(ofertasRutas);
                    List<OfertasClientesBean> lstOfertasClientes= new OfertasClientesAdapter().setJSONArray(ofertasClientes);
                    List<DescuentosClientesBean> lstDescuentosClientes= new DescuentosClientesAdapter().setJSONArray(descuentosClientes);
                    // Arguments follow slot order 0 to 19, matching the parameter order of
                    // Response.onComplete; for example, slot 8 (precios) is the ninth argument and
                    // lands in lstPreciosBeans.
                    response_.onComplete(lstProductosBean,lstClientes,lstClientesRutaBeans, lstSecuenciaB, lstDiasSemanaBean,lstTipoClasificacion,
                            lstConfiguracionesAdapter,lstListasBeans,lstPreciosBeans,lstOfertaBeans,lstOfertaDetalleBeans,lstCobranzaRutaBeans,lstRutasBeans,
                            lstDevolucionesBeans,lstDescuentosEncabezado,lstDescuentosProductos,lstDescuentosRutas,lstOfertasRutas,lstOfertasClientes,lstDescuentosClientes);
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activity);
                    }
                }
            }

            // Left empty, so an object reply from postObject produces no callback and no lists.
            @Override
            public void onSuccessObject(JSONObject response) {

            }
        };
    }

    /**
     * Must be set before the reply arrives, or the reply is dropped unparsed.
     */
    public void setResponse(Response response) {
        this.response_ = response;
    }

    /**
     * run does nothing; results come only through onComplete, which is called once per
     * successfully parsed reply with all twenty lists.
     */
    public static abstract class Response implements Runnable {
        @Override
        public void run() {

        }

        /**
         * Parameter order mirrors the reply's slot order 0 to 19. Adding or moving a section means
         * changing the parser, this signature and every implementation together.
         */
        public abstract void onComplete(List<ProductosBean> lstProductosBean, List<ClientesBean> lstClientes,
                                        List<ClientesRutaBean> lstClientesRutaBeans, List<SecuenciasBean> lstSecuenciaB,
                                        List<DiasSemanaBean> lstDiasSemanaBean,List<TipoClasificacionBean> lstTipoClasificacion,
                                        List<ConfiguracionesBean> lstConfiguracionesAdapter, List<ListasBean>  lstListasBeans,
                                        List<PreciosBean> lstPreciosBeans, List<OfertasBean> lstOfertaBeans,List<OfertasDetalleBean> lstOfertaDetalleBeans,
                                        List<CobranzaRutaBean> lstCobranzaRutaBeans,List<RutasBean> lstRutasBeans, List<DevolucionesBean> lstDevolucionesBeans,
                                        List<DescuentoEncabezadoBean> lstDescuentosEncabezado, List<DescuentosProductosBean> lstDescuentosProductos, List<DescuentoRutasBean> lstDescuentosRutas,
                                        List<OfertasRutasBean> lstOfertasRutas, List<OfertasClientesBean> lstOfertasClientes, List<DescuentosClientesBean> lstDescuentosClientes);

    }
}
