/*
 * Holds the completion screen's state: the profile alias, the avatar built from the profile, and a
 * loading flag.
 */
package social.onboarding.presentation.onboardingCompletion

import com.selrinix.mvi.MviEffect
import social.onboarding.domain.models.SocialAvatarModel

/**
 * By default the name is empty, there is no avatar and loading is off, until the profile load
 * updates them.
 */
data class OnboardingCompletionState(
    val name: String = "",
    val avatarModel: SocialAvatarModel? = null,
    val isLoading: Boolean = false,
) : MviEffect {
    // Short "State(...)" form used in logs
    override fun toString(): String =
        "State(name=$name, avatarModel=$avatarModel, isLoading=$isLoading)"
}
