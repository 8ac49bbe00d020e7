package casino.controllers

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.gamertp.GameRtpDto
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for game RTP percentage fetch operations.
 * Maps the BaseResponse through toDataState to produce a GameRtpDto result.
 */
class GameRtpSuccessListener(
    private val continuation: CancellableContinuation<ResultState<GameRtpDto>>,
    private val controller: CasinoController,
) : ResultCallbackTask<Any?>() {
    /**
     * A null response is passed through to toDataState, which decides the resulting state.
     */
    override fun onResult(o: Any?) {
        // The generic type is unchecked at runtime and is only assumed from the request.
        val response = o as BaseResponse<GameRtpDto>?
        continuation.resume(with(controller) { response.toDataState() })
    }
}
