/*
 * Resumes the login configuration coroutine with an ErrorState after a failed request.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.LoginConfigurationDto

class LoginConfigurationErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<LoginConfigurationDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        // A missing error or message becomes an empty string, so the Exception always has a
        // non-null message.
        val errorMessage = e?.message ?: ""
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(errorMessage))))
    }
}
