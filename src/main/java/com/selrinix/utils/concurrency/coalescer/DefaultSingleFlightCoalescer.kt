/*
 * Makes concurrent callers of run share one execution of a suspend block. An AtomicReference holds
 * the Deferred in flight. The first caller to publish its job starts it, and the others await that
 * same job. When the job finishes, the slot is emptied, so the next call runs the block again.
 */
package com.selrinix.utils.concurrency.coalescer

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class DefaultSingleFlightCoalescer<T>(private val scope: CoroutineScope) {

    private val inFlight = AtomicReference<Deferred<T>?>(null)

    init {
        // Checked once at construction: async children need a parent Job in the scope.
        require(scope.coroutineContext[Job] != null) {
            "scope must carry a Job (a SupervisorJob); a failing block would otherwise have no parent to isolate it."
        }
    }

    suspend fun run(block: suspend () -> T): T {
        while (true) {
            // Joiners get the published job's value or its exception.
            inFlight.get()?.let { existing -> return existing.await() }

            // Only the caller that publishes its job starts it; the others cancel theirs and join the published one.
            val candidate = scope.async(start = CoroutineStart.LAZY) { block() }
            if (inFlight.compareAndSet(null, candidate)) {
                // Registered before start(), so the slot is cleared however the job ends: success,
                // failure or cancellation. The compare-and-set touches only this candidate.
                candidate.invokeOnCompletion {
                    inFlight.compareAndSet(candidate, null)
                }
                candidate.start()
                return candidate.await()
            }
            // The lazy candidate never started, so cancelling it discards the block unrun; the
            // loop then joins the winner.
            candidate.cancel()
        }
    }
}
