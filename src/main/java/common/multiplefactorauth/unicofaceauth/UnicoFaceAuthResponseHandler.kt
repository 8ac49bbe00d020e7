/*
 * Serves as one callback class for several handlers: the caseId fixed at construction picks the
 * branch of onResult, and that branch casts target and result to the types it needs. A cast to the
 * wrong type throws ClassCastException.
 */
package common.multiplefactorauth.unicofaceauth

import BranoLio.ui.CaseDispatchFunction
import androidx.compose.animation.core.f2
import callbacks.ErrorAction
import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.UserDto
import common.operation.betmentor.MultibetErrorCallback

// Shared callback: caseId selects how the result is passed on to target.
class UnicoFaceAuthResponseHandler(val target: Any?, val caseId: Int) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (caseId) {
            0 -> {
                // A null response or null data gives a null userName; data that is not a UserDto
                // throws.
                val response = result as BaseResponse<*>?
                val viewModel = target as UnicoFaceAuthViewModel
                val userName = (response?.data as UserDto?)?.userName
                viewModel.onUserNameLoaded(userName, null)
            }
            1 -> {
                // A null response skips the call, but non-null data that is null is still passed
                // on.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as CaseDispatchFunction).invoke(response.data)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (VolleyError) -> Any?).invoke(result as VolleyError)
            }
            3 -> (target as MultibetErrorCallback).invoke(result as VolleyError)
            // The result is ignored and the action is invoked with no arguments.
            4 -> (target as ErrorAction).invoke()
            else -> (target as f2).invoke(result as VolleyError?)
        }
    }
}
