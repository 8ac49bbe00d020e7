/*
 * Pairs a player stat type with an optional value and hint.
 */
package gr.valdelor.sportsbook.viewModels

data class PlayerMarketStat(
    val type: PlayerStatType,
    val value: String?,
    val hint: String,
)
