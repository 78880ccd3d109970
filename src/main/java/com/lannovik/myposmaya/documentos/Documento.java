/*
 * Base for printable tickets: a subclass's init() writes the printer command text into documento,
 * and print() sends that text's bytes through the shared Zebra controller obtained for the
 * activity.
 */
package com.lannovik.myposmaya.documentos;

import android.app.Activity;

import com.lannovik.myposmaya.hardware.ZEBRA_ImpresoraController;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

public abstract class Documento {
    protected String documento;
    protected Activity activity;
    ZEBRA_ImpresoraController controladorImpresora;

    public Documento(Activity activity) {
        this.activity = activity;
    }
    public abstract void init();

    public String getDocumento() {
        return documento;
    }



    public void print() throws ZebraPrinterLanguageUnknownException, ConnectionException {
        controladorImpresora = ZEBRA_ImpresoraController.getSingleton(activity);
        // init() must run first; if documento is still null, getBytes throws NullPointerException
        // before anything reaches the printer.
        controladorImpresora.ZEBRA_Imprimir_Ticket(documento.getBytes());
    }
}
