package com.lannovik.myposmaya.Servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.JornadasDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.AppBundle;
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
import com.lannovik.myposmaya.db.models.JornadaBean;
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
import com.lannovik.myposmaya.db.models.UserSesion;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The app's own services against the stand-in server, through the networking stand-in. */
public class ServiciosTest extends AppTestBase {

    private Activity activity;
    private final List<Object> errors = new ArrayList<>();

    @Before
    public void openDatabase() {
        DaoHelper.getSingleton().init(RuntimeEnvironment.getApplication(), "cafemayav2_db");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Servicio.ResponseOnError recordErrors() {
        return new Servicio.ResponseOnError() {
            @Override
            public void onError(ANError error) {
                errors.add(error);
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        };
    }

    private void downloadUsers() {
        ServicioDownloadUsuarios servicio = new ServicioDownloadUsuarios(activity);
        servicio.setResponse(new ServicioDownloadUsuarios.Response() {
            @Override
            public void onComplete(List<UsuariosBean> usuarios) {
                Dao.beginExternalTransaction();
                UsuariosDao dao = new UsuariosDao();
                dao.clear();
                dao.insertAll(usuarios);
                Dao.commitExternalTransaction();
            }
        });
        servicio.setOnError(recordErrors());
        servicio.Get();
    }

    @Test
    public void downloadsUsersAndTheRoutesCatalogueAndUploadsTheDay() throws Exception {
        downloadUsers();
        waitUntil("the users", () -> new UsuariosDao().getTotalUsuariosEnDatabase() == 4);
        assertTrue(new UsuariosDao().ValidaAcceso("vendedor101", "v101"));

        UserSesion sesion = new UserSesion();
        sesion.setUsuario("vendedor101");
        AppBundle.setUserSession(sesion);
        final List<List<?>> catalogue = new ArrayList<>();
        ServicioDownloadAll all = new ServicioDownloadAll(activity);
        all.setResponse(new ServicioDownloadAll.Response() {
            @Override
            public void onComplete(List<ProductosBean> productos, List<ClientesBean> clientes,
                                   List<ClientesRutaBean> rutas, List<SecuenciasBean> secuencias,
                                   List<DiasSemanaBean> dias, List<TipoClasificacionBean> tipos,
                                   List<ConfiguracionesBean> configuraciones, List<ListasBean> listas,
                                   List<PreciosBean> precios, List<OfertasBean> ofertas,
                                   List<OfertasDetalleBean> ofertasDetalle, List<CobranzaRutaBean> cobranza,
                                   List<RutasBean> rutasCatalogo, List<DevolucionesBean> devoluciones,
                                   List<DescuentoEncabezadoBean> descuentos, List<DescuentosProductosBean> descuentosProductos,
                                   List<DescuentoRutasBean> descuentosRutas, List<OfertasRutasBean> ofertasRutas,
                                   List<OfertasClientesBean> ofertasClientes, List<DescuentosClientesBean> descuentosClientes) {
                catalogue.add(productos);
                catalogue.add(clientes);
                catalogue.add(precios);
            }
        });
        all.GetAllArray();
        waitUntil("the catalogue", () -> !catalogue.isEmpty());
        assertEquals(4, catalogue.get(0).size());
        List<String> codes = new ArrayList<>();
        for (Object cliente : catalogue.get(1))
            codes.add(((ClientesBean) cliente).getCLIENTE_ERP());
        assertEquals("only route 101's clients", "[1001, 1002, 1003]", codes.toString());

        JornadaBean jornada = new JornadaBean();
        jornada.setJORNADA(7);
        jornada.setRUTA(101);
        jornada.setESTADO("ABIERTO");
        new JornadasDao().save(jornada);
        final List<String> done = new ArrayList<>();
        ServicioSincronizaJornadas upload = new ServicioSincronizaJornadas(activity);
        upload.setResponse(new ServicioSincronizaJornadas.Response() {
            @Override
            public void onComplete(String respuesta) {
                done.add(respuesta);
            }
        });
        upload.postObject();
        waitUntil("the upload", () -> !done.isEmpty());
        assertEquals("[OK]", done.toString());
        assertEquals(1, uploads("loadJornada").size());
        assertTrue(uploads("loadJornada").get(0).contains("\"JORNADA\":7"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void serverErrorsReachTheCallersOnError() throws Exception {
        StandInServer.failNext("usuarios", 500);
        downloadUsers();
        waitUntil("the error", () -> !errors.isEmpty());
        ANError error = (ANError) errors.get(0);
        assertEquals(500, error.getErrorCode());
        assertEquals("responseFromServerError", error.getErrorDetail());
        assertEquals(0, new UsuariosDao().getTotalUsuariosEnDatabase());

        // The route downloads pass on only an authentication failure, as its code.
        downloadUsers();
        waitUntil("the users", () -> new UsuariosDao().getTotalUsuariosEnDatabase() == 4);
        UserSesion sesion = new UserSesion();
        sesion.setUsuario("vendedor101");
        AppBundle.setUserSession(sesion);
        StandInServer.failNext("GetAll3", 401);
        ServicioDownloadAll all = new ServicioDownloadAll(activity);
        all.setOnError(recordErrors());
        all.GetAllArray();
        waitUntil("the 401", () -> errors.size() == 2);
        assertEquals("401", errors.get(1));

        // An upload the server refuses with an error result reaches onError with its text.
        StandInServer.failNext("loadJornada", 200);
        ServicioSincronizaJornadas upload = new ServicioSincronizaJornadas(activity);
        upload.setOnError(recordErrors());
        upload.postObject();
        waitUntil("the refusal", () -> errors.size() == 3);
        assertEquals("failNext 200", errors.get(2));
        assertTrue(uploads("loadJornada").isEmpty());
    }
}
