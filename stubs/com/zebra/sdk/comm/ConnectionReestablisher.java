package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra printer SDK's type com.zebra.sdk.comm.ConnectionReestablisher. The app
 * names it only as the return type of {@link Connection#getConnectionReestablisher(long)}.
 */
public interface ConnectionReestablisher {
}
