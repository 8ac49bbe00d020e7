/*
 * Holds the market sort options for a sport, with the chosen filter and scroll position left
 * mutable.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.MarketSortDto

data class MarketSortViewModel(
    val marketSorts: List<MarketSortDto>?,
    val selectedMarketFilterType: String?,
    var selectedMarketFilter: MarketSortDto?,
    var recyclerScrollingPosition: Int?,
    val sportId: String?
)
