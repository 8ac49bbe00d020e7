/*
 * Turns account-settings screen intents into state changes, one-shot effects, analytics events and
 * background work, as a CoreViewModel over AccountSettingsState. At construction it starts the
 * screen's init work. When the user config carries a terms id or a privacy id, it also fetches
 * that legal content on the default dispatcher. The privacy and terms taps open their dialogs only
 * after that content has arrived, so those taps depend on the fetches finishing. Toggle and
 * privacy-change intents log analytics first and then launch the matching update in its own
 * coroutine, so handleEvent returns before the update ends.
 */
package social.accountSettings.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.launch
import social.accountSettings.analytics.AccountSettingsAnalytics
import social.accountSettings.domain.usecases.GetUserSettingsUseCase
import social.accountSettings.domain.usecases.ObserveUserSettingsUseCase
import social.accountSettings.domain.usecases.SetUserSettingsUseCase
import social.accountSettings.presentation.mappers.SectionVisibilityMapper
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.onboarding.domain.usecases.GetSocialArticleUseCase

class AccountSettingsViewModel(
    internal val updatePrivacySettingsUseCase: ObserveUserSettingsUseCase,
    internal val updateActivityVisibilityUseCase: GetUserSettingsUseCase,
    internal val updateHighlightsVisibilityUseCase: SetUserSettingsUseCase,
    internal val visibilitySettingsUiMapper: SectionVisibilityMapper,
    internal val profileUseCase: MyProfileRefreshUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    internal val getSocialArticleUseCase: GetSocialArticleUseCase,
    internal val socialUserHelper: SocialUserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val socialHandler: SocialHandler,
) : CoreViewModel<SettingsIntent, AccountSettingsState, MviIntent>(AccountSettingsState()),
    SocialErrorHandler by socialHandler {

    init {
        // viewModelScope runs on the main dispatcher by default, so screen init starts there,
        // unlike the two legal fetches below.
        viewModelScope.launch {
            onAccountSettingsScreenInit()
        }

        // getConfig() is read separately for each fetch. A null config or a null id skips that
        // fetch, and nothing here retries it later.
        socialUserHelper.getConfig()?.termsId?.let { termsId ->
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    fetchTermsAndConditions(termsId)
                }
            }

        socialUserHelper.getConfig()?.privacyId?.let { privacyId ->
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    fetchPrivacyModal(privacyId)
                }
            }
    }

    override suspend fun handleEvent(event: SettingsIntent) {
        when (event) {
            is SettingsIntent.OnPrivacyClicked -> {
                // The dialog is shown only once privacy text has been loaded. With empty text, the
                // tap changes no state and emits no scroll effect.
                val isLegalContextLoaded =
                    stateFlow.value.privacyContent.text.isNotEmpty()
                if (isLegalContextLoaded) {
                    updateState {
                        copy(shouldShowPrivacyDialog = true)
                    }
                    setEffect { AccountSettingEffects.ScrollToLegalSection }
                }
            }

            is SettingsIntent.OnTermsClicked -> {
                // Same guard as the privacy tap, but checked against the terms text and setting
                // its own dialog flag.
                val isLegalContextLoaded =
                    stateFlow.value.termsAndConditionsContent.text.isNotEmpty()
                if (isLegalContextLoaded) {
                    updateState {
                        copy(showTermsDialog = true)
                    }
                    setEffect { AccountSettingEffects.ScrollToLegalSection }
                }
            }

            is SettingsIntent.OnCloseClick -> {
                // Analytics are sent before the close effect, so the event is logged even if the
                // screen closes at once.
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics().apply {
                        properties.putString("event_action", "Account Settings Page Close")
                        properties.putString("event_label", "X Button Click")
                    }
                )
                setEffect { AccountSettingEffects.ShouldCloseScreen }
            }

            is SettingsIntent.OnSwitchPublicClicked -> {
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics().apply {
                        properties.putString("event_action", "Account Settings Options")
                        properties.putString("event_label", AccountSettingsAnalytics.ToggleType.PUBLIC_ACCOUNT.label)
                        // event.isChecked only feeds the analytics value: turning the switch on
                        // logs "on", yet no setting changes in this branch.
                        properties.putString("optionSelected", if (event.isChecked) "on" else "off")
                    }
                )

                // The switch raises the same dialog flag the privacy tap uses, without the
                // loaded-text check. The actual change waits for OnDialogAcceptClicked.
                updateState {
                    copy(shouldShowPrivacyDialog = true)
                }
            }

            is SettingsIntent.OnDialogAcceptClicked -> {
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics().apply {
                        properties.putString("event_action", "Account Settings Options")
                        properties.putString("event_label", "Accept Privacy Change")
                    }
                )
                // switchPrivacy runs in its own coroutine on the default dispatcher, so
                // handleEvent returns before it completes. The dialog flag is not changed in this
                // branch.
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    switchPrivacy()
                }
            }

            is SettingsIntent.OnDialogDismissed -> {
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics().apply {
                        properties.putString("event_action", "Account Settings Options")
                        properties.putString("event_label", "Cancel Privacy Change")
                    }
                )
                // Dismiss only hides the dialog; no privacy setting is touched.
                updateState {
                    copy(shouldShowPrivacyDialog = false)
                }
            }

            is SettingsIntent.HighlightsVisibilityChecked -> {
                // One analytics event is sent per toggle in the payload: highlights on and yield
                // off send two events carrying true and false.
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics.ToggleAnalyticsFactory.create(
                        AccountSettingsAnalytics.ToggleType.HIGHLIGHTS_SECTION,
                        event.isHighlightsSectionOn
                    )
                )
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics.ToggleAnalyticsFactory.create(
                        AccountSettingsAnalytics.ToggleType.YIELD_AMOUNT,
                        event.isYieldOn
                    )
                )
                // Launched on viewModelScope without a dispatcher, so a second toggle can start
                // another update before this one finishes.
                viewModelScope.launch {
                    updateHighlightsVisibility(event.isHighlightsSectionOn, event.isYieldOn)
                }
            }

            is SettingsIntent.ActivityVisibilityChecked -> {
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics.ToggleAnalyticsFactory.create(
                        AccountSettingsAnalytics.ToggleType.ACTIVITY_SECTION,
                        event.isActivitySectionOn
                    )
                )
                analyticsEngine.onEvent(
                    AccountSettingsAnalytics.ToggleAnalyticsFactory.create(
                        AccountSettingsAnalytics.ToggleType.WINNINGS_STAKES_AMOUNT,
                        event.isActualAmountsOn
                    )
                )
                viewModelScope.launch {
                    // Both flags are passed together, so each update carries the section toggle
                    // and the amounts toggle as they were in this event.
                    updateActivityVisibility(
                        event.isActivitySectionOn,
                        event.isActualAmountsOn
                    )
                }
            }
        }
    }
}
