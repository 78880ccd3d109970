/*
 * Reads discount headers and their product, route and client links from the local SQLite tables
 * with raw SQL on the session database. The list lookups turn a comma-separated product list into
 * bound placeholders with buildInClause. They add the route or client, and for some today's date,
 * to the same argument list in the order the placeholders appear, then map each row to a
 * DescuentoEncabezadoBean numbered from 1. The Get* checks run one query each and return either
 * whether any row matched or the last matching FACTOR_DIVISIBLE. Every method closes its cursor
 * before returning.
 */
package com.lannovik.myposmaya.db.daos;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBeanDao;
import com.lannovik.myposmaya.db.models.DescuentoRutasBeanDao;
import com.lannovik.myposmaya.db.models.DescuentosProductosBeanDao;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DescuentoEncabezadoDao extends Dao {
    /**
     * Holds today's date from DateTimeUtils.getDateNow(); each date-filtered lookup overwrites it
     * and binds it twice, once for the start-date test and once for the end-date test.
     */
    private String dateNow = "";

    public DescuentoEncabezadoDao(){
        super("DescuentoEncabezadoBean");
    }
    // replaced with a new list at the start of each list lookup
    private List<DescuentoEncabezadoBean> listaDescuentos = new ArrayList<>();

    /**
     * Returns the headers linked to the signed-in user's route (AppBundle.getUserBean().getRUTA())
     * that cover at least one listed product, once each because of DISTINCT, largest CANTIDAD_MAX
     * first. No date filter is applied here. An empty or null productosText yields "()" and so no
     * rows.
     */
    @SuppressLint("Range")
    public List<DescuentoEncabezadoBean> getListaDescuentosEncabezados(String productosText) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        UsuariosBean user = AppBundle.getUserBean();

        // The caller gets this same list object, and the next lookup assigns a fresh one, so a
        // list already handed out is not changed by later calls.
        listaDescuentos = new ArrayList<>();
        int id = 1;
        List<String> args = new ArrayList<>();
        // The route is added before buildInClause appends the product values because its
        // placeholder comes before the IN list in this query's WHERE.
        args.add(String.valueOf(user.getRUTA()));
        String inClause = buildInClause(productosText, args);
        // CAST(... AS INTEGER) compares product codes numerically, so a stored '0012' matches an
        // argument of '12'.
        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado INNER JOIN descuentosProductos ON descuentoEncabezado.CODIGO_DESCUENTO == descuentosProductos." + DescuentosProductosBeanDao.Properties.Codigo_descuento.columnName + " INNER JOIN descuentoRutas ON descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " == descuentoRutas." + DescuentoRutasBeanDao.Properties.Codigo_descuento.columnName + " WHERE descuentoRutas." + DescuentoRutasBeanDao.Properties.Ruta.columnName + " == ? and CAST( descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + "  AS INTEGER) IN   "+inClause+" order by descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Cantidad_max.columnName + " desc ", args.toArray(new String[0]));

        while (c.moveToNext()) {
            DescuentoEncabezadoBean m = new DescuentoEncabezadoBean();
            m.setCantidad_max(c.getDouble(c.getColumnIndex("CANTIDAD_MAX")));
            m.setCantidad_min(c.getDouble(c.getColumnIndex("CANTIDAD_MIN")));
            m.setCajas_min(c.getInt(c.getColumnIndex("CAJAS_MIN")));
            m.setCajas_max(c.getInt(c.getColumnIndex("CAJAS_MAX")));
            // FACTOR_PORCENTAJE and MASTERPACK are stored as integers; only 1 maps to true, and
            // any other value, including NULL read as 0, maps to false.
            m.setFactor_porcentaje(c.getInt(c.getColumnIndex("FACTOR_PORCENTAJE")) == 1);
            m.setMasterpack(c.getInt(c.getColumnIndex("MASTERPACK")) == 1);
            m.setCodigo_descuento(c.getString(c.getColumnIndex("CODIGO_DESCUENTO")));
            m.setDescripcion(c.getString(c.getColumnIndex("DESCRIPCION")));
            // Ids are 1-based positions within this call, not database keys. They restart at 1 on
            // every call.
            m.setId(Long.parseLong("" + id));
            listaDescuentos.add(m);
            id++;

        }
        c.close();




        return listaDescuentos;

    }
    /**
     * Like getListaDescuentosEncabezados, but also keeps only headers in force today (FECHA_INICIO
     * <= today <= FECHA_FIN) and fills the two date fields. Without DISTINCT, a header joined to
     * several listed products or several route rows comes back once per match.
     */
    @SuppressLint("Range")
    public List<DescuentoEncabezadoBean> getListaDescuentosEncabezadosRuta(String productosText) {
        Database db = daoSession.getDatabase();
        dateNow = DateTimeUtils.getDateNow();
        listaDescuentos = new ArrayList<>();
        UsuariosBean user = AppBundle.getUserBean();

        List<String> args = new ArrayList<>();
        // Here the IN list comes first in the WHERE, so the product values are bound before the
        // route and the two dates; swapping these steps would put values on the wrong
        // placeholders.
        String inClause = buildInClause(productosText, args);
        String query = "SELECT a.* FROM descuentoEncabezado a " +
                "INNER JOIN descuentosProductos b on a.CODIGO_DESCUENTO = b.CODIGO_DESCUENTO " +
                "INNER JOIN descuentoRutas c on a.CODIGO_DESCUENTO = c.CODIGO_DESCUENTO " +
                "WHERE CAST(b.PRODUCTO AS INTEGER) IN " + inClause + " " +
                "AND c.RUTA = ? " +
                "AND a.FECHA_INICIO <= ? " +
                "AND a.FECHA_FIN >= ? " +
                "ORDER BY a.CANTIDAD_MAX desc";
        args.add(String.valueOf(user.getRUTA()));
        // Both date tests compare the bound date string with the stored dates, so the filter
        // relies on the stored dates using the same format as getDateNow().
        args.add(dateNow);
        args.add(dateNow);
        Cursor c = db.rawQuery(query, args.toArray(new String[0]));

        int id = 1;
        while (c.moveToNext()) {
            DescuentoEncabezadoBean m = new DescuentoEncabezadoBean();

            m.setDescripcion(c.getString(c.getColumnIndex("DESCRIPCION")));
            m.setCantidad_max(c.getDouble(c.getColumnIndex("CANTIDAD_MAX")));
            m.setCantidad_min(c.getDouble(c.getColumnIndex("CANTIDAD_MIN")));
            m.setCajas_min(c.getInt(c.getColumnIndex("CAJAS_MIN")));
            m.setCajas_max(c.getInt(c.getColumnIndex("CAJAS_MAX")));
            m.setFactor_porcentaje(c.getInt(c.getColumnIndex("FACTOR_PORCENTAJE")) == 1);
            m.setMasterpack(c.getInt(c.getColumnIndex("MASTERPACK")) == 1);
            m.setCodigo_descuento(c.getString(c.getColumnIndex("CODIGO_DESCUENTO")));
            m.setFecha_inicio(c.getString(c.getColumnIndex("FECHA_INICIO")));
            m.setFecha_fin(c.getString(c.getColumnIndex("FECHA_FIN")));

            m.setId(Long.parseLong("" + id));
            listaDescuentos.add(m);
            id++;
        }
        c.close();
        return listaDescuentos;
    }
    /**
     * Same date-filtered lookup as the route version, but the discounts come from
     * descuentosClientes for the given client code, joined on ID__DESCUENTO, and no user route is
     * read.
     */
    @SuppressLint("Range")
    public List<DescuentoEncabezadoBean> getListaDescuentosEncabezadosCliente(String productosText, String cliente) {
        Database db = daoSession.getDatabase();
        dateNow = DateTimeUtils.getDateNow();
        listaDescuentos = new ArrayList<>();

        List<String> args = new ArrayList<>();
        String inClause = buildInClause(productosText, args);
        String query = "SELECT a.* FROM descuentoEncabezado a " +
                "INNER JOIN descuentosProductos b on a.CODIGO_DESCUENTO = b.CODIGO_DESCUENTO " +
                "INNER JOIN descuentosClientes c on a.CODIGO_DESCUENTO = c.ID__DESCUENTO " +
                "WHERE CAST(b.PRODUCTO AS INTEGER) IN " + inClause + " " +
                "AND c.CLIENTE__AUTORIZADO = ? " +
                "AND a.FECHA_INICIO <= ? " +
                "AND a.FECHA_FIN >= ? " +
                "ORDER BY a.CANTIDAD_MAX desc";
        // The client code is trimmed before binding; a null cliente throws NullPointerException
        // here.
        args.add(cliente.trim());
        args.add(dateNow);
        args.add(dateNow);
        Cursor c = db.rawQuery(query, args.toArray(new String[0]));

        int id = 1;
        while (c.moveToNext()) {
            DescuentoEncabezadoBean m = new DescuentoEncabezadoBean();
            m.setDescripcion(c.getString(c.getColumnIndex("DESCRIPCION")));
            m.setCantidad_max(c.getDouble(c.getColumnIndex("CANTIDAD_MAX")));
            m.setCantidad_min(c.getDouble(c.getColumnIndex("CANTIDAD_MIN")));
            m.setCajas_min(c.getInt(c.getColumnIndex("CAJAS_MIN")));
            m.setCajas_max(c.getInt(c.getColumnIndex("CAJAS_MAX")));
            m.setFactor_porcentaje(c.getInt(c.getColumnIndex("FACTOR_PORCENTAJE")) == 1);
            m.setMasterpack(c.getInt(c.getColumnIndex("MASTERPACK")) == 1);
            m.setCodigo_descuento(c.getString(c.getColumnIndex("CODIGO_DESCUENTO")));
            m.setFecha_inicio(c.getString(c.getColumnIndex("FECHA_INICIO")));
            m.setFecha_fin(c.getString(c.getColumnIndex("FECHA_FIN")));

            m.setId(Long.parseLong("" + id));
            listaDescuentos.add(m);
            id++;
        }
        c.close();
        return listaDescuentos;
    }

    /**
     * Lists every discount in force today that is assigned to route rutaId or authorised for
     * client clienteErp, as "CODE - DESCRIPTION" strings; for example code D1 with description
     * Promo gives "D1 - Promo". The join with productos keeps only discounts with at least one
     * product whose integer code appears as PRODUCTO__ERP, and DISTINCT on the two selected
     * columns folds the per-product rows into one.
     */
    @SuppressLint("Range")
    public List<String> getAllDescuentosCliente(int rutaId, String clienteErp) {
        Database db = daoSession.getDatabase();
        List<String> descuentosList = new ArrayList<>();

        dateNow = DateTimeUtils.getDateNow();

        // Query SQL para obtener todos los descuentos DISTINCT para un cliente y ruta específicos
        String query = "SELECT distinct " +
                "a.CODIGO_DESCUENTO, a.DESCRIPCION " +
                "FROM descuentoEncabezado a " +
                "INNER JOIN descuentosProductos b on a.CODIGO_DESCUENTO = b.CODIGO_DESCUENTO " +
                "INNER JOIN productos c on CAST(b.PRODUCTO AS INTEGER) = c.PRODUCTO__ERP " +
                "WHERE (a.CODIGO_DESCUENTO IN (SELECT x.CODIGO_DESCUENTO FROM descuentoRutas x WHERE x.RUTA = ?) " +
                "OR a.CODIGO_DESCUENTO IN (SELECT y.ID__DESCUENTO FROM descuentosClientes y WHERE y.CLIENTE__AUTORIZADO = ?)) " +
                "AND a.FECHA_INICIO <= ? AND a.FECHA_FIN >= ? ";

        // Arguments follow placeholder order: route, trimmed client, then today's date for the
        // start and end tests.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(rutaId), clienteErp.trim(), dateNow, dateNow});
        while (cursor.moveToNext()) {
            String descuentoInfo = cursor.getString(cursor.getColumnIndex("CODIGO_DESCUENTO")) + " - " +
                    cursor.getString(cursor.getColumnIndex("DESCRIPCION"));
            descuentosList.add(descuentoInfo);
        }
        cursor.close();
        return descuentosList;
    }
    /**
     * Route-only lookup like getListaDescuentosEncabezados, but with no ORDER BY, so row order is
     * whatever SQLite returns. Only the two quantities, the code and the description are filled;
     * the box limits and the two flags keep the bean's defaults.
     */
    @SuppressLint("Range")
    public List<DescuentoEncabezadoBean> getListaDescuentosEncabezadosPorCajaas(String productosText) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        UsuariosBean user = AppBundle.getUserBean();

        listaDescuentos = new ArrayList<>();
        int id = 1;
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(user.getRUTA()));
        String inClause = buildInClause(productosText, args);
        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado INNER JOIN descuentosProductos ON descuentoEncabezado.CODIGO_DESCUENTO == descuentosProductos." + DescuentosProductosBeanDao.Properties.Codigo_descuento.columnName + " INNER JOIN descuentoRutas ON descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " == descuentoRutas." + DescuentoRutasBeanDao.Properties.Codigo_descuento.columnName + " WHERE descuentoRutas." + DescuentoRutasBeanDao.Properties.Ruta.columnName + " == ? and  CAST(descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + "  AS INTEGER) in  "+inClause, args.toArray(new String[0]));

        while (c.moveToNext()) {
            DescuentoEncabezadoBean m = new DescuentoEncabezadoBean();
            // getInt truncates decimal quantities; for example a stored 2.5 becomes 2.0 in the
            // bean.
            m.setCantidad_max(c.getInt(c.getColumnIndex("CANTIDAD_MAX")));
            m.setCantidad_min(c.getInt(c.getColumnIndex("CANTIDAD_MIN")));
            m.setCodigo_descuento(c.getString(c.getColumnIndex("CODIGO_DESCUENTO")));
            m.setDescripcion(c.getString(c.getColumnIndex("DESCRIPCION")));
            m.setId(Long.parseLong("" + id));
            listaDescuentos.add(m);
            id++;

        }
        c.close();




        return listaDescuentos;

    }

    /**
     * Returns the FACTOR_DIVISIBLE of the last descuentosProductos row whose product code
     * numerically equals iD, so with several rows the last one read wins. No row, or a value below
     * 1 such as 0 or -3, gives 1, so the result is never below 1.
     */
    @SuppressLint("Range")
    public int GetProductoFactorDivisible(String iD) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();


        Cursor c = dao.getDatabase().rawQuery("SELECT   FACTOR_DIVISIBLE   FROM descuentosProductos WHERE  CAST(descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + " AS INTEGER) == ?", new String[]{iD});
        int fd = 1;
        while (c.moveToNext()) {
            fd =  c.getInt(c.getColumnIndex("FACTOR_DIVISIBLE"));
        }
        c.close();

        return fd >= 1 ? fd : 1;
    }

    /**
     * Same lookup as GetProductoFactorDivisible, but the product column is compared to iD as
     * stored, without the CAST, and the value is returned unclamped: no row gives 1, while a
     * stored 0 gives 0.
     */
    @SuppressLint("Range")
    public int GetProductoEspecial(String iD) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();


        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentosProductos.*  FROM descuentosProductos WHERE descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + " == ?", new String[]{iD});
        int fd = 1;
        while (c.moveToNext()) {
            fd = c.getInt(c.getColumnIndex("FACTOR_DIVISIBLE"));
        }
        c.close();

        return fd;
    }

    /**
     * True when discount codigo lists product iD (compared numerically) in descuentosProductos;
     * the loop only records that at least one row came back.
     */
    @SuppressLint("Range")
    public Boolean GetDescuentoAplicable(String codigo, String iD) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();
        Boolean resp = false;

        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado INNER JOIN descuentosProductos ON descuentoEncabezado.CODIGO_DESCUENTO == descuentosProductos." + DescuentosProductosBeanDao.Properties.Codigo_descuento.columnName + " WHERE  CAST (descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + " AS INTEGER) == ? and descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " ==  ?", new String[]{iD, codigo});

        while (c.moveToNext()) {
            resp = true;
        }
        c.close();


        return resp;
    }
    /**
     * True only when a header with code codigo exists and has FACTOR_PORCENTAJE = 1; an unknown
     * code also gives false.
     */
    @SuppressLint("Range")
    public Boolean GetIsPorcentaje(String codigo) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();
        Boolean resp = false;

        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado WHERE  FACTOR_PORCENTAJE=1    and descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " ==  ?", new String[]{codigo});

        while (c.moveToNext()) {
            resp = true;
        }
        c.close();


        return resp;
    }

    /**
     * True when discount codigo lists product iD and pCantidadBase lies in that product row's
     * inclusive range Cantidad_minima..Cantidad_maxima. For example, with limits 10 and 20, the
     * values 10.0 and 20.0 pass and 20.5 fails.
     */
    @SuppressLint("Range")
    public Boolean GetValidoDescuento(String codigo, String iD, double pCantidadBase) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();
        Boolean resp = false;

        // pCantidadBase is written into the SQL text using Java's double formatting (12 becomes
        // "12.0") rather than bound as an argument.
        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado INNER JOIN descuentosProductos ON descuentoEncabezado.CODIGO_DESCUENTO == descuentosProductos." + DescuentosProductosBeanDao.Properties.Codigo_descuento.columnName + " WHERE     CAST (descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + " as INTEGER)== ? and descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " ==  ? and (" + pCantidadBase + "  between descuentosProductos." + DescuentosProductosBeanDao.Properties.Cantidad_minima.columnName + "    and  descuentosProductos." + DescuentosProductosBeanDao.Properties.Cantidad_maxima.columnName + "   )", new String[]{iD, codigo});
        while (c.moveToNext()) {
            resp = true;
        }
        c.close();

        return resp;
    }

    /**
     * True when discount codigo lists product iD and its header has MASTERPACK = 1; no quantity
     * check is made here.
     */
    @SuppressLint("Range")
    public Boolean GetValidoDescuentoCajas(String codigo, String iD) {
        DescuentoEncabezadoBeanDao dao = daoSession.getDescuentoEncabezadoBeanDao();
        AppBundle.getUserBean();
        Boolean resp = false;

        Cursor c = dao.getDatabase().rawQuery("SELECT distinct  descuentoEncabezado.*  FROM descuentoEncabezado INNER JOIN descuentosProductos ON descuentoEncabezado.CODIGO_DESCUENTO == descuentosProductos." + DescuentosProductosBeanDao.Properties.Codigo_descuento.columnName + " WHERE   descuentoEncabezado.MASTERPACK == 1  and    CAST(descuentosProductos." + DescuentosProductosBeanDao.Properties.Producto.columnName + " AS INTEGER) == ? and descuentoEncabezado." + DescuentoEncabezadoBeanDao.Properties.Codigo_descuento.columnName + " ==  ?", new String[]{iD, codigo});
        while (c.moveToNext()) {
            resp = true;
        }
        c.close();

        return resp;
    }

    /**
     * Turns a list such as "('101', 102, \"\")" into "(?,?)" and appends "101" and "102" to args.
     * Outer parentheses are dropped, items are split on commas and trimmed, one pair of matching
     * single or double quotes is removed, and empty items are skipped. Null or blank input gives
     * "()" with nothing added. Values go onto the caller's list, so the caller must add its other
     * arguments in the order their placeholders sit around the returned clause.
     */
    private static String buildInClause(String productosText, List<String> args) {
        String lista = productosText == null ? "" : productosText.trim();
        if (lista.startsWith("(") && lista.endsWith(")")) {
            lista = lista.substring(1, lista.length() - 1);
        }
        StringBuilder sb = new StringBuilder("(");
        int count = 0;
        for (String valor : lista.split(",")) {
            String v = valor.trim();
            // The length check stops a lone quote character, which both starts and ends with a
            // quote, from reaching substring(1, 0), which would throw.
            if (v.length() >= 2 && ((v.startsWith("'") && v.endsWith("'")) || (v.startsWith("\"") && v.endsWith("\"")))) {
                v = v.substring(1, v.length() - 1).trim();
            }
            // An item made only of quotes, such as '', is empty after stripping and is dropped. So
            // is the single blank item that split returns for an empty list.
            if (v.isEmpty()) {
                continue;
            }
            if (count > 0) {
                sb.append(",");
            }
            sb.append("?");
            args.add(v);
            count++;
        }
        sb.append(")");
        return sb.toString();
    }
}
