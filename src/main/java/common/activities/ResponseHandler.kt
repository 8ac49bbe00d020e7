/*
 * Forwards an untyped result to a target object, casting both according to the integer type given
 * at construction. Type 0 passes a provider message to LoginActivity and type 1 passes a bet slip
 * place response to its callback. Types 6 and 7 hand on a VolleyError, and any unmatched value
 * tears down the live overview subscription. Nothing is checked when the handler is constructed,
 * so a mismatched target and type fails with ClassCastException only when onResult runs.
 */
package common.activities

import ag.obraria.virtualstadium.datasdk.mapper.a_2
import androidx.activity.q
import androidx.compose.animation.core.c2
import com.android.volley.VolleyError
import com.android.volley.i
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.controllers.CallbackDispatcher
import gr.valdelor.sportsbook.helpers.BetslipPlaceResponseCallback
import gr.valdelor.sportsbook.helpers.RunnableInvoker
import gr.valdelor.sportsbook.live.LiveOverviewFragmentBase
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

// The type selects what kind of target the result is forwarded to.
class ResponseHandler(val target: Any, val type: Int) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (type) {
            0 -> (target as LoginActivity).onProviderMessage(result as String)
            // Type 1 needs a non-null BaseResponse whose data is a BetslipPlaceResponseDto; a null
            // result throws here, whereas types 2 and 3 simply skip a null result.
            1 -> (target as BetslipPlaceResponseCallback).invoke((result as BaseResponse<*>).getData() as BetslipPlaceResponseDto)
            2 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as a_2).invoke(response.data)
                }
            }
            3 -> {
                (result as i?)?.let {
                    (target as a_2).invoke(it)
                }
            }
            4 -> (target as RunnableInvoker).invoke()
            5 -> (target as q).invoke()
            6 -> (target as c2).invoke(result as VolleyError)
            7 -> {
                // Type 7 logs the exception before the error reaches the dispatcher, so the
                // failure is recorded even if the callback itself throws.
                AppUtils.logThrowable(Exception("Fetch Live Stream Url Error"))
                (target as CallbackDispatcher).onResult(result as VolleyError)
            }
            else -> {
                // Any type not matched above, including negative values, ends up here. The
                // "liveOverview" subscription is marked inactive before the data source
                // unsubscribes from it.
                val t: LiveOverviewFragmentBase = target as LiveOverviewFragmentRefactoring

                t.viewModel.sportsUseCase.updateSubscription("liveOverview", false)
                Logger3.logError("SignalR", "subscribe from exception in linearlayoutmanager", LoggerType.CRASHLYTICS)
                t.viewModel.sportsUseCase.dataSource.unsubscribe("liveOverview")
            }
        }
    }
}
