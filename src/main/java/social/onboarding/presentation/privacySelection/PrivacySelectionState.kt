/*
 * Screen state with the chosen visibility, NOT_SET by default, and a navigation flag. Its toString
 * prints only the visibility and leaves jumpToNextScreen out.
 */
package social.onboarding.presentation.privacySelection

import com.selrinix.mvi.MviEffect

data class PrivacySelectionState(
    val profileVisibility: PrivacySelectionContract.ProfileVisibility =
        PrivacySelectionContract.ProfileVisibility.NOT_SET,
    val jumpToNextScreen: Boolean = false,
) : MviEffect {
    override fun toString(): String =
        "State(profileVisibility=$profileVisibility)"
}
