/*
 * Splits a Google Pay deposit response between two callbacks. A present payload goes to onSuccess,
 * and a response without a payload is reported to onError as a newly created VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.googlepaydeposit.GooglePayDepositDto
import kotlin.Unit

class GooglePayDepositResponseListener(
    private val onError: (VolleyError) -> Unit,
    private val onSuccess: (GooglePayDepositDto) -> Unit
) : ResultCallbackTask<BaseResponse<GooglePayDepositDto>?>() {

    override fun onResult(response: BaseResponse<GooglePayDepositDto>?) {
        // A null response calls neither callback.
        response?.let {
            // The elvis branch runs only when the payload is null, because onSuccess returns Unit,
            // which is never null.
            it.data?.let { data ->
                onSuccess.invoke(data)
            } ?: onError(VolleyError("Google pay deposit response data was null"))
        }
    }
}
