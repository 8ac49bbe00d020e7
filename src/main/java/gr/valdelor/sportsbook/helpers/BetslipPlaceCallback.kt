/*
 * Turns a bet-slip place response into a plain function call by forwarding it, with the stored
 * position, callback and extra value, to BetSlip.handlePlaceBetResponse.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

class BetslipPlaceCallback(val betSlip: BetSlip, val position: Int, val callback: ResultCallbackTask<*>, val extra: Int) :
    Function1<BetslipPlaceResponseDto, Unit> {
    override fun invoke(response: BetslipPlaceResponseDto) {
        betSlip.handlePlaceBetResponse(response, position, callback, extra)
    }

}
