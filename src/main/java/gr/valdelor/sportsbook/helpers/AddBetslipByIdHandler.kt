package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

// Success callback for adding a betslip by its betslip id.
internal class AddBetslipByIdHandler(private val betSlip: BetSlip) : (BetslipDto) -> Unit {

    /**
     * Passes the added betslip through unchanged; the betslip owns what happens on success.
     */
    override fun invoke(betslip: BetslipDto) {
        betSlip.onAddToBetslipSuccess(betslip)
    }
}
