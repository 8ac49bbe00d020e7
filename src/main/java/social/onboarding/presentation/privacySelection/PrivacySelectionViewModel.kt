/*
 * Drives the onboarding privacy-selection screen. The starting state may be preset from the user
 * config. After that, each intent either updates the chosen profile visibility or, once a
 * visibility is chosen, runs the next-step work in the background. Every handled intent is then
 * reported to the event tracker together with the current state.
 */
package social.onboarding.presentation.privacySelection

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.accountSettings.domain.usecases.ObserveUserSettingsUseCase
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.onboarding.analytics.PrivacySelectionAnalytics
import social.onboarding.presentation.privacySelection.PrivacySelectionContract.ProfileVisibility

class PrivacySelectionViewModel(
    internal val updatePrivacySettingsUseCase: ObserveUserSettingsUseCase,
    private val analyticsMapper: PrivacySelectionAnalytics,
    private val socialAnalyticsHelper: EventTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository
) : CoreViewModel<PrivacySelectionIntent, PrivacySelectionState, MviIntent>(PrivacySelectionState()) {
    init {
        val config = socialUserHelper.getConfig()
        // Config value 0 maps to PRIVATE and 1 maps to PUBLIC. Any other value, or a null config,
        // leaves the default state untouched.
        val profileVisibilitySetting = when (config?.preselectedProfileVisibility) {
            0 -> ProfileVisibility.PRIVATE
            1 -> ProfileVisibility.PUBLIC
            else -> null
        }
        profileVisibilitySetting?.let{ setting ->
            updateState {
                // A preset visibility also sets jumpToNextScreen in the same state update.
                copy(
                    profileVisibility = setting,
                    jumpToNextScreen = true,
                )
            }
        }
    }
    override suspend fun handleEvent(event: PrivacySelectionIntent) {
        when (event) {
            is PrivacySelectionIntent.OnCLickNext -> {
                // A click while visibility is still NOT_SET does nothing except get tracked.
                if (getState().profileVisibility != ProfileVisibility.NOT_SET) {
                    // The work is launched, not awaited, so the tracking call below runs without
                    // waiting for onClickNext.
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        onClickNext()
                    }
                }
            }

            is PrivacySelectionIntent.OnProfileVisibilityChanged -> {
                updateState { copy(profileVisibility = event.visibility) }
            }
            PrivacySelectionIntent.OnDismiss -> Unit // no op
        }
        // This runs for every intent, including OnDismiss, and reads the state after the branch
        // above.
        socialAnalyticsHelper.track(event, getState(), analyticsMapper)
    }

}
