/*
 * Receives the betslip returned after an add and passes it to betSlip.handleBetslipValidation with
 * the success and failure callbacks. When the trigger origin is Master, it then reports a
 * betting-activity analytics event.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import gr.valdelor.sportsbook.betslip.usecase.BetslipAnalytics
import gr.valdelor.sportsbook.models.betslip.BetslipDto

class AddToBetslipCallback(
    private val origin: AddToBetslipTriggerOrigin,
    private val betSlip: BetSlip,
    private val originalDto: BetslipDto,
    private val source: String,
    private val successCallback: Function1<PopupState, Unit>,
    private val failureCallback: Function1<PopupState, Unit>
) : Function1<BetslipDto, Unit> {
    override fun invoke(betslipDto: BetslipDto) {
        betSlip.handleBetslipValidation(betslipDto, successCallback, failureCallback)
        if (origin == AddToBetslipTriggerOrigin.Master) {
            val usedLegsIDs = originalDto.legs.map { it.legId }.toSet()
            // Only the returned legs whose legId also appears in originalDto are reported. For
            // example, original legs {A, B} and returned legs {A, B, C} report A and B.
            val usedLegs = betslipDto.legs.filter { it.legId in usedLegsIDs }
            val event = BetslipAnalytics.buildBettingActivityEvent(source, usedLegs)
            betSlip.analyticsEngine.onEvent(event)
        }
    }
}
