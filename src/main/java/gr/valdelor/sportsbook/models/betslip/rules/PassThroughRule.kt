/*
 * Accepts every bet without reading data, so it never blocks a betslip.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class PassThroughRule(val data: String) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean { return true }
}
