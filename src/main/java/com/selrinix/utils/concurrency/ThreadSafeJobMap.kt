/*
 * Stores coroutine jobs by key behind one Mutex, so each insert, lookup and removal runs one at a
 * time across coroutines.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeJobMap<K> {
    private val jobs = mutableMapOf<K, Job>()
    private val mutex = Mutex()

    suspend fun addJob(key: K, job: Job) = mutex.withLock { jobs[key] = job }

    suspend fun removeJob(key: K) = mutex.withLock { jobs.remove(key) }

    suspend fun getJob(key: K) = mutex.withLock { jobs[key] }

    suspend fun cancelAndRemoveJob(key: K) {
        mutex.withLock {
            // Removal and cancel happen under one lock, so no other caller can fetch the job once
            // it is being cancelled; an absent key does nothing.
            jobs.remove(key)?.cancel()
        }
    }

}
