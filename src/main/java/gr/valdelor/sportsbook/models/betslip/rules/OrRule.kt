/*
 * Passes when at least one rule returns true; every rule is evaluated, null entries are skipped,
 * and an empty list fails.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class OrRule(val rules: List<BetslipValidator?>) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        val validations = rules.map { it?.isValid(bet) }

        return validations.contains(true)
    }
}
