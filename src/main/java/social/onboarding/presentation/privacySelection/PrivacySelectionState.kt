package social.onboarding.presentation.privacySelection

import com.selrinix.mvi.MviState

data class PrivacySelectionState(
    val profileVisibility: PrivacySelectionContract.ProfileVisibility =
        PrivacySelectionContract.ProfileVisibility.NOT_SET
) : MviState {
    /**
     * Prints only profileVisibility, so logged state stays short.
     */
    override fun toString(): String =
        "State(profileVisibility=$profileVisibility)"
}
