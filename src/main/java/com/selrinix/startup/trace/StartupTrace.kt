/*
 * Runs a suspending block inside an Android async trace section when tracing is enabled. The
 * finally block ends the section even if the block throws; below Android Q the block runs
 * untraced.
 */
package com.selrinix.startup.trace

import android.os.Build

object StartupTrace {
    @PublishedApi
    @Volatile
    internal var tracingEnabled = false

    suspend inline fun <T> async(name: String, cookie: Int, block: suspend () -> T): T {
        if (!tracingEnabled) return block()
        // Keeps at most the first 127 characters of the prefixed name.
        val fullName: String = "AppInitializer.$name".take(127)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            android.os.Trace.beginAsyncSection(fullName, cookie)
        }
        try {
            return block()
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                android.os.Trace.endAsyncSection(fullName, cookie)
            }
        }
    }
}
