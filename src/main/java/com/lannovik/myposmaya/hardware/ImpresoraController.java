/*
 * Keeps one process-wide controller around a ZQ110 printer object, built on the first getSingleton
 * call with the activity passed then. Every getSingleton call replaces the stored activity that
 * the handler uses for dialogs, but the ZQ110 object keeps the activity it was built with. Callers
 * connect by address, print, then disconnect.
 */
package com.lannovik.myposmaya.hardware;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lannovik.myposmaya.dialogos.DialogManager;
import com.zebra.zq110.ZQ110;

import java.util.Set;

public class ImpresoraController {
    public static ZQ110 ZebraModelZQ110;
    private static ImpresoraController impresoraController = null;
    private static Activity abstractActivity;




    /**
     * Instance field initializers run before the constructor body, so mHandler already exists when
     * it is handed to ZQ110.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            Log.d(TAG, "mHandler" + ".handleMessage(" + msg + ")");
            switch (msg.what) {
                case 1:
                    // printer state change
                    final int arg1 = msg.arg1;
                    break;
                case 14:
                    break;
                case 7: {
                    // paired devices found
                    final Set<BluetoothDevice> pairedDevices = (Set) msg.obj;
                    if (pairedDevices != null) {
                        DialogManager.showBluetoothDialog(abstractActivity, pairedDevices);
                    }
                }
                break;
                case 8:
                    ZebraModelZQ110.disconnect();
                    break;
                default:
                    // Returning false lets the Handler's own handleMessage process the message.
                    return false;
            }
            return true;
        }
    });


    private static final String TAG = "ContentValues";

    private ImpresoraController() {
        super();
        ZebraModelZQ110 = new ZQ110(abstractActivity, mHandler, null);

    }

    public final static ImpresoraController getSingleton(Activity abstractActivity) {
        // The activity is stored before the null check, so the constructor's ZQ110 receives it.
        ImpresoraController.abstractActivity = abstractActivity;
        if (impresoraController == null) {
            impresoraController = new ImpresoraController();
        }
        return impresoraController;
    }
    public void connectarImpresora(String address){
        ZebraModelZQ110.connect(address);

    }
    public void ImprimirTicket(String datos){
        ZebraModelZQ110.setSingleByteFont(0);
        ZebraModelZQ110.printText(datos, 0, 0, 0, false);
        // Feeds two lines after the text.
        ZebraModelZQ110.lineFeed(2, false);
    }
    public void desconectarImpresora(){
        ZebraModelZQ110.disconnect();
    }
}
