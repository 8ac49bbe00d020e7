/*
 * Finishes a suspended quickstake-amount request from a parsed response by resuming its
 * continuation with a SuccessState that holds the response's data.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class BetSlipQuickstakeSuccessCallback(private val continuation: CancellableContinuation<ResultState<QuickstakeAmountsDto>>): ResultCallbackTask<BaseResponse<QuickstakeAmountsDto>>() {
    override fun onResult(result: BaseResponse<QuickstakeAmountsDto>?) {
        val quickstakeAmountsDto = result?.data

        // A null response or null data still resumes the continuation, but with an ErrorState
        // holding a message-less Exception, so this path also ends the wait.
        continuation.resumeWith(Result.success(quickstakeAmountsDto?.let { ResultState.SuccessState(it) } ?: ResultState.ErrorState(
            Exception()
        )))

    }
}
