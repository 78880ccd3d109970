/*
 * Shows a titled list dialog with one row per paired Bluetooth device, each row showing the
 * device's hardware address and built from the set the caller passes in.
 */
package com.lannovik.myposmaya.dialogos;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Set;

public class DialogManager {

    public static void showBluetoothDialog(Context context, Set<BluetoothDevice> bluetoothDevices) {
        // The array is sized to the set so the loop fills each slot exactly once, in the set's
        // iteration order; an empty set gives a dialog with no rows.
        String[] bluetoothDevicesList = new String[bluetoothDevices.size()];

        int cont = 0;
        for (BluetoothDevice dev : bluetoothDevices) {
            bluetoothDevicesList[cont] = dev.getAddress();
            cont++;
        }

        android.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Settings Dialog Title
        alertDialog.setTitle("Impresoras Bluetooth emparejadas");
        alertDialog.setItems(bluetoothDevicesList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
