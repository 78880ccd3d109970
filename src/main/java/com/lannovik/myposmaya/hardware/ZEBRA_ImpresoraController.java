/*
 * Keeps one shared Bluetooth connection to a Zebra printer and sends ticket bytes over it.
 * getSingleton creates the single controller on first use and records the activity used later for
 * error dialogs. Connecting closes the previous connection and opens a new BluetoothConnection,
 * either to the MAC stored by ImpresoraDao or to an address the caller gives. The connection is
 * static and starts as a do-nothing stub, so closing, checking or printing before any connect does
 * nothing instead of failing on null. Connection errors are caught and shown in a Dialogo, while
 * printing and disconnecting pass their exceptions to the caller.
 */
package com.lannovik.myposmaya.hardware;

import android.app.Activity;

import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.ConnectionReestablisher;
import com.zebra.sdk.comm.ResponseValidator;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;
import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ZEBRA_ImpresoraController {

    public static DiscoveredPrinterBluetooth DISCOVERY;
    public List<DiscoveredPrinterBluetooth> discoveredPrinters;

    // ZEBRA SDK
    public static Connection ZEBRA_PRINTER;
    /**
     * Replaced by a new Dialogo each time an error or a missing printer is reported.
     */
    protected Dialogo dialogo;
    /**
     * Overwritten by every getSingleton call, so dialogs appear on the activity passed most
     * recently.
     */
    private static Activity abstractActivity;


    private static ZEBRA_ImpresoraController ZEBRA_SDK_Impresora = null;

    /**
     * Creates the controller only once; its constructor installs the stub connection, so an
     * instance must come from here before any instance method uses ZEBRA_PRINTER.
     */
    public static final  ZEBRA_ImpresoraController getSingleton(Activity activityParam){
        abstractActivity = activityParam;

        if(ZEBRA_SDK_Impresora == null){
            ZEBRA_SDK_Impresora= new ZEBRA_ImpresoraController();
        }
        return ZEBRA_SDK_Impresora;
    }





    /**
     * Opens the given address directly, without using the stored printer. If open fails,
     * ZEBRA_PRINTER still points to the new connection, which is not open, and the error is shown
     * as ZEBRA_Conectar_Impresora shows it.
     */
    public void ZQ310_Conectar_ImpresoraFUNCIONA(String address){

        try {
            /////////////////////CONECTAAR////////////////
             cerrarConexionPrevia();
             ZEBRA_PRINTER = new BluetoothConnection(address);
             ZEBRA_PRINTER.open();


        } catch (ConnectionException e) {
            e.printStackTrace();
            dialogo = new Dialogo(abstractActivity);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje("Error_en_la_impresora");
            dialogo.show();
        }


    }

    public void ZEBRA_Conectar_Impresora(){

        try {
            // A null bean means no printer has been stored; in that case only the offline dialog
            // is shown and the current connection stays as it was.
            ImpresoraBean bean =  new ImpresoraDao().getImpresoraEstablecida();
              if(bean==null){
                dialogo = new Dialogo(abstractActivity);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje("Impresora Offline");
                dialogo.show();
            }
            else{
                  String address = bean.getMac_address();
                  // This closes and replaces whatever connection was held before.
                  cerrarConexionPrevia();
                  ZEBRA_PRINTER = new BluetoothConnection(address);
                  // If open throws, ZEBRA_PRINTER still refers to this unopened connection, so a
                  // later print finds it not connected and sends nothing.
                  ZEBRA_PRINTER.open();
                }

        } catch (ConnectionException e) {
            e.printStackTrace();
            dialogo = new Dialogo(abstractActivity);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setMensaje("Error_en_la_impresora");
            dialogo.show();
        }
    }


    /**
     * Sends the bytes only when the connection reports connected and the SDK identifies the
     * printer as ZPL; in every other case it returns without writing or reporting anything.
     */
    public void ZEBRA_Imprimir_Ticket(byte[] ticket) throws ConnectionException, ZebraPrinterLanguageUnknownException {

        ZebraPrinter printer = null;

        if (ZEBRA_PRINTER.isConnected()) {
            // getInstance queries the printer to find its language, so it can throw
            // ConnectionException or ZebraPrinterLanguageUnknownException, which propagate to the
            // caller.
            printer = ZebraPrinterFactory.getInstance(ZEBRA_PRINTER);
        }

        if (printer != null) {

            PrinterLanguage pl = printer.getPrinterControlLanguage();

            // Solo se envia el ticket a impresoras ZPL
            if (pl == PrinterLanguage.ZPL) {
                ZEBRA_PRINTER.write(ticket);
            }
        }

    }

    /**
     * Closes whatever connection is current, including the stub if nothing was ever opened, whose
     * close does nothing.
     */
    public void ZEBRA_Desconectar_Impresora() throws ConnectionException {
        ZEBRA_PRINTER.close();
    }

    /**
     * Errors while closing are only logged, so a failed close never stops the new connection from
     * being opened.
     */
    private static void cerrarConexionPrevia() {
        try {
            ZEBRA_PRINTER.close();
        } catch (ConnectionException e) {
            e.printStackTrace();
        }
    }




    /**
     * Private so that instances come only from getSingleton. The stub returns false from
     * isConnected and empty or null values elsewhere, so calls made before a real connection do
     * nothing.
     */
    private ZEBRA_ImpresoraController(){

        //////////INICIALIZAR CONNECCTION///////
        ZEBRA_PRINTER = new Connection() {
            @Override
            public void open() throws ConnectionException {

            }

            @Override
            public void write(byte[] bytes) throws ConnectionException {

            }

            @Override
            public void write(byte[] bytes, int i, int i1) throws ConnectionException {

            }

            @Override
            public void read(OutputStream outputStream) throws ConnectionException {

            }

            @Override
            public void write(InputStream inputStream) throws ConnectionException {

            }

            @Override
            public byte[] read() throws ConnectionException {
                return new byte[0];
            }

            @Override
            public int readChar() throws ConnectionException {
                return 0;
            }

            @Override
            public void close() throws ConnectionException {

            }

            @Override
            public boolean isConnected() {
                // This false is what keeps ZEBRA_Imprimir_Ticket from writing before a real
                // connection has been opened.
                return false;
            }

            @Override
            public ConnectionReestablisher getConnectionReestablisher(long l) throws ConnectionException {
                return null;
            }

            @Override
            public int getMaxTimeoutForRead() {
                return 0;
            }

            @Override
            public void setMaxTimeoutForRead(int i) {

            }

            @Override
            public int getTimeToWaitForMoreData() {
                return 0;
            }

            @Override
            public void setTimeToWaitForMoreData(int i) {

            }

            @Override
            public byte[] sendAndWaitForResponse(byte[] bytes, int i, int i1, String s) throws ConnectionException {
                return new byte[0];
            }

            @Override
            public void sendAndWaitForResponse(OutputStream outputStream, InputStream inputStream, int i, int i1, String s) throws ConnectionException {

            }

            @Override
            public byte[] sendAndWaitForValidResponse(byte[] bytes, int i, int i1, ResponseValidator responseValidator) throws ConnectionException {
                return new byte[0];
            }

            @Override
            public void sendAndWaitForValidResponse(OutputStream outputStream, InputStream inputStream, int i, int i1, ResponseValidator responseValidator) throws ConnectionException {

            }

            @Override
            public int bytesAvailable() throws ConnectionException {
                return 0;
            }

            @Override
            public void waitForData(int i) throws ConnectionException {

            }

            @Override
            public String getSimpleConnectionName() {
                return null;
            }

            @Override
            public String toString() {
                return null;
            }
        };


    }


}
