package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

// Success callback for fetching updates with a previous betslip.
internal class PreviousBetslipSuccessHandler(private val betSlip: BetSlip) : (BetslipDto?) -> Unit {

    /**
     * Uses the same success path as a plain update fetch, including for a null betslip.
     */
    override fun invoke(betslip: BetslipDto?) {
        betSlip.onBetslipUpdateSuccess(betslip)
    }
}
