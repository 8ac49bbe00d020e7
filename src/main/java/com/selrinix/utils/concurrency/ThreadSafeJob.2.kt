/*
 * Holds one Job and swaps it under a Mutex, so concurrent callers replace it one at a time.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeJob {
    private var job: Job? = null
    private val mutex = Mutex()

    suspend fun cancelAndSet(block: suspend () -> Job) {
        mutex.withLock {
            // Cancel only requests cancellation, so the old job may still be running when block
            // starts.
            job?.cancel()
            job = block()
        }
    }
}
