/*
 * Turns a Volley error, which may be null, into a ServerErrorException and resumes a coroutine
 * waiting for a page of challenges with an error state that holds it.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LeaderboardErrorHandler(
    private val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<ChallengesDataDto>>>
) : ResultCallbackTask<VolleyError?>() {

    override fun onResult(error: VolleyError?) {
        // With a null error, both the message and the cause given to ServerErrorException are
        // null, but the coroutine is still resumed with an error.
        continuation.resume(
            ResultState.ErrorState(
                ServerErrorException(
                    error?.message,
                    error
                )
            )
        )
    }
}
