/*
 * Keeps the selected market sort filter and list scroll position; by default nothing is selected
 * and the position is 0.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.MarketSortDto

data class MarketSortState(
    val selectedMarketFilterType: String? = null,
    val selectedMarketFilter: MarketSortDto? = null,
    val recyclerScrollingPosition: Int? = 0
) {
    override fun toString(): String {
        return "MarketSortState(selectedMarketFilterType=$selectedMarketFilterType, selectedMarketFilter=$selectedMarketFilter, recyclerScrollingPosition=$recyclerScrollingPosition)"
    }
}
