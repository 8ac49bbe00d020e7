/*
 * Completes a suspended calendar-info request: onResult takes the parsed response, digs out the
 * nested payload and resumes the waiting coroutine with the ResultState that toSuccessResult
 * builds from it.
 */
package common.controllers.bonus

import calendar.v3.data.models.info.CalendarInfoDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CalendarInfoResponseCallback(private val continuation: CancellableContinuation<ResultState<CalendarInfoDto>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<CalendarInfoDto>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<CalendarInfoDto>>?) {
        // Every step of the chain is null-safe, so a missing response, data or payload reaches
        // toSuccessResult as null.
        Result.toSuccessResult(e?.data?.payload).let {
            continuation.resume(it)
        }
    }
}
