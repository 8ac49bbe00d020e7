/*
 * Holds per-bet stakes for the betslip and resolves a bet's stake by preferring an active entry,
 * then a stored one, then the zero default.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts

data class BetslipBetAmountsState(
    val stakesPerBetId: Map<String, BetslipBetStake> = emptyMap(),
    val activeBets: Map<String, BetslipBetStake> = emptyMap(),
    val openKeyboardBetId: String? = null,
    val defaultStake: BetslipBetStake = BetslipBetStake(rawInput = "0", text = "", amount = 0.0),
) {
    fun stakeFor(betId: String): BetslipBetStake = activeBets[betId] ?: stakesPerBetId[betId] ?: defaultStake
}
