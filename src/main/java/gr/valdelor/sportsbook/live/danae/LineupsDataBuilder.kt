/*
 * Builds the lineups screen model for one event from its payload: lineup players, bench players,
 * two menus built from market rules, and betting selections grouped by market type id. build
 * checks that the event carries lineups rules for its sport, turns the raw markets and selections
 * into id-keyed maps, and passes them to createLineupsData. createLineupsData filters the markets
 * down to the types the sport's rules name and sorts them by display order. That one filtered list
 * then feeds the menus, the selection lookup and the grouped output, so all three cover the same
 * markets.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.MatchComboViewModelFactory
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.live.danae.helpers.LineupsLayoutBuilderHelper
import gr.valdelor.sportsbook.live.danae.helpers.MarketOrderComparator
import gr.valdelor.sportsbook.live.danae.helpers.MenuStateComparator
import gr.valdelor.sportsbook.live.danae.helpers.RuleIndexComparator
import gr.valdelor.sportsbook.live.danae.helpers.TypeOrderComparator
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketsLineUpsRules
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.danae.WidgetType
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LineupsLayoutDto
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsData
import gr.valdelor.sportsbook.models.field.LineupsMenuData
import gr.valdelor.sportsbook.viewModels.OfferItem

/**
 * The injected helper instance is used only for its configuration provider and odds formatter.
 * Every other helper call goes through static functions on LineupsLayoutBuilderHelper, and
 * localConfiguration is passed on to the match-combo factory.
 */
class LineupsDataBuilder(
    val lineupsLayoutBuilderHelper: LineupsLayoutBuilderHelper,
    val localConfiguration: TerritoryManager,
    val appConstants: SportsbookSettingsHelper
) {

    /**
     * Returns null when the event has no lineups rules or none for its sport id. Otherwise it
     * converts the payload and delegates, passing no statistics, so the result built on this path
     * always has an empty ruleStatisticsTypes map.
     */
    fun build(
        tutorials: List<TutorialDto>,
        eventDto: EventDto
    ): LineupsData? {
        val rules = eventDto.lineupsLayout?.rules ?: return null
        val rulesForSport = rules.marketTypeRulesPerSport?.get(eventDto.sportId) ?: return null
        // Team market rules are optional, unlike the per-sport rules above; a null here only
        // removes the team menu types from the market filter.
        val marketRulesForSport = rules.teamMarketTypeRulesPerSport?.get(eventDto.sportId)

        val matchComboOffer = MatchComboViewModelFactory.createMatchComboViewModel(
            leagueId = eventDto.leagueId,
            sportId = eventDto.sportId,
            tutorials = tutorials,
            fromSGP = false,
            localConfiguration = localConfiguration,
            displayName = null
        )

        // Home and away are decided by position alone: the first participant in the payload is
        // marked home and every later one away. createLineupsData reads the kit colours from
        // indexes 0 and 1 in the same order.
        val lineUpsEvent = LineupsEvent(
            eventId = eventDto.eventId.toLong(),
            sportId = eventDto.sportId,
            hasMatchCombo = eventDto.hasMatchCombo,
            matchComboAllowedMarketTypes = eventDto.matchComboAllowedMarketTypes,
            roster = eventDto.lineupsLayout?.lineups,
            leagueName = eventDto.leagueName ?: "",
            regionName = eventDto.regionName ?: "",
            participants = eventDto.participants.mapIndexed { index, participantDto ->
                Participant(
                    isHome = index == 0,
                    id = participantDto.participantId,
                    color = participantDto.participantColor
                )
            },
            eventName = eventDto.eventName,
            isLive = eventDto.isLiveNow ?: false,
            isSuspended = eventDto.isSuspended
        )

        // Flattens the selections of all markets and drops null entries. associateBy keeps the
        // last selection when two share an id, and a market without a selection list adds nothing.
        val selectionsById = eventDto.markets?.flatMap { marketDto ->
            marketDto.selections?.mapNotNull { selectionDto ->
                selectionDto?.let {
                    // rowIndex is fixed at 0, and a handicap of exactly 0.0f is stored as null.
                    // For example, a selection with handicap 0.0 gets no handicap, while one with
                    // -1.5 keeps it.
                    DanaeSelectionDto(
                        columnIndex = it.getColumnIndex(),
                        rowIndex = 0,
                        fullName = it.fullName,
                        id = it.selectionId.toLong(),
                        shortDescription = it.shortDescription,
                        isSuspended = it.isSuspended(),
                        name = it.name,
                        price = it.price,
                        originalOdd = it.originalOdd,
                        renderingLayout = it.getRenderingLayout(),
                        handicap = it.getHandicap().takeIf { value -> value != 0.0f },
                        matchComboExcluded = it.isMatchComboExcluded(),
                        getPlayerId = it.getGetPlayerId(),
                        getTeamId = it.getGetTeamId(),
                        typeId = it.getTypeId()
                    )
                }
            }.orEmpty()
        }.orEmpty().associateBy { it.id }

        // A market with no id is keyed 0L, and a null selection in its list gives selection id 0L.
        // No real selection should match that key, so the lookup in createLineupsData drops it.
        // Markets that share an id, including several with missing ids, collapse to the last one.
        val marketsById = eventDto.markets?.map { marketDto ->
            Market(
                id = marketDto.id?.toLong() ?: 0L,
                marketCloseTime = marketDto.marketCloseTimeMillis,
                name = marketDto.name ?: "",
                renderingLayout = marketDto.renderingLayout,
                selectionIdList = marketDto.selections
                    ?.map { it?.i?.toLong() ?: 0L }
                    ?.toMutableList() ?: ArrayList(),
                subType = marketDto.type ?: "",
                typeId = marketDto.getTid(),
                isSuspended = marketDto.isSuspended,
                pi = marketDto.pi,
                ti = marketDto.ti,
                handicap = marketDto.handicap
            )
        }?.associateBy { it.id }.orEmpty()

        // Statistics are not available on this path, so both statistics arguments are null.
        return createLineupsData(
            event = lineUpsEvent,
            rulesForSport = rulesForSport,
            marketRulesForSport = marketRulesForSport,
            statisticsTypes = null,
            rules = rules,
            statistics = null,
            selectionsById = selectionsById,
            marketsById = marketsById,
            lineupsLayout = eventDto.lineupsLayout,
            matchComboOffer = matchComboOffer
        )
    }

    /**
     * rulesForSport maps market type id to rule name, and marketRulesForSport maps market type id
     * to a list of team rule names. The function returns null only when the rules object has no
     * general rule map; every other missing piece yields empty lists, empty strings or null fields
     * instead.
     */
    fun createLineupsData(
        event: LineupsEvent,
        rulesForSport: Map<Int, String>,
        marketRulesForSport: Map<Int, List<String>>?,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        rules: MarketsLineUpsRules,
        statistics: EventStatistics?,
        selectionsById: Map<Long, DanaeSelectionDto>,
        marketsById: Map<Long, Market>,
        lineupsLayout: LineupsLayoutDto?,
        matchComboOffer: OfferItem?
    ): LineupsData? {

        val availableMarkets = rules.rules ?: return null

        // An absent team rule map only empties the team selection groups; it does not stop the
        // build.
        val availableTeamMarkets = rules.teamMarketRules ?: mapOf()

        // A market is kept when its type id appears in either the sport rule map or the team rule
        // map. The display-order sort fixes the order used later for menu ordering and for the
        // flat selection list.
        val filteredMarkets = marketsById.values.filter { market ->
            (rulesForSport.keys.contains(market.typeId)) || marketRulesForSport?.keys?.contains(market.typeId) == true
        }.sortedWith(compareBy { it.displayOrder })

        val allowedMarketTypes = marketRulesForSport ?: emptyMap()
        val allowedRuleNames = rulesForSport.values.toSet()
        // Collects every team rule name that any allowed market type points to, so it can filter
        // the team rule map by name below.
        val allowedNamesToForTeams = allowedMarketTypes.values.flatten().toSet()

        // Market type ids of the shown markets, in display order, and the rule names they map to
        val marketTypeOrder = filteredMarkets.map { it.typeId }.distinct()
        // Type ids without a sport rule, such as team-only types, are skipped, and distinct keeps
        // the first occurrence. For example, types [7, 3, 9] with 7→A, 3→B and 9→A give [A, B].
        val ruleNamesOrder = marketTypeOrder.mapNotNull { rulesForSport[it] }.distinct()

        // The rule map is filtered by its keys but re-keyed by each rule's own name, so two rules
        // with the same name keep only the last one. Here the widget type comes from the rule, not
        // the column, and defaults to Default.
        val menuStatesByTag = (rules.rules ?: mapOf())
            .filterKeys { it in allowedRuleNames }
            .values
            .associateBy { it.name }
            .mapValues { (_, rule) ->
                (rule.columns ?: emptyList()).map { column ->
                        FieldMarketColumn(
                            title = column.name,
                            marketType = column.typeId,
                            id = rule.id,
                            parentMarketType = rule.marketsForColumns,
                            selectionTypeIdPrefixMap = column.selectionTypeIdPrefixMap,
                            widgetType = rule.widgetType ?: WidgetType.Default
                        )
                    }
            }

        // Sorting before associateBy fixes iteration order in the resulting linked map and decides
        // which rule wins when names repeat. Unlike the scoreboard rules, the widget type here is
        // taken from each column.
        val teamMenuStatesByTag = (rules.teamMarketRules ?: mapOf())
            .filterKeys { it in allowedNamesToForTeams }
            .values
            .sortedWith(RuleIndexComparator())
            .associateBy { it.name }
            .mapValues { (_, rule) ->
                (rule.columns ?: emptyList()).map { column ->
                    FieldMarketColumn(
                        title = column.name,
                        marketType = column.typeId,
                        id = rule.id,
                        parentMarketType = rule.marketsForColumns,
                        selectionTypeIdPrefixMap = column.selectionTypeIdPrefixMap,
                        widgetType = column.widgetType ?: WidgetType.Default
                    )
                }
            }
        
        // Each rule becomes one menu state whose code is the rule id, read from its first column.
        // A sub-state's order is the column's market type when the rule sets marketsForColumns;
        // otherwise it is the rule id converted to Int. For example, a column with type 42 orders
        // as 42 in the first case, or as 5 for rule id 5 in the second. The final order comes from
        // MarketOrderComparator, given the rule names in market display order.
        val scoreboardMenuStates = menuStatesByTag.map { (key, value) ->
            FieldMenuState(
                code = value.firstOrNull()?.id ?: "",
                title = key ?: "",
                subMenuStates = value.mapNotNull {
                    // Columns without a market type id produce no sub-state.
                    val marketType = it.marketType ?: return@mapNotNull null
                    FieldMenuSubState(
                        order = if (it.parentMarketType == true) marketType else it.id?.toInt() ?: 0,
                        title = it.title ?: "",
                        handicapPrefix = it.selectionTypeIdPrefixMap?.get(marketType),
                        widgetType = null,
                        typeId = marketType
                    )
                },
                widgetType = value.firstOrNull()?.widgetType
            )
        }.sortedWith(MarketOrderComparator(ruleNamesOrder))


        // A team column only becomes a sub-state when at least one filtered market has its type.
        // The sub-state takes its title from the first such market in display order and defaults
        // its widget to LinePicker. A rule left with no sub-states is dropped entirely at the
        // check below, so the tab never shows an empty group.
        val scoresMenuStates = teamMenuStatesByTag.mapNotNull { (key, value) ->
            val subMenuStates = value.mapNotNull { column ->
                val marketType = column.marketType ?: return@mapNotNull null
                // This local name shadows the outer filteredMarkets inside the lambda, so the
                // isEmpty check and the title read only the markets of this column's type.
                val filteredMarkets = filteredMarkets.filter { it.typeId == marketType }
                if (filteredMarkets.isEmpty()) return@mapNotNull null
                    FieldMenuSubState(
                        order = if (column.parentMarketType == true) marketType else column.id?.toInt() ?: 0,
                        title = filteredMarkets.firstOrNull()?.name ?: "",
                        handicapPrefix = column.selectionTypeIdPrefixMap?.get(marketType),
                        widgetType = column.widgetType ?: WidgetType.LinePicker,
                        typeId = marketType
                    )
            }.sortedWith(TypeOrderComparator(marketTypeOrder))
            if (subMenuStates.isEmpty()) return@mapNotNull null
            FieldMenuState(
                code = value.firstOrNull()?.id ?: "",
                title = key ?: "",
                subMenuStates = subMenuStates,
                widgetType = WidgetType.LinePicker
            )
        }.sortedWith(MenuStateComparator())

        // An empty colour string is treated the same as a missing one and becomes null. The
        // settings-based fallback colours are passed alongside in the menu data.
        val homeGoalKeeperJersy = event.participants?.getOrNull(0)?.color?.takeIf { it.isNotEmpty() }
        val awayGoalKeeperJersy = event.participants?.getOrNull(1)?.color?.takeIf { it.isNotEmpty() }

        val menuData = LineupsMenuData(
            scoreboardTab = scoreboardMenuStates,
            selectionsTab = scoresMenuStates,
            homeFormation = event.roster?.lineups?.homeLineup?.formation ?: "",
            awayFormation = event.roster?.lineups?.awayLineup?.formation ?: "",
            homeGoalKeeperColor = homeGoalKeeperJersy,
            awayGoalKeeperColor = awayGoalKeeperJersy,
            homeGoalKeeperColorFallback = rules.settings?.goalKeeperColor,
            awayGoalKeeperColorFallback = rules.settings?.goalKeeperColorFallback,
            homeTeamKeeperJerseyFallback = rules.settings?.teamJerseyColorHomeFallback,
            awayTeamKeeperJerseyFallback = rules.settings?.teamJerseyColorAwayFallback,
            homeTeamName = event.roster?.homeRoster?.name ?: "",
            homeTeamId = event.roster?.homeRoster?.id,
            awayTeamName = event.roster?.awayRoster?.name ?: "",
            awayTeamId = event.roster?.awayRoster?.id,
            matchComboEnabled = event.hasMatchCombo ?: false,
            matchComboForAllowedMarketTypes = event.matchComboForAllowedMarketTypes,
            lineupsAnnouncementType = event.roster?.type
        )

        // Home and away substitution maps are merged with plus, so on a duplicate key the away
        // entry replaces the home one. The merged map is given to both teams' lineup builders.
        val substitutedMapping = event.roster?.subs?.let { subs ->
            val homeSubsMapping = LineupsLayoutBuilderHelper.createSubstitutionsMapping(subs.homeSubs)
            val awaySubsMapping = LineupsLayoutBuilderHelper.createSubstitutionsMapping(subs.awaySubs)
            homeSubsMapping + awaySubsMapping
        } ?: emptyMap()

        // Without a roster the list is empty rather than null; the away side below works the same
        // way.
        val homeLineupPlayersUi = event.roster?.let { roster ->
            LineupsLayoutBuilderHelper.createLineupPlayers(
                roster.homeRoster,
                roster.unknownPlayers,
                roster.lineups?.homeLineup,
                substitutedMapping
            )
        }.orEmpty()

        val awayLineupPlayersUi = event.roster?.let { roster ->
            LineupsLayoutBuilderHelper.createLineupPlayers(
                roster.awayRoster,
                roster.unknownPlayers,
                roster.lineups?.awayLineup,
                substitutedMapping
            )
        }.orEmpty()

        // When the configuration or its threshold is missing, 1 is used.
        val thresholdOdd = lineupsLayoutBuilderHelper.configurationProvider.getConfiguration()?.thresholdOdd ?: 1f

        // Builds one flat list of UI selections, in market display order and then in each market's
        // own selection order. Ids that have no entry in selectionsById are skipped. A selection
        // is treated as suspended when either its market or the whole event is suspended.
        val selectionData = filteredMarkets.flatMap { market ->
            val isMarketSuspended = market.isSuspended || event.isSuspended
            market.selectionIdList
                .mapNotNull { selectionId ->
                    selectionsById[selectionId]?.let { ds3ResponseSelection ->
                        LineupsLayoutBuilderHelper.createSelectionUiData(
                            selection = ds3ResponseSelection,
                            market = market,
                            eventId = event.eventId,
                            eventName = event.eventName,
                            isLive = event.isLive,
                            participants = event.participants,
                            thresholdOdd = thresholdOdd,
                            isMarketSuspended = isMarketSuspended,
                            odds3Formatter = lineupsLayoutBuilderHelper.oddsFormatter,
                            analyticsData = SelectionAnalyticsData(
                                leagueName = event.leagueName,
                                regionName = event.regionName,
                                betSelectionNumeric = ds3ResponseSelection.id.toString(),
                                betSelectionShort = ds3ResponseSelection.name,
                                betMarketShort = market.name,
                                betGroupName = "Lineups",
                                sportId = event.sportId,
                                eventName = event.eventName
                            )
                    )
                    }
                }
        }
        // Maps each type id to a list of selection id lists, one per filtered market of that type.
        // flatten later merges them, so all markets of a type contribute.
        val selectionDataByType = filteredMarkets.groupBy(
            keySelector = { market -> market.typeId },
            valueTransform = { market -> market.selectionIdList }
        )

        // For every team rule column with a type id, gathers the selections that belong to markets
        // of that type. When the column defines a prefix for the selection's own type id, the
        // prefix is prepended to the handicap text. For example, prefix "P" and handicap 1.5 give
        // "P1.5". If several columns share a type id, toMap keeps the last one.
        val selectionGroup = availableTeamMarkets.values.flatMap { rule ->
            rule.columns?.mapNotNull { column ->
                column.typeId?.let { typeId ->
                    val groupedSelectionIds = selectionDataByType[column.typeId]?.flatten().orEmpty()
                    column.typeId to selectionData
                        .filter { groupedSelectionIds.contains(it.selectionId) }
                        .map { selection ->
                            val prefix = column.selectionTypeIdPrefixMap?.get(selection.typeId)
                            if (prefix.isNullOrEmpty()) {
                                return@map selection
                            } else {
                                selection.copy(handicap = prefix + selection.handicap)
                            }
                        }
                }
            }.orEmpty()
        }.toMap()

        // General rules group selections in one of two ways. Rules with marketsForColumns gather
        // every selection from markets of the column's type; the others match each selection by
        // its own type id.
        val markets = availableMarkets.flatMap { group ->
            group.value.columns?.mapNotNull { column ->
                column.typeId?.let { typeId ->
                    if (group.value.marketsForColumns == true) {
                        val groupedSelectionIds = selectionDataByType[column.typeId]?.flatten().orEmpty()
                        column.typeId to selectionData.filter { groupedSelectionIds.contains(it.selectionId) }
                    } else {
                        column.typeId to selectionData.filter { it.typeId == column.typeId }
                    }
                }
            }.orEmpty()
        }.toMap()

        // Computed only when statistics types are supplied. Keys are the column type ids for
        // marketsForColumns rules and the rule id otherwise, and entries whose statistics are null
        // or empty are left out.
        val rulesByIdMap: Map<Long, Map<Int, Any>?> =
            if (!statisticsTypes.isNullOrEmpty()) {
                availableMarkets.flatMap { (_, rule) ->
                    if (rule.marketsForColumns == true) {
                        rule.columns?.mapNotNull { column ->
                            column.typeId?.let {
                                it.toLong() to
                                        LineupsLayoutBuilderHelper.getPlayerStatistics(
                                            statisticsTypes,
                                            statistics?.playerStats,
                                            it
                                        )
                            }
                        }.orEmpty()
                    } else {
                        listOf(rule.id.toLong() to
                                LineupsLayoutBuilderHelper.getPlayerStatistics(
                                    statisticsTypes,
                                    statistics?.playerStats,
                                    rule.id.toInt()
                                ))
                    }
                }
                .filter { it.second?.isNotEmpty() == true }
                .toMap()
            } else {
                emptyMap()
            }


        // Bench players are resolved against the team roster and the shared unknown-player list. A
        // missing roster or bench gives an empty list, and the away side below works the same way.
        val homeSubstitutions = event.roster?.let { roster ->
            roster.lineups?.homeLineup?.benchPlayers?.map {
                LineupsLayoutBuilderHelper.createBenchPlayer(
                    roster.homeRoster,
                    it,
                    roster.unknownPlayers
                )
            }
        }.orEmpty()

        val awaySubstitutions = event.roster?.let { roster ->
            roster.lineups?.awayLineup?.benchPlayers?.map {
                LineupsLayoutBuilderHelper.createBenchPlayer(
                    roster.awayRoster,
                    it,
                    roster.unknownPlayers
                )
            }
        }.orEmpty()

        // In the plus of the two groupings, general rule entries replace team rule entries that
        // use the same market type id.
        return LineupsData(
            eventId = event.eventId,
            homeLineupPlayers = homeLineupPlayersUi,
            awayLineupPlayers = awayLineupPlayersUi,
            homeSubstitutions = homeSubstitutions,
            awaySubstitutions = awaySubstitutions,
            lineupsMenuData = menuData,
            selectionsGroupByMarketType = (selectionGroup + markets).toMutableMap(),
            selectionsGroupByMarketTypeId = filteredMarkets.groupBy { it.typeId },
            ruleStatisticsTypes = rulesByIdMap,
            lineupsLayoutDto = lineupsLayout,
            matchComboOffer = matchComboOffer
        )
    }

}
