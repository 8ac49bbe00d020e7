package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

class VirtualsLobbyRecentlyPlayedContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyRecentlyPlayedDto>>) : ResultCallbackTask<BaseResponse<VirtualsLobbyRecentlyPlayedDto>>() {
    /**
     * A null response resumes the continuation with null data, like a response carrying null data.
     */
    override fun onResult(response: BaseResponse<VirtualsLobbyRecentlyPlayedDto>?) {
        continuation.resumeWith(Result.success(ResultState.SuccessState(response?.data)))
    }
}
