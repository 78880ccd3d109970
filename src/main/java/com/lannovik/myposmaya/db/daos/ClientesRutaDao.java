/*
 * Serves route data from the rutaclientes table. It returns the distinct route names created by a
 * given user, and the route entries of a client.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.ClientesRutaBean;
import com.lannovik.myposmaya.db.models.ClientesRutaBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ClientesRutaDao  extends Dao{

    public ClientesRutaDao() {
        super(ClientesRutaBean.class.getSimpleName());
    }

    /**
     * The user number is concatenated directly into the SQL text, and each route name is read from
     * column 0 of the cursor.
     */
    public final List<String> listaRutas(Integer i){
        Cursor c = dao.getDatabase().rawQuery(
                "SELECT DISTINCT(RUTA) FROM rutaclientes WHERE CREADO__POR = "+i+" ORDER BY RUTA, SECUENCIA ASC "
               , null);
        List<String> labels = new ArrayList<String>();
        // An empty result skips the loop and returns an empty list.
        if (c.moveToFirst()) {
            do {
                labels.add(c.getString(0));
            } while (c.moveToNext());
            c.close();
        }
        return labels;
    }

    /**
     * Returns the client's route entries in ascending Id order.
     */
    public final List<ClientesRutaBean> getClienteRuta(int cliente) {
        return dao.queryBuilder()
                  .where(
                          ClientesRutaBeanDao.Properties.CLIENTE.eq(cliente)
                   )
                  .orderAsc(ClientesRutaBeanDao.Properties.Id)
                  .list();
    }

    /**
     * Both conditions must hold. The client id is trimmed, while the route is compared as given.
     * Returns the first match or null.
     */
    public final ClientesRutaBean getClienteRutaCliente(String clienteID, String ruta) {
        List<ClientesRutaBean> l = dao.queryBuilder()
                .where(
                        ClientesRutaBeanDao.Properties.CLIENTE.eq(clienteID.trim()),
                        ClientesRutaBeanDao.Properties.RUTA.eq(ruta)
                )
                .list();
        return l.size()>0 ? l.get(0): null;
    }

}
