package common.services.responsible_gaming.player_area_change.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Decrements [secondsLeft] once per second until it reaches zero. */
internal suspend fun countdownSeconds(
    secondsLeft: MutableLongState,
) {
    // Stops at zero, so a start value of 5 takes five seconds; a start value of zero or below
    // returns at once.
    while (secondsLeft.longValue > 0) {
        delay(1000)
        secondsLeft.longValue -= 1
    }
}
