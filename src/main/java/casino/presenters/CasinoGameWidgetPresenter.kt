/*
 * Presents casino tournaments for the games a user has selected, and keeps a countdown and
 * periodic refresh running for the one being shown. Adding or removing a game fetches
 * availability. An empty result hides the widget, a single result opens the detail view and
 * several open a list. A poller then re-fetches the shown tournament and feeds each result through
 * handleEventUpdate, which recomputes the UPCOMING, LIVE or ENDED state from the stored start and
 * end times. Lifecycle and visibility callbacks pause and resume that poller, and opt-in responses
 * decide whether it keeps running.
 */
package casino.presenters

import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import casino.enums.TournamentState
import casino.interfaces.CasinoGameView
import casino.interfaces.CasinoGameWidgetContract
import casino.interfaces.CasinoNetworkController
import com.selrinix.casino.network.model.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentOptInStatusDto
import com.selrinix.casino.network.model.CasinoUnifiedTournamentAvailabilityDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoTournamentViewModel

import com.android.volley.VolleyError

import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.Poller
import common.helpers.PollingManagerFactory
import common.helpers.TimeWrapper
import common.helpers.analytics.casinoTournaments.AnalyticsEvent
import common.helpers.analytics.casinoTournaments.CasinoTournamentAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Action
import common.models.BaseResponse

class CasinoGameWidgetPresenter(
    private val networkServiceController: CasinoNetworkController,
    private val pollingManagerFactory: PollingManagerFactory,
    private val view: CasinoGameView,
    private val timeWrapper: TimeWrapper,
    private val analyticsEngine: AnalyticsEngine
) : CasinoGameWidgetContract {

    // region Fields (internal)

    private var startMillis: Long = 0
    /**
     * Start and end instants of the shown event, kept so that polling and onResume can recompute
     * the state without the DTO.
     */
    private var endMillis: Long = 0
    /**
     * Null means nothing is polling. stopPolling nulls it, so the next startPolling builds a
     * poller for the new tournament id.
     */
    private var pollingManager: Poller<BaseResponse<CasinoTournamentDto>>? = null

    /**
     * Games sent with every availability request. addGame keeps it free of duplicates, and its
     * size decides gameId in analytics and the re-fetch when an event ends.
     */
    private val selectedGames: MutableList<CasinoGameViewModel> = mutableListOf()
    /**
     * Holds one entry in detail mode and all entries in list mode. events.size > 1 tells the view
     * there is a list to return to.
     */
    private val events: MutableList<CasinoTournamentViewModel> = mutableListOf()

    private var imageUrl: String = ""
    /**
     * Starts collapsed. Event-change animations only play while the widget is expanded.
     */
    private var minimized: Boolean = true
    private var optedIn: Boolean = false
    /**
     * False while the list is on screen and true once a detail view is shown, so animations never
     * run over the list.
     */
    private var listLoaded: Boolean = true
    /**
     * Null in list mode or after clearEvents. Poll results are dropped while it is null.
     */
    private var currentEvent: CasinoTournamentViewModel? = null

    /** @see [TournamentState]*/
    private var tournamentState: TournamentState = TournamentState.UNDEFINED

    /** @see [DISPLAY_TYPE]*/
    private var displayMode: Int = DISPLAY_TYPE.NONE

    // endregion

    // region Private functions

    private fun updateImage(event: CasinoUnifiedTournamentAvailabilityDto) {
        imageUrl = event.image
    }

    /**
     * A missing status counts as not opted in.
     */
    private fun updateOptInStatus(optInStatus: CasinoTournamentOptInStatusDto?) {
        optedIn = optInStatus?.hasOptedIn ?: false
    }

    /**
     * Polling stops and the state resets before the fetch, so the previous tournament is not
     * refreshed while the new result is pending.
     */
    private fun checkTournamentAvailability() {
        stopPolling()
        tournamentState = TournamentState.UNDEFINED
        networkServiceController.fetchAvailability(selectedGames, ::onTournamentsAvailabilityResponse, ::onTournamentsAvailabilityError)
    }

    /**
     * Example: with start 5000 and end 9000, now 1000 gives UPCOMING with a 4000 ms countdown over
     * a 4000 ms length, and now 6000 gives LIVE with 3000 ms left. At now 9000 the event is ENDED
     * because the end is exclusive.
     */
    private fun updateEventState(startMillis: Long, endMillis: Long, isTimerFinished: Boolean = false) {
        val currentTime = timeWrapper.now()
        val isUpcoming = startMillis > currentTime
        val isLive = !isUpcoming && endMillis > currentTime

        when {
            isUpcoming -> {
                tournamentState = TournamentState.UPCOMING
                val startCountdown = startMillis - currentTime
                view.showCountdownToStart(startCountdown, endMillis - startMillis, optedIn)
            }

            isLive -> {
                // On the UPCOMING to LIVE transition an opted-in user starts polling at the
                // default rate. currentEvent must be non-null here.
                if (tournamentState == TournamentState.UPCOMING && optedIn) {
                    startPolling(currentEvent!!.tournamentId(), DEFAULT_LIVE_REPEAT_MILLIS)
                    if (!minimized && listLoaded) view.animateEventChange()
                }

                tournamentState = TournamentState.LIVE

                val endCountdown = endMillis - currentTime
                view.showLiveCountdown(endCountdown, optedIn)
            }

            else -> {
                // The state check makes only the first switch to ENDED animate, not repeated polls
                // or resumes.
                if (tournamentState != TournamentState.ENDED && !minimized && listLoaded) {
                    view.animateEventChange()
                }
                tournamentState = TournamentState.ENDED
                view.showEventEnded(optedIn)
            }
        }
    }

    private fun showNoTournament() {
        view.showEmptyState()
    }

    /**
     * Every entry must carry a non-null activeEvent. Polling stops and the current event is
     * cleared, because no single event is followed in list mode.
     */
    private fun showMultipleEvents(eventList: List<CasinoUnifiedTournamentAvailabilityDto>) {
        stopPolling()
        currentEvent = null
        events.clear()
        events.addAll(eventList.map { availabilityResponseDto ->
            CasinoTournamentViewModel(availabilityResponseDto.activeEvent!!).apply {
                updateParticipatingGames(availabilityResponseDto.participatingGames, selectedGames.size)
            }
        })
        tournamentState = TournamentState.UNDEFINED
        listLoaded = false
        displayMode = DISPLAY_TYPE.LIST
        view.showEventList(events, displayMode)
    }

    /**
     * A positive interval starts the poller or retunes it. Zero or negative, such as the -1 set by
     * updateEventTimer, stops it.
     */
    private fun schedulePolling(event: CasinoTournamentViewModel) {
        val repeatInterval = event.refreshInterval()
        if (repeatInterval > 0L) {
            startPolling(event.tournamentId(), repeatInterval)
        } else {
            stopPolling()
        }
    }

    private fun showSingleEvent(eventResponse: CasinoUnifiedTournamentAvailabilityDto) {
        stopPolling()
        val eventDto = eventResponse.activeEvent!!
        // The opt-in flag is set first so the details view and updateEventState below both see
        // this event's status.
        updateOptInStatus(eventDto.optInStatus)
        val event = CasinoTournamentViewModel(eventDto)
        currentEvent = event
        event.updateParticipatingGames(eventResponse.participatingGames, selectedGames.size)
        events.clear()
        events.add(event)
        val winPosition = if (this@CasinoGameWidgetPresenter.optedIn) eventDto.userStatus?.ranking ?: 0 else 0
        listLoaded = true
        displayMode = DISPLAY_TYPE.DETAILS
        view.showEventDetails(event, this@CasinoGameWidgetPresenter.optedIn, displayMode, events.size > 1, tournamentState)
        // The times are applied after the details are drawn, and they then set tournamentState and
        // the view's countdown.
        applyEventTimes(eventDto)
        schedulePolling(event)
    }

    /**
     * The view's timers are reset before the new countdown starts, so old timers do not keep
     * running beside it.
     */
    private fun applyEventTimes(eventDto: CasinoTournamentDto) {
        view.resetTimers()
        startMillis = eventDto.startMillis
        endMillis = eventDto.endMillis
        updateEventState(startMillis, endMillis)
    }

    /**
     * Unlike updateEventState this makes no view calls. It only sets the state and the event's
     * refresh interval for schedulePolling. Example: LIVE and opted in with interval 0 becomes
     * 30000, while not opted in becomes -1 and polling stops.
     */
    private fun updateEventTimer(startMillis: Long, endMillis: Long, refreshInterval: Long) {
        val currentTime = timeWrapper.now()
        val isUpcoming = startMillis > currentTime
        val isLive = !isUpcoming && endMillis > currentTime

        when {
            isUpcoming -> {
                tournamentState = TournamentState.UPCOMING
                currentEvent?.setRefreshInterval(-1)
            }

            isLive -> {
                tournamentState = TournamentState.LIVE
                currentEvent?.setRefreshInterval(
                    if (optedIn) {
                        if (refreshInterval > 0) refreshInterval else DEFAULT_LIVE_REPEAT_MILLIS
                    } else {
                        -1
                    }
                )
            }

            else -> {
                tournamentState = TournamentState.ENDED
                currentEvent?.setRefreshInterval(-1)
            }
        }
    }

    /**
     * Only the current event is dropped. The events list is kept, which onResume relies on.
     */
    private fun clearEvents() {
        stopPolling()
        currentEvent = null
        view.hideEvent()
    }

    private fun onOptInFailure(error: VolleyError) {
        AppUtils.log("Failure while trying to opt in tournament: $error")
    }

    /**
     * A missing refreshInterval becomes -1, so schedulePolling below stops any poller.
     */
    private fun onOptInSuccess(optInResponse: CasinoTournamentOptInResponseDto?) {
        currentEvent?.let {
            it.setOptInStatus(optInResponse?.optInStatus)
            it.setUserStatus(it.userStatus())
            it.setPlayerStatus(optInResponse?.playerStatus)
            it.setRefreshInterval(optInResponse?.refreshInterval ?: -1)
        }

        // Updated after the event fields so showEventDetails gets the new flag.
        updateOptInStatus(optInResponse?.optInStatus)

        currentEvent?.let { view.showEventDetails(it, optedIn, displayMode, events.size > 1, tournamentState) }

        // Nothing is scheduled if currentEvent was cleared while the opt-in request was in flight.
        currentEvent?.let { schedulePolling(it) }
    }

    private fun onTournamentsAvailabilityError(error: VolleyError) {
        AppUtils.log("Failure while trying to check for tournament availability: $error")
        clearEvents()
    }

    /**
     * The image always comes from the first entry, whatever the number of entries.
     */
    private fun onTournamentsAvailabilityResponse(eventList: List<CasinoUnifiedTournamentAvailabilityDto>) {
        if (eventList.isEmpty()) {
            clearEvents()
        } else {
            val initialState = eventList.first()
            updateImage(initialState)
            presentAvailableTournaments(eventList)
        }
    }

    /**
     * Called only for non-null poll results while currentEvent is set. It uses the stored start
     * and end times rather than those in the polled DTO.
     */
    private fun handleEventUpdate(event: CasinoTournamentDto) {
        currentEvent?.updateEvent(event)

        updateOptInStatus(event.optInStatus)

        if (minimized) {
            view.showHeader(currentEvent!!, optedIn, events.size > 1, tournamentState)
        }

        updateEventState(startMillis, endMillis, true)

        // Before the end, polling only stops when the server sends a negative interval and the
        // user has not opted in. After the end it always stops.
        if (tournamentState != TournamentState.ENDED) {
            if (event.refreshInterval < 0L) {
                if (event.optInStatus == null || !event.optInStatus.hasOptedIn) {
                    stopPolling()
                }
            }
        } else {
            stopPolling()
        }

        // With several games selected, an ended tournament triggers a new fetch to find the next
        // one.
        if (tournamentState == TournamentState.ENDED && selectedGames.size > 1) {
            checkTournamentAvailability()
        }
    }

    /**
     * gameId is filled only when exactly one game is selected, otherwise it is empty. Actions
     * without a branch are not tracked.
     */
    private fun trackAnalytics(event: Action) {
        when (event) {
            Action.MAXIMIZE -> {
                val action = AnalyticsEvent(
                    Action.MAXIMIZE.value,
                    tournamentName = currentEvent?.name(),
                    tournamentState = tournamentState.name,
                    tournamentPrize = currentEvent?.prizes(),
                    gameId = if (selectedGames.size == 1) selectedGames[0].gameId() else ""
                )
                analyticsEngine.track(CasinoTournamentAnalytics.Analytics.Tracker.trackMaximize(action))
            }

            Action.MINIMIZE -> {
                val action = AnalyticsEvent(
                    Action.MINIMIZE.value,
                    tournamentName = currentEvent?.name(),
                    tournamentState = tournamentState.name,
                    tournamentPrize = currentEvent?.prizes(),
                    gameId = if (selectedGames.size == 1) selectedGames[0].gameId() else ""
                )
                analyticsEngine.track(CasinoTournamentAnalytics.Analytics.Tracker.trackMinimize(action))
            }

            Action.MORE -> {
                val action = AnalyticsEvent(
                    Action.MORE.value,
                    tournamentName = currentEvent?.name(),
                    tournamentState = tournamentState.name,
                    tournamentPrize = currentEvent?.prizes(),
                    gameId = if (selectedGames.size == 1) selectedGames[0].gameId() else ""
                )
                analyticsEngine.track(CasinoTournamentAnalytics.Analytics.Tracker.trackMore(action))
            }

            Action.JOIN -> {
                val action = AnalyticsEvent(
                    Action.JOIN.value,
                    tournamentName = currentEvent?.name(),
                    tournamentState = tournamentState.name,
                    tournamentPrize = currentEvent?.prizes()
                )
                analyticsEngine.track(CasinoTournamentAnalytics.Analytics.Tracker.trackJoin(action))
            }

            Action.MULTIPLE_GAMES -> {
                val action = AnalyticsEvent(
                    Action.MULTIPLE_GAMES.value,
                    tournamentName = currentEvent?.name(),
                    gamesCount = selectedGames.size
                )
                analyticsEngine.track(CasinoTournamentAnalytics.Analytics.Tracker.trackMultipleGames(action))
            }

            else -> {}
        }
    }

    private fun presentAvailableTournaments(eventList: List<CasinoUnifiedTournamentAvailabilityDto>) {
        // displayMode is never set back to NONE, so the image is shown only on the first non-empty
        // response.
        if (displayMode == DISPLAY_TYPE.NONE) {
            view.showImage(imageUrl, minimized, true, displayMode)
        }
        if (eventList.size == 1) {
            showSingleEvent(eventList.first())
        } else {
            showMultipleEvents(eventList)
        }
    }

    /**
     * An existing poller keeps its own id, and only its interval changes, so eventId is used only
     * when a new poller is created.
     */
    private fun startPolling(eventId: String?, interval: Long) {
        pollingManager?.let {
            it.setInterval(interval)
            if (!it.isRunning) it.startWithoutVisibilityCheck()
        } ?: run {
            pollingManager = pollingManagerFactory
                .createPoller(eventId, false, interval, Handler(), object : common.helpers.RepeatingFetcher.FetchListener<BaseResponse<CasinoTournamentDto>?> {
                    override fun onSuccess(response: BaseResponse<CasinoTournamentDto>?) {
                        if (response?.data != null) {
                            // Results that arrive after the current event was cleared are ignored.
                            currentEvent ?: return
                            val event = response.data!!
                            handleEventUpdate(event)
                            // A positive server interval replaces the one used for the following
                            // polls.
                            if (event.refreshInterval > 0) pollingManager?.interval = event.refreshInterval
                        }
                    }

                    override fun onError(error: VolleyError?) {
                        AppUtils.log("Polling failed for tournament ${currentEvent?.tournamentId() ?: ""} with error: $error")
                    }
                })
            pollingManager!!.startWithoutVisibilityCheck()
        }
    }

    /**
     * The poller is dropped as well as stopped, unlike pausePollingIfOngoing.
     */
    private fun stopPolling() {
        pollingManager?.stop()
        pollingManager = null
    }

    // endregion

    // region CasinoGameWidgetContract

    override fun addGame(game: CasinoGameViewModel) {
        // A duplicate game does nothing. Each new game re-fetches, and multiple-game analytics
        // fire each time the set grows past one.
        if (!selectedGames.contains(game)) {
            selectedGames.add(game)
            checkTournamentAvailability()
            if (selectedGames.size > 1) {
                trackAnalytics(Action.MULTIPLE_GAMES)
            }
        }
    }

    override fun removeGame(game: CasinoGameViewModel) {
        if (selectedGames.contains(game)) {
            selectedGames.remove(game)
            // Removing the last game clears the widget instead of fetching with an empty list.
            if (selectedGames.isNotEmpty()) {
                checkTournamentAvailability()
            } else {
                clearEvents()
            }
        }
    }

    /**
     * Called with an entry picked from the list. updateEventTimer sets the refresh interval that
     * schedulePolling reads at the end, so that order must be kept.
     */
    override fun showEvent(event: CasinoTournamentViewModel) {
        updateOptInStatus(event.optInStatus())
        currentEvent = event
        startMillis = event.startMillis()
        endMillis = event.endMillis()
        updateEventTimer(startMillis, endMillis, event.refreshInterval())
        val winPosition = if (optedIn) event.userStatus()?.ranking ?: 0 else 0
        listLoaded = true
        displayMode = DISPLAY_TYPE.DETAILS
        view.showEventDetails(event, optedIn, displayMode, events.size > 1, tournamentState)
        schedulePolling(event)
    }

    /**
     * Returns to the list from the last fetch without fetching again.
     */
    override fun reset() {
        stopPolling()
        currentEvent = null
        tournamentState = TournamentState.UNDEFINED
        listLoaded = false
        displayMode = DISPLAY_TYPE.LIST
        view.showEventList(events, displayMode)
    }

    override fun onMaximizeToggled() {
        minimized = !minimized
        if (!minimized) {
            view.expandWidget()
            view.refreshLayout()
            trackAnalytics(Action.MAXIMIZE)
        } else {
            view.collapseWidget()
            view.refreshLayout()
            trackAnalytics(Action.MINIMIZE)
        }
    }

    /**
     * MORE is tracked even when no event is shown.
     */
    override fun onMoreClicked() {
        currentEvent?.tournamentId()?.let { view.openMoreInfo(it) }
        trackAnalytics(Action.MORE)
    }

    /**
     * Unlike checkTournamentAvailability, this keeps any poller and the current state while it
     * fetches.
     */
    override fun onHomePageEventFinished() {
        networkServiceController.fetchAvailability(selectedGames, ::onTournamentsAvailabilityResponse, ::onTournamentsAvailabilityError)
    }

    override fun onOptInButtonClicked() {
        currentEvent?.tournamentId()?.let { eventId ->
            networkServiceController.optIn(eventId, ::onOptInSuccess, ::onOptInFailure)
        }
        // JOIN is tracked even when no request was sent.
        trackAnalytics(Action.JOIN)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resumePollingIfOngoing() {
        pollingManager?.startWithoutVisibilityCheck()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun pausePollingIfOngoing() {
        pollingManager?.stop()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            pausePollingIfOngoing()
        } else {
            resumePollingIfOngoing()
        }
    }

    /**
     * The state is recomputed from the stored times. With no current event, a fetched list gives
     * the empty state and no list gives the error state.
     */
    override fun onResume() {
        currentEvent?.let {
            updateEventState(startMillis, endMillis)
            if (events.size > 1) {
                showNoTournament()
            }
        } ?: run {
            if (events.isNotEmpty()) showNoTournament()
            else view.showErrorState()
        }
    }

    // endregion

    /** Values of [displayMode]. */
    private object DISPLAY_TYPE {
        const val NONE = 0
        const val DETAILS = 1
        const val LIST = 2
    }

    companion object {
        /**
         * Poll rate in ms for a live, opted-in event when the server gives no positive interval.
         */
        private const val DEFAULT_LIVE_REPEAT_MILLIS = 30000L
    }
}
