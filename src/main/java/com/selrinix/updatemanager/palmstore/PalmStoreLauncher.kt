/*
 * Holds the weak Activity reference that PalmStoreDownloadHelperImp reads, and opens a URL through
 * BrowserUpdateLauncher, logging and returning its result so a failed fallback becomes a FAILED
 * download state.
 */
package com.selrinix.updatemanager.palmstore

import android.app.Activity
import com.selrinix.logging.Logger
import com.selrinix.updatemanager.helpers.BrowserUpdateLauncher
import java.lang.ref.WeakReference

internal class PalmStoreLauncher(
    internal val activityRef: WeakReference<Activity>,
    private val browserDownloadHelper: BrowserUpdateLauncher,
    private val palmStoreConfigProvider: PalmStoreCallbacks
) {
    fun openBrowserFallback(url: String): Boolean {
        val opened = browserDownloadHelper.openInBrowser(url)
        Logger.logError(
            4,
            tag = "UpdateManager",
            message = "PalmStore browser fallback for $url opened=$opened"
        )
        return opened
    }
}
