/*
 * Holds one nullable string, null until first set, behind a Mutex so get and set calls from
 * concurrent coroutines run one at a time.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeString {
    private val mutex = Mutex()
    private var _value: String? = null

    suspend fun get(): String?  = mutex.withLock { _value }

    suspend fun set(newValue: String?) {
        mutex.withLock {
            _value = newValue
        }
    }
}
