/*
 * Closed set of actions a social handler can emit: onboarding and eligibility modals, redirection,
 * deeplink handling, feed refresh and exiting.
 */
package social.helpers.socialHandler

import com.selrinix.network.base.NetworkModel

sealed interface SocialHandlerAction {
    data object DismissOnboardingModal : SocialHandlerAction
    data object OpenOnboardingModal : SocialHandlerAction
    data object HideEligibilityModal : SocialHandlerAction
    data class ShowRedirectionScreen(val screen: NetworkModel) : SocialHandlerAction
    data object CheckDeeplinkAndOpenSocial : SocialHandlerAction
    data object RefreshFeed : SocialHandlerAction
    data object ExitSocial : SocialHandlerAction
    /**
     * A plain class rather than a data object, so each instance is distinct and compares by
     * identity.
     */
    class NoneAction : SocialHandlerAction
}
