/*
 * Callback for a betslip response. It forwards the response to BetSlip.onAddPartsSuccess together
 * with the helper, selections, source, live flag and analytics event captured at construction,
 * always passing true as the third argument.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetslipUpdateEnabledCallback (
    private val betSlip: BetSlip, 
    private val helper: ResultCallbackTask<*>, 
    private val selections: ArrayList<AddSelectionDto>, 
    private val source: String, 
    private val isLive: Boolean?,
    private val analyticsEvent: AnalyticsEvent
) : Function1<BetslipDto, Unit> {

    override fun invoke(betslipDto: BetslipDto) {
        betSlip.onAddPartsSuccess(helper, betslipDto, true, selections, source, isLive, analyticsEvent)
    }
}
