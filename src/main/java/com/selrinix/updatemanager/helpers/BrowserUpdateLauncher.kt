/*
 * Opens an update URL in a browser by starting an ACTION_VIEW intent from a weakly held activity,
 * and returns whether the intent was started.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.selrinix.logging.logDebug
import java.lang.ref.WeakReference

class BrowserUpdateLauncher(private val activityWeakReference: WeakReference<Activity>) {

    // Launches the update url in the default browser
    fun openInBrowser(updateUrl: String): Boolean {
        if (updateUrl.isEmpty()) {
            logDebug("UpdateManager", "Update from browser failed because download url is empty")
            return false
        }
        return try {
            val intent = if (!updateUrl.startsWith("http://") && !updateUrl.startsWith("https://")) {
                Intent(Intent.ACTION_VIEW, Uri.parse("http://$updateUrl"))
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
            }
            // If the activity has been collected, nothing is launched and false is returned
            // without logging.
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            logDebug("UpdateManager", "Update from browser failed with exception ${e.message}")
            false
        }
    }
}
