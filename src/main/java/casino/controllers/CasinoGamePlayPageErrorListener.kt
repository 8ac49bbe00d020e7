/*
 * Bridges a failed game-play-page network call into the coroutine suspended on it. It resumes that
 * coroutine with a failure ResultState that the Result companion extension builds from the
 * VolleyError.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a failure result mapped from the VolleyError. */
class CasinoGamePlayPageErrorListener(
    private val continuation: CancellableContinuation<ResultState<CasinoGamePlayPageResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        // The continuation can be resumed only once, so only one of this listener and its success
        // counterpart may fire for a given request.
        continuation.resume(Result.toFailureResult(error))
    }
}
