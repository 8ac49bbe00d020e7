/*
 * Builds the UI model for one Bet Builder Plus event card from the event DTO, the loaded market
 * data and the per-event UI state held by the caller. mapEventCard always builds the header first.
 * It then picks the content from the expansion and load state: collapsed, loading, failed or
 * loaded. For loaded data it resolves the selected top tab and optional sub filter. The filtered
 * markets are then laid out as a participant table, through the injected table layout mapper, or
 * as a list grouped by market name. Each layout yields a short item list and, only when rows were
 * cut, a full list that backs a "show all" action.
 */
package gr.valdelor.sportsbook.betbuilderplus

import androidx.compose.foundation.ScrollState
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonStyle
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.ui.enums.CAlignment
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.orIfBlank
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.models.danae.ColumnNameRule
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilter
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.IndicatorContent
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketLayoutOptions
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilters
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewModels.TableRowLayoutOptions
import kotlin.math.max
import kotlin.math.min

/**
 * Maps a single Bet Builder Plus event into a [BetBuilderPlusEvent] UI model.
 *
 * The result holds:
 * 1. [BetBuilderPlusEventHeader]: start time, participant names, logos and expand/collapse options.
 * 2. [BetBuilderPlusEvent.BetBuilderPlusContent]: collapsed, loading, failed or the loaded tabs and markets.
 *
 * @property headerMapper Supplies the date formatting and assets used by the header.
 * @property expandedEventMapper Resolves tabs/filters and holds the mappers for the expanded markets.
 */
class BetBuilderPlusEventMapper(
    private val headerMapper: BetBuilderPlusDisplayConfig,
    private val expandedEventMapper: BetBuilderPlusTabMapper
) {

    /**
     * The three maps are keyed by event id and hold the caller's stored tab choice, sub filter
     * choice and row scroll states; only the scroll states are handed on, to mapTableMarkets.
     * index becomes the 1-based eventPosition in selection analytics and is also passed to
     * mapTableMarkets.
     */
    @Suppress("LongMethod", "LongParameterList")
    fun mapEventCard(
        eventId: Long,
        index: Int,
        dateHeaderText: String?,
        eventDto: EventDto,
        eventData: BetBuilderPlusResult?,
        isExpanded: Boolean,
        selectedMarketTabTypes: Map<Long, String>,
        selectedMarketFilterTypes: Map<Long, String>,
        marketRowScrollStates: Map<Long, ScrollState>,
        selectionIds: Set<String>,
        isTabletWithBottomSheet: Boolean,
        actions: BetBuilderPlusCallbacks,
        addToBetslipTriggerPoint: AddToBetslipTriggerPoint,
        currentShowOnlyPreGame: Boolean
    ): BetBuilderPlusEvent {

        // Extract functional callbacks separately for clean dispatch through different levels
        val onHeaderBetBuilderClick = actions.onBetBuilderClick
        // Each callback is wired by role, not by its name in actions: onSelectionClick serves top
        // tab clicks, onSelectionRemove sub filter clicks, onStateChange the show all action,
        // onMarketClick market notes and onOffersUpdate the offers and table layout entries.
        val onSelectionAction = actions.onSelectionAction
        val onSelectionTabClick = actions.onSelectionClick
        val onSelectionFilterClick = actions.onSelectionRemove
        val onShowAllMarketsClick = actions.onStateChange
        val onMarketNoteClick = actions.onMarketClick
        val onTableLayoutClick = actions.onOffersUpdate

        // 1. Build the static display header
        val homeParticipant = eventDto.participants.getOrNull(0)
        // Participants are taken by position, index 0 as home and 1 as away; getOrNull gives null
        // instead of throwing when the list is shorter.
        val awayParticipant = eventDto.participants.getOrNull(1)
        val formattedStartTime = headerMapper.dateFormatHelper.formatStartTime(eventDto.startTime)

        // The name label reads "Home - Away", or "Home @ Away" when eventDto.isReversed; each side
        // uses shortName, with the full name passed as the orIfBlank alternative.
        val headerData = BetBuilderPlusEventHeader(
            timeLabel = IndicatorContent.TextIndicatorContent(formattedStartTime),
            nameText =
                homeParticipant?.shortName.orIfBlank { homeParticipant?.name.orEmpty() } +
                    " " +
                    (if (eventDto.isReversed) "@" else "-") +
                    " " +
                    awayParticipant?.shortName.orIfBlank { awayParticipant?.name.orEmpty() },
            logoUrls =
                headerMapper.assetsRepository.fetchAssets()?.let { assets ->
                    val homeLogo =
                        AssetsRepo.getTeamLogoUrl(assets, homeParticipant?.participantId, eventDto.leagueId)
                    val awayLogo =
                        AssetsRepo.getTeamLogoUrl(assets, awayParticipant?.participantId, eventDto.leagueId)
                    // logoUrls is null when no assets were fetched or when neither team has a
                    // logo; if only one side has a logo, the pair keeps null for the other side.
                    if (homeLogo != null || awayLogo != null) homeLogo to awayLogo else null
                },
            dateHeaderText = dateHeaderText,
            options =
                MarketHeaderOptions(
                    id = eventId,
                    onExpandCollapseClick = onHeaderBetBuilderClick,
                    analyticsData =
                        SelectionAnalyticsData(
                            sportName = eventDto.sportId,
                            leagueName = eventDto.leagueName,
                            regionName = eventDto.regionName,
                            eventName = eventDto.name
                        ),
                    expandCollapsePrefValue = if (isExpanded) "expand" else "collapse",
                    isExpanded = isExpanded
                )
        )

        // 2. Map content depending on expansion state
        val dynamicContent: BetBuilderPlusEvent.BetBuilderPlusContent = when {
            // Collapsed is checked first, so a collapsed card never shows data, a spinner or an
            // error, whatever eventData holds.
            !isExpanded -> BetBuilderPlusEvent.BetBuilderPlusContent.Collapsed
            // Any return@run null below falls through to the elvis after the block and turns the
            // card into Failed with the retry callback, the same content as the error state.
            eventData is BetBuilderPlusResult.SuccessState -> run {
                val betBuilderPlusEventDto = eventData.data
                val eventSportId = eventDto.sportId

                // Market types present in the event; only tabs containing them are kept
                val availableMarketTypes = (betBuilderPlusEventDto.markets ?: emptyMap())
                    .values
                    .map { market -> market.typeId.toLong() }
                    .toSet()

                // Resolve Top Market Tabs using the injected specialist mapper
                val topTabsMap =
                    expandedEventMapper.selectTabsByMarketIds(
                        availableMarketTypes,
                        betBuilderPlusEventDto.tabFilters?.getTabs() ?: emptyList(),
                        false
                    )

                // The stored choice for this event is resolved against the available tab keys; if
                // no option comes back, there is nothing to show and the card becomes Failed.
                val selectedTopTabId =
                    expandedEventMapper.resolveSelectedOption(
                        eventId,
                        topTabsMap.keys,
                        selectedMarketTabTypes
                    ) ?: return@run null

                // A selected key with no entry in topTabsMap also ends in Failed rather than an
                // empty Loaded state.
                val activeTopTab = topTabsMap[selectedTopTabId] ?: return@run null

                // Sub filters come from the active tab and are narrowed to the same available
                // market types; the top level passes false as the third argument, while this call
                // passes eventDto.isReversed.
                val subTabsMap =
                    expandedEventMapper.selectTabsByMarketIds(
                        availableMarketTypes,
                        activeTopTab.filters ?: emptyList(),
                        eventDto.isReversed
                    )

                // Unlike the top tab, a null sub filter choice is allowed and does not fail the
                // card.
                val selectedSubFilterId =
                    expandedEventMapper.resolveSelectedOption(
                        eventId,
                        subTabsMap.keys,
                        selectedMarketFilterTypes
                    )

                // If the resolved id has no entry in subTabsMap, selectedSubTab is null and the
                // top tab acts as the filter below.
                val selectedSubTab = selectedSubFilterId?.let { subTabsMap[it] }

                // Without a selected sub filter the tab itself acts as the filter
                val filterDto = selectedSubTab ?: activeTopTab

                // Set while the top tab list is built and read by the sub filter analytics; this
                // works because Kotlin evaluates the first constructor argument before the second,
                // so the name is known before the sub filter list is mapped.
                var selectedTabName: String? = null

                // The sub filter bar is built only when a sub filter id was resolved; otherwise
                // the second argument is null and only the top tabs show.
                val topTabFilters =
                    BetBuilderPlusMarketTabFilters(
                        topTabsMap.values.toList().mapNotNull { tab ->
                            val sanitizedId = "${tab.type}_tab"
                            val isSelected = tab.type == selectedTopTabId
                            // The name is recorded before the football icon check, so a selected
                            // football tab without an icon still names the sub filter analytics,
                            // even though that tab is dropped from the bar.
                            if (isSelected) selectedTabName = tab.name

                            val baseFilter =
                                PlayerMarketFilter(
                                    id = tab.type,
                                    eventId = eventId,
                                    name = tab.name,
                                    onFilterTabClick = onSelectionTabClick,
                                    analyticsData =
                                        SelectionAnalyticsData(
                                            sportName = eventSportId,
                                            leagueName = eventDto.leagueName,
                                            regionName = eventDto.regionName,
                                            marketType = tab.name,
                                            eventName = eventDto.name
                                        ),
                                    isSelected = isSelected,
                                    dsQaTag = sanitizedId
                                )

                            // Football tabs are shown only when they have an icon
                            if (eventSportId == "FOOT") {
                                // mapNotNull drops football tabs whose type has no entry in the
                                // icon table, the selected tab included; its filter and markets
                                // are still used for the content.
                                BetBuilderPlusMarketTabFilter.Icon.icons[tab.type]?.let { icon ->
                                    BetBuilderPlusMarketTabFilter(
                                        filter = baseFilter,
                                        icon = icon
                                    )
                                }
                            } else {
                                // Other sports keep every tab, with no icon.
                                BetBuilderPlusMarketTabFilter(filter = baseFilter, icon = null)
                            }
                        },
                        selectedSubFilterId?.let { subFilterId ->
                            PlayerMarketFilters(
                                false,
                                "",
                                false,
                                subTabsMap.values.toList().map { subTab ->
                                    PlayerMarketFilter(
                                        id = subTab.type,
                                        eventId = eventId,
                                        name = subTab.name,
                                        onFilterTabClick = onSelectionFilterClick,
                                        analyticsData =
                                            SelectionAnalyticsData(
                                                sportName = eventSportId,
                                                leagueName = eventDto.leagueName,
                                                regionName = eventDto.regionName,
                                                marketType = selectedTabName,
                                                subcategory = subTab.name,
                                                eventName = eventDto.name
                                            ),
                                        isSelected = subTab.type == subFilterId,
                                        dsQaTag = "${subTab.type}_tab"
                                    )
                                }
                            )
                        }
                    )

                val marketsMapper = expandedEventMapper.marketsMapper
                val tabName = activeTopTab.name

                // Markets keep the order of marketIds; ids with no entry in markets are dropped,
                // and a null marketIds yields no markets at all.
                val marketsDto = (betBuilderPlusEventDto.marketIds ?: emptyList()).mapNotNull { marketId ->
                    betBuilderPlusEventDto.markets?.get(marketId)
                }

                // Each market id maps to its selections in selectionIdList order, looked up by the
                // id as a string; unknown ids are skipped, so a market can map to an empty list. A
                // repeated market id keeps the last market's selections.
                val selectionsPerMarket = marketsDto.associateBy { it.id }.mapValues { (_, market) ->
                    market.selectionIdList.mapNotNull { selectionId ->
                        betBuilderPlusEventDto.selections?.get(selectionId.toString())
                    }
                }

                // Filter market types are strings; non-numeric entries are dropped here, so they
                // never match a table rule.
                val selectedMarketTypeIds = filterDto.marketTypes.mapNotNull { it.toLongOrNull() }

                // Rules are keyed by sport and then by market type id, giving a rule key that is
                // looked up in tableLayoutRules.rules.
                val marketTypeRules =
                    betBuilderPlusEventDto.tableLayoutRules?.marketTypeRulesPerSport?.get(eventSportId)
                        ?: emptyMap()

                // The pair holds the short item list first and the full list second; the second is
                // null when nothing was cut, and the whole pair is null when no usable rule is
                // found.
                val marketItems: Pair<List<Any>, List<Any>?>? =
                    if (marketTypeRules.keys.any { selectedMarketTypeIds.contains(it) }) {
                        val rules = betBuilderPlusEventDto.tableLayoutRules?.rules
                        // The rule comes from the first selected market type, in filter order,
                        // that has a mapping, even if later selected types map to other rules.
                        val rule = selectedMarketTypeIds.firstNotNullOfOrNull { marketTypeRules[it] }
                            ?.let { rules?.get(it) }

                        when {
                            // A mapped key with no rule yields no items; the card still loads,
                            // with an empty markets section.
                            rule == null -> null

                            (rule.table.columns ?: emptyList()).any { it.nameRule == ColumnNameRule.SELECTION_FULLNAME } -> {
                                // Table with one column per participant
                                val tableMarketsMapper = marketsMapper.tableMarketsMapper
                                val columnCount = rule.table.columns?.size?.takeIf { it > 0 }
                                if (columnCount == null) {
                                    null
                                } else {
                                    // Only markets of the selected types become rows, in
                                    // marketsDto order.
                                    val tableMarkets = marketsDto.filter { market ->
                                        selectedMarketTypeIds.contains(market.typeId.toLong())
                                    }
                                    // Variation 1 selects the horizontal layout: centered cells of
                                    // Fixed(null) width, compact buttons and one scrollable titled
                                    // row per market. Any other value gives a vertical grid with
                                    // Fixed(0) width and default buttons.
                                    val isHorizontal = rule.table.variation == 1
                                    val rowLayout =
                                        if (isHorizontal) {
                                            TableRowLayoutOptions(
                                                alignment = CAlignment.Center,
                                                width = TableRowLayoutOptions.Width.Fixed(null)
                                            )
                                        } else {
                                            TableRowLayoutOptions(width = TableRowLayoutOptions.Width.Fixed(0))
                                        }
                                    // Column i is headed by participant i's full name, or an empty
                                    // string when there are fewer participants than columns.
                                    val participantNames = (0 until columnCount as Int).map { column ->
                                        eventDto.participants.getOrNull(column)?.name ?: ""
                                    }
                                    val rowNamesHeader = rule.table.rowNamesHeader
                                    val columnHeaders =
                                        TableMarketColumnHeaders(
                                            if (rowNamesHeader.hasText()) rowNamesHeader else null,
                                            columns = participantNames.map { TableMarketColumnHeaders.Column(it, null) },
                                            rowLayoutOptions = rowLayout,
                                            description = null
                                        )
                                    // allItems gathers every row and limitedItems only the first
                                    // six; rowTitles stays index-aligned with rows because each
                                    // market adds to both together.
                                    val allItems = ArrayList<Any>()
                                    val limitedItems = ArrayList<Any>()
                                    val rowTitles = ArrayList<String?>()
                                    // Both lists start with the same header object, so the short
                                    // and the full view show identical column headers.
                                    allItems.add(columnHeaders)
                                    limitedItems.add(columnHeaders)
                                    val buttonStyle =
                                        if (isHorizontal) SelectionButtonStyle.Compact else SelectionButtonStyle.Default

                                    val rows = ArrayList<List<SelectionUiData>>()
                                    for (market in tableMarkets) {
                                        val marketSelections = selectionsPerMarket[market.id] ?: continue
                                        // The row title prefers market.extra and falls back to the
                                        // market name.
                                        rowTitles.add(market.extra ?: market.name)
                                        // Every row has exactly columnCount cells: cell c takes
                                        // the market's c-th selection, extra selections are not
                                        // shown and missing ones become SelectionUiData.EMPTY.
                                        // With two columns, a market with three selections shows
                                        // the first two, and one with a single selection gets an
                                        // EMPTY second cell.
                                        rows.add(
                                            (0 until columnCount as Int).map { column ->
                                                marketSelections.getOrNull(column)?.let { selection ->
                                                    tableMarketsMapper.selectionModelFactory.createSelection(
                                                        selection,
                                                        market,
                                                        eventDto,
                                                        selectionIds.contains(selection.id.toString()),
                                                        addToBetslipTriggerPoint,
                                                        buttonStyle,
                                                        SelectionAnalyticsData(
                                                            sportName = eventDto.sportId,
                                                            leagueName = eventDto.leagueName,
                                                            regionName = eventDto.regionName,
                                                            eventPosition = (index + 1).toString(),
                                                            selectionName = selection.name,
                                                            marketType = tabName,
                                                            category = "Bet Builder Plus",
                                                            subcategory = filterDto.name,
                                                            eventName = eventDto.name
                                                        )
                                                    )
                                                } ?: SelectionUiData.EMPTY
                                            }
                                        )
                                    }

                                    // The collapsed table shows at most six rows
                                    val limitedRows = rows.take(6)
                                    // Both layouts render all rows into allItems and the first six
                                    // into limitedItems with the same options, then return the
                                    // limited list.
                                    val items =
                                        if (isHorizontal) {
                                            val layoutOptions = MarketLayoutOptions(LayoutOrientation.Horizontal, rowLayout)
                                            val selectionLayout = SelectionLayout.Scrollable
                                            // Horizontal tables add one entry per row, each titled
                                            // with its market's row title.
                                            rows.forEachIndexed { rowIndex, row ->
                                                tableMarketsMapper.addSelectionRows(
                                                    allItems,
                                                    rowTitles.getOrNull(rowIndex)?.let { MarketTitle(it) },
                                                    row,
                                                    layoutOptions,
                                                    selectionLayout,
                                                    true,
                                                    onSelectionAction
                                                )
                                            }
                                            limitedRows.forEachIndexed { rowIndex, row ->
                                                tableMarketsMapper.addSelectionRows(
                                                    limitedItems,
                                                    rowTitles.getOrNull(rowIndex)?.let { MarketTitle(it) },
                                                    row,
                                                    layoutOptions,
                                                    selectionLayout,
                                                    true,
                                                    onSelectionAction
                                                )
                                            }
                                            limitedItems
                                        } else {
                                            val layoutOptions = MarketLayoutOptions(LayoutOrientation.Vertical)
                                            val selectionLayout = SelectionLayout.Grid(columnCount as Int)
                                            // Vertical tables flatten the rows into one grid of
                                            // columnCount columns with no titles, so cells fill
                                            // row by row: two columns and rows [a,b],[c,EMPTY]
                                            // give a, b, c, EMPTY.
                                            tableMarketsMapper.addSelectionRows(
                                                allItems,
                                                null,
                                                rows.flatten(),
                                                layoutOptions,
                                                selectionLayout,
                                                false,
                                                onSelectionAction
                                            )
                                            tableMarketsMapper.addSelectionRows(
                                                limitedItems,
                                                null,
                                                limitedRows.flatten(),
                                                layoutOptions,
                                                selectionLayout,
                                                false,
                                                onSelectionAction
                                            )
                                            limitedItems
                                        }
                                    // The full list is returned only when rows were cut. Nine
                                    // table markets give six short rows plus the full list, while
                                    // four give the short list and null.
                                    items to if (rows.size > limitedRows.size) allItems else null
                                }
                            }

                            else ->
                                marketsMapper.tableLayoutMapper.mapTableMarkets(
                                    eventId,
                                    index,
                                    eventSportId,
                                    eventDto,
                                    betBuilderPlusEventDto,
                                    marketsDto,
                                    selectionsPerMarket,
                                    filterDto,
                                    marketRowScrollStates,
                                    selectionIds,
                                    tabName,
                                    isTabletWithBottomSheet,
                                    addToBetslipTriggerPoint,
                                    currentShowOnlyPreGame,
                                    onSelectionAction,
                                    onMarketNoteClick,
                                    onTableLayoutClick
                                )
                        }
                    } else {
                        // Fallback list of markets grouped by market name
                        val listMarketsMapper = marketsMapper.listMarketsMapper
                        // melveNo is only forwarded to the offers mapper for each market group.
                        val melveNo = betBuilderPlusEventDto.melveNo
                        // Here the filter types are parsed to Int to match typeId directly; toSet
                        // keeps the filter order.
                        val filterMarketTypes = filterDto.marketTypes.mapNotNull { it.toIntOrNull() }.toSet()
                        val marketsByType = marketsDto
                            .filter { market -> filterMarketTypes.contains(market.typeId) }
                            .groupBy { it.typeId }
                        // Groups follow filter type order and, within a type, marketsDto order;
                        // markets of different types that share a name merge into one group.
                        val marketsByName = filterMarketTypes
                            .flatMap { typeId -> marketsByType[typeId] ?: emptyList() }
                            .groupBy { it.name }

                        val allItems = ArrayList<Any>()
                        val limitedItems = ArrayList<Any>()
                        // Running counts across groups: rows placed in limitedItems, and all rows
                        // built.
                        var shownRowCount = 0
                        var totalRowCount = 0
                        for (group in marketsByName.values) {
                            val market = group.firstOrNull() ?: continue
                            val groupMarketIds = group.map { it.id }.toSet()
                            // For each market in the group, its selections are bucketed by
                            // columnIndex in ascending order.
                            val selectionsByColumn = selectionsPerMarket
                                .filterKeys { groupMarketIds.contains(it) }
                                .mapValues { (_, selections) -> selections.groupBy { it.columnIndex }.toSortedMap() }
                            // The group's columnCount is the largest number of distinct column
                            // indexes in any of its markets, or 0 if it has no selections.
                            val columnCount = selectionsByColumn.values.maxOfOrNull { it.keys.size } ?: 0
                            val groupMarketsById = group.associateBy { it.id }

                            val rows = ArrayList<List<SelectionUiData>>()
                            // Each market adds rowCount rows. Cells are looked up by the literal
                            // columnIndex from 0 until columnCount, so cell c of row r is the r-th
                            // selection with columnIndex c, or EMPTY. For example, columns
                            // {0:[a,b], 1:[c]} give rowCount 2 and the rows [a,c] and [b,EMPTY].
                            for ((marketId, columns) in selectionsByColumn) {
                                val rowMarket = groupMarketsById[marketId] ?: market
                                val rowCount = columns.values.maxOfOrNull { it.size } ?: 0
                                rows.addAll(
                                    (0 until rowCount).map { row ->
                                        (0 until columnCount).map { column ->
                                            columns[column]?.getOrNull(row)?.let { selection ->
                                                listMarketsMapper.selectionModelFactory.createSelection(
                                                    selection,
                                                    rowMarket,
                                                    eventDto,
                                                    selectionIds.contains(selection.id.toString()),
                                                    addToBetslipTriggerPoint,
                                                    SelectionButtonStyle.Default,
                                                    SelectionAnalyticsData(
                                                        sportName = eventDto.sportId,
                                                        leagueName = eventDto.leagueName,
                                                        regionName = eventDto.regionName,
                                                        eventPosition = (index + 1).toString(),
                                                        selectionName = selection.name,
                                                        marketType = tabName,
                                                        category = "Bet Builder Plus",
                                                        subcategory = selectedSubTab?.name,
                                                        eventName = eventDto.name
                                                    )
                                                )
                                            } ?: SelectionUiData.EMPTY
                                        }
                                    }
                                )
                            }

                            val updatedTotalRowCount = rows.size + totalRowCount
                            // One offers model per group, keyed by the group's first market id, is
                            // shared by the full and the short entry.
                            val offersModel = listMarketsMapper.offersMapper.map(
                                isTabletWithBottomSheet,
                                melveNo,
                                market.id.toString(),
                                eventDto.sportId,
                                onTableLayoutClick
                            )
                            // Every group goes into the full list, even one with no rows.
                            listMarketsMapper.addMarket(
                                allItems,
                                market,
                                rows.flatten(),
                                columnCount,
                                offersModel,
                                onSelectionAction,
                                onMarketNoteClick
                            )

                            // The collapsed list shows up to three rows per market and six rows in total
                            val limitedRows = rows.take(min(3, max(6 - shownRowCount, 0)))
                            // For groups of 5, 4 and 2 rows, the short list takes 3, then 3, then
                            // none, since six rows are already shown; 11 rows exceed 6, so the
                            // full list is returned too.
                            val updatedShownRowCount = limitedRows.size + shownRowCount
                            // A group with no rows left in the budget is left out of the short
                            // list entirely.
                            if (limitedRows.isNotEmpty()) {
                                listMarketsMapper.addMarket(
                                    limitedItems,
                                    market,
                                    limitedRows.flatten(),
                                    columnCount,
                                    offersModel,
                                    onSelectionAction,
                                    onMarketNoteClick
                                )
                            }
                            totalRowCount = updatedTotalRowCount
                            shownRowCount = updatedShownRowCount
                        }
                        // As in the table branch, the full list is returned only when some row was
                        // held back.
                        limitedItems to if (totalRowCount > shownRowCount) allItems else null
                    }

                val marketsContent =
                    if (marketItems == null) {
                        // With no usable layout the markets section is empty, with no show all
                        // action, rather than a failure.
                        BetBuilderPlusEvent.Markets(emptyList(), null)
                    } else {
                        var items = marketItems.first
                        val allItems = marketItems.second

                        // Tutorials are keyed by market type string; null entries are dropped, and
                        // missing fields default to an empty string, false or an empty list.
                        val tutorials = (betBuilderPlusEventDto.marketTutorials ?: emptyMap())
                            .mapNotNull { (marketType, tutorialDto) ->
                                tutorialDto?.let { dto ->
                                    marketType to Tutorial(
                                        dto.id ?: "",
                                        dto.title ?: "",
                                        dto.articleId,
                                        dto.articleUrl,
                                        dto.enforced ?: false,
                                        dto.leagueIds ?: emptyList()
                                    )
                                }
                            }
                            .toMap()
                        // Only the filter's first market type selects the tutorial; when one is
                        // found it is placed before the items in both the short and the full list.
                        val tutorial = filterDto.marketTypes.firstOrNull()?.let { tutorials[it] }

                        // A show all action exists only when the layout returned a full list, that
                        // is, when rows were cut.
                        val showAllAction = allItems?.let { expandedItems ->
                            ShowAllMarketsAction(
                                eventId,
                                filterDto.name,
                                ShowAllMarketsAction.Items(
                                    if (tutorial != null) listOf(tutorial) + expandedItems else expandedItems
                                ),
                                onShowAllMarketsClick,
                                SelectionAnalyticsData(
                                    sportName = eventDto.sportId,
                                    leagueName = eventDto.leagueName,
                                    regionName = eventDto.regionName,
                                    marketType = filterDto.name,
                                    category = "Bet Builder Plus"
                                )
                            )
                        }

                        // When everything is already shown and the last item is a MarketItem2, it
                        // is replaced by a copy with no divider and no footer. The copy goes into
                        // a new list, so the list from the layout is not modified.
                        if (showAllAction == null) {
                            // Without a "show all" action the last market closes the list
                            (items.lastOrNull() as? MarketItem2)?.let { lastItem ->
                                items = items.toMutableList()
                                    .apply { set(lastIndex, lastItem.copy(hasDivider = false, footer = null)) }
                                    .toList()
                            }
                        }

                        BetBuilderPlusEvent.Markets(
                            if (tutorial != null) listOf(tutorial) + items else items,
                            showAllAction
                        )
                    }

                // The loaded content pairs the tab and filter bars with the markets section.
                BetBuilderPlusEvent.BetBuilderPlusContent.Loaded(eventId, topTabFilters, marketsContent)
            } ?: BetBuilderPlusEvent.BetBuilderPlusContent.Failed(eventId, actions.onRetryClick)

            // ErrorState is compared by equality and gives the same Failed content as a failed tab
            // resolution.
            eventData == BetBuilderPlusResult.ErrorState ->
                BetBuilderPlusEvent.BetBuilderPlusContent.Failed(eventId, actions.onRetryClick)

            else -> BetBuilderPlusEvent.BetBuilderPlusContent.Loading
        }

        // The header is always included; only the content varies with the expansion and load
        // state.
        return BetBuilderPlusEvent(
            id = eventId,
            header = headerData,
            content = dynamicContent
        )
    }
}
