/*
 * Error side of a callback for a coroutine waiting on filtered casino games: it resumes the
 * suspended continuation with a failure ResultState built from the VolleyError.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CasinoFilteredGamesContinuation(
    private val continuation: CancellableContinuation<ResultState<CasinoFilteredGamesResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // A CancellableContinuation can be resumed only once, so this task must run at most once
        // for each request.
        continuation.resume(Result.toFailureResult(error))
    }
}
