/*
 * Reads route inventory rows, each tying a product to a route with a quantity, through the
 * greenDAO query builder inherited from Dao and, for the joined listing, through raw SQL on the
 * same session database. Lookups by product, by product on a route or by ERP code on a route
 * return the first matching row or null; the list methods return an empty list when nothing
 * matches.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.InventarioRutaBean;
import com.lannovik.myposmaya.db.models.InventarioRutaBeanDao;
import com.lannovik.myposmaya.db.models.ProductosBeanDao;

import java.util.ArrayList;
import java.util.List;

public class InventarioRutaDao extends Dao {

    /**
     * Names the entity for Dao; the queries below run on the inherited dao and daoSession fields.
     */
    public InventarioRutaDao() {
        super("InventarioRutaBean");
    }

    /**
     * All rows of the route, including those with zero quantity, newest Id first.
     */
    public final List<InventarioRutaBean> getInventarioPorRutaSincronizacion(int ruta) {
        return this.dao.queryBuilder().where(InventarioRutaBeanDao.Properties.RUTA.eq(ruta)).orderDesc(InventarioRutaBeanDao.Properties.Id).list();
    }

    /**
     * Matches on PRODUCTO only, so if the product sits on several routes the row returned is the
     * first the query yields, whichever route it belongs to.
     */
    public final InventarioRutaBean getStokById(int id) {
        List<InventarioRutaBean> result = this.dao.queryBuilder().where(InventarioRutaBeanDao.Properties.PRODUCTO.eq(id)).list();
        if (result.size() > 0)
            return result.get(0);

        return null;
    }

    public final List<InventarioRutaBean> getInventarioPorRuta(int ruta) {

        List<InventarioRutaBean> List = new ArrayList<>();

        // Joins productos to pick up the ERP code, skips rows whose quantity is exactly 0
        // (negative quantities stay) and sorts by ERP code ascending; the aliases must match the
        // names read from the cursor below.
        String sql = "SELECT inventarioruta." + InventarioRutaBeanDao.Properties.PRODUCTO.columnName + " As PRODUCTO, productos." + ProductosBeanDao.Properties.PRODUCTO_ERP.columnName + " AS PRODUCTOERP, inventarioruta." + InventarioRutaBeanDao.Properties.CANTIDAD.columnName + " AS CANTIDAD, inventarioruta." + InventarioRutaBeanDao.Properties.DESCRIPCION_CORTA.columnName + " As DESCRIPCION  FROM inventarioruta INNER JOIN productos ON inventarioruta." + InventarioRutaBeanDao.Properties.PRODUCTO.columnName + " == productos." + ProductosBeanDao.Properties.PRODUCTO.columnName + " WHERE inventarioruta." + InventarioRutaBeanDao.Properties.RUTA.columnName + " == " + ruta
                + " AND inventarioruta." + InventarioRutaBeanDao.Properties.CANTIDAD.columnName + " <> 0 ORDER BY  productos." + ProductosBeanDao.Properties.PRODUCTO_ERP.columnName + " ASC ";

        Cursor cursor = this.daoSession.getInventarioRutaBeanDao().getDatabase().rawQuery(sql, null);

        while (cursor.moveToNext()) {

            // Only product, ERP code, description and quantity are filled; every other bean field,
            // Id included, keeps its default.
            InventarioRutaBean bean = new InventarioRutaBean();

            bean.setPRODUCTO(cursor.getInt(cursor.getColumnIndex("PRODUCTO")));
            bean.setCODIGO_ERP(cursor.getString(cursor.getColumnIndex("PRODUCTOERP")));
            bean.setDESCRIPCION_CORTA(cursor.getString(cursor.getColumnIndex("DESCRIPCION")));
            bean.setCANTIDAD(cursor.getDouble(cursor.getColumnIndex("CANTIDAD")));

            List.add(bean);
        }

        cursor.close();

        return List;
    }

    public final InventarioRutaBean getProductoPorRuta(int ruta, int producto) {

        // Both conditions must hold, since greenDAO joins the where arguments with AND.
        List<InventarioRutaBean> result = this.dao.queryBuilder().where(InventarioRutaBeanDao.Properties.RUTA.eq(ruta), InventarioRutaBeanDao.Properties.PRODUCTO.eq(producto)).list();

        if (result.size() > 0)
            return result.get(0);

        return null;
    }

    public final InventarioRutaBean getProductoERPPorRuta(int ruta, String productoERP) {
        // productoERP must be non-null because it is trimmed; spaces around the argument are
        // ignored, but the stored code is compared as it is.
        List<InventarioRutaBean> result = this.dao.queryBuilder().where(InventarioRutaBeanDao.Properties.RUTA.eq(ruta), InventarioRutaBeanDao.Properties.CODIGO_ERP.eq(productoERP.trim())).list();

        if (result.size() > 0)
            return result.get(0);

        return null;
    }

    public final int getCountinventarioRuta(int ruta) {
        // count() yields a long, narrowed here to int.
        int res = (int) this.dao.queryBuilder().where(InventarioRutaBeanDao.Properties.RUTA.eq(ruta)).buildCount().count();
        return res;
    }
}
