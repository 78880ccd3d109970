/*
 * Sums line-item quantities with raw SQL instead of greenDAO queries. The detail table is joined
 * to the header table on their DOCUMENTO columns, and CANTIDAD is totalled for one product across
 * approved invoices. Column names are taken from the generated Properties, so the SQL follows the
 * schema.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.DocumentosBeanDao;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBean;
import com.lannovik.myposmaya.db.models.DocumentosDetalleBeanDao;

import org.greenrobot.greendao.database.Database;

public class DocumentosDetalleDao extends Dao{
    public DocumentosDetalleDao() {
        super("DocumentosDetalleBean");
    }

    /**
     * Returns an unsaved bean holding the product and its total quantity, or null when no approved
     * invoice line has that product.
     */
    public final DocumentosDetalleBean getProductosVendidos(String idProducto){
        // comparing against NULL never matches, so no row can be found
        if (idProducto == null) {
            return null;
        }

        DocumentosDetalleBeanDao documentosDetalleBeanDao =daoSession.getDocumentosDetalleBeanDao();
        Database database = documentosDetalleBeanDao.getDatabase();
        // The WHERE clause fixes a single product, so GROUP BY yields at most one row and only the
        // first row is read. For example, approved invoice lines of 2 and 3 units give CANTIDAD
        // 5.0.
        String query = "SELECT documentoDetalle."+DocumentosDetalleBeanDao.Properties.PRODUCTO_USUARIO.columnName+" As PRODUCTO,  SUM(documentoDetalle."+DocumentosDetalleBeanDao.Properties.CANTIDAD.columnName+") As CANTIDAD" +
                "  FROM documentoDetalle " +
                "INNER JOIN documentos ON documentoDetalle." + DocumentosDetalleBeanDao.Properties.DOCUMENTO.columnName+ " == " +
                "documentos."+ DocumentosBeanDao.Properties.DOCUMENTO.columnName+" WHERE " +
                "documentos."+ DocumentosBeanDao.Properties.Status.columnName+" == 'APROBADO'" +
                "  AND documentoDetalle."+DocumentosDetalleBeanDao.Properties.PRODUCTO_USUARIO.columnName+"==?"+
                " AND documentos."+DocumentosBeanDao.Properties.TIPO_DOCUMENTO.columnName+" == 'FACTURA'" +
                " GROUP BY documentoDetalle."+DocumentosDetalleBeanDao.Properties.PRODUCTO_USUARIO.columnName+
                " ORDER BY documentoDetalle."+DocumentosDetalleBeanDao.Properties.PRODUCTO_USUARIO.columnName+" asc ";

        // The product id is bound as a query parameter rather than concatenated into the SQL.
        Cursor c = database.rawQuery(query,new String[]{idProducto});

        DocumentosDetalleBean documentoDetalleBean = new DocumentosDetalleBean();
        if (c.moveToFirst()) {

                documentoDetalleBean.setPRODUCTO_USUARIO(c.getString(0));
                documentoDetalleBean.setCANTIDAD(c.getDouble(1));

        }else{
            documentoDetalleBean = null;
        }
        // The cursor is closed on both branches before the result is returned.
        c.close();
        return  documentoDetalleBean;
    }

}
