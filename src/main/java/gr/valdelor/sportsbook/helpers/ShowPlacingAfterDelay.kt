/*
 * Waits duration milliseconds, then marks the slip as placing.
 */
package gr.valdelor.sportsbook.helpers

import kotlinx.coroutines.delay

suspend fun showPlacingAfterDelay(duration: Long, slip: BetSlip) {
    // If the coroutine is cancelled during this wait, placingFlow stays unchanged.
    delay(duration)
    slip.placingFlow.value = true
}
