/*
 * Resumes a suspended calendar-info request with a failure state built from the Volley error
 * passed to onResult.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import calendar.v3.data.models.info.CalendarInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CalendarInfoErrorCallback(private val continuation: CancellableContinuation<ResultState<CalendarInfoDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // Any result that is null or not a VolleyError makes this cast throw before the
        // continuation resumes.
        val errorState = Result.toFailureResult<CalendarInfoDto>(result as VolleyError)
        continuation.resume(errorState)
    }
}
