/*
 * Handles the failure path of the response limits notifications request by handing the Volley
 * error and the waiting continuation to resumeWithError, which resumes the coroutine.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.ResponseLimitsNotificationsDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class ResponseLimitsNotificationsErrorCallback(private val continuation: CancellableContinuation<ResultState<ResponseLimitsNotificationsDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(t: VolleyError) {
        resumeWithError(t, continuation)
    }
}
