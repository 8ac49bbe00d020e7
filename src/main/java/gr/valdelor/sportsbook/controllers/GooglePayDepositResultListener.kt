/*
 * Routes a Google Pay deposit response to onSuccess when it carries a payload, and to onError with
 * a newly created VolleyError when the payload is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.googlepaydeposit.GooglePayDepositDto
import kotlin.Unit

class GooglePayDepositResultListener(
    private val onError: (VolleyError) -> Unit,
    private val onSuccess: (GooglePayDepositDto) -> Unit
) : ResultCallbackTask<BaseResponse<GooglePayDepositDto>?>() {

    override fun onResult(data: BaseResponse<GooglePayDepositDto>?) {
        // A null response calls neither onSuccess nor onError.
        data?.let {
            // The let block returns Unit from onSuccess, which is never null, so onError is
            // reached only for a null payload and never after a success.
            it.data?.let { token ->
                onSuccess.invoke(token)
            } ?: onError(VolleyError("Google pay deposit response data was null"))
        }
    }

}
