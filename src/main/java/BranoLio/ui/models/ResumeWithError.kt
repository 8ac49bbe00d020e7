package BranoLio.ui.models

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

/**
 * The top-level forms of ModelUtils2.resumeWithError: the failure is delivered as a successful
 * Result wrapping ResultState.ErrorState, so the continuation does not throw.
 */
fun <T> VolleyError.resumeWithError(continuation: CancellableContinuation<ResultState<T>>) {
    continuation.resumeWith(Result.success(ResultState.ErrorState<T>(this)))
}

@JvmName("resumeWithErrorOf")
fun <T> resumeWithError(error: VolleyError, continuation: CancellableContinuation<ResultState<T>>) {
    error.resumeWithError(continuation)
}
