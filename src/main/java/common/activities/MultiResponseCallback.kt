/*
 * Routes one shared result callback by an integer kind, casting both the result and the target to
 * what that kind expects. Kind 0 clears the login screen's loading state and reports the territory
 * as loaded. Kinds 1, 2, 4 and 5 unwrap a response's data and pass it on, kind 3 passes a network
 * error, and any other kind passes a live stream view state.
 */
package common.activities

import com.android.volley.VolleyError

import common.helpers.ResultCallbackTask
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState

class MultiResponseCallback(
    val target: Any,
    val kind: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (kind) {
            KIND_TERRITORY -> {
                val activity = target as LoginActivity
                activity.setLoadingState(false)
                activity.onTerritoryLoaded(true)
            }
            KIND_BETSLIP_PLACE -> {
                val response = result as BaseResponse<*>
                // The data must be a non-null place response; a null value throws at the non-null
                // assertion before the target runs.
                val placeResponse = response.data as BetslipPlaceResponseDto?
                (target as androidx.compose.animation.core.s1).invoke(placeResponse!!)
            }
            // Kinds 2 and 5 skip a null response, while kinds 1 and 4 cast the result as non-null.
            KIND_OPTIONAL_RESPONSE -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as (Any?) -> Any?).invoke(response.data)
                }
            }
            KIND_ERROR -> {
                val error = result as VolleyError
                (target as androidx.compose.animation.core.z0).invoke(error)
            }
            // Kind 4 needs both a response and non-null data; kind 5 accepts a missing response
            // but still needs non-null data once a response is present.
            KIND_RESPONSE_DATA -> {
                val response = result as BaseResponse<*>
                @Suppress("UNCHECKED_CAST")
                (target as (Any) -> Unit).invoke(response.data!!)
            }
            KIND_OPTIONAL_RESPONSE_DATA -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as ag.obraria.virtualstadium.datasdk.services.SwitchFunction).invoke(response.data!!)
                }
            }
            else -> {
                val state = result as LiveStreamViewState
                (target as androidx.compose.animation.core.r1).invoke(state)
            }
        }
    }

    companion object {
        private const val KIND_TERRITORY = 0
        private const val KIND_BETSLIP_PLACE = 1
        private const val KIND_OPTIONAL_RESPONSE = 2
        private const val KIND_ERROR = 3
        private const val KIND_RESPONSE_DATA = 4
        /**
         * A target that does not match its kind fails with ClassCastException only when the result
         * arrives, not at construction.
         */
        private const val KIND_OPTIONAL_RESPONSE_DATA = 5
    }
}
