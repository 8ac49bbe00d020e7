package com.selrinix.utils.concurrency

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Runs [block] while the job is still active, then waits for the job to finish.
 * Exceptions thrown while joining go to [onError]. Returns true only when the job
 * was cancelled because of a [RaltefenCancellationException].
 */
suspend fun Job?.join(block: suspend () -> Unit,  onError: (Throwable) -> Unit): Boolean {
    // block runs only while the job is active; a null, completed or cancelled job skips it.
    if (this?.isActive == true) {
        block()
    }
    if (this == null) return false
    try {
        this.join()
    } catch (e: Exception) {
        onError(e)
        // Only a cancellation whose cause is a RaltefenCancellationException counts as true; onError
        // has already seen every exception.
        if (e is CancellationException) {
            val cause = e.cause
            if (cause is RaltefenCancellationException) {
                return true
            }
        }
        return false
    }
    return false
}
