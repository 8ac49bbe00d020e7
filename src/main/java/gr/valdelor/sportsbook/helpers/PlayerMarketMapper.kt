/*
 * Turns a live event snapshot plus layout configuration into per-player market cards for a players
 * tab. mapPlayerMarkets converts the snapshot into an EventDto with rebuilt markets, resolves the
 * sport's market-type-to-rule maps and the roster, then orders and filters the players. It calls
 * buildPlayerMarket once per player, which groups that player's markets into sub-tabs, picks the
 * selected tab, and builds a header, the tab filters and one MarketItem2 row per market.
 * LayoutOptions and its factory choose the row and button layouts from a MarketRule, and
 * maxSelectionCount decides how many selection slots each row gets. The caller-owned maps
 * selectedMarketFilters, mixedTabVisibility and scrollStates are read and written during the pass
 * and pruned at its end, so they carry the tab choice, mixed-tab visibility and scroll position
 * from one mapping to the next.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.foundation.ScrollState
import com.selrinix.analytics.model.ContextualAnalyticsData
import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.SelectionLayout.Grid
import com.selrinix.sportsbook.selections.ListPadding
import com.selrinix.sportsbook.selections.SelectionLayout.Row
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.market.model.Tutorial
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.helpers.serializers.toMarketDto
import gr.valdelor.sportsbook.live.danae.DanaeMarketLayoutBuilder
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.JerseysSettings
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.danae.MarketRule
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.PlayerExtraProps
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.danae.Rule
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.danae.isAtLeastOrDynamic
import gr.valdelor.sportsbook.models.danae.isDynamic
import gr.valdelor.sportsbook.models.danae.isOverUnder
import gr.valdelor.sportsbook.models.eventFilters.PlayersTeamTabType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersTabsDto
import gr.valdelor.sportsbook.models.eventFilters.getHomeAwayJerseyColors
import gr.valdelor.sportsbook.models.eventFilters.getShortNameOrNull
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.MarketHeader
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.MarketInsightUiModel
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketLayoutOptions
import gr.valdelor.sportsbook.viewModels.MarketNoteUiModel
import gr.valdelor.sportsbook.viewModels.PlayerMarket
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilters
import gr.valdelor.sportsbook.viewModels.PlayerStatsLayoutMapper
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

/**
 * Collaborators used while building rows: marketRowMapper builds each selection and exposes the
 * bet builder helper, zeroRakeHelper and the locale from localConfiguration feed the offers model,
 * and resourceProvider is passed to the snapshot conversion.
 */
class PlayerMarketMapper(
    val marketRowMapper: SelectionModelBuilder,
    headerMapper: ValueHintUpdater,
    val zeroRakeHelper: LocaleConfigHolder,
    val localConfiguration: TerritoryManager,
    val resourceProvider: StringResources
) {
    /**
     * Layout resolved for a row together with its slot count. minSelectionCount holds the value of
     * maxSelectionCount: -1 means the row lists only the player's own selections, and any other
     * value is a fixed number of slots, filled with placeholders when the market has fewer
     * selections.
     */
    data class RowLayout(
        val layoutOptions: LayoutOptions,
        val minSelectionCount: Int
    )

    data class LayoutOptions(
        val market: MarketLayoutOptions,
        val selections: SelectionLayout,
        val selectionButton: SelectionButtonLayoutOptions
    ) {
        object LayoutOptionsFactory {
            /**
             * Builds a fresh Row whose ScrollState is fetched from or stored in scrollStates under
             * id, so every call with the same id reuses one scroll position. A null id falls back
             * to key 0, so all null-id calls share that one entry.
             */
            fun createDefaultOptions(
                id: Long?,
                scrollStates: MutableMap<Long, ScrollState>
            ): LayoutOptions {
                val marketLayoutOptions = MarketLayoutOptions()
                val selections = Row(
                    scrollState = scrollStates.getOrPut(id ?: 0L) {
                        ScrollState(0)
                    },
                )
                val selectionButtonOptions = SelectionButtonLayoutOptions(true, false, LayoutOrientation.Vertical)
                return LayoutOptions(marketLayoutOptions, selections, selectionButtonOptions)
            }

            /**
             * The checks run in order, so a rule that is over/under gets OVER_UNDER even if it
             * would also pass the at-least/dynamic test. Only at-least/dynamic rules get a per-id
             * scrolling Row; head-to-head rules and all others get shared constants.
             */
            fun forRule(rule: MarketRule, id: Long?, scrollStates: MutableMap<Long, ScrollState>): LayoutOptions {
                return when {
                    rule.isOverUnder() -> OVER_UNDER
                    rule.isAtLeastOrDynamic() -> createDefaultOptions(id, scrollStates)
                    isHeadToHead(rule) -> HEAD_TO_HEAD
                    else -> DEFAULT
                }
            }

            /**
             * True only when the rule's table id equals "h2h"; maxSelectionCount uses this to give
             * such rules three slots, and the row loop uses it to switch to the synthetic
             * head-to-head rule.
             */
            fun isHeadToHead(rule: MarketRule) = rule.table.id == "h2h"

        }

        /**
         * Shared instances, each using Row.DEFAULT, so only the market orientation and the button
         * options differ between them; plainOptions holds the same values as DEFAULT.
         */
        companion object {
            val DEFAULT = LayoutOptions(
                market = MarketLayoutOptions(),
                selections = Row.DEFAULT,
                selectionButton = SelectionButtonLayoutOptions.DEFAULT
            )

            /**
             * Same as DEFAULT except for the selection button options, which match those built by
             * createDefaultOptions.
             */
            val OVER_UNDER = LayoutOptions(
                market = MarketLayoutOptions(),
                selections = Row.DEFAULT,
                selectionButton = SelectionButtonLayoutOptions(true, false, LayoutOrientation.Vertical)
            )

            /**
             * Vertical market orientation combined with horizontally laid out selection buttons.
             */
            val HEAD_TO_HEAD = LayoutOptions(
                market = MarketLayoutOptions(LayoutOrientation.Vertical),
                selections = Row.DEFAULT,
                selectionButton = SelectionButtonLayoutOptions(true, false, LayoutOrientation.Horizontal)
            )

            val plainOptions = LayoutOptions(
                market = MarketLayoutOptions(),
                selections = Row.DEFAULT,
                selectionButton = SelectionButtonLayoutOptions.DEFAULT
            )
        }
    }

    /**
     * Returns an empty list when the snapshot cannot be converted, or when the converted markets,
     * the table layout rules, the sport's market-type rule map or the lineups are missing. Players
     * are visited in the order given by filterPlayers, and each one yields at most one
     * PlayerMarket.
     */
    fun mapPlayerMarkets(
        eventSnapshot: DanaeLiveEventSnapshot,
        layoutConfigDto: LiveEventLayout,
        subTabFilterDto: SubTabFilterDto,
        orderingPerSport: LinkedHashMap<String, List<Long?>>,
        marketTutorialsDto: Map<Int, Tutorial>,
        playerStatsMapper: PlayerStatsLayoutMapper.Default?,
        eventOffers: EventIdOffersDto?,
        themingUiModel: PreEventThemingUiModel?,
        teamType: PlayersTeamTabType,
        selectedIds: Set<String>,
        expandedIds: Set<String>,
        pinnedIds: Set<String>,
        isMatchCombo: Boolean,
        selectedMarketFilters: MutableMap<Long, String>,
        scrollStates: MutableMap<Long, ScrollState>,
        mixedTabVisibility: MutableMap<Long, Boolean>,
        onSelectionClick: (SelectionUiData) -> Unit,
        onPinClick: (Long) -> Unit,
        onExpandCollapseClick: (Long) -> Unit,
        onFilterClick: (PlayerMarketFilter) -> Unit,
        onMarketNoteClick: (MarketNoteUiModel) -> Unit,
    ): List<PlayerMarket> {
        val event = DanaeToLegacyTransformationHelper.transformToEventDto(
            eventSnapshot,
            resourceProvider,
            null,
            false,
        ) ?: return emptyList()
        val statisticsLayout = layoutConfigDto.statisticsLayout
        val sportMarketTypeMappings = statisticsLayout?.sportMarketTypeMappings
        // Statistic types for the snapshot's sport, keyed by market type id. This is null when the
        // layout has no mappings, and then every market below is labelled with
        // StatisticType.UKNOWN.
        val statisticsTypeMap: Map<Int, List<StatisticsType>>? = if (sportMarketTypeMappings != null) {
            sportMarketTypeMappings[eventSnapshot.event?.ardSportId]
        } else {
            null
        }
        // Replaces the converted event's markets with ones rebuilt from the snapshot. Each market
        // takes the type of its first statistics mapping for its labels, and receives only the
        // snapshot selections whose ids appear in its selectionIdList.
        event.markets = eventSnapshot.markets.map { (_, marketEntry) ->
            val marketTypeStatisticsLabels = statisticsTypeMap?.get(marketEntry.typeId)?.getOrNull(0)?.type
                ?: StatisticType.UKNOWN

            marketEntry.toMarketDto(
                statisticsLabels = DanaeMarketLayoutBuilder.statisticLabels(
                    eventSnapshot = eventSnapshot,
                    market = marketEntry,
                    statisticKey = DanaeMarketLayoutBuilder.statisticKey(marketTypeStatisticsLabels, marketEntry),
                    statisticsTypeMap = statisticsTypeMap,
                ),
                selections = eventSnapshot.selections.filterKeys {
                    marketEntry.selectionIdList.contains(it)
                },
            )
        }

        val markets = event.markets ?: return emptyList()
        val rules = layoutConfigDto.marketsTableLayoutRules?.rules ?: return emptyList()
        // Sport id used for the Long-keyed lookups below, resolved from the converted event rather
        // than from the snapshot.
        val ardSportId =
            DanaeToLegacyTransformationHelper.getSport(event.sportId).ariadneSportId
        // rulesMap maps this sport's market type ids to rule keys, and rules maps a key to its
        // MarketRule, so a market's rule is rules[rulesMap[typeId]]. A sport without an entry
        // yields null and an empty result.
        val rulesMap =
            layoutConfigDto.marketsTableLayoutRules.marketTypeRulesPerSport.convertKeysToLong(ardSportId)
                ?: return emptyList()
        val roster = event.lineupsLayout?.lineups ?: return emptyList()
        val settings = layoutConfigDto.marketsLineupsRules?.settings
        // Same statistics mapping as above, looked up by the resolved sport and keyed by Long. It
        // is empty when absent, so later stat lookups simply miss.
        val statisticsTypeMapLongKey =
            layoutConfigDto.statisticsLayout?.sportMarketTypeMappings?.convertKeysToLong(ardSportId)
                ?: emptyMap()
        val playerStatsMap = event.eventStatistics?.playerStats ?: emptyMap()
        val tabs = subTabFilterDto.getChildTabs()

        // Entries of the per-sport ordering for this sport; filterPlayers matches them against
        // market type ids to decide which players come first.
        val playerIdsFromSport = orderingPerSport[event.sportId].orEmpty()
        val players = filterPlayers(playerIdsFromSport, markets, teamType, roster, pinnedIds)

        val playerMarkets = ArrayList<PlayerMarket>()
        for (player in players) {
            // playerCount is the number of cards built so far, so the analytics position counts
            // only players that produced a card. For example, if the second visited player returns
            // null, the third one still gets position 2.
            val playerMarket = buildPlayerMarket(
                player = player,
                event = event,
                markets = markets,
                playerStatsMapper = playerStatsMapper,
                tabs = tabs,
                tabMarketMap = statisticsTypeMapLongKey,
                playerStats = playerStatsMap,
                playerLastGameStats = emptyMap(),
                roster = roster,
                subTabFilterDto = subTabFilterDto,
                activeTab = teamType,
                themingUiModel = themingUiModel,
                jerseyUrlsSettings = settings,
                selectedIds = selectedIds,
                expandedIds = expandedIds,
                pinnedIds = pinnedIds,
                marketTutorialsDto = marketTutorialsDto,
                offers = eventOffers,
                selectedMarketFilters = selectedMarketFilters,
                rules = rulesMap,
                marketGroupTypesRules = rules,
                isPre = true,
                scrollStates = scrollStates,
                isMatchComboRendering = isMatchCombo,
                playerCount = playerMarkets.size,
                mixedTabVisibility = mixedTabVisibility,
                onSelectionClick = onSelectionClick,
                onPinClick = onPinClick,
                onExpandCollapseClick = onExpandCollapseClick,
                onFilterClick = onFilterClick,
                onMarketNoteClick = onMarketNoteClick,
            )
            if (playerMarket != null) {
                playerMarkets.add(playerMarket)
            }
        }
        // Runs after every player has been built. Only the keys of players who are absent from
        // every market are dropped here.
        prunePlayerEntries(markets, selectedMarketFilters, mixedTabVisibility)
        return playerMarkets
    }

    /**
     * Drops the preserved selected tab and the mixed tab visibility of every player that no longer
     * appears in any market.
     */
    private fun prunePlayerEntries(
        markets: List<MarketDto>,
        selectedMarketFilters: MutableMap<Long, String>,
        mixedTabVisibility: MutableMap<Long, Boolean>?,
    ) {
        // A player counts as present when named as a market's participant or on any of its
        // selections.
        val presentIds = markets.flatMap { collectParticipantIds(it) }.toSet()
        selectedMarketFilters.keys.retainAll(presentIds)
        mixedTabVisibility?.keys?.retainAll(presentIds)
    }

    private fun filterPlayers(
        playerIds: List<Long?>,
        markets: List<MarketDto>,
        teamType: PlayersTeamTabType,
        roster: Roster,
        pinnedIds: Set<String>
    ): List<Player> {
        // Restricts the candidates to the chosen team. For All the two roster maps are merged, and
        // for a key present in both, the away entry wins.
        val filteredPlayers = when (teamType) {
            PlayersTeamTabType.All -> roster.homeRoster.players + roster.awayRoster.players
            PlayersTeamTabType.Home -> roster.homeRoster.players
            PlayersTeamTabType.Away -> roster.awayRoster.players
        }

        // Candidate ids are first the participants of markets whose type id matches an ordering
        // entry, in ordering order, then the participants of every market. distinct keeps the
        // first occurrence, the stable sort then moves pinned ids to the front without changing
        // any other order, and ids not in the chosen roster are dropped. Example: ids 7, 3, 9 with
        // 9 pinned give 9, 7, 3.
        val ids = playerIds.filterNotNull().flatMap { playerId ->
            val observers = markets.filter { it.getTid() == playerId.toInt() }
            observers.flatMap { market -> collectParticipantIds(market) }
        } + markets.flatMap { collectParticipantIds(it) }

        // Pinned players first.
        return ids.distinct()
            .sortedWith(compareByDescending { pinnedIds.contains(it.toString()) })
            .mapNotNull { filteredPlayers[it] }

    }

    /**
     * Gives the market's participant id when set, followed by the player id of each non-null
     * selection that has one; duplicates are kept.
     */
    private fun collectParticipantIds(market: MarketDto): List<Long> {
        return buildList {
            market.pi?.let { add(it.toLong()) }
            addAll(market.selections.orEmpty().mapNotNull { it?.getGetPlayerId()?.toLong() })
        }
    }

    /**
     * Returns null when the player has no id, when none of the tabs has both markets and a rule
     * for the player, or when the selected tab cannot be resolved. Otherwise it returns the card
     * with its header, tab filters, rows, stats layout and insights. It also updates this player's
     * entries in selectedMarketFilters and mixedTabVisibility.
     */
    private fun buildPlayerMarket(
        player: Player,
        event: EventDto,
        markets: List<MarketDto>,
        playerStatsMapper: PlayerStatsLayoutMapper?,
        tabs: List<SubTabFiltersTabsDto>,
        tabMarketMap: Map<Long, List<StatisticsType>>,
        playerStats: Map<Int, Map<Int, String>>,
        playerLastGameStats: Map<Int, Map<Int, List<Any>>>,
        roster: Roster,
        subTabFilterDto: SubTabFilterDto,
        activeTab: PlayersTeamTabType,
        themingUiModel: PreEventThemingUiModel?,
        jerseyUrlsSettings: JerseysSettings?,
        selectedIds: Set<String>,
        expandedIds: Set<String>,
        pinnedIds: Set<String>?,
        marketTutorialsDto: Map<Int, Tutorial>,
        offers: EventIdOffersDto?,
        selectedMarketFilters: MutableMap<Long, String>,
        rules: Map<Long, String>,
        marketGroupTypesRules: Map<String, MarketRule>,
        isPre: Boolean,
        scrollStates: MutableMap<Long, ScrollState>,
        isMatchComboRendering: Boolean,
        playerCount: Int,
        mixedTabVisibility: MutableMap<Long, Boolean>? = null,
        teamNames: Map<Long, String> = emptyMap(),
        onSelectionClick: (SelectionUiData) -> Unit,
        onPinClick: (Long) -> Unit,
        onExpandCollapseClick: (Long) -> Unit,
        onFilterClick: (PlayerMarketFilter) -> Unit,
        onMarketNoteClick: (MarketNoteUiModel) -> Unit,
    ): PlayerMarket? {
        val playerId = player.id ?: return null
        val allowedIds = (event.matchComboAllowedMarketTypes ?: emptyList())
        // In match combo mode only markets that may take part in a match combo are considered.
        val basePlayerMarkets = if (isMatchComboRendering)
            markets.filter { !it.isMatchComboExcluded && it.getTid() in allowedIds }
        else markets
        // A market belongs to the player when the player is its participant or appears on any of
        // its selections.
        val playerMarkets = basePlayerMarkets.filter {
            it.pi == playerId.toInt() || it.selections.orEmpty()
                .any { s -> s?.getGetPlayerId() == playerId.toInt() }
        }

        // A market qualifies for a mixed tab only when its type id maps to a rule key that exists
        // in marketGroupTypesRules. A miss is logged to the console and the market is dropped.
        fun marketsWithLayoutRule(market: MarketDto): Boolean {
            val layoutRuleId = rules[market.getTid().toLong()]
            val hasRule = marketGroupTypesRules[layoutRuleId] != null
            if (!hasRule) {
                Logger3.logWarn(
                    tag = "PlayerMarketMapper",
                    message = "Mixed layout market ${market.type} has no layout rule",
                    targets = *arrayOf(LoggerType.CONSOLE),
                )
            }
            return hasRule
        }

        // For mixed-layout tabs limit the markets shown: only markets with a layout rule, one per
        // market type, at most the tab's maximum.
        fun applyMixedLayoutCap(
            tab: SubTabFiltersTabsDto,
            all: List<MarketDto>
        ): List<MarketDto> {
            // Without subfilter settings the defaults are a maximum of 3 and a minimum of 2. A
            // negative maximum becomes 0, which leaves the result empty.
            val settings = tab.getSubfilterSettings()
            val maxMarkets = (settings?.maxMarketsCount ?: 3).coerceAtLeast(0)
            val minimum = settings?.minMarketsCount ?: 2
            // This only logs and the tab is still processed. With the minimum above the maximum,
            // the tab can show only through a visibility flag set earlier.
            if (minimum > maxMarkets) {
                Logger3.logWarn(
                    tag = "PlayerMarketMapper",
                    message = "Mixed layout tab can never show: min $minimum is above max $maxMarkets",
                    targets = *arrayOf(LoggerType.CONSOLE),
                )
            }
            // Keeps the first market of each type, in tab order. Example: 5 eligible types with a
            // maximum of 3 give 3 markets, which show because 3 >= 2. If later only 1 remains, it
            // stays shown because the flag was set, whereas a player never shown before who has 1
            // market gets nothing.
            val eligibleMarkets = all
                .filter { market -> marketsWithLayoutRule(market) }
                .distinctBy { it.type }
            val result = eligibleMarkets.take(maxMarkets)
            // The tab shows once it reaches the minimum; then it stays for the player.
            // Below the minimum it is not rendered at all.
            val shouldShow = result.isNotEmpty() &&
                    (mixedTabVisibility?.get(playerId) == true || // already shown - keep it
                            result.size >= minimum) // first time reaching the minimum - show it
            // The flag is only ever set here. An empty result does not clear it; it is cleared
            // further down only when the player has no tabs at all.
            if (shouldShow) mixedTabVisibility?.set(playerId, true)
            return if (shouldShow) result else emptyList()
        }

        // A player's markets are grouped per tab; a tab is kept only when it has markets and a rule.
        val tabMarkets = buildMap<String, Pair<List<MarketDto>, MarketRule>> {
            // buildMap keeps insertion order, so the tab keys follow the order of tabs; a later
            // tab with the same type replaces an earlier one.
            for (tab in tabs) {
                // Walk the tab marketTypes in order and group a player's matching markets per tab.
                val plainMarkets = tab.getMarketTypes().flatMap { type ->
                    playerMarkets.filter { m -> m.type == type }
                }
                val filteredPlayerMarkets = if (tab.isMixedLayout()) {
                    applyMixedLayoutCap(tab, plainMarkets)
                } else {
                    plainMarkets
                }
                // Head-to-head tabs always use the synthetic rule. Other tabs take the rule of
                // their first market's type, so later markets of a different type share it. A null
                // rule drops the tab.
                val rule = if (tab.getType() == "h2h") {
                    headToHeadRule()
                } else {
                    marketGroupTypesRules[rules[filteredPlayerMarkets.firstOrNull()?.getTid()?.toLong()]]
                }
                if (filteredPlayerMarkets.isNotEmpty() && rule != null) {
                    put(tab.getType(), filteredPlayerMarkets to rule)
                }
            }
        }

        // Other tabs whose markets are all shown in a mixed-layout tab are hidden.
        val mixedTabTypes = tabs.filter { it.isMixedLayout() }.map { it.getType() }.filter { it in tabMarkets.keys }
        // Example: a mixed tab holds markets a and b; a tab holding only a is hidden, while a tab
        // holding a and c stays. Mixed tabs themselves always stay.
        val visibleTabs = if (mixedTabTypes.isNotEmpty()) {
            val mixedMarketIds = tabMarkets.filter { it.key in mixedTabTypes }.values
                .flatMap { (tabMarketList, _) -> tabMarketList.map { it.id } }
                .toSet()
            tabMarkets.filter { (key, value) ->
                key in mixedTabTypes || value.first.any { it.id !in mixedMarketIds }
            }
        } else {
            tabMarkets
        }
        val marketsMap = visibleTabs.mapValues { it.value.first }

        val availableSubTabs = marketsMap.keys

        if (marketsMap.isEmpty()) {
            // No tab renders anything now — forget the cached tab so it doesn't go stale.
            mixedTabVisibility?.remove(playerId)
        }

        // Keeps the previously selected tab if it is still available, otherwise takes the first
        // available tab in tab order, and writes the choice back so it persists. With no tabs the
        // entry is removed and the card is skipped.
        val currentSelectedTabKey = if (availableSubTabs.isNotEmpty()) {
            val selected = selectedMarketFilters[playerId]
            val resolved = availableSubTabs.find { it == selected } ?: availableSubTabs.first()
            selectedMarketFilters[playerId] = resolved
            resolved
        } else {
            selectedMarketFilters.remove(playerId)
            null
        } ?: return null

        val selectedMarkets = marketsMap[currentSelectedTabKey] ?: return null
        val ruleType = visibleTabs[currentSelectedTabKey]?.second ?: return null

        // Short names of the first two participants, empty when missing, and swapped when the
        // event is reversed.
        val (homeTeamShort, awayTeamShort) = event.participants.getOrNull(0)?.getShortNameOrNull().orEmpty() to
                event.participants.getOrNull(1)?.getShortNameOrNull().orEmpty()
        val (homeShortName, awayShortName) = if (event.isReversed) {
            awayTeamShort to homeTeamShort
        } else {
            homeTeamShort to awayTeamShort
        }

        // Any player not in the home roster, including one in neither roster, is labelled with the
        // away short name.
        val teamShortName = if (roster.homeRoster.players.containsKey(player.id)) {
            homeShortName
        } else {
            awayShortName
        }
        // Team tab name for analytics: the name of the parent tab that matches the active team
        // type, or else the player's team short name.
        val teamTab = subTabFilterDto.getParentTabs().find { it.getType() == activeTab.type }
        val teamTabName = teamTab?.getName().orEmpty().ifEmpty { teamShortName }
        // 1-based display position: a playerCount of 0 gives "1".
        val orderIndex = (playerCount + 1).toString()
        val isLineups = !isPre

        val playerIdStr = player.id.toString()
        val (playerHomeColor, playerAwayColor) = event.getHomeAwayJerseyColors(themingUiModel)

        // The expand/collapse preference is stored under the event id with the player id as a
        // string for its value; that same string is checked against pinnedIds and expandedIds.
        val header = MarketHeader(
            title = MarketTitle(
                text = player.name.orEmpty(),
                subText = teamShortName.ifEmpty { null }
            ),
            headerOptions = MarketHeaderOptions(
                marketId = player.id ?: 0L,
                onExpandCollapseClick = onExpandCollapseClick,
                onPinClick = onPinClick,
                isPinned = pinnedIds?.contains(playerIdStr),
                isExpanded = expandedIds.contains(playerIdStr),
                expandCollapsePrefKey = event.eventId,
                expandCollapsePrefValue = playerIdStr,
            ),
            playerJersey = createJersey(
                player,
                roster,
                event,
                playerHomeColor,
                playerAwayColor,
                jerseyUrlsSettings,
                null,
            ),
            playerJersey3D = createJersey3D(
                player,
                roster,
                event,
                themingUiModel,
                null,
            ),
            isLineups = isLineups,
            position = player.positionDisplayName,
            status = player.extraProps?.let { props ->
                val yc = props[PlayerExtraProps.YellowCards]
                val rc = props[PlayerExtraProps.RedCards]
                // Card status built from the yellow and red card counts in the player's extra
                // props; it is null when the player has no extra props.
                CardStatus.fromCardCounts(yc, rc)
            },
            pillPosition = player.id?.toString().orEmpty(),
        )

        // One filter per tab that has markets, in tab order and keyed by tab type; the filter bar
        // is shown only when more than one exists.
        val filters = tabs.mapNotNull { tab ->
            if (marketsMap[tab.getType()].isNullOrEmpty()) return@mapNotNull null
            val isActive = (tab.getType() == currentSelectedTabKey)

            PlayerMarketFilter(
                tabName = tab.getType(),
                playerId = playerId,
                label = tab.getName(),
                onTabClick = onFilterClick,
                eventAnalytics = ContextualAnalyticsData(
                    sportId = event.sportId,
                    leagueName = event.leagueDescription,
                    regionName = event.regionName.orEmpty(),
                    position = orderIndex,
                    playerName = header.title.text,
                    teamTabName = teamTabName,
                    toggleName = subTabFilterDto.getName(),
                    isMatchCombo = isMatchComboRendering,
                    tabName = tab.getName(),
                ),
                isActive = isActive,
                itemType = if (isActive) "player_tab_selected" else "player_tab",
            )
        }

        val selectedId = playerId.toString()

        // Mixed-layout tabs hold markets of differing selection counts, so each row's layout is
        // then resolved per market below instead of once for the whole tab.
        val isMixedSelected = tabs.any { it.getType() == currentSelectedTabKey && it.isMixedLayout() }
        // For a non-mixed tab, one layout and one slot count serve every row. The Row is keyed by
        // player id, so the player's at-least/dynamic rows share one ScrollState.
        val playerMarketLayout = if (isMixedSelected) null
        else {
            val layoutOptions =
                LayoutOptions.LayoutOptionsFactory.forRule(ruleType, playerId, scrollStates)

            // maxSelectionCount needs a non-empty list; selectedMarkets is never empty, because
            // tabs without markets were dropped above.
            val minSelectionCount = maxSelectionCount(selectedMarkets, ruleType)
            RowLayout(layoutOptions, minSelectionCount)
        }

        // Label of the active tab, used as the selected filter name in the analytics; it is empty
        // if no tab is active.
        val currentMarketType = filters.find { f -> f.isActive }?.label.orEmpty()

        val marketItems = ArrayList<MarketItem2>()
        for (market in selectedMarkets) {
            // In a mixed tab each market uses its own type's rule, and a market without one is
            // skipped.
            val marketRule = if (isMixedSelected) {
                marketGroupTypesRules[rules[market.getTid().toLong()]] ?: continue
            } else {
                ruleType
            }
            // Mixed rows resolve their layout per market and key the scroll state by the market id
            // when it is numeric, otherwise by the player id; the slot count is computed from that
            // market alone.
            val rowLayout = playerMarketLayout ?: RowLayout(
                LayoutOptions.LayoutOptionsFactory.forRule(
                    marketRule,
                    market.id?.toLongOrNull() ?: playerId,
                    scrollStates,
                ),
                maxSelectionCount(listOf(market), marketRule),
            )
            // Offers for this market; null when there are no offer items, so the row shows none.
            val offersModel = PreEventOffersUIModel.from(
                offers,
                market.id,
                zeroRakeHelper,
                event.sportId,
                localConfiguration.getLocale(),
                null,
            ).takeIf { it.offerItems.isNotEmpty() }
            val minSelectionCount = rowLayout.minSelectionCount
            val isH2h = LayoutOptions.LayoutOptionsFactory.isHeadToHead(marketRule)
            val layoutOptions = rowLayout.layoutOptions
            val playerMarketName = header.title.text
            val toggleName = subTabFilterDto.getName()
            val tid = market.getTid()

            // Falls back to a rule whose columns list this market type.
            val resolvedRule: MarketRule? = if (isH2h) {
                headToHeadRule()
            } else {
                marketGroupTypesRules[rules[tid.toLong()]]
                    ?: marketGroupTypesRules.values.firstOrNull { candidate ->
                        candidate.table.marketsForColumns &&
                                candidate.table.columns?.any { it.typeId == tid } == true
                    }
            }
            // Rows whose rule cannot be resolved are skipped, so a card can hold fewer rows than
            // the player has markets in the tab.
            if (resolvedRule == null) continue

            // The title prefers the rule table's name, then the market's name. The subtitle is a
            // column name only for rules whose table lists markets as columns, taken from the
            // column whose type id matches.
            val marketName = resolvedRule.table.name ?: market.name ?: ""
            val columnName = if (resolvedRule.table.marketsForColumns) {
                resolvedRule.table.columns?.firstOrNull { it.typeId == market.getTid() }?.name
            } else {
                null
            }
            val marketTitle = MarketTitle(text = marketName, subText = columnName)
            val analytics = MarketAnalyticsData(
                sportId = event.sportId,
                leagueName = event.leagueDescription,
                selectedTeamTabName = teamTabName,
                playerMarketName = playerMarketName,
                selectedMarketFilterName = currentMarketType,
                regionName = event.regionName,
                eventName = event.eventName,
                isLive = false,
            )

            val selectionItems = ArrayList<SelectionUiData>()
            // When the player is the market's participant, every selection passes the filter, not
            // just those tagged with the player's id.
            if (minSelectionCount == -1) {
                // No fixed column count: only this player's selections are shown.
                market.selections.orEmpty().filterNotNull()
                    .filter { s -> s.getGetPlayerId() == playerId.toInt() || market.pi == playerId.toInt() }
                    .forEach { selection ->
                        selectionItems.add(
                            marketRowMapper.buildSelection(
                                selection, market, event, selectedIds, resolvedRule, isPre,
                                layoutOptions.selectionButton, analytics, marketTitle.text, toggleName,
                                orderIndex, isMatchComboRendering,
                            )
                        )
                    }
            } else {
                // Exactly minSelectionCount slots are produced, in selection order, and missing
                // ones become SelectionUiData.EMPTY so the rows line up. Example: a head-to-head
                // count of 3 with a market of 2 selections gives two buttons and one empty slot;
                // selections beyond the count are not shown.
                for (i in 0 until minSelectionCount) {
                    val selection = market.selections?.getOrNull(i)
                    if (selection == null) {
                        selectionItems.add(SelectionUiData.EMPTY)
                    } else {
                        selectionItems.add(
                            marketRowMapper.buildSelection(
                                selection, market, event, selectedIds, resolvedRule, isPre,
                                layoutOptions.selectionButton, analytics, marketTitle.text, toggleName,
                                orderIndex, isMatchComboRendering,
                            )
                        )
                    }
                }
            }
            val selectionLayout = layoutOptions.selections
            // Only a Grid layout is passed through ListPadding with its column count; other
            // layouts use the list as built.
            val paddedSelections = if (selectionLayout is Grid) {
                ListPadding.pad(selectionItems, selectionLayout.columnCount)
            } else {
                selectionItems
            }
            val selections = Selections(paddedSelections, onSelectionClick, layoutOptions.selections)

            val betBuilderHelper = marketRowMapper.betBuilderHelper
            val configuration = betBuilderHelper.configurationProvider.getConfiguration()
            val matchComboConfiguration = configuration?.matchComboConfiguration
            // The icon appears only when match combo is enabled in the bet builder configuration,
            // the market is not excluded, and its type id is in the event's allowed list.
            val matchComboIcon = if (matchComboConfiguration != null && matchComboConfiguration.isMatchComboEnabled) {
                val matchComboAllowedMarketTypes = event.matchComboAllowedMarketTypes
                if (!market.isMatchComboExcluded && matchComboAllowedMarketTypes != null &&
                    matchComboAllowedMarketTypes.contains(market.getTid())
                ) {
                    betBuilderHelper.matchComboIcon()
                } else {
                    null
                }
            } else {
                null
            }

            // Player props come from the statistics mapping for this market type and the player's
            // current stats.
            val playerProps = SelectionModelBuilder.buildPlayerProps(
                tabMarketMap,
                market.getTid(),
                playerId,
                isPre,
                event.shouldShowLastGamesStats(),
                playerStats,
            )
            val shouldShowLastGamesStats = event.shouldShowLastGamesStats()
            // Last-games stats need a non-pre event that shows them and non-empty data. The first
            // PLAYER statistic type mapped to the market type gives the stats key, and the
            // player's entry under it is then converted; any miss yields null.
            val lastGamesStats = if (!isPre && shouldShowLastGamesStats && playerLastGameStats.isNotEmpty()) {
                tabMarketMap[market.getTid().toLong()]?.let { statisticsTypes ->
                    statisticsTypes.firstOrNull { it.type == StatisticType.PLAYER }?.id
                        ?.let { playerLastGameStats[it] }
                        ?.get(playerId.toInt())
                        ?.let { LastGamesStatsHelper.toLastGamesStats(it) }
                }
            } else {
                null
            }

            val notes = market.notes
            val tutorial = marketTutorialsDto[market.getTid()]
            // A note is attached when the market has notes or a tutorial exists for its type id.
            val marketNote = if (!notes.isNullOrEmpty() || tutorial != null) {
                MarketNoteUiModel(notes, tutorial, onMarketNoteClick)
            } else {
                null
            }
            val labelsText = market.getLabels()?.filterNotNull()?.let { LabelsHelper.labelsText(it, true) }

            marketItems.add(
                MarketItem2(
                    title = marketTitle,
                    selections = selections,
                    layoutOptions = layoutOptions.market,
                    showPipeDivider = true,
                    playerProps = playerProps,
                    lastGamesStats = lastGamesStats,
                    marketNote = marketNote,
                    matchComboIcon = matchComboIcon,
                    offers = offersModel,
                    marketPillId = playerId.toString(),
                    labelsText = labelsText,
                )
            )
        }

        val finalMarkets = if (marketItems.isEmpty()) {
            emptyList()
        } else {
            marketItems.mapIndexed { i, item ->
                if (i == marketItems.lastIndex) item.copy(
                    showPipeDivider = false, // no divider after the last row
                ) else item
            }
        }

        val playerStatsLayout = playerStatsMapper!!.mapLayout(playerStats, player)

        // Insights are gathered from all of the event's markets, not only this player's. teamNames
        // is the empty default here, so each insight's team names resolve to an empty list.
        val playerMarketInsights = buildPlayerMarketInsights(
            markets = markets,
            playerId = playerId,
            teamIdToNameMap = teamNames,
        )

        // playerMarketId is the player id as a string, and the filter bar is visible only with at
        // least two tabs.
        return PlayerMarket(
            playerId = playerId,
            header = header,
            playerMarketWithFilter = PlayerMarketFilters(
                isVisible = filters.size > 1,
                playerMarketId = selectedId,
                isPlayersMarketFilter = true,
                playerMarketList = filters,
            ),
            playerMarketList = finalMarkets,
            playerStatsLayout = playerStatsLayout,
            playerMarketInsights = playerMarketInsights
        )
    }

    private fun buildPlayerMarketInsights(
        markets: List<MarketDto>,
        playerId: Long,
        teamIdToNameMap: Map<Long, String>,
    ): MarketInsightsSectionUiModel? {
        // Keeps insights that list this player id and have non-blank text. Their team ids are
        // mapped to names through teamIdToNameMap, dropping unknown ids and duplicates, and then
        // only the first insight per text is kept.
        val insights = markets
            .flatMap { it.getAiInsights()?.insightsList.orEmpty() }
            .mapNotNull { insight ->
                val matchesPlayer = insight.playerIds.orEmpty().any { it == playerId }
                if (!matchesPlayer) return@mapNotNull null
                val text = insight.text?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                MarketInsightUiModel(
                    text = text,
                    teamNames = insight.teamIds.orEmpty()
                        .mapNotNull { teamId -> teamId?.let { teamIdToNameMap[it] } }
                        .distinct(),
                )
            }
            .distinctBy { it.text }

        // Null rather than an empty section when nothing matches.
        return if (insights.isEmpty()) null else MarketInsightsSectionUiModel(isLoading = false, insightItems = insights)
    }

    companion object {
        /**
         * Slots per row: head-to-head rules that are neither over/under nor dynamic get 3, and
         * other such rules get -1, meaning player-filtered rows. Over/under or dynamic rules get
         * the largest selection count among the markets; for example, markets with 2 and 4
         * selections give 4. In that case markets must not be empty, since maxOf throws on an
         * empty list.
         */
        fun maxSelectionCount(
            markets: List<MarketDto>,
            rule: MarketRule
        ): Int {
            if (!rule.isOverUnder() && !rule.isDynamic()) {
                return if (LayoutOptions.LayoutOptionsFactory.isHeadToHead(rule)) {
                    3
                } else {
                    -1
                }
            }
            return markets.maxOf { it.selections.orEmpty().size }
        }

        /**
         * Builds a new rule on each call; buildPlayerMarket uses it for tabs of type "h2h" and for
         * rows whose rule is head-to-head.
         */
        fun headToHeadRule() = MarketRule(
            emptyList(),
            false,
            Rule(
                "h2h", null, false, null, true, false, null, null, null, null, null, null,
                null, null, null, true, null, null, null, null, null
            )
        )

        /**
         * Takes the inner map for id and widens its keys to Long, so {5: {12: x}} with id 5 gives
         * {12L: x}. It returns null when id has no entry, which mapPlayerMarkets treats as having
         * no rules.
         */
        fun <V> Map<Int, Map<Int, V>>.convertKeysToLong(id: Int): Map<Long, V>? {
            val map = this[id] ?: return null
            return map.mapKeys { (key, _) -> key.toLong() }
        }
    }
}
