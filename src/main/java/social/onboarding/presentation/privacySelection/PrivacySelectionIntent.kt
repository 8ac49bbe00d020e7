/*
 * User intents of the privacy selection screen: tapping Next, changing the profile visibility to a
 * given value, and dismissing.
 */
package social.onboarding.presentation.privacySelection

import com.selrinix.mvi.MviState

sealed class PrivacySelectionIntent : MviState {

    data object OnCLickNext : PrivacySelectionIntent()

    data class OnProfileVisibilityChanged(
        val visibility: PrivacySelectionContract.ProfileVisibility
    ) : PrivacySelectionIntent()

    data object OnDismiss : PrivacySelectionIntent()
}
