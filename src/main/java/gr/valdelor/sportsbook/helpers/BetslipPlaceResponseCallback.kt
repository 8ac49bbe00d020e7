package gr.valdelor.sportsbook.helpers

import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

/**
 * Forwards a bet placement response, together with the captured tab index, callback and [option],
 * to [BetSlip.handlePlaceBetResponse].
 */
class BetslipPlaceResponseCallback(
    private val slip: BetSlip,
    private val selectedIndex: Int,
    private val callback: ResultCallbackTask<Any?>,
    private val option: Int,
) : (BetslipPlaceResponseDto) -> Unit {
    /**
     * No handling happens here; all work is done in the slip.
     */
    override fun invoke(dto: BetslipPlaceResponseDto) {
        slip.handlePlaceBetResponse(dto, selectedIndex, callback, option)
    }
}
