/*
 * Guards an ArrayDeque with one Mutex so appends, clears and head reads never overlap.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import social.core.domain.models.reaction.ReactionType

class ThreadSafeDeque<T> {
    private val deque = ArrayDeque<T>()
    private val mutex = Mutex()

    suspend fun addLast(type: ReactionType) = mutex.withLock { deque.addLast(type as T) }

    suspend fun clear() = mutex.withLock { deque.clear() }

    /**
     * Peeks without removing, and returns null when the deque is empty.
     */
    suspend fun firstOrNull(): T? = mutex.withLock { deque.firstOrNull() }
}
