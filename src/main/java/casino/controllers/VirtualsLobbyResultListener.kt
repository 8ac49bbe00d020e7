/*
 * Completes a suspended virtuals lobby request by having CasinoController convert the raw response
 * into the ResultState that resumes the coroutine.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.virtuals.VirtualsLobbyCasinoDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with the state the controller builds from the VirtualsLobbyCasinoDto response. */
class VirtualsLobbyResultListener(
    private val continuation: CancellableContinuation<ResultState<VirtualsLobbyCasinoDto>>,
    private val controller: CasinoController
) : ResultCallbackTask<BaseResponse<VirtualsLobbyCasinoDto>?>() {
    override fun onResult(data: BaseResponse<VirtualsLobbyCasinoDto>?) {
        // toDataState is a member extension of CasinoController, so with(controller) brings it
        // into scope. The nullable response reaches it untouched.
        continuation.resume(with(controller) { data.toDataState() })
    }
}
