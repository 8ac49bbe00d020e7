package social.onboarding.presentation.privacySelection

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex
import kotlinx.coroutines.launch
import notificationCenter.ui.component.notification.NotificationSupplier
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal fun PrivacySelectionViewModel.onClickNext() {
    viewModelScope.launch {
        // Anything other than PUBLIC, including NOT_SET, is sent as a private profile.
        updatePrivacySettingsUseCase(
            isProfilePublic = state.profileVisibility == PrivacySelectionContract.ProfileVisibility.PUBLIC,
        ).onSuccess {
            setEffect(NotificationSupplier(8))
        }.onError { _, _, _ ->
            setEffect(ProviderByIndex(13))
        }.onRedirection {
            setEffect(ProviderByIndex(13))
        }
    }
}
