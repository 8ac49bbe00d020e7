/*
 * Checks that every leg's selection price meets a threshold, using the comparison named by the
 * operator string.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetSelectionLegOddsRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A missing threshold rejects the bet.
        if (value == null) return false
        // A bet with no parts passes any known operator, since all() is true on an empty list. For
        // example, value "2.0" with "GreaterThan" fails legs priced 2.5 and 1.8.
        return when (operator) {
            "LessThan" -> bet.betParts.all { it.betslipLeg.selectionPrice < value.toDouble() }
            "GreaterThan" -> bet.betParts.all { it.betslipLeg.selectionPrice > value.toDouble() }
            "GreaterOrEqualThan" -> bet.betParts.all { it.betslipLeg.selectionPrice >= value.toDouble() }
            "LessOrEqualThan" -> bet.betParts.all { it.betslipLeg.selectionPrice <= value.toDouble() }
            "Equals" -> bet.betParts.all { it.betslipLeg.selectionPrice == value.toDouble() }
            else -> false
        }
    }
}
