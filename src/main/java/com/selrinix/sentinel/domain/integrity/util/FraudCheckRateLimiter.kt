package com.selrinix.sentinel.domain.integrity.util

import androidx.compose.foundation.j1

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
    val clock: j1 = j1(15)

    // Timestamps of recent attempts.
    val attemptTimestamps = ArrayDeque<Long>()
}
