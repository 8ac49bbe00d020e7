/*
 * Resumes a For You bets coroutine with whatever toSuccessResult builds from the response payload.
 * A null response is not rejected here. The expression data?.data passes null straight into
 * toSuccessResult, and the result is delivered through Result.success as a value.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.foryou.model.bets.data.ForYouBetsDto
import kotlinx.coroutines.CancellableContinuation

class ForYouBetsResponseListener(private val continuation: CancellableContinuation<ResultState<ForYouBetsDto>>) :
    ResultCallbackTask<BaseResponse<ForYouBetsDto>?>() {
    override fun onResult(data: BaseResponse<ForYouBetsDto>?) {
        continuation.resumeWith(Result.success(Result.toSuccessResult(data?.data)))
    }
}
