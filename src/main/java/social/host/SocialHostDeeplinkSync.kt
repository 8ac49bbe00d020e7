/*
 * Opens a pending deeplink once navigation is ready. If the navigator is not ready or no deeplink
 * action is set, it returns before asking the handler for the link. A null pending link also does
 * nothing.
 */
package social.host

import androidx.compose.runtime.State
import com.selrinix.logging.Logger
import social.feed.navigation.Feed
import social.helpers.deeplink.DeeplinkDestination

suspend fun SocialHostFragment.syncDeeplink(isNavigatorReady: State<Boolean>, deeplinkAction: State<DeeplinkDestination?>) {
    if (!isNavigatorReady.value || deeplinkAction.value == null) {
        return
    }

    val targetRoute = this.deeplinkHelper.getPendingLink()

    targetRoute?.let { route ->
        val navigator = this.navigator

        try {
            // The feed is the start destination, so it needs no navigation
            if (route != Feed) {
                val navController = navigator.navController
                navController?.navigate(route) {
                    // Single-top stops a repeated sync from stacking a second copy of a route that
                    // is already on top.
                    launchSingleTop = true
                }
            }
        } catch (e: Exception) {
            // Navigation errors are only logged as warnings, so a failed deeplink leaves the
            // current screen in place.
            Logger.w(e.message)
        }
    }
}
