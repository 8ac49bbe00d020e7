/*
 * Resumes a suspended winners-list request with an error state that always wraps the Volley error
 * in a ServerErrorException, keeping both its message and the error itself.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class WinnersErrorCallback(private val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<MasterUserWinnerDto>>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // This cast allows null, so even a null result resumes the caller with an error built from
        // a null message and a null error.
        result as VolleyError?
        val errorState = ResultState.ErrorState<PaginatedPayloadDto<MasterUserWinnerDto>>(ServerErrorException(result?.message, result))
        continuation.resume(errorState)
    }
}
