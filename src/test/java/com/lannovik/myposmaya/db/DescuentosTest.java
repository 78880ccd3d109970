/*
 * Checks which discounts the discount queries offer a sale, against a fixed catalogue stored
 * before each test. The setup logs in a route-5 seller, then stores three discount headers with
 * their product, route and client links, and one product row. The tests then query by route and by
 * client, check the quantity and product rules for one discount, and check the order in which the
 * chosen discounts of a sale are read back from the temporary table. Each test begins on empty
 * tables, so every row it reads comes from this setup or from the test itself.
 */
package com.lannovik.myposmaya.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannovik.myposmaya.db.daos.DescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.daos.DescuentoRutasDao;
import com.lannovik.myposmaya.db.daos.DescuentosClientesDao;
import com.lannovik.myposmaya.db.daos.DescuentosProductosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.daos.TempDescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.models.DescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.DescuentoRutasBean;
import com.lannovik.myposmaya.db.models.DescuentosClientesBean;
import com.lannovik.myposmaya.db.models.DescuentosProductosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which discounts a sale may use: by route or by client, for the product, valid today and within
 * the quantity range. The discount catalogues are stored as the download stores them.
 */
public class DescuentosTest extends DbTestBase {

    /**
     * Only the id, code and validity dates vary; every other field is the same for all three
     * headers, so the dates and the route and client links are all that set the headers apart.
     */
    private static DescuentoEncabezadoBean encabezado(long id, String codigo, String inicio, String fin) {
        return new DescuentoEncabezadoBean(id, codigo, "Descuento " + codigo, 1, 10, 0, 0, false, true, inicio, fin,
                0, false, 0, false);
    }

    /**
     * Links one product code to one discount code; the remaining values are the same for every
     * link.
     */
    private static DescuentosProductosBean producto(String codigo, String producto) {
        return new DescuentosProductosBean(null, producto, 10, 2, codigo, 6);
    }

    @Before
    public void catalogos() throws Exception {
        // Stores a route-5 seller as the session user; the route query below takes no route number
        // of its own, yet it returns only route 5's discount.
        login("R05", "clave", 5);
        // 101 for route 5; 102 for route 5 but expired; 103 for client C-1 only
        new DescuentoEncabezadoDao().insertAll(Arrays.asList(encabezado(7, "101", "2000-01-01", "2999-12-31"),
                encabezado(8, "102", "2000-01-01", "2000-12-31"), encabezado(9, "103", "2000-01-01", "2999-12-31")));
        // Discount 101 names its product as "0012", while 102 and 103 name it as "12".
        new DescuentosProductosDao().insertAll(Arrays.asList(producto("101", "0012"), producto("102", "12"),
                producto("103", "12")));
        // Discount 103 is linked to route 6, so route 5 reaches only 101 and 102.
        new DescuentoRutasDao().insertAll(Arrays.asList(new DescuentoRutasBean(null, 5, "101"),
                new DescuentoRutasBean(null, 5, "102"), new DescuentoRutasBean(null, 6, "103")));
        // The client link names the discount by the number 103, while the other tables use the
        // code "103".
        new DescuentosClientesDao().insertAll(Arrays.asList(new DescuentosClientesBean(null, 103, "C-1")));
        ProductosBean productos = new ProductosBean();
        productos.setPRODUCTO_ERP("12");
        new ProductosDao().insert(productos);
    }

    @Test
    public void onlyTheDiscountsOfTheRouteOrClientValidTodayApply() {
        // Of route 5's two discounts, 102 ended in 2000, so only 101 is left, even though its
        // product is stored as "0012".
        List<DescuentoEncabezadoBean> ruta = new DescuentoEncabezadoDao().getListaDescuentosEncabezadosRuta("('12', 40)");
        assertEquals(1, ruta.size());
        assertEquals("101", ruta.get(0).getCodigo_descuento());
        assertEquals("2999-12-31", ruta.get(0).getFecha_fin());
        assertTrue(ruta.get(0).getFactor_porcentaje());

        // The client code is passed with spaces around it and still finds C-1; 101 is absent
        // because only 103 is linked to a client.
        List<DescuentoEncabezadoBean> cliente = new DescuentoEncabezadoDao().getListaDescuentosEncabezadosCliente("(12)", " C-1 ");
        assertEquals(1, cliente.size());
        assertEquals("103", cliente.get(0).getCodigo_descuento());

        // Joins route 5's discounts with client C-1's as "code - description"; the result is
        // copied and sorted, so the check doesn't depend on the order the query returns.
        List<String> todos = new ArrayList<>(new DescuentoEncabezadoDao().getAllDescuentosCliente(5, "C-1"));
        todos.sort(null);
        assertEquals(Arrays.asList("101 - Descuento 101", "103 - Descuento 103"), todos);
    }

    @Test
    public void aDiscountHoldsForItsProductWithinItsQuantityRange() {
        DescuentoEncabezadoDao dao = new DescuentoEncabezadoDao();
        // The quantity 10 is accepted and 11 refused, so 10 is the upper bound of 101's range for
        // product 12.
        assertTrue(dao.GetValidoDescuento("101", "12", 10));
        assertFalse(dao.GetValidoDescuento("101", "12", 11));
        // Product 15 has no link to 101, so even a quantity of 5 is refused.
        assertFalse(dao.GetValidoDescuento("101", "15", 5));
        assertTrue(dao.GetIsPorcentaje("101"));
        // The product code is compared as a number, so "0012" is product 12
        assertEquals(6, dao.GetProductoFactorDivisible("12"));
        // Product 15 has no discount row, and the query answers 1.
        assertEquals(1, dao.GetProductoFactorDivisible("15"));
    }

    @Test
    public void theChosenDiscountsComeBackApprovedFirstThenByLargestMaximum() {
        // Builds discounts 101, 102 and 103 with a maximum of 10 times i (10, 20 and 30); only 101
        // is approved.
        List<TempDescuentoEncabezadoBean> temporales = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            boolean aprobado = i == 1;
            temporales.add(new TempDescuentoEncabezadoBean(i, "10" + i, "", 1, 10 * i, 0, 0, 0, aprobado, 0,
                    true, false, true, false));
        }
        // As ListaDescuentosControllers stores the discounts chosen for the sale
        TempDescuentoEncabezadoDao dao = new TempDescuentoEncabezadoDao();
        // Empties the temporary table first, so only these three rows are read back.
        dao.clear();
        dao.insertAll(temporales);

        // 101 comes first because it is approved; of the other two, 103 with a maximum of 30 comes
        // before 102 with 20.
        List<TempDescuentoEncabezadoBean> leidos = new TempDescuentoEncabezadoDao().getListaDescuentosEncabezadosTemp();
        assertEquals("101", leidos.get(0).getCodigo_descuento());
        assertTrue(leidos.get(0).getAprobado());
        assertEquals("103", leidos.get(1).getCodigo_descuento());
        assertEquals(30, leidos.get(1).getCantidad_max(), 0);
        assertEquals("102", leidos.get(2).getCodigo_descuento());
    }
}
