/*
 * Lists the kinds of market cell content: a handicap or fast-market line, a stat column, a
 * placeholder, or empty.
 */
package gr.valdelor.sportsbook.viewModels

sealed class MarketItem {
    data class Handicap(val handicap: Float, val line: String) : MarketItem()
    data class FastMarket(val handicap: Float, val line: String) : MarketItem()
    data class Stat(val columnModel: TableLayoutColumnViewModel) : MarketItem()
    object Placeholder : MarketItem()
    object Empty: MarketItem()
}
