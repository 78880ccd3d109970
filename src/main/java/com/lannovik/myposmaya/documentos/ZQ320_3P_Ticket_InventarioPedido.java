/*
 * Builds the printer command text for a stock-for-orders ticket and stores it in the inherited
 * documento field when init() runs. It reads the availability rows for the current user's order
 * warehouse and looks up each row's product for a short description. It then emits ZPL ^XA…^XZ
 * blocks in this order: a header label, one small label per row, and a trailing blank label. With
 * no rows it emits a single notice label instead. Any exception is handed to Excepcion, and
 * documento is not set by that call.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ZQ320_3P_Ticket_InventarioPedido extends Documento {

    /**
     * Read from AppBundle when the object is constructed, not when init() runs, so the ticket
     * shows the route, seller and warehouse of the user current at construction.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<DisponibilidadInventarioPedidosBean> disponibilidadInventarioPedidosBeanList;
    private ProductosBean producto;

    /**
     * Overwritten from the database before the header is formatted. The no-rows label never prints
     * it, so this default does not reach the output.
     */
    private String ultimaActualizacion = "Cero";

    public ZQ320_3P_Ticket_InventarioPedido(Activity activity) {
        super(activity);
    }

    public void init(){
        try{

                DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();
                // Rows are filtered by the user's BODEGA_PARA_PEDIDOS, the same value later
                // printed as Bodega Entrega.
                disponibilidadInventarioPedidosBeanList = disponibilidadInventarioPedidosDao.getListaInventarioPedidoBySitio(usuariosBean.getBODEGA_PARA_PEDIDOS());
                ProductosDao productosDao = new ProductosDao();
            DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao1 = new DisponibilidadInventarioPedidosDao();

            // A null user bean or route throws here and ends in the catch block with no document
            // built.
            String ruta = usuariosBean.getRUTA().toString();
            String vendedor = usuariosBean.getNOMBRES();

            // A null list and an empty list both take the no-data branch.
            if(disponibilidadInventarioPedidosBeanList != null && disponibilidadInventarioPedidosBeanList.size() > 0){


                DisponibilidadInventarioPedidosBean fechaActualizacion;

                String contenido = "", productoErp;

                // Read through a second DAO instance. A null result makes the next line throw, and
                // the catch block then skips building the ticket.
                fechaActualizacion = disponibilidadInventarioPedidosDao1.getUltimaActualizacion();
                ultimaActualizacion = fechaActualizacion.getULTIMA_ACTUALIZACION();
                String sitio = usuariosBean.getBODEGA_PARA_PEDIDOS();
                // The four %s slots take route, seller, last update and warehouse, in that order.
                // The column headings match the row labels: CÓDIGO starts at x 0, DISPONIBLE is
                // right-aligned in a 180-dot block so its right edge sits at x 180, and
                // DESCRIPCIÓN starts at x 200.
                String encabezado = String.format("^XA" +
                        "^CI28^POI^PW575^MNN^LL365^LH0,0\r\n" +
                        "^FO0,40^LRY^GB575,50,50^FS" +
                        "^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB575,1,0,C,0^FDINVENTARIO PARA PEDIDOS^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FB575,1,0,C,0^FDEMPRESA EJEMPLO^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDRUTA: %s^FS\r\n\n" +
                        "^FO,180\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDVENDEDOR: %s^FS\r\n" +
                        "^FO,220\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDÚltima Actualización:^FS\r\n" +
                        "^FO,250\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FD%s^FS\r\n" +
                        "^FO,290\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDBodega Entrega: %s^FS\r\n\n" +
                        "^FO,330\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FDCÓDIGO^FS\r\n" + // codigo
                        "\n^FO0,330\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FB180,1,0,R,0^FDDISPONIBLE^FS\r\n" + // disponible
                        "\n^FO200,330\r\n" +
                        "^A0,N,20,20\r\n" +
                        "^FDDESCRIPCIÓN^FS\r\n" + // descripcion
                        "\n^FO,355\r\n" +
                        "^GB575,4,4,B,0^FS" +
                        "^XZ", ruta, vendedor, ultimaActualizacion, sitio);

                int disponible;
                String nombre_producto;

                for (DisponibilidadInventarioPedidosBean bean: disponibilidadInventarioPedidosBeanList){
                    productoErp = bean.getPRODUCTO_ERP();
                    // intValue drops any fractional part, so an availability of 12.7 prints as 12.
                    disponible = bean.getDISPONIBLE().intValue();

                    // This runs one product query per row. The printed code comes from the
                    // inventory row, not from the product.
                    producto = productosDao.getProductoByCodigo(bean.getPRODUCTO_ERP());

                    if(producto != null){
                        // Descriptions are cut to 50 characters. A null description becomes an
                        // empty string, so the column stays blank.
                        nombre_producto = StringUtils.substring(StringUtils.defaultString(producto.getDESCRIPCION_CORTA()), 0, 50);
                    }else {
                        // A row whose product is not found still prints, with its code and
                        // quantity and a blank description.
                        nombre_producto = "";
                    }

                    // Each row is its own 30-dot label. Its three fields use the same x positions
                    // as the header columns, and a 2-dot rule at y 25 underlines the row.
                    contenido += String.format("^XA" +
                            "^POI^LL30^FO,0\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FD%s^FS\r\n" + // codigo
                            "^FO0,0\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FB180,1,0,R,0^FD%s^FS\r\n" + // disponible
                            "^FO200,0\r\n" +
                            "^A0,N,20,20\r\n" +
                            "^FD%s^FS\r\n" + // descripcion
                            "^FO,25\r\n" +
                            "^GB575,2,2,B,0^FS" +
                            "^XZ", productoErp, disponible, nombre_producto);
                }
                // Trailing blank label, 100 dots tall, that adds blank paper after the last row.
                contenido += "^XA" +
                        "^CI28^POI^PW385^MNN^LL100^LH0,0\r\n" +
                        "^FO,0\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FD ^FS\r\n"+
                        "^XZ";

                // The header comes first so the headings print above the rows.
                documento = encabezado + contenido;
            }else{
                // Notice label with only route and seller. It has no update date and no warehouse
                // line.
                documento = String.format("^XA" +
                        "^CI28^POI^PW400^MNN^LL370^LH0,0\r\n" +
                        "^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDINVENTARIO^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDPARA PEDIDOS^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDEMPRESA EJEMPLO^FS\r\n" +
                        "^FO,200\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDRUTA: %s^FS\r\n\n" +
                        "^FO,230\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDVENDEDOR: %s^FS\r\n" +
                        "^FO,260\r\n" +
                        "^GB400,4,4,B,0^FS" +
                        "^FO,290\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDNO HAY DATOS / LLAME A LOGÍSTICA^FS\r\n" +
                        "^XZ", ruta, vendedor);
            }

        }catch (Exception ex){
            // Any failure, including a null from the DAOs, is passed to Excepcion with the
            // activity. documento is not assigned on this path.
            Excepcion.getSingleton(ex).procesaExcepcion(activity);
        }
    }
}
