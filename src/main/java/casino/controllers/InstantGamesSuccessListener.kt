/*
 * Completes a suspended instant games content fetch: the callback value is cast to a nullable
 * BaseResponse, and the continuation is resumed with the ResultState that toDataState builds from
 * it.
 */
package casino.controllers

import kotlin.coroutines.resume
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for instant games content fetch operations.
 */
class InstantGamesSuccessListener(
    private val continuation: CancellableContinuation<ResultState<InstantGamesContentCasinoDto>>,
    private val controller: CasinoController,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast allows null, and the possibly-null response is passed to toDataState inside
        // with(controller), so the controller is in scope as a receiver.
        val response = o as BaseResponse<InstantGamesContentCasinoDto>?
        continuation.resume(with(controller) { response.toDataState() })
    }
}
