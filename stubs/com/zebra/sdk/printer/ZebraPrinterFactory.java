package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

/**
 * Stand-in for the Zebra printer SDK's factory (com.zebra.sdk.printer.ZebraPrinterFactory). The
 * printer is a device and the stand-in printer behind a connection is a file (see
 * com.zebra.sdk.comm.BluetoothConnection), so every open connection reports ZPL.
 */
public class ZebraPrinterFactory {

    private ZebraPrinterFactory() {
    }

    /**
     * The printer behind an open connection; a closed one throws ConnectionException.
     */
    public static ZebraPrinter getInstance(final Connection connection)
            throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (!connection.isConnected()) {
            throw new ConnectionException("Connection is not open", null);
        }
        return () -> PrinterLanguage.ZPL;
    }
}
