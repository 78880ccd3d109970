package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's error (com.androidnetworking.error.ANError): what a
 * request listener's onError receives. The stand-in gives one of three details:
 * "connectionError" (no reply, code 0), "responseFromServerError" (HTTP status 400 or above, the
 * status as code and the reply as body) and "parseError" (a reply that isn't the JSON asked for,
 * code 0).
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorDetail;
    private final String errorBody;

    public ANError(int errorCode, String errorDetail, String errorBody, Throwable cause) {
        super(cause == null ? errorDetail + " " + errorCode : errorDetail + ": " + cause.getMessage(), cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }

    /**
     * The HTTP status of the reply, or 0 when there was no usable reply.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    /**
     * The text of an error reply from the server, else null.
     */
    public String getErrorBody() {
        return errorBody;
    }
}
