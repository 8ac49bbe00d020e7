/*
 * Resumes a For You events coroutine with what toSuccessResult builds from the response payload.
 * No null check happens here: a missing response or payload reaches toSuccessResult as null
 * through data?.data.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import gr.valdelor.sportsbook.foryou.model.events.data.ForYouEventsDto
import kotlinx.coroutines.CancellableContinuation

class ForYouEventsResponseListener(private val continuation: CancellableContinuation<ResultState<ForYouEventsDto>>) :
    ResultCallbackTask<BaseResponse<ForYouEventsDto>?>() {
    override fun onResult(data: BaseResponse<ForYouEventsDto>?) {
        continuation.resumeWith(Result.success(Result.toSuccessResult(data?.data)))
    }
}
