package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto

class VirtualsLobbyContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyDto>>) : ResultCallbackTask<BaseResponse<VirtualsLobbyDto>>() {
    /**
     * On a null response the continuation is never resumed, so the awaiting coroutine stays
     * suspended until cancelled.
     */
    override fun onResult(response: BaseResponse<VirtualsLobbyDto>?) {
        response?.let {
            // The data field is wrapped as it is, even when null.
            val result = ResultState.SuccessState(response.data)
            continuation.resumeWith(Result.success(result))
        }
    }
}
