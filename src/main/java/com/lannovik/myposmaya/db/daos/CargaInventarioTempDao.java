/*
 * Builds a per-product summary of the cargas_inventarioTemp table with one raw SQL GROUP BY query.
 * Each group becomes a new CargaInventarioTempBean that carries only the product and its summed
 * quantity.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.CargaInventarioTempBean;
import com.lannovik.myposmaya.db.models.CargaInventarioTempBeanDao;

import java.util.ArrayList;
import java.util.List;

public class CargaInventarioTempDao extends Dao {

    public CargaInventarioTempDao() {
        super(CargaInventarioTempBean.class.getSimpleName());
    }

    /**
     * Suma las cantidades cargadas agrupadas por producto.
     * @return lista de objetos con resumen de productos
     */
    public final List<CargaInventarioTempBean> getInventarioCargasProcesadas(){
        List<CargaInventarioTempBean> lista = new ArrayList<>();
        // Column names come from the generated Properties, while the table name is a literal. The
        // aliases PRODUCTO and CANTIDAD are the names read back below. For example, rows A:2, A:3
        // and B:1 yield [A 5.0, B 1.0], sorted by product ascending.
        Cursor cursor = daoSession.getCargaInventarioTempBeanDao().getDatabase().rawQuery(
                "SELECT " + "cargas_inventarioTemp" + "." +CargaInventarioTempBeanDao.Properties.PRODUCTO_USUARIO.columnName+ " As PRODUCTO, "
                        +"SUM(" + "cargas_inventarioTemp" + "." +CargaInventarioTempBeanDao.Properties.CANTIDAD.columnName+ ") As CANTIDAD "
                        +" FROM " + "cargas_inventarioTemp" +
                        " GROUP BY " + "cargas_inventarioTemp" + "." +CargaInventarioTempBeanDao.Properties.PRODUCTO_USUARIO.columnName
                        +" ORDER BY " + "cargas_inventarioTemp" + "." +CargaInventarioTempBeanDao.Properties.PRODUCTO_USUARIO.columnName+ " asc "
                , null);
        while(cursor.moveToNext()){
            CargaInventarioTempBean obj = new CargaInventarioTempBean();
            obj.setPRODUCTO_USUARIO(cursor.getString(cursor.getColumnIndex("PRODUCTO")) );
            // SUM comes back as a number, so it is read as a double regardless of how many rows
            // were added.
            obj.setCANTIDAD(cursor.getDouble(cursor.getColumnIndex("CANTIDAD")));
            lista.add(obj);
        }
        // If the table is empty, the loop never runs and an empty list is returned.
        cursor.close();
        return lista;
    }

}
