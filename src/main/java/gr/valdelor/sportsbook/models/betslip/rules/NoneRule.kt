/*
 * Accepts every bet; the data field is never read during validation.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class NoneRule(val data: String?) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        return true
    }
}
