package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.betcopilot.ui.DispatchFunction1

/**
 * Passes [BaseResponse.data] to [successCallback], or an "Empty data" [VolleyError]
 * to [errorCallback] when the response carries no data.
 */
class ResponseDataCallback(
    private val errorCallback: ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda,
    private val successCallback: DispatchFunction1
) : ResultCallbackTask<BaseResponse<*>>() {
    override fun onResult(response: BaseResponse<*>) {
        // A null payload is turned into an "Empty data" error, so successCallback never receives
        // null.
        if (response.data == null) {
            val e = VolleyError("Empty data")
            errorCallback.invoke(e)
        } else {
            val data = response.data
            successCallback.invoke(data)
        }
    }
}
