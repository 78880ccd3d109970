package com.androidnetworking.interfaces;

/**
 * Stand-in for Fast Android Networking's upload progress listener
 * (com.androidnetworking.interfaces.UploadProgressListener). Called on the main thread as the
 * request body is sent.
 */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
