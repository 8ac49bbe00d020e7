/*
 * Keeps one immutable CachedData snapshot for a live event's market screen in a MutableStateFlow,
 * and rebuilds it as event data, layout config, bet slip selections, offers and user actions
 * arrive. init starts three concurrent collectors over the event, layout and bet slip sources, and
 * the event collector also triggers a one-time player statistics request. Each update written in
 * this class reads the current value, builds a copy and stores it with compareAndSet. If another
 * writer got there first, the update is retried, so concurrent updates do not overwrite each
 * other. Expand and pin changes go to helpers first and are then read back into the snapshot.
 */
package gr.valdelor.sportsbook.live.danae

import BranoLio.ui.mappers.InsightCardsDependencies
import androidx.compose.foundation.ScrollState
import arch.states.ViewState
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.stepper.domain.usecase.ClearStepperDigits
import com.selrinix.sportsbook.stepper.domain.usecase.UpdateStepperDigits
import com.selrinix.utils.collections.filterNonNullValues
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import common.helpers.assets.PreEventAssetsUseCase
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.helpers.LiveEventMarketsExpandCollapseHelper
import gr.valdelor.sportsbook.helpers.PinMarketAnalytics
import gr.valdelor.sportsbook.helpers.PlayerMarketMapper
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository
import gr.valdelor.sportsbook.live.offers.GetLiveEventOffersUseCase
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.MarketFilterDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.eventFilters.PlayersTeamTabType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto
import gr.valdelor.sportsbook.stepper.data.StepperConfig
import gr.valdelor.sportsbook.viewModels.MarketClickHandler
import gr.valdelor.sportsbook.viewModels.MarketGroupItem
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.MarketItems
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler
import gr.valdelor.sportsbook.viewModels.ViewModelClickHandler2
import gr.valdelor.sportsbook.viewModels.ViewModelEffectHandler
import gr.valdelor.sportsbook.viewModels.ViewModelEventClickHandler
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statistics.domain.models.Result2 as Result
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto
import statistics.domain.repositories.StatisticsRepository
import java.util.concurrent.atomic.AtomicReference

class LiveEventMarketUseCase(
  val eventUseCase: GetEventUseCase,
  val betSlip: SelectionStateSource,
  val dispatcherProvider: DispatcherProvider,
  val localConfiguration: LocalConfiguration,
  val stepperConfig: StepperConfig,
  val appConstants: SportsbookSettingsHelper,
    val layoutConfigRepository: LiveLayoutConfigRepository,
    val assetsUseCase: PreEventAssetsUseCase,
    val pinHelper: PinMarketAnalytics,
    val expandCollapseHelper: LiveEventMarketsExpandCollapseHelper,
    val playerMarketMapper: PlayerMarketMapper,
    val insightsMarketMapper: InsightCardsDependencies,
    val lastDigitMarketMapper: LastDigitMarketMapper,
    val updateStepperDigits: UpdateStepperDigits,
    val clearStepperDigits: ClearStepperDigits,
    val liveEventOffersUseCase: GetLiveEventOffersUseCase,
    val statisticsRepository: StatisticsRepository,
    val onSelectionClick: ViewModelActionHandler,
    val onPinClick: ViewModelEffectHandler,
    val onExpandCollapseClick: ViewModelClickHandler2,
    val onPlayerMarketFilterClick: DispatchingFunction1,
    val onMarketNoteClick: ViewModelEventClickHandler,
    val insightsFilterClick: MarketClickHandler,

  ) {

    /**
     * Read once at construction. A missing configuration at any level gives an empty map, and
     * entries with null values are dropped.
     */
    val marketsOrdering = (localConfiguration.getSbCasinoConfiguration()
        ?.playerPropsMarketGroupingConfig
        ?.marketsOrderingPerSport
        ?: emptyMap())
        .filterNonNullValues()


    /**
     * Last successful statistics result. It stays null until a Success arrives and keeps its
     * earlier value when other results arrive.
     */
    var playersStatistics: StatisticsGetLivePlayersStatisticsDto? = null
    /**
     * Set by the first snapshot that has an event, before the sport and config checks. A
     * non-football event or disabled config therefore blocks any later request for this instance.
     */
    var isStatisticsRequested = false


    /**
     * Immutable screen state, where every change is a copy. notifyPlayerMarketId is set only by
     * setExpandCollapseState. It is cleared by setExpandCollapseAllState, setPinState and each
     * event snapshot, while offer updates keep it.
     */
    data class CachedData(
        val eventSnapshot: DanaeLiveEventSnapshot = DanaeLiveEventSnapshot(),
        val offers: EventIdOffersDto? = null,
        val layoutConfigDto: LiveEventLayout = LiveEventLayout(),
        val marketFiltersDto: List<MarketFilterDto> = emptyList(),
        val marketTutorialsDto: Map<Int, Tutorial> = emptyMap(),
        val selectedMarketFilterDto: MarketFilterDto? = null,
        val selectedSubMarketFilterDto: SubTabFilterDto? = null,
        val selectedSelectionIds: Set<String> = emptySet(),
        val expandedMarketIds: Set<String> = emptySet(),
        val pinnedMarketIds: Set<String> = emptySet(),
        val selectedPlayerMarketFilters: Map<Long, String> = mutableMapOf(),
        val marketRowScrollStates: Map<Long, ScrollState> = mutableMapOf(),
        val mixedTabVisibility: Map<Long, Boolean> = mutableMapOf(),
        val theming: PreEventThemingUiModel? = null,
        val playerMarketsSelectedTeamTabType: PlayersTeamTabType = PlayersTeamTabType.All,
        val isMatchComboEnabled: Boolean = false,
        val notifyPlayerMarketId: Long? = null,
        val insightsFilterSelectedChipId: AtomicReference<String>? = null,
        val lastDigitRevision: Int = 0
    )

    /**
     * Starts with defaults plus market tutorials from settings, with null tutorial values removed.
     * Event, offers and layout data are filled in later.
     */
    val state = MutableStateFlow(
        CachedData(
            marketTutorialsDto = (appConstants.getMarketTutorials() ?: emptyMap()).filterNonNullValues()
        )
    )

    /**
     * Emits the offers of each state value and skips nulls. There is no distinct step, so the same
     * offers are emitted again when an unrelated field changes.
     */
    val offers: Flow<EventIdOffersDto> = state.map { it.offers }.filterNotNull()

    /**
     * Fetches offers for the timestamp and stores them even when the result is null, which clears
     * the earlier offers.
     */
    suspend fun getMelveNo(timestamp: String) {
        var updated = false
        while (!updated) {
            val current = state.value
            // The fetch sits inside the retry loop. If another writer changes state between the
            // read and the store, the offers are fetched again before the next attempt.
            val newOffers: EventIdOffersDto? = liveEventOffersUseCase.getLiveEventOffers(timestamp)
            updated = state.compareAndSet(
                current,
                current.copy(offers = newOffers))
        }
    }

    /**
     * Callers store the result as pinnedMarketIds. Roster player ids from both teams become
     * strings and are kept only if present in user favourites. For example, home keys 7 and 9,
     * away key 12 and favourites containing "9" give {"9"}. Without an event or roster, only the
     * extra id below can be added.
     */
    fun buildSelectedIds(snapshot: DanaeLiveEventSnapshot): Set<String> {
        val uf = pinHelper.getUserFavourites()
        val ids = snapshot.event?.roster?.let {
            (it.homeRoster.players.keys + it.awayRoster.players.keys).map { i -> i.toString() }
        }.orEmpty()
        return buildSet {
            ids.forEach { if (uf.contains(it)) add(it) }
            // Id outside the roster that can be pinned as well
            if (uf.contains("100000000001")) add("100000000001")
        }
    }

    /**
     * Returns the parent job of the three collectors, which run concurrently on the default
     * dispatcher.
     */
    suspend fun init(): Job = CoroutineScope(currentCoroutineContext()).launch(dispatcherProvider.defaultDispatcher) {
            // The scope reuses the caller's context, so this job is a child of the caller's job,
            // and cancelling the caller also cancels all three collectors.
            launch {
                collectEventData()
            }
            launch {
                collectLayoutData()
            }
            launch {
                collectBetSlipData()
            }
    }

    /**
     * Rereads the expanded markets from the helper and clears notifyPlayerMarketId. It does not
     * change the helper, so it only reflects changes made elsewhere.
     */
    suspend fun setExpandCollapseAllState() {
        withContext(dispatcherProvider.ioDispatcher) {
            var updated = false
            while (!updated) {
                val current = state.value
                updated = state.compareAndSet(
                    current,
                    current.copy(expandedMarketIds = marketIdsOfExpanded(), notifyPlayerMarketId = null))
            }
        }
    }

    suspend fun setExpandCollapseState(options: MarketHeaderOptions, marketItems: MarketItems?) {
        val prefValue = options.expandCollapsePrefValue
        // Nothing happens, not even the helper update, when there is no preference value, no items
        // or no item list.
        if (prefValue == null || marketItems == null) return
        val marketItemsList = marketItems.list ?: return
        withContext(dispatcherProvider.ioDispatcher) {
            // Only MarketGroupItem entries are kept, and their ids become the related market ids
            // sent to the helper.
            val marketGroups = (marketItemsList as Iterable<*>).filterIsInstance<MarketGroupItem>()

            // Sends the opposite of the current expanded flag, so a header shown as expanded is
            // recorded as collapsed. The state update below then rereads the helper's map.
            expandCollapseHelper.onMarketExpandToggled(
                leagueId = prefValue,
                marketId = prefValue,
                relatedMarketsIds = marketGroups.map { it.id.toString() },
                isExpanded = !options.isExpanded,
            )

            var updated = false
            while (!updated) {
                val current = state.value
                // Records which market was toggled in notifyPlayerMarketId, unlike the other
                // updates, which clear it.
                updated = state.compareAndSet(
                    current,
                    current.copy(expandedMarketIds = marketIdsOfExpanded(), notifyPlayerMarketId = options.marketId))
            }
        }
    }
    suspend fun setPinState(options: MarketHeaderOptions) {
        // Returns without any change when the pinned flag or the pin preference value is missing.
        val marketIsPinned =
            options.isPinned ?: return
        val selectionBaseId =
            options.pinPrefValue ?: return
        withContext(dispatcherProvider.ioDispatcher) {
            // A market not yet pinned has its base id put into favourites, and a pinned one has it
            // removed. trackPinToggle receives true when pinning.
            val unpinned = !marketIsPinned
            if (unpinned) {
                pinHelper.getUserFavourites()
                    .put(selectionBaseId)
            } else {
                pinHelper.getUserFavourites()
                    .removeLeague(selectionBaseId)
            }
            pinHelper.trackPinToggle(unpinned)

            // pinnedMarketIds is rebuilt from favourites and the stored event snapshot, so only
            // ids in that roster, or the fixed extra id, show as pinned.
            var updated = false
            while (!updated) {
                val current = state.value
                updated = state.compareAndSet(
                    current,
                    current.copy(
                        pinnedMarketIds = buildSelectedIds(state.value.eventSnapshot),
                        notifyPlayerMarketId = null))
            }
        }
    }

    /**
     * Keeps only entries mapped to true. For example, {"1": true, "2": false} gives {"1"}.
     */
    private fun marketIdsOfExpanded(): Set<String> =
        expandCollapseHelper.expandedMarkets.filterValues { it }.keys

    private suspend fun collectEventData() {
        // Only Success view states whose data has a danaeLiveEvent pass. Other states and events
        // without that snapshot are skipped.
        eventUseCase.liveEventData
            .mapNotNull { ((it as? ViewState.Success<*>)?.data as LiveEventWithStatus?)?.danaeLiveEvent }
            .collect { eventSnapshot ->
                var updated = false
                while (!updated) {
                    val current = state.value
                    // Runs on every attempt, including retries, before the expanded ids are read
                    // back below.
                    expandCollapseHelper.initExpandStates(eventSnapshot)
                    // Tabs are looked up by sport id. No settings, no tabs, no sport id or no
                    // entry for that sport all give an empty filter list.
                    val marketFilters = appConstants.liveEventSettings?.tabs?.let { tabs ->
                        eventSnapshot.sport?.id?.let { tabs[it] }.orEmpty()
                    } ?: emptyList()
                    val league = eventSnapshot.league
                    val roster = eventSnapshot.event?.roster
                    // Theming needs both the league and the roster. Otherwise it is stored as
                    // null, replacing any earlier theming.
                    val theming = if (league != null && roster != null) {
                        assetsUseCase.getTheming(
                            league.id.toString(),
                            roster.homeRoster.id.toString(),
                            roster.awayRoster.id.toString(),
                            false,
                        ) {}
                    } else {
                        null
                    }
                    updated = state.compareAndSet(
                        current,
                        current.copy(
                            eventSnapshot = eventSnapshot,
                            marketFiltersDto = marketFilters,
                            expandedMarketIds = marketIdsOfExpanded(),
                            pinnedMarketIds = buildSelectedIds(eventSnapshot),
                            theming = theming,
                            notifyPlayerMarketId = null))
                }
                // Called after each snapshot is stored, but the flag makes only the first call do
                // any work; that call suspends this collector until its one statistics request ends.
                getLivePlayersStatistics(eventSnapshot)
            }
    }

    // Requests the player statistics once, for football events only
    private suspend fun getLivePlayersStatistics(eventSnapshot: DanaeLiveEventSnapshot) {
        // A snapshot without an event returns before the flag is set, so a later snapshot can
        // still make the request.
        val event = eventSnapshot.event ?: return
        val id = event.id
        if (isStatisticsRequested) return
        isStatisticsRequested = true
        // Only sport id FOOT goes on. Because the flag is already set, an event of any other sport
        // ends all future attempts here.
        if (event.sportId != "FOOT") return
        val isEnabled = localConfiguration.getSbCasinoConfiguration()
            ?.playerPropsMarketGroupingConfig
            ?.enabled == true
        if (!isEnabled) return
        // collect runs for as long as the repository flow emits, and each Success replaces
        // playersStatistics.
        statisticsRepository.observeStatistics(id.toString())
            .collect { result ->
                if (result is Result.Success<*>) {
                    playersStatistics = result.result
                }
            }
    }

    private suspend fun collectLayoutData() {
        // Each layout value is reduced to its liveEvent part and handed to a collector built with
        // this instance.
        layoutConfigRepository.observeLayoutConfig()
            .map { it.liveEvent }
            .collect(CollectLayoutConfigCollector(this))
    }

    private suspend fun collectBetSlipData() {
        // Each bet slip selections update is handed to a collector built with this instance.
        betSlip.observeSelections()
            .collect(CollectBetSlipDataCollector(this))
    }

  /**
   * Builds a use case from the six click handlers, given in the same order as the constructor's
   * last six parameters.
   */
  fun interface EventMarketUseCaseFactory {
    fun create(
        onSelectionClick: ViewModelActionHandler,
        onPinClick: ViewModelEffectHandler,
        onExpandCollapseClick: ViewModelClickHandler2,
        onPlayerMarketFilterClick: DispatchingFunction1,
        onMarketNoteClick: ViewModelEventClickHandler,
        insightsFilterClick: MarketClickHandler,
    ): LiveEventMarketUseCase
  }

}
