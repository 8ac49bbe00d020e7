/*
 * Turns bet builder plus event data into the rows of a player market table: lineup banners, column
 * headers and one MarketItem2 per player. buildPlayerMarketRows finds a table layout rule from the
 * first selected market type and groups each player's selections by market type. It then orders
 * the players, splits them into two groups and marks the first six placed players as displayed.
 * Each row's selections come from buildSelection, which hands off to SelectionModelFactory, and
 * its jersey colours come from getPreEventEventThemingUiModel. After the rows are built, the
 * companion helpers turn off one row separator, and the caller gets the displayed rows plus, only
 * when some are hidden, the full list.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.betano.sportsbook.R
import com.selrinix.analytics.model.SelectionAnalyticsModel
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.LineupsAnnouncementTypeDto
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.sportsbook.selection.style.SelectionStyle
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.ui.utils.isColorSimilar
import com.selrinix.ui.utils.ResourceText
import com.selrinix.utils.primitives.fallback
import com.selrinix.utils.primitives.isNotNullOrEmpty
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.helpers.createJersey
import gr.valdelor.sportsbook.helpers.createJersey3D
import gr.valdelor.sportsbook.helpers.PlayerMarketMapper
import gr.valdelor.sportsbook.helpers.SelectionModelBuilder
import gr.valdelor.sportsbook.helpers.SelectionModelFactory
import gr.valdelor.sportsbook.helpers.serializers.joinNotes
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketRule
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.isAtLeastOrDynamic
import gr.valdelor.sportsbook.models.danae.isOverUnder
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersTabsDto
import gr.valdelor.sportsbook.models.eventFilters.getHomeAwayJerseyColors
import gr.valdelor.sportsbook.models.events.BetBuilderPlusEventDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketNote
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import java.util.LinkedHashMap

/**
 * Keeps no mutable state between calls, so each buildPlayerMarketRows call depends only on its
 * arguments and on what the assets repository returns at that time.
 */
class BetBuilderPlusMarketsMapper(
    playerMarketRowMapper: SelectionModelBuilder,
    playerMarketHeaderMapper: JerseyFactory,
    private val assetsRepository: AssetsRepo,
    private val selectionMapper: SelectionModelFactory,
    private val offersMapper: BetBuilderPlusOffersMapper,
) {

    /**
     * Returns null when the event has no roster or no layout rule matches; otherwise the first
     * list holds the displayed rows and the second holds every row, or is null when nothing is
     * hidden.
     */
    fun buildPlayerMarketRows(
        bookId: Long,
        oddsStage: Int,
        sportId: String,
        eventDto: EventDto,
        betBuilderPlusEventDto: BetBuilderPlusEventDto,
        marketsDto: ArrayList<Market>,
        selectionsDto: LinkedHashMap<Long, List<DanaeSelectionDto>>,
        filterDto: SubTabFiltersTabsDto,
        marketRowScrollStates: Map<Long, Any>,
        selectionIds: Set<String>,
        tabName: String,
        showOffersPlaceholders: Boolean,
        triggerPoint: AddToBetslipTriggerPoint,
        isLineupsMarkets: Boolean,
        onSelectionClick: (SelectionUiData) -> Unit,
        onMarketNoteClick: (String) -> Unit,
        onMelveNoClick: (offersIds: List<Int>) -> Unit,
    ): Pair<List<Any>, List<Any>?>? {
        // The roster supplies player lookups and the home/away split used for grouping, names and
        // jerseys, so nothing can be built without it.
        val roster = betBuilderPlusEventDto.roster ?: return null
        // The first selected market type picks the table layout rule of the sport
        val marketTypeIds = filterDto.getMarketTypes().mapNotNull { it.toLongOrNull() }.toSet()
        // Two lookups resolve the rule: sport id and market type id give a group id, and the group
        // id gives the rule; a miss at any step returns null.
        val marketTypeRulesPerSport = betBuilderPlusEventDto.tableLayoutRules?.marketTypeRulesPerSport
        val allRules = betBuilderPlusEventDto.tableLayoutRules?.rules
        // toSet keeps the filter's order, so with market types ["12", "x", "7"] the set is {12, 7}
        // and type 12 picks the rule.
        val rule = marketTypeIds.firstOrNull()
            ?.let { typeId -> marketTypeRulesPerSport?.get(sportId)?.get(typeId) }
            ?.let { groupId -> allRules?.get(groupId) }
            ?: return null

        // Ordering market types in priority order: the filter's player ordering type when it is
        // non-zero, then the sport's ordering type; the set drops a duplicate when both are equal.
        val sortedMarketTypeIds = run {
            val ids = buildSet {
                if (filterDto.getPlayerOrderingMarketTypeId() != 0L) add(filterDto.getPlayerOrderingMarketTypeId())
                betBuilderPlusEventDto.marketsOrderingPerSport?.get(sportId)?.let { add(it) }
            }
            ids
        }

        val lineupsPlayerSets = betBuilderPlusEventDto.lineupsPlayerSets

        val playersPerOrderingMarketType = mutableMapOf<Long, MutableSet<Long>>()
        val playersWithMarkets = mutableSetOf<Long>()
        val availableMarketsByPlayer = mutableMapOf<Long, MutableMap<Long, List<DanaeSelectionDto>>>()
        // Each market gives its players either from its own playerId or, when that is null, from
        // the player ids on its selections; markets with neither are skipped.
        for (market in marketsDto) {
            val marketSelections = selectionsDto[market.id] ?: emptyList()
            val playerIds =
                market.playerId?.let { listOf(it.toLong()) } ?: marketSelections.mapNotNull { it.playerId?.toLong() }
            if (playerIds.isEmpty()) continue
            playersWithMarkets.addAll(playerIds)
            val marketTypeId = market.typeId.toLong()
            if (marketTypeId in sortedMarketTypeIds) {
                playersPerOrderingMarketType.getOrPut(marketTypeId) { mutableSetOf() }.addAll(playerIds)
            }
            if (marketTypeId in marketTypeIds) {
                playerIds.forEach { playerId ->
                    val playerMarkets = availableMarketsByPlayer.getOrPut(playerId) { mutableMapOf() }
                    // putIfAbsent keeps the first market seen of a type for each player; a shared
                    // market without a playerId contributes only the selections that carry that
                    // player's id.
                    playerMarkets.putIfAbsent(
                        marketTypeId,
                        if (market.playerId != null) marketSelections
                        else marketSelections.filter { it.playerId?.toLong() == playerId }
                    )
                }
            }
        }
        // Player order comes from the first ordering type that has players, followed by every
        // other player with markets; Set plus Set keeps first positions, so ordering {5, 3} with
        // players {3, 9, 5} gives 5, 3, 9.
        val playersIdsSortedIds = sortedMarketTypeIds.asSequence().mapNotNull { marketTypeId ->
            playersPerOrderingMarketType[marketTypeId]?.takeIf { it.isNotEmpty() }
        }.firstOrNull().orEmpty() + playersWithMarkets
        // Only players holding a filtered market type remain, and the stable descending sort moves
        // starting lineup players to the front without changing their relative order.
        val playersIdsSorted = playersIdsSortedIds.filter { availableMarketsByPlayer[it]?.isNotEmpty() == true }
            .sortedWith(
                compareByDescending<Long> { (lineupsPlayerSets?.starting?.contains(it) == true) }
            )
        // Map plus map merges both rosters keyed by player id; on a shared key the away entry
        // wins.
        val playersPerTeamId = roster.homeRoster.players + roster.awayRoster.players

        // The limit counts across both groups, so six players in the first group leave none
        // displayed in the second.
        val limit = 6
        var count = 0
        val startingPlayers = ArrayList<PlayerAndSelections>()
        val benchPlayers = ArrayList<PlayerAndSelections>()
        // isDisplayed uses the count before this player, and count only rises when the player was
        // really placed, so skipped players do not use up the limit.
        for (playerId in playersIdsSorted) {
            val player = playersPerTeamId[playerId] ?: continue
            val playerMarketRowData = availableMarketsByPlayer[playerId] ?: continue
            val playerAndSelections = PlayerAndSelections(
                id = playerId,
                playerDto = player,
                isDisplayed = count < limit,
                selections = playerMarketRowData,
            )
            val shouldAddToLimit = count < limit
            when {
                !isLineupsMarkets -> {
                    // Outside lineups the two lists hold home and away players instead of starting
                    // and bench players.
                    if (roster.homeRoster.players.containsKey(player.id)) startingPlayers.add(playerAndSelections)
                    else benchPlayers.add(playerAndSelections)
                }
                // Lineups without player sets put everyone in the first group; players found in
                // neither set fall to false and are dropped.
                lineupsPlayerSets == null -> startingPlayers.add(playerAndSelections)
                lineupsPlayerSets.starting?.contains(playerId) == true -> startingPlayers.add(playerAndSelections)
                lineupsPlayerSets.nonStarting?.contains(playerId) == true -> benchPlayers.add(playerAndSelections)
                else -> false
            }.also {
                if (it && shouldAddToLimit) count++
            }
        }
        // Index 0 is the first group and index 1 the second; the banner, header and team name
        // choices below depend on this index.
        val orderedPlayers = listOf(startingPlayers, benchPlayers)

        val validPlayerMarketTypeIds = startingPlayers + benchPlayers

        // A layout column stays when some placed player has a market of its type or a selection
        // carrying that type id, so columns with no data for any placed player disappear.
        val playerSelections = validPlayerMarketTypeIds.map { it.selections }
        val selectionLists = playerSelections.flatMap { it.values }
        val marketTypeIdsWithMarkets = playerSelections.flatMap { it.keys }.toSet()
        val marketTypeIdsWithData = selectionLists.flatten().mapNotNull { it.typeId?.toLong() }.toSet()
        val layoutColumns = rule.table.columns?.filter { column ->
            val typeId = column.typeId?.toLong()
            typeId in marketTypeIdsWithMarkets || typeId in marketTypeIdsWithData
        } ?: emptyList()

        // Dynamic rules give every row as many slots as the longest selection list
        val maxSelectionRows = when {
            rule.isAtLeastOrDynamic() -> selectionLists
                .maxOfOrNull { it.size } ?: 0
            // Over/under rows get one slot per kept column, while null selects the per-column path
            // when rows are built.
            rule.isOverUnder() -> layoutColumns.size
            else -> null
        }

        // bookId is used as the key for the saved scroll state in dynamic layouts.
        val layoutOptions: PlayerMarketMapper.LayoutOptions = buildMarket1O2LayoutOptions(
            rule = rule,
            scrollStates = marketRowScrollStates,
            marketId = bookId
        )
        // Pre build and cache metadata
        val statsGroupNamePerMarket = betBuilderPlusEventDto.statisticsLayout
            ?.getSportMarketTypeMappings()?.get(sportId) ?: emptyMap()
        val playerStatsPerPlayerStatId = betBuilderPlusEventDto.statistics
            ?.playerStats ?: emptyMap()

        val leagueId = eventDto.leagueId
        // Participant 0 is treated as home and participant 1 as away throughout.
        val homeTeamId = eventDto.participants.getOrNull(0)?.participantId
        val awayTeamId = eventDto.participants.getOrNull(1)?.participantId
        val teams: AssetsModel? = assetsRepository.getAssetsModel()
        // The pair exists only when both jersey URLs are found, and only for lineups markets;
        // otherwise rows fall back to team names or nothing.
        val teamJerseyUrls = teams?.let { assets ->
            AssetsRepo.getJerseyUrl(assets, homeTeamId, leagueId)?.let { homeJerseyUrl ->
                AssetsRepo.getJerseyUrl(assets, awayTeamId, leagueId)?.let { awayJerseyUrl ->
                    homeJerseyUrl to awayJerseyUrl
                }
            }
        }.takeIf { isLineupsMarkets }

        // Team names are only shown on lineups rows that have no team jerseys
        val teamNames = (getParticipantName(eventDto, 0) to getParticipantName(eventDto, 1))
            .takeIf { isLineupsMarkets && teamJerseyUrls == null }

        val melveNo: EventIdOffersDto? = betBuilderPlusEventDto.melveNo
        val categoryId = eventDto.sportId
        // One offers model per filtered market type, built from the id of the first market of that
        // type; later markets of the same type are ignored.
        val offersModels: Map<Long, PreEventOffersUIModel?> = marketsDto
            .asSequence()
            .filter { it.typeId.toLong() in marketTypeIds }
            .distinctBy { it.typeId }
            .associate { market: Market ->
                market.typeId.toLong() to offersMapper.map(
                    showPlaceholders = showOffersPlaceholders,
                    melveNo = melveNo,
                    displayOfferId = market.id.toString(),
                    categoryId = categoryId,
                    onButtonClick = onMelveNoClick
                )
            }

        val allRowItems = ArrayList<Any>()
        val rowData = ArrayList<Any>()
        // A reversed event swaps the home and away groups, but lineups keep starting players
        // first.
        val playerGroups = if (eventDto.isReversed && !isLineupsMarkets) orderedPlayers.reversed() else orderedPlayers
        playerGroups.forEachIndexed { index, players: List<PlayerAndSelections> ->
            val filterName = filterDto.getName()

            val showHandicapColumn = rule.table.showHandicapColumn && !rule.isAtLeastOrDynamic()
            val lineupsAnnouncementType: LineupsAnnouncementTypeDto? =
                betBuilderPlusEventDto.lineupsPlayerSets?.type
            // The second group gets the bench banner; the first group gets the announced or
            // expected sorting banner; no banner appears outside lineups or when the announcement
            // type is unknown.
            val lineupsBannerInfo: PlayerMarketsLineupsBanner.Info? =
                if (!isLineupsMarkets || lineupsAnnouncementType == null) null
                else {
                    if (index == 1) {
                        PlayerMarketsLineupsBanner.Info.BenchPlayers
                    } else if (lineupsAnnouncementType == LineupsAnnouncementTypeDto.Announced) {
                        PlayerMarketsLineupsBanner.Info.AnnouncedSorting
                    } else {
                        // Expected
                        PlayerMarketsLineupsBanner.Info.ExpectedSorting
                    }
                }

            if (players.isNotEmpty()) {
                val lineupBanner = if (isLineupsMarkets && lineupsBannerInfo != null) {
                    PlayerMarketsLineupsBanner(lineupsBannerInfo, ExpandedStyle.INSTANCE)
                } else null
                // Columns without a name are dropped, and in lineups an empty column list produces
                // no header at all.
                val tableMarketColumnHeaders: TableMarketColumnHeaders? = when {
                    // Bench players get no header of their own
                    isLineupsMarkets && index == 1 -> null

                    else -> {
                        val participantName = getParticipantName(eventDto, index)
                        val teamLabel = if (isLineupsMarkets) null else participantName
                        layoutColumns
                            .mapNotNull { column ->
                                val columnName = column.name
                                    .takeIf { it.isNotNullOrEmpty() }
                                    ?: return@mapNotNull null
                                val offerModel = column.typeId
                                    ?.let { typeId -> offersModels[typeId.toLong()] }
                                columnName to offerModel
                            }
                            .takeIf { columns ->
                                // if no market columns don't even show a header (starting lineups)
                                !isLineupsMarkets || columns.isNotEmpty()
                            }
                            ?.let { columns ->
                                // when every column has offers they are shown on the rows instead of the header
                                val allColumnsHaveOffers = columns.all { (_, offer) -> offer != null }

                                TableMarketColumnHeaders(
                                    awayTeamLabel = teamLabel,
                                    overUnderLabel = if (showHandicapColumn) {
                                        ResourceText.Resource(R.string.handicap_column_title)
                                    } else {
                                        null
                                    },
                                    columns = columns.map { (name, offer) ->
                                        TableMarketColumnHeaders.Column(
                                            name = name,
                                            offers = if (allColumnsHaveOffers) null else offer,
                                        )
                                    },
                                    minimumWidth = if (index == 1) "away_team_name" else "home_team_name",
                                )
                            }
                    }
                }
                // The banner and header go into the displayed list only when the group has a
                // displayed player, but they always go into the full list.
                if (players.any { it.isDisplayed }) {
                    lineupBanner?.let { rowData.add(it) }
                    tableMarketColumnHeaders?.let { rowData.add(it) }
                }
                lineupBanner?.let { allRowItems.add(it) }
                tableMarketColumnHeaders?.let { allRowItems.add(it) }

                // generate the rest of the rows
                val showPlayerMelveNo = allRowItems.none { item ->
                    item is TableMarketColumnHeaders && item.columns?.any { it.offers != null } == true
                }
                players.forEach { playerMarketRowData ->
                    val playerId = playerMarketRowData.id
                    val player = playerMarketRowData.playerDto

                    val perEventOffersModels = offersModels.takeIf { showPlayerMelveNo }
                    val selections = playerMarketRowData.selections
                    // These are markets of any player whose type this player has selections for;
                    // marketMap groups them by type to look them up per column.
                    val marketTypes = marketsDto.filter { it.typeId.toLong() in selections.keys }
                    val marketMap = marketTypes.groupBy { market -> market.typeId.toLong() }

                    val playerName = player.name ?: ""
                    val mainMarket: Market
                    val handicap: String?
                    val marketSelections: List<SelectionUiData?>
                    when {
                        // In slot layouts the main market is the first market owned by this
                        // player, or an empty Market, and the selections from all types are laid
                        // out in order; with three slots and two selections the row gets two built
                        // selections and one DynamicPlaceholder.
                        maxSelectionRows != null -> {
                            mainMarket = marketMap.values.flatten()
                                .firstOrNull { it.playerId?.toLong() == playerId } ?: Market()
                            val playerSelectionsList = selections.flatMap { it.value }
                            handicap = playerSelectionsList.firstOrNull()?.handicap?.toString()
                            // mapNotNull drops slots where buildSelection returns null, so such a
                            // row can have fewer entries than maxSelectionRows.
                            marketSelections = (0 until maxSelectionRows).mapNotNull { slot ->
                                val selectionDto = playerSelectionsList.getOrNull(slot)
                                if (selectionDto != null) {
                                    buildSelection(
                                        selectionDto,
                                        mainMarket,
                                        eventDto,
                                        selectionIds,
                                        layoutOptions.selectionStyle,
                                        tabName,
                                        filterName,
                                        playerName,
                                        oddsStage,
                                        triggerPoint
                                    )
                                } else {
                                    SelectionUiData.DynamicPlaceholder
                                }
                            }
                        }

                        else -> {
                            // In column layouts there is one entry per kept column, in column
                            // order, using the first market and first selection of that type;
                            // missing data becomes ColumnPlaceholder, and a null result from
                            // buildSelection stays in the list.
                            val columnTypeIds = layoutColumns.mapNotNull { it.typeId?.toLong() }
                            val marketPerColumn = columnTypeIds.associateWith { typeId ->
                                marketMap[typeId]?.firstOrNull()
                            }
                            // The first column's market serves as the main market for notes, stats
                            // and offers, and an empty Market is used when that column has none.
                            mainMarket = marketPerColumn.values.firstOrNull() ?: Market()
                            marketSelections = marketPerColumn.map { (typeId, market) ->
                                val selectionDto = selections[typeId]?.firstOrNull()
                                if (selectionDto != null) {
                                    buildSelection(
                                        selectionDto,
                                        market ?: Market(),
                                        eventDto,
                                        selectionIds,
                                        layoutOptions.selectionStyle,
                                        tabName,
                                        filterName,
                                        null,
                                        oddsStage,
                                        triggerPoint
                                    )
                                } else {
                                    SelectionUiData.ColumnPlaceholder
                                }
                            }
                            handicap = null
                        }
                    }
                    // Theming is computed again for each row, so every row repeats the asset
                    // repository lookup.
                    val (mainTeamColor, secondaryTeamColor) =
                        eventDto.getHomeAwayJerseyColors(getPreEventEventThemingUiModel(eventDto))
                    // Membership in the home roster picks which team name and jersey URL the row
                    // uses.
                    val isHomePlayer = roster.homeRoster.players.containsKey(player.id)
                    val teamName = if (isHomePlayer) teamNames?.first else teamNames?.second
                    val homePlayerJersey = if (isHomePlayer) teamJerseyUrls?.first else teamJerseyUrls?.second

                    // The main market's notes are joined into one text, and an empty text produces
                    // no note.
                    val notesText = mainMarket.notes.joinNotes()

                    val playerMarketRowItem = MarketItem2(
                        title = MarketTitle(
                            marketTitle = playerName,
                            subTitle = teamName,
                            titleStyle = MarketTitle.TitleStyle.Normal
                        ),
                        selections = Selections(
                            selections = marketSelections,
                            onSelectionClick = onSelectionClick,
                            layoutOptions = layoutOptions.selectionsLayout,
                        ),
                        layoutOptions = layoutOptions.marketLayoutOptions,
                        isPlayerMarket = true,
                        playersAndStats = SelectionModelBuilder.buildPlayerMarket(
                            statsGroupNamePerMarket,
                            mainMarket.typeId,
                            playerId,
                            false,
                            false,
                            playerStatsPerPlayerStatId
                        ),
                        marketNote = notesText.takeIf { it.isNotEmpty() }?.let {
                            MarketNote(it, null, onMarketNoteClick)
                        },
                        jersey = createJersey(
                            player,
                            roster,
                            eventDto,
                            mainTeamColor,
                            secondaryTeamColor,
                            null,
                            homePlayerJersey
                        ),
                        jersey3D = createJersey3D(
                            player,
                            roster,
                            eventDto,
                            getPreEventEventThemingUiModel(eventDto),
                            homePlayerJersey
                        ),
                        expandedStyle = ExpandedStyle.INSTANCE,
                        perEventOfferModel = perEventOffersModels?.get(mainMarket.typeId.toLong()),
                        handicap = handicap,
                    )
                    // Hidden rows are still added to the full list so that it can be shown later.
                    if (playerMarketRowData.isDisplayed) rowData.add(playerMarketRowItem)
                    allRowItems.add(playerMarketRowItem)
                }
            }
        }
        // clear the separators
        if (isLineupsMarkets) {
            // In lineups the row just above the bench banner loses its separator; the same is done
            // to both lists so they stay alike.
            clearSeparatorOnBenchersFirstRow(allRowItems)
            clearSeparatorOnBenchersFirstRow(rowData)
        } else {
            // Outside lineups the row just above the last header, which is the end of the first
            // group, loses its separator.
            clearSeparatorOnLastRow(allRowItems)
            clearSeparatorOnLastRow(rowData)
        }

        // The full list is only returned when some rows are hidden
        return rowData to allRowItems.takeIf { allRowItems.size > rowData.size }
    }

    /**
     * Builds the analytics data for one selection and lets the selection factory create the UI
     * model, which may be null.
     */
    fun buildSelection(
        selection: DanaeSelectionDto,
        market: Market,
        event: EventDto,
        selectedIds: Set<String>,
        selectionStyle: SelectionStyle,
        trackingTabName: String,
        filterName: String?,
        trackingName: String?,
        position: Int,
        triggerPoint: AddToBetslipTriggerPoint,
    ): SelectionUiData? {
        // The selection counts as selected when its id, as a string, is in the set of selected
        // ids.
        val isSelected = selectedIds.contains(selection.id.toString())
        // The given position is shifted by one (buildPlayerMarketRows passes its oddsStage here),
        // and the name joins the tracking name and the selection name, so "P" and "Yes" give "P -
        // Yes", or just "Yes" when the tracking name is null.
        val trackingData = SelectionAnalyticsModel(
            sportId = event.sportId,
            leagueName = event.leagueName,
            regionName = event.regionName,
            position = (position + 1).toString(),
            selectionName = listOfNotNull(trackingName, selection.name).joinToString(" - "),
            tabName = trackingTabName,
            section = "Bet Builder Plus",
            filterName = filterName,
            eventName = event.name,
        )
        return selectionMapper.createSelection(
            selection = selection,
            market = market,
            event = event,
            isSelected = isSelected,
            triggerPoint = triggerPoint,
            selectionStyle = selectionStyle,
            trackingData = trackingData,
        )
    }

    /**
     * Selections are keyed by market type id, and isDisplayed tells whether the row is within the
     * six-row limit.
     */
    data class PlayerAndSelections(
        val id: Long,
        val playerDto: Player,
        val isDisplayed: Boolean,
        val selections: Map<Long, List<DanaeSelectionDto>>,
    )

    companion object {

        /**
         * Returns an empty string when there is no participant at that index; otherwise shortName,
         * falling back through fallback to the full name or an empty string.
         */
        @JvmStatic
        fun getParticipantName(event: EventDto, index: Int): String {
            val participant = event.participants.getOrNull(index) ?: return ""
            return participant.shortName.fallback { participant.name.orEmpty() }
        }

        /**
         * Does nothing when the index is out of range or the item there is not a MarketItem2;
         * otherwise it replaces the item with a copy whose separator is turned off.
         */
        @JvmStatic
        fun clearSeparator(index: Int, items: ArrayList<Any>) {
            val lastMarketItem = (items.getOrNull(index) as? MarketItem2) ?: return
            items[index] = lastMarketItem.copy(showSeparator = false)
        }

        @JvmStatic
        fun clearSeparatorOnLastRow(items: ArrayList<Any>) {
            // For [header, row1, row2, header, row3] the last header is at 3, so row2 is cleared;
            // with no header the index is -2 and nothing changes.
            val lastRowIndex = items.indexOfLast { it is TableMarketColumnHeaders } - 1
            clearSeparator(lastRowIndex, items)
        }

        /**
         * Clears the separator of the row right above the last lineups banner.
         */
        @JvmStatic
        fun clearSeparatorOnBenchersFirstRow(items: ArrayList<Any>) {
            // With no banner the index is -2, and with a banner first it is -1, so in both cases
            // nothing is cleared.
            val benchersFirstRow = items.indexOfLast { it is PlayerMarketsLineupsBanner } - 1
            clearSeparator(benchersFirstRow, items)
        }
    }

    /**
     * Dynamic or at-least rules get the default options with saved scroll state, over/under rules
     * get plain options, and every other rule gets the default options.
     */
    private fun buildMarket1O2LayoutOptions(
        rule: MarketRule,
        scrollStates: Map<Long, Any>,
        marketId: Long,
    ): PlayerMarketMapper.LayoutOptions {
        return when {
            rule.isAtLeastOrDynamic() -> PlayerMarketMapper.LayoutOptions.LayoutOptionsFactory.createDefaultOptions(
                marketId,
                scrollStates
            )

            rule.isOverUnder() -> PlayerMarketMapper.LayoutOptions.plainOptions
            else -> PlayerMarketMapper.LayoutOptions.defaultOptions
        }
    }

    /**
     * Returns null when either participant or the assets model is missing; otherwise it builds the
     * jersey colours and the small front jersey URLs for both teams.
     */
    fun getPreEventEventThemingUiModel(
        eventDto: EventDto
    ): PreEventThemingUiModel? {
        val teamIdA = eventDto.participants.getOrNull(0)?.participantId ?: return null
        val teamIdB = eventDto.participants.getOrNull(1)?.participantId ?: return null
        val teams = assetsRepository.getAssetsModel() ?: return null
        val leagueId = eventDto.leagueId
        val allTeams = teams.getTeamsForLeague(leagueId, listOfNotNull(teamIdA, teamIdB))
        val teamAAssets = allTeams[teamIdA]
        val teamBAssets = allTeams[teamIdB]
        val teamAHex = teamAAssets?.jerseyColor?.hex
        val teamBHex = teamBAssets?.jerseyColor?.hex
        val homeJerseyUrl = AssetsRepo.getAssetUrl(teamAAssets?.jerseyHomeFrontSmall)
        // The top and bottom colours come from a separate per-team lookup, not from the league
        // team map used for the URLs.
        val topJersey = teams.getTeams(eventDto.leagueId, teamIdA)?.jerseyColor?.hex
        val bottomJersey = teams.getTeams(eventDto.leagueId, teamIdB)?.jerseyColor?.hex
        // Similar colours switch the away team to its away jersey
        val awayJersey = if (isColorSimilar(teamAHex, teamBHex)) {
            teamBAssets?.jerseyAwayFrontSmall
        } else {
            teamBAssets?.jerseyHomeFrontSmall
        }
        val awayJerseyUrl = AssetsRepo.getAssetUrl(awayJersey)
        // Only the colour and jersey URL fields are filled; the first three arguments are null.
        return PreEventThemingUiModel(
            null,
            null,
            null,
            topJersey,
            bottomJersey,
            homeJerseyUrl,
            awayJerseyUrl
        )
    }

}
