package com.lannovik.myposmaya.controllers.ventas;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.inventarios.InventarioRutaController;
import com.lannovik.myposmaya.controllers.inventarios.MenuInventariosController;
import com.lannovik.myposmaya.controllers.listas.ListaClientesPorRutaController;
import com.lannovik.myposmaya.controllers.listas.ListaProductosController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.InventarioInicialDao;
import com.lannovik.myposmaya.db.daos.InventarioInicialDetalleDao;
import com.lannovik.myposmaya.db.daos.InventarioRutaDao;

import org.robolectric.fakes.RoboMenuItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sales through the app's own screens: the day started, the printer chosen and the route's truck
 * load (2001 x24, 2002 x12, 2004 x30) booked into stock; then client, lines, payment and ticket.
 */
public abstract class VentasTestBase extends AppTestBase {

    protected static final String HOY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The sales menu of a started day, with the 3-inch printer, Bluetooth on and the route stock loaded. */
    protected MenuVentasController startSales() {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-ZQ320");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        loadStock(menu);
        menu.findViewById(R.id.img_ventas).performClick();
        return next(MenuVentasController.class);
    }

    /**
     * Inventario › Ingreso Stock: the truck load downloaded, then, on the screen opened again, the
     * load selected and confirmed as the first entry.
     */
    private static void loadStock(MenuPrincipalController menu) {
        menu.findViewById(R.id.img_invetarioinicial).performClick();
        MenuInventariosController inventarios = next(MenuInventariosController.class);
        RecyclerView opciones = inventarios.findViewById(R.id.recyclerView_menu_inventarios);
        tapRow(opciones, 0);
        InventarioRutaController descarga = next(InventarioRutaController.class);
        descarga.onOptionsItemSelected(new RoboMenuItem(R.id.menu_sincronizar_inventario));
        accept();
        waitUntil("the truck load", () -> new InventarioInicialDetalleDao().list().size() > 0
                && new InventarioInicialDao().list().size() > 0);
        descarga.finish();
        tapRow(opciones, 0);
        InventarioRutaController carga = next(InventarioRutaController.class);
        layout(carga.getWindow().getDecorView());
        idle();
        carga.onOptionsItemSelected(new RoboMenuItem(R.id.menu_confirmar_inventario));
        accept();
        accept();
        waitUntil("the route stock", () -> new InventarioRutaDao().getCountinventarioRuta(101) > 0);
        carga.finish();
        inventarios.finish();
    }

    /** VENTAS, then the client's row confirmed: the sale screen for that client. */
    protected static VentasPOS openSale(MenuVentasController ventas, String cliente) {
        tapRow((RecyclerView) ventas.findViewById(R.id.recyclerView_menu_ventas), 0);
        ListaClientesPorRutaController clientes = next(ListaClientesPorRutaController.class);
        ListView lista = clientes.findViewById(R.id.listview_lista_clientes_x_ruta);
        tapRow(lista, row(lista, R.id.textView_lista_cliente_codigo_cliente_view_ruta, cliente), false);
        accept();
        return next(VentasPOS.class);
    }

    /** Agregar producto: the product's row in the product list, then the quantity screen. */
    protected static void addLine(VentasPOS venta, String producto, String cantidad) {
        venta.findViewById(R.id.button_agregar_producto_venta).performClick();
        ListaProductosController productos = next(ListaProductosController.class);
        ListView lista = productos.findViewById(R.id.listview_lista_productos);
        tapRow(lista, row(lista, R.id.textView_lista_productos_codigo_producto_view, producto), false);
        CantidadesController cantidades = next(CantidadesController.class);
        ((EditText) cantidades.findViewById(R.id.edittext_cantidad_venta_seleccionada)).setText(cantidad);
        cantidades.findViewById(R.id.button_seleccionar_cantidad_venta).performClick();
        returnResult(productos, cantidades);
        returnResult(venta, productos);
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

    /** The position of the list row whose text view shows the text. */
    protected static int row(ListView lista, int id, String text) {
        layout(lista);
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView view = lista.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString()))
                return lista.getFirstVisiblePosition() + i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The amounts of a 3-inch cut ticket in printed order: EFECTIVO, DESCUENTO, TARJETA, CRÉDITO, … */
    protected static List<String> cutAmounts(String ticket) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\^FB290,1,0,R,0\\^FD([^^]*)\\^FS").matcher(ticket);
        while (m.find())
            out.add(m.group(1).trim());
        return out;
    }
}
