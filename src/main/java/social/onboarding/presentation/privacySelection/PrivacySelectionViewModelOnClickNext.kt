/*
 * Saves the privacy choice when Next is tapped. A coroutine in viewModelScope sends whether the
 * visibility is PUBLIC, so PRIVATE and NOT_SET both save a non-public profile. Success emits
 * GoToNext, while an error and a redirection both emit ShowErrorMessage.
 */
package social.onboarding.presentation.privacySelection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal fun PrivacySelectionViewModel.onClickNext() {
    viewModelScope.launch {
        updatePrivacySettingsUseCase(
            isProfilePublic = getState().profileVisibility == PrivacySelectionContract.ProfileVisibility.PUBLIC,
        ).onSuccess {
            setEffect { PrivacySelectionEvent.GoToNext.INSTANCE }
        }.onError { _, _, _ ->
            setEffect { PrivacySelectionEvent.ShowErrorMessage.INSTANCE }
        }.onRedirection {
            setEffect { PrivacySelectionEvent.ShowErrorMessage.INSTANCE }
        }
    }
}
