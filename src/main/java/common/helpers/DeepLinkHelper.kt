/*
 * Checks whether an incoming VIEW intent carries a link containing both required path fragments.
 * On a match it clears the intent's data and action, then opens the link in an external browser.
 * It returns true whenever the link matched, even if no browser could be found.
 */
package common.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.selrinix.logging.Logger3
import common.activities.BaseCommonActivity
import java.util.Locale

/**
 * Opens Veridas verification deep links in an external browser and consumes the intent.
 */
object DeepLinkHelper {

    @JvmStatic
    fun handleVeridasDeepLink(context: BaseCommonActivity, intent: Intent?): Boolean {
        val action: String = intent?.action ?: return false

        if (Intent.ACTION_VIEW != action) return false

        val deepLinkData: Uri = intent.data ?: return false
        // Lowercased with the root locale so the match ignores case regardless of device language;
        // the original-case Uri is what gets opened.
        val deepLinkString: String = deepLinkData.toString().lowercase(Locale.ROOT)
        val requiredParts = listOf("myaccount", "veridas/mobile")

        if (requiredParts.all { deepLinkString.contains(it) }) {
            // Clearing data and action makes a later call with the same intent return false at the
            // action check, so the link is handled only once.
            intent.data = null
            intent.action = null

            try {
                context.openUrlInExternalBrowser(deepLinkData.toString())
            } catch (e: ActivityNotFoundException) {
                Logger3.log(4, "Debug", "No external browser available for deep link")
            }
            return true
        }

        return false
    }
}
