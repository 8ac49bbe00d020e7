/*
 * Completes a suspended session limits request. It lets CasinoController turn the raw response
 * into the ResultState the coroutine resumes with.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with the state the controller builds from the SessionLimitsResponseDto response. */
class SessionLimitsResultListener(
    private val continuation: CancellableContinuation<ResultState<SessionLimitsResponseDto>>,
    private val controller: CasinoController
) : ResultCallbackTask<BaseResponse<SessionLimitsResponseDto>?>() {
    override fun onResult(data: BaseResponse<SessionLimitsResponseDto>?) {
        // toDataState is an extension declared inside CasinoController, so with(controller)
        // supplies the receiver it needs. The response is passed on unchanged, null included.
        continuation.resume(with(controller) { data.toDataState() })
    }
}
