/*
 * Bundles the market header, the expanded state and the stat column headers.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

data class StandingHeadersUIModel(

    val market: StandingMarketHeaderUIModel,
    val isExpanded: Boolean,
    val stats: ArrayList<StandingStatHeaderUIModel>
)
