package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

/**
 * Passes [BaseResponse.data] to [successCallback], or an "Empty data" [VolleyError]
 * to [errorCallback] when the response carries no data.
 */
class ResponseDataCallback<T>(
    private val errorCallback: (VolleyError) -> Unit,
    private val successCallback: (T) -> Unit
) : ResultCallbackTask<BaseResponse<T>>() {
    override fun onResult(response: BaseResponse<T>) {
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
