package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

// Shared callback for betslip requests; the type selects which response is handled.
class BetslipFailureHandler(
    private val type: Int,
    private val betSlip: BetSlip
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Type 0 ends the operation, 1 treats the value as a BetslipDto, any other clears loading
        // state.
        when (type) {
            0 -> betSlip.finishBetslipOperation()
            // Throws ClassCastException if the value is not a BetslipDto.
            1 -> betSlip.onBetslipReceived(null, value as BetslipDto)
            else -> {
                betSlip.loadingTracker.reset()
                betSlip.betSlipFragment?.setLoading(false)
            }
        }
    }
}
