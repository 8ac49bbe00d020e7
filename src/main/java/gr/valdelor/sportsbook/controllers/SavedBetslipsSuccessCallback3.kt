/*
 * Completes a suspended selected-bet request by resuming its continuation with a SuccessState of
 * the response's SavedBetslipsDto.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SavedBetslipsSuccessCallback3(private val continuation: CancellableContinuation<ResultState<SavedBetslipsDto>>): ResultCallbackTask<BaseResponse<SavedBetslipsDto>>() {
    override fun onResult(result: BaseResponse<SavedBetslipsDto>?) {
        val betslipDto = result?.data

        // A null response or missing data resumes with an ErrorState holding a message-less
        // Exception, so callers still receive a result.
        continuation.resumeWith(Result.success(betslipDto?.let { ResultState.SuccessState(it) } ?: ResultState.ErrorState(
            Exception()
        )))

    }
}
