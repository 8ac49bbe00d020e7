/*
 * Resumes a suspended leaderboard page request with a failure state built from the network error.
 * The failure state is typed for paginated leaderboard users.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.winners.data.leaderboard.LeaderboardUserDto

class LeaderboardErrorCallback(private val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<LeaderboardUserDto>>>) : ResultCallbackTask<VolleyError>() {
        override fun onResult(error: VolleyError) {
            // The result is typed by the continuation, so toFailureResult must produce a
            // ResultState for that paginated type.
            continuation.resume(Result.toFailureResult(error))
        }
}
