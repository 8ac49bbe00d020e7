/*
 * Keeps an Int starting at 0 under a Mutex so each read-and-write below is one step.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeInt {
    private var value = 0
    private val mutex = Mutex()

    /**
     * Reading and zeroing share one lock, so no update lands between them.
     */
    suspend fun getAndReset(): Int {
        return mutex.withLock {
            val current = value
            value = 0
            current
        }
    }

    suspend fun updateIfGreater(newValue: Int): Boolean {
        return mutex.withLock {
            // Strictly greater only: with 5 stored, 5 returns false while 7 stores 7 and returns
            // true.
            if (newValue > value) {
                value = newValue
                true
            } else {
                false
            }
        }
    }
}
