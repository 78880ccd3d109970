/*
 * Builds the ticket of stock available for orders at the user's order warehouse. init loads the
 * availability list for BODEGA_PARA_PEDIDOS. When that list has entries, init prints the last
 * update time and one block per product, looking up each code through ProductosDao for its
 * description. A null or empty list prints a notice instead. Exceptions are handed to Excepcion
 * with the activity.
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

public class TicketInventarioPedido extends Documento {

    private UsuariosBean usuariosBean;

    private List<DisponibilidadInventarioPedidosBean> disponibilidadInventarioPedidosBeanList;
    private ProductosBean producto;
    /**
     * Overwritten only when the list has entries, which is also the only case in which it is
     * printed.
     */
    private String ultimaActualizacion = "Cero";


    public TicketInventarioPedido(Activity activity) {
        super(activity);
        this.usuariosBean = AppBundle.getUserBean();
    }

    @Override
    public void init() {
        try {


            DisponibilidadInventarioPedidosDao disponibilidadInventarioPedidosDao = new DisponibilidadInventarioPedidosDao();
            disponibilidadInventarioPedidosBeanList = disponibilidadInventarioPedidosDao.getListaInventarioPedidoBySitio(usuariosBean.getBODEGA_PARA_PEDIDOS());


            ProductosDao productosDao = new ProductosDao();
            DisponibilidadInventarioPedidosDao disponibilidadDao = new DisponibilidadInventarioPedidosDao();

            documento = "        EMPRESA EJEMPLO         " + "\n"
                    + "    INVENTARIO PARA PEDIDOS   " + "\n"
                    + " " + "\n"
                    + "RUTA: " + usuariosBean.getRUTA() + "\n"
                    + "VENDEDOR: " + usuariosBean.getNOMBRES() +"\n"
                    + " " +"\n";

            // Both null and empty lists take the notice branch, so the last-update query runs only
            // when there is stock to list.
            if (disponibilidadInventarioPedidosBeanList!=null && disponibilidadInventarioPedidosBeanList.size()>0) {
                ultimaActualizacion = disponibilidadDao.getUltimaActualizacion().getULTIMA_ACTUALIZACION();

                documento += "Ultima actualización: "  + "\n"
                        + ultimaActualizacion + "\n"
                                  + " " + "\n"
                        + "Bodega de Entrega: " + usuariosBean.getBODEGA_PARA_PEDIDOS() + "\n"
                        + "================================" + "\n"
                        + "CODIGO   UNIDADES DISPONIBLES" + "\n"
                        + "DESCRIPCION DEL PRODUCTO" + "\n"
                        + "================================" + "\n";


                for (DisponibilidadInventarioPedidosBean disponibilidadInventarioPedidosBean : disponibilidadInventarioPedidosBeanList) {
                    // Code and available units share one line, separated by four spaces.
                    documento += disponibilidadInventarioPedidosBean.getPRODUCTO_ERP() + "    " + disponibilidadInventarioPedidosBean.getDISPONIBLE() + "\n";

                    // One product lookup per entry; a code with no product row gets the fixed
                    // PRODUCTO NO PARA HH line in place of a description.
                    ProductosBean productosBean = productosDao.getProductoByCodigo(disponibilidadInventarioPedidosBean.getPRODUCTO_ERP());
                    producto = productosBean;

                    if (productosBean != null) {
                        // StringUtils.substring clamps the end index, so a 45-character
                        // description prints its first 30 characters and shorter ones print whole.
                        String descripcionCorta = StringUtils.substring(productosBean.getDESCRIPCION_CORTA(), 0, 30);
                        documento += descripcionCorta + "\n--------------------------------" + "\n";
                    } else {

                        documento += "PRODUCTO NO PARA HH" + "\n--------------------------------" + "\n";
                    }

                }
            }else{
                documento += "================================" + "\n"
                        + "NO HAY INVENTARIOS AQUI" + "\n"
                        + "LLAME A LOGISTICA" + "\n"
                        + " "  + "\n";

            }




        } catch (Exception e) {
            Excepcion.getSingleton(e)
                    .procesaExcepcion(activity);

        }

    }

}
