/*
 * Guards an ArrayDeque with a coroutine mutex so appends, clearing and peeking at the head happen
 * one caller at a time.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ThreadSafeDeque<T> {

    private val deque = ArrayDeque<T>()
    private val mutex = Mutex()

    suspend fun addLast(item: T) = mutex.withLock {
        deque.addLast(item)
    }

    suspend fun clear() = mutex.withLock {
        deque.clear()
    }

    /**
     * Peeks without removing the head, and returns null when the deque is empty.
     */
    suspend fun firstOrNull(): T? = mutex.withLock {
        deque.firstOrNull()
    }

}
