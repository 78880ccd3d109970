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

    /**
     * Only one printer is stored: a new choice replaces the old one, and its name picks the layout
     * (an XXZH printer gets the 3-inch one, as the orders tests print it; another name the 2-inch).
     */
    @Test
    public void aNewChoiceReplacesTheOldOne() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ruta101");
        choosePrinter(menu, "ZQ310-ruta101");
        assertEquals(1, new ImpresoraDao().list().size());
        assertEquals(MAC, new ImpresoraDao().getImpresoraEstablecida().getMac_address());

        // Orders menu › Inventario de Bodega: prints the warehouse stock on the stored printer.
        menu.findViewById(R.id.img_pedidos).performClick();
        tapRow((RecyclerView) next(MenuPedidosController.class).findViewById(R.id.recyclerView_menu_pedidos), 3);
        accept();

        String ticket = printed();
        assertTrue("2-inch layout: " + ticket, ticket.contains("^PW385") && !ticket.contains("^PW575"));
    }
}
