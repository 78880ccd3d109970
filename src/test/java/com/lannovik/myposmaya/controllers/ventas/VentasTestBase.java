package com.lannovik.myposmaya.controllers.ventas;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sales through the app's own screens: the day started, the printer chosen and the route's truck
 * load (2001 x24, 2002 x12, 2004 x30) booked into stock; then client, lines, payment and ticket.
 */
public abstract class VentasTestBase extends AppTestBase {

    protected static final String HOY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The sales menu of a started day, with the 3-inch printer (Bluetooth on) and the route stock loaded. */
    protected MenuVentasController startSales() {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ZQ320");
        loadStock(menu);
        menu.findViewById(R.id.img_ventas).performClick();
        return next(MenuVentasController.class);
    }

    /** VENTAS, then the client's row confirmed: the sale screen for that client. */
    protected static VentasPOS openSale(MenuVentasController ventas, String cliente) {
        tapRow((RecyclerView) ventas.findViewById(R.id.recyclerView_menu_ventas), 0);
        tapClient(cliente);
        accept();
        return next(VentasPOS.class);
    }

    /** Agregar producto: the product's row in the product list, then the quantity screen. */
    protected static void addLine(VentasPOS venta, String producto, String cantidad) {
        addProduct(venta, R.id.button_agregar_producto_venta, producto, cantidad);
    }

    protected static CobroVentaController cobrar(VentasPOS venta) {
        venta.findViewById(R.id.button_cobrar_venta).performClick();
        return next(CobroVentaController.class);
    }

    /** The amount in the first payment slot (none for a credit sale), then Finalizar venta accepted. */
    protected static ImpresionVentaController pay(CobroVentaController cobro, String importe) {
        ((EditText) cobro.findViewById(R.id.editText_pago1_venta)).setText(importe);
        cobro.findViewById(R.id.button_finalizar_venta).performClick();
        accept();
        return next(ImpresionVentaController.class);
    }

    /**
     * A whole sale for the client, cash or credit, of products and quantities given in pairs, closed
     * with Finalizar without printing.
     */
    protected static void sell(MenuVentasController ventas, String cliente, boolean credito, String importe, String... lineas) {
        VentasPOS venta = openSale(ventas, cliente);
        if (credito)
            ((Spinner) venta.findViewById(R.id.spinner_tipo_pago_venta)).setSelection(1);
        for (int i = 0; i < lineas.length; i += 2)
            addLine(venta, lineas[i], lineas[i + 1]);
        ImpresionVentaController impresion = pay(cobrar(venta), importe);
        impresion.findViewById(R.id.impresion_view_button_terminar).performClick();
        accept();
    }
}
