/*
 * Resumes a suspended ProgressDto2 request with a failure state that toFailureResult derives from
 * the Volley error passed in.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import master.details.data.model.progress.ProgressDto2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProgressErrorCallback(private val continuation: CancellableContinuation<ResultState<ProgressDto2>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null or non-VolleyError result throws at this cast, so the continuation is not
        // resumed.
        val errorState = Result.toFailureResult<ProgressDto2>(result as VolleyError)
        continuation.resume(errorState)
    }
}
