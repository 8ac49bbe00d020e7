/*
 * Holds one job and replaces it under a mutex, cancelling and awaiting the old job before the next
 * is created.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ThreadSafeJob {

    private var job: Job? = null

    private val mutex = Mutex()

    /**
     * block runs only after the old job has finished; if it returns null, no job is held until the
     * next call.
     */
    suspend fun cancelAndSet(block: () -> Job?) {
        mutex.withLock {
            job?.cancelAndJoin()
            job = block.invoke()
        }
    }

}
