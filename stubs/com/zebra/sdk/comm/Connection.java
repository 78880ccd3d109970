/*
 * Declares the printer connection that BluetoothConnection implements; there, writes are appended
 * to a file and the read, wait and response methods send nothing back.
 */
package com.zebra.sdk.comm;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Zebra printer SDK's connection to a printer (com.zebra.sdk.comm.Connection).
 * It has exactly the methods that the placeholder connection in
 * hardware/ZEBRA_ImpresoraController overrides; the app prints through open, isConnected, write
 * and close. The printer stand-in is {@link BluetoothConnection}.
 */
public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();

    void write(byte[] data) throws ConnectionException;

    void write(byte[] data, int offset, int length) throws ConnectionException;

    void write(InputStream dataSource) throws ConnectionException;

    byte[] read() throws ConnectionException;

    void read(OutputStream destinationStream) throws ConnectionException;

    int readChar() throws ConnectionException;

    int bytesAvailable() throws ConnectionException;

    void waitForData(int maxTimeout) throws ConnectionException;

    ConnectionReestablisher getConnectionReestablisher(long thresholdTime) throws ConnectionException;

    int getMaxTimeoutForRead();

    void setMaxTimeoutForRead(int maxTimeoutForRead);

    int getTimeToWaitForMoreData();

    void setTimeToWaitForMoreData(int timeToWaitForMoreData);

    byte[] sendAndWaitForResponse(byte[] dataToSend, int initialResponseTimeout, int responseCompletionTimeout,
                                  String terminator) throws ConnectionException;

    void sendAndWaitForResponse(OutputStream destinationStream, InputStream sourceStream, int initialResponseTimeout,
                                int responseCompletionTimeout, String terminator) throws ConnectionException;

    byte[] sendAndWaitForValidResponse(byte[] dataToSend, int initialResponseTimeout, int responseCompletionTimeout,
                                       ResponseValidator validator) throws ConnectionException;

    void sendAndWaitForValidResponse(OutputStream destinationStream, InputStream sourceStream, int initialResponseTimeout,
                                     int responseCompletionTimeout, ResponseValidator validator) throws ConnectionException;

    String getSimpleConnectionName();
}
