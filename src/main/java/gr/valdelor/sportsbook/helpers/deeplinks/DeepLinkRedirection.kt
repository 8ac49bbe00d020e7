/*
 * Resolves a deep-link URL by asking networkServiceController whether it redirects. The first
 * callback opens the URL in-app directly. The second gets a status code and a target. For 301, 302
 * or 303, a different target is handed to the deep-link handler through an intent stored on
 * compositionRoot. Any other code opens the original URL.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import common.dependencyinjection.CompositionRoot
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator
import java.net.HttpURLConnection

class DeepLinkRedirection(context: Context, val compositionRoot: CompositionRoot,
        val getDeepLinkHelper: () -> DeepLinkHandler, val sportbookflow: ParticipantNavigator,
        private val networkServiceController: NetworkServiceController) {

    fun executeRequest(url: String) {
        networkServiceController.checkRedirection(url, {
            sportbookflow.navigateToUrl(url, true)

        }) { code, redirectedUrl ->
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_SEE_OTHER) {
                val redirectedActivityIntent = Intent()
                @Suppress("NAME_SHADOWING") var redirectedUrl = redirectedUrl
                // A target that does not start with "https" gets the
                // sportsbook base URL put in front of it.
                if (!redirectedUrl.startsWith("https")) {
                    val environment = LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration
                    // A relative target such as "/page" becomes the sportsbook base URL followed
                    // by "/page".
                    redirectedUrl = String.format("%s%s", environment.sportsbookUrl, redirectedUrl)
                }
                // A redirect back to the same URL is opened directly instead of going through the
                // deep-link handler.
                if (redirectedUrl == url) sportbookflow.navigateToUrl(url, true) else {
                    redirectedActivityIntent.data = Uri.parse(redirectedUrl)
                    // The intent is stored before handle(null) is called, so it is already in
                    // place when the handler runs.
                    compositionRoot.setIntent(redirectedActivityIntent)
                    getDeepLinkHelper().handle(null)
                }
            } else {
                // Non-redirect codes open the requested URL, using the same base-URL prefix rule
                // for relative URLs.
                var redirectedUrl = url
                if (!redirectedUrl.startsWith("https")) {
                    val environment = LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration
                    redirectedUrl = String.format("%s%s", environment.sportsbookUrl, redirectedUrl)
                }
                sportbookflow.navigateToUrl(redirectedUrl, true)
            }
        }
    }
}
