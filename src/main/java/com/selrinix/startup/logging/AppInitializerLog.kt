/*
 * Routes startup messages through Logger3, prefixing each with the AppInitializer tag; logInfo
 * passes Log.INFO as the level.
 */
package com.selrinix.startup.logging

import android.util.Log
import com.selrinix.logging.Logger3

/**
 * Logs startup messages under the AppInitializer tag.
 */
public object AppInitializerLog {

    private const val TAG: String = "🚀 AppInitializer"

    public fun logInfo(message: String): Unit =
        Logger3.logWarn(Log.INFO, TAG, message)

    public fun logWarning(message: String): Unit =
        Logger3.logDebug(TAG, message)

}
