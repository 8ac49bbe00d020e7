/*
 * Receives the outcome of a file write: absolute path or failure.
 */
package de.valvidex.core.util;

public interface FileDownloadCallback {
    void onFinished(String path);
    void onError();
}
