/*
 * Passes a bet under Equals when any leg's event id equals value, both compared as Ints; a bet
 * with no legs passes, while other operators or a null value fail.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.viewModels.BetslipLegState

class MultipleEventIDRule(
    val value: String?,
    val operator: String?
) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        value ?: return false

        if (operator == "Equals") {
            // a bet without parts passes
            return bet.betParts.isEmpty() || bet.betParts.any { h: BetslipLegState ->
                h.model.eventId.toInt() == value.toInt()
            }
        }

        return false
    }
}
