package gr.valdelor.sportsbook.betcopilot.ui

import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.delay

/**
 * Runs [block] and guarantees the whole operation takes at least [duration] to complete.
 *
 * The elapsed time is measured from the moment this function is called, so time
 * already spent inside [block] is subtracted from the remaining wait. If [block]
 * already takes longer than [duration], the result is returned immediately with
 * no additional delay.
 */
public suspend fun <T> withMinimumDuration(
    duration: Duration,
    block: suspend () -> T,
): T {
    // The mark is taken before block runs, so time spent in block counts toward the minimum. A
    // monotonic source is unaffected by wall-clock changes.
    val start = TimeSource.Monotonic.markNow()
    val result = block()
    val elapsed = start.elapsedNow()
    // No delay when block already used the full duration, so an exception in block skips the wait
    // entirely.
    if (elapsed < duration) {
        delay(duration - elapsed)
    }
    return result
}
