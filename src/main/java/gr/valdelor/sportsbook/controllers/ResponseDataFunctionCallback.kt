/*
 * Passes the data of a received response to the supplied function.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse

class ResponseDataFunctionCallback(private val callback: (Any) -> Unit) : ResultCallbackTask<BaseResponse<Any>?>() {
    override fun onResult(t: BaseResponse<Any>?) {
        // A null response is dropped silently, and the function is not called.
        if (t != null) {
            callback.invoke(t.data)
        }
    }
}
