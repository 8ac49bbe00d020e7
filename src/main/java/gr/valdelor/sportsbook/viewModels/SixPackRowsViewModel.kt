/*
 * Builds the display state for one event's six-pack row: header columns, one market per column,
 * participant names, and flags for stream, stats, start time, traders' message and zero-rake
 * badges. One constructor starts from a SixpackLayoutDto and matches its column markets to the
 * header market ids. The other starts from a MarketHeadersModel and reuses the event's existing
 * market view models, grouped by market type. Both finish in applyOptions, which copies event
 * fields only where the middle and footer options enable them. splitSingleSelection reshapes a
 * single-selection market into two column slots, placing it under the first or the second
 * participant.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.utils.collections.hasItems
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.enums.StartDateType
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.KeyValueStore
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto
import gr.valdelor.sportsbook.models.events.EventDto

class SixPackRowsViewModel {

    var eventNotes: String = ""
    var venue: String = ""
    var markets: List<MarketDto> = emptyList()
    /**
     * Each entry lists the market types that may fill one column; only the header-model
     * constructor fills it, and matchMarketsToRows picks one market per entry in set order.
     */
    var marketGroups: LinkedHashSet<List<String>> = LinkedHashSet()
    /**
     * Entries may be null so that column positions hold: a column with no matching market keeps a
     * null instead of shifting later markets left.
     */
    var marketViewModels: List<MarketViewModel?> = mutableListOf()
    var participantNames: List<String> = emptyList()
    var isVisible = false
    var isEnabled = true
    var hasStream = false; private set
    var hasStats = false; private set
    var marketsAvailableText: String = ""; private set
    var opapId: String? = null; private set
    var marketTypeIds: Set<Int>? = null

    var showScore = false; private set
    var hasFavIndicator = false; private set
    var showTradersMessage = false; private set
    /**
     * Non-null market ids of the header columns in header order; buildMarketViewModels yields
     * exactly one entry per element.
     */
    val headerNames: List<String>

    var isLiveNow: Boolean = false; private set
    val headerModel: SixPackHeadersUiModel

    val showHeadersInsideContainer: Boolean
    val startTimeMillis: Long
    val textColor: Int
    var startTime: Long? = null; private set

    val startDateType: StartDateType

    val showDateLeagueHeader: Boolean

    var hasZeroRake = false
        private set
    var hasExclusiveZeroRake = false
        private set
    var isReversed = false; private set
    var showJerseys = false; private set

    /**
     * Gives an empty string for an out-of-range position or a missing header or name, so callers
     * may ask for any index.
     */
    fun getHeaderTitle(position: Int): String = headerModel.sixPackHeaders.getOrNull(position)?.header?.name ?: ""

    val localConfiguration: TerritoryManager

    val userFavoritesDelegate: KeyValueStore

    @JvmOverloads
    constructor(
        dto: SixpackLayoutDto?,
        eventViewModel: EventViewModel,
        isLive: Boolean,
        isExpanded: Boolean,
        expandedMarketTypes: ArrayList<String>?,
        marketTypeIds: HashSet<Int>?,
        eventIdOffersDto: EventIdOffersDto?,
        localeConfigHolder: LocaleConfigHolder?,
        sixPackHeaderOptions: SixPackHeaderOptions,
        sixPackMiddleOptions: SixPackMiddleOptions,
        sixPackFooterOptions: SixPackFooterOptions,
        localConfiguration: TerritoryManager = TerritoryManager.getInstance(),
        userFavoritesDelegate: KeyValueStore = FavouriteStoreImpl
    ) {
        this.localConfiguration = localConfiguration
        this.userFavoritesDelegate = userFavoritesDelegate
        showHeadersInsideContainer = sixPackHeaderOptions.showHeadersInsideContainer
        textColor = sixPackHeaderOptions.textColor

        // Assigned before the null-layout return, so it is set in every case; startTime, by
        // contrast, is set only when showStartTime is on.
        startTimeMillis = eventViewModel.model.startTime

        startDateType = sixPackHeaderOptions.startDateType

        showDateLeagueHeader = sixPackHeaderOptions.showDateLeagueHeader
        // With no layout the headers stay empty and applyOptions never runs, so every
        // option-driven flag keeps its default.
        if (dto == null) {
            headerModel = SixPackHeadersUiModel()
            headerNames = emptyList()
            return
        }
        markets = dto.getColumns()
        val sixPackHeaders = dto.getHeader().map {
            SixPackHeader(it.name, it.id)
        }
        headerNames = sixPackHeaders.mapNotNull { it.marketId }
        // Must follow the assignment of markets above, because buildMarketViewModels searches that
        // list.
        marketViewModels = buildMarketViewModels(
            headerNames,
            isLive,
            isExpanded,
            expandedMarketTypes,
            marketTypeIds,
            eventViewModel,
            localConfiguration,
            userFavoritesDelegate
        )
        this.marketTypeIds = marketTypeIds

        headerModel =
            SixPackHeadersUiModel.create(
                eventIdOffersDto,
                sixPackHeaders,
                localeConfigHolder,
                eventViewModel.sportId,
                localConfiguration.isOffersDesignEnabled()
            )

        if (sixPackMiddleOptions.showParticipants) {
            participantNames = dto.getRows().map {
                // An empty short name falls back to the full name.
                it.shortName.ifEmpty { it.name }
            }
        }

        hasZeroRake = dto.getZerorake()
        // The exclusive badge shows if the layout sets it or if any column market carries it.
        hasExclusiveZeroRake = dto.hasExclusiveZeroRake() || markets.any { it.hasExclusiveZeroRake }
        isReversed = dto.getReversed()

        val eventId = eventViewModel.eventId
        applyOptions(eventViewModel, sixPackMiddleOptions, sixPackFooterOptions)
    }

    @JvmOverloads
    constructor(
        headerViewModel: MarketHeadersModel,
        eventViewModel: EventViewModel,
        sixPackHeaderOptions: SixPackHeaderOptions,
        sixPackMiddleOptions: SixPackMiddleOptions,
        sixPackFooterOptions: SixPackFooterOptions,
        localConfiguration: TerritoryManager = TerritoryManager.getInstance(),
        userFavoritesDelegate: KeyValueStore = FavouriteStoreImpl
    ) {
        this.localConfiguration = localConfiguration
        this.userFavoritesDelegate = userFavoritesDelegate
        // Has to be set before matchMarketsToRows below, which maps over these groups; otherwise
        // it would map the empty default set.
        marketGroups = headerViewModel.marketTypes

        val sixPackHeaders = headerViewModel.columnNames.map { SixPackHeader(it) }
        headerNames = sixPackHeaders.mapNotNull { it.marketId }


        // Matching markets to rows.
        marketViewModels = matchMarketsToRows(eventViewModel.marketViewModels, eventViewModel.mEventDto)
        headerModel =
            SixPackHeadersUiModel.create(
                null,
                sixPackHeaders,
                null,
                eventViewModel.sportId,
                localConfiguration.isOffersDesignEnabled()
            )

        showHeadersInsideContainer = sixPackHeaderOptions.showHeadersInsideContainer
        textColor = sixPackHeaderOptions.textColor

        startTimeMillis = eventViewModel.model.startTime

        startDateType = sixPackHeaderOptions.startDateType

        showDateLeagueHeader = sixPackHeaderOptions.showDateLeagueHeader

        if (sixPackMiddleOptions.showParticipants) {
            participantNames = eventViewModel.model.participants.map {
                // Participant names may be null here, so each is read as empty before the same
                // short-name fallback.
                it.shortName.orEmpty().ifEmpty { it.name.orEmpty() }
            }
        }

        isReversed = eventViewModel.isReversed
        hasZeroRake = eventViewModel.hasZeroRake()
        hasExclusiveZeroRake = eventViewModel.hasExclusiveZeroRake()
        val eventId = eventViewModel.eventId
        applyOptions(eventViewModel, sixPackMiddleOptions, sixPackFooterOptions)
    }

    /**
     * Maps each header market id to the first layout market that passes the live and expanded
     * filter, wrapped in a MarketViewModel, or to null when nothing passes.
     */
    private fun buildMarketViewModels(
        naturalOrderMarketsIds: List<String>,
        isLive: Boolean,
        isExpanded: Boolean,
        expandedMarketTypes: List<String>?,
        marketTypeIds: Set<Int>?,
        eventViewModel: EventViewModel,
        localConfiguration: TerritoryManager,
        userFavoritesDelegate: KeyValueStore
    ): List<MarketViewModel?> {
        return naturalOrderMarketsIds.map { marketId ->
            val sixpackMarket = markets.firstOrNull { market ->
                when {
                    // Pre-match rows match on id alone; match-combo exclusion is not checked.
                    !isLive -> market.id == marketId
                    // A collapsed live row gets no markets, so every column is null.
                    !isExpanded -> false
                    // Expanded with no filters: any market with the same id passes unless it is
                    // excluded from match combos.
                    isExpanded && expandedMarketTypes == null && marketTypeIds == null ->
                        market.id == marketId && !market.isMatchComboExcluded
                    else -> {
                        // With expandedMarketTypes ["X"] and no id set, a same-id market of type
                        // "X" passes and one of type "Y" fails.
                        val matchesTypeId = expandedMarketTypes?.contains(market.type) == true
                        val matchesMarketTypeIds = MarketTypeFilter.matchesTypeFilter(market, marketTypeIds)
                        val matchesMarket = market.id == marketId
                            && (matchesTypeId || matchesMarketTypeIds)
                            && !market.isMatchComboExcluded
                        matchesMarket
                    }
                }
            }

            // A null market leaves the column null; a single-selection market is reshaped before
            // being wrapped.
            val market = sixpackMarket?.splitSingleSelection(eventViewModel.model)
            market?.let {
                MarketViewModel(
                    eventViewModel.model,
                    market,
                    null,
                    localConfiguration,
                    userFavoritesDelegate
                )
            }
        }
    }

    /**
     * For each group in marketGroups, takes the first existing market whose type is in it, so one
     * market can fill several columns. A matched model is changed in place: its market is reshaped
     * and its rows are refreshed.
     */
    fun matchMarketsToRows(
        existingMarkets: List<MarketViewModel?>,
        eventDto: EventDto?
    ): List<MarketViewModel?> {
        // With no markets this returns an empty list, not one null per group, so the length can
        // differ from marketGroups.
        if (existingMarkets.isEmpty()) return emptyList()
        return marketGroups.map { marketTypes ->
            existingMarkets.firstOrNull { it?.marketType in marketTypes }?.apply {
                market = market?.splitSingleSelection(eventDto)
                refreshRows()
            }
        }
    }

    private object MarketTypeFilter {
        fun matchesTypeFilter(market: MarketDto, marketTypeIds: Set<Int>?): Boolean {
            // A null set never matches; otherwise either the type id or the tid may hit. For
            // example, {5} matches a market whose tid is 5 even if its type id is 7.
            return marketTypeIds?.contains(market.getTypeId()) == true ||
                    marketTypeIds?.contains(market.getTid()) == true
        }
    }

    /**
     * Each field whose option is off keeps its default: with showStream off, hasStream stays false
     * even when a stream exists. The last three flags copy the options as they are.
     */
    private fun applyOptions(
        eventViewModel: EventViewModel,
        sixPackMiddleOptions: SixPackMiddleOptions,
        sixPackFooterOptions: SixPackFooterOptions
    ) {
        if (sixPackMiddleOptions.showMarketCounter) {
            marketsAvailableText = eventViewModel.model.totalMarketsAvailable.toString()
        }

        if (sixPackMiddleOptions.showStream) {
            hasStream = eventViewModel.model.isStreamAvailable
        }

        if (sixPackMiddleOptions.showStats) {
            hasStats = eventViewModel.model.stats.hasItems()
        }

        if (sixPackMiddleOptions.showOpapId) {
            opapId = eventViewModel.model.opapId?.toString()
        }

        if (sixPackMiddleOptions.showStartTime) {
            // A null isLiveNow counts as not live.
            isLiveNow = eventViewModel.model.isLiveNow == true
            startTime = eventViewModel.model.startTime
        }

        if (sixPackFooterOptions.showTradersMessage) {
            // The message shows when notes or venue is non-empty; each non-null value is then
            // copied, so one may be empty while the other has text.
            showTradersMessage = eventViewModel.model.eventNotes.isNullOrEmpty().not() ||
                    eventViewModel.model.venue.isNullOrEmpty().not()
            if (showTradersMessage) {
                val eventNotes = eventViewModel.model.eventNotes
                eventNotes?.let {
                    this.eventNotes = it
                }
                val venue = eventViewModel.model.venue
                venue?.let {
                    this.venue = it
                }
            }
        }

        hasFavIndicator = sixPackMiddleOptions.hasFavIndicator

        showScore = sixPackMiddleOptions.showScore

        showJerseys = sixPackMiddleOptions.showJerseys
    }

    companion object {
        /**
         * Returns the market unchanged when there is no event or when there is anything other than
         * exactly one selection. A lone selection goes to column 0 if it matches the first
         * participant, else to column 1, and the other slot is null. If the first participant is
         * named "A" and the selection is named "A", the result is [selection at 0, null];
         * otherwise it is [null, selection at 1].
         */
        private fun MarketDto.splitSingleSelection(eventDto: EventDto?): MarketDto? {
            if (eventDto == null) return this

            val sels = selections ?: return this
            if (sels.size != 1) return this
            val onlySelection = sels.firstOrNull() ?: return this

            val firstParticipant = eventDto.participants.getOrNull(0)
            val (selectionByPlayer, selectionByParticipant) = when {
                // The team id is compared as a string with participantId; a match on name or on
                // full name is enough.
                firstParticipant != null && (onlySelection.getGetTeamId().toString() == firstParticipant.participantId ||
                        onlySelection.name == firstParticipant.name ||
                        onlySelection.fullName == firstParticipant.name) -> onlySelection to null

                else -> null to onlySelection
            }

            return this.copy(
                selections = listOf(
                    selectionByPlayer?.copy(columnIndex = 0),
                    selectionByParticipant?.copy(columnIndex = 1)
                )
            )
        }
    }
}
