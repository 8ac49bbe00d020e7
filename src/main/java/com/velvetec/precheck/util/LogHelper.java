package com.velvetec.precheck.util;

import android.util.Log;

/**
 * Writes the pre-check client's log lines to the Android log under the caller's tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
