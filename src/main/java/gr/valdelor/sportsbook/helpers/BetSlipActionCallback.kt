/*
 * Applies the outcome of a betslip request in one of two ways, picked by arity. With 0, the
 * response is a betslip DTO. It replaces the view model and refreshes state, and it starts a
 * system acca bonus calculation when one is configured. Then it notifies the caller and advances
 * the task queue. Otherwise, the response is a Volley error, and an analytics event is sent for
 * its code only when the addition came from a master origin.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import gr.valdelor.sportsbook.betslip.ui.state.BetslipViewModelCallback
import gr.valdelor.sportsbook.betslip.usecase.BetslipAnalytics
import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetSlipActionCallback(
	private val betSlip: BetSlip,
	private val arg: Any?,
	// 0: betslip update succeeded, else: add-to-betslip request failed
	private val arity: Int
) : (Any?) -> Unit { override fun invoke(response: Any?) {
    when (arity) {
        0 -> {
            // Both casts throw ClassCastException if the arg or the response does not have the
            // type this arity expects.
            val callbackViewModel = arg as BetslipViewModelCallback
            val betslipDTO = response as BetslipDto

            val viewModel = betSlip.getOrCreateViewModel(betslipDTO)
            betSlip.updateBetslipViewModel(viewModel)
            betSlip.refreshBetslipState(false)
            if (betSlip.accaBonusHelper.hasAccaBonusConfig()) {
                betSlip.accaBonusHelper.dispatchSystemAccaBonusCalculation(
                    viewModel,
                    null,
                    betSlip::onSystemAccaBonus
                )
            }
            callbackViewModel.onUpdated(true)
            betSlip.taskQueue.runNext()
            betSlip.fragment
                ?.setProgressVisible(false)
        }

        else -> {
            val addToBetslipTriggerPoint = arg as AddToBetslipTriggerPoint?
            val error = response as VolleyError
            val errorCode = betSlip.handleErrorResponse(error)
            // A null trigger point has no origin, so no analytics event is sent for it.
            if (addToBetslipTriggerPoint?.origin == AddToBetslipTriggerOrigin.Master) {
                betSlip.analyticsEngine.onEvent(BetslipAnalytics.buildAnalyticsEvent(errorCode))
            }
        }
    }
    }
}
