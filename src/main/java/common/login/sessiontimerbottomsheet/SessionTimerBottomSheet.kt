package common.login.sessiontimerbottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/** Unlocks the buttons once [buttonsInactivitySeconds] have passed; does nothing for non-positive values. */
private suspend fun unlockButtonsAfterDelay(buttonsInactivitySeconds: Int, buttonsLocked: MutableState<Boolean>) {
    // Zero or negative means no lock period, so the buttons keep their current locked state.
    if (buttonsInactivitySeconds <= 0) return
    delay(buttonsInactivitySeconds.seconds)
    buttonsLocked.value = false
}

/** Ticks [secondsLeft] down once per second until it reaches zero, then calls [onTimerExpired]. */
private suspend fun runLogoutCountdown( seconds: Int?, onTimerExpired: () -> Unit, secondsLeft: MutableIntState ) {
    // A null or non-positive duration starts no countdown and never calls onTimerExpired.
    if (seconds == null || seconds <= 0) return
    // The loop reads the shared state each tick, so an external reset extends the countdown; a
    // start at 0 expires straight after the check.
    while (secondsLeft.intValue > 0) {
        delay(1.seconds)
        secondsLeft.intValue--
    }
    onTimerExpired()
}

/**
 * Increments [elapsedSeconds] once every second for as long as the coroutine runs.
 */
private suspend fun trackTotalActiveTime(elapsedSeconds: MutableLongState) {
    // Never ends on its own; it stops only when the surrounding coroutine is cancelled.
    while (true) {
        delay(1.seconds)
        elapsedSeconds.longValue++
    }
}
