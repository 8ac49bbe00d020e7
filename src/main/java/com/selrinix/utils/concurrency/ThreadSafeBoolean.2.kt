/*
 * Holds a Boolean, false until set, behind a coroutine Mutex so concurrent reads and writes take
 * turns.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeBoolean {
    private var value: Boolean = false
    private val mutex = Mutex()

    suspend fun get(): Boolean = mutex.withLock { value }
    suspend fun set(newValue: Boolean) = mutex.withLock { value = newValue }
}
