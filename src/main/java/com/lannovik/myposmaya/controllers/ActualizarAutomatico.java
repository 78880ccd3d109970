/*
 * Pushes locally stored records that are not yet synchronized (orders, sales, collections and
 * visits) to the server through the matching ServicioSincroniza* classes, using toasts on the
 * given Activity to report progress. Each private Sincroniza* method builds one service, registers
 * an error callback and a response callback, then calls postObject. The success callbacks update
 * the DAO rows with the "OK" marks, so local state changes only when the service reports success.
 * sincronizarTODO runs all four unconditionally, while init runs each one only when its DAO
 * reports a non-zero count of unsynced rows.
 */
package com.lannovik.myposmaya.controllers;

import android.app.Activity;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaCobranza;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaPedidos;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVentas;
import com.lannovik.myposmaya.Servicios.ServicioSincronizaVisitas;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.DocumentosDao;
import com.lannovik.myposmaya.db.daos.VisitasDao;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

/**
 * Reuses the Servicio base only for its constructor and the ResponseOnError callback type; the
 * work is done by the four ServicioSincroniza* services it creates.
 */
public class ActualizarAutomatico extends Servicio {

    protected Dialogo dialogo;
    /**
     * Activity captured at construction; every toast, network check, service and exception report
     * in this class uses it, so it must stay valid while callbacks can still arrive.
     */
    private Activity activityGlobal;

    /**
     * Passes both values to Servicio and keeps the activity for later use, since the services
     * created below receive null instead of a user id.
     */
    public ActualizarAutomatico(Activity activity, String idusuario) {
        super(activity, idusuario);
        activityGlobal = activity;
    }

    /**
     * Runs the four syncs in the fixed order orders, sales, collections, visits, without checking
     * counts first. The four calls share one try, so an exception escaping one of them, for
     * example from a toast shown before its inner try, skips every later sync.
     */
    public void sincronizarTODO(){
        try {
            SincronizaPedidos();
            SincronizaVentas();
            SincronizaCobranza();
            SincronizaVisitas();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Unlike sincronizarTODO, each sync sits in its own try, so a failing count query or sync does
     * not stop the later ones. The order here is collections, sales, orders, visits.
     */
    public void init() {
        try {
            // A count of zero or less skips the sync entirely, so no toast or request is produced
            // when nothing is pending.
            if(new CobranzaDao().getTotalCountCobranzaNotSinc()>0){
                SincronizaCobranza();
            }
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

        try {
            if(new DocumentosDao().getTotalCountVentasNotSinc()>0){
                SincronizaVentas();
            }
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

        try {
            if(new DocumentosDao().getTotalCountPedidosNotSinc()>0){
                SincronizaPedidos();
            }
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

        try {
            if(new VisitasDao().getTotalCountVisitasNotSinc()>0){
                SincronizaVisitas();
            }
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * One of only two syncs that check connectivity first. When offline it shows a toast and
     * returns before any service is built.
     */
    private void SincronizaCobranza(){
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            Toast.makeText(activityGlobal, "Sin conexión a internet\nNo es posible sincronizar la cobranza", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(activityGlobal, "Enviando COBROS no sincronizados", Toast.LENGTH_SHORT).show();
        try {
            // The second argument is null, where the constructor of this class passes a user id to
            // the base.
            ServicioSincronizaCobranza servicioSincronizaCobranza = new ServicioSincronizaCobranza(activityGlobal, null);
            // Both onError overloads, one for a network library error and one for a plain message,
            // show the same toast. Nothing is written to the DAO, so the unsynced rows remain as
            // they were for the next count in init.
            servicioSincronizaCobranza.setOnError(new ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización de COBROS", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String strError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización de COBROS", Toast.LENGTH_SHORT).show();
                }
            });

            // Collections use setResponseCobranza rather than setResponse, and
            // updateCobranzaToSinc takes no "OK" argument, unlike the sales, orders and visits
            // updates.
            servicioSincronizaCobranza.setResponseCobranza(new ServicioSincronizaCobranza.Response() {
                @Override
                public void onComplete(String response) {
                    CobranzaDao dao = new CobranzaDao();
                    dao.updateCobranzaToSinc();
                    Toast.makeText(activityGlobal, "OK - COBROS", Toast.LENGTH_SHORT).show();
                }

                // The transaction callback is left empty for collections, so only onComplete
                // changes local state.
                @Override
                public void onTransaction(String response) { //No implementación

                }
            });
            // Both callbacks are registered before this call, so they are already in place when
            // postObject reports a result.
            servicioSincronizaCobranza.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * No connectivity check is made here. Offline handling depends on the service and its onError
     * callback.
     */
    private void SincronizaVentas(){
        Toast.makeText(activityGlobal, "Enviando VENTAS no sincronizadas", Toast.LENGTH_SHORT).show();
        try {
            ServicioSincronizaVentas servicioSincronizaVentas = new ServicioSincronizaVentas(activityGlobal, null);
            servicioSincronizaVentas.setOnError(new ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización VENTAS", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String strError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización VENTAS", Toast.LENGTH_SHORT).show();
                }
            });

            // Sales get two stages. onTransaction writes "OK" to the transaction mark of unsynced
            // sales, and onComplete marks them as synced. Each stage catches its own exceptions
            // because it runs inside a callback, outside the try around postObject.
            servicioSincronizaVentas.setResponse(new ServicioSincronizaVentas.Response() {

                @Override
                public void onTransaction(String response) {
                    try {
                        DocumentosDao dao = new DocumentosDao();
                        dao.updateTransactionVentasNotSinc("OK");
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String response) {
                    try {
                        DocumentosDao dao = new DocumentosDao();
                        dao.updateVentasToSinc("OK");
                        Toast.makeText(activityGlobal, "OK - VENTAS", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });


            servicioSincronizaVentas.postObject();
        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Mirrors SincronizaVentas with the order variants of the DocumentosDao methods, and also
     * skips the connectivity check.
     */
    private void SincronizaPedidos(){
        Toast.makeText(activityGlobal, "Enviando PEDIDOS no sincronizados", Toast.LENGTH_SHORT).show();
        try {
            ServicioSincronizaPedidos servicioSincronizaPedidos = new ServicioSincronizaPedidos(activityGlobal, null);
            servicioSincronizaPedidos.setOnError(new ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización PEDIDOS", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String strError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización PEDIDOS", Toast.LENGTH_SHORT).show();
                }
            });

            // onTransaction sets the transaction mark and onComplete marks orders as synced, each
            // wrapped in its own try for the same callback reason as in sales.
            servicioSincronizaPedidos.setResponse(new ServicioSincronizaPedidos.Response() {
                @Override
                public void onTransaction(String response) {
                    try {
                        DocumentosDao dao = new DocumentosDao();
                        dao.updateTransactionPedidosNotSinc("OK");
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String response) {
                    try {
                        DocumentosDao dao = new DocumentosDao();
                        dao.updatePedidosToSinc("OK");
                        Toast.makeText(activityGlobal, "OK - PEDIDOS", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });

            servicioSincronizaPedidos.postObject();

        } catch (Exception e) {
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    /**
     * Same pattern as collections, with a network check first, but every toast uses LENGTH_LONG.
     */
    private void SincronizaVisitas(){
        if(!VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            Toast.makeText(activityGlobal, "Sin conexión a internet\nNo es posible sincronizar las visitas", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(activityGlobal, "Enviando VISITAS no sincronizadas", Toast.LENGTH_LONG).show();
        try {
            ServicioSincronizaVisitas servicioSincronizaVisitas = new ServicioSincronizaVisitas(activityGlobal,null);
            servicioSincronizaVisitas.setOnError(new ResponseOnError() {
                @Override
                public void onError(ANError anError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(String strError) {
                    Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                }
            });

            // Errors inside these callbacks show the failure toast and also pass the exception to
            // Excepcion, unlike sales and orders, which only report it.
            servicioSincronizaVisitas.setResponse(new ServicioSincronizaVisitas.Response() {
                @Override
                public void onTransaction(String response) {
                    try {
                        VisitasDao dao = new VisitasDao();
                        // The transaction stage calls updateTransactionVentasNotSinc on
                        // VisitasDao, and onComplete calls updateVisitasToSinc.
                        dao.updateTransactionVentasNotSinc("OK");
                    } catch (Exception e) {
                        Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }

                @Override
                public void onComplete(String response) {
                    try {
                        VisitasDao dao = new VisitasDao();
                        dao.updateVisitasToSinc("OK");
                        Toast.makeText(activityGlobal, " OK - VISITAS", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
                        Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                    }
                }
            });

            servicioSincronizaVisitas.postObject();
        } catch (Exception e) {
            // Reached only for exceptions thrown while building the service or calling postObject.
            // Failures reported later by the server arrive through onError above.
            Toast.makeText(activityGlobal, "FALLA en sincronización de VISITAS", Toast.LENGTH_LONG).show();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

}
