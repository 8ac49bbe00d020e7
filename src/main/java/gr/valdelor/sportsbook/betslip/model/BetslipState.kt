/*
 * Keeps the betslip's collapsed model, null by default, with placing-bet and minimized flags that
 * start false.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviEffect

data class BetslipState(
    val collapsedBetslip: BetslipFabUiModel.SimpleCollapsedBetslipUiModel? = null,
    val isPlacingBet: Boolean = false,
    val isMinimized: Boolean = false,
) : MviEffect {

    /**
     * Replaces the generated text, labelling it State instead of BetslipState.
     */
    override fun toString(): String =
        "State(collapsedBetslip=$collapsedBetslip, isPlacingBet=$isPlacingBet, isMinimized=$isMinimized)"
}
