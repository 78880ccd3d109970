/*
 * Reads initial-inventory rows in two ways. Raw SQL returns the document numbers still pending for
 * a route, and greenDAO queries fetch single rows by document number or by document id. Each
 * single lookup returns the first match or null.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.InventarioInicialBean;
import com.lannovik.myposmaya.db.models.InventarioInicialBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class InventarioInicialDao extends Dao {

    public InventarioInicialDao() {
        super("InventarioInicialBean");
    }

    /**
     * Returns each pending document number once: three unprocessed rows for route 5 numbered X, X
     * and Y give [X, Y]. A null rutaId is concatenated as "= null", which matches no row, so the
     * list comes back empty.
     */
    public final List<String> listaInventarios(Integer rutaId){
        Database database = dao.getDatabase();

        String sql = "SELECT DISTINCT(NO__DOCUMENTO) FROM inventarioInicial WHERE RUTA__VENTA = "+rutaId+" AND PROCESADO = 'NO' ";
        Cursor cursor = database.rawQuery(sql,null);
        List<String> list = new ArrayList<String>();

        // moveToFirst is false on an empty result, so the list is returned empty.
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(0));
            } while(cursor.moveToNext());
            cursor.close();
        }

        return list;
    }

    /**
     * Returns the first row with this document number, or null when there is none.
     */
    public final InventarioInicialBean getByDocumento(String numeroDocumento){
        List<InventarioInicialBean> InventarioInicialBeans = dao.queryBuilder().where(InventarioInicialBeanDao.Properties.NO_DOCUMENTO.eq(numeroDocumento)).list();
        return InventarioInicialBeans.size() > 0? InventarioInicialBeans.get(0):null;
    }

    public final InventarioInicialBean getDocumento(int documentoId){
        List<InventarioInicialBean> InventarioInicials = dao.queryBuilder().where(InventarioInicialBeanDao.Properties.DOCUMENTO.eq(documentoId)).list();
        return InventarioInicials.size() > 0? InventarioInicials.get(0):null;
    }
}
