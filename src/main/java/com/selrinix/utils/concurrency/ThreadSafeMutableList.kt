/*
 * Guards a list with a Mutex; each read returns a new list built under the lock, so later set
 * calls do not change what a caller already holds.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeMutableList<T> {
    private val mutex = Mutex()
    private val items: MutableList<T> = mutableListOf()

    suspend fun filter(predicate: (T) -> Boolean): List<T> =
        mutex.withLock { items.filter { predicate(it) } }

    suspend fun toList(): List<T> = mutex.withLock { items.toList() }

    suspend fun size(): Int = mutex.withLock { items.size }

    /**
     * Clear and addAll share one lock, so no reader ever sees a half-replaced list.
     */
    suspend fun set(list: List<T>) = mutex.withLock { items.run { clear(); addAll(list) } }
}
