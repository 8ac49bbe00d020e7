/*
 * Resumes a coroutine waiting for a casino tournament opt-in result with a success that wraps the
 * response's data.
 */
package common.controllers.bonus

import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TournamentOptInResponseHandler(
    private val continuation: CancellableContinuation<ResultState<CasinoTournamentOptInResponseDto>>
) : ResultCallbackTask<BaseResponse<CasinoTournamentOptInResponseDto>?>() {
    override fun onResult(response: BaseResponse<CasinoTournamentOptInResponseDto>?) {
        val data = response?.data
        // There is no null branch, so a null response or null data still produces a SuccessState
        // that holds null.
        continuation.resume(ResultState.SuccessState(data))
    }
}
