/*
 * Checks a bet's stake against a configured threshold, using the comparison named by the operator
 * string.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetAmountRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A missing threshold rejects the bet.
        if (value == null) return false
        val amount = bet.betVM.bet.betAmount
        return when (operator) {
            "LessThan" -> amount < value.toDouble()
            "GreaterThan" -> amount > value.toDouble()
            "GreaterOrEqualThan" -> amount >= value.toDouble()
            "LessOrEqualThan" -> amount <= value.toDouble()
            "Equals" -> amount == value.toDouble()
            else -> false
        }
    }
}
