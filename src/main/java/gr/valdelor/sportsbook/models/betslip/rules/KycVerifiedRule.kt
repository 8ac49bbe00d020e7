package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

/**
 * Accepts every bet whatever value and operator hold.
 */
data class KycVerifiedRule(
    val value: String?,
    val operator: String?)
    : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // KYC status is not checked; every bet passes
        return true
    }
}
