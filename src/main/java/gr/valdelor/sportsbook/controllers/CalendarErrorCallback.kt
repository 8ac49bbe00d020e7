/*
 * Resumes the calendar request's coroutine normally, with a failure ResultState built from the
 * Volley error, so the caller receives the failure as a value rather than an exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import gr.valdelor.sportsbook.foryou.model.calendar.data.ForYouCalendarResponseDto
import kotlinx.coroutines.CancellableContinuation

class CalendarErrorCallback(
    val continuation: CancellableContinuation<ResultState<ForYouCalendarResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(e: VolleyError) {
        val failure = Result.toFailureResult<ForYouCalendarResponseDto>(e)
        continuation.resumeWith(Result.success(failure))
    }
}
