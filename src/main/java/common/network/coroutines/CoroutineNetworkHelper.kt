/*
 * Runs a callback-style call as a suspending call with a timeout and returns an error state when
 * the time runs out. onCancel runs whenever the wait is cancelled, the timeout included.
 */
package common.network.coroutines

import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend inline fun callNetworkApi(
    timeoutThreshold: Long,
    crossinline block: (CancellableContinuation<ResultState<Any>>) -> Unit,
    crossinline onCancel: () -> Unit
): ResultState<Any> = try {
    withTimeout(timeoutThreshold) {
        suspendCancellableCoroutine {
            it.invokeOnCancellation {
                onCancel()
            }
            // block must resume the continuation; otherwise the call ends only by timeout or
            // cancellation.
            block(it)
        }
    }
} catch (e: TimeoutCancellationException) {
    ResultState.ErrorState(e)
}
