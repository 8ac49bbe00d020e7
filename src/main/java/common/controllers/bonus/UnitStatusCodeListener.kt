/*
 * Error listener for Unit-typed requests that still treats some Volley errors as success, based on
 * the HTTP status of the attached response.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitStatusCodeListener(
    val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // An error carrying a 2xx status still counts as success
        if ((error.networkResponse?.statusCode ?: -1) in 200..299) {
            // For example, status 204 lies in 200..299 and resumes with success. Status 500, or no
            // network response (which maps to -1), goes to the failure branch.
            continuation.resume(ResultState.SuccessState(
                Unit
            ))
        } else {
            continuation.resume(Result.toFailureResult(error))
        }
    }
}
