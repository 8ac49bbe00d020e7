/*
 * Turns a betslip DTO callback into a call to BetSlip.onAddPartsSuccess. The callback, highlighted
 * list, chip amount, slide flag and analytics event are captured at construction and passed along
 * with the DTO.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto
import com.selrinix.analytics.model.AnalyticsEvent

class BetslipDtoHandler(
    val betSlip: BetSlip,
    val originalCallback: common.helpers.ResultCallbackTask<*>,
    val highlighted: ArrayList<*>,
    val selectedChipAmount: String,
    val slideByMinimum: Boolean?,
    val eventContext: AnalyticsEvent
) : Function1<BetslipDto, Unit> {

    override operator fun invoke(betslipDto: BetslipDto) {
        // wasValidationDialogOpened is passed as true on every call, whatever the DTO contains;
        // every other argument comes unchanged from the constructor.
        this.betSlip.onAddPartsSuccess(
            originalCallback = originalCallback,
            betslipDto = betslipDto,
            wasValidationDialogOpened = true,
            highlighted = highlighted,
            selectedChipAmount = selectedChipAmount,
            slideByMinimum = slideByMinimum,
            eventContext = eventContext
        )
    }
}
