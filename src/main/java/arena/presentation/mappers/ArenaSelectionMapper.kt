/*
 * Builds the list items that show arena markets on screen. MarketRowMapper takes one
 * ArenaMarketRow and returns one MarketItem2 per market. To do that it turns each selection into
 * SelectionUiData placed by its column index, fills gaps with SelectionUiData.ZERO, and then trims
 * or pads the list to a column limit chosen by the row's layout. Being an inner class, it reads
 * the outer oddsFormatter, while its own constructor holds the per-row state (row id, selected
 * ids, bet-builder flag, spacing, click callback) that every selection uses. The companion builds
 * the player filter header and finds the widest column count across rows.
 */
package arena.presentation.mappers

import arena.domain.model.battle.ArenaMarket
import arena.domain.model.battle.ArenaMarketLayout
import arena.domain.model.battle.ArenaMarketRow
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.helpers.PlayerMarketMapper
import gr.valdelor.sportsbook.live.danae.helpers.LineupsLayoutBuilderHelper
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.FilterChipUi
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem2

/**
 * This class is responsible for building the market items of the arena
 *
 * @param oddsFormatter Formatter used to format odds' values
 *
 * */
class ArenaSelectionMapper(
    private val oddsFormatter: OddsFormatter3,
    private val localConfiguration: TerritoryManager,
    private val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider,
    headToHeadTableMapper: EmptyMapperHelper,
) {
    /**
     *  Inner class that helps with building each row of each market
     *
     * @param rowId The id of the row
     * @param selectedIds A set of the ids of the selections that are selected
     * @param isBetBuilder When true, all selections are shown as suspended
     * @param betBuilderIndicatorText The text shown on bet builder markets
     *
     **/
    inner class MarketRowMapper(
        private val rowId: Long,
        private val selectedIds: Set<String>,
        private val isBetBuilder: Boolean,
        private val xSpacing: Float,
        private val betBuilderIndicatorText: UiText,
        private val onSelectionClick: (SelectionUiData) -> Unit,
    ) {
        fun buildRows(
            row: ArenaMarketRow,
            lastIndex: Int,
            handicapLabel: String?,
        ): List<MarketItem2> {
            // Each layout has its own options. DYNAMIC creates fresh default options on every call
            // instead of reusing a shared instance.
            val layoutOptions = when (row.layout) {
                ArenaMarketLayout.OVER_UNDER -> PlayerMarketMapper.LayoutOptions.verticalButtonOptions
                ArenaMarketLayout.HEAD_TO_HEAD -> PlayerMarketMapper.LayoutOptions.horizontalButtonOptions
                ArenaMarketLayout.DYNAMIC -> PlayerMarketMapper.LayoutOptions.LayoutOptionsFactory.createDefaultOptions(null, mutableMapOf())
                ArenaMarketLayout.DEFAULT -> PlayerMarketMapper.LayoutOptions.defaultOptions
            }
            // The limit sets how many columns a market row gets. -1 means no limit (see buildRow).
            // DYNAMIC takes its count from the caller's lastIndex, so a value of 0 gives a row
            // with no selections.
            val columnLimit = when (row.layout) {
                ArenaMarketLayout.OVER_UNDER -> 2
                ArenaMarketLayout.HEAD_TO_HEAD -> 3
                ArenaMarketLayout.DYNAMIC -> lastIndex
                ArenaMarketLayout.DEFAULT -> -1
            }
            // The title is worked out from row-level values only, so every market in the row gets
            // the same title.
            return row.markets.map { market ->
                val explicitTitle = row.title
                // A blank handicap label counts as absent.
                val subtitle = handicapLabel.takeIf { !it.isNullOrBlank() }
                // Row title "Points" with label "+5.5" gives MarketTitle("Points", subText
                // "+5.5"). With no row title, the title is "+5.5" alone. With neither, there is no
                // title.
                val title = when {
                    !explicitTitle.isNullOrBlank() -> MarketTitle(
                        text = explicitTitle,
                        subText = subtitle,
                    )
                    subtitle != null -> MarketTitle(text = subtitle)
                    else -> null
                }
                // Whatever lineText buildRow produced is replaced by this market's handicap as
                // text, or null when the market has no handicap.
                buildRow(
                    market = market,
                    title = title,
                    layoutOptions = layoutOptions,
                    columnLimit = columnLimit,
                ).copy(
                    lineText = market.market.handicap?.toString(),
                )
            }
        }

        private fun buildRow(
            market: ArenaMarket,
            title: MarketTitle?,
            layoutOptions: PlayerMarketMapper.LayoutOptions,
            columnLimit: Int,
        ): MarketItem2 {
            val dMarket = market.market
            // If two selections share a columnIndex, the later one replaces the earlier. A
            // selection is shown suspended when either the row is bet-builder or the market is
            // suspended. It is selected when its id, as a string, is in selectedIds.
            val dataByColumn = market.selections.associateBy(
                keySelector = DanaeSelectionDto::columnIndex,
                valueTransform = { dSelection ->
                    val isSuspended = isBetBuilder || dMarket.isSuspended
                    LineupsLayoutBuilderHelper.createSelectionUiDataWithDefaults(
                        dSelection = dSelection,
                        dMarket = dMarket,
                        marketRowId = rowId,
                        viewConfiguration = null,
                        isFirst = dSelection.columnIndex == 0,
                        isLast = null,
                        xSpacing = xSpacing,
                        isSuspended = isSuspended,
                        oddsFormatter = oddsFormatter,
                        buttonLayoutOptions = layoutOptions.selectionButton,
                        isSelected = selectedIds.contains(dSelection.id.toString()),
                    )
                },
            )
            // The count comes from the last key in insertion order, not from the largest key, so
            // selections must arrive in ascending column order. With columns 0 and 2 the count is
            // 3; with no selections it is -1 + 1 = 0.
            val columnCount = (dataByColumn.keys.lastOrNull() ?: -1) + 1
            // Missing columns are filled with placeholders: columns 0 and 2 give [s0, ZERO, s2].
            val dataInColumns = (0 until columnCount).map { dataByColumn[it] ?: SelectionUiData.ZERO }
            // With a limit, the result has exactly columnLimit entries. Extra columns are dropped
            // and missing ones are padded. For example, OVER_UNDER (limit 2) with only column 0
            // gives [s0, ZERO].
            val fittedIntoColumns = if (columnLimit == -1) {
                dataInColumns
            } else {
                val fittedIntoColumnLimit = mutableListOf<SelectionUiData>()
                for (i in 0 until columnLimit) {
                    fittedIntoColumnLimit.add(dataInColumns.getOrNull(i) ?: SelectionUiData.ZERO)
                }
                fittedIntoColumnLimit
            }
            val selectionsUi = Selections(
                items = fittedIntoColumns,
                onSelectionClick = onSelectionClick,
                layoutOptions = layoutOptions.selections,
            )
            // The note depends on the market's own isBetBuilder flag. This is separate from the
            // row-level isBetBuilder, which only suspends selections.
            return MarketItem2(
                title = title,
                selections = selectionsUi,
                layoutOptions = layoutOptions.market,
                note = betBuilderIndicatorText.takeIf { market.isBetBuilder },
            )
        }
    }

    companion object {

        /**
         * Each player name serves as both the chip id and its label. No chip is flagged selected;
         * the selection is carried only by selectedId.
         */
        fun buildHeaderModel(selectedId: String?, players: ArrayList<String>) = MainFiltersUiModel(
            items = players.map { player ->
                FilterChipUi(
                    id = player,
                    name = player,
                    isBetBuilder = false,
                    iconUrl = null,
                    isSelected = false,
                )
            },
            selectedId = selectedId,
        )

        /** Highest column index + 1 among the selections of all given rows, or 0 when there are none. */
        fun maxColumnCount(rows: ArrayList<*>): Int =
            rows.asSequence().filterIsInstance<ArenaMarketRow>()
                .flatMap { it.markets }
                .flatMap { it.selections }
                .maxOfOrNull { it.columnIndex + 1 } ?: 0
    }
}
