/*
 * Holds the app's fixed network and UI constants and one lookup: a default server base URL, image
 * URL and endpoint path names, broadcast action and extra key names, and location and activity
 * update intervals. getServerUrl lets a JVM system property replace the base URL at run time.
 * getStringActivity turns an integer activity code into a Spanish label.
 */
package com.lannovik.myposmaya.utils;

import java.io.Serializable;

public class Constant implements Serializable {

    public static final String SERVER_URL = "https://servidor.example/api/public/";
    /**
     * JVM system property that points the app at another server, for example a stand-in on this
     * machine: -Dmyposmaya.server=http://127.0.0.1:8089/api/public/
     */
    public static final String SERVER_PROPERTY = "myposmaya.server";
    /**
     * Not affected by SERVER_PROPERTY; getServerUrl only replaces SERVER_URL.
     */
    public static final String URL_IMAGE_CLIENTE = "https://servidor.example/imagenes/";

    /**
     * Endpoint names are path pieces used together with the base URL from getServerUrl.
     */
    public static final String END_POINT_TOKEN= "/oauth/token";
    public static final String END_POINT_USUARIOS = "usuarios";
    public static final String END_POINT_PRODUCTOS = "productos";
    public static final String END_POINT_LOAD_PRODUCTOS_ANDROID = "downloadProductosAndroid";
    public static final String END_POINT_LOAD_CLIENTES_ANDROID = "downloadClientesAndroid";
    public static final String END_POINT_LOAD_LISTAS_ANDROID = "downloadListasAndroid";
    public static final String END_POINT_LOAD_PRECIOS_ANDROID = "downloadPreciosAndroid";
    public static final String END_POINT_LOAD_RUTAS_ANDROID = "downloadRutasAndroid";
    public static final String END_POINT_LOAD_OFERTAS_ANDROID = "downloadOfertasAndroid";
    public static final String END_POINT_LOADFILES = "uploadFiles";
    public static final String END_POINT_LOAD_PAGOS_APLICADOS = "loadPagosAplicados";
    public static final String END_POINT_LOAD_CLIENTES = "loadClientes";
    public static final String END_POINT_SINCRONIZA_VENTAS = "loadVentas";
    public static final String END_POINT_LOAD_COBRANZA = "loadCobranza";
    public static final String END_POINT_LOAD_DEVOLUCIONES = "loadDevoluciones";
    public static final String END_POINT_LOAD_CONTEO = "loadConteos";

    /**
     * Intent action and extra key names; sender and receiver must use the same strings.
     */
    public static final String BROADCAST_ACTION = "broadcast-action";
    public static final String ACTIVITY_KEY = "activites-key";
    /**
     * These interval values are stored without any conversion here.
     */
    public static final long UPDATE_INTERVAL = 1000;
    public static final long UPDATE_FASTEST_INTERVAL = 500;
    public static final long ACTIVITY_RECOGNITION_INTERVAL = 0;

    public static final String END_POINT_LOAD_JORNADAS = "loadJornada";
    public static final String END_POINT_LOAD_INVENTARIORUTA = "inventarioruta";
    public static final String END_POINT_LOAD_TRANSACCION_CARGA = "loadtransaccioncarga";
    public static final String END_POINT_DOWNLOAD_INVENTARIO = "downloadInventario";
    public static final String END_POINT_SHOW_CIENTES = "donwloadClientesUpdate";
    public static final String END_POINT_LOAD_VISITAS = "loadVisitas";
    public static final String END_POINT_GET_ALL = "GetAll3";
    public static final String END_POINT_DOWNLOAD_FOLIOS_CAJAS= "downloadFoliosCajas";
    public static final String END_POINT_DOWNLOAD_DISPONIBILIDAD_INVENTARIO_PEDIDO = "disponibilidadinventario";

    /**
     * The base URL that requests use: the property SERVER_PROPERTY when it is set, else
     * SERVER_URL. It is read on every call; Servicio reads it when it is created, so a test can
     * set the property at any time before that.
     */
    public static String getServerUrl(){
        // System.getProperty returns SERVER_URL when the property is not set at all.
        return System.getProperty(SERVER_PROPERTY, SERVER_URL);
    }

    /**
     * Maps codes 0 to 5, 7 and 8 to fixed labels. For example, 3 gives "Sin movimiento". Code 6,
     * negatives and anything else give "Tipo no idenficado".
     */
    public static String getStringActivity(int tipoActividad){
        // The default branch always overwrites this, so the empty start value is never returned.
        String tipo = "";
        switch (tipoActividad){
            case 0:
                tipo = "Vehículo";
                break;
            case 1:
                tipo = "Bicicleta";
                break;
            case 2:
                tipo = "Caminando o corriendo";
                break;
            case 3:
                tipo = "Sin movimiento";
                break;
            case 4:
                tipo = "Desconocido";
                break;
            case 5:
                tipo = "Inclinación brusca";
                break;
            case 7:
                tipo = "Caminando";
                break;
            case 8:
                tipo = "Corriendo";
                break;
            default:
                tipo = "Tipo no idenficado";
                break;
        }
        return tipo;
    }
}
