/*
 * Delegates reset to the betslip, and reports active only when a bet can be placed, the slip isn't
 * full and no user is logged in.
 */
package gr.valdelor.sportsbook.helpers

import common.interfaces.UserHelperIf

class BetSlipHelperImpl(private val betslip: BetSlip, private val userHelper: UserHelperIf) :
    VisibilityController {
    override fun reset() {
        betslip.reset()
    }

    override fun isActive(): Boolean = betslip.canPlaceBet() && !betslip.isFullBetslip && !userHelper.getIsLoggedIn()

}
