/*
 * Guards a map with a Mutex; put and remove return the previous value or null, and keys copies the
 * key set under the lock so later changes don't reach the returned set.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeMutableMap<K, V> {
    private val mutex = Mutex()
    private val map: MutableMap<K, V> = mutableMapOf()

    suspend fun put(
        key: K,
        value: V
    ) = mutex.withLock { map.put(key, value) }

    suspend fun keys(): Set<K> = mutex.withLock { map.keys.toSet() }

    suspend fun remove(key: K) = mutex.withLock { map.remove(key) }
}
