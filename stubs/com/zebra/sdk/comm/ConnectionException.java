package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra printer SDK's exception (com.zebra.sdk.comm.ConnectionException): a
 * printer connection that can't be opened or written to.
 */
public class ConnectionException extends Exception {

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
