/*
 * Merges several betslip validators into one, which rejects a bet only when a non-null rule
 * rejects it.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class AndRule(
    val rules: List<BetslipValidator?>
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // Null rules map to null, which is not false, so they pass. An empty list passes, and
        // every rule runs even after one fails.
        return rules.map { it?.isValid(bet) }.none { it == false }
    }
}
