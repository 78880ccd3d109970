/*
 * Builds a printout of the stock that can be ordered from the user's order warehouse and stores it
 * in the inherited documento field. init() reads the availability rows for BODEGA_PARA_PEDIDOS. If
 * there are any, it prints a header, then one block per row with the product description looked up
 * by its code, then a blank trailing block. If the list is null or empty, documento becomes a
 * single block with the title, route, seller and a no-data message. Exceptions are passed to
 * Excepcion with the activity.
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

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ZQ310_2P_Ticket_InventarioPedido extends Documento {

    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<DisponibilidadInventarioPedidosBean> disponibilidadInventarioPedidosBeanList;
    private ProductosBean producto;
    /**
     * Replaced only when there are rows; the empty branch never prints it.
     */
    private String ultimaActualizacion = "Cero";

    public ZQ310_2P_Ticket_InventarioPedido(Activity activity) {

        super(activity);

    }//end Constructor


    @Override
    public void init() {
        try {
            // Rows are selected by the user's order warehouse, not by route.
            disponibilidadInventarioPedidosBeanList=new DisponibilidadInventarioPedidosDao()
                    .getListaInventarioPedidoBySitio(usuariosBean.getBODEGA_PARA_PEDIDOS());

            ProductosDao productosDao = new ProductosDao();
            DisponibilidadInventarioPedidosDao productosPedidosDao = new DisponibilidadInventarioPedidosDao();

            String ruta = this.usuariosBean.getRUTA().toString();
            String vendedor = this.usuariosBean.getNOMBRES();
            // This opens a block with the title only and has no ^XZ. The format appended in the
            // non-empty branch closes it. The empty branch does not use this string and builds a
            // complete block of its own.
            String imprimir = "^XA^CI28^POI^PW385^MNN^LL415^LH0,0\r\n" +
                    "^FO,50\r\n" +
                    "^A0,N,40,40\r\n" +
                    "^FB400,1,0,C,0^FDINVENTARIO^FS\r\n" +
                    "^FO,100\r\n" +
                    "^A0,N,40,40\r\n" +
                    "^FB400,1,0,C,0^FDPARA PEDIDOS^FS\r\n";
            // A null list and an empty list both lead to the no-data printout.
            if (disponibilidadInventarioPedidosBeanList != null && disponibilidadInventarioPedidosBeanList.size()>0) {
                // One date for the whole printout, read in a separate query, not per row.
                ultimaActualizacion = productosPedidosDao.getUltimaActualizacion().getULTIMA_ACTUALIZACION();
                String bodegaAtender = usuariosBean.getBODEGA_PARA_PEDIDOS();


                // The four %s slots take, in order, the route, the seller, the last update text
                // and the warehouse. Printing ends at 405 with a thick rule under the column
                // headings.
                imprimir += String.format( "^FO,150\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FDCOMERCIAL EJEMPLO^FS\r\n" +
                                "^FO,200\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FDRUTA: %s^FS\r\n\n" +
                                "^FO,230\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FDVENDEDOR: %s^FS\r\n" +
                                "^FO,270\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FDÚltima Actualización:^FS\r\n" +
                                "^FO,300\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FD%s^FS\r\n" +
                                "^FO,340\r\n" +
                                "^A0,N,25,25\r\n" +
                                "^FDBodega Entrega: %s^FS\r\n\n" +
                                "^FO,380\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FDCÓDIGO^FS\r\n\n" +
                                "^FO0,380\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FB140,1,0,R,0^FDDISP.^FS\r\n\n" +

                                "^FO150,380\r\n" +
                                "^A0,N,20,20\r\n" +
                                "^FDDESCRIPCIÓN^FS\r\n\n" +

                                "^FO,405\r\n" +
                                "^GB385,4,4,B,0^FS" +
                                "^XZ", ruta, vendedor, ultimaActualizacion,bodegaAtender);


                String detalleProductos="";

                for (DisponibilidadInventarioPedidosBean pedidosBean:disponibilidadInventarioPedidosBeanList) {

                    String codigo=pedidosBean.getPRODUCTO_ERP();
                    // One product query per row. If it returns null, the row still prints, with an
                    // empty description.
                    producto = productosDao.getProductoByCodigo(pedidosBean.getPRODUCTO_ERP());


                    // A null description becomes "" and is cut to at most 25 characters. A
                    // 30-character name keeps its first 25, and a shorter one is kept whole;
                    // StringUtils.substring does not throw when the text is short.
                    final String descripcion =producto!=null?StringUtils.substring(StringUtils.defaultString(producto.getDESCRIPCION_CORTA()), 0, 25):"";



                    // Each row is its own 30-dot block. The code is at x 0, the quantity is
                    // right-aligned inside a 140-dot ^FB block, and the description starts at x
                    // 150. The quantity goes through intValue(), which drops any fraction, so 7.9
                    // prints as 7.
                    detalleProductos+=  String.format("^XA" +
                                    "^POI^LL30" +
                                    "^FO,0\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FD%s^FS\r\n" +
                                    "^FO0,0\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FB140,1,0,R,0^FD%s^FS\r\n" +
                                    "^FO150,0\r\n" +
                                    "^A0,N,20,20\r\n" +
                                    "^FD%s^FS\r\n" +
                                    "^FO,25\r\n" +
                                    "^GB385,2,2,B,0^FS^XZ",
                            codigo,
                            Integer.valueOf(pedidosBean.getDISPONIBLE().intValue()),
                            descripcion);

                }




                // The rows are followed by a 100-dot block holding only a blank field, which adds
                // empty length after the last row.
                documento = imprimir+detalleProductos+"^XA^CI28^POI^PW385^MNN^LL100^LH0,0\r\n" +
                        "^FO,0\r\n" +
                        "^A0,N,25,25\r\n"
                        +"^FD ^FS\r\n"
                        +"^XZ";



            }else{

                // A self-contained block with two %s slots, for the route and then the seller,
                // filled on the next line.
                final String finalImprimir="^XA^CI28^POI^PW400^MNN^LL370^LH0,0\r\n" +
                        "^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDINVENTARIO^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDPARA PEDIDOS^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDCOMERCIAL EJEMPLO^FS\r\n" +
                        "^FO,200\r\n"+
                        "^A0,N,25,25\r\n"+
                        "^FDRUTA: %s^FS\r\n\n"+
                        "^FO,230\r\n"+
                        "^A0,N,25,25\r\n"+
                        "^FDVENDEDOR: %s^FS\r\n"+
                        "^FO,260\r\n^GB400,4,4,B,0^FS"+
                        "^FO,290\r\n^A0,N,25,25\r\n^FDNO HAY DATOS / LLAME A LOGÍSTICA^FS\r\n"+
                        "^XZ";
                documento =  String.format(finalImprimir, ruta, vendedor);
            }




        } catch (Exception ex) {
            // If a query or format step throws before documento is set, this call leaves documento
            // unchanged.
            Excepcion.getSingleton(ex).procesaExcepcion(activity);

        }
    }//end init

}//end class
