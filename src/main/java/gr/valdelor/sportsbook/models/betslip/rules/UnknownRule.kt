/*
 * A validator that accepts every bet, whatever its data string holds.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class UnknownRule(val data: String): BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        return true
    }
}
