/*
 * Completes a suspended odds-change request by resuming its continuation with a SuccessState that
 * holds the response's OddsChangeDto.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.OddsChangeDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class OddsChangeSuccessCallback(private val continuation: CancellableContinuation<ResultState<OddsChangeDto>>): ResultCallbackTask<BaseResponse<OddsChangeDto>>()  {
    override fun onResult(result: BaseResponse<OddsChangeDto>?) {
        val oddsChangeDto = result?.data

        // A null response or null data resumes with an ErrorState holding a message-less
        // Exception, which still ends the wait.
        continuation.resumeWith(Result.success(oddsChangeDto?.let { ResultState.SuccessState(it) } ?: ResultState.ErrorState(
            Exception()
        )))

    }

}
