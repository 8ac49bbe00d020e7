/*
 * Treats a bet slip as empty when either its legs or its bets are null or empty.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

object BetslipUtils  {
    @JvmStatic
    fun BetslipDto.isBetslipEmpty() = legs.isNullOrEmpty() || bets.isNullOrEmpty()
}
