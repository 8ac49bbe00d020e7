/*
 * Bridges a failed casino-filters network call into the coroutine suspended on it. It resumes that
 * coroutine with a failure ResultState built from the VolleyError by the Result companion
 * extension.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a failure result mapped from the VolleyError. */
internal class CasinoFiltersErrorListener(
    private val continuation: CancellableContinuation<ResultState<CasinoFiltersResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * A continuation can be resumed only once, so this must not run after the paired success
     * listener has already resumed it.
     */
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
