package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto

class VirtualsLobbyContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyDto>>) : ResultCallbackTask<BaseResponse<VirtualsLobbyDto>>() {
    /**
     * A null response resumes the continuation with null data, like a response carrying null data.
     */
    override fun onResult(response: BaseResponse<VirtualsLobbyDto>?) {
        // The data field is wrapped as it is, even when null.
        continuation.resumeWith(Result.success(ResultState.SuccessState(response?.data)))
    }
}
