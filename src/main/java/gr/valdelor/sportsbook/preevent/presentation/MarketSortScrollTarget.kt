/*
 * Holds a market id with an integer index, and is compared by value as a data class.
 */
package gr.valdelor.sportsbook.preevent.presentation

data class MarketSortScrollTarget(
    val marketId: String,
    val index: Int
)
