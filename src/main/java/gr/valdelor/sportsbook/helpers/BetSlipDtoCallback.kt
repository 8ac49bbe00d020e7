/*
 * Handles a loaded betslip DTO. Variant 0 refreshes the view model and state when the DTO has
 * legs, and otherwise clears the slip. Every other variant clears it.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetSlipDtoCallback(private val variant: Int, private val slip: BetSlip) : (BetslipDto) -> Unit {
    override fun invoke(dto: BetslipDto) {
        when (variant) {
            0 -> {
                if (!dto.legs.isNullOrEmpty()) {
                    slip.updateBetslipViewModel(slip.getOrCreateViewModel(dto))
                    slip.refreshBetslipState(false)
                    slip.taskQueue.runNext()
                } else {
                    slip.clearBetslip(true, true)
                }
                // Hides progress whether or not the slip was cleared.
                slip.fragment?.setProgressVisible(false)
            }
            else -> slip.clearBetslip(true, true)
        }
    }
}
