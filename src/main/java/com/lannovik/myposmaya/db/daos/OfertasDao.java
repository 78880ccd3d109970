/*
 * Finds offers that fit a sale's payment type, client classification, product classifications and
 * criterion. Two lookups filter the ofertas table directly on its RUTA column with no date check;
 * the others use raw SQL that admits an offer only when it is linked to the route through
 * ofertasRutas or to the client through ofertasClientes and the current date lies inside its
 * FECHA__INCIO to FECHA__FIN window, both ends included. Each date-checked method refreshes
 * dateNow before binding it.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.OfertasBean;
import com.lannovik.myposmaya.db.models.OfertasBeanDao;
import com.lannovik.myposmaya.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class OfertasDao extends Dao {

    /**
     * Holds the date string from DateTimeUtils.getDateNow(); each date-checked method overwrites
     * it before its query and binds it twice, once against each end of the window.
     */
    String dateNow = "";

    public OfertasDao() {
        super("OfertasBean");
    }

    public final OfertasBean GetOfertaByCondicional(int ruta, String tipoPago, int clasificacion1Cliente, int productoClasificacion2, int productoClasificacion1, String criterio) {

        // Six equality filters, all ANDed; tipoPago and criterio must be non-null because they are
        // trimmed. No date window applies here.
        List<OfertasBean> result = this.dao.queryBuilder().where(OfertasBeanDao.Properties.RUTA.eq(ruta), OfertasBeanDao.Properties.TIPO_PAGO.eq(tipoPago.trim()),
                OfertasBeanDao.Properties.CLIENTE_CLASIFICACION1.eq(clasificacion1Cliente), OfertasBeanDao.Properties.PRODUCTO_CLASIFICACION2.eq(productoClasificacion2), OfertasBeanDao.Properties.PRODUCTO_CLASIFICACION1.eq(productoClasificacion1), OfertasBeanDao.Properties.CRITERIO.eq(criterio.trim())).list();

        if (result.size() > 0)
            return result.get(0);

        return null;
    }

    public final OfertasBean GetOfertaByCondicionalRuta(int ruta, String tipoPago, int clasificacion1Cliente, int productoClasificacion2, int productoClasificacion1, String criterio) {

        OfertasBean bean;
        Database database = this.daoSession.getDatabase();
        this.dateNow = DateTimeUtils.getDateNow();

        // The ? placeholders are bound in order by the array below: route, payment type, client
        // classification, product classification 2, product classification 1, criterion, then the
        // current date twice.
        String sql = "SELECT o.* FROM ofertas o INNER JOIN ofertasRutas r ON o.OFERTA = r.ID__OFERTAS WHERE r.RUTA__AUTORIZADA = ? AND o.TIPO__PAGO = ? AND o.CLIENTE__CLASIFICACION1 = ? AND o.PRODUCTO__CLASIFICACION2 = ? AND o.PRODUCTO__CLASIFICACION1 = ? AND o.CRITERIO = ? AND o.FECHA__INCIO <= ? AND o.FECHA__FIN >= ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(ruta), tipoPago.trim(), String.valueOf(clasificacion1Cliente), String.valueOf(productoClasificacion2), String.valueOf(productoClasificacion1), criterio.trim(), this.dateNow, this.dateNow});

        // Only the first row is read; with several matching offers, which one comes first is not
        // fixed, as the query has no ORDER BY.
        if (cursor.moveToFirst()) {
            bean = new OfertasBean();
            // Columns are looked up by their table names from o.*; RUTA is not read, so that bean
            // field keeps its default.
            bean.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            bean.setOFERTA(cursor.getInt(cursor.getColumnIndex("OFERTA")));
            bean.setTIPO_OFERTA(cursor.getString(cursor.getColumnIndex("TIPO__OFERTA")));
            bean.setCRITERIO(cursor.getString(cursor.getColumnIndex("CRITERIO")));
            bean.setCLIENTE_CLASIFICACION1(cursor.getInt(cursor.getColumnIndex("CLIENTE__CLASIFICACION1")));
            bean.setPRODUCTO_CLASIFICACION1(cursor.getInt(cursor.getColumnIndex("PRODUCTO__CLASIFICACION1")));
            bean.setPRODUCTO_CLASIFICACION2(cursor.getInt(cursor.getColumnIndex("PRODUCTO__CLASIFICACION2")));
            bean.setTIPO_PAGO(cursor.getString(cursor.getColumnIndex("TIPO__PAGO")));
            bean.setDESCRIPCION(cursor.getString(cursor.getColumnIndex("DESCRIPCION")));
            bean.setFECHA_INCIO(cursor.getString(cursor.getColumnIndex("FECHA__INCIO")));
            bean.setFECHA_FIN(cursor.getString(cursor.getColumnIndex("FECHA__FIN")));
        } else
            bean = null;

        cursor.close();

        return bean;

    }

    public final OfertasBean GetOfertaByCondicionalCliente(String cliente, String tipoPago, int clasificacion1Cliente, int productoClasificacion2, int productoClasificacion1, String criterio) {

        OfertasBean bean;
        Database database = this.daoSession.getDatabase();
        this.dateNow = DateTimeUtils.getDateNow();

        // Same filters and binding order as the route query, except that the join goes through
        // ofertasClientes and the first bound value is the authorized client.
        String sql = "SELECT o.* FROM ofertas o INNER JOIN ofertasClientes c ON o.OFERTA = c.ID__OFERTA  WHERE c.CLIENTE__AUTORIZADO = ? AND o.TIPO__PAGO = ? AND o.CLIENTE__CLASIFICACION1 = ? AND o.PRODUCTO__CLASIFICACION2 = ? AND o.PRODUCTO__CLASIFICACION1 = ? AND o.CRITERIO = ? AND o.FECHA__INCIO <= ? AND o.FECHA__FIN >= ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(cliente), tipoPago.trim(), String.valueOf(clasificacion1Cliente), String.valueOf(productoClasificacion2), String.valueOf(productoClasificacion1), criterio.trim(), this.dateNow, this.dateNow});

        if (cursor.moveToFirst()) {
            bean = new OfertasBean();
            bean.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            bean.setOFERTA(cursor.getInt(cursor.getColumnIndex("OFERTA")));
            bean.setTIPO_OFERTA(cursor.getString(cursor.getColumnIndex("TIPO__OFERTA")));
            bean.setCRITERIO(cursor.getString(cursor.getColumnIndex("CRITERIO")));
            bean.setCLIENTE_CLASIFICACION1(cursor.getInt(cursor.getColumnIndex("CLIENTE__CLASIFICACION1")));
            bean.setPRODUCTO_CLASIFICACION1(cursor.getInt(cursor.getColumnIndex("PRODUCTO__CLASIFICACION1")));
            bean.setPRODUCTO_CLASIFICACION2(cursor.getInt(cursor.getColumnIndex("PRODUCTO__CLASIFICACION2")));
            bean.setTIPO_PAGO(cursor.getString(cursor.getColumnIndex("TIPO__PAGO")));
            bean.setDESCRIPCION(cursor.getString(cursor.getColumnIndex("DESCRIPCION")));
            bean.setFECHA_INCIO(cursor.getString(cursor.getColumnIndex("FECHA__INCIO")));
            bean.setFECHA_FIN(cursor.getString(cursor.getColumnIndex("FECHA__FIN")));
        } else
            bean = null;

        cursor.close();

        return bean;

    }

    public final List<String> GetAllOfertasByCliente(int ruta, String cliente, int clasificacion1Cliente) {

        Database database = this.daoSession.getDatabase();

        List<String> listString = new ArrayList<>();

        this.dateNow = DateTimeUtils.getDateNow();

        // UNION merges offers authorized for the route with those authorized for the client, both
        // limited to the client classification and the current date window; a row produced by both
        // halves appears once.
        String sql = "SELECT o.* FROM ofertas o INNER JOIN ofertasRutas r ON o.OFERTA = r.ID__OFERTAS WHERE r.RUTA__AUTORIZADA = ? AND o.CLIENTE__CLASIFICACION1 = ? AND o.FECHA__INCIO <= ? AND o.FECHA__FIN >= ? UNION SELECT o.* FROM ofertas o INNER JOIN ofertasClientes c ON o.OFERTA = c.ID__OFERTA  WHERE c.CLIENTE__AUTORIZADO = ? AND o.CLIENTE__CLASIFICACION1 = ? AND o.FECHA__INCIO <= ? AND o.FECHA__FIN >= ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(ruta), String.valueOf(clasificacion1Cliente), this.dateNow, this.dateNow, String.valueOf(cliente), String.valueOf(clasificacion1Cliente), this.dateNow, this.dateNow});

        while (cursor.moveToNext()) {
            // Each entry joins the offer number and description with " - ", so offer 12 described
            // as "2x1" gives "12 - 2x1".
            listString.add(cursor.getString(cursor.getColumnIndex("OFERTA")) + " - " + cursor.getString(cursor.getColumnIndex("DESCRIPCION")));
        }

        cursor.close();

        return listString;

    }

    public final OfertasBean GetOfertaByCondicionalClientes(int ruta, String tipoPago, int clasificacion1Cliente, int productoClasificacion2, int productoClasificacion1, String criterio) {

        // Runs the same query as GetOfertaByCondicional: it filters on the RUTA column of ofertas
        // with no client link and no date condition.
        List<OfertasBean> result = this.dao.queryBuilder().where(OfertasBeanDao.Properties.RUTA.eq(ruta), OfertasBeanDao.Properties.TIPO_PAGO.eq(tipoPago.trim()),
                OfertasBeanDao.Properties.CLIENTE_CLASIFICACION1.eq(clasificacion1Cliente), OfertasBeanDao.Properties.PRODUCTO_CLASIFICACION2.eq(productoClasificacion2), OfertasBeanDao.Properties.PRODUCTO_CLASIFICACION1.eq(productoClasificacion1), OfertasBeanDao.Properties.CRITERIO.eq(criterio.trim())).list();

        if (result.size() > 0)
            return result.get(0);

        return null;
    }
}
