package com.lannovik.myposmaya.controllers.configuracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.controllers.pedidos.MenuPedidosController;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;

import org.junit.Test;

/**
 * The printer chosen in the printer screen is the one the tickets reach, in the layout its name
 * selects.
 */
public class ConfiguraImpresoraTest extends AppTestBase {

    /** Orders menu › Inventario de Bodega: prints the warehouse stock on the stored printer. */
    private static void printWarehouseStock(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_pedidos).performClick();
        MenuPedidosController pedidos = next(MenuPedidosController.class);
        tapRow((RecyclerView) pedidos.findViewById(R.id.recyclerView_menu_pedidos), 3);
        accept();
        pedidos.finish();
    }

    @Test
    public void theChosenPrinterGetsTheTickets() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ruta101");
        assertEquals(MAC, new ImpresoraDao().getImpresoraEstablecida().getMac_address());

        printWarehouseStock(menu);

        String ticket = printed();
        assertTrue(ticket, ticket.contains("INVENTARIO PARA PEDIDOS"));
        assertTrue("3-inch layout for an XXZH printer: " + ticket, ticket.contains("^PW575"));
    }

    /** Only one printer is stored: a new choice replaces the old one, and another name gives the 2-inch layout. */
    @Test
    public void aNewChoiceReplacesTheOldOne() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ruta101");
        choosePrinter(menu, "ZQ310-ruta101");
        assertEquals(1, new ImpresoraDao().list().size());

        printWarehouseStock(menu);

        String ticket = printed();
        assertTrue("2-inch layout: " + ticket, ticket.contains("^PW385") && !ticket.contains("^PW575"));
    }
}
