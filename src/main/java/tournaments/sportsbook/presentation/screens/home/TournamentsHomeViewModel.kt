/*
 * Drives the sportsbook tournaments home screen: it turns screen intents into state updates,
 * one-off effects and analytics events. The login flow starts things off. A logged-in user gets
 * the available and upcoming tournaments loaded, while a logged-out user gets the onboarding
 * effect. Loaded domain tournaments are cached by id, and that cache is the source for every
 * per-card rebuild during opt-in and for the "user opted in" flag sent with most analytics events.
 * Navigating away to details or how-to-play queues a refresh, which runs on the next resume before
 * the page view is re-tracked.
 */
package tournaments.sportsbook.presentation.screens.home

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import tournaments.shared.domain.models.Tournament
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.shared.domain.models.TournamentResult
import tournaments.shared.presentation.mappers.TournamentListMapper
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentPrizeState
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.sportsbook.analytics.LoggedOutBackEvent
import tournaments.sportsbook.analytics.LoggedOutCloseEvent
import tournaments.sportsbook.analytics.LoggedOutLoginEvent
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics
import tournaments.sportsbook.analytics.LoggedOutScreenAppearedEvent
import tournaments.sportsbook.analytics.ParticipationEventBuilder
import tournaments.sportsbook.analytics.ExpandCollapseEventBuilder
import tournaments.sportsbook.analytics.TournamentCardEventBuilder
import tournaments.sportsbook.analytics.TournamentTracker
import tournaments.sportsbook.domain.usecases.GetSportsbookTournamentsHomeUseCase
import tournaments.sportsbook.domain.usecases.GetSportsbookTournamentsPastUseCase
import tournaments.sportsbook.domain.usecases.OptInSportsbookTournamentUseCase

/**
 * Screen state lives in HomeState, held by CoreViewModel. Every change goes through updateState
 * with a copy of the current state, so the screen only sees whole snapshots.
 */
class TournamentsHomeViewModel(
    private val timerWrapper: TimeRemaining,
    private val getTournamentsHomeUseCase: GetSportsbookTournamentsHomeUseCase,
    private val getPastTournamentsUseCase: GetSportsbookTournamentsPastUseCase,
    private val optInTournament: OptInSportsbookTournamentUseCase,
    private val homeUiMapper: TournamentListMapper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: AnalyticsEventListener,
    userJourneyTracker: ProductTracker
) : CoreViewModel<HomeIntent, HomeState, HomeEffect>(HomeState()) {

    /** The clock the screen reads to place each period (wall-clock epoch milliseconds). */
    fun currentTime(): Long = timerWrapper.currentTimeMillis()

    /**
     * Builds the logged-in journey events. Each builder call takes the current opted-in flag from
     * hasOptedInTournament.
     */
    private val journeyAnalytics = TournamentTracker(userJourneyTracker)
    private val loggedOutAnalytics = LoggedOutPageAnalytics("SBTournament", "SB Tournament", userJourneyTracker)
    /**
     * Records whether a page view has been sent for the current visible session. It is set on each
     * login emission and on resume, and cleared when the screen stops, so each stop/resume cycle
     * tracks at most one page view.
     */
    private var screenTracked = false
    /**
     * A set, so several navigations away before one resume still produce only one refresh.
     */
    private val pendingActions = mutableSetOf<PendingAction>()

    /**
     * Domain tournaments keyed by id, rebuilt on each successful home fetch. It is written on the
     * default dispatcher while event handlers read it, hence the concurrent map.
     */
    private val tournamentsById = ConcurrentHashMap<String, Tournament>()

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous block when the login state changes mid-fetch, so
            // a logout during a load cannot later overwrite the logged-out state.
            sbCasinoUserHelper.loggedInFlow.collectLatest { loggedIn ->
                screenTracked = true
                if (loggedIn) {
                    fetchHomeData()
                } else {
                    updateState { copy(isLoggedIn = false) }
                    setEffect { HomeEffect.ShowTournamentOnboarding }
                }
                // Runs after the fetch finishes for a logged-in user, so trackPageView can see
                // whether the load ended in error.
                trackPageView()
            }
        }
    }

    override suspend fun handleEvent(event: HomeIntent) {
        when (event) {
            is HomeIntent.NavigateBack -> {
                // Logged-out users get the logged-out page's back event. Logged-in users get the
                // journey back event carrying their opted-in flag.
                if (!getState().isLoggedIn) {
                    analytics.onEvent(loggedOutAnalytics.configure(LoggedOutBackEvent()))
                } else {
                    analytics.onEvent(
                        journeyAnalytics.mainPageEvents.back(
                            userOptedIn = hasOptedInTournament(),
                        )
                    )
                }
                setEffect { HomeEffect.NavigateBack }
            }

            is HomeIntent.OnShowMorePastTournamentsClick -> updateState {
                // Each click grows the shown past count by one page, with no upper bound. Starting
                // from N, two clicks give N plus twice the page size.
                copy(
                    displayLimit = TournamentTabsConfig.PAST_TOURNAMENTS_PAGE_SIZE + displayLimit
                )
            }

            is HomeIntent.TryAgain -> {
                // Re-runs the full load, including the login check and the state reset in
                // fetchHomeData.
                viewModelScope.launch { fetchHomeData() }
            }

            is HomeIntent.OnHowToPlayClick -> {
                setEffect { HomeEffect.NavigateToHowToPlay }
                // The how-to-play screen may change tournament data, so the selected tab is
                // refreshed when this screen resumes.
                pendingActions.add(PendingAction.FetchTabData)
                analytics.onEvent(
                    journeyAnalytics.mainPageEvents.howToPlay(
                        userOptedIn = hasOptedInTournament()
                    )
                )
            }

            is HomeIntent.OnLoginClick -> {
                analytics.onEvent(loggedOutAnalytics.configure(LoggedOutLoginEvent()))
                setEffect { HomeEffect.NavigateToLogin }
            }

            is HomeIntent.OnScreenResumed -> handleScreenResumed()
            is HomeIntent.OnScreenStopped -> {
                screenTracked = false
            }

            is HomeIntent.OnUpcomingDateFilterClick -> {
                updateState {
                    // Only the day filter changes here. It is also read back on every later home
                    // fetch, so the chosen day survives refreshes.
                    updateUpcomingTournamentsTabState(upcomingTournaments.copy(filter = upcomingTournaments.filter.copy(day = event.date)))
                }
                analytics.onEvent(
                    journeyAnalytics.mainPageEvents.comingUp(
                        offerPosition = event.index + 1,
                        userOptedIn = hasOptedInTournament(),
                    )
                )
            }

            is HomeIntent.OnTournamentClick -> {
                setEffect { HomeEffect.NavigateToTournamentDetails(event.tournament.id) }
                // Queues the same resume refresh as how-to-play, since opting in on the details
                // screen changes card state.
                pendingActions.add(PendingAction.FetchTabData)
                analytics.onEvent(
                    TournamentTracker.configure(journeyAnalytics, 
                        TournamentCardEventBuilder(
                            userOptedIn = hasOptedInTournament(),
                            relativeTime = event.tournament.tournamentRelativeTime,
                            offerPosition = event.index + 1
                        )
                    )
                )
            }

            is HomeIntent.OnTournamentParticipateClick -> viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                handleTournamentParticipateClick(event.tournament, event.index)
            }

            is HomeIntent.OnTermsExpandCollapseChanged -> {
                analytics.onEvent(
                    TournamentTracker.configure(journeyAnalytics, 
                        ExpandCollapseEventBuilder(
                            expanded = event.expanded,
                            userOptedIn = hasOptedInTournament()
                        )
                    )
                )
            }

            is HomeIntent.TryAgainPastTournaments -> {
                updateState {
                    // The loading flag is raised here because fetchPastTournaments clears it but
                    // never sets it.
                    copy(pastTournamentsTabState = pastTournamentsTabState.copy(isLoading = true))
                }
                fetchPastTournaments()
            }

            is HomeIntent.OnTabClick -> {
                updateState {
                    copy(tabsState = tabsState.copy(selectedIndex = event.index))
                }
                // Tab 0 lists the available tournaments, tab 1 the past ones
                if (event.index == 0) {
                    viewModelScope.launch { fetchAvailableTournaments() }
                    analytics.onEvent(
                        journeyAnalytics.mainPageEvents.allTournaments(
                            userOptedIn = hasOptedInTournament()
                        )
                    )
                } else if (event.index == 1) {
                    fetchPastTournaments()
                    analytics.onEvent(
                        journeyAnalytics.mainPageEvents.pastTournaments(
                            userOptedIn = hasOptedInTournament()
                        )
                    )
                }
            }

            is HomeIntent.ShowBackButton -> {
                updateState { copy(backButtonVisibility = event.backButtonVisible) }
            }

            is HomeIntent.Close -> {
                setEffect { HomeEffect.Close }
                // The effect is emitted before the analytics event here, the reverse of
                // NavigateBack. Both paths read isLoggedIn from the current state.
                if (!getState().isLoggedIn) {
                    analytics.onEvent(loggedOutAnalytics.configure(LoggedOutCloseEvent()))
                } else {
                    analytics.onEvent(
                        journeyAnalytics.mainPageEvents.exit(
                            userOptedIn = hasOptedInTournament(),
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs the opt-in flow for one card. The button shows loading, then either participating
     * followed by the opted-in card, or the participate button again plus an error effect.
     */
    private suspend fun handleTournamentParticipateClick(
        ui: TournamentUiModel,
        index: Int,
    ) {
        analytics.onEvent(
            TournamentTracker.configure(journeyAnalytics, 
                ParticipationEventBuilder(
                    relativeTime = ui.tournamentRelativeTime,
                    offerPosition = index + 1
                )
            )
        )

        // The card is rebuilt from the cached domain tournament rather than the clicked UI model.
        // If the id is not cached, the card is left unchanged but the opt-in request is still
        // sent.
        tournamentsById[ui.id]?.let { current ->
            var uiLoading = homeUiMapper.mapTournament(current, ui.tournamentRelativeTime)
            when (val pt = uiLoading.content) {
                is TournamentPrizeState.NotParticipating -> {
                    uiLoading = uiLoading.withContent(
                        pt.withParticipateButtonState(TournamentParticipateButtonState.LOADING)
                    )
                }

                is TournamentPrizeState.Participating -> {}
            }
            updateTournamentState(ui, uiLoading)
        }

        // Two failure routes exist: a successful call returning TournamentResult.Error shows the
        // server's text, and a failed call shows the generic error string.
        optInTournament(ui.id)
            .onSuccess { result ->
                when (result) {
                    is TournamentResult.Error -> showParticipateError(ui, result.errorText)
                    is TournamentResult.Success -> handleOptInSuccess(ui)
                }
            }
            .onFailure {
                showParticipateError(ui, UiText.ResourceText(R.string.generic___error))
            }

    }

    private suspend fun fetchHomeData() {
        // Checks the helper again, so a retry after logout does nothing.
        if (!sbCasinoUserHelper.isLoggedIn) return
        updateState { clearData() }
        fetchAvailableTournaments()
    }

    /**
     * Loads the home payload on the default dispatcher, refills the cache, and replaces header,
     * available and upcoming UI in one state update.
     */
    private suspend fun fetchAvailableTournaments() = withContext(dispatcherProvider.defaultDispatcher) {
        getTournamentsHomeUseCase().onSuccess { model ->
            tournamentsById.clear()
            model.available.forEach { t -> tournamentsById[t.id] = t }
            // Upcoming tournaments sit inside lists of groups per key. They are flattened into the
            // same cache, and an id appearing in both sections keeps the upcoming copy.
            model.upcoming.groups.values
                .flatten()
                .flatMap { group -> group.tournaments }
                .forEach { t -> tournamentsById[t.id] = t }
            val headerUi = homeUiMapper.mapHeader(model.header)
            val availableUi = homeUiMapper.mapAvailable(model.available)
            val upcomingUi = homeUiMapper.mapUpcoming(model.upcoming, getState().upcomingTournaments.filter.day)
            updateState {
                copy(
                    isLoading = false,
                    isError = false,
                    homeDataModel = model,
                    header = headerUi,
                    availableTournaments = availableUi,
                    upcomingTournaments = upcomingUi,
                )
            }
        }.onFailure {
            // Only the main error flag is set on failure, and the last loaded data stays in state.
            updateState { copy(isError = true, isLoading = false) }
            analytics.onEvent(journeyAnalytics.mainPageEvents.genericError())
        }
    }

    private fun fetchPastTournaments() {
        // Launched on the view model scope, so callers return at once and the past tab's loading
        // and error flags report the outcome.
        viewModelScope.launch {
            val result = getPastTournamentsUseCase()
            result.onSuccess { model ->
                val pastUi: TournamentUiModelList = homeUiMapper.mapPast(model)
                updateState {
                    copy(
                        pastTournamentsTabState =
                            getState().pastTournamentsTabState.copy(
                                tournaments = pastUi,
                                isLoading = false,
                                isError = false,
                            )
                    )
                }
            }
            // Checked separately from onSuccess, so exactly one of the two branches updates the
            // past tab state.
            if (result.isFailure) {
                updateState {
                    copy(
                        pastTournamentsTabState =
                            getState().pastTournamentsTabState.copy(
                                isLoading = false,
                                isError = true,
                            )
                    )
                }
                analytics.onEvent(
                    journeyAnalytics.mainPageEvents.tabOnLoadError()
                )
            }
        }
    }

    /**
     * Resets the card's button to participate, emits an error effect with the given text, and
     * tracks the participation error.
     */
    private fun showParticipateError(
        ui: TournamentUiModel,
        errorText: UiText,
    ) {
        tournamentsById[ui.id]?.let { current ->
            var uiError = homeUiMapper.mapTournament(current, ui.tournamentRelativeTime)
            when (val pt = uiError.content) {
                is TournamentPrizeState.NotParticipating -> {
                    uiError = uiError.withContent(
                        pt.withParticipateButtonState(TournamentParticipateButtonState.PARTICIPATE)
                    )
                }

                is TournamentPrizeState.Participating -> {}
            }
            updateTournamentState(ui, uiError)
        }
        setEffect { HomeEffect.OnError(errorText) }
        val event = journeyAnalytics.mainPageEvents.errorOnParticipate()
        analytics.onEvent(event)
    }

    /**
     * Two-step success display: first the participating button, then, after one second, the card
     * remapped from a cached copy marked as opted in.
     */
    private suspend fun handleOptInSuccess(ui: TournamentUiModel) {
        tournamentsById[ui.id]?.let { current ->
            var mapped = homeUiMapper.mapTournament(current, ui.tournamentRelativeTime)
            when (val pt = mapped.content) {
                is TournamentPrizeState.NotParticipating -> {
                    mapped = mapped.withContent(
                        pt.withParticipateButtonState(TournamentParticipateButtonState.PARTICIPATING)
                    )
                }

                is TournamentPrizeState.Participating -> {}
            }
            updateTournamentState(ui, mapped)
        }

        // Keep the participating state visible for a moment before showing the opted-in card
        delay(1000L)

        // Looked up again after the delay. If a refresh cleared or replaced the cache meanwhile,
        // the opted-in update is skipped or applied to the fresh entry.
        tournamentsById[ui.id]?.let { current ->
            val updated = current.copy(
                optInStatus = TournamentOptInStatus(true, current.optInStatus.canOptIn)
            )
            tournamentsById[ui.id] = updated
            updateTournamentState(ui, homeUiMapper.mapTournament(updated, ui.tournamentRelativeTime))
        }
    }

    /**
     * Replaces one card in the list that matches its relative time. The original UI model is used
     * to find it.
     */
    private fun updateTournamentState(
        ui: TournamentUiModel,
        newUi: TournamentUiModel,
    ) {
        when (ui.tournamentRelativeTime) {
            TournamentRelativeTime.AVAILABLE -> {
                updateState {
                    val idx = availableTournaments.map.indexOfFirst { it.id == ui.id }
                    // If the card is no longer in the available list, for example after a refresh,
                    // the state is returned unchanged.
                    if (idx == -1) this else copy(
                        availableTournaments = availableTournaments.set(
                            idx,
                            newUi
                        )
                    )
                }
            }

            TournamentRelativeTime.UPCOMING -> {
                updateState {
                    copy(
                        upcomingTournaments = upcomingTournaments.copy(
                            list = upcomingTournaments.list.set(
                                ui,
                                newUi,
                            ),
                        ),
                    )
                }
            }

            // Past cards are never updated by opt-in.
            TournamentRelativeTime.PAST -> {}
        }
    }

    private fun hasOptedInTournament(): Boolean {
        // Returns false when the cache is empty, as before the first successful fetch or while
        // logged out.
        return tournamentsById.values.any { tournament ->
            tournament.optInStatus.isOptedIn
        }
    }

    private fun trackPageView() {
        val isLoggedIn = sbCasinoUserHelper.isLoggedIn
        if (!isLoggedIn) {
            analytics.onEvent(
                loggedOutAnalytics.configure(LoggedOutScreenAppearedEvent())
            )
        } else {
            // A logged-in view with a load error sends no page view.
            if (!getState().isError) {
                analytics.onEvent(
                    journeyAnalytics.mainPageEvents.pageView(
                        userOptedIn = hasOptedInTournament(),
                    )
                )
            }
        }
    }

    /**
     * Runs queued refreshes for the selected tab, then waits for loading to settle before
     * re-tracking the page view.
     */
    private suspend fun handleScreenResumed() {
        pendingActions.forEach { action ->
            when (action) {
                PendingAction.FetchTabData -> {
                    // Refresh the data of the selected tab: 0 available, 1 past
                    when (getState().tabsState.selectedIndex) {
                        0 -> {
                            // Raising isLoading first makes the wait below hold until the launched
                            // fetch completes.
                            updateState { copy(isLoading = true) }
                            viewModelScope.launch { fetchAvailableTournaments() }
                        }
                        // The past fetch does not touch the main isLoading flag, so the wait below
                        // may pass before that fetch finishes.
                        1 -> fetchPastTournaments()
                    }
                }
            }
        }
        pendingActions.clear()
        // Suspends until a state with isLoading false appears. If isLoading is already false, it
        // continues at once.
        stateFlow.first { !it.isLoading }
        // Only the first resume after a stop reaches this tracking.
        if (!screenTracked) {
            screenTracked = true
            trackPageView()
        }
    }

    /**
     * Work deferred until the screen resumes, currently only a refresh of the selected tab.
     */
    private sealed class PendingAction {
        data object FetchTabData : PendingAction()
    }
}
