/*
 * Applies an updated betslip DTO to the view model and then calls the wrapped callback. After that
 * it refreshes state, advances the task queue and hides progress, in that order.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetSlipUpdateCallback(
    private val slip: BetSlip,
    private val callback: (BetslipDto) -> Unit,
) : (BetslipDto) -> Unit {
    override fun invoke(dto: BetslipDto) {
        slip.updateBetslipViewModel(slip.getOrCreateViewModel(dto))
        callback.invoke(dto)
        slip.refreshBetslipState(true)
        slip.taskQueue.runNext()
        slip.fragment?.setProgressVisible(false)
    }
}
