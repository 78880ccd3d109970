package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra printer SDK's type com.zebra.sdk.comm.ResponseValidator. The app names it
 * only as a parameter type of {@link Connection}'s sendAndWaitForValidResponse.
 */
public interface ResponseValidator {
}
