/*
 * Completes a suspended session limits fetch: the callback value is cast to a nullable
 * BaseResponse of SessionLimitsResponseDto, and the continuation is resumed with the ResultState
 * that toDataState produces.
 */
package casino.controllers

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for session limits fetch operations.
 * Unwraps BaseResponse and delegates to controller.toDataState.
 */
class SessionLimitsSuccessListener(
    private val continuation: CancellableContinuation<ResultState<SessionLimitsResponseDto>>,
    private val controller: CasinoController,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null o passes the cast and reaches toDataState as null, which is called inside
        // with(controller) so the controller is in scope as its receiver.
        val response = o as BaseResponse<SessionLimitsResponseDto>?
        continuation.resume(with(controller) { response.toDataState() })
    }
}
