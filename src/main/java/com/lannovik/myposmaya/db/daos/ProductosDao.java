/*
 * Looks up single products by ERP code, user code or internal number, returning the first match or
 * null. It also lists products by classification or by active flag, and can mark every product
 * inactive.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.ProductosBeanDao;

import java.util.List;

public class ProductosDao extends Dao {

    public ProductosDao() {
        super("ProductosBean");
    }

    /**
     * Obtiene los productos que por producto
     *
     * @param producto Código del producto
     */
    public final ProductosBean getByProducto(String producto) {

        // The code is trimmed first, so ' A1 ' finds A1; a null producto throws
        // NullPointerException.
        List<ProductosBean> list = dao.queryBuilder().where(ProductosBeanDao.Properties.PRODUCTO_ERP.eq(producto.trim())).list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public final ProductosBean getProductoByCodigo(String codigo) {

        // Same ERP-code lookup without trimming, so any surrounding spaces must match the stored
        // value.
        List<ProductosBean> list = dao.queryBuilder().where(ProductosBeanDao.Properties.PRODUCTO_ERP.eq(codigo)).list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public final ProductosBean getProductoByProductoUsuario(String productoUsuario) {
        List<ProductosBean> list = dao.queryBuilder().where(ProductosBeanDao.Properties.PRODUCTO_USUARIO.eq(productoUsuario)).list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public final ProductosBean getProductoByCodigoInterno(int codigo) {
        List<ProductosBean> list = dao.queryBuilder().where(ProductosBeanDao.Properties.PRODUCTO.eq(codigo)).list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public final List<ProductosBean> getListaPreciosCliente(String clasificacion) {
        // The classification is trimmed, so a null throws before the query runs.
        return dao.queryBuilder().where(ProductosBeanDao.Properties.CLASIFICACION1.eq(clasificacion.trim())).list();
    }


    public final int InactivarProductos() {
        // Sets ACTIVO to 'NO' on every product, saving one row at a time through the inherited
        // save; returns 1 whatever the row count, zero included.
        List<ProductosBean> listaProductos = dao.queryBuilder().list();
        for (ProductosBean producto : listaProductos) {
            producto.setACTIVO("NO");
            this.save(producto);
        }
        return 1;
    }


    public final List<ProductosBean> getListaProductosActivos() {
        // Keeps only rows whose ACTIVO is exactly 'SI', sorted by ERP code ascending, so the list
        // is empty right after InactivarProductos.
        return dao.queryBuilder().where(ProductosBeanDao.Properties.ACTIVO.eq("SI")).orderAsc(ProductosBeanDao.Properties.PRODUCTO_ERP).list();
    }
}
