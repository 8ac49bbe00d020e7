/*
 * Turns a TableLayoutDto into the display state of a market table: it maps the numeric layout code
 * to a TableLayoutType, builds column and stat-header view models, and computes flags the table
 * reads. Property initializers run in declaration order during construction, so values such as
 * isGroupedLayout and columns are fixed from layoutType at that point. The init block then fills
 * groupTitles and marketRowsByGroup: player markets are reordered by lineup status into one
 * default group, and other rows are bucketed per market group. Row limits and expand availability
 * combine layout counts with per-sport expand settings, which are looked up by sportId first and
 * then by the helper's numeric sport id.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.sportsbook.network.model.ExpandSettingDto
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto
import com.selrinix.utils.enums.ParticipantType
import com.selrinix.utils.primitives.hasText
import common.views.toolbar.ToolbarIndexedAction
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.resolveVisibleRowCount
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.TableLayoutDto

class MarketTableState(
    val layout: TableLayoutDto,
    val market: MarketDto?,
    val expandConfig: ExpandScopeConfigDto?,
    val isPlayerMarket: Boolean,
    val lineupsPlayerSets: LineupsPlayerSetsDto?,
    val sportId: String
) {
    /**
     * Recomputed on every read; any code outside 0 to 8 falls back to DEFAULT, the same as code 0.
     */
    val layoutType get() = when (layout.layoutType) {
        0 -> TableLayoutType.DEFAULT
        1 -> TableLayoutType.MULTI_MARKET
        2 -> TableLayoutType.SINGLE_MARKET_SINGLE_OUTCOME
        3 -> TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME
        4 -> TableLayoutType.SINGLE_MARKET_NO_GROUPING
        5 -> TableLayoutType.LEAGUE_STANDINGS
        6 -> TableLayoutType.RACE_MARKET_LAYOUT
        7 -> TableLayoutType.STATS_MARKET
        8 -> TableLayoutType.DYNAMIC_TABLE_LAYOUT
        else -> TableLayoutType.DEFAULT
    }

    /**
     * Evaluated once at construction, so it keeps the layoutType of that moment; it feeds the
     * grouped-layout check in isExpandEnabled.
     */
    val isGroupedLayout = layoutType == TableLayoutType.MULTI_MARKET ||
            layoutType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME ||
            layoutType == TableLayoutType.DYNAMIC_TABLE_LAYOUT ||
            layoutType == TableLayoutType.SINGLE_MARKET_SINGLE_OUTCOME

    /**
     * Filled only in init and only when market groups exist; a LinkedHashMap keeps groups in the
     * order of layout.marketGroups.
     */
    val marketRowsByGroup: LinkedHashMap<MarketGroup, List<MarketRow>> = LinkedHashMap()

    /**
     * Only layout category 2 means team participants; every other value, including unknown ones,
     * is treated as players.
     */
    val participantType = when (layout.layoutCategory) {
        2 -> ParticipantType.TEAM
        else -> ParticipantType.PLAYER
    }

    /**
     * False when there are no columns or the first has no typeId; for typeIds 5, 5, 7 the first is
     * 5 and 7 differs, so the result is true.
     */
    val hasMixedColumnTypes = run {
        val firstTypeId = layout.columnTitles.firstOrNull()?.typeId
        firstTypeId != null && layout.columnTitles.any { it.typeId != firstTypeId }
    }

    val marketType = layout.columnTitles.firstOrNull()?.marketType

    /**
     * isSameMarketType compares each column with the first column's market type, so the first
     * column always counts as the same type.
     */
    val columns = ArrayList(layout.columnTitles.map { column ->
        TableLayoutColumnViewModel(
            title = column.title,
            marketType = column.marketType,
            tableType = layoutType,
            isSameMarketType = column.marketType == marketType,
            marketTypeId = column.typeId,
            marketId = column.id
        )
    })

    val statHeaders = ArrayList(layout.statHeaders.map { header ->
        TableLayoutColumnViewModel(
            title = header.title,
            isBold = header.isBold,
            isMobileHidden = header.isMobileHidden,
            marketType = null,
            tableType = layoutType
        )
    })

    val isLeagueStandings = layoutType == TableLayoutType.LEAGUE_STANDINGS
    val isStatsMarket = layoutType == TableLayoutType.STATS_MARKET

    /**
     * True when any row has a teamId, or when this is a player market and market groups exist.
     */
    val hasTeamRows = run {
        val groupCondition = when {
            !layout.marketRows.any { it.teamId.isNotEmpty() } -> false
            else -> true
        }
        groupCondition || (isPlayerMarket && !isMarketGroupsEmpty())
    }

    val hasJerseyNumbers = run {
        val nonEmpty = layout.marketRows.any { row -> row.jerseyNumber.hasText() }
        val nonEmpty2 = when {
            nonEmpty -> true
            else -> false
        }
        nonEmpty2
    }

    val hasGroupSelections = layout.marketRows.any { row -> row.groupSelections.any { group -> group.selections.any() } }

    /**
     * Requires both a six-pack row and a table with exactly one row.
     */
    val hasSixPack = run {
        val sixPack = layout.marketRows.any { row -> row.sixPackIncluded }
        sixPack && layout.marketRows.size == 1
    }

    val isDynamicLayout = layoutType == TableLayoutType.DYNAMIC_TABLE_LAYOUT

    var headerText = ""

    /**
     * Stats markets consider only stat headers; other layouts show a header if there are stat
     * headers, a subtitle, or any titled column.
     */
    val hasHeaderContent = when {
        isStatsMarket -> statHeaders.any()
        else -> {
            val hasStatHeaders = statHeaders.any()
            val hasSubtitle = layout.subtitle.hasText()
            val hasColumnTitles = columns.any { col -> col.title.hasText() }
            hasStatHeaders || hasSubtitle || hasColumnTitles
        }
    }

    /**
     * Keyed by the group id converted to text, so later lookups must use the string form.
     */
    val groupTitles: LinkedHashMap<String?, String?> = LinkedHashMap()

    init {
        for (group in layout.marketGroups) {
            groupTitles[group.groupId.toString()] = group.groupTitle
        }

        if (!isMarketGroupsEmpty()) {
            if (isPlayerMarket) {
                val lineupsData = lineupsPlayerSets
                if (lineupsData == null) {
                    marketRowsByGroup[MarketGroup()] = layout.marketRows
                } else {
                    // Missing lineup sets count as empty. Example: starting {1, 2}, non-starting
                    // {3}, rows "3", "1", a noGroup row "x" and an unflagged "y" give the order 1,
                    // x, 3; a row in neither set is kept only if it has the noGroup flag,
                    // otherwise it is dropped.
                    val startingIds = lineupsData.starting ?: emptySet()
                    val nonStartingIds = lineupsData.nonStarting ?: emptySet()
                    val matched = ArrayList<MarketRow>()
                    val missing = ArrayList<MarketRow>()
                    val noGroup = ArrayList<MarketRow>()

                    for (row in layout.marketRows) {
                        val id = row.participantId.toLongOrNull()
                        when {
                            // Branch order decides precedence: a starting player stays in the
                            // first block even if it is also flagged noGroup.
                            startingIds.contains(id) -> matched.add(row)
                            nonStartingIds.contains(id) -> missing.add(row)
                            row.noGroup -> noGroup.add(row)
                        }
                    }

                    marketRowsByGroup[MarketGroup()] = matched + noGroup + missing
                }
            } else {
                // Groups without any matching row get no map entry, so the map can have fewer
                // groups than the layout.
                for (group in layout.marketGroups) {
                    val groupRows = layout.marketRows.filter { row -> group.groupId == row.groupId }
                    if (groupRows.any()) {
                        marketRowsByGroup[group] = groupRows
                    }
                }
            }
        }

        // result is not used
        layout.marketRows.any { it.imageId.hasText() }
    }

    /**
     * Empty state wins over every other case; league standings show one column for the selected
     * market type, falling back to the first column, or none when there are no columns.
     */
    fun getColumnsForSelection(selectedMarketType: String?): List<TableLayoutColumnViewModel> =
        when {
            // Reading value runs the lazy initializer on the first call.
            showEmptyState.value -> listOf(
                TableLayoutColumnViewModel(
                    title = "",
                    tableType = layoutType
                )
            )
            layoutType == TableLayoutType.STATS_MARKET && hasGroupSelections ->
                listOf(
                    TableLayoutColumnViewModel(
                        title = "",
                        tableType = layoutType
                    )
                )
            layoutType == TableLayoutType.LEAGUE_STANDINGS -> {
                columns.firstOrNull { col -> col.marketType == selectedMarketType }?.let(::listOf)
                    ?: columns.getOrNull(0)?.let(::listOf)
                    ?: emptyList()
            }
            else -> columns.toList()
        }

    /**
     * Without market groups, expansion needs an enabled balanced-line config whose sport settings
     * list this market's type id (0 when market is null). With groups, it needs enabled
     * player-props settings for the sport and a grouped layout.
     */
    fun isExpandEnabled(): Boolean {
        val tid = market?.getTid() ?: 0

        return if (isMarketGroupsEmpty()) {
            var result = false
            val config = expandConfig?.getBalancedLineConfig()
            if (config != null && config.isEnabled) {
                val numericSport = DanaeToLegacyTransformationHelper.sportTypeOf(sportId).ariadneSportId.toString()
                val settings = config.getSettingsPerSport().let { map -> map[sportId] ?: map[numericSport] }
                result = settings?.getMarketTypeIds()?.contains(tid) == true
            }
            result
        } else {
            val config = expandConfig?.getPlayerPropsConfig()
            var settings: ExpandSettingDto? = null
            if (config != null && config.isEnabled) {
                val sportKey = DanaeToLegacyTransformationHelper.sportTypeOf(sportId).ariadneSportId.toString()
                settings = config.getSettingsPerSport()[sportId] ?: config.getSettingsPerSport()[sportKey]
            }
            settings != null && isGroupedLayout
        }
    }

    /**
     * Recomputed on each read. Without the config, the layout count is halved for non-player
     * markets that have groups: 7 becomes 3 through integer division. Note that grouped here is
     * true when there are no market groups.
     */
    val visibleRowLimit get() = run {
        val grouped = isMarketGroupsEmpty()
        val isPlayer = isPlayerMarket

        val defaultRows = when {
            grouped || isPlayer -> layout.visibleRowCount
            else -> layout.visibleRowCount / 2
        }

        expandConfig?.let { config ->
            val scopeRows = if (grouped) {
                // When no scoped count resolves, return@let yields defaultRows directly, skipping
                // the halving below.
                config.resolveVisibleRowCount(market?.getTid() ?: 0, sportId)
                    ?: return@let defaultRows
            } else {
                val playerProps = config.getPlayerPropsConfig()
                val settings = if (playerProps != null && playerProps.isEnabled) {
                    val sportKey = DanaeToLegacyTransformationHelper.sportTypeOf(sportId).ariadneSportId.toString()
                    playerProps.getSettingsPerSport()[sportId] ?: playerProps.getSettingsPerSport()[sportKey]
                } else null

                // Sport settings raise the count to at least 6 and missing settings give 6, so a
                // configured 4 becomes 6, then 3 for a non-player market.
                settings?.getVisibleRowCount()?.coerceAtLeast(6) ?: 6
            }

            when {
                grouped || isPlayer -> scopeRows
                else -> scopeRows / 2
            }
        } ?: defaultRows
    }

    val lazyRowLimit = lazy(ToolbarIndexedAction(this, 14))

    val hasManyColumns get() = layout.columnTitles.size >= 4

    /**
     * Checks the flat row list when there are no groups, otherwise whether any single group
     * exceeds the limit; an empty group map gives false.
     */
    val hasOverflowRows get() = when {
        isMarketGroupsEmpty() -> layout.marketRows.size > visibleRowLimit
        else -> marketRowsByGroup.values.any { rows -> rows.size > visibleRowLimit }
    }

    val lazyHeaders = lazy(PlayerStatsMapProvider(this, 1))
    /**
     * Builds a new model on every read. An iconType that is not numeric, or has no matching entry,
     * reports the UNKNOWN analytic value.
     */
    val triggerOfferModel: TriggerOfferUiModel get() {
        val offer = layout.triggerOffer
        return TriggerOfferUiModel(
            title = offer.title,
            type = offer.type,
            source = offer.iconType,
            subText = offer.buttonText,
            tcText = offer.tcText,
            rewardTypeAnalyticValue = TriggerOfferRewardTypeAnalyticText.getIdToEntryMap()[offer.iconType.toIntOrNull()]?.analyticValue ?: TriggerOfferRewardTypeAnalyticText.UNKNOWN.analyticValue,
            action = TriggerOfferClickToActionUiModel(
                type = offer.onClickAction.type,
                navigationUrl = offer.onClickAction.navigationUrl,
                analyticsFilters = AnalyticsFiltersProvider(
                    analyticsPanel = offer.onClickAction.metadata.panel,
                    analyticsPlacement = offer.onClickAction.metadata.entityId
                )
            )
        )
    }

    val lazyColumnLabels = lazy(
        SingleMarketVariation3Check(this)
    )

    val lazyToolbar = lazy(SingleMarketVariation5(this, 1))

    val showEmptyState = lazy(
        SingleMarketVariation4Check(this)
    )

    /**
     * A null group list counts as empty, the same as an empty one.
     */
    fun isMarketGroupsEmpty() = layout.marketGroups?.isEmpty() != false
}
