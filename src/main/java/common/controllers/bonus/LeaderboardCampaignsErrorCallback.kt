/*
 * Resumes a coroutine waiting for a paginated campaign list with an error state that wraps the
 * Volley failure in ServerErrorException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LeaderboardCampaignsErrorCallback(
    val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<CampaignDto>>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // The nullable cast lets a null error through, and in that case both the message and the
        // error passed to ServerErrorException are null.
        val volleyError = error as VolleyError?
        continuation.resume(ResultState.ErrorState(ServerErrorException(volleyError?.message, volleyError)))
    }
}
