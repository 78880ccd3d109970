/*
 * Reads the tier rows of an offer from ofertasDetalle, with SQL built by writing the arguments
 * into the text. getListaOfertas lists the tiers whose upper bound reaches the ordered amount, and
 * getOfertaCriterio picks the DOY value of the tier whose range contains it.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.OfertasDetalleBean;
import com.lannovik.myposmaya.db.models.OfertasDetalleBeanDao;

import java.util.ArrayList;
import java.util.List;

public class OfertasDetalleDao extends Dao {

    public OfertasDetalleDao() {
        super("OfertasDetalleBean");
    }

    public final List<OfertasDetalleBean> getListaOfertas(int oferta, int doyProducto, double cantPedido, int doyClasificacion) {

        List<OfertasDetalleBean> List = new ArrayList<>();

        // Keeps rows of the given offer, product and classification whose CRITERIO_VALOR2 is at
        // least cantPedido; a double such as 5.0 is written into the SQL as 5.0.
        String sql = "SELECT ofertasDetalle." + OfertasDetalleBeanDao.Properties.CRITERIO_VALOR1.columnName + " As CRITERIO1, ofertasDetalle." + OfertasDetalleBeanDao.Properties.CRITERIO_VALOR2.columnName + " AS CRITERIO2, ofertasDetalle." + OfertasDetalleBeanDao.Properties.DOY.columnName + " AS DOY, ofertasDetalle." + OfertasDetalleBeanDao.Properties.DOY_CLASIFICACION_PRODUCTO.columnName + " As CLASIFICACION FROM ofertasDetalle WHERE ofertasDetalle." + OfertasDetalleBeanDao.Properties.OFERTA.columnName + " == " + oferta
                + " AND ofertasDetalle." + OfertasDetalleBeanDao.Properties.CRITERIO_VALOR2.columnName + " >= " + cantPedido + " AND ofertasDetalle." + OfertasDetalleBeanDao.Properties.DOY_CLASIFICACION_PRODUCTO.columnName + " == " + doyClasificacion + " AND ofertasDetalle." + OfertasDetalleBeanDao.Properties.DOY_PRODUCTO.columnName + " == " + doyProducto;

        Cursor cursor = this.daoSession.getOfertasDetalleBeanDao().getDatabase().rawQuery(sql, null);

        while (cursor.moveToNext()) {

            OfertasDetalleBean bean = new OfertasDetalleBean();

            // Only these four fields are filled, each read as an int.
            bean.setCRITERIO_VALOR1(cursor.getInt(cursor.getColumnIndex("CRITERIO1")));
            bean.setCRITERIO_VALOR2(cursor.getInt(cursor.getColumnIndex("CRITERIO2")));
            bean.setDOY(cursor.getInt(cursor.getColumnIndex("DOY")));
            bean.setDOY_CLASIFICACION_PRODUCTO(cursor.getInt(cursor.getColumnIndex("CLASIFICACION")));

            List.add(bean);
        }

        cursor.close();
        return List;
    }

    public final double getOfertaCriterio(int oferta, int doyProducto, double cantPedido) {
        // Both range ends are inclusive: with a tier from 1 to 9 giving 1 and one from 10 to 19
        // giving 2, cantPedido 10.0 matches the second and returns 2.
        Cursor c = this.dao.getDatabase().rawQuery("SELECT DOY FROM ofertasDetalle  WHERE OFERTA = " + oferta + " AND  " + cantPedido + " >= CRITERIO__VALOR1  AND " + cantPedido + " <= CRITERIO__VALOR2 AND DOY__PRODUCTO = " + doyProducto, null);
        c.moveToFirst();

        double result = 0d;
        // With no matching tier the result stays 0; with several, the first row's DOY is used.
        if (c.getCount() > 0)
            result = c.getDouble(0);

        c.close();
        return result;
    }
}
