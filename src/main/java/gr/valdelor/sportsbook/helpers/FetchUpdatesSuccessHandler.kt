/*
 * Wraps a BetSlip as a one-argument function that forwards a fetched betslip update to it.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

// Success callback for fetching betslip updates.
internal class FetchUpdatesSuccessHandler(private val betSlip: BetSlip) : (BetslipDto?) -> Unit {

    override fun invoke(updatedBetslip: BetslipDto?) {
        // A null result is forwarded unchanged, so BetSlip decides how to handle it.
        betSlip.onBetslipUpdateSuccess(updatedBetslip)
    }
}
