package com.selrinix.android_utils.chronos

/**
 * The clock as view models and repositories read it (a class, so tests can replace it); the
 * readings are those of [TimeRemaining].
 */
open class TimeWrapper {
    private val clock = TimeRemaining()

    /** Wall-clock time in milliseconds since the epoch. */
    open fun currentTimeMillis(): Long = clock.currentTimeMillis()

    /** Wall-clock time in milliseconds since the epoch. */
    open fun getCurrentTime(): Long = clock.currentTimeMillis()

    /** Milliseconds since boot, counting deep sleep too. */
    open fun elapsedRealtime(): Long = clock.elapsedRealtime()

    /** Whole seconds left until [deadlineEpochMs], rounded up; 0 once it has passed. */
    open fun secondsUntil(deadlineEpochMs: Long): Int = TimeRemaining.secondsUntil(deadlineEpochMs)
}
