/*
 * Holds one bet for the acca bonus: winnings, stake, bet type and its legs, each nullable with
 * zero or empty defaults.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

data class AccaBonusBetDto(
    val winnings: Double? = 0.0,
    val stake: Double? = 0.0,
    val betType: String? = "",
    val legItems: List<AccaBonusBetLegDto>? = emptyList()
)
