/*
 * Drives the notification preferences screen by combining observed preference data, the view
 * model's own stored state and the logged-out flag into one screen state, and by turning user
 * actions into use-case calls, analytics events, effects and error snackbars. When loaded data
 * carries a mute deadline, a coroutine counts the remaining time down into a separate flow and
 * clears the mute once it runs out. Each new emission cancels the previous countdown before
 * deciding whether to start another. Successful updates are not applied locally: the screen
 * changes only when the observed preferences flow emits again.
 */
package notificationCenter.features.preferences.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.PreferenceToggleEventData
import com.selrinix.notificationcenter.core.domain.usecases.ObserveAuthStateUseCase
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.notificationcenter.features.preferences.domain.usecases.MuteNotificationsUseCase
import com.selrinix.notificationcenter.features.preferences.domain.usecases.ObservePreferencesUseCase
import com.selrinix.notificationcenter.features.preferences.domain.usecases.ToggleOptionUseCase
import com.selrinix.notificationcenter.features.preferences.presentation.mappers.PreferencesUiMapper
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarEvent
import com.selrinix.ui.snackbar.SnackbarEventChannel
import com.selrinix.ui.snackbar.SnackbarStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationCenter.core.analytics.ErrorTracker
import notificationCenter.core.presentation.models.NotificationPlaceholder

/**
 * Handles PreferencesAction2 through handleEvent and starts from a default PreferencesState; the
 * dispatcher provider is used only to move screen-state production onto the default dispatcher.
 */
class NotificationCenterPreferencesViewModel(
    private val getPreferencesUseCase: ObservePreferencesUseCase,
    private val updatePreferencesUseCase: ToggleOptionUseCase,
    private val updateMuteOptionUseCase: MuteNotificationsUseCase,
    observeAuthStatusUseCase: ObserveAuthStateUseCase,
    private val messagePreferencesUiModelMapper: PreferencesUiMapper,
    private val snackbarController: SnackbarEventChannel,
    private val userJourneyTracker: ProductTracker,
    private val analyticsEngine: AnalyticsEventListener,
    private val timerWrapper: TimeRemaining,
    dispatcherProvider: DispatcherProvider
) : CoreViewModel<PreferencesAction2, PreferencesState, PreferencesEffect>(
    initialState = PreferencesState()
) {
    /**
     * Handle to the running countdown, or null when there is none; it is cancelled and replaced on
     * each emission that has a deadline, so an older loop never keeps updating remainingTimeState.
     */
    private var timerJob: Job? = null

    /**
     * Recomputed whenever any of the three sources emits; because stateFlow is an input, each
     * result is a copy of the latest stored state. WhileSubscribed(5000) keeps the upstream alive
     * for five seconds after the last collector leaves, so a brief resubscription does not restart
     * it.
     */
    val uiState: StateFlow<PreferencesState> = combine(
        getPreferencesUseCase.data,
        stateFlow,
        observeAuthStatusUseCase.isLoggedOut
    ) { preferences, currentState, isLoggedOut ->
        produceScreenState(preferences, currentState, isLoggedOut)
    }.flowOn(dispatcherProvider.defaultDispatcher)
        .onStart {
            // fetch only when nothing has been loaded yet
            if (!uiState.value.hasInitialData) {
                // onStart runs each time the shared upstream starts, including after the
                // five-second timeout; the check skips the fetch when initial data is already
                // present, and launching keeps the fetch from delaying the start of collection.
                viewModelScope.launch {
                    getInitialData()
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PreferencesState())


    /**
     * Remaining mute time as returned by timeBeforeDeadline; 0 means no countdown is active.
     */
    private val remainingTimeState = MutableStateFlow(0L)
    val remainingTime: StateFlow<Long> = remainingTimeState

    private suspend fun getInitialData() {
        getPreferencesUseCase.fetch(isUserInitiated = true)
    }

    /**
     * Called with true by the retry action of the generic error placeholder.
     */
    private suspend fun refreshData(forceRefresh: Boolean) {
        getPreferencesUseCase.fetch(forceRefresh)
    }

    /**
     * Branches in priority order: logged-out, then loading, then error, then success, so a
     * logged-out user sees the login placeholder even while a fetch runs. Each branch copies
     * currentState, so fields it does not set, such as preferencesDataUiModel in the loading and
     * error branches, keep their previous values.
     */
    private suspend fun produceScreenState(
        data: MessagePreferencesData,
        currentState: PreferencesState,
        isLoggedOut: Boolean
    ): PreferencesState {
        if (isLoggedOut) {
            return currentState.copy(isLoading = false, errorUiModel = NotificationPlaceholder.LoginPlaceholder.instance)
        } else if (data.status.isLoading()) {
            return currentState.copy(isLoading = true, errorUiModel = null)
        } else if (data.status.isError()) {
            // Sent on every recomputation that lands here, so a stateFlow emission during an error
            // status sends the error event again.
            analyticsEngine.onEvent(
                ErrorTracker.createErrorEvent(
                    "Notification Settings Page",
                    createAnalyticsContext()
                )
            )
            return currentState.copy(
                isLoading = false,
                errorUiModel = NotificationPlaceholder.GenericPlaceholder.instance,
            )
        } else {
            //map object
            val mappedData = messagePreferencesUiModelMapper.toUiModel(data)
            val mutedUntil = mappedData.mute?.mutedUntil
            // Only a non-null deadline starts a countdown. Example: if timeBeforeDeadline returns
            // 90, remainingTime becomes 90 at once and the loop then refreshes it about once per
            // second until it reaches 0 or below.
            if (mappedData.mute != null && mutedUntil != null) {
                val muteUntil = mutedUntil
                val lastTimerDate = muteUntil
                // The earlier countdown is cancelled first, so each emission restarts from the
                // fresh deadline instead of running two loops.
                timerJob?.cancel()
                timerJob = null
                val timeLeft = timerWrapper.timeBeforeDeadline(muteUntil)

                if (timeLeft > 0) {
                    remainingTimeState.update { timeLeft }
                    timerJob = viewModelScope.launch {
                        startTimerLoop(timeLeft, lastTimerDate)
                    }
                } else {
                    // mute has already expired, clear it
                    remainingTimeState.update { 0L }
                    // A timeLeft of 0 or less means the deadline has passed, so the mute is
                    // cleared at once without launching a loop.
                    updateMuteOptionUseCase.clearMute()
                }
            } else {
                // no mute deadline any more, so any running countdown is stopped
                timerJob?.cancel()
                timerJob = null
                remainingTimeState.update { 0L }
            }

            return currentState.copy(
                isLoading = false,
                errorUiModel = null,
                preferencesDataUiModel = mappedData
            )
        }
    }

    // counts down once per second until the mute expires, then clears it
    private suspend fun startTimerLoop(initialTimeLeft: Long, mutedUntil: Long) {
        // The value is read after each one-second delay, so the first update comes a second after
        // the one set in produceScreenState. Each round asks timerWrapper again against the fixed
        // deadline instead of decrementing, so delay drift does not build up.
        if (initialTimeLeft > 0) {
            while (true) {
                delay(1000)

                val timeLeft = timerWrapper.timeBeforeDeadline(mutedUntil)

                remainingTimeState.update { timeLeft }

                if (timeLeft <= 0) break
            }
        }
        // Reached when the loop breaks or initialTimeLeft was not positive; a cancelled job never
        // gets here because delay throws on cancellation.
        remainingTimeState.update { 0L }
        updateMuteOptionUseCase.clearMute()
        // Clears timerJob only if it still refers to this coroutine, so a finishing older loop
        // cannot null out a newer one.
        if (timerJob === currentCoroutineContext()[Job]) timerJob = null
    }

    override suspend fun handleEvent(action: PreferencesAction2) {
        when (action) {
            is PreferencesAction2.OnPreferenceCheckedChange -> {
                handlePreferenceChange(
                    action.group,
                    action.preference
                )
            }

            is PreferencesAction2.OnErrorButtonClick -> {
                // Generic-error retry launches a forced refresh so handleEvent returns without
                // waiting; the login placeholder only emits an effect to open the login page.
                when (action.errorUiModel) {
                    is NotificationPlaceholder.GenericPlaceholder -> viewModelScope.launch {
                        refreshData(true)
                    }

                    is NotificationPlaceholder.LoginPlaceholder -> setEffect { PreferencesEffect.ShowLoginPage }
                }
            }

            is PreferencesAction2.OnBackClick -> {
                // Back navigation only sends an analytics event; no state or effect changes here.
                val context = createAnalyticsContext()
                analyticsEngine.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                        backClickEvent(context)
                    }.model
                )
            }

            is PreferencesAction2.OnSnoozeChange -> {
                handleSnoozeChange(action.enabled)
            }
        }
    }

    /**
     * Built on each call so the product name reflects userJourneyTracker at the moment of the
     * event; the channel label is fixed.
     */
    private fun createAnalyticsContext(): NotificationCenterAnalyticsContext {
        return NotificationCenterAnalyticsContext(
            product = userJourneyTracker.getCurrentProductName(),
            notificationChannel = "Settings Page"
        )
    }

    private suspend fun handlePreferenceChange(
        messageGroup: MessageGroupUiModel,
        option: MessagePreferenceUiModel,
    ) {
        val context = createAnalyticsContext()
        // option.isEnabled is the state before the toggle, so isTurningOn is its negation: an
        // option with isEnabled false is reported as turning on. The event is sent before the
        // update, so it is recorded even when the update fails.
        val eventData = PreferenceToggleEventData(
            toggleId = option.id.toString(),
            toggleArea = messageGroup.title.value.orEmpty(),
            isTurningOn = !option.isEnabled
        )
        analyticsEngine.onEvent(
            AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                toggleEvent(eventData, context)
            }.model
        )

        // Passes the pre-toggle isEnabled as is; on failure an error event and a snackbar follow,
        // and the displayed value stays as the flow last emitted it.
        when (val result =
            updatePreferencesUseCase.updatePreference(messageGroup.id, option.id, option.isEnabled)) {
            is Result2.Success -> {
                //ui is updated automatically by observing the preferences flow
            }

            is Result2.Failure -> {
                analyticsEngine.onEvent(
                    ErrorTracker.createErrorEvent(
                        "Notification Change Status",
                        createAnalyticsContext()
                    )
                )
                showErrorSnackbar()
            }
        }
    }

    private suspend fun handleSnoozeChange(
        enabled: Boolean,
    ) {
        val context = createAnalyticsContext()
        val eventData = PreferenceToggleEventData(
            toggleId = "Snooze",
            toggleArea = "Snooze",
            isTurningOn = enabled
        )
        analyticsEngine.onEvent(
            AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                toggleEvent(eventData, context)
            }.model
        )

        // Enabling only emits an effect to show the time picker and writes no mute on this path;
        // disabling writes a null mute at once.
        if (enabled) {
            setEffect { PreferencesEffect.ShowTimePickerBottomSheet }
        } else {
            val result = updateMuteOptionUseCase.updateMute(null)
            when (result) {
                is Result2.Success -> {
                    //ui is updated automatically by observing the preferences flow
                }

                is Result2.Failure -> {
                    analyticsEngine.onEvent(
                        ErrorTracker.createErrorEvent(
                            "Notification Snooze Banner",
                            createAnalyticsContext()
                        )
                    )
                    showErrorSnackbar()
                }
            }
        }
    }

    /**
     * Shared by the toggle and snooze failure paths; sends one error-styled snackbar with a fixed
     * message resource through the channel.
     */
    private suspend fun showErrorSnackbar() {
        val errorSnackbar = SnackbarEvent(
            visuals = CustomSnackbarVisuals(
                style = SnackbarStyle.ErrorStyle.Instance,
                snackbarTitle = UiText.ResourceText(R.string.notification_center___action_error)
            )
        )
        snackbarController.send(errorSnackbar)
    }
}
