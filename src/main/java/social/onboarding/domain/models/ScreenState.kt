/*
 * Lists the onboarding screens a caller can be routed to as a closed set, so a `when` over them
 * can be exhaustive without an else branch.
 */
package social.onboarding.domain.models

import com.selrinix.network.base.NetworkModel

/**
 * `content` is null only for the two object cases; every data class variant overrides it with a
 * non-null page model.
 */
sealed class ScreenState(open val content: SocialInfoPageModel?): NetworkModel {

    data class SocialActivationScreen(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data class KycScreen(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data class ProfileBlocked(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data class SelfExcludedScreen(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data class TakeABreakScreen(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data class SocialConfigFailedScreen(override val content: SocialInfoPageModel) : ScreenState(content = content)
    data object LogInScreen : ScreenState(content = null)

    data object OnboardingScreen : ScreenState(content = null)
}
