package com.selrinix.startup

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/**
 * Suspending handoff for already-launched startup phase jobs.
 */
internal class CompletedJobsAwaiter(
    private val jobs: List<Job>,
) {
    /**
     * Suspends until every job completes; an empty list returns at once.
     */
    suspend operator fun invoke() {
        jobs.joinAll()
    }
}
