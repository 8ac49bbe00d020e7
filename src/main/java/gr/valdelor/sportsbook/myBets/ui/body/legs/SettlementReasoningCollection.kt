/*
 * Pairs a leg's settlement reasons with an enabled flag; summary space-joins descriptions once, on
 * first read.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import gr.valdelor.sportsbook.myBets.models.SettlementReasoning

data class SettlementReasoningCollection(
    val settlementReasons: List<SettlementReasoning>,
    val isEnabled: Boolean
) {
    val summary by lazy { settlementReasons.joinToString(" ") { it.description } }
}
