/*
 * Unwraps a BaseResponse for the callback: kind 0 passes its betslip data, which must not be null,
 * and any other kind passes a copy of the limits container with type set to 3.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetslipOrLimitsCallback(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit,
) : ResultCallbackTask<Any?>() {

    override fun onResult(r: Any?) {
        when (kind) {
            0 -> callback((r as BaseResponse<BetslipDto>).data!!)
            else -> callback((r as BaseResponse<ResponseLimitsContainerDto>).data.copy(type = 3))
        }
    }
}
