/*
 * Turns a navigation model and URL into a deep link target, and later posts the matching
 * navigation action to the router. resolveDestination wraps the action built by the factory in a
 * target, and navigate unwraps it again, so an ActionScreen from the first method yields the same
 * action in the second.
 */
package common.helpers.deeplinks.adapters

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.selrinix.scripting.deeplink.model.NavigationModel
import com.selrinix.scripting.deeplink.port.DeepLinkTarget
import org.json.JSONException

/**
 * Executes deep link navigation actions.
 *
 * This component resolves deep link destinations and
 * executes the appropriate navigation actions using
 * [NavigationActionRouter].
 *
 * */
class DeepLinkNavigator(
    private val navigationHelper: NavigationActionRouter,
) {

    @Throws(JSONException::class)
    fun resolveDestination(navigationModel: NavigationModel, url: String): DeepLinkTarget {
        // The factory may throw JSONException, which is passed on to the caller as declared.
        val navigationAction = NavigationAction.Factory.create(navigationModel, url)
        return when (navigationAction) {
            is NavigationAction.NoAction -> DeepLinkTarget.None
            is NavigationAction.UnknownLinks -> DeepLinkTarget.Unknown(navigationAction.url)
            else -> ActionScreen(navigationAction)
        }
    }

    fun navigate(destination: DeepLinkTarget) {
        // ActionScreen is itself a Resolved target, so its branch must stay above the generic
        // Resolved branch, which throws IllegalStateException for any other resolved type.
        val navigationAction = when (destination) {
            DeepLinkTarget.None -> NavigationAction.NoAction
            is DeepLinkTarget.Unknown -> NavigationAction.UnknownLinks(destination.url)
            is ActionScreen -> destination.action
            is DeepLinkTarget.Resolved -> error("Unsupported destination: $destination")
        }

        navigationHelper.postNavigation(navigationAction)
    }

    data class ActionScreen(val action: NavigationAction) : DeepLinkTarget.Resolved
}
