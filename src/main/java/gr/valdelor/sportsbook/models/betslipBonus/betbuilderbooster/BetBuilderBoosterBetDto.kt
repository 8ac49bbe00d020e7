/*
 * Holds a booster bet's odds, legs and stake, each defaulting to zero or empty.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterBetDto(
    val betOdds: Double = 0.0,
    val legs: List<BetBuilderBoosterLegDto> = emptyList(),
    val stake: Double = 0.0
)
