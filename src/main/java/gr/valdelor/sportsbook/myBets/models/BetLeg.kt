/*
 * Describes one leg of a bet: its combo type, formatted odds, description, settlement result,
 * banker flag and the items it groups.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.enums.BetPartSettlementResult

data class BetLeg(
    val id: String,
    val betAndLegId: String,
    val comboLegType: BetLegType,
    val oddsFormatted: String,
    val description: String,
    val result: BetPartSettlementResult?,
    val banker: Boolean,
    val legItems: List<BetLegItem>,
)
