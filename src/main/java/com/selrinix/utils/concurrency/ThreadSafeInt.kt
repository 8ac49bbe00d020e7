/*
 * Keeps a running maximum behind a mutex: callers raise it with updateIfGreater and read and zero
 * it with getAndReset.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeInt {

    private var value = 0
    private val mutex = Mutex()

    /**
     * Reading and zeroing share one lock, so no update can land between them; a held 7 returns 7
     * and leaves 0.
     */
    suspend fun getAndReset(): Int = mutex.withLock {
        val oldValue = value
        value = 0
        return@withLock oldValue
    }

    /**
     * Only strictly larger values replace the held one, so after a reset a positive value replaces
     * 0 but a negative one never does.
     */
    suspend fun updateIfGreater(newValue: Int) {
        mutex.withLock {
            if (newValue > value) {
                value = newValue
            }
        }
    }

}
