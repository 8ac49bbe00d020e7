/*
 * Resumes a suspended casino-tournament request with the response data on success, or with an
 * error state when no response object arrived at all.
 */
package common.controllers.bonus

import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoTournamentResponseCallback(private val continuation: CancellableContinuation<ResultState<CasinoTournamentDto>>) :
    ResultCallbackTask<BaseResponse<CasinoTournamentDto>?>() {

    override fun onResult(e: BaseResponse<CasinoTournamentDto>?) {
        // Only the outer response is null-checked, and its data goes into SuccessState as it
        // stands.
        if (e != null) {
            continuation.resume(
                ResultState.SuccessState(
                    e.data
                )
            )
        } else {
            // A plain Exception with no message, so callers can tell this case only by its type.
            continuation.resume(
                ResultState.ErrorState(Exception())
            )
        }
    }
}
