/*
 * Loads the bundled asset named deepLinkingJavascript as one string, doing the read on the IO
 * dispatcher and falling back to an empty string when the asset cannot be opened or read.
 */
package com.selrinix.android_utils.files

import android.content.Context
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * A [FileStore] implementation that reads files from the app's bundled assets.
 */
class AssetFileHelperImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : FileStore {

   override suspend fun clearFiles(): String = withContext(dispatcherProvider.ioDispatcher) {
        val assetFileName = "deepLinkingJavascript"
        try {
            context.assets.open(assetFileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is logged and not rethrown.
            Logger.logInfo(4, "AssetFileHelperImpl", "Error reading asset file: $assetFileName \u2014 ${e.message}")
            ""
        }
    }
}
