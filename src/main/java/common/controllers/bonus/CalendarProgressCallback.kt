/*
 * Unwraps a successful calendar-progress response and resumes the waiting coroutine with a success
 * state that toSuccessResult builds from the nested payload.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import calendar.v3.data.models.progress.CalendarUserProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CalendarProgressCallback(private val continuation: CancellableContinuation<ResultState<CalendarUserProgressDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // This nullable cast also smart-casts result for the next line, so a null response, data
        // or payload passes null on to toSuccessResult; only a non-null value of another class
        // throws.
        result as BaseResponse<*>?
        val data = result?.data as RewardsAndCommsBaseModel<*>?
        val payload = data?.payload as CalendarUserProgressDto?
        continuation.resume(Result.toSuccessResult(payload))
    }
}
