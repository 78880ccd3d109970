/*
 * Queries ConteoBean rows by RUTA, CONTEO and ESTADO, where the ESTADO values "CO" and "PE" divide
 * the rows into two sets. The list methods use greenDAO's builder and sort by ENCONTEO, then
 * PRODUCTO_ERP. listaConteos runs raw SQL on the conteo table to collect distinct CONTEO values.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.ConteoBean;
import com.lannovik.myposmaya.db.models.ConteoBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ConteoDao extends Dao {

    public ConteoDao(){
        super("ConteoBean");
    }

    /**
     * The raw List holds ConteoBean entities. CANTIDAD_SISTEMA notEq(0) drops zero quantities, and
     * it also drops NULL ones under SQL comparison rules.
     */
    public final List Ticket_Conteo(int ruta) {
        return this.dao.queryBuilder().where(ConteoBeanDao.Properties.RUTA.eq(ruta),
                                              ConteoBeanDao.Properties.ESTADO.eq("CO"),
                                              ConteoBeanDao.Properties.CANTIDAD_SISTEMA.notEq(0)).orderAsc(ConteoBeanDao.Properties.ENCONTEO)
                                                                                                  .orderAsc(ConteoBeanDao.Properties.PRODUCTO_ERP).list();
    }

    /**
     * producto is trimmed, so a null producto throws NullPointerException. The first "PE" match is
     * returned, or null if there is none.
     */
    public final ConteoBean getProductoERPPorRutaConteo(int ruta, String producto) {
        List<ConteoBean> beans = this.dao.queryBuilder().where(ConteoBeanDao.Properties.RUTA.eq(ruta),
                                                                ConteoBeanDao.Properties.PRODUCTO_ERP.eq(producto.trim()),
                                                                ConteoBeanDao.Properties.ESTADO.eq("PE")).list();
        return beans.size() > 0 ? beans.get(0) : null;
    }

    public final List<ConteoBean> ListaInventarioPendiente(int ruta) {
        return this.dao.queryBuilder().where(ConteoBeanDao.Properties.RUTA.eq(ruta),
                                             ConteoBeanDao.Properties.ESTADO.eq("PE")).orderAsc(ConteoBeanDao.Properties.ENCONTEO)
                                                                                      .orderAsc(ConteoBeanDao.Properties.PRODUCTO_ERP).list();
    }

    public final List<ConteoBean> ListaInventarioSeleccion(String conteo) {
        return this.dao.queryBuilder().where(ConteoBeanDao.Properties.CONTEO.eq(conteo),
                                             ConteoBeanDao.Properties.ESTADO.eq("CO")).orderAsc(ConteoBeanDao.Properties.ENCONTEO)
                                                                                      .orderAsc(ConteoBeanDao.Properties.PRODUCTO_ERP).list();
    }

    /**
     * ruta is concatenated into the SQL. A null Integer becomes "RUTA = null", which no row
     * satisfies, so the result is an empty list.
     */
    public final List<String> listaConteos(Integer ruta) {
        String cadena = ("SELECT DISTINCT(CONTEO) "
                + "FROM conteo "
                + "WHERE RUTA = " + ruta + "  "
                + "AND ESTADO = 'CO' "
                + "ORDER BY RUTA  ");
        Cursor cursor = dao.getDatabase().rawQuery(cadena, null);
        ArrayList<String> resulList = new ArrayList<>();
        // moveToFirst returns false on an empty result, which skips the loop and returns an empty
        // list. Column 0 is the single DISTINCT(CONTEO) value.
        if (cursor.moveToFirst()) {
            do {
                resulList.add(cursor.getString(0));
            } while (cursor.moveToNext());
            cursor.close();
        }
        return resulList;
    }

}
