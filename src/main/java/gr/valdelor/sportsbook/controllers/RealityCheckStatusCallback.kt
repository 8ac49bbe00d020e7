/*
 * Passes the reality check status payload to a function the caller supplies.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RealityCheckStatusDto

class RealityCheckStatusCallback(private val callback: (RealityCheckStatusDto) -> Unit) :
    ResultCallbackTask<BaseResponse<RealityCheckStatusDto>>() {
    override fun onResult(response: BaseResponse<RealityCheckStatusDto>?) {
        // A null response is ignored, so the function is not invoked at all.
        if (response != null) {
            callback(response.data)
        }
    }
}
