/*
 * Runs the screen for one tournament. It fetches the tournament by id, builds a view model from
 * the result, sends each section to the view, and then polls at the interval the server returns.
 * The lifecycle runs in order: onCreate fetches, and onStart and onStop resume and pause the
 * poller and toggle the stopped flag. The fields viewModel, state, startMillis and endMillis are
 * set by the fetch path and read by the timer refresh, the poller callback, game taps and
 * analytics. The join area is redrawn from the view model's opt-in status whenever the cached
 * phase changes, a poll arrives or an opt-in call returns.
 */
package casino.presenters

import android.os.Handler

import casino.enums.TournamentState
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.DurationFormatter
import casino.interfaces.CasinoNetworkController
import casino.interfaces.TournamentPresenterContract
import casino.interfaces.TournamentView
import com.selrinix.casino.network.model.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoTournamentViewModel
import casino.viewModels.TournamentDetailsViewModel

import com.android.volley.VolleyError

import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.Poller
import common.helpers.PollingManagerFactory
import common.helpers.analytics.casinoTournaments.AnalyticsEvent
import common.helpers.analytics.casinoTournaments.CasinoTournamentAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.models.BaseResponse

import java.text.DateFormat

/**
 * The init block registers the presenter for both favourites callbacks. The helper itself is not
 * kept as a field.
 */
class CasinoTournamentPresenter(
    private val tournamentId: String,
    private val networkServiceController: CasinoNetworkController,
    private val pollingManagerFactory: PollingManagerFactory,
    favouritesHelper: CasinoFavouritesHelper,
    private val view: TournamentView,
    private val analyticsEngine: AnalyticsEngine
) : TournamentPresenterContract,
    CasinoFavouritesHelper.FavouriteListener,
    CasinoFavouritesHelper.FavouriteChangeListener {

    /**
     * Stays null until the first successful fetch, and onRefresh hides the timer while either
     * bound is null.
     */
    private var startMillis: Long? = null
    private var endMillis: Long? = null
    /**
     * Null means no poller exists. stopPolling clears it so the next startPolling builds a new
     * one, while pausePolling only stops it and keeps the instance.
     */
    private var pollingTask: Poller<BaseResponse<CasinoTournamentDto>>? = null
    private var viewModel: CasinoTournamentViewModel? = null
    /**
     * The cached phase. It is reset to UNDEFINED on every fetch so that the next
     * updateTournamentState always differs from it and redraws the join area.
     */
    private var state: TournamentState = TournamentState.UNDEFINED

    /**
     * True between onStop and onStart. While it is set, refreshIfPending does nothing, and
     * scheduleRefresh pauses a newly started poller.
     */
    private var stopped = false
    /**
     * Set by either favourites callback and cleared by refreshIfPending, but only while the screen
     * is started.
     */
    private var refreshPending = false

    /**
     * Replaced as a whole on each fetch and empty before the first one.
     */
    private var eligibleGames: List<CasinoGameViewModel> = mutableListOf()

    init {
        favouritesHelper.addAvailabilityListener(this)
        favouritesHelper.addCacheChangeListener(this)
    }

    override fun onExploreAllClicked() {
        view.navigateToExplore()

        trackAnalytics(CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL)
    }

    /**
     * Does nothing before the first fetch. Otherwise it opts in first and repeats the tap logic
     * only once the server confirms the opt-in.
     */
    override fun onPlayGame(game: CasinoGameViewModel) {
        val tournamentVm = viewModel ?: return

        optInTournamentAndPlayGame(tournamentId = tournamentVm.id, game = game)
    }

    /**
     * Recomputes the phase from the stored bounds without forcing. The countdown updates on every
     * call, but the join area is redrawn only when the phase changes.
     */
    override fun onRefresh() {
        val start = startMillis
        val end = endMillis
        if (start != null && end != null) {
            updateTournamentState(start, end)
        } else {
            view.hideTimer()
        }
    }

    /**
     * Drops the poller entirely so that the fetch's scheduleRefresh creates a fresh one at the
     * interval it returns.
     */
    override fun onReload() {
        stopPolling()
        fetchTournamentInfo()
    }

    /**
     * Needs both the view model and its opt-in status and ignores taps until they exist. The
     * branches are checked in order, so a player who cannot opt in and has not joined sees the
     * game as unavailable even after the end.
     */
    override fun onGameTapped(game: CasinoGameViewModel) {
        val vm = viewModel ?: return
        val optInStatus = vm.optInStatus ?: return

        val hasOptedIn = optInStatus.hasOptedIn
        val canOptIn = optInStatus.canOptIn
        val blocked = !canOptIn && !hasOptedIn
        val now = System.currentTimeMillis()
        // Example: start 10:00 and now 09:00 gives hasNotStarted. A player who has not joined is
        // then prompted to opt in, and one who has joined goes to playGame.
        val hasNotStarted = vm.startMillis > now
        // Only true once the start has passed. If now equals endMillis exactly, this is false and
        // the tap takes the live branches.
        val hasFinished = !hasNotStarted && now > vm.endMillis

        when {
            blocked -> {
                view.showGameUnavailable(game)
            }
            hasNotStarted -> {
                if (!hasOptedIn) view.showOptInPrompt(game) else view.playGame(game)
            }
            hasFinished -> {
                view.showGameResults(game)
            }
            hasOptedIn -> {
                view.openGame(game)
            }
            else -> {
                view.showOptInPrompt(game)
            }
        }
    }

    /**
     * The availability flag is ignored, because any change just marks a refresh as pending and
     * applies it at once unless the screen is stopped.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        refreshPending = true
        refreshIfPending()
    }

    override fun onCacheChanged(changed: Boolean) {
        refreshPending = true
        refreshIfPending()
    }

    override fun onGameOpened(game: CasinoGameViewModel) {
        view.openGame(game)
    }

    /**
     * The loading state is replaced later, either by updateJoinState after a successful opt-in or
     * by the join button on a null response or an error.
     */
    override fun onJoinClicked() {
        view.showJoinLoading()
        optInTournament(tournamentId = tournamentId)

        trackAnalytics(CasinoTournamentsAnalyticsEnums.Action.JOIN)
    }

    override fun onTermsClicked() {
        trackAnalytics(CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS)
    }

    override fun getEligibleGames(): List<CasinoGameViewModel> = eligibleGames

    override fun onCreate() {
        view.showLoading()
        fetchTournamentInfo()
    }

    /**
     * The flag must be cleared before refreshIfPending, which returns early while stopped is set.
     */
    override fun onStart() {
        stopped = false
        resumePolling()
        refreshIfPending()
    }

    override fun onStop() {
        stopped = true
        pausePolling()
    }

    /**
     * Upcoming means start is after now. Live means started with end after now. Anything else is
     * ended. Example: start 1000, end 5000 and now 500 calls updateCountdown(500, 4000), meaning
     * the time to the start and the total length. With now 3000 it calls updateLiveCountdown(2000)
     * instead.
     */
    private fun updateTournamentState(startMillis: Long, endMillis: Long, force: Boolean = false) {
        val now = System.currentTimeMillis()
        val upcoming = startMillis > now
        val live = !upcoming && endMillis > now

        when {
            upcoming -> {
                // force lets the poller redraw the join area even when the phase has not changed,
                // because opt-in data may have changed.
                if (state != TournamentState.UPCOMING || force) {
                    state = TournamentState.UPCOMING
                    viewModel?.let { updateJoinState(it, state) }
                }
                view.updateCountdown(startMillis - now, endMillis - startMillis)
            }
            live -> {
                if (state != TournamentState.LIVE || force) {
                    state = TournamentState.LIVE
                    viewModel?.let { updateJoinState(it, state) }
                }
                view.updateLiveCountdown(endMillis - now)
            }
            else -> {
                if (state != TournamentState.ENDED || force) {
                    state = TournamentState.ENDED
                    viewModel?.let { updateJoinState(it, state) }
                }
                // The ended view is shown on every call, not just on the change, so repeated
                // refreshes keep the timer hidden.
                view.showEnded()
                view.hideTimer()
            }
        }
    }

    /**
     * A null body is handled the same way as a network error. applyTournament must run first
     * because the later steps read viewModel and state. updateTimes must come before
     * scheduleRefresh so that poll results find the bounds set. Analytics runs last so its event
     * sees the freshly computed phase.
     */
    private fun onFetchedTournamentInfo(details: CasinoTournamentDto?) {
        if (details == null) {
            view.hideLoading()
            view.hideTimer()
            view.showFetchError()
            return
        }
        view.hideLoading()
        applyTournament(details)
        showViewModel(viewModel)
        showSummary(details)
        showDetails(details)
        showAlgorithm(details)
        showQuickRules(details)
        updateTimes(details)
        scheduleRefresh(details)

        trackAnalytics(CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK)
    }

    private fun onFailedToFetchTournamentInfo(error: VolleyError?) {
        AppUtils.log("Failed to fetch tournament info ${error?.toString()}")
        view.hideLoading()
        view.hideTimer()
        view.showFetchError()
    }

    /**
     * A null response puts the join button back. Otherwise the new statuses are stored on the
     * current view model and the join area is redrawn with the cached phase.
     */
    private fun onOptInSuccess(response: CasinoTournamentOptInResponseDto?) {
        if (response == null) {
            view.showJoinButton()
            return
        }
        val vm = viewModel ?: return
        vm.updateOptInStatus(response.optInStatus)
        vm.updatePlayerStatus(response.playerStatus)
        updateJoinState(vm, state)
    }

    private fun onOptInError(error: VolleyError?) {
        AppUtils.log("Failed to opt in to tournament ${error?.toString()}")
        view.showJoinButton()
    }

    private fun optInTournamentAndPlayGame(tournamentId: String, game: CasinoGameViewModel) {
        networkServiceController.optIn(
            tournamentId = tournamentId,
            success = { response ->
                onOptInSuccess(response)
                val canPlay = response?.optInStatus?.hasOptedIn == true
                if (canPlay) {
                    onGameTapped(game)
                }
            },
            error = ::onOptInError
        )
    }

    private fun optInTournament(tournamentId: String) {
        networkServiceController.optIn(
            tournamentId = tournamentId,
            success = ::onOptInSuccess,
            error = ::onOptInError
        )
    }

    /**
     * Mapping rules: no opt-in status hides the join button. Joined while upcoming shows the
     * upcoming state. Joined while live, ended or undefined shows the joined state, with the
     * leaderboard position only when live. Not joined shows the join button if opting in is
     * allowed, or unavailable if not.
     */
    private fun updateJoinState(
        viewModel: CasinoTournamentViewModel,
        state: TournamentState
    ) {
        val optInStatus = viewModel.optInStatus
        val playerStatus = viewModel.playerInfo
        if (optInStatus == null) {
            view.hideJoinButton()
            return
        }

        if (optInStatus.hasOptedIn) {
            if (state == TournamentState.UPCOMING) {
                view.showUpcomingJoined()
            } else {
                view.showJoined(
                    leaderboardPosition = playerStatus,
                    showLeaderboardPosition = state == TournamentState.LIVE
                )
            }
            return
        }

        if (optInStatus.canOptIn) {
            view.showJoinButton()
        } else {
            view.showJoinUnavailable()
        }
    }

    /**
     * Each fetch builds a new view model instead of updating the old one. A null list of eligible
     * games becomes an empty list.
     */
    private fun applyTournament(tournament: CasinoTournamentDto) {
        viewModel = CasinoTournamentViewModel(tournament)
        state = TournamentState.UNDEFINED
        val refreshInterval = tournament.refreshInterval.toLong()
        eligibleGames = tournament.eligibleGames?.map { CasinoGameViewModel(it) }?.toMutableList() ?: mutableListOf()
    }

    private fun showViewModel(viewModel: CasinoTournamentViewModel?) {
        viewModel ?: return
        view.bindViewModel(viewModel)
    }

    /**
     * A positive interval starts the poller or updates it. Zero or a negative value stops and
     * discards it. Pausing right after starting keeps a fetch that finishes in the background from
     * polling.
     */
    private fun scheduleRefresh(tournament: CasinoTournamentDto) {
        if (tournament.refreshInterval.toLong() > 0) {
            startPolling(tournamentId, tournament.refreshInterval.toLong())
            if (stopped) pausePolling()
        } else {
            stopPolling()
        }
    }

    /**
     * An existing poller is reused, with its interval updated and restarted if it is idle. A new
     * one gets a Handler bound to the looper of the calling thread.
     */
    private fun startPolling(tournamentId: String, intervalMillis: Long) {
        val existingTask = pollingTask
        if (existingTask != null) {
            existingTask.setIntervalMillis(intervalMillis)
            if (!existingTask.isRunning) {
                existingTask.start()
            }
            return
        }
        val handler = Handler()
        pollingTask = pollingManagerFactory.createPoller(
            action = tournamentId,
            repeat = true,
            interval = intervalMillis.toLong(),
            handler = handler,
            pollingListener = object : common.helpers.RepeatingFetcher.FetchListener<BaseResponse<CasinoTournamentDto>> {
                override fun onError(error: VolleyError?) {
                    AppUtils.log("Polling failed for tournament ${viewModel?.id ?: ""} " +
                            "with error:${error?.toString()}")
                }

                // A negative interval discards the whole response. Zero applies the update and
                // then stops polling. A positive value applies it and adopts the new interval. The
                // phase is computed from the bounds stored at fetch time, not from the polled
                // tournament.
                override fun onSuccess(response: BaseResponse<CasinoTournamentDto>?) {
                    val event = response?.data ?: return
                    val refreshInterval = event.refreshInterval.toLong()
                    if (refreshInterval < 0) {
                        return
                    }

                    val vm = viewModel ?: return
                    vm.update(event)
                    view.setLeaderboard(event.leaderboard ?: emptyList())
                    // -1 is the same placeholder that showSummary sends when the opt-in count is
                    // missing.
                    view.setOptInCount(event.optInStatus?.numberOfOptInCustomers ?: -1)
                    updateTournamentState(startMillis!!, endMillis!!, force = true)
                    if (event.refreshInterval.toLong() > 0) {
                        pollingTask?.setIntervalMillis(event.refreshInterval.toLong())
                    } else {
                        stopPolling()
                    }
                }
            }
        )
        pollingTask!!.start()
    }

    /**
     * Unlike pausePolling, this also forgets the poller, so resumePolling cannot restart it.
     */
    private fun stopPolling() {
        pollingTask?.stop()
        pollingTask = null
    }

    private fun pausePolling() {
        pollingTask?.stop()
    }

    private fun resumePolling() {
        pollingTask?.start()
    }

    /**
     * While stopped, the pending flag is left set so that the next onStart can act on it.
     */
    private fun refreshIfPending() {
        if (stopped) {
            return
        }
        if (refreshPending) {
            view.hideRefreshing()
        }
        refreshPending = false
    }

    /**
     * The countdown is reset before the new bounds are stored. Since applyTournament reset the
     * state to UNDEFINED, this unforced call still redraws the join area.
     */
    private fun updateTimes(tournament: CasinoTournamentDto) {
        view.resetCountdown()
        startMillis = tournament.startMillis
        endMillis = tournament.endMillis
        updateTournamentState(startMillis!!, endMillis!!)
    }

    private fun showQuickRules(tournament: CasinoTournamentDto) {
        val quickRules = tournament.quickRulesDescription ?: return
        view.showQuickRules(quickRulesDescription = quickRules)
    }

    /**
     * Nothing is shown without a scoring algorithm, and the rules text falls back to an empty
     * string.
     */
    private fun showAlgorithm(tournament: CasinoTournamentDto) {
        val rules = tournament.tournamentTypeSection?.description ?: ""
        val scoring = tournament.algorithm ?: return
        view.showAlgorithmDetails(
            rules = rules,
            scoring = scoring
        )
    }

    private fun showDetails(tournament: CasinoTournamentDto) {
        val details = TournamentDetailsViewModel(tournament)
        view.showDetailsView(details)
    }

    /**
     * A missing opt-in count is sent as -1, and missing leaderboard or prize lists are sent as
     * empty lists.
     */
    private fun showSummary(tournament: CasinoTournamentDto) {
        val currentOptInCount = tournament.optInStatus?.numberOfOptInCustomers ?: -1
        view.setOptInCount(currentOptInCount)
        view.setWinnersCount(tournament.winnersCount)
        view.setLeaderboard(tournament.leaderboard ?: emptyList())
        view.setPrizes(tournament.prizes ?: emptyList())
        view.setTermsText(tournament.termsAndConditionsText)
    }

    private fun fetchTournamentInfo() {
        networkServiceController.fetchTournament(
            tournamentId = tournamentId,
            success = ::onFetchedTournamentInfo,
            error = ::onFailedToFetchTournamentInfo
        )
    }

    /**
     * Each click action builds an event from the current view model and phase. The three click
     * events differ only in the action and button name. Actions not listed here send nothing.
     */
    private fun trackAnalytics(action: CasinoTournamentsAnalyticsEnums.Action) {
        when (action) {
            CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK -> whenTournamentIsClicked()
            CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS -> {
                val tracker = CasinoTournamentAnalytics.clicks.tracker
                val event = AnalyticsEvent(
                    action = CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS.value,
                    name = viewModel?.name,
                    status = state.name,
                    type = viewModel?.type,
                    buttonName = CasinoTournamentsAnalyticsEnums.ClickType.MORE.name
                )

                analyticsEngine.track(tracker.termsAndConditions(event))
            }
            CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL -> {
                val tracker = CasinoTournamentAnalytics.clicks.tracker
                val event = AnalyticsEvent(
                    action = CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL.value,
                    name = viewModel?.name,
                    status = state.name,
                    type = viewModel?.type,
                    buttonName = CasinoTournamentsAnalyticsEnums.ClickType.MORE.name
                )

                analyticsEngine.track(tracker.exploreAll(event))
            }
            CasinoTournamentsAnalyticsEnums.Action.JOIN -> {
                val tracker = CasinoTournamentAnalytics.clicks.tracker
                val event = AnalyticsEvent(
                    action = CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
                    name = viewModel?.name,
                    status = state.name,
                    type = viewModel?.type,
                    buttonName = CasinoTournamentsAnalyticsEnums.ClickType.JOIN.name
                )

                analyticsEngine.track(tracker.join(event))
            }
            else -> {
                // no analytics
            }
        }
    }

    /**
     * Ended or undefined tournaments are reported as a past-tournament page with ranking and
     * prize. Other phases report the duration, start date, progress and participant count.
     */
    private fun whenTournamentIsClicked() {
        val tracker = CasinoTournamentAnalytics.pages.tracker
        val event = when (state) {
            TournamentState.ENDED, TournamentState.UNDEFINED -> {
                AnalyticsEvent(
                    action = CasinoTournamentsAnalyticsEnums.Action.PAST_TOURNAMENTS_PAGE.value,
                    name = viewModel?.name,
                    position = viewModel?.playerInfo?.ranking,
                    prize = viewModel?.prizePool?.prizeTypeName
                )
            }
            else -> {
                AnalyticsEvent(
                    action = CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK.value,
                    name = viewModel?.name,
                    status = state.name,
                    type = viewModel?.type,
                    buttonName = CasinoTournamentsAnalyticsEnums.ClickType.MORE.name,
                    duration = viewModel?.endMillis?.minus(viewModel?.startMillis!!)
                        ?.let { DurationFormatter.format(duration = it) },
                    date = viewModel?.let {
                        DateFormat.getInstance().format(it.startMillis)
                    },
                    progress = viewModel?.let {
                        // A negative progress is reported as an empty string instead of a number.
                        if (it.progress < 0f) "" else it.progress.toString()
                    },
                    participants = viewModel?.let {
                        // A missing or negative participant count is reported as 0, so the -1
                        // placeholder never reaches analytics.
                        it.optInStatus?.numberOfOptInCustomers
                            ?.takeUnless { count -> count < 0 } ?: 0
                    }
                )
            }
        }
        analyticsEngine.track(tracker.tournamentPage(event))
    }
}
