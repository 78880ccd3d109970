package com.zebra.sdk.comm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * Stand-in for the Zebra printer SDK's Bluetooth connection
 * (com.zebra.sdk.comm.BluetoothConnection). The printer is a device, so the stand-in printer is a
 * file: open() opens (and creates) the file "&lt;dir&gt;/&lt;MAC address with ':' as '_'&gt;.prn", for example
 * 00_11_22_33_44_55.prn, every write appends its bytes to it and close() closes it. &lt;dir&gt; is the
 * JVM system property zebra.printer.dir, by default target/zebra-printer. A run or test reads that
 * file to see what was printed. Like a printer that is only printed to, it sends nothing back.
 */
public class BluetoothConnection implements Connection {
    private static final Pattern MAC_ADDRESS = Pattern.compile("([0-9A-Fa-f]{2}:?){5}[0-9A-Fa-f]{2}");

    private final String macAddress;
    private OutputStream printer;
    private int maxTimeoutForRead = 5000;
    private int timeToWaitForMoreData = 500;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Throws ConnectionException when the address isn't a MAC address or the file can't be opened.
     * Opening an open connection does nothing.
     */
    @Override
    public void open() throws ConnectionException {
        if (macAddress == null || !MAC_ADDRESS.matcher(macAddress).matches()) {
            throw new ConnectionException("Invalid Bluetooth address: " + macAddress, null);
        }
        if (printer != null) {
            return;
        }
        File file = new File(System.getProperty("zebra.printer.dir", "target/zebra-printer"),
                macAddress.replace(':', '_') + ".prn");
        try {
            file.getParentFile().mkdirs();
            printer = new FileOutputStream(file, true);
        } catch (IOException e) {
            throw new ConnectionException("Could not open " + file, e);
        }
    }

    /**
     * Closing a connection that isn't open does nothing.
     */
    @Override
    public void close() throws ConnectionException {
        if (printer == null) {
            return;
        }
        try {
            printer.close();
        } catch (IOException e) {
            throw new ConnectionException("Could not close " + macAddress, e);
        } finally {
            printer = null;
        }
    }

    @Override
    public boolean isConnected() {
        return printer != null;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        write(data, 0, data.length);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws ConnectionException {
        if (printer == null) {
            throw new ConnectionException("Connection is not open: " + macAddress, null);
        }
        try {
            printer.write(data, offset, length);
            printer.flush();
        } catch (IOException e) {
            throw new ConnectionException("Could not write to " + macAddress, e);
        }
    }

    @Override
    public void write(InputStream dataSource) throws ConnectionException {
        byte[] buffer = new byte[8192];
        try {
            for (int n = dataSource.read(buffer); n >= 0; n = dataSource.read(buffer)) {
                write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new ConnectionException("Could not read the data to send", e);
        }
    }

    @Override
    public byte[] read() throws ConnectionException {
        return new byte[0];
    }

    @Override
    public void read(OutputStream destinationStream) throws ConnectionException {
    }

    /**
     * -1: the stand-in printer sends no data.
     */
    @Override
    public int readChar() throws ConnectionException {
        return -1;
    }

    @Override
    public int bytesAvailable() throws ConnectionException {
        return 0;
    }

    @Override
    public void waitForData(int maxTimeout) throws ConnectionException {
    }

    @Override
    public ConnectionReestablisher getConnectionReestablisher(long thresholdTime) throws ConnectionException {
        return null;
    }

    @Override
    public int getMaxTimeoutForRead() {
        return maxTimeoutForRead;
    }

    @Override
    public void setMaxTimeoutForRead(int maxTimeoutForRead) {
        this.maxTimeoutForRead = maxTimeoutForRead;
    }

    @Override
    public int getTimeToWaitForMoreData() {
        return timeToWaitForMoreData;
    }

    @Override
    public void setTimeToWaitForMoreData(int timeToWaitForMoreData) {
        this.timeToWaitForMoreData = timeToWaitForMoreData;
    }

    /**
     * Sends the data; the answer is empty.
     */
    @Override
    public byte[] sendAndWaitForResponse(byte[] dataToSend, int initialResponseTimeout, int responseCompletionTimeout,
                                         String terminator) throws ConnectionException {
        write(dataToSend);
        return new byte[0];
    }

    @Override
    public void sendAndWaitForResponse(OutputStream destinationStream, InputStream sourceStream, int initialResponseTimeout,
                                       int responseCompletionTimeout, String terminator) throws ConnectionException {
        write(sourceStream);
    }

    /**
     * Sends the data; the answer is empty.
     */
    @Override
    public byte[] sendAndWaitForValidResponse(byte[] dataToSend, int initialResponseTimeout, int responseCompletionTimeout,
                                              ResponseValidator validator) throws ConnectionException {
        write(dataToSend);
        return new byte[0];
    }

    @Override
    public void sendAndWaitForValidResponse(OutputStream destinationStream, InputStream sourceStream, int initialResponseTimeout,
                                            int responseCompletionTimeout, ResponseValidator validator) throws ConnectionException {
        write(sourceStream);
    }

    @Override
    public String getSimpleConnectionName() {
        return macAddress;
    }

    @Override
    public String toString() {
        return "Bluetooth:" + macAddress;
    }
}
