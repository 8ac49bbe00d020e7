/*
 * Builds the pre-event page's player-market list as a flow and flattens it into adapter rows. A
 * single MutableStateFlow of CachedData holds every input: event data, bet-slip selections,
 * expanded market ids, filters, scroll states and theming. Each update re-runs the mapping in
 * uiState on the default dispatcher, which emits MarketItems, or null when no player market
 * results. init keeps selection ids in step with the bet slip, and updateSharedSelections writes
 * collapse state to the collapse store and then copies the store's ids back into the cache.
 * VisibleItemsBuilder turns a MarketItems value into adapter parts and reports where the notified
 * market's header landed.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.selection.model.SelectionUiData
import androidx.compose.foundation.ScrollState
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.enums.AdapterViewType.TYPE_PLAYER_MARKET_FILTERS
import gr.valdelor.sportsbook.enums.AdapterViewType.TYPE_PLAYER_MARKET_HEADER
import gr.valdelor.sportsbook.enums.AdapterViewType.TYPE_PLAYER_MARKET_STATS_LIVE
import gr.valdelor.sportsbook.enums.AdapterViewType.TYPE_PLAYER_MARKET_STATS_PRE
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.helpers.PlayerMarketMapper
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.eventFilters.PlayersTeamTabType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersSectionType
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.EventsUiState
import gr.valdelor.sportsbook.viewModels.MarketItems
import gr.valdelor.sportsbook.viewModels.PlayerMarket
import gr.valdelor.sportsbook.viewModels.PlayerStatsMapper
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler4
import gr.valdelor.sportsbook.viewModels.ViewModelClickHandler
import gr.valdelor.sportsbook.viewModels.ViewModelEventHandler
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Dagger injects the mapper, collapse store, bet slip and dispatchers, while the five assisted
 * click callbacks come from whoever calls the factory; they are handed unchanged to every
 * PlayerMarket built in uiState.
 */
class PreEventMarketUseCase @AssistedInject constructor(
    private val playerMarketMapper: PlayerMarketMapper,
    internal val expandCollapseUseCase: PreEventCollapseStateStore,
    private val betSlip: SelectionStateSource,
    dispatcherProvider: DispatcherProvider,
    @param:Assisted private val onSelectionClick: (SelectionUiData) -> Unit,
    @param:Assisted private val onPinClick: DispatchingLambda,
    @param:Assisted private val onExpandCollapseClick: ViewModelActionHandler4,
    @param:Assisted private val onPlayerMarketFilterClick: ViewModelEventHandler,
    @param:Assisted private val onMarketNoteClick: ViewModelClickHandler,
) {
    /**
     * Callers obtain instances through this factory, supplying the click handlers Dagger cannot
     * provide; its parameters must match the constructor's assisted parameters in type.
     */
    @AssistedFactory
    interface PreEventMarketUseCaseFactory {
        fun create(
            @Assisted onSelectionClick: (SelectionUiData) -> Unit,
            @Assisted onPinClick: DispatchingLambda,
            @Assisted onExpandCollapseClick: ViewModelActionHandler4,
            @Assisted onPlayerMarketFilterClick: ViewModelEventHandler,
            @Assisted onMarketNoteClick: ViewModelClickHandler,
        ): PreEventMarketUseCase
    }

    /**
     * Immutable snapshot of every input to uiState; changes go through copy inside
     * cachedDataState.update, so each write produces a new value and triggers a recomputation.
     * With the defaults the event is absent, so the first emission is null.
     */
    data class CachedData(
        val eventIdDto: EventIdDto = EventIdDto(),
        val selectedSelectionIds: Set<String> = emptySet(),
        val expandedMarketIds: Set<String> = emptySet(),
        val selectedPlayerMarketFilters: Map<Long, String> = mutableMapOf(),
        val marketRowScrollStates: Map<Long, ScrollState> = mutableMapOf(),
        val theming: PreEventThemingUiModel? = null,
        val insightTeamLogoMap: Map<Long, String> = emptyMap(),
        val playerMarketsSelectedTeamTabType: PlayersTeamTabType = PlayersTeamTabType.All,
        val notifyPlayerMarketId: Long? = null,
        val isMatchComboEnabled: Boolean = false,

    )

    /**
     * Only source for uiState. This class writes only selections, expanded ids, the notify id and
     * the match-combo flag; its internal visibility lets other module code set fields such as
     * eventIdDto, theming or filters.
     */
    internal val cachedDataState = MutableStateFlow(value = CachedData())

    /**
     * The whole list is rebuilt from the current snapshot on every emission; nothing from an
     * earlier run is reused apart from what the snapshot itself carries, such as scroll states.
     */
    internal val uiState: Flow<MarketItems?> = cachedDataState.map { value ->

        val eventsDto = value.eventIdDto
        /**
         * Feeds the PlayerStatsMapper created below, which is rebuilt on every emission.
         */
        val playerStatisticsMappings = eventsDto.getPlayersTabFilters().playerStatisticsMappings


        val mapper = playerMarketMapper
        val theming = value.theming
        val insightTeamLogoMap = value.insightTeamLogoMap
        /**
         * Tutorial entries with a null value are dropped; for the rest, missing id or title become
         * empty strings, enforced becomes false and leagueIds an empty list. A null tutorial map
         * gives an empty map.
         */
        val tutorialsByMarketType = eventsDto.getMarketTutorials()?.mapNotNull {
            if (it.value == null) return@mapNotNull null
            return@mapNotNull it.key to Tutorial(
                id = it.value?.id ?: "",
                title = it.value?.title ?: "",
                articleId = it.value?.articleId,
                articleUrl = it.value?.articleUrl,
                enforced = it.value?.enforced ?: false,
                leagueIds = it.value?.leagueIds ?: emptyList(),
            )
        }?.toMap() ?: emptyMap()

        val statsMapper = PlayerStatsMapper.PreEventStatsMapper(playerStatisticsMappings)

        /**
         * Without an event the list is empty, which later turns into a null emission.
         */
        val playerMarketList = if (eventsDto.event == null) {
            emptyList()
        } else {
            eventsDto.event?.markets?.let { markets ->
                val toggleTabs = eventsDto.getPlayersTabFilters().getToggleTabs()

                // Player markets are built only when a toggle tab of the PLAYER type exists;
                // otherwise the let yields null and the elvis turns it into an empty list.
                toggleTabs.find { it.getType() == SubTabFiltersSectionType.PLAYER.type }?.let {
                    // Ordering is looked up by the event's sport id and may be null; it is still
                    // wrapped in a one-element list for filterPlayers.
                    val oneParticipantMarketsOrder = eventsDto.getPlayersTabFilters().getMarketsOrderingPerSport()[eventsDto.event?.sportId]
                    val childTabs = it.getChildTabs()
                    // Market rules, the per-sport rules and the roster are required: if any is
                    // missing, return@let ends the block with an empty list and no player market
                    // is built. The statistics layout mapping, by contrast, falls back to an empty
                    // map.
                    val positionsData = eventsDto.getPlayersTabFilters().marketRules?.rules ?: return@let emptyList()
                    val marketRulePerSport = eventsDto.getPlayersTabFilters().marketRules?.marketTypeRulesPerSport?.get(eventsDto.event?.sportId) ?: return@let emptyList()
                    val rosterData = eventsDto.getPlayersTabFilters().roster ?: return@let emptyList()
                    val statisticsLayoutSportMarketTypeMapping = eventsDto.getPlayersTabFilters().getStatisticsLayout().getSportMarketTypeMappings()[eventsDto.event?.sportId]
                        ?: emptyMap()
                    val playerIds = LinkedHashSet<String>()
                    // Accumulator for mapNotNullTo. Its current size is passed as index, so only
                    // accepted markets count: if the first player's buildPlayerMarket returns
                    // null, the second player still gets index 0.
                    val playerMarkets = ArrayList<PlayerMarket>()

                    // Each player returned by filterPlayers is mapped through buildPlayerMarket;
                    // null results are skipped and non-null ones are appended to playerMarkets in
                    // order.
                    PlayerMarketMapper.filterPlayers(
                        oneParticipantMarketsOrders = listOf(oneParticipantMarketsOrder),
                        markets = markets,
                        selectedTeamTabType = value.playerMarketsSelectedTeamTabType,
                        rosterData = rosterData,
                        playerIds = playerIds,
                    ).mapNotNullTo(playerMarkets) { marketPlayer ->
                        PlayerMarketMapper.buildPlayerMarket(
                            mapper = mapper,
                            player = marketPlayer,
                            event = eventsDto.event!!,
                            markets = markets,
                            statsMapper = statsMapper,
                            tutorialsPerSportAndMarketType = childTabs,
                            scoreMarketPlayerPropPoints = statisticsLayoutSportMarketTypeMapping,
                            playerStatsLastItemNamely = eventsDto.getPlayersTabFilters().statistics?.playerStats ?: emptyMap(),
                            rostersPerTeamPerPlayer = eventsDto.getPlayersTabFilters().statistics?.playersLastGamesStats ?: emptyMap(),
                            rostersWithPosition = rosterData,
                            tabFilterData = it,
                            selectedTeamTabType = value.playerMarketsSelectedTeamTabType,
                            theming = theming,
                            jerseysSettings = eventsDto.getPlayersTabFilters().marketRules?.jerseysSettings,
                            selectedSelectionIds = value.selectedSelectionIds,
                            expandedMarketIds = value.expandedMarketIds,
                            insightsByMarket = null,
                            marketTutorials = tutorialsByMarketType,
                            eventOffers = eventsDto.eventIdOffers,
                            typeFilters = value.selectedPlayerMarketFilters,
                            marketRulePerSport = marketRulePerSport,
                            positionsData = positionsData,
                            shouldShowPosition = false,
                            marketRowScrollStates = value.marketRowScrollStates,
                            isMatchComboEnabled = value.isMatchComboEnabled,
                            index = playerMarkets.size,
                            insightTeamLogoMap = insightTeamLogoMap,
                            onSelectionClick = onSelectionClick,
                            onPinClick = onPinClick,
                            onExpandCollapseClick = onExpandCollapseClick,
                            onPlayerMarketFilterClick = onPlayerMarketFilterClick,
                            onMarketNoteClick = onMarketNoteClick,
                        )
                    }.also {
                        // Runs once after all players are mapped. Because it sits in also, the
                        // chain still evaluates to the playerMarkets list whatever this call
                        // returns.
                        PlayerMarketMapper.retainMarketIds(markets, value.selectedPlayerMarketFilters, null)
                    }

                } ?: emptyList()
            } ?: emptyList()
        }

        val playerMarketExists = playerMarketList.isNotEmpty()

        /**
         * An empty list becomes null rather than an empty MarketItems, so observers can treat null
         * as no player markets to show.
         */
        val marketItems = if (playerMarketExists) {
            MarketItems(
                list = playerMarketList,
                notifyPlayerMarketId = value.notifyPlayerMarketId,
            )
        } else null

        /**
         * Only the mapping runs on the default dispatcher; collectors receive values in their own
         * context.
         */
        marketItems
    }.flowOn(context = dispatcherProvider.defaultDispatcher)

    /**
     * Suspends for as long as the bet-slip flow stays active, so the caller must launch it in a
     * scope of its own. Each emission replaces the selected ids and clears notifyPlayerMarketId,
     * so a notify id set by an earlier expand or collapse is not carried into the emission a
     * selection change causes.
     */
    suspend fun init(isMatchComboEnabled: Boolean) {
        betSlip.observeSelections().collectLatest { selectedIds ->
            cachedDataState.update { current ->
                current.copy(
                    selectedSelectionIds = selectedIds,
                    notifyPlayerMarketId = null,
                    isMatchComboEnabled = isMatchComboEnabled,
                )
            }
        }
    }

    /**
     * Order matters: the store is written first, and the ids are then read back for the same key,
     * so the cache holds whatever the store now reports. The notify id passed here reaches
     * MarketItems on the next emission and decides which header index VisibleItemsBuilder returns.
     */
    fun updateSharedSelections(
        collapseKey: String?,
        selectedIds: Set<String>,
        isCollapsed: Boolean,
        notifyPlayerMarketId: Long?,
    ) {
        expandCollapseUseCase.updateSharedSelections(
            collapseKey = collapseKey,
            sharedPrefsValuesSet = selectedIds,
            isCollapsed = isCollapsed,
        )

        // Reads the current value once; no subscription is kept, so later store changes reach the
        // cache only through another call here.
        val collapsed = expandCollapseUseCase.getCollapsedAndExpandedIds(key = collapseKey).value

        cachedDataState.update { current ->
            current.copy(expandedMarketIds = collapsed, notifyPlayerMarketId = notifyPlayerMarketId)
        }
    }


    /**
     * Holds no state; every call works only on the list and MarketItems passed in.
     */
    object VisibleItemsBuilder {

        // Returns the position of the notified player market's header, or -1 if it is not in the list.
        internal fun buildVisibleItemList(visibleItemList: MutableList<AdapterPart<*>>, marketItems: MarketItems): Int {
            // Stays -1 when no header matches the notify id or when that id is null.
            var index = -1
            // A null list adds nothing. Parts are appended after whatever the caller's list
            // already holds, so indexes are absolute positions in visibleItemList. For example,
            // starting empty, an expanded market A with stats, no insights and two rows fills 0 to
            // 4 (header, stats, filters, rows), and market B's header lands at 5, which is
            // returned if B is notified.
            marketItems.list?.forEach {
                // Items that are not PlayerMarket add no parts.
                when (it) {
                    is PlayerMarket -> {
                        val filters = it.filters
                        visibleItemList.add(
                            AdapterPart.InsightToggleCardPart(
                                type = TYPE_PLAYER_MARKET_HEADER,
                                index = visibleItemList.size,
                                model = it.header,
                            )
                        )
                        // Checked after the header is added, so lastIndex is the header's own
                        // position; if several markets share the id, the last one wins.
                        it.header.options.marketId.takeIf {
                            it == marketItems.notifyPlayerMarketId
                        }?.let {
                            index = visibleItemList.lastIndex
                        }
                        // A collapsed market contributes only its header row.
                        if (it.header.options.isExpanded) {
                            // A null stats value adds no stats row; pre-event stats and live stats
                            // use different part classes and view types.
                            it.stats?.let { stats ->
                                when (stats) {
                                    is EventsUiState.PreEvent -> {
                                        visibleItemList.add(
                                            AdapterPart.PlayerInfoPart(
                                                type = TYPE_PLAYER_MARKET_STATS_PRE,
                                                index = visibleItemList.size,
                                                model = stats,
                                            )
                                        )
                                    }

                                    is EventsUiState.LiveEvent -> {
                                        visibleItemList.add(
                                            AdapterPart.StatusPart(
                                                type = TYPE_PLAYER_MARKET_STATS_LIVE,
                                                index = visibleItemList.size,
                                                model = stats,
                                            )
                                        )
                                    }
                                }
                            }

                            // Optional insights row sits between stats and the filter row and
                            // carries the market's id from its filters.
                            it.insights?.let { insights ->
                                visibleItemList.add(
                                    AdapterPart.AiInsightsPart(
                                        index = visibleItemList.size,
                                        model = insights,
                                        playerMarketId = filters.playerMarketId,
                                    )
                                )
                            }
                            // Every expanded market gets a filter row, even when it has no stats
                            // or insights.
                            visibleItemList.add(
                                AdapterPart.TeamPart(
                                    type = TYPE_PLAYER_MARKET_FILTERS,
                                    index = visibleItemList.size,
                                    model = filters,
                                )
                            )

                            // Market rows follow the filter row in their list order, each indexed
                            // by the list size at the moment it is added.
                            it.marketRows.forEach { marketRow ->
                                visibleItemList.add(AdapterPart.MarketRowPart(index = visibleItemList.size, model = marketRow))
                            }
                        }
                    }
                }
            }
            return index
        }

    }

}
