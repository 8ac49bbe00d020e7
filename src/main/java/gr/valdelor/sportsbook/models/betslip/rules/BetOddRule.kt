/*
 * Checks a bet's total odds against a configured threshold, using the comparison named by the
 * operator string.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetOddRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A missing threshold rejects the bet, as does any unknown operator.
        if (value == null) return false
        // Equals compares doubles exactly, so 2.0 matches only odds that parse to exactly 2.0.
        return when (operator) {
            "LessThan" -> bet.betVM.bet.betOdds < value.toDouble()
            "GreaterThan" -> bet.betVM.bet.betOdds > value.toDouble()
            "GreaterOrEqualThan" -> bet.betVM.bet.betOdds >= value.toDouble()
            "LessOrEqualThan" -> bet.betVM.bet.betOdds <= value.toDouble()
            "Equals" -> bet.betVM.bet.betOdds == value.toDouble()
            else -> false
        }
    }
}
