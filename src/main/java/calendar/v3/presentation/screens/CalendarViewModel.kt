/*
 * Drives a calendar screen: it loads the calendar and the user's progress, maps them into screen
 * state, and turns user intents into state changes, one-off effects and analytics events. Loading
 * restarts on every login-state emission. Progress is fetched only for a logged-in user, and a
 * failed progress fetch still lets the calendar render. Opting in can carry a pending offer, which
 * is opened only after the opt-in succeeds. Opening an offer queues a progress reload that runs on
 * the next `OnScreenResumed`. All mapped data reaches the state through
 * `updateStateWithCalendarData`, which maps off the main thread and writes the state on
 * `Dispatchers.Main`.
 */
package calendar.v3.presentation.screens

import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.common.PherminaActionResolver
import calendar.v3.analytics.CalendarAnalytics
import calendar.v3.presentation.screens.navigate as navigateToUrl
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarInfo
import calendar.v3.domain.models.CalendarUserProgress
import calendar.v3.domain.usecases.GetCalendarInfoUseCase
import calendar.v3.domain.usecases.GetCalendarUserProgressUseCase
import calendar.v3.domain.usecases.OptInToCalendarUseCase
import calendar.v3.presentation.mappers.CalendarUiMapper
import calendar.v3.presentation.models.CalendarTimelineOffer
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasText
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for a single calendar identified by `calendarId`. It starts from an empty
 * `CalendarState()` and handles `CalendarIntent` values, emitting `CalendarEffect` values for
 * navigation, sharing and toasts.
 */
class CalendarViewModel(
    internal val calendarId: String,
    internal val getCalendarInfo: GetCalendarInfoUseCase,
    internal val getCalendarUserProgress: GetCalendarUserProgressUseCase,
    private val optInToCalendar: OptInToCalendarUseCase,
    private val uiMapper: CalendarUiMapper,
    internal val analytics: AnalyticsEventListener,
    internal val timerWrapper: TimeRemaining,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val pherminaActionResolver: PherminaActionResolver,
    internal val dispatcherProvider: DispatcherProvider,
) : CoreViewModel<CalendarIntent, CalendarState, CalendarEffect>(CalendarState()) {

    /** The clock the screen reads to place each period (wall-clock epoch milliseconds). */
    fun currentTime(): Long = timerWrapper.currentTimeMillis()

    /**
     * Lets the view model be built with a `calendarId` known only at runtime, while the other
     * dependencies are supplied by whoever implements the factory.
     */
    interface CalendarViewModelFactory {
        fun create(calendarId: String): CalendarViewModel
    }

    /**
     * Last calendar loaded successfully. It stays null until the first load succeeds, so analytics
     * that read the name send an empty string before then. `fetchUserProgress` and
     * `handleParticipateSuccess` reuse it when only the progress changes.
     */
    internal var calendarInfo: CalendarInfo? = null

    /**
     * Deferred work that runs when the screen resumes. A data object inside a set means repeated
     * requests collapse into a single reload.
     */
    sealed class ProgressAction {
        data object FetchProgressAfterOffer : ProgressAction()
    }

    // Offer to open once the opt-in has succeeded.
    private var pendingNavigation: CalendarTimelineOffer? = null
    /**
     * Filled by `navigate` before an offer opens, then drained and cleared on `OnScreenResumed`.
     * Opening three offers before returning still triggers only one progress fetch.
     */
    internal val pendingProgressActions = mutableSetOf<ProgressAction>()
    /**
     * Handle of the load started from the login-state collector, kept so that the next login-state
     * emission can cancel a load still in flight.
     */
    internal var dataJob: Job? = null


    /**
     * Each login-state emission stores the flag first, so the fetch that follows reads the new
     * value when it decides whether to request progress. It then replaces any running load with a
     * fresh one. Logging in or out therefore reloads the whole calendar.
     */
    init {
        viewModelScope.launch {
            sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                updateState { copy(isLoggedIn = isLoggedIn) }
                dataJob?.cancel()
                dataJob = fetchCalendarData()
            }
        }
    }

    /**
     * Handles every intent. Several branches only send analytics. The branches that change data do
     * so through the private helpers below, which launch their own coroutines, so this function
     * returns before those loads finish.
     */
    override suspend fun handleEvent(event: CalendarIntent) {
        when (event) {
            is CalendarIntent.OnLoginClick -> {
                // The effect is emitted before the analytics call, so navigation to login does not
                // wait on tracking.
                setEffect { CalendarEffect.NavigateToLogin }
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString("event_category", "Login")
                            putString("event_action", CalendarAnalytics.Companion.Action.OPEN_LOGIN_MODAL.value)
                            putString("event_label", CalendarAnalytics.Companion.Label.LOGIN_CALENDAR.value)
                        }
                    }
                )
            }

            is CalendarIntent.NavigateBack -> {
                setEffect { CalendarEffect.NavigateBack }
                // `handleBackPress` only records analytics. The actual navigation is done by the
                // `NavigateBack` effect.
                handleBackPress()
            }

            is CalendarIntent.Close -> {
                setEffect { CalendarEffect.Close }
                handleExit()
            }

            is CalendarIntent.OnMatrixTileClicked -> {
                // Tapping the selected tile again clears the selection, and tapping another tile
                // selects it. With "a" selected, tapping "a" gives null and tapping "b" gives "b".
                // The analytics event below is sent in both cases.
                if (getState().selectedTileId == event.tileId) {
                    updateState { copy(selectedTileId = null) }
                } else {
                    updateState { copy(selectedTileId = event.tileId) }
                }

                sendMatrixTileSelectedEvent(event.tileId)
            }

            is CalendarIntent.OnShareClick -> {
                // The share effect is emitted only when the calendar is loaded and its URL has
                // text. The share analytics event is still sent when no share effect is emitted.
                calendarInfo?.shareUrl?.takeIf { it.hasText() }?.let { url -> setEffect { CalendarEffect.Share(url) } }
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString(
                                "event_action", CalendarAnalytics.Companion.Action.SHARE_BUTTON.value
                            )
                        }
                    })
            }

            is CalendarIntent.DismissOfferRedirectionPopup -> {
                // Hides the popup that asks a non-participant to opt in before opening an offer.
                // No opt-in happens on this path.
                updateState { copy(offerRedirectionPopup = null) }

                val calendarName = calendarInfo?.name.orEmpty()
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString(
                                "event_action",
                                CalendarAnalytics.Companion.Action.EXIT_PARTICIPATE_POPUP.value
                            )
                            putString(
                                "event_label",
                                calendarName
                            )
                            putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                        }
                    })
            }

            is CalendarIntent.TryAgainClicked -> {
                // Starts a fresh load that resets loading and error flags. This job is not stored
                // in `dataJob`.
                fetchCalendarData()

                val calendarName = calendarInfo?.name.orEmpty()
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString(
                                "event_action",
                                CalendarAnalytics.Companion.Action.ERROR_SCREEN_RETRY_BUTTON.value
                            )
                            putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                        }
                    })
            }

            is CalendarIntent.ShowParticipateErrorTooltip -> {
                updateState { copy(showParticipateErrorTooltip = event.show) }
            }

            is CalendarIntent.OnParticipateClick -> {

                // The opt-in source tells a direct participate click apart from one made from the
                // offer popup.
                trackParticipateClick(CalendarAnalytics.OptInSource.HOMEPAGE)
                optInToCalendar()
            }


            is CalendarIntent.OnParticipateAndRedirectToOffer -> {
                val offerToNavigate = event.offer

                trackParticipateClick(CalendarAnalytics.OptInSource.POPUP)

                // The offer must be stored before the opt-in starts: `handleParticipateSuccess`
                // reads it to open the offer, and `handleError` clears it if the opt-in fails.
                pendingNavigation = offerToNavigate
                optInToCalendar()
            }

            is CalendarIntent.OnProgressExpandCollapseStateChanged -> {
                val calendarName = calendarInfo?.name.orEmpty()
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString(
                                "event_action",
                                (if (event.expanded) CalendarAnalytics.Companion.Action.MY_PROGRESS_EXPAND
                                else CalendarAnalytics.Companion.Action.MY_PROGRESS_COLLAPSE).value
                            )
                            putString(
                                "event_label",
                                calendarName
                            )
                            putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                        }
                    }
                )
            }

            is CalendarIntent.OnTermsExpandCollapseStateChanged -> {
                val calendarName = calendarInfo?.name.orEmpty()
                analytics.onEvent(
                    CalendarAnalytics().apply {
                        properties.apply {
                            putString(
                                "event_action",
                                (if (event.expanded) CalendarAnalytics.Companion.Action.TC_EXPAND else CalendarAnalytics.Companion.Action.TC_COLLAPSE).value
                            )
                            putString(
                                "event_label",
                                calendarName
                            )
                            putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                        }
                    }
                )
            }

            is CalendarIntent.OnScreenResumed -> {
                // Runs each queued action and then empties the set, so a later resume without
                // another offer visit does not reload progress again.
                pendingProgressActions.forEach { action ->
                    when (action) {
                        ProgressAction.FetchProgressAfterOffer -> {
                            fetchUserProgress()
                        }
                    }
                }
                pendingProgressActions.clear()
            }


            is CalendarIntent.OnOfferClick -> {
                val targetOffer = event.offer
                // Finds the timeline day that contains the clicked offer so its day type and
                // rewards can be reported. If the offer is not in the loaded calendar, no click
                // analytics are sent, but navigation or the popup below still happen.
                val day = calendarInfo?.timelineItems?.find { item ->
                    item.offers.any { it.id == targetOffer.offerId }
                }
                val offer = day?.offers?.find { it.id == targetOffer.offerId }

                if (day != null && offer != null) {
                    val calendarName = calendarInfo?.name.orEmpty()
                    val rewardTypes =
                        offer.rewards.map { it.rewardType }
                    analytics.onEvent(
                        CalendarAnalytics().apply {
                            properties.apply {
                                putString("event_action", CalendarAnalytics.Companion.Action.OFFERS_LIST_CLICK.value)
                                putString("event_label", offer.title)
                                putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                                putString(
                                    CalendarAnalytics.Companion.CustomKey.CALENDAR_DAY_STATUS.value,
                                    when (day.dayType) {
                                        CalendarDayType.PAST -> "EXPIRED"
                                        CalendarDayType.CURRENT -> "ACTIVE"
                                        CalendarDayType.FUTURE -> "LOCKED"
                                        CalendarDayType.NEXT -> "NEXT DAY"
                                        CalendarDayType.UNDEFINED -> "UNDEFINED"
                                    }
                                )
                                putString(
                                    CalendarAnalytics.Companion.CustomKey.OFFER_LABEL.value,
                                    offer.label.labelModelV2.analyticsValue
                                )
                                putString(
                                    CalendarAnalytics.Companion.CustomKey.REWARD_TYPE.value,
                                    rewardTypes.joinToString(",") { it.name }
                                )
                            }
                        }
                    )
                }

                // Participants go straight to the offer. Others see the opt-in popup, which holds
                // the offer so that `OnParticipateAndRedirectToOffer` can open it after opting in.
                if (getState().isOptedIn) {
                    navigate(targetOffer.navigationUrl)
                } else {
                    updateState { copy(offerRedirectionPopup = targetOffer) }
                    val eventAction = CalendarAnalytics.Companion.Action.PARTICIPATE_POPUP_APPEARS.value
                    val calendarName = calendarInfo?.name.orEmpty()
                    analytics.onEvent(
                        CalendarAnalytics().apply {
                            properties.apply {
                                putString("event_action", eventAction)
                                putString("event_label", calendarName)
                                putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                            }
                        })
                }

            }

            is CalendarIntent.OnBackPressed -> {
                // With no header state there is no inner level to step back from, so the press
                // counts as leaving the calendar. Otherwise it is tracked as a back navigation.
                if (getState().headerState.header == null) {
                    handleExit()
                } else {
                    handleBackPress()
                }
            }
        }
    }

    /**
     * Loads the calendar and, for a logged-in user, the progress. A failed progress fetch becomes
     * null, so the calendar still renders without progress. Only a failure of the calendar fetch
     * shows the error screen. The returned job lets the login collector cancel this load.
     */
    private fun fetchCalendarData(): Job = viewModelScope.launch {
        updateState { copy(isLoading = true, isError = false) }
        // Any thrown exception, including one from the use case, is caught here and routed to
        // `showErrorScreen`.
        runCatching { getCalendarInfo(calendarId) }
            .onSuccess { info ->
                calendarInfo = info
                val progress = if (getState().isLoggedIn) {
                    runCatching { getCalendarUserProgress(calendarId) }.getOrNull()
                } else null
                updateStateWithCalendarData(info, progress, false)
            }
            .onFailure { showErrorScreen() }
    }

    /**
     * Reloads only the progress and pairs it with the cached calendar. Failures are dropped, so
     * the previous state stays on screen.
     */
    private fun fetchUserProgress() {
        viewModelScope.launch {
            runCatching { getCalendarUserProgress(calendarId) }
                .onSuccess { progress -> updateStateWithCalendarData(calendarInfo, progress, false) }
        }
    }

    /**
     * Inside this function, the bare name `optInToCalendar` refers to the function itself. The
     * explicit `.invoke` calls the use-case property, so the function does not recurse.
     */
    private fun optInToCalendar() {
        viewModelScope.launch {
            runCatching { optInToCalendar.invoke(calendarId) }
                .onSuccess { progress -> handleParticipateSuccess(progress) }
                .onFailure { error ->
                    val message = error.message.orEmpty()
                    // When the exception has no message, the toast text and the reported error
                    // message are both empty.
                    handleError(UiText.DynamicString(message), message)
                }
        }
    }

    /**
     * Named `navigate` inside the class. The package-level navigation function is imported as
     * `navigateToUrl` so the two names do not clash.
     */
    private fun navigate(url: String) {
        viewModelScope.launch {
            // Progress may change while the user is on the offer, so reload it on return.
            pendingProgressActions.add(ProgressAction.FetchProgressAfterOffer)
            navigateToUrl(url)
        }
    }

    private fun sendMatrixTileSelectedEvent(tileId: String) {
        viewModelScope.launch {
            // The name is read when the coroutine runs, so it reflects the calendar loaded at that
            // moment.
            val calendarName = calendarInfo?.name.orEmpty()
            analytics.onEvent(
                CalendarAnalytics().apply {
                    properties.apply {
                        putString("event_action", CalendarAnalytics.Companion.Action.MATRIX_TILE_SELECTED.value)
                        putString("event_label", tileId)
                        putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                    }
                }
            )
        }
    }

    private fun showErrorScreen() {
        // Clears loading and raises the error flag, so the screen shows the error state that
        // `TryAgainClicked` retries from. On a first-load failure the calendar name is still
        // empty.
        updateState { copy(isLoading = false, isError = true) }
        val calendarName = calendarInfo?.name.orEmpty()
        analytics.onEvent(
            CalendarAnalytics().apply {
                properties.apply {
                    putString("event_action", CalendarAnalytics.Companion.Action.ERROR_SCREEN_APPEAR.value)
                    putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                }
            }
        )
    }

    private suspend fun handleParticipateSuccess(progress: CalendarUserProgress) {
        // The opt-in result carries fresh progress, which is merged with the cached calendar
        // without another network call.
        updateStateWithCalendarData(calendarInfo, progress, false)
        // The pending offer is cleared before navigating, so it is opened at most once even if
        // another opt-in succeeds later.
        pendingNavigation?.let { offer ->
            pendingNavigation = null
            navigate(offer.navigationUrl)
        }
    }


    private fun handleError(errorText: UiText, errorMessage: String) {
            // Dropping the pending offer means that a later successful opt-in from the plain
            // participate button does not open an offer the user chose before the failed attempt.
            pendingNavigation = null
            updateState {
                copy(
                    isLoading = false
                )
            }
            // Errors from opting in appear as a toast rather than the full error screen, so the
            // loaded calendar stays visible.
            setEffect { CalendarEffect.ShowToast(errorText, ToastType.ERROR) }
            val eventAction = CalendarAnalytics.Companion.Action.ERROR_MESSAGE_APPEAR.value
            val calendarName = calendarInfo?.name.orEmpty()
            analytics.onEvent(
                CalendarAnalytics().apply {
                    properties.apply {
                        putString("event_action", eventAction)
                        putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                        putString(CalendarAnalytics.Companion.CustomKey.ERROR_MESSAGE.value, errorMessage)
                    }
                }
            )
    }

    /**
     * Chooses which back-button analytics event to send and sends nothing else. A logged-out user
     * always produces the login-needed event, whatever the screen shows.
     */
    private fun handleBackPress() {
        val isLoggedIn = getState().isLoggedIn
        val calendarName = calendarInfo?.name.orEmpty()

        if (!isLoggedIn) {
            analytics.onEvent(
                CalendarAnalytics().apply {
                    properties.apply {
                        putString("event_action", CalendarAnalytics.Companion.Action.NEED_TO_LOGIN.value)
                        putString("event_label", CalendarAnalytics.Companion.Label.BACK_BUTTON.value)
                        putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                    }
                })
            return
        }

        val isParticipated = getState().isOptedIn
        val hasError = getState().isError

        // Error takes precedence over loading. The loading branch returns from the whole function,
        // so a back press during a load sends no event.
        val eventAction = when {
            hasError -> CalendarAnalytics.Companion.Action.ERROR_SCREEN_BACK_BUTTON.value
            getState().isLoading -> return
            else -> CalendarAnalytics.Companion.Action.MAIN_PAGE_BACK_BUTTON.value
        }

        analytics.onEvent(
            CalendarAnalytics().apply {
                properties.apply {
                    putString("event_action", eventAction)

                    // Only the main-page event carries the participation status label. The
                    // error-screen event goes out without an event label.
                    if (eventAction == CalendarAnalytics.Companion.Action.MAIN_PAGE_BACK_BUTTON.value) {
                        val status = if (isParticipated) {
                            CalendarAnalytics.ParticipationStatus.PARTICIPATED
                        } else {
                            CalendarAnalytics.ParticipationStatus.NOT_PARTICIPATED
                        }
                        putString("event_label", status.value)
                    }

                    putString(
                        CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value,
                        calendarName
                    )
                }
            }
        )
    }

    /**
     * Reports leaving the calendar with the participation status taken from the current state.
     * Unlike `handleBackPress`, it sends its event whether or not the user is logged in.
     */
    private fun handleExit() {
        val calendarName = calendarInfo?.name.orEmpty()

        val isParticipated = getState().isOptedIn

        analytics.onEvent(
            CalendarAnalytics().apply {
                properties.apply {
                    putString("event_action", CalendarAnalytics.Companion.Action.EXIT.value)

                    val label = if (isParticipated) {
                        CalendarAnalytics.ParticipationStatus.PARTICIPATED
                    } else {
                        CalendarAnalytics.ParticipationStatus.NOT_PARTICIPATED
                    }

                    putString("event_label", label.value)
                    putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                }
            }
        )
    }




    /**
     * Shared by both participate paths, so the two clicks are reported identically except for the
     * opt-in source.
     */
    private fun trackParticipateClick(source: CalendarAnalytics.OptInSource) {
        val calendarName = calendarInfo?.name.orEmpty()
        analytics.onEvent(
            CalendarAnalytics().apply {
                properties.apply {
                    putString(
                        "event_action", CalendarAnalytics.Companion.Action.PARTICIPATE.value
                    )
                    putString("event_label", calendarName)
                    putString(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
                    putString(CalendarAnalytics.Companion.CustomKey.OPTIN_SOURCE.value, source.value)
                }
            }
        )
    }

    /**
     * Single entry point that writes loaded data into the state. The mapper runs on the default
     * dispatcher because it may be costly, and the result is applied on `Dispatchers.Main`. When
     * `calendarInfo` is null, it returns before mapping and leaves the state unchanged, including
     * any loading flag.
     */
    internal suspend fun updateStateWithCalendarData(
        calendarInfo: CalendarInfo?,
        progress: CalendarUserProgress?,
        isArchive: Boolean
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // The mapper receives `viewModelScope` and a reference to this view model's `event`
            // function. This lets mapped UI models launch work and send intents back into
            // `handleEvent`.
            val data = uiMapper.map(
                calendarInfo = calendarInfo ?: return@withContext,
                progress = progress,
                isArchive = isArchive,
                timerWrapper = timerWrapper,
                isUserLoggedIn = getState().isLoggedIn,
                viewModelScope = viewModelScope,
                onEvent = ::event
            )
            withContext(Dispatchers.Main) {
                // Every successful mapping clears loading and error and resets `selectedTileId`.
                // Any reload, including a progress refresh after an offer visit, deselects the
                // matrix tile.
                updateState {
                    copy(
                        isLoading = false,
                        isError = false,
                        headerState = data.headerState,
                        contentState = data.contentState,
                        userProgress = data.userProgress,
                        termsAndConditions = data.termsAndConditions,
                        isOptedIn = data.isOptedIn,
                        isBlocked = data.isBlocked,
                        canOptIn = data.canOptIn,
                        shouldHideShareButton = data.shouldHideShareButton,
                        selectedTileId = null
                    )
                }
            }
        }
    }

}
