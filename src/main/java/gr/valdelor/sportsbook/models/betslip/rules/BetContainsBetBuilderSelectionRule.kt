/*
 * Requires or forbids bet-builder legs in a bet, but only when the rule is an Equals check with a
 * value.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class BetContainsBetBuilderSelectionRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // Unlike the threshold rules, incomplete or non-Equals rules pass the bet.
        if (value == null) return true
        if (operator != "Equals") return true
        // leg type 1 marks a bet builder leg
        return value.toBoolean() == bet.betParts.any { it.betslipLeg.legType == 1 }
    }
}
