/*
 * Builds the bet builder plus list for one sport as league containers, each with a title row and
 * mapped event rows. League data comes in through init or reload, is filtered by the cached
 * configuration, and is kept in a single mutable ScreenData together with per-event UI state such
 * as expanded ids, tabs, filters and scroll offsets. refreshItems rebuilds the whole list from
 * that state, the event store's results and the bet slip selections, and publishes it on items.
 * After init, every change in store results or selections triggers a rebuild, while updateEvent
 * rebuilds a single card in place.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import common.helpers.LocalConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.models.LeagueEventListDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel.UpcomingFragmentActions
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Dagger supplies the first five constructor values, and each caller provides sportId, actions and
 * isLive through Factory.
 */
class BetBuilderPlusUpcomingDelegate @AssistedInject constructor(
    private val localConfiguration: LocalConfiguration,
    val betSlip: SelectionStateSource,
    val getEventsUseCase: BetBuilderPlusEventStore,
    private val mapper: EventRowMapper,
    private val eventMapper: BetBuilderPlusEventMapper,
    @Assisted val sportId: String,
    @Assisted private val actions: UpcomingFragmentActions,
    @Assisted private val isLive: Boolean,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            sportId: String,
            actions: UpcomingFragmentActions,
            isLive: Boolean,
        ): BetBuilderPlusUpcomingDelegate
    }

    // --- State ---
    private data class ScreenData(
        var isVisible: Boolean = false,
        var leaguesDto: List<LeagueEventListDto> = emptyList(),
        var topLeaguesLength: Int? = null,
        val expandedEventIds: MutableSet<Long> = mutableSetOf(),
        val selectedMarketTabTypes: MutableMap<Long, String> = mutableMapOf(),
        val selectedMarketFilterTypes: MutableMap<Long, String> = mutableMapOf(),
        val marketRowScrollStates: MutableMap<Long, Int> = mutableMapOf(),
        var showAllMarketsId: Long? = null,
    )

    /**
     * There is one instance per delegate, and it is changed in place by loadLeagues, refreshItems
     * and updateEvent rather than being replaced.
     */
    private val screenData = ScreenData()

    /**
     * Null means no list has been built or the screen data is not visible, and updateEvent does
     * nothing while the value is null.
     */
    private val _items = MutableStateFlow<List<MatchesContainerUIModel>?>(null)
    val items: StateFlow<List<MatchesContainerUIModel>?> = _items.asStateFlow()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in refreshItems succeed while a
     * collector is still handling the previous value.
     */
    private val _events = MutableSharedFlow<ShowAllMarketsAction>(extraBufferCapacity = 1)
    val events: Flow<ShowAllMarketsAction> = _events.filterNotNull()

    // --- Public API ---
    suspend fun init(leagues: List<LeagueEventListDto>, topLeaguesLength: Int?) {
        loadLeagues(leagues, topLeaguesLength)
        /**
         * coroutineScope returns only after the launched collection finishes, so init keeps its
         * caller suspended while updates are being collected.
         */
        coroutineScope {
            collectEventsAndBetSlip(this)
        }
    }

    /**
     * This resets state and rebuilds once from the current store and selection values without
     * starting another collector.
     */
    suspend fun reload(leagues: List<LeagueEventListDto>, topLeaguesLength: Int?) {
        loadLeagues(leagues, topLeaguesLength)
        refreshItems()
    }

    /**
     * This rebuilds only the card for eventId and leaves every other row as it is. It returns
     * without changes if there is no list yet, no container with a league title holds the event,
     * or the league data no longer has the event.
     */
    fun updateEvent(eventId: Long) {
        val currentItems = _items.value ?: return

        // Find the container and event that contains this eventId
        val containerWithEvent = currentItems.firstNotNullOfOrNull { container ->
            val leagueId = container.leagueTitle?.id ?: return@firstNotNullOfOrNull null
            // Containers without bet builder plus content are skipped, so they never match.
            val event = container.betBuilderPlus?.events?.firstOrNull { it.eventId == eventId }
                ?: return@firstNotNullOfOrNull null
            leagueId to event
        } ?: return

        val (leagueId, oldEvent) = containerWithEvent

        val screen = screenData

        // Find the updated EventDto from leaguesDto by matching eventId string
        val eventIdStr = eventId.toString()
        // DTO ids are strings, so the numeric id is compared by its decimal text: 42 matches "42"
        // but not "042".
        val updatedEventDto = screen.leaguesDto
            .flatMap { it.events }
            .firstOrNull { it.eventId == eventIdStr } ?: return

        val fallbackTitle = oldEvent.header.title
        // This is null when the store has no result for the event yet.
        val apiResult = getEventsUseCase.events.value[eventId]
        val isExpanded = screen.expandedEventIds.contains(eventId)
        val selectedMarkets = betSlip.observeSelections().value
        val isOfferDesignEnabled = localConfiguration.isOffersDesignEnabled()
        val shouldHideSelectionLabel = localConfiguration.getCachedConfiguration()
            ?.unifiedPlayerListEnabled ?: false

        // Build the updated event using eventMapper
        val updatedEvent = eventMapper.mapEventCard(
            sportId = eventId,
            index = 0,
            fallbackTitle = fallbackTitle,
            eventDto = updatedEventDto,
            apiResult = apiResult,
            isExpanded = isExpanded,
            selectedMarketTabTypes = screen.selectedMarketTabTypes,
            selectedMarketFilterTypes = screen.selectedMarketFilterTypes,
            marketRowScrollStates = screen.marketRowScrollStates,
            selectedMarkets = selectedMarkets,
            isOfferDesignEnabled = isOfferDesignEnabled,
            actions = actions,
            triggerPointId = AddToBetslipTriggerPoint.matchesBbPlus,
            shouldHideSelectionLabel,
        )

        // Replace the event in the correct container of the list read above
        _items.update {
            // Only containers whose league title id matches are rebuilt, and a container with no
            // bet builder plus content stays that way.
            currentItems.map { container ->
                if (container.leagueTitle?.id != leagueId) return@map container
                val updatedBbp = container.betBuilderPlus?.let { bbp ->
                    BetBuilderPlusState(
                        events = bbp.events.map { ev ->
                            if (ev.eventId == updatedEvent.eventId) updatedEvent else ev
                        }
                    )
                }
                // copy keeps the league title and index and swaps only the event rows.
                container.copy(betBuilderPlus = updatedBbp)
            }
        }
    }

    /**
     * This replaces the leagues and clears all per-event UI state, so choices from a previous load
     * do not carry over to new events.
     */
    private suspend fun loadLeagues(
        leagues: List<LeagueEventListDto>,
        topLeaguesLength: Int?
    ) {
        val filteredLeagues = filterEnabledLeagues(leagues)
        screenData.leaguesDto = filteredLeagues
        screenData.topLeaguesLength = topLeaguesLength

        val screen = screenData
        // These are cleared through the shared reference rather than recreated, so the maps handed
        // to the mappers stay the same objects.
        screen.expandedEventIds.clear()
        screen.selectedMarketTabTypes.clear()
        screen.selectedMarketFilterTypes.clear()
        screen.marketRowScrollStates.clear()

        // Expand and fetch the first event of the first league
        val eventId = filteredLeagues
            .firstOrNull()
            ?.events
            ?.firstOrNull()
            ?.eventId
            ?: return

        // If the first event's id is not numeric, nothing is expanded or fetched.
        val eventIdLong = eventId.toLongOrNull() ?: return
        screen.expandedEventIds.add(eventIdLong)
        // Only the first event of the first league is fetched here, and its result reaches the
        // list through the store's events flow.
        getEventsUseCase.fetchEvent(eventIdLong, sportId, true)
    }

    /**
     * Live lists are returned unfiltered, and so are lists for a sport with no configured or empty
     * allowed-league list. Otherwise only matching league ids are kept: with allowed ids 10 and
     * 20, leagues 10 and 30 become only 10.
     */
    private fun filterEnabledLeagues(data: List<LeagueEventListDto>): List<LeagueEventListDto> {
        if (isLive) return data

        val enabledLeaguesIds = localConfiguration.getCachedConfiguration()
            ?.betBuilderPlusConfig
            ?.enabledLeaguesPerSport
            ?.get(sportId) ?: emptyList()

        if (enabledLeaguesIds.isEmpty()) return data

        val filteredLeagues = data.filter { enabledLeaguesIds.contains(it.id) }
        return filteredLeagues
    }

    // --- Internal handling of events and betslip updates ---
    private fun collectEventsAndBetSlip(scope: CoroutineScope) {
        // Combine events + selections and refresh mapped items on changes
        combine(
            getEventsUseCase.events,
            betSlip.observeSelections(),
        ) { apiResults, selectedMarkets ->
            refreshItems(apiResults, selectedMarkets as Set<String>)
        }.launchIn(scope)
    }

    /**
     * The defaults read the current store and selection values, which lets reload call this
     * without arguments.
     */
    fun refreshItems(
        apiResults: Map<Long, BetBuilderPlusResult> = getEventsUseCase.events.value,
        selectedMarkets: Set<String> = betSlip.observeSelections().value as Set<String>,
    ) {
        val screen = screenData
        // When the screen data is not marked visible, the published list becomes null instead of a
        // built list.
        val builtItems = if (screen.isVisible) {
            screen.leaguesDto.map { league ->
                val collapsed = league.getCollapsed()
                // This local sportId shadows the constructor value, is taken from the league's
                // first event, and is empty for a league with no events.
                val sportId = league.events.firstOrNull()?.sportId.orEmpty()
                val leagueTitleModel = LeagueTitleUiModel(
                    name = league.name,
                    id = league.id,
                    regionId = league.regionId,
                    collapsed = collapsed,
                    regionFlag = league.regionFlag,
                    sportId = sportId,
                )
                // Every container carries the same topLeaguesLength value as its title index.
                MatchesContainerUIModel(
                    leagueTitle = leagueTitleModel,
                    betBuilderPlus = mapper.buildEventRows(
                        eventDtos = league.events,
                        isGenericEvents = false,
                        apiResults = apiResults,
                        expandedEventIds = screen.expandedEventIds,
                        selectedMarketTabTypes = screen.selectedMarketTabTypes,
                        selectedMarketFilterTypes = screen.selectedMarketFilterTypes,
                        marketRowScrollStates = screen.marketRowScrollStates,
                        selectedMarkets = selectedMarkets,
                        isOfferDesignEnabled = localConfiguration.isOffersDesignEnabled(),
                        actions = actions,
                        triggerPointId = AddToBetslipTriggerPoint.matchesBbPlus,
                        isLive = isLive,
                        shouldHideSelectionLabel = localConfiguration.getCachedConfiguration()?.unifiedPlayerListEnabled ?: false,
                    ),
                    alphabeticalOrderTitleIndex = screen.topLeaguesLength
                )
            }
        } else {
            null
        }
        _items.update { builtItems }
        if (builtItems != null) {
            // After a rebuild, the player markets of the event stored in showAllMarketsId are
            // emitted. Nothing is emitted unless that event is in the list with expanded content.
            val eventId = screen.showAllMarketsId ?: return
            val playerMarkets =
                builtItems
                    .flatMap { it.betBuilderPlus?.events.orEmpty() }
                    .firstOrNull { it.eventId == eventId }
                    ?.let { (it.content as? BetBuilderPlusContent.Expanded)?.markets?.player }
                    ?: return
            // If the single buffer slot is still full, tryEmit returns false and this value is
            // dropped.
            _events.tryEmit(playerMarkets)
        }
    }
}
