/*
 * Ticks a countdown once per second, recomputing the remaining seconds from the countdown's start
 * time and duration so late ticks don't accumulate drift, and stops at zero.
 */
package com.selrinix.sportsbook.betting_common.presentation.message

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class CountdownTimerLambda(
    private val countDown: MessageCountDown,
    private val remainingSeconds: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (remainingSeconds.intValue <= 0) return

        delay(1.seconds)

        while (true) {
            val now = System.currentTimeMillis()
            val elapsedMs = now - countDown.startTimeMs
            // For example, with a 10 s duration and 3,500 ms elapsed, 3500 / 1000 = 3, so 7
            // seconds remain.
            val newRemaining = countDown.durationSeconds - (elapsedMs / 1000).toInt()
            // Clamps at zero so an overdue tick never shows a negative count.
            remainingSeconds.intValue = if (newRemaining < 0) 0 else newRemaining
            if (remainingSeconds.intValue <= 0) return

            delay(1.seconds)
        }
    }
}
