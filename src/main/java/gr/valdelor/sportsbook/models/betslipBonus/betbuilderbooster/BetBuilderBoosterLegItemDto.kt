/*
 * Holds one leg's market type and odds, both defaulting to zero.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterLegItemDto(
    val marketType: Int = 0,
    val odds: Double = 0.0
)
