/*
 * Holds two flags saying whether the market-lines control can currently increase or decrease.
 */
package gr.valdelor.sportsbook.models.field

data class FieldMenuMarketLinesState(
    val isIncreaseEnabled: Boolean,
    val isDecreaseEnabled: Boolean
)
