package com.selrinix.sentinel.domain.integrity.util

/** A sliding window rate limiter for fraud checks. */
class FraudCheckRateLimiter {
    /**
     * At most 5 attempts are counted within one window.
     */
    val maxAttempts = 5
    val windowMillis = 60_000L

    /**
     * Clock used to timestamp attempts.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    // Timestamps of recent attempts.
    val attemptTimestamps = ArrayDeque<Long>()

    /** Counts an attempt if fewer than [maxAttempts] fall within the last [windowMillis]. */
    fun tryAcquire(): Boolean {
        val now = clock()
        while (attemptTimestamps.isNotEmpty() && now - attemptTimestamps.first() >= windowMillis) {
            attemptTimestamps.removeFirst()
        }
        if (attemptTimestamps.size >= maxAttempts) return false
        attemptTimestamps.addLast(now)
        return true
    }
}
