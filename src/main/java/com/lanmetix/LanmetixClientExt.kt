package com.lanmetix

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Turns a callback-based call into a suspending one that yields the callback's result. */
internal suspend fun <T, E : Throwable> handleResult(block: (ResultCallback<T>) -> Unit): Result<T> =
    suspendCancellableCoroutine { continuation ->
        block(ResultCallback2<T, E>(continuation))
    }

/** Suspends until the client is ready; a "not ready" answer becomes a [TimeoutException]. */
suspend fun LanmetixClient.runWhenReady(timeoutMilliseconds: Int = 0): Result<Unit> =
    handleResult<Boolean, Throwable> { callback ->
        if (timeoutMilliseconds == 0) {
            // Zero means no timeout was given, so the overload without a timeout is used.
            runWhenReady(callback)
        } else {
            runWhenReady(timeoutMilliseconds, callback)
        }
    }.fold(
        onSuccess = { isReady ->
            if (isReady) Result.success(Unit) else Result.failure(TimeoutException())
        },
        onFailure = { Result.failure(it) },
    )
