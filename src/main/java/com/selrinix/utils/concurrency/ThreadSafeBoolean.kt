/*
 * Wraps one boolean so coroutines read and write it one at a time under a suspending mutex.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ThreadSafeBoolean (
    private var value: Boolean = false,
) {

    private val mutex = Mutex()

    suspend fun get() = mutex
        .withLock {
            value
        }

    /**
     * Each call locks on its own, so a get followed by a set is two separate critical sections,
     * not one atomic step.
     */
    suspend fun set(value: Boolean) = mutex
        .withLock {
            this.value = value
        }
}
