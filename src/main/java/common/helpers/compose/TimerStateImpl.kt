package common.helpers.compose

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.milliseconds

/**
 * Default [Timer2] implementation.
 * - Keeps the current time in a snapshot long state.
 * - Counts up, or down to zero, once started.
 */
internal class TimerStateImpl(
    private val scope: CoroutineScope,
    private val countUp: Boolean,
    private val autoStartEnabled: Boolean,
) : Timer2 {
    private var job: Job? = null
    internal var timeMillis by mutableLongStateOf(0L)
    private var timeStateValue: Long = 0L

    private val runningState: MutableState<Boolean> = mutableStateOf(false)
    private val pausedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * timeMillis holds whole ticks, not milliseconds: the tick loop adds one per second.
     */
    val secondsState: State<Long> = derivedStateOf { timeMillis }
    private val hoursState: State<Long> = derivedStateOf { timeMillis }
    private val minutesState: State<Long> = derivedStateOf { timeMillis }
    private val formattedTimeState: State<String> = derivedStateOf {
        val sec = timeMillis.absoluteValue
        "%02d:%02d".format(sec / 60, sec % 60)
    }

    override fun getLastTick(): Long = secondsState.value

    /** Reset and restart the timer from the given value (seconds), clamped at zero. */
    override fun setLastTick(tickTime: Long) {
        val absolute = if (tickTime < 0) 0L else tickTime
        setTimeValue(absolute)
        // Remembers the set value so that a later start of a countdown begins from it again.
        timeStateValue = timeMillis
        startTimer()
    }

    override fun getDuration(): Long = minutesState.value

    /** Value the timer was last set to; a countdown starts from it. */
    override fun getRemaining(): Long = timeStateValue

    override fun getTime(): Long = timeMillis

    override fun getFormatted(): String = formattedTimeState.value

    override fun getElapsed(): Long = hoursState.value

    /** Restarts from the given value, ignored while running unless it is below the current time. */
    override fun setElapsed(hours: Long) {
        val newValue = if (hours < 0) 0L else hours
        // While running, only a lower value restarts the timer; an equal or higher one is ignored.
        if (isRunning() && newValue >= timeMillis) return
        setLastTick(newValue)
    }

    /**
     * Updates the current time value.
     */
    private fun setTimeValue(time: Long) {
        timeMillis = time
    }

    /**
     * Marks the timer as running and launches a coroutine that updates the time once per second,
     * counting up, or down until it reaches zero.
     */
    private fun startTimer() {
        runningState.value = true
        // Cancels any previous loop so that two coroutines never write the time at once.
        job?.cancel()
        job = scope.launch {
            // Elapsed time is measured against a monotonic clock from a fixed start, so delays do
            // not add up drift.
            val startTime = SystemClock.elapsedRealtime()
            val startTimeMillis = timeMillis

            while (isActive) {
                val elapsed = SystemClock.elapsedRealtime() - startTime
                val delta = elapsed / 1000

                if (countUp) {
                    // --- Count Up Mode ---
                    setTimeValue(startTimeMillis + delta)
                } else {
                    // --- Countdown Mode ---
                    val remaining = (startTimeMillis - delta).coerceAtLeast(0L)
                    setTimeValue(remaining)
                    // At zero the countdown marks itself stopped and ends the loop; a count-up
                    // only ends when cancelled.
                    if (timeMillis == 0L) {
                        runningState.value = false
                        break
                    }
                }
                // Waits until the next whole second after the start, e.g. 2300 ms elapsed gives a
                // 700 ms delay.
                val nextDelay = 1000L - (elapsed % 1000L)
                delay(nextDelay.milliseconds)
            }
        }
    }

    override fun isPaused(): Boolean =
        pausedState.value
    override fun isRunning(): Boolean =
        runningState.value

    override fun start() {
        // A second start while running is ignored, so the current count is not reset.
        if (isRunning()) return
        // Count-up always starts from zero; a countdown restarts from the last set value.
        val startSec = if (countUp) 0L else timeStateValue
        setTimeValue(startSec)
        pausedState.value = false
        startTimer()
    }

    override fun stop() {
        // Stop resets the time to zero, but the value set by setLastTick is kept for the next
        // start.
        setTimeValue(0L)
        runningState.value = false
        pausedState.value = false
        job?.cancel()
    }
}
