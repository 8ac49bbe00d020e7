/*
 * Uses the same caseId dispatch as UnicoFaceAuthResponseHandler, with other targets. Case 0
 * reports the user name to the view model. Case 1 ignores the result. Case 2 passes the result on
 * as a VolleyError. Case 3, case 4 and any other caseId unwrap a BaseResponse and pass its data
 * on.
 */
package common.multiplefactorauth.unicofaceauth

import androidx.compose.animation.core.f2
import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.UserDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.views.betslip.TaggedFunction1
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipCallback
import gr.valdelor.sportsbook.helpers.FunctionDispatcher

// Shared callback: caseId selects how the result is passed on to target.
class UnicoFaceAuthSecondaryResponseHandler(val target: Any?, val caseId: Int) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (caseId) {
            0 -> {
                val response = result as BaseResponse<*>?
                val viewModel = target as UnicoFaceAuthViewModel
                // This gives a null userName when the response or its data is null; data that is
                // not a UserDto throws ClassCastException.
                val userName = (response?.data as UserDto?)?.userName
                viewModel.onUserNameLoaded(userName, null)
            }
            1 -> (target as CollapsedBetslipCallback).invoke()
            2 -> (target as f2).invoke(result as VolleyError)
            3 -> {
                // A null response means no call at all; a non-null response with null data still
                // invokes the target with null.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as TaggedFunction1).invoke(response.data)
                }
            }
            4 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as TwoFactorAuthActionLambda).invoke(response.data)
                }
            }
            else -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as FunctionDispatcher).invoke(response.data)
                }
            }
        }
    }
}
