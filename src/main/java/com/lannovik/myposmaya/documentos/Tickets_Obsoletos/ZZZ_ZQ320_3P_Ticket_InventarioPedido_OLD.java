/*
 * Builds a ZPL print job that lists what is available for orders at the user's order warehouse,
 * and stores it in the inherited documento field. The constructor captures the logged-in user and
 * a default update text. init then loads the availability rows for that user's
 * BODEGA_PARA_PEDIDOS. With rows, the job is a header label, one small label per row with code,
 * short description and units, and a closing label, all joined together; without rows it is a
 * single header label ending in "NO HAY DATOS". Each template is a separate ^XA...^XZ block filled
 * by String.format, and any exception is handed to Excepcion.
 */
package com.lannovik.myposmaya.documentos.Tickets_Obsoletos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.DisponibilidadInventarioPedidosDao;
import com.lannovik.myposmaya.db.daos.ProductosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.DisponibilidadInventarioPedidosBean;
import com.lannovik.myposmaya.db.models.ProductosBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.documentos.Documento;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.List;

public class ZZZ_ZQ320_3P_Ticket_InventarioPedido_OLD extends Documento {
    /**
     * Read once in the constructor, so a change of user after construction is not seen by init.
     */
    private UsuariosBean usuariosBean;
    private List<DisponibilidadInventarioPedidosBean>  disponibilidadInventarioPedidosBeanList;
    /**
     * Keeps "Cero" unless the list has rows; in that case init replaces it with the DAO's last
     * update text before formatting the header.
     */
    private String ultimaActualizacion;
    /**
     * Reused for every row of the loop; after init it holds the lookup result for the last row, or
     * null if that product was not found.
     */
    private ProductosBean producto;


    public ZZZ_ZQ320_3P_Ticket_InventarioPedido_OLD(Activity abstractActivity) {
        super(abstractActivity);

        usuariosBean = AppBundle.getUserBean();
        ultimaActualizacion = "Cero";
    }


    @Override
    public void init() {


        try {



            DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();
            // Rows are fetched by warehouse code rather than by route, so users sharing a
            // warehouse get the same list.
            disponibilidadInventarioPedidosBeanList = disponibilidadInventarioPedidosDao.getListaInventarioPedidoBySitio(usuariosBean.getBODEGA_PARA_PEDIDOS());
            ProductosDao productosDao = new ProductosDao();
            DisponibilidadInventarioPedidosDao disponibilidadDao = new DisponibilidadInventarioPedidosDao();
            String ruta = usuariosBean.getRUTA().toString();
            String nombre_usuario_completo = usuariosBean.getNOMBRES();

            // A null list and an empty list both take the else branch, which prints no items.
            if (disponibilidadInventarioPedidosBeanList != null && disponibilidadInventarioPedidosBeanList.size() > 0) {

                ultimaActualizacion = disponibilidadDao.getUltimaActualizacion().getULTIMA_ACTUALIZACION();
                String cedi_venta = usuariosBean.getBODEGA_PARA_PEDIDOS();

                String template_PLANTILLA_2 = "^XA" +
                        "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                        "^LL395^FO0,40^LRY^GB575,50,50^FS^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDINVENTARIO PARA^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDPEDIDOS^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDCOMERCIAL EJEMPLO LTDA^FS\r\n" +
                        "^FO,200\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDUsuario: %s^FS\r\n" +
                        "\n" +
                        "^FO,230\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDNombre: %s^FS\r\n" +
                        "^FO,260\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FD\u00daltima Actualizacion:^FS\r\n" +
                        "^FO,290\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FD%s^FS\r\n" +
                        "^FO,320\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDBodega Entrega: %s^FS\r\n" +
                        "\n" +
                        "^FO,360\r\n" +
                        "^GB400,4,4,B,0^FS^XZ";
                // The arguments fill the four %s placeholders in order: route as Usuario, user
                // name as Nombre, last update text, and warehouse as Bodega Entrega.
                String encabezado = String.format(template_PLANTILLA_2,ruta,nombre_usuario_completo,ultimaActualizacion,cedi_venta);



                StringBuilder itemsPedido = new StringBuilder();
                for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBean :disponibilidadInventarioPedidosBeanList){
                    String PRODUCTO_ERP = disponibilidadInventarioPedidosBean.getPRODUCTO_ERP();
                    // Stays empty when the product code is not found, so the label still prints,
                    // with a blank description line.
                    String DESCRIPCION = "";
                    producto = productosDao.getProductoByCodigo(disponibilidadInventarioPedidosBean.getPRODUCTO_ERP());
                    if(producto!=null)
                    {
                        DESCRIPCION = producto.getDESCRIPCION_CORTA();
                    }
                    int disponible = disponibilidadInventarioPedidosBean.getDISPONIBLE();



                    String template_PLANTILLA_3 = "^XA" +
                            "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                            "^LL140^FO,0\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FDProducto^FS\r\n" +
                            "^FO,30\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FD%s^FS\r\n" +
                            "^FO,60\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FD%s^FS\r\n" +
                            "^FO,90\r\n" +
                            "^A0,N,25,25\r\n" +
                            "^FD%s unidades^FS\r\n" +
                            "^FO,120\r\n" +
                            "^GB400,2,2,B,0^FS^XZ";
                    // disponible is an int but fills a %s placeholder, which String.format renders
                    // as its decimal text, e.g. 12 prints as "12 unidades".
                    itemsPedido.append(String.format(template_PLANTILLA_3,PRODUCTO_ERP,DESCRIPCION,disponible));
                }
                // The trailing label adds spacing and a rule after the last item; documento is
                // assigned only after the loop ends, so a failure inside the loop leaves it
                // unchanged.
                documento=encabezado+itemsPedido+"^XA^CI28^POI^PW400^MNN^LL200^LH0,0\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FD"+" "  + "^FS\r\n" +
                        "^FO,200\r\n" +
                        "^GB400,4,4,B,0^FS^XZ";
            }
            else
            {
                String template_PLANTILLA_2 = "^XA" +
                        "^PW575^CI28^LH0,0^POI^MNN^MD30^JZY" +
                        "^LL395^FO0,40^LRY^GB575,50,50^FS^FO,50\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDINVENTARIO PARA^FS\r\n" +
                        "^FO,100\r\n" +
                        "^A0,N,40,40\r\n" +
                        "^FB400,1,0,C,0^FDPEDIDOS^FS\r\n" +
                        "^FO,150\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDCOMERCIAL EJEMPLO LTDA^FS\r\n" +
                        "^FO,200\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDUsuario: %s^FS\r\n" +
                        "\n" +
                        "^FO,230\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDNombre: %s^FS\r\n" +
                        "^FO,260\r\n" +
                        "^GB400,4,4,B,0^FS^FO,290\r\n" +
                        "^A0,N,25,25\r\n" +
                        "^FDNO HAY DATOS^FS\r\n" +
                        "^XZ";
                // This template has only two placeholders, so the last update text is not shown
                // when there is no data.
                documento= String.format(template_PLANTILLA_2,ruta,nombre_usuario_completo);


            }

        }catch (Exception e){

            // Errors from the DAOs or from a null route end up here, and documento keeps its
            // previous value, because neither assignment was reached.
            Excepcion.getSingleton(e).procesaExcepcion(activity);
        }


    }


}
