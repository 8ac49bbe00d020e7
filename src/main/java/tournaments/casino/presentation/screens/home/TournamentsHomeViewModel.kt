/*
 * Drives the casino tournaments home screen: it follows the login flag, loads available and
 * upcoming tournaments and past results through the use cases, and folds the mapped UI models into
 * HomeState. It also emits navigation and toast effects. User actions arrive through handleEvent,
 * and most loads run in viewModelScope and write state through updateState. Available and upcoming
 * domain tournaments are cached by id in tournamentsById, and the opt-in path reads that cache to
 * redraw a single card as loading, participating, restored or opted in. Opening details or
 * how-to-play queues a refetch that OnScreenResumed later replays for the selected tab.
 */
package tournaments.casino.presentation.screens.home

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import common.helpers.SbCasinoUserHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tournaments.casino.domain.usecases.GetCasinoTournamentsHomeUseCase
import tournaments.casino.domain.usecases.GetCasinoTournamentsPastUseCase
import tournaments.casino.domain.usecases.OptInCasinoTournamentUseCase
import tournaments.shared.domain.models.Tournament
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.shared.domain.models.TournamentResult
import tournaments.shared.domain.models.TournamentsHomeData
import tournaments.shared.presentation.mappers.TournamentListMapper
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentPrizeState
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentUiModel

class TournamentsHomeViewModel(
    private val timerWrapper: TimeRemaining,
    private val getTournamentsHomeUseCase: GetCasinoTournamentsHomeUseCase,
    private val getPastTournamentsUseCase: GetCasinoTournamentsPastUseCase,
    private val optInTournament: OptInCasinoTournamentUseCase,
    private val homeUiMapper: TournamentListMapper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
) : CoreViewModel<HomeAction, HomeState, CasinoTournamentsHomeEvent>(HomeState()) {

    /** The clock the screen reads to place each period (wall-clock epoch milliseconds). */
    fun currentTime(): Long = timerWrapper.currentTimeMillis()

    /**
     * Actions deferred until OnScreenResumed. It is a set, so several navigations before a resume
     * queue FetchTabData only once, and it runs once per resume.
     */
    private val pendingActions = mutableSetOf<PendingAction>()
    /**
     * Domain tournaments keyed by id, rebuilt on each successful home fetch and patched after an
     * opt-in. Every access is wrapped in synchronized because fetches and opt-ins run on the
     * default dispatcher, possibly at once. An upcoming tournament whose id matches an available
     * one overwrites that entry.
     */
    private val tournamentsById = linkedMapOf<String, Tournament>()

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous branch when the login flag changes, so a fetch
            // still suspended when the user logs out does not go on to completion.
            sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                if (isLoggedIn) {
                    fetchHomeData()
                } else {
                    // On logout the loading and error flags are cleared before the welcome screen
                    // opens, so no spinner or error view stays behind it.
                    updateState {
                        copy(
                            isLoading = false,
                            isError = false,
                            isLoggedIn = false
                        )
                    }
                    setEffect(HomeEffect.OpenWelcomeFragment)
                }
            }
        }
    }

    private suspend fun fetchHomeData() {
        // Re-checked here because TryAgain reaches this method without passing through
        // loggedInFlow; a retry while logged out does nothing.
        if (!sbCasinoUserHelper.getIsLoggedIn()) {
            return
        }
        // Only the failure branch of fetchAvailableTournaments is shown to reset isLoading (to
        // false, with isError true).
        updateState { copy(isLoading = true, isError = false, isLoggedIn = true) }

        fetchAvailableTournaments()
    }

    override suspend fun handleEvent(event: HomeAction) {
        when (event) {
            is HomeAction.Close -> {
                setEffect { CasinoTournamentsHomeEvent.Close }
            }

            is HomeAction.TryAgain -> {
                // Launched separately so handleEvent returns without waiting for the home request.
                viewModelScope.launch {
                    fetchHomeData()
                }
            }

            is HomeAction.TryAgainPastTournaments -> {
                // The past tab shows its own loading state and clears its error before the
                // refetch; fetchPastTournaments launches its own coroutine.
                updateState { copy(pastTournamentsTabState = pastTournamentsTabState.copy(isError = false, isLoading = true)) }
                fetchPastTournaments()
            }

            is HomeAction.OnShowMorePastTournamentsClick -> updateState {
                HomeScreenStateMapper.showMorePastTournaments(this)
            }

            is HomeAction.NavigateBack -> {
                setEffect { CasinoTournamentsHomeEvent.NavigateBack }
            }

            is HomeAction.OnLoginClick -> {
                setEffect { CasinoTournamentsHomeEvent.NavigateToLogin }
            }

            is HomeAction.OnHowToPlayClick -> {
                setEffect { CasinoTournamentsHomeEvent.NavigateToHowToPlay }
                // Queues a reload of whichever tab is selected, to run on the next
                // OnScreenResumed.
                pendingActions.add(PendingAction.FetchTabData)
            }

            is HomeAction.OnScrollTabToolbarVisibility -> {
                updateState { HomeScreenStateMapper.hideTabToolbar(this@TournamentsHomeViewModel, this, event.shouldShow) }
            }

            is HomeAction.OnTabClick -> {
                // The index is stored before fetching, so a later OnScreenResumed reloads the tab
                // now shown. Index 0 reloads available and upcoming, 1 reloads past, and any other
                // index only changes the selection.
                updateState { copy(tabsState = tabsState.copy(selectedIndex = event.index)) }
                when (event.index) {
                    0 -> viewModelScope.launch {
                        fetchAvailableTournaments()
                    }

                    1 -> {
                        fetchPastTournaments()
                    }
                }
            }

            is HomeAction.OnUpcomingDateFilterClick -> updateState { UpcomingDateFilterStateMapper.selectDateFilter(this, event.index) }
            is HomeAction.OnTournamentClick -> {
                setEffect { CasinoTournamentsHomeEvent.NavigateToTournamentDetails(event.tournament.id) }
                pendingActions.add(PendingAction.FetchTabData)
            }

            is HomeAction.OnTournamentParticipateClick -> viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                handleTournamentParticipateClick(event.tournament)
            }

            is HomeAction.OnTermsExpandCollapseChanged -> Unit

            // Replays the actions queued while another screen was on top
            is HomeAction.OnScreenResumed ->
                pendingActions.forEach { pendingAction ->
                    when (pendingAction) {
                        PendingAction.FetchTabData -> {
                            // The tab is read when the screen resumes, not when the action was
                            // queued. For example, FetchTabData queued from tab 0 reloads past
                            // tournaments if tab 1 is selected at resume.
                            when (getState().tabsState.selectedIndex) {
                                0 -> viewModelScope.launch {
                                    fetchAvailableTournaments()
                                }

                                1 -> fetchPastTournaments()
                            }
                        }
                    }
                }.also { pendingActions.clear() }
        }
    }

    /**
     * On success it refills the id cache, maps the header and both lists, and applies them in one
     * state update. On failure it only sets isLoading false and isError true. The use case Result
     * is returned unchanged.
     */
    private suspend fun fetchAvailableTournaments(): Result<TournamentsHomeData> =
        withContext(dispatcherProvider.defaultDispatcher) {
            val homeResult = getTournamentsHomeUseCase()
            if (homeResult.isSuccess) {
                val data = homeResult.getOrThrow()
                val upcoming = data.upcoming
                // Cleared and refilled inside one lock, so an opt-in reading the cache never sees
                // it half-built. Upcoming tournaments are taken from every group of the grouped
                // data and flattened.
                synchronized(tournamentsById) {
                    tournamentsById.clear()
                    data.available.forEach {
                        tournamentsById[it.id] = it
                    }

                    upcoming.groups.values
                        .flatMap { group -> group.tournaments }
                        .forEach {
                            tournamentsById[it.id] = it
                        }
                }

                val header = homeUiMapper.mapHeader(data.header)
                val available = homeUiMapper.mapAvailable(data.available)
                // Mapped with the date filter currently in state, so a refetch keeps the user's
                // chosen filter.
                val upcomingMapped = homeUiMapper.mapUpcoming(
                    grouped = upcoming,
                    selectedFilter = getState().upcomingTournaments.selectedFilter
                )
                updateState {
                    HomeScreenStateMapper.mapFetchTournaments(
                        viewModel = this@TournamentsHomeViewModel,
                        currentState = this,
                        data = data,
                        header = header,
                        available = available,
                        upcoming = upcomingMapped
                    )
                }
            } else {
                updateState { copy(isLoading = false, isError = true) }
            }
            return@withContext homeResult
        }

    private fun fetchPastTournaments() {
        viewModelScope.launch {
            // The request runs in viewModelScope, whose default dispatcher is the main thread; the
            // result is applied in a single state update.
            val pastTournaments = getPastTournamentsUseCase()
            if (pastTournaments.isSuccess) {
                val pastTournamentsMapped = homeUiMapper.mapPast(pastTournaments.getOrThrow())
                updateState {
                    // Success replaces the past list and clears both loading and error; failure is
                    // delegated to HomeScreenStateMapper.pastTournamentsError.
                    copy(
                        pastTournamentsTabState = getState().pastTournamentsTabState.copy(
                            tournaments = pastTournamentsMapped,
                            isLoading = false,
                            isError = false
                        )
                    )
                }
            } else {
                updateState { HomeScreenStateMapper.pastTournamentsError(this@TournamentsHomeViewModel, this) }
            }
        }
    }

    /**
     * Shows success in two steps. First the card is redrawn from the cached tournament with its
     * NotParticipating button set to PARTICIPATING. After one second, an opted-in copy is stored
     * in the cache and the card is redrawn from it. If the id is not in the cache, neither redraw
     * happens, but the delay still runs.
     */
    private suspend fun handleOptInSuccess(tournament: TournamentUiModel) {
        synchronized(tournamentsById) { tournamentsById[tournament.id] }?.let { localTournament ->
            val loadingTournament =
                homeUiMapper.mapTournament(localTournament, tournament.tournamentRelativeTime).let { mapped ->
                    (mapped.content as? TournamentPrizeState.NotParticipating)?.let { content ->
                        mapped.copy(
                            content = content.copy(participateButtonState = TournamentParticipateButtonState.PARTICIPATING)
                        )
                    } ?: mapped
                }
            updateTournamentUi(tournament, loadingTournament)
        }
        // Keeps the participating state on screen briefly before marking the tournament as opted in
        delay(1000)

        synchronized(tournamentsById) {
        // The copy keeps canOptIn and sets the first opt-in flag to true. Writing it back to the
        // cache means later redraws show the new status until the next home fetch rebuilds the
        // map.
        tournamentsById[tournament.id]?.let { localTournament ->
            val updatedTournament = localTournament.copy(
                optInStatus = TournamentOptInStatus(
                    true,
                    localTournament.optInStatus.canOptIn
                )
            )
            tournamentsById[tournament.id] = updatedTournament
            updateTournamentUi(tournament, homeUiMapper.mapTournament(updatedTournament, tournament.tournamentRelativeTime))
        }
        }
    }

    /**
     * Sends the new card to the state list that matches the clicked card's relative time, passing
     * both models to HomeScreenStateMapper. PAST cards are never updated here.
     */
    private fun updateTournamentUi(
        originalTournament: TournamentUiModel,
        optInSelectedTournament: TournamentUiModel,
    ) {
        when (originalTournament.tournamentRelativeTime) {
            TournamentRelativeTime.AVAILABLE -> updateState {
                HomeScreenStateMapper.updateAvailableOptIn(this, originalTournament, optInSelectedTournament)
            }

            TournamentRelativeTime.UPCOMING -> updateState {
                HomeScreenStateMapper.updateUpcomingOptIn(this, originalTournament, optInSelectedTournament)
            }

            TournamentRelativeTime.PAST -> Unit
        }
    }

    /**
     * The card is first redrawn with a LOADING button before the opt-in request. A failed outer
     * Result and an inner TournamentResult.Error both restore the button to PARTICIPATE and show
     * an error toast. The toast uses the returned errorText for Error and a generic string
     * resource for a failed Result. Only cards whose mapped content is NotParticipating have their
     * button changed; other cards are redrawn exactly as mapped.
     */
    private suspend fun handleTournamentParticipateClick(tournament: TournamentUiModel) {
        synchronized(tournamentsById) { tournamentsById[tournament.id] }?.let { localTournament ->
            val loadingTournament =
                homeUiMapper.mapTournament(localTournament, tournament.tournamentRelativeTime).let { mapped ->
                    (mapped.content as? TournamentPrizeState.NotParticipating)?.let { content ->
                        mapped.copy(
                            content = content.copy(participateButtonState = TournamentParticipateButtonState.LOADING)
                        )
                    } ?: mapped
                }
            updateTournamentUi(tournament, loadingTournament)
        }

        // Runs on the default dispatcher inherited from the launch in handleEvent.
        val result = optInTournament(tournament.id)
        if (result.isSuccess) {
            when (val tournamentResult = result.getOrThrow()) {
                is TournamentResult.Error -> {
                    // restore state
                    synchronized(tournamentsById) { tournamentsById[tournament.id] }?.let { localTournament ->
                        val idleTournament =
                            homeUiMapper.mapTournament(localTournament, tournament.tournamentRelativeTime).let { mapped ->
                                (mapped.content as? TournamentPrizeState.NotParticipating)?.let { content ->
                                    mapped.copy(
                                        content = content.copy(participateButtonState = TournamentParticipateButtonState.PARTICIPATE)
                                    )
                                } ?: mapped
                            }
                        updateTournamentUi(tournament, idleTournament)
                    }
                    // The card is restored before the toast, so the button is usable again when
                    // the message appears.
                    setEffect { CasinoTournamentsHomeEvent.ShowToast(tournamentResult.errorText, ToastType.ERROR) }
                }

                is TournamentResult.Success -> {
                    handleOptInSuccess(tournament)
                }
            }
        } else {
            val textError = UiText.ResourceText(R.string.generic___error)
            synchronized(tournamentsById) { tournamentsById[tournament.id] }?.let { localTournament ->
                val idleTournament =
                    homeUiMapper.mapTournament(localTournament, tournament.tournamentRelativeTime).let { mapped ->
                        (mapped.content as? TournamentPrizeState.NotParticipating)?.let { content ->
                            mapped.copy(
                                content = content.copy(participateButtonState = TournamentParticipateButtonState.PARTICIPATE)
                            )
                        } ?: mapped
                    }
                updateTournamentUi(tournament, idleTournament)
            }
            setEffect { CasinoTournamentsHomeEvent.ShowToast(textError, ToastType.ERROR) }
        }
    }

    /**
     * Sealed, so the when in OnScreenResumed must cover every case; FetchTabData is currently the
     * only one.
     */
    sealed class PendingAction {
        data object FetchTabData : PendingAction()
    }
}
