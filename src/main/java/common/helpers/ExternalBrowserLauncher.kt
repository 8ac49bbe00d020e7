package common.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.net.toUri
import common.activities.BaseCommonActivity

/**
 * Throws ActivityNotFoundException when no app other than this one or the system chooser can
 * handle the URL.
 */
fun BaseCommonActivity.openUrlInExternalBrowser(url: String) {
    // Create an intent to view the URL
    val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
    }

    // Generic web intent, used to resolve the default browser
    val browsableIntent = Intent(Intent.ACTION_VIEW, "https://www.example.com".toUri()).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
    }

    // Get the default browser package, unless it is this app or the system chooser
    val defaultBrowserPackage = packageManager.resolveActivity(
        browsableIntent,
        PackageManager.MATCH_DEFAULT_ONLY
    )?.activityInfo?.packageName?.takeIf { it != packageName && it != "android" }
        ?: run {
            // No usable default, find other installed apps that handle the URL
            packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).firstNotNullOfOrNull { it.activityInfo.packageName.takeIf { pkg -> pkg != packageName && pkg != "android" } }
        }

    // This is evaluated only for its throw, which guards against launching with a null package.
    defaultBrowserPackage
        ?: throw ActivityNotFoundException("No external browser found to handle URL: $url")

    // Target the specific browser package
    intent.setPackage(defaultBrowserPackage)
    startActivity(intent)
}
