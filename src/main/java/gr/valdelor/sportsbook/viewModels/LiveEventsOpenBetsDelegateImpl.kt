/*
 * Tracks live open bets for an event. Bet ids gather in a state flow that, after a 300 ms
 * debounce, feeds the counters repository's polling list. The favourite, push-notification and
 * collapsed id sets are combined into one snapshot. A mapping step turns a bet state, that
 * snapshot, the selected id and any cashout confirmation into a list state of UI models with
 * favourites first. Coroutines run in an own scope on the default dispatcher under a supervisor
 * job.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.LiveOpenBetUiModel
import gr.valdelor.sportsbook.myBets.models.state.BetState
import gr.valdelor.sportsbook.myBets.repository.BetCountersRepository
import gr.valdelor.sportsbook.myBets.repository.BetsExpandCollapseRepository
import gr.valdelor.sportsbook.myBets.repository.BetsPushNotificationsRepository
import gr.valdelor.sportsbook.myBets.repository.FavouritesRepository
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import gr.valdelor.sportsbook.myBets.usecase.LiveScoresSubscriptionUseCase
import gr.valdelor.sportsbook.myBets.viewmodel.BetCashoutConfirmationStateHolderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

class LiveEventsOpenBetsDelegateImpl(
    private val betsUseCase: BetsUseCase,
    private val pushNotificationHelper: PushNotificationManager,
    private val favoriteBetsRepository: FavouritesRepository,
    private val betsPushNotificationsRepository: BetsPushNotificationsRepository,
    private val collapsedBetsRepository: BetsExpandCollapseRepository,
    private val betsCountersRepository: BetCountersRepository,
    private val analyticsEngine: AnalyticsEventListener,
    private val betLiveScoresRepository: LiveScoresSubscriptionUseCase,
    localConfiguration: TerritoryManager,
    private val cashoutConfirmationStateHolder: BetCashoutConfirmationStateHolderImpl,
    private val dispatcherProvider: DispatcherProvider,
    private val appConstants: SportsbookSettingsHelper,
) {
    /**
     * Set of bet ids to poll; being a set, adding an id already present leaves the value
     * unchanged.
     */
    private val _liveBetIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * The supervisor job keeps one failing child coroutine from cancelling the others in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    private var pollingJob: Job? = null

    // Debounced bet ids are handed to the counters repository for polling
    private val pollingItemsFlow = AvailabilityFlowCollector(
        _liveBetIds.debounce(300),
        { ids -> betsCountersRepository.setBetIds(ids) },
        1
    )

    /**
     * Adds the id to the polled set unless the bet is collapsed; collapsed bets return early and
     * are not added.
     */
    fun removeBetFromPolling(betId: String) {
        if (collapsedBetsRepository.isCollapsed(betId)) return
        _liveBetIds.value = _liveBetIds.value + betId
    }

    private val liveScores = betLiveScoresRepository.scoresFlow
    private val openBetsById = betsCountersRepository.bets

    /**
     * Starts as null, which matches no bet id, so no card shows cashout loading until an id is
     * set.
     */
    private val selectedBetId = MutableStateFlow<String?>(null)
    /**
     * Fixed card flags: favourites, push notifications, collapsing and potential return are shown,
     * while bet-bank type and minimal cashout stake are hidden.
     */
    private val cardConfiguration = localConfiguration.asOpenBetCardConfiguration(
        isFavoritesAvailable = true,
        isPushNotificationsAvailable = true,
        isCollapseBetsAvailable = true,
        isPotentialReturnAvailable = true,
        isShowTypeOfBetBank = false,
        showMinimalStakeOnCashout = false
    )
    /**
     * Read once at construction: the keys of the current live-scores map, or an empty set when
     * that value is null.
     */
    private val initialBetIds = betLiveScoresRepository.liveScores.value?.keys.orEmpty()
    /**
     * Emits only after all three sources have emitted once, then re-emits with the latest of each
     * whenever any one changes.
     */
    private val combinedBetState = combine(
        favoriteBetsRepository.getBetIds(),
        betsPushNotificationsRepository.getBetIds(),
        collapsedBetsRepository.collapsedBetIds
    ) { favoriteBetIds, pushNotificationIds, collapsedBets ->
        BetIdSets(favoriteBetIds, pushNotificationIds, collapsedBets)
    }

    /**
     * Loading and Error pass straight through; Success builds one UI model per bet from set
     * membership and the selected id.
     */
    private fun getLiveOpenBetsForEvent(
        state: BetState,
        betIds: BetIdSets,
        selectedId: String?,
        cashoutState: CashoutConfirmationState?
    ): BetListState = when (state) {
        is BetState.Loading -> BetListState.Loading
        is BetState.Error -> BetListState.Error(state.exception)
        is BetState.Success -> {
            // Only the bet whose id matches gets the cashout confirmation state; for all others it
            // is null.
            val convertedBets = state.bets.map { bet ->
                LiveOpenBetUiModel(
                    bet = bet,
                    isFavorite = bet.betId in betIds.favoriteBetIds,
                    hasPushSubscription = bet.betId in betIds.pushNotificationIds,
                    showStakeAtEachSelection = bet.betId !in betIds.collapsedBets,
                    isCashoutLoading = bet.betId == selectedId,
                    betCashoutConfirmationState = cashoutState?.takeIf { it.betId == bet.betId },
                    bettingTutorials = BettingTutorials.from(appConstants.settings)
                )
            }.sortedWith(compareBy { !it.isFavorite })

            // The sort key false comes before true, so favourites lead, and the stable sort keeps
            // the original order otherwise: [A, B(fav), C] becomes [B, A, C].
            BetListState.BetList(convertedBets)
        }
    }

    /**
     * Bundles the three id sets so the combined flow yields a single value for membership checks.
     */
    private class BetIdSets(
        val favoriteBetIds: Set<String>,
        val pushNotificationIds: Set<String>,
        val collapsedBets: Set<String>
    )

}
