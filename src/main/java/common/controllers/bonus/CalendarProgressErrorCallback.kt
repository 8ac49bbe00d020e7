/*
 * Resumes a suspended calendar-progress request with a failure state that toFailureResult builds
 * from the Volley error handed to onResult.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import calendar.v3.data.models.progress.CalendarUserProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CalendarProgressErrorCallback(private val continuation: CancellableContinuation<ResultState<CalendarUserProgressDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null or non-VolleyError result makes this cast throw, leaving the continuation
        // unresumed by this call.
        val errorState = Result.toFailureResult<CalendarUserProgressDto>(result as VolleyError)
        continuation.resume(errorState)
    }
}
