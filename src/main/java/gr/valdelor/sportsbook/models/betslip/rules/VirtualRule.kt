/*
 * Requires a bet's legs to be either all virtual or all non-virtual, as chosen by the rule's
 * value.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

class VirtualRule(val value: String?) : BetslipValidator {
    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // Only a case-insensitive "true" gives true; null or any other text demands non-virtual
        // legs.
        val isVirtual = value.toBoolean()
        return if (isVirtual) {
            bet.betParts.all { it.betslipLeg.isVirtual }
        } else {
            bet.betParts.all { !it.betslipLeg.isVirtual }
        }
    }
}
