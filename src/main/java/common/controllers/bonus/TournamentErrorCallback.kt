/*
 * Resumes a suspended how-to-play tournament request with a failure state derived from the network
 * error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.HowToPlayDto2

class TournamentErrorCallback(private val continuation: CancellableContinuation<ResultState<HowToPlayDto2>>) :ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // This is the only path that resumes the continuation.
        continuation.resume(Result.toFailureResult(error))
    }
}
