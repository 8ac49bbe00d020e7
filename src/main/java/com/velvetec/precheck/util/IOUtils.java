package com.velvetec.precheck.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the pre-check client.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the stream or reader if there is one; a failure to close is ignored.
     */
    public static void closeQuitely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
