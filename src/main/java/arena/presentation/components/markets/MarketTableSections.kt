/*
 * Renders the head-to-head player matchups section: a heading, a filter row acting as tabs, and,
 * inside a crossfade keyed by the selected filter id, each table of the model as a glass card. Tab
 * clicks leave through onTabSelected; a new model with a different selectedId is what triggers the
 * fade and a fresh scroll position. MarketTable turns one table's source rows into table row
 * models, first deriving layout flags from all rows (stats present, named players, titled headers,
 * largest stat count) and then mapping each row with them so every row shares the same widths and
 * column count.
 */
package arena.presentation.components.markets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selections.SelectionsHeader
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.PlaceholderVisibility
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowBackgroundShape
import arena.presentation.models.ArenaHeadToHeadMarketsUiModel
import arena.presentation.models.ArenaMarketRow
import arena.presentation.mappers.PlayerListUtils
import arena.presentation.mappers.SizeConstants
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionStat
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowStickyLeft
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarket
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState

@Composable
fun PlayerMatchupsSection(model: ArenaHeadToHeadMarketsUiModel, onTabSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // Nothing renders when both lists are empty, or when there are no filter items even if tables
    // exist; markets only take part in this check, since only tables are drawn below.
    if (model.markets.isEmpty() && model.tables.isEmpty()) return
    
    val filters = model.filters
    if (filters.items.isEmpty()) return

    val selectedId = filters.selectedId
    // A fresh scroll position for every selected tab
    val scrollState = remember(selectedId) {
        // Plain remember rather than rememberSaveable, so the position is not kept across
        // configuration changes.
        ScrollState(0)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Section Header
        Text(
            text = stringResource(R.string.arena___player_matchups),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.textSemantics.heading.medium
        )

        // Market Filters
        MarketComponents2.PreeventHeader(
            model = filters,
            onFilterSelected = onTabSelected
        )
        
        // Remembered once so the same lambda is passed on every recomposition; it reads the id
        // from the model being animated rather than the outer filters, so each slot is keyed by
        // its own tab.
        val tabContentKey = remember {
            { target: ArenaHeadToHeadMarketsUiModel -> target.filters.selectedId }
        }

        // Market tab crossfade
        MarketComponents2.MarketTabCrossfade(
            targetState = model,
            contentKey = tabContentKey
        ) { target ->
            Column(modifier = Modifier.horizontalScroll(scrollState)) {
                // All tables sit in one horizontally scrolling column, so they scroll together.
                target.tables.forEach { table ->
                    MarketTable(table = table, modifier = Modifier)
                }
            }
        }
    }
}


@Composable
fun MarketTable(table: ArenaMarketRow.Table, modifier: Modifier) {
    val sourceRows = table.rows
    // Remembered without a key, so the index state persists even when table changes at this call
    // site.
    val tableState = remember {
        TableMarketIndexState()
    }
    // Row models are rebuilt only when table is not equal to the previously remembered one.
    val uiRows = remember(table) {
        val hasIndicator = PlayerListUtils.hasPlayerStats(sourceRows)
        val hasNamedPlayers = PlayerListUtils.hasNamedPlayers(sourceRows)
        val hasHeaderTitle = sourceRows.any { row ->
            (row.selectionsModel.header as? SelectionsHeader.Titled)?.title != null
        }
        val isScrollable = PlayerListUtils.maxStatCount(sourceRows) > 3
        val selectionWidth = if (hasIndicator) 1.25f else 1.0f
        // Every selection gets the default button layout only when the table has column titles and
        // no row has a titled header.
        val shouldUseDefaultLayout = table.columnTitles.isNotEmpty() && !hasHeaderTitle

        // Dynamic columns count from data
        val statsColumns = PlayerListUtils.maxStatCount(sourceRows)
        // More than three stats means a scrollable row with columnCount 0; otherwise the indicator
        // adds one column. For example, 2 stats with an indicator give 3f, 3 stats without give
        // 3f, and 4 stats give 0f whether or not there is an indicator.
        val columnCount = if (statsColumns > 3) {
            0f
        } else if (hasIndicator) {
            (statsColumns + 1).toFloat()
        } else {
            statsColumns.toFloat()
        }

        sourceRows.mapIndexed { index, row ->
            val isBottomBoundary = index == sourceRows.lastIndex
            // When any row has stats, each row gets exactly one leading indicator cell, its text
            // as a Stat or an EmptyStat, which keeps columns aligned across rows.
            val indicatorRows =
                if (hasIndicator) listOf(row.betBuilderIndicatorText?.let {
                    SelectionStat.Stat(
                        text = it, horizontalDividerVisibility = true, hideVerticalDivider = false
                    )
                } ?: SelectionStat.EmptyStat()) else emptyList()
            // Selection order is kept; the copy changes only the layout option.
            val bookmakerRows = row.selectionsModel.items.map { latestData ->
                val mappedSelection = if (shouldUseDefaultLayout) latestData.copy(
                    selectionButtonLayoutOptions = SelectionButtonLayoutOptions.DEFAULT
                ) else latestData
                SelectionStat.Selection(
                    model = mappedSelection, width = selectionWidth
                )
            }

            // The title falls back to an empty string when market or its text is null, and the row
            // width is large only if any row has a titled header.
            SelectionRowUiModel(
                stickyLeft = SelectionRowStickyLeft(
                    title = row.market?.text.orEmpty(),
                    icon = "",
                    colorName = null,
                    shouldShowColorDot = PlaceholderVisibility.GONE,
                    modularityVal = 0,
                    modularityRes = R.dimen.table_layout_row_title_width_default,
                    shouldIconPlaceholder = false,
                    titleLines = 5,
                    forceWordBreak = hasNamedPlayers,
                    isPlayerNamePlaceholder = false,
                    playerTeamText = "",
                    playerTeamLines = 1,
                    bettingIndicatorText = null,
                    selectionFooterIconCodepoint = null
                ), fields = indicatorRows + bookmakerRows, isScrollable = isScrollable, columnCount = columnCount, width = if (hasHeaderTitle) SizeConstants.largeSize else SizeConstants.smallSize, hasMargin = false, selectionRowBgShape = if (isBottomBoundary) {
                    // Only the last row is bottom-rounded and has dividers turned off. With three
                    // rows, indexes 0 and 1 are CENTER with dividers and index 2 is
                    // BOTTOM_ROUNDED; a single row is both first and last, so it is rounded.
                    SelectionRowBackgroundShape.BOTTOM_ROUNDED
                } else {
                    SelectionRowBackgroundShape.CENTER
                }, isDivEnabled = !isBottomBoundary, onSelectionClick = null
            )
        }
    }

    // The title is empty, but since the default header is kept, an empty title element still sits
    // above the table, separated by the smaller spacing.
    MarketComponents2.GlassCard("", modifier, spacing = KdsTheme.semanticsLocal.spacingSmall) {
        Box(modifier = Modifier.fillMaxWidth()) {
            TableMarket(
                state = tableState, rows = uiRows
            )
        }
    }
}
