/*
 * Opens an installed app by package name. If the system has no launch intent for that package, it
 * shows a confirm dialog, and a positive click opens the package's market page through
 * IntentUtils.
 */
package common.helpers

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.intent.IntentUtils
import common.helpers.dialogs.AlertDialogs

/**
 * App launching logic with download fallback.
 */
class AppLauncher(
    val intentHelper: IntentUtils,
    val resourceProvider: StringResources
) {
    fun launchOrPromptDownload(context: Context?, packageName: String?) {
        // Without a context or a package name, nothing launches and no dialog appears.
        if (context == null || packageName == null) return
        val pm = context.packageManager
        // This returns null when the package is not installed or has no launchable activity, which
        // sends control to the dialog branch.
        val launchIntent = pm.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            // The arguments are: no title, the download message, OK and cancel labels, a positive
            // listener that opens the market, no second listener, and a true flag.
            AlertDialogs.showConfirmDialog(
                context,
                null,
                resourceProvider.getString(R.string.generic___download_app_message),
                resourceProvider.getString(android.R.string.ok),
                resourceProvider.getString(R.string.generic___cancel_caps),
                { _, _ -> intentHelper.openMarketPage(packageName) },
                null,
                true
            )
        }
    }
}
