/*
 * A market row is either one market or a titled table of markets with column titles and headers;
 * the shared rows property lets callers walk markets without checking which variant they hold.
 */
package arena.presentation.models

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import java.util.ArrayList

sealed interface ArenaMarketRow {
    val rows: List<MarketItem2>

    data class SingleRow(val market: MarketItem2) : ArenaMarketRow {
        // Builds a new one-element list around the market on each access.
        override val rows: List<MarketItem2>
            get() = listOf(market)
    }

    data class Table(
        val title: String,
        val betBuilderIndicatorText: UiText?,
        val columnTitles: ArrayList<UiText>,
        val columnHeaders: TableMarketColumnHeadersUiModel?,
        override val rows: ArrayList<MarketItem2>
    ) : ArenaMarketRow
}
