/*
 * Defines the effects the social layer emits. SocialAvailabilityChanged and ExitSocial also
 * implement SocialHandlerCallbacks, so EffectHandler sends them to the event bus and not to
 * effectsFlow.
 */
package social.helpers.socialHandler

import social.onboarding.domain.models.SocialInfoPageModel

sealed interface SocialEffect {
    data class SocialAvailabilityChanged(val isAvailable: Boolean): SocialEffect, SocialHandlerCallbacks
    data object OpenLogin : SocialEffect
    data object OpenSocial : SocialEffect
    data object OpenOnboardingFragment : SocialEffect
    data object DismissFragment : SocialEffect
    data object RefreshFeed : SocialEffect
    data class OpenRedirectionFragment(
        val content: SocialInfoPageModel
    ) : SocialEffect

    data object ExitSocial: SocialEffect, SocialHandlerCallbacks
}
