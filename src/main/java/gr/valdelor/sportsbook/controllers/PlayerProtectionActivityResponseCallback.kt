/*
 * Completes a coroutine awaiting player protection activity with the response data, or with an
 * error state when the response or its data is missing.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.PlayerProtectionActivityDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PlayerProtectionActivityResponseCallback(private val continuation: CancellableContinuation<ResultState<PlayerProtectionActivityDto>>) :
    ResultCallbackTask<BaseResponse<PlayerProtectionActivityDto>?>() {
    override fun onResult(response: BaseResponse<PlayerProtectionActivityDto>?) {
        // Both checks must pass before success is reported, so the success state never carries
        // null data, while the error state has no message to tell the two failure cases apart.
        if (response != null && response.data != null) {
            continuation.resume(ResultState.SuccessState(response.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
