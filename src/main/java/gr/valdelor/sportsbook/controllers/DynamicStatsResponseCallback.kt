/*
 * Turns a possibly null dynamic-stats response into a result for the awaiting coroutine: success
 * when data is present, and an error otherwise.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.DynamicStatsDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DynamicStatsResponseCallback(
    private val continuation: CancellableContinuation<ResultState<DynamicStatsDto>>
) : ResultCallbackTask<BaseResponse<DynamicStatsDto>?>() {

    override fun onResult(response: BaseResponse<DynamicStatsDto>?) {
        val it = response?.data
        // The run branch covers both a null response and null data, because the safe call on
        // response yields null in either case.
        it?.let {
            continuation.resume(ResultState.SuccessState(it))
        } ?: run {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
