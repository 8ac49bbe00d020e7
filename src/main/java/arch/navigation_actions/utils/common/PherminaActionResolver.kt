/*
 * Turns a deep-link URL into a NavigationAction through the DeepLinkBridge and
 * NavigationAction.Factory. A null or empty URL, or a bridge result of null, gives NoAction. A
 * factory result of NoAction or UnknownLinks is logged to the console with the URL attached. A
 * factory exception is logged and mapped to NoAction.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction
import com.selrinix.logging.Logger
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.logging.targets.LoggerType
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.scripting.deeplink.phermina.PherminaResolutionLogger

class PherminaActionResolver(
    val deepLinkJavascript: DeepLinkBridge
) {
    suspend fun getPherminaActionFromUrl(url: String?): NavigationAction {
        if (url.isNullOrEmpty()) {
            return NavigationAction.NoAction
        }

        // This call sits outside the try block, so an exception thrown by resolve reaches the
        // caller instead of becoming NoAction.
        val model = deepLinkJavascript.resolve(url) ?: return NavigationAction.NoAction
        return try {
            NavigationAction.Factory.create(model, url).also { action ->
                if ((action is NavigationAction.NoAction || action is NavigationAction.UnknownLinks) && url.isNotBlank()) {
                    val attrs = CustomKeysBuilder().apply {
                        setIfNotNull(CustomKey.PHERMINA_URL, url)
                    }
                    Logger.addExtras(attrs.customKeys)
                    Logger.logInfo(
                        tag = "PherminaUnknownResolution",
                        message = "Resolved no usable action for url=$url",
                        targets = *arrayOf(LoggerType.CONSOLE)
                    )
                }
            }
        } catch (e: Exception) {
            // The error is logged, then NoAction is returned so that a failing link never opens a
            // screen.
            PherminaResolutionLogger.logResolutionError(url, e, false)
            NavigationAction.NoAction
        }
    }
}
