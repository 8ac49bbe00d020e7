/*
 * Routes one shared callback result by an integer kind: kind 0 clears the login screen's loading
 * state and reports the territory as resolved, kind 1 passes a response's data to the target, kind
 * 2 runs the target with no argument, and any other kind runs the target as a state supplier.
 */
package common.activities

import renlaFen.presentation.DispatchAction
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.betslip.ui.state.StateValueSupplier

class LoginResponseCallback(
    val target: Any,
    val kind: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (kind) {
            KIND_TERRITORY -> {
                // The target must match its kind; a mismatched target fails with
                // ClassCastException when the result arrives.
                val activity = target as LoginActivity
                activity.setLoadingState(false)
                LoginActivity.onTerritoryResolved(activity, true)
            }
            KIND_RESPONSE -> {
                // A null response is ignored, so the target runs only when a response arrived.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as androidx.compose.foundation.x1).invoke(response.data)
                }
            }
            KIND_ERROR -> {
                (target as DispatchAction).invoke()
            }
            else -> {
                (target as StateValueSupplier).invoke()
            }
        }
    }

    companion object {
        private const val KIND_TERRITORY = 0
        private const val KIND_RESPONSE = 1
        private const val KIND_ERROR = 2
    }
}
