/*
 * Delivers a callback result to a suspended coroutine, resuming its continuation with success or
 * with the reported error as a failure.
 */
package com.lanmetix

import com.lanmetix.utils.ResultWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResultCallback2<T, E : Throwable>(
    private val continuation: CancellableContinuation<Result<T>>
) : ResultCallback<T> {

    override fun onResult(result: ResultWrapper<T>) {
        // Results that arrive after cancellation or an earlier resume are dropped, because
        // resuming an already resumed continuation throws.
        if (this.continuation.isActive) {
            if (result.isSuccess) {
                this.continuation.resume(Result.success(result.value as T))
            } else {
                val cause = result.error as Throwable?
                if (cause != null) {
                    this.continuation.resume(Result.failure(cause))
                }
            }
        }
    }
}
