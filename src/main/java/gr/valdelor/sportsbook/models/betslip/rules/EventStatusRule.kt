/*
 * Decides whether every leg of a bet meets an event-status condition: value names a status code
 * ordered pre-event, live, virtual, and operator compares each leg's status against it. isValid
 * rejects a null value and otherwise needs checkEventStatus to return true for all legs, so a bet
 * without legs passes. checkEventStatus turns each operator and code into a test of the leg's
 * isLive and isVirtual flags.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState

data class EventStatusRule(val value: String?, val operator: String?) : BetslipValidator {

    companion object {
        /**
         * Codes are compared in this order, so LessThan LIVE_EVENT keeps only pre-event legs and
         * GreaterThan PRE_EVENT keeps live or virtual ones.
         */
        private const val PRE_EVENT = 2
        private const val LIVE_EVENT = 3
        private const val VIRTUAL_EVENT = 4
    }

    private fun checkEventStatus(betLeg: BetslipLegDto): Boolean {
        if (operator != null) {
            // parsed only once a known operator needs it
            val valueInt: Int? by lazy { value?.toInt() }

            when (operator) {
                "LessThan" -> {
                    if (valueInt == PRE_EVENT) {
                        return false
                    }
                    if (valueInt == LIVE_EVENT) {
                        return isPreEvent(betLeg)
                    }
                    // A virtual leg falls through to the final false, as do codes other than the
                    // three known ones.
                    if (valueInt == VIRTUAL_EVENT) {
                        if (!betLeg.isVirtual) {
                            return true
                        }
                    }
                }
                "GreaterThan" -> {
                    // GreaterThan VIRTUAL_EVENT has no branch because no status lies above
                    // virtual; it ends at the final false.
                    if (valueInt == PRE_EVENT) {
                        return betLeg.isLive || betLeg.isVirtual
                    }
                    if (valueInt == LIVE_EVENT) {
                        return betLeg.isVirtual
                    }
                }
                "GreaterOrEqualThan" -> {
                    if (valueInt == PRE_EVENT) {
                        return true
                    }
                    if (valueInt == LIVE_EVENT) {
                        return betLeg.isLive || betLeg.isVirtual
                    }
                    if (valueInt == VIRTUAL_EVENT) {
                        return betLeg.isVirtual
                    }
                }
                "LessOrEqualThan" -> {
                    if (valueInt == PRE_EVENT) return isPreEvent(betLeg)
                    if (valueInt == LIVE_EVENT) return betLeg.isLive || isPreEvent(betLeg)
                    if (valueInt == VIRTUAL_EVENT) return true
                }
                "Equals" -> {
                    if (valueInt == PRE_EVENT) return isPreEvent(betLeg)
                    if (valueInt == LIVE_EVENT) return betLeg.isLive
                    if (valueInt == VIRTUAL_EVENT) return betLeg.isVirtual
                }
            }
        }

        return false
    }

    /**
     * A leg counts as pre-event only when it is neither live nor virtual.
     */
    private fun isPreEvent(betLeg: BetslipLegDto): Boolean {
        return !betLeg.isLive && !betLeg.isVirtual
    }

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        value ?: return false

        return bet.betParts.all { h: BetslipLegState -> checkEventStatus(h.model) }
    }
}
