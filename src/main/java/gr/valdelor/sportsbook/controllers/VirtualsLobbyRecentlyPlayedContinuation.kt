package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

class VirtualsLobbyRecentlyPlayedContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyRecentlyPlayedDto>>) : ResultCallbackTask<BaseResponse<VirtualsLobbyRecentlyPlayedDto>>() {
    /**
     * A null response never resumes the continuation, leaving the coroutine waiting until
     * cancellation.
     */
    override fun onResult(response: BaseResponse<VirtualsLobbyRecentlyPlayedDto>?) {
        response?.let {
            val result = ResultState.SuccessState(response.data)
            continuation.resumeWith(Result.success(result))
        }
    }
}
