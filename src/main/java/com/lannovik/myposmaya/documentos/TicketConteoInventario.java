/*
 * Builds the text of a physical inventory count sheet from a list of count records supplied by the
 * caller. init writes a header with the user's route, name and the current time. It then writes
 * one entry per product with system, counted and difference quantities, followed by four signature
 * blocks. Nothing is caught here, so an exception, for example from a null list, reaches the
 * caller.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.ConteoDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ConteoBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TicketConteoInventario extends Documento {

    ConteoDao conteoDao = new ConteoDao();
    /**
     * Read from AppBundle when the object is created, so the sheet shows the user logged in at
     * construction time, not at init.
     */
    private UsuariosBean usuariosBean = AppBundle.getUserBean();
    private List<ConteoBean> listaProductos;

    public TicketConteoInventario(Activity activity, List<ConteoBean> listaProductos) {
        super(activity);
        this.listaProductos = listaProductos;
    }

    @Override
    public void init() {
        // Uses the current moment, formatted with a 24-hour clock.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strFecha = formatter.format(new Date());

        this.documento =
            "  COMERCIAL EJEMPLO S.A. DE CV  " + "\n" +
            "    TOMA FISICA DE INVENTARIO   " + "\n" +
            "RUTA: " + usuariosBean.getRUTA() + "\n" +
            "VENDEDOR: " + usuariosBean.getNOMBRES() + "\n" +
            "FECHA:" + strFecha + "\n" +
            "================================\n";
                // Each product takes two lines plus a blank line. The difference is printed as
                // stored in the bean, not computed from the other two quantities.
                for (ConteoBean conteo : this.listaProductos) {
                    this.documento += conteo.getPRODUCTO_ERP() + " - " + conteo.getDESCRIPCION_CORTA() + "\n";
                    this.documento +=
                        "SIS " + conteo.getCANTIDAD_SISTEMA() +
                        " CON " + conteo.getCANTIDAD_CONTADA() +
                        " DIF " + conteo.getDIFERENCIA() + "\n\n";
                }
        // Each role block is a rule, the role name, and blank lines that leave space for a
        // handwritten signature.
        this.documento +=
             "===============================\n" +
             " " + "\n" +
             "\n" +
             " " + "\n" +
             "===============================\n" +
             "LIQUIDADOR" + "\n" +
             " " + "\n" +
             "\n" +
             " " + "\n" +
             "===============================\n" +
             "VENDEDOR" + "\n" +
             " " + "\n" +
             "\n" +
             " " + "\n" +
             "===============================\n" +
             "SUPERVISOR" + "\n" +
             " " + "\n" +
             "\n" +
             " " + "\n" +
             "===============================\n" +
             "CONTABILIDAD" + "\n" +
             " " + "\n" +
             "\n" +
             " " + "\n";

    }
}
