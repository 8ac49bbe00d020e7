package gr.valdelor.sportsbook.betslip.ui.state.amounts

import common.enums.BetslipBonusTokenType

/**
 * Stake of a single bet: normalized input, formatted display text, parsed amount and input state.
 */
data class BetslipBetStake(
    val rawInput: String,
    val text: String,
    val amount: Double,
    val isInputEnabled: Boolean = true,
    val tokenType: BetslipBonusTokenType = BetslipBonusTokenType.NO_BONUS,
) {
    /**
     * Computed once at construction from amount; zero or negative amounts count as not positive.
     */
    val isPositive: Boolean = amount > 0.0
}
