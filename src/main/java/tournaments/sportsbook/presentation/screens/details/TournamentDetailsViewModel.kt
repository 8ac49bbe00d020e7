/*
 * Drives a sportsbook tournament details screen: whenever the login flow emits, it either loads
 * the tournament or, for a logged-out user, clears loading and emits navigation to login. A
 * successful load maps the result into hero, top-prize, user-progress and details-tab UI models
 * and writes them into one state copy. It also stores the poll interval, active period and prize
 * list in fields that later actions read. Screen actions arrive through handleEvent, which emits
 * effects, updates state and sends analytics events. It also starts or cancels a single
 * leaderboard polling coroutine based on the selected tab and on whether the tournament is
 * upcoming, running or over. Opt-in sets the opted-in flag before the request and clears it on any
 * error.
 */
package tournaments.sportsbook.presentation.screens.details

import BranoLio.ui.ResponseParser.Companion.remainingMillis
import androidx.lifecycle.viewModelScope
import calendar.v3.presentation.mappers.toRewardModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.mappers.rewards.presentation.OfferRulesMapper
import common.mappers.rewards.presentation.ParticipatingEventsMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.ranges.LongRange
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tournaments.shared.domain.models.TournamentPrize
import tournaments.shared.domain.models.TournamentResult
import tournaments.shared.presentation.components.leaderboard.LeaderboardRowUiModel
import tournaments.shared.presentation.components.leaderboard.TournamentLeaderboardUiModel as LeaderboardUiModel
import tournaments.shared.presentation.components.prizes.PrizeBackground
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.shared.presentation.models.AllPrizesModalState
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.DetailsBackEvent
import tournaments.sportsbook.analytics.DetailsPageEventBuilder
import tournaments.sportsbook.analytics.DetailsPageViewEvent
import tournaments.sportsbook.analytics.ExpandToggleEvent
import tournaments.sportsbook.analytics.LeaderboardEventBuilder
import tournaments.sportsbook.analytics.LoggedOutLoginEvent
import tournaments.sportsbook.analytics.LoggedOutPageAnalytics
import tournaments.sportsbook.analytics.LoggedOutScreenAppearedEvent
import tournaments.sportsbook.analytics.PlayableCardClickEvent
import tournaments.sportsbook.analytics.TcToggleEvent
import tournaments.sportsbook.analytics.TournamentTracker
import tournaments.sportsbook.domain.usecases.GetSportsbookTournamentDetailsUseCase
import tournaments.sportsbook.domain.usecases.GetSportsbookTournamentLeaderboardUseCase
import tournaments.sportsbook.domain.usecases.OptInSportsbookTournamentUseCase
import tournaments.sportsbook.presentation.helpers.ParticipatingEventFlagResolver
import tournaments.sportsbook.presentation.mappers.AttributeUiMapper
import tournaments.sportsbook.domain.models.Attribute
import tournaments.sportsbook.domain.models.SbTournamentExample
import tournaments.sportsbook.domain.models.SbTournamentHowScoringWorksItem
import tournaments.sportsbook.presentation.mappers.TournamentUiMappers
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import tournaments.sportsbook.presentation.models.SbTournamentHowScoringWorksItemUiModel

/**
 * Created through the assisted factory below, so tournamentId is passed at creation and every
 * other dependency is injected.
 */
class TournamentDetailsViewModel @AssistedInject constructor(
    @Assisted val tournamentId: String,
    private val getTournamentDetails: GetSportsbookTournamentDetailsUseCase,
    private val getLeaderboard: GetSportsbookTournamentLeaderboardUseCase,
    private val optInTournament: OptInSportsbookTournamentUseCase,
    private val uiMapper: TournamentUiMappers,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    private val participatingEventFlagResolver: ParticipatingEventFlagResolver,
    private val analytics: AnalyticsEventListener,
    userJourneyTracker: ProductTracker,
) : CoreViewModel<DetailsAction, DetailsState, TournamentDetailsEffect>(DetailsState()) {

    /** The clock the screen reads to place each period (wall-clock epoch milliseconds). */
    fun currentTime(): Long = timeWrapper.currentTimeMillis()

    /**
     * Both trackers share the one ProductTracker; logged-out events go through the second, every
     * other screen event through the first.
     */
    private val tournamentAnalytics = TournamentTracker(userJourneyTracker)
    private val loggedOutPageAnalytics = LoggedOutPageAnalytics(
        pageId = "SBTournament",
        pageName = "SB Tournament",
        userJourneyTracker = userJourneyTracker
    )

    /**
     * Set by the login collector and after a tracked resume, and cleared on OnScreenStopped, so a
     * page view is tracked at most once per stop/resume cycle.
     */
    private var resumeHandled = false
    /**
     * Read from state on every access, so analytics events report the flag as it is at the moment
     * they are built, including the value set before an opt-in request finishes.
     */
    private val isParticipating get() = getState().isOptedIn

    /**
     * Epoch-millisecond period, replaced by activePeriod on each successful details load; until
     * then 0..0 makes relativeTime report PAST.
     */
    private var tournamentTimeRange: LongRange = 0L..0L

    /**
     * Default used until the server sends a positive interval.
     */
    private var pollIntervalMs = 30_000L
    /**
     * Holds at most one leaderboard polling coroutine; every place that starts polling cancels the
     * previous job first.
     */
    private var pollingJob: Job? = null
    /**
     * Kept outside state because only the prize modal needs the full list; the state holds just
     * the top prizes.
     */
    private var prizes = emptyList<TournamentPrize>()
    /**
     * The URL of the event the user tapped while not opted in, used after a successful opt-in from
     * the redirect dialog.
     */
    private var pendingEventId: String? = null

    /**
     * Empty until details load, so analytics sent earlier carry an empty name.
     */
    val tournamentName get() = getState().hero?.title ?: ""
    /**
     * Computed on each read rather than stored, so the polling loop moves from UPCOMING to
     * AVAILABLE to PAST as time passes.
     */
    val relativeTime: TournamentRelativeTime
        get() {
            val start = tournamentTimeRange.first
            val end = tournamentTimeRange.last
            val now = System.currentTimeMillis()

            // Both ends are inclusive: for a range of 1000..5000, now = 5000 is AVAILABLE and 5001
            // is PAST.
            return when {
                now < start -> TournamentRelativeTime.UPCOMING
                now in start..end -> TournamentRelativeTime.AVAILABLE
                else -> TournamentRelativeTime.PAST
            }
        }

    init {
        viewModelScope.launch {
            // collectLatest cancels unfinished work for the previous login value when a new one
            // arrives, so a logout during a load does not finish that load.
            sbCasinoUserHelper.loggedInFlow.collectLatest { isUserLoggedIn ->
                resumeHandled = true
                if (isUserLoggedIn) {
                    fetchTournamentDetails()
                } else {
                    // Clears loading so a logged-out user does not see a spinner; no details are
                    // fetched.
                    updateState { copy(isLoading = false, isError = false) }
                    setEffect { TournamentDetailsEffect.NavigateToLogin }
                }
                // Runs after fetchTournamentDetails has suspended to completion, so the isError
                // check in trackScreenView sees the result of this load.
                trackScreenView()
            }
        }
    }

    /**
     * Shared error path for every failed opt-in: shows the toast, clears the flag that was set
     * before the request, and logs the error.
     */
    private fun showUiMessage(uiText: UiText) {
        setEffect { TournamentDetailsEffect.ShowToast(uiText, ToastType.ERROR) }
        updateState { copy(isOptedIn = false) }
        val event = tournamentAnalytics.detailsEvents.errorOnParticipate(tournamentName)
        analytics.onEvent(event)
    }

    /**
     * Called repeatedly by the polling loop; success replaces the rows, and failure keeps the
     * existing rows but marks them as error or outdated.
     */
    private suspend fun fetchLeaderboard() {
        getLeaderboard(tournamentId)
            .onSuccess { leaderboard ->
                withContext(dispatcherProvider.defaultDispatcher) {
                    val mapper = uiMapper.leaderboardMapper.numberFormatter
                    val myPosition = leaderboard.myRank.position

                    // Rows keep their server order, and the list index picks the background style;
                    // an index without an entry in the style map falls back to the primary solid
                    // background.
                    val leaderboardRows = leaderboard.ranking.mapIndexed { index, user ->
                        LeaderboardRowUiModel(
                            index = index,
                            backgroundStyle = PrizeBackground.backgroundsByStyle.value[index]
                                ?: PrizeBackground.SolidBackground.Primary,
                            position = mapper.formatCount(user.position),
                            username = user.username,
                            score = mapper.formatAmount(user.points),
                            reward = user.currentReward?.let { to: Reward -> to.toRewardModel() },
                            isHighlighted = myPosition == user.position,
                        )
                    }

                    // The formatted total comes from currentPlayers, not from the number of rows.
                    val leaderboardUi = LeaderboardUiModel(
                        rows = leaderboardRows,
                        totalPlayersFormatted = mapper.formatCount(leaderboard.currentPlayers),
                    )
                    // User progress comes from the leaderboard response, so it overrides the value
                    // set by the details load.
                    val myRank = uiMapper.userProgressUiMapper.toUiModel(leaderboard.myRank)

                    // Copies the current tab state so the top prizes set by the details load
                    // survive, and clears every loading, error and outdated flag.
                    val leaderboardTabState = getState().leaderboardTabState.copy(
                        hasNotStartedYet = false,
                        isError = false,
                        isLoading = false,
                        isOutdated = false,
                        leaderboard = leaderboardUi
                    )

                    updateState { val state = this
                        state.copy(
                            userProgress = myRank,
                            leaderboardTabState = leaderboardTabState,
                        )
                    }
                }
            }
            .onFailure { error ->
                val hasNoLeaderboard = getState().leaderboardTabState.leaderboard.rows.isEmpty()
                // With no rows loaded a failure becomes a full error; with rows already shown the
                // rows stay and are only flagged as outdated.
                updateState { copy(leaderboardTabState = leaderboardTabState.copy(isError = hasNoLeaderboard, isOutdated = !hasNoLeaderboard)) }
                // With nothing to show, polling stops and the user must retry. When called from
                // inside the loop, this cancels that coroutine at its next suspension.
                if (hasNoLeaderboard) {
                    pollingJob?.cancel()
                    pollingJob = null
                    analytics.onEvent(tournamentAnalytics.detailsEvents.tabOnLoadError(tournamentName))
                } else {
                    // A failed refresh of rows already on screen is logged as a load error, while
                    // polling goes on.
                    analytics.onEvent(tournamentAnalytics.detailsEvents.errorOnLoad(tournamentName))
                }
            }
    }

    /**
     * Loads the whole screen; the login collector and the try-again action call it.
     */
    private suspend fun fetchTournamentDetails() {
        // Guards the try-again path, which can be triggered without the login collector.
        if (!sbCasinoUserHelper.isLoggedIn) return

        // Clears an earlier error so a retry shows the spinner instead of the error view.
        updateState { copy(isLoading = true, isError = false) }

        getTournamentDetails(tournamentId)
            .onSuccess { rawDetails ->
                withContext(dispatcherProvider.defaultDispatcher) {
                    // A zero or negative value keeps the current interval; a positive one under
                    // one second is raised, e.g. 500 becomes 1000.
                    if (rawDetails.leaderboardPollingInterval > 0) {
                        pollIntervalMs = rawDetails.leaderboardPollingInterval.coerceAtLeast(1000)
                    }
                    // Must be stored before polling reads relativeTime, or the loop treats the
                    // tournament as past.
                    tournamentTimeRange = rawDetails.activePeriod
                    rawDetails.prizes.let { prizes = it }

                    val heroUi = uiMapper.heroUiMapper
                        .toDetails(
                            id = rawDetails.id,
                            title = rawDetails.title,
                            backgroundImg = rawDetails.backgroundImg,
                            foregroundImg = rawDetails.foregroundImg,
                            activePeriod = rawDetails.activePeriod,
                            endDateFormatted = rawDetails.endDateFormatted,
                            prizePool = rawDetails.prizePool,
                        )

                    // Only the first MAX_TOP_PRIZES prizes appear in the top section: with five
                    // prizes, indices 0 to 2 are mapped; with two, both are.
                    val topPrizesUi = rawDetails.prizes
                        .take(MAX_TOP_PRIZES)
                        .mapIndexed { index, prize -> uiMapper.prizeMapper.toUiModel(prize, index) }
                        .let(::TournamentTopPrizesSectionUiModel)

                    // Initial user progress; a later leaderboard fetch overrides it.
                    val myRankUi = uiMapper.userProgressUiMapper.toUiModel(rawDetails.myRank)

                    // A new tab state holding only the top prizes, so a reload drops any
                    // leaderboard rows shown before; a later fetch failure then counts as a full
                    // error.
                    val leaderboardTab = LeaderboardTabState(
                        topPrizes = topPrizesUi,
                    )

                    // The players text is the formatted totalWinners value.
                    val playersText = uiMapper.numberFormatter.formatCount(rawDetails.totalWinners)

                    // Each example is cast to the sportsbook model, and its settings and info
                    // lists become attribute UI models.
                    val examplesUi = rawDetails.examples.map { ex ->
                        ex as SbTournamentExample
                        SbTournamentExampleUiModel(
                            id = ex.id,
                            title = ex.title,
                            subtitle = ex.subtitle,
                            description = ex.description,
                            settings = ArrayList(ex.settings.map { AttributeUiMapper().map(it as Attribute) }),
                            info = ArrayList(ex.info.map { AttributeUiMapper().map(it as Attribute) }),
                        )
                    }

                    // Each scoring item's info attribute gives the title (label) and description
                    // (value).
                    val howScoringWorksUi = rawDetails.howScoringWorks.map { dto ->
                        dto as SbTournamentHowScoringWorksItem
                        val attr = AttributeUiMapper().map(dto.info)
                        SbTournamentHowScoringWorksItemUiModel(
                            id = dto.typeId,
                            icon = when(dto.typeId) {
                                // Type ids 1 to 5 each have their own icon; any other id, such as
                                // 0 or 6, uses the same icon as id 1.
                                1 -> R.drawable.ic_best_score_only
                                2 -> R.drawable.ic_one_bet_multiple_wins
                                3 -> R.drawable.ic_play_your_way
                                4 -> R.drawable.ic_consistency_is_key
                                5 -> R.drawable.ic_every_win_counts
                                else -> R.drawable.ic_best_score_only
                            },
                            title = attr.label,
                            description = attr.value,
                        )
                    }
                    
                    // Flags are resolved for all playables and passed to the mapper that builds
                    // the participating events list.
                    val flagsMap = participatingEventFlagResolver.getFlagsMap(rawDetails.playables)
                    val incomingEvents = ParticipatingEventsMapper.mapParticipatingEvents(rawDetails.playables, flagsMap)
                    val rules = OfferRulesMapper.mapOfferRules(rawDetails.rules)

                    val detailsTabContent = DetailsTabContent(
                        examples = examplesUi,
                        howScoringWorks = howScoringWorksUi,
                        playables = incomingEvents,
                        rules = rules,
                    )

                    // One state copy sets content, opt-in status and loading flags together, so
                    // the screen never shows half-loaded details.
                    updateState { val state = this
                        state.copy(
                            isLoading = false,
                            isError = false,
                            isOptedIn = rawDetails.optInStatus.isOptedIn,
                            hero = heroUi,
                            detailsTabContent = detailsTabContent,
                            leaderboardTabState = leaderboardTab,
                            userProgress = myRankUi,
                            playersText = playersText,
                        )
                    }
                }
            }
            .onFailure {
                // Shows the error view; the user recovers with OnTryAgainErrorClick.
                updateState { copy(isLoading = false, isError = true) }
                analytics.onEvent(tournamentAnalytics.detailsEvents.genericError())
            }
    }

    /**
     * Each action maps to effects, state changes and analytics; only OnParticipateClick,
     * ParticipateFromNotOptedRedirectionPopup and OnScreenResumed suspend this handler for a
     * request or wait.
     */
    override suspend fun handleEvent(action: DetailsAction) {
        when (action) {
            DetailsAction.Close -> {
                setEffect { TournamentDetailsEffect.Close }
                analytics.onEvent(tournamentAnalytics.detailsEvents.exit(tournamentName, isParticipating))
            }

            DetailsAction.NavigateBack -> {
                setEffect { TournamentDetailsEffect.NavigateBack }
                // The back event reports participation, relative time and name as they are at the
                // time of the tap.
                analytics.onEvent(TournamentTracker.configure(tournamentAnalytics, DetailsBackEvent(isParticipating, relativeTime, tournamentName)))
            }

            DetailsAction.NavigateToLogin -> {
                // The analytics event is sent before the navigation effect is emitted.
                analytics.onEvent(loggedOutPageAnalytics.configure { LoggedOutLoginEvent() })
                setEffect { TournamentDetailsEffect.NavigateToLogin }
            }

            is DetailsAction.ShowBackButton -> {
                updateState { copy(isBackButtonVisible = action.backButtonVisible) }
            }

            is DetailsAction.OnTabClick -> {
                // The tab index is stored for any value, but only 0 and 1 change polling.
                updateState { copy(currentTab = action.index) }

                when (action.index) {
                    // Details tab
                    0 -> {
                        // Leaving the leaderboard stops polling, so nothing is fetched while the
                        // details tab is shown.
                        pollingJob?.cancel()
                        pollingJob = null
                        analytics.onEvent(TournamentTracker.configure(tournamentAnalytics, DetailsPageEventBuilder(isParticipating, relativeTime, tournamentName)))
                    }

                    // Leaderboard tab
                    1 -> {
                        pollingJob?.cancel()
                        // The period is checked again on every pass. An upcoming tournament waits
                        // until its start, a running one is fetched every pollIntervalMs, and a
                        // past one is fetched once before the loop ends.
                        pollingJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                            while (isActive) {
                                when (relativeTime) {
                                    TournamentRelativeTime.AVAILABLE -> {
                                        fetchLeaderboard()
                                        delay(pollIntervalMs)
                                    }
                                    TournamentRelativeTime.UPCOMING -> {
                                        // The loading flag covers the wait until the start, so the
                                        // tab shows loading rather than an empty board.
                                        updateState { copy(leaderboardTabState = leaderboardTabState.copy(isLoading = true)) }
                                        // The wait length comes from remainingMillis for the start
                                        // of tournamentTimeRange.
                                        delay(remainingMillis(timeWrapper, tournamentTimeRange.first))
                                        updateState { copy(leaderboardTabState = leaderboardTabState.copy(isLoading = false)) }
                                        fetchLeaderboard()
                                        delay(pollIntervalMs)
                                    }
                                    TournamentRelativeTime.PAST -> {
                                        fetchLeaderboard()
                                        // Results of a finished tournament no longer change, so
                                        // one fetch is enough.
                                        break
                                    }
                                }
                            }
                        }

                        analytics.onEvent(TournamentTracker.configure(tournamentAnalytics, LeaderboardEventBuilder(isParticipating, relativeTime, tournamentName)))
                    }
                }
            }

            DetailsAction.OnParticipateClick -> {
                analytics.onEvent(tournamentAnalytics.detailsEvents.participationClick(tournamentName))
                // The direct participate button needs no follow-up after success.
                handleParticipateClick {}
            }

            DetailsAction.OnTryAgainErrorClick -> {
                // Launched separately so handleEvent returns at once instead of waiting for the
                // reload.
                viewModelScope.launch { fetchTournamentDetails() }
            }

            DetailsAction.OnPrizesClick -> {
                // Uses the full stored list with the same index-based mapper as the top section;
                // before details load it is empty and the modal has no prizes.
                val prizesList = prizes.mapIndexed { idx, prize ->
                    uiMapper.prizeMapper.toUiModel(prize, idx)
                }.let { TournamentPrizeListUiModel(prizes = it) }

                // The modal stays visible until DismissAllPrizesModal resets it.
                updateState { copy(allPrizesModalState = AllPrizesModalState(visible = true, prizeList = prizesList)) }
                analytics.onEvent(tournamentAnalytics.detailsEvents.allPrizesClick(tournamentName, isParticipating))
            }

            DetailsAction.OnLeaderboardTryAgainClick -> {
                // Clears loading and then restarts the same polling loop as the leaderboard tab,
                // without a tab analytics event.
                updateState { copy(leaderboardTabState = leaderboardTabState.copy(isLoading = false)) }
                pollingJob?.cancel()
                // Any running job is cancelled first, so one polling loop runs at a time.
                pollingJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    while (isActive) {
                        when (relativeTime) {
                            TournamentRelativeTime.AVAILABLE -> {
                                fetchLeaderboard()
                                delay(pollIntervalMs)
                            }
                            TournamentRelativeTime.UPCOMING -> {
                                updateState { copy(leaderboardTabState = leaderboardTabState.copy(isLoading = true)) }
                                delay(remainingMillis(timeWrapper, tournamentTimeRange.first))
                                updateState { copy(leaderboardTabState = leaderboardTabState.copy(isLoading = false)) }
                                fetchLeaderboard()
                                delay(pollIntervalMs)
                            }
                            TournamentRelativeTime.PAST -> {
                                fetchLeaderboard()
                                break
                            }
                        }
                    }
                }
            }

            is DetailsAction.DismissAllPrizesModal -> {
                // A default AllPrizesModalState hides the modal and drops its prize list.
                updateState { copy(allPrizesModalState = AllPrizesModalState()) }
            }

            is DetailsAction.OnSbEventClick -> {
                val url = action.url
                // Opted-in users go straight to the event. Others get a dialog, and the URL is
                // kept so the popup's participate action can open it after opting in.
                if (isParticipating) {
                    setEffect { TournamentDetailsEffect.NavigateToUrl(url) }
                } else {
                    pendingEventId = url
                    updateState { copy(notOptedInRedirectDialogVisible = true) }
                }
                
                val events = getState().detailsTabContent.playables.events
                // Events are matched by URL; with no match nothing is tracked.
                val index = events.indexOfFirst { it.navigationUrl == url }
                
                // The position is 1-based: a URL matching the third card gives positionNumber 3
                // out of events.size.
                if (index > -1) {
                    val playableEvent = events[index]
                    analytics.onEvent(
                        TournamentTracker.configure(tournamentAnalytics,
                            PlayableCardClickEvent(
                                label = playableEvent.name,
                                userOptedIn = isParticipating,
                                relativeTime = relativeTime,
                                positionNumber = index + 1,
                                totalCount = events.size,
                                offerName = tournamentName,
                                sportType = playableEvent.sportCode
                            )
                        )
                    )
                }
            }

            is DetailsAction.DismissNotOptedRedirectionPopup -> {
                // Hides the dialog without opting in.
                analytics.onEvent(tournamentAnalytics.detailsEvents.exitPopup(tournamentName, isParticipating))
                updateState { copy(notOptedInRedirectDialogVisible = false) }
            }

            is DetailsAction.ParticipateFromNotOptedRedirectionPopup -> {
                analytics.onEvent(tournamentAnalytics.detailsEvents.participationClickPopup(tournamentName))
                updateState { copy(notOptedInRedirectDialogVisible = false) }
                // Navigation to the stored URL runs only after a successful opt-in, and only if a
                // URL was stored.
                handleParticipateClick {
                    pendingEventId?.let { setEffect { TournamentDetailsEffect.NavigateToUrl(it) } }
                }
            }

            is DetailsAction.OnTermsExpandCollapseChanged -> {
                analytics.onEvent(
                    TournamentTracker.configure(tournamentAnalytics,
                        TcToggleEvent(
                            expanded = action.expanded,
                            userOptedIn = isParticipating,
                            relativeTime = relativeTime,
                            offerName = tournamentName
                        )
                    )
                )
            }

            is DetailsAction.OnExampleExpandCollapseChanged -> {
                analytics.onEvent(
                    TournamentTracker.configure(tournamentAnalytics,
                        ExpandToggleEvent(
                            expanded = action.expanded,
                            sortState = tournamentAnalytics.detailsEvents,
                            sortOption = action.example,
                            userOptedIn = isParticipating,
                            offerName = tournamentName
                        )
                    )
                )
            }

            DetailsAction.OnScreenResumed -> handleScreenResumed()
            DetailsAction.OnScreenStopped -> resumeHandled = false
        }
    }

    /**
     * The success flag is shown for one second, and the opted-in flag is set only after it clears.
     */
    private suspend fun handleOptInSuccess() {
        updateState { copy(isParticipationSuccessful = true) }
        // Suspends the caller, so the onSuccess callback in handleParticipateClick runs only after
        // this second.
        delay(1000)
        updateState { copy(isParticipationSuccessful = false, isOptedIn = true) }
    }

    /**
     * The optimistic flag makes the screen show participation at once; showUiMessage resets it to
     * false on either error path.
     */
    private suspend fun handleParticipateClick(onSuccess: suspend () -> Unit) {
        // The opted-in flag is set before the request. Success keeps it set, and every other
        // outcome clears it in showUiMessage.
        updateState { copy(isOptedIn = true) }
        // A successful call can still carry a TournamentResult.Error, which shows the server's
        // text; a failed call shows the generic error string.
        optInTournament(tournamentId).onSuccess { result ->
            when (result) {
                is TournamentResult.Success -> {
                    handleOptInSuccess()
                    onSuccess()
                }

                is TournamentResult.Error -> showUiMessage(result.errorText)
            }
        }
            .onFailure {
                showUiMessage(UiText.Resource(R.string.generic___error))
            }
    }

    /**
     * Tracks a page view on resume only if no view was tracked since the last OnScreenStopped.
     */
    private suspend fun handleScreenResumed() {
        // Suspends until state is not loading, so the tracked event sees the loaded name,
        // participation and error flag.
        getEventsFlow().first { !it.isLoading }
        if (!resumeHandled) {
            resumeHandled = true
            trackScreenView()
        }
    }

    /**
     * Logged-out users get the logged-out event; logged-in users get a page view only if the
     * details load did not fail.
     */
    private fun trackScreenView() {
        if (!sbCasinoUserHelper.isLoggedIn) {
            analytics.onEvent(loggedOutPageAnalytics.configure { LoggedOutScreenAppearedEvent() })
            return
        }

        if (!getState().isError) {
            analytics.onEvent(TournamentTracker.configure(tournamentAnalytics, DetailsPageViewEvent(isParticipating, relativeTime, tournamentName)))
        }
    }

    /**
     * Supplies the tournament id at creation, so each screen instance is bound to one tournament.
     */
    @AssistedFactory
    interface TournamentDetailsViewModelFactory {
        fun create(tournamentId: String): TournamentDetailsViewModel
    }

    companion object {
        /**
         * Caps the top prizes section; the full list is shown only in the prizes modal.
         */
        private const val MAX_TOP_PRIZES = 3
    }
}
