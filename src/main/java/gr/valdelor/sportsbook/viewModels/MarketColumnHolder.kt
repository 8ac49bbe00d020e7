/*
 * Collects, once at construction, the market's column titles whose type is "market"; null titles,
 * other types and a null title list add nothing.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.MarketRowsTitleDto

class MarketColumnHolder(marketViewModel: MarketViewModel) {
    val marketColumns = mutableListOf<MarketRowsTitleDto>()
    init {
        val type = RowType.TITLE
        val list = marketViewModel.market.getColumnTitles() ?: listOf()
        for (title in list) {
            if (title?.type == "market") {
                marketColumns.add(title)
            }
        }
    }
}
