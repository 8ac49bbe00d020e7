/*
 * Completes a suspended coroutine with the outcome of a casino in-game offers request: a non-null
 * response resumes it with a success wrapping its data, and a null response resumes it with an
 * error.
 */
package common.controllers.bonus

import casino.models.CasinoInGameOffersDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoOffersResponseHandler(
    private val continuation: CancellableContinuation<ResultState<List<CasinoInGameOffersDto>>>
) : ResultCallbackTask<BaseResponse<List<CasinoInGameOffersDto>>?>() {

    override fun onResult(response: BaseResponse<List<CasinoInGameOffersDto>>?) {
        if (response != null) {
            continuation.resume(
                ResultState.SuccessState(
                    response.data
                )
            )
        } else {
            // The Exception carries no message, so callers can only tell that the response was
            // null.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
