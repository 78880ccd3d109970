/*
 * Reads CobranzaRutaBean rows for a given ruta and cliente, and looks up single documents by
 * NO_DOCUMENTO. Two methods use greenDAO's query builder on the inherited dao and return fully
 * loaded beans. The other three run raw SQL on the cobranzaruta table through the session's
 * database and fill only the aliased columns into new, partly populated beans. Column names come
 * from the generated Properties, so these queries follow the schema of the generated DAO.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBeanDao;

import java.util.ArrayList;
import java.util.List;

public class CobranzaRutaDao extends Dao {

    /**
     * The key "CobranzaRutaBean" makes the Dao switch bind this.dao to the session's
     * CobranzaRutaBeanDao.
     */
    public CobranzaRutaDao(){
        super("CobranzaRutaBean");
    }

    /**
     * The three conditions are ANDed. SALDO ge(1) keeps a balance of 1 or more, so a row with
     * SALDO 0.5 is left out here but passes the SALDO > 0 test in getDocumentsByDate.
     */
    public final List<CobranzaRutaBean> getCobranzaPorRuta(int ruta, int cliente) {
        return this.dao.queryBuilder().where(CobranzaRutaBeanDao.Properties.RUTA_VENTA.eq(ruta),
                 CobranzaRutaBeanDao.Properties.CLIENTE.eq(cliente),
                 CobranzaRutaBeanDao.Properties.SALDO.ge(1)).list();
    }

    public final List<CobranzaRutaBean> getDocumentsByDate(int ruta, int cliente, String fecha) {

        List<CobranzaRutaBean> beans = new ArrayList<>();
        // The ruta and cliente ints are concatenated into the SQL text, and only fecha is bound
        // through the single ? placeholder. The FECHA_VENCIMIENTO <= ? test keeps documents due on
        // or before fecha.
        String cadena = ("SELECT cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " As VENCIMIENTO  "
                + " FROM cobranzaruta WHERE cobranzaruta." + CobranzaRutaBeanDao.Properties.RUTA_VENTA.columnName + " == " + ruta + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.CLIENTE.columnName + " == " + cliente + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.SALDO.columnName + " > 0   "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " <= ? ");

        // fecha is a String, so String.valueOf uses the Object overload and turns a null fecha
        // into the literal text "null" rather than a null bind value.
        Cursor c = this.daoSession.getCobranzaRutaBeanDao().getDatabase().rawQuery(cadena, new String[]{String.valueOf(fecha)});
        try {
            while (c.moveToNext()) {
                // Each bean holds only FECHA_VENCIMIENTO, read through the VENCIMIENTO alias. All
                // other fields keep their defaults, so callers should use nothing else from these
                // beans.
                CobranzaRutaBean i = new CobranzaRutaBean();
                i.setFECHA_VENCIMIENTO(c.getString(c.getColumnIndex("VENCIMIENTO")));
                beans.add(i);
            }
        } finally {
            // The finally block closes the cursor even when reading a column throws.
            c.close();
        }
        return beans;
    }

    public final List<CobranzaRutaBean> getDocumentsValidatedRep(int ruta, int cliente, String fecha) {

        List<CobranzaRutaBean> beans = new ArrayList<>();
        // The filter is IMPUESTO4 > 0 instead of SALDO. With ascending FECHA_VENCIMIENTO and LIMIT
        // 1, the list holds zero or one bean: the earliest-due matching row on or before fecha.
        String cadena = ("SELECT cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " As FECHA, "
                + "cobranzaruta." + CobranzaRutaBeanDao.Properties.NO_DOCUMENTO.columnName + " As DOCUMENTO, "
                + "cobranzaruta." + CobranzaRutaBeanDao.Properties.SALDO.columnName + " As SALDO   "
                + "FROM cobranzaruta WHERE cobranzaruta." + CobranzaRutaBeanDao.Properties.RUTA_VENTA.columnName + " == " + ruta + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.CLIENTE.columnName + " == " + cliente + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.IMPUESTO4.columnName + " > 0   "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " <= ?"
                + " ORDER BY  cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " ASC LIMIT 1 ");

        Cursor c = this.daoSession.getCobranzaRutaBeanDao().getDatabase().rawQuery(cadena, new String[]{String.valueOf(fecha)});
        try {
            while (c.moveToNext()) {
                CobranzaRutaBean i = new CobranzaRutaBean();
                i.setFECHA_VENCIMIENTO(c.getString(c.getColumnIndex("FECHA")));
                i.setNO_DOCUMENTO(c.getString(c.getColumnIndex("DOCUMENTO")));
                i.setSALDO(c.getDouble(c.getColumnIndex("SALDO")));
                beans.add(i);
            }
        } finally {
            c.close();
        }
        return beans;
    }

    public final List<CobranzaRutaBean> getDocumentsValidatedCof(int ruta, int cliente, String fecha) {

        List<CobranzaRutaBean> beans = new ArrayList<>();
        // This query matches getDocumentsValidatedRep except that the filter is REFERENCIA3 > 0,
        // and it also returns at most one bean.
        String cadena = ("SELECT cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " As FECHA, "
                + "cobranzaruta." + CobranzaRutaBeanDao.Properties.NO_DOCUMENTO.columnName + " As DOCUMENTO, "
                + "cobranzaruta." + CobranzaRutaBeanDao.Properties.SALDO.columnName + " As SALDO   "
                + "FROM cobranzaruta WHERE cobranzaruta." + CobranzaRutaBeanDao.Properties.RUTA_VENTA.columnName + " == " + ruta + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.CLIENTE.columnName + " == " + cliente + "  "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.REFERENCIA3.columnName + " > 0   "
                + "AND cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " <= ?"
                + " ORDER BY  cobranzaruta." + CobranzaRutaBeanDao.Properties.FECHA_VENCIMIENTO.columnName + " ASC LIMIT 1 ");

        Cursor c = this.daoSession.getCobranzaRutaBeanDao().getDatabase().rawQuery(cadena, new String[]{String.valueOf(fecha)});
        try {
            while (c.moveToNext()) {
                CobranzaRutaBean i = new CobranzaRutaBean();
                i.setFECHA_VENCIMIENTO(c.getString(c.getColumnIndex("FECHA")));
                i.setNO_DOCUMENTO(c.getString(c.getColumnIndex("DOCUMENTO")));
                i.setSALDO(c.getDouble(c.getColumnIndex("SALDO")));
                beans.add(i);
            }
        } finally {
            c.close();
        }
        return beans;
    }

    public final CobranzaRutaBean getDocumentoByDocumento(String documento) {
        // documento is trimmed before matching, so a null argument throws NullPointerException.
        // When several rows match, the first row in the returned list is used, and an empty result
        // gives null.
        List<CobranzaRutaBean> beans = this.dao.queryBuilder().where(CobranzaRutaBeanDao.Properties.NO_DOCUMENTO.eq(documento.trim())).list();
        return beans.size() > 0 ? beans.get(0) : null;
    }

}
