/*
 * Reports whether a product already has a log row for a given document, by querying the
 * productosBitacora table directly.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.ProductosBitacoraBean;
import com.lannovik.myposmaya.db.models.ProductosBitacoraBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ProductosBitacoraDao extends Dao {

    private List<ProductosBitacoraBean> listaBitacora = new ArrayList<ProductosBitacoraBean>();

    public ProductosBitacoraDao() {
        super("ProductosBitacoraBean");
    }

    public Boolean IsRegistradoProducto(int documento, int producto) {


      // This local dao comes from daoSession and hides the inherited dao field for the rest of the
      // method.
      ProductosBitacoraBeanDao dao = daoSession.getProductosBitacoraBeanDao();

        // PRODUCTO is cast to INTEGER before comparing, so stored text '0042' matches producto 42;
        // DOCUMENTO is compared as stored.
        Cursor cursor = dao.getDatabase().rawQuery("SELECT distinct  productosBitacora.*  FROM productosBitacora WHERE  CAST (productosBitacora." + ProductosBitacoraBeanDao.Properties.PRODUCTO.columnName + " AS INTEGER) == " + producto  + " and productosBitacora." + ProductosBitacoraBeanDao.Properties.DOCUMENTO.columnName + " ==  " + documento , null);

        Boolean resultado = false;

        // Any row sets the result to true; with no rows false is returned, never null.
        while (cursor.moveToNext()) {
            resultado = true;
        }

        cursor.close();
        return resultado;
    }



}
