package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.kdsTheme
import com.selrinix.analytics.model.SelectionAnalytics
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.MarketCard
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.SixPack as SixPackCard
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.StepperCard
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.TableMarket as TableMarketCard
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.arrangeInColumns
import com.selrinix.sportsbook.stepper.presentation.model.StepperCardUiModel
import com.selrinix.sportsbook.stepper.presentation.model.StepperDigits
import com.selrinix.sportsbook.stepper.presentation.state.StepperState
import com.selrinix.sportsbook.stepper.presentation.ui.StepperMarketCard
import com.selrinix.ui.image.ImageSource
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.preeventpage.MarketUiModel
import gr.valdelor.sportsbook.preeventpage.SixPackCardUiModel
import gr.valdelor.sportsbook.preeventpage.SixPackColumnHeader
import gr.valdelor.sportsbook.preeventpage.SixPackMarketCard
import gr.valdelor.sportsbook.sealedClasses.PreEventAdapterItem.TableHeaders
import gr.valdelor.sportsbook.sealedClasses.PreEventAdapterItem.TableIcon
import gr.valdelor.sportsbook.sealedClasses.PreEventAdapterItem.TableRow
import gr.valdelor.sportsbook.sealedClasses.PreEventAdapterItem.TableShowAll
import gr.valdelor.sportsbook.sealedClasses.PreEventAdapterItem.TableTitle
import gr.valdelor.sportsbook.ui.composables.tablemarket.PlaceholderVisibility
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableConfig
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableFooterUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableHeaderImage
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableHeaderTitle
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableHeaderUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableHeadersUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketHeaders
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketRow
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketTitle
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableShowAllButton
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableTitleUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.toColumnUiModel
import gr.valdelor.sportsbook.viewModels.MarketInsightUiModel
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks
import gr.valdelor.sportsbook.viewholders.events.MarketCardContent

@Composable
fun PreEventList(
    items: List<PreEventMarketModel>,
    dependencies: PreEventListDependencies,
    modifier: Modifier = Modifier,
    state: LazyListState,
    topPadding: Dp,
    selectedName: String?,
    onExpand: (() -> Unit)?,
    overrides: Map<String, Boolean>,
    onSelection: (String, Boolean) -> Unit,
    onTable: (@Composable () -> Unit)?,
    onOffers: (@Composable () -> Unit)?,
    headers: List<PreEventListWrapper2>
) {
    // Holds the key to highlight separately from selectedName so the highlight can be cleared on
    // timeout without affecting the scroll-once logic.
    val highlightedKey = rememberSaveable { mutableStateOf<String?>(null) }
    val hasScrolledToSelection = rememberSaveable { mutableStateOf(false) }
    val hasHeader = onTable != null

    // Inserted items keyed by the card position they are shown before.
    val grouped = remember(items.size, headers) {
        // Positions are clamped so an out-of-range insert still renders: negative goes before the
        // first card, anything past the end goes after the last. Example: with 5 cards, position 9
        // becomes 5 and renders after the list.
        headers.groupBy { it.position.coerceIn(0, items.size) }
    }

    LaunchedEffect(items, selectedName, hasHeader, grouped) {
        // Runs the scroll once per saved state; the flag survives configuration changes so a
        // rotation does not jump back to the selection.
        if (selectedName == null || hasScrolledToSelection.value) return@LaunchedEffect
        val index = items.indexOfFirst { it is MarketCard && it.key == selectedName }
        if (index < 0) return@LaunchedEffect
        val insertsBefore = grouped.filterKeys { it <= index }.values.sumOf { it.size }
        // The target index counts the optional top item and every insert placed before the card;
        // inserts keyed at the card's own index render before it, hence <=. Example: index 3, one
        // insert at 0 and two at 3, with a header: 3 + 3 + 1 = 7.
        state.scrollToItem(index + insertsBefore + if (hasHeader) 1 else 0)
        highlightedKey.value = selectedName
        // Set only after a successful scroll, so a selection not yet present in items is retried
        // when items change.
        hasScrolledToSelection.value = true
        onExpand?.invoke()
    }

    KdsTheme(dependencies.palette) {
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = PaddingValues(top = topPadding)
        ) {
            if (onTable != null) {
                item { onTable() }
            }

            // Item order here must match the index arithmetic in the scroll effect above: optional
            // top item, then for each card its inserts followed by the card, then trailing
            // inserts, then offers.
            items.forEachIndexed { index, card ->
                grouped[index]?.forEach { insert ->
                    item { insert.content() }
                }
                item {
                    PreEventCardItem(
                        card = card,
                        dependencies = dependencies,
                        state = state,
                        selectedName = highlightedKey.value,
                        overrides = overrides,
                        onToggle = onSelection,
                        onHighlightTimeout = { highlightedKey.value = null }
                    )
                }
            }

            // Inserts clamped to items.size have no card to precede, so they are emitted after the
            // loop.
            grouped[items.size]?.forEach { insert ->
                item { insert.content() }
            }

            if (onOffers != null) {
                item { onOffers() }
            }
        }
    }
}

@Composable
private fun PreEventCardItem(
    card: PreEventMarketModel,
    dependencies: PreEventListDependencies,
    state: LazyListState,
    selectedName: String?,
    overrides: Map<String, Boolean>,
    onToggle: (String, Boolean) -> Unit,
    onHighlightTimeout: () -> Unit
) {
    when (card) {
        is MarketCard -> MarketCardItem(
            card = card,
            dependencies = dependencies,
            selectedName = selectedName,
            expanded = overrides[card.key] ?: card.isExpanded,
            onToggle = onToggle,
            onHighlightTimeout = onHighlightTimeout
        )
        is SixPackCard -> SixPackCardItem(
            card = card,
            dependencies = dependencies,
            expanded = overrides[card.id] ?: card.isExpanded,
            onToggle = onToggle
        )
        is TableMarketCard -> TableMarketItem(
            card = card,
            dependencies = dependencies,
            state = state,
            expanded = card.resolveExpanded(overrides),
            onToggle = onToggle
        )
        is StepperCard -> StepperCardItem(
            card = card,
            dependencies = dependencies,
            expanded = overrides[card.key] ?: card.isExpanded,
            onToggle = onToggle
        )
    }
}

@Composable
private fun MarketCardItem(
    card: MarketCard,
    dependencies: PreEventListDependencies,
    selectedName: String?,
    expanded: Boolean,
    onToggle: (String, Boolean) -> Unit,
    onHighlightTimeout: () -> Unit
) {
    // The model is rebuilt only when the card or the highlighted key changes; expansion and
    // show-all are applied afterwards so toggling them does not remap selections.
    val model = remember(card, selectedName) {
        val mapper = dependencies.mapper
        val configProvider = mapper.configProvider
        val info = card.info
        val offers = mapper.buildOffersUiModel(card.offers, card.key, card.eventId)
        val selections = card.selections
        val marketSelections = if (selections.isEmpty()) {
            // An empty selection list yields an empty three-column layout rather than failing on
            // first() below.
            PreEventContentMapper.MarketSelections(3, emptyList(), emptyList())
        } else if (configProvider.configuration.singleSelectionMarketRenderingEnabled) {
            // One column per column index, keeping only columns that hold at least one selection.
            val columns = selections
                .groupBy { it.column ?: 0 }
                .toSortedMap()
                .values
                .map { group ->
                    group.map {
                        PreEventContentMapper.toSelection(
                            it,
                            card.marketName,
                            card.title,
                            SelectionLayout.MARKET_CARD,
                            card.analyticsData
                        )
                    }
                }
                .filter { column -> column.any { it != null } }
            if (columns.isEmpty()) {
                PreEventContentMapper.MarketSelections(3, emptyList(), emptyList())
            } else {
                // Column lengths can differ; rowCount is the longest one. Example: columns of
                // sizes 3 and 1 give 3 rows, with the second column padded by two EMPTY cells.
                val rowCount = columns.maxOf { it.size }
                val columnCount = columns.size
                // Row-major grid, padding shorter columns with empty selections.
                val grid = List(rowCount) { row ->
                    columns.map { it.getOrNull(row) ?: SelectionUiData.EMPTY }
                }.flatten()
                PreEventContentMapper.MarketSelections(
                    columnCount,
                    grid,
                    mapper.visibleSelections(card, grid, columnCount)
                )
            }
        } else {
            // A missing layout type is treated as 4, which sizes the grid from the highest column
            // index.
            val layoutType = selections.first().layoutType ?: 4
            // Column indexes are clamped to 0..2, so maxColumn is in 1..3. Example: highest column
            // 5 gives 3.
            val maxColumn = selections.maxOf { (it.column ?: 0).coerceIn(0, 2) } + 1
            val columnCount = when (layoutType) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> maxColumn.coerceAtLeast(1)
                else -> 3
            }.coerceIn(1, 3)
            val columns = Array(columnCount) { ArrayList<SelectionUiData?>() }
            for (selection in selections) {
                val column = (selection.column ?: 0).coerceAtLeast(0)
                // Selections whose column falls outside the chosen count are dropped, not wrapped;
                // a negative column counts as 0.
                if (column < columnCount) {
                    columns[column].add(
                        PreEventContentMapper.toSelection(
                            selection,
                            card.marketName,
                            card.title,
                            SelectionLayout.MARKET_CARD,
                            card.analyticsData
                        )
                    )
                }
            }
            val rowCount = columns.maxOfOrNull { it.size } ?: 0
            // If every selection was dropped the card falls back to the empty three-column layout.
            if (rowCount <= 0) {
                PreEventContentMapper.MarketSelections(3, emptyList(), emptyList())
            } else {
                // Cells are filled row by row, one per column, with EMPTY where a column is
                // shorter, so the list size is always rowCount * columnCount.
                val grid = buildList(rowCount * columnCount) {
                    for (row in 0 until rowCount) {
                        for (column in 0 until columnCount) {
                            add(columns[column].getOrNull(row) ?: SelectionUiData.EMPTY)
                        }
                    }
                }
                val arranged = arrangeInColumns(grid, columnCount)
                PreEventContentMapper.MarketSelections(
                    columnCount,
                    arranged,
                    mapper.visibleSelections(card, arranged, columnCount)
                )
            }
        }
        val insights = card.insights.map { MarketInsightUiModel(it.id, it.text) }
        val insightsSection = MarketInsightsSectionUiModel(card.insightsEnabled, 4, 0, insights)
        val isMatchComboAutoToggle = if (card.isMatchComboEligible) {
            configProvider.configuration?.matchComboConfiguration?.isAutoToggleEnabled == true
        } else {
            false
        }
        MarketUiModel(
            card.id,
            card.title,
            selectedName != null && card.key == selectedName,
            card.description.isNotEmpty() && offers.offers.isEmpty(),
            marketSelections.selections.size > marketSelections.visibleSelections.size,
            false,
            card.headerText,
            info?.toMarketInfo(),
            mapper.showsMarketInfo(info),
            offers,
            marketSelections.selections,
            marketSelections.visibleSelections,
            if (insights.isNotEmpty()) insightsSection else null,
            marketSelections.columns,
            isMatchComboAutoToggle
        )
    }

    // Insight page and show-all are saved per card key, so they survive recomposition and
    // configuration changes but reset for a different market.
    val insightsPage = rememberSaveable(card.key) { mutableIntStateOf(0) }
    val showAllSelections = rememberSaveable(card.key) { mutableStateOf(false) }
    val selectedPage = insightsPage.intValue
    val isShowingAll = showAllSelections.value
    val uiModel = remember(model, selectedPage, isShowingAll) {
        val insights = model.insights
        val withInsights = if (insights != null) {
            model.copy(insights = insights.copy(selectedIndex = insightsPage.intValue))
        } else {
            model
        }
        withInsights.copy(showAllSelections = showAllSelections.value)
    }

    // Recreated when expanded changes, because onToggle captures the current value to send its
    // negation.
    val callbacks = remember(card.key, dependencies, expanded) {
        MarketCardCallbacks(
            onToggle = {
                onToggle(card.key, !expanded)
            },
            onSelectionsToggle = {
                showAllSelections.value = !showAllSelections.value
            },
            onNoteClick = {},
            onTutorialClick = {},
            onHighlightTimeout = onHighlightTimeout,
            offersClickCallback = {},
            onSelectionClick = dependencies.onSelectionClick,
            onInsightsSwiped = { page ->
                insightsPage.intValue = page
                dependencies.onInsightPageChanged(page)
            }
        )
    }
    val selections = if (showAllSelections.value) uiModel.selections else uiModel.visibleSelections
    MarketCardContent(
        uiModel,
        expanded,
        dependencies.resources,
        callbacks,
        selections,
        Modifier.testTag("pre_event_lazy_market_card_${card.id}")
    )
}

@Composable
private fun StepperCardItem(
    card: StepperCard,
    dependencies: PreEventListDependencies,
    expanded: Boolean,
    onToggle: (String, Boolean) -> Unit
) {
    val model = remember(card, expanded) {
        val mapper = dependencies.mapper
        val info = card.info
        val hasDescription = card.description.isNotEmpty()
        val marketInfo = info?.toMarketInfo()
        val showsInfo = mapper.showsMarketInfo(info)
        val selection = card.selection?.let {
            PreEventContentMapper.toSelection(it, card.marketName, card.title, SelectionLayout.STEPPER, null)
        } ?: SelectionUiData.PLACEHOLDER
        StepperCardUiModel(
            card.key,
            card.title,
            expanded,
            hasDescription,
            marketInfo,
            showsInfo,
            selection,
            false,
            false,
            false
        )
    }
    val offers = remember(card.offers) {
        dependencies.mapper.buildOffersUiModel(card.offers, card.key, card.eventId)
    }
    // Digits outside 0..9 fall back to 5.
    val cardDigits = StepperDigits(
        card.firstDigit?.takeIf { it in 0 until 10 } ?: 5,
        card.secondDigit?.takeIf { it in 0 until 10 } ?: 5
    )
    // The state is created once per card key; later digit changes from the card are pushed in by
    // the effect below rather than recreating it.
    val stepperState = remember(card.key) { StepperState(cardDigits) }
    LaunchedEffect(cardDigits) {
        stepperState.update(cardDigits)
    }
    val currentDigits = stepperState.digits
    LaunchedEffect(currentDigits) {
        val digits = stepperState.digits
        val isIncrement = stepperState.isIncrement.value
        // A null direction means the digits were set from the card rather than by a user step, so
        // no change is reported.
        if (isIncrement != null) {
            dependencies.onStepperChanged(
                card.key,
                card.marketTypeId,
                card.title,
                digits.first,
                digits.second,
                isIncrement
            )
        }
    }
    StepperMarketCard(
        model,
        stepperState,
        { onToggle(card.key, !expanded) },
        {},
        {},
        dependencies.onSelectionClick,
        null
    ) {
        PreEventOffersRow(offers, dependencies)
    }
}

@Composable
private fun SixPackCardItem(
    card: SixPackCard,
    dependencies: PreEventListDependencies,
    expanded: Boolean,
    onToggle: (String, Boolean) -> Unit
) {
    val model = remember(card) {
        val mapper = dependencies.mapper
        val sixPack = mapper.toSixPackViewModel(card)
        val participants = card.participants
        val columnHeaders = card.columnHeaders
        val headers = columnHeaders.mapIndexed { index, header ->
            val offer = sixPack.rows.getOrNull(index)?.offer
            // Header i takes its icon and highlight from row i's offer; headers beyond the rows
            // get neither.
            SixPackColumnHeader(offer?.iconUrl, header, offer != null && offer.isHighlighted)
        }
        val homeName = participants.getOrNull(0)
        val awayName = participants.getOrNull(1)
        val showParticipants = card.showParticipants && participants.isNotEmpty()
        val selectionColumns = card.columns.mapIndexed { index, column ->
            if (column.isPlaceholder) {
                listOf(SelectionUiData.PLACEHOLDER)
            } else {
                val header = columnHeaders.getOrNull(index) ?: ""
                column.selections.map { selection ->
                    if (selection != null) {
                        val analytics = card.analyticsData
                        // A selection whose id is not numeric shows as a placeholder; a null
                        // selection shows as an empty cell.
                        val selectionId = selection.id.toLongOrNull()
                        if (selectionId != null) {
                            SelectionUiData(
                                id = selectionId,
                                marketId = selection.marketId.toLongOrNull() ?: 0L,
                                columnName = header,
                                isLive = selection.isLive,
                                handicap = selection.handicap.ifEmpty { null },
                                price = selection.price,
                                name = selection.name,
                                status = selection.status,
                                isSuspended = selection.isSuspended,
                                layout = SelectionLayout(true, false, LayoutOrientation.Vertical),
                                analytics = SelectionAnalytics(
                                    sportName = analytics?.sportName ?: "",
                                    leagueName = analytics?.leagueName ?: "",
                                    eventName = analytics?.eventName ?: "",
                                    marketName = selection.marketName,
                                    columnName = header,
                                    source = analytics?.source ?: "",
                                    pageName = analytics?.pageName ?: "",
                                    selectionId = selection.id
                                )
                            )
                        } else {
                            SelectionUiData.PLACEHOLDER
                        }
                    } else {
                        SelectionUiData.EMPTY
                    }
                }
            }
        }
        val isMatchComboAutoToggle = if (card.isMatchComboEligible) {
            mapper.configProvider.configuration?.matchComboConfiguration?.isAutoToggleEnabled == true
        } else {
            false
        }
        SixPackCardUiModel(
            card.isExpanded,
            sixPack.offers,
            sixPack.isOffersVisible,
            headers,
            homeName,
            awayName,
            showParticipants,
            selectionColumns,
            isMatchComboAutoToggle
        )
    }
    val uiModel = remember(model, expanded) {
        // Expansion is applied as a copy so toggling does not rebuild the mapped columns.
        model.copy(isExpanded = expanded)
    }
    // Resources are passed only when match-combo auto toggle is on.
    val resources = if (uiModel.isMatchComboAutoToggle) dependencies.resources else null
    SixPackMarketCard(
        uiModel,
        resources,
        { onToggle(card.id, !expanded) },
        {},
        dependencies.onSelectionClick,
        Modifier.testTag("pre_event_lazy_sixpack_card${card.id}")
    )
}

@Composable
private fun TableMarketItem(
    card: TableMarketCard,
    dependencies: PreEventListDependencies,
    state: LazyListState,
    expanded: Boolean,
    onToggle: (String, Boolean) -> Unit
) {
    val descriptor = card.descriptor
    val marketId = descriptor.id
    // Without a table provider the market renders nothing.
    val tableParts = dependencies.tableParts?.invoke(descriptor) ?: return
    val vm = tableParts.viewModel

    val rowsVersion = remember(tableParts) { mutableIntStateOf(0) }
    val titleHeight = remember(tableParts) { mutableIntStateOf(0) }
    val version = rowsVersion.intValue

    // rowsVersion is bumped by the show-all button, forcing the rows to be fetched again with the
    // new showAll value.
    val rows = remember(tableParts, expanded, version) {
        var list = dependencies.marketFor(card.descriptor, expanded, vm.showAll)
        if (expanded) {
            val tableState = vm.tableState
            if (tableState != null && tableState.hasMoreRows()) {
                // The show-all row is appended only while expanded and only if the table reports
                // more rows; its position is the current row count.
                list = list + TableShowAll(AdapterViewType.TABLE_MARKET_SHOW_ALL, list.size, vm)
            }
        }
        list
    }
    val rowVersion = remember(rows) { mutableIntStateOf(0) }
    val tableConfig = dependencies.tableConfigFor(marketId)

    Column(
        modifier = Modifier.fillMaxWidth().testTag("pre_event_lazy_table_title_${card.id}")
    ) {
        for (item in rows) {
            when (item) {
                is TableTitle<*> -> {
                    val data = item.data
                    val titleModel = remember(expanded, item) {
                        val market = data as MarketViewModel?
                        val insights = market?.insights
                        val hasInsights = insights != null && insights.insights.isNotEmpty()
                        val showInsights = item.isExpanded() && hasInsights
                        val infoText = if (item.isExpanded()) market?.marketInfo?.infoText else null
                        val selectedIndex = if (insights != null) {
                            // The saved index is clamped to the available insights, and to 0 when
                            // there are none.
                            insights.selectedIndex.coerceIn(0, (insights.insights.size - 1).coerceAtLeast(0))
                        } else {
                            0
                        }
                        TableTitleUiModel(
                            item.title,
                            item.isExpanded(),
                            item.isExpanded(),
                            infoText,
                            item.offersModel()?.offers ?: emptyList(),
                            market != null && market.isNoteVisible,
                            showInsights,
                            if (showInsights && insights != null) insights.visibleInsights else emptyList(),
                            selectedIndex,
                            item.isBetBuilderEligible && market != null && market.isBetBuilderSelected()
                        )
                    }
                    TableMarketTitle(
                        titleModel,
                        dependencies.resources,
                        { onToggle(marketId, !expanded) },
                        { item.offersModel()?.let { dependencies.onOffersClick(it) } },
                        {},
                        dependencies.onInsightPageChanged,
                        Modifier.fillMaxWidth().onGloballyPositioned { titleHeight.intValue = it.size.height }
                    )
                }
                is TableHeaders<*> -> {
                    val market = item.data as? MarketViewModel
                    val headersModel = remember(item) {
                        var betBuilderMarketTypeIds = market?.betBuilderMarketTypeIds ?: emptySet()
                        val isBetBuilderSelected = market?.isBetBuilderSelected() ?: false
                        // Bet builder column ids are cleared when the market is not eligible or
                        // bet builder is already selected.
                        if (!item.isBetBuilderEligible || isBetBuilderSelected) {
                            betBuilderMarketTypeIds = emptySet()
                        }
                        val fixedColumns = item.fixedColumns.map {
                            toColumnUiModel(it, 0.5f, betBuilderMarketTypeIds, item.selections, false)
                        }
                        val weight = if (item.hasWideColumns) 1.25f else 1.0f
                        val columns = item.columns.map {
                            toColumnUiModel(
                                it,
                                weight,
                                betBuilderMarketTypeIds,
                                item.selections,
                                item.highlights.isNotEmpty()
                            )
                        }
                        val icon = when (val source = item.icon) {
                            is TableIcon.Url -> source.url
                                ?.takeUnless { it.isBlank() }
                                ?.let { TableHeaderImage.Flag(ImageSource.Url(it), R.drawable.ic_default_flag) }
                            is TableIcon.None, null -> null
                        }
                        val hasTitle = item.hasTitle
                        val header = TableHeaderUiModel(
                            if (!hasTitle && item.reservesTitleSpace) {
                                PlaceholderVisibility.INVISIBLE
                            } else {
                                PlaceholderVisibility.GONE
                            },
                            icon,
                            if (item.titleConfig.mode != 0) {
                                null
                            } else {
                                TableHeaderTitle(
                                    item.title,
                                    item.subtitle,
                                    icon != null,
                                    item.titleStyle,
                                    hasTitle,
                                    if (item.layoutType == 4) 3 else 5
                                )
                            }
                        )
                        val footer = TableFooterUiModel(item.footerText)
                        val allColumns = fixedColumns + columns
                        TableHeadersUiModel(
                            header,
                            footer,
                            columns,
                            item.position,
                            item.hasTitle,
                            item.showDivider,
                            item.isSuspended,
                            fixedColumns,
                            item.hasWideColumns && item.columns.isNotEmpty(),
                            item.titleWeight(),
                            allColumns.any { it.isHighlighted || it.badge != null },
                            item.hasPlayerProps,
                            item.lineupsBanner
                        )
                    }
                    TableMarketHeaders(
                        headersModel,
                        kdsTheme().colors.background.primary.default,
                        Modifier.fillMaxWidth().testTag("pre_event_lazy_table_headers_$marketId"),
                        tableConfig,
                        onOffersClick = dependencies.onOffersClick
                    )
                }
                is TableRow<*> -> {
                    TableRowItem(
                        item = item,
                        dependencies = dependencies,
                        tableConfig = tableConfig,
                        rowVersion = rowVersion.intValue,
                        onRowVersionChange = { rowVersion.intValue = it }
                    )
                }
                is TableShowAll<*> -> {
                    TableShowAllButton(
                        isShowingAll = vm.showAll,
                        onClick = {
                            vm.showAll = !vm.showAll
                            rowsVersion.intValue++
                        },
                        modifier = Modifier.fillMaxWidth().testTag("pre_event_lazy_table_show_all_$marketId")
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun TableRowItem(
    item: TableRow<*>,
    dependencies: PreEventListDependencies,
    tableConfig: TableConfig,
    rowVersion: Int,
    onRowVersionChange: (Int) -> Unit
) {
    val row = dependencies.rowFor ?: return
    // The hash is re-read only when rowVersion changes; a row click sets rowVersion to that row's
    // hash, which makes rows whose content changed rebuild their view model.
    val contentHash = remember(rowVersion) { item.contentHash() }
    val rowViewModel = remember(item, contentHash) { row(item) }
    val rowState = rowViewModel.state.collectAsStateWithLifecycle(rowViewModel.initialState)
    val marketId = (item.data as? MarketViewModel)?.marketId ?: ""
    TableMarketRow(
        rowState.value,
        tableConfig,
        { selection -> dependencies.onSelectionClick(selection) },
        Modifier.fillMaxWidth().testTag("pre_event_lazy_table_row_$marketId:${item.key}"),
        onRowClick = { onRowVersionChange(item.contentHash()) },
        onRowAction = dependencies.onTableRowAction
    )
}

fun PreEventMarketModel.resolveExpanded(overrides: Map<String, Boolean>): Boolean {
    return when (this) {
        is MarketCard -> overrides[key] ?: isExpanded
        is SixPackCard -> overrides[id] ?: isExpanded
        is TableMarketCard -> overrides[descriptor.id] ?: isExpanded
        is StepperCard -> overrides[key] ?: isExpanded
        else -> false
    }
}
