/*
 * Publishes the time from a TimeRemaining source into a StateFlow about once a second, from a loop
 * launched in a CoroutineScope assigned from outside. The scope must be set before start is
 * called. The running flag and the job together keep a second start from launching a second loop.
 */
package common.helpers.coroutines

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimestampTimer(private val timeWrapper: TimeRemaining) {
    /**
     * Holds 0 until the first tick, so collectors see 0 before start runs.
     */
    private val mutableTimestamp = MutableStateFlow<Long>(0)
    val timestamp = mutableTimestamp.asStateFlow()

    var scope: CoroutineScope? = null
    internal var job: Job? = null
    private var running = false

    fun start() {
        if (scope == null) {
            Logger3.logInfo("TimestampTimer", "CoroutineScope not set. Call setCoroutineScope() before starting the timer.", LoggerType.CONSOLE)
            return
        }
        // Both must hold: if the job has finished or been cancelled, start launches a new loop
        // even though running is still true.
        if (running && job?.isActive == true) {
            Logger3.logDebug("TimestampTimer", "Timer is already running", LoggerType.CONSOLE)
            return
        }

        running = true
        job = scope!!.launch {
            while (running) {
                val t1 = System.currentTimeMillis()
                mutableTimestamp.value = timeWrapper.currentTimeMillis()
                val t2 = System.currentTimeMillis()
                // Ticks stay about one second apart, minus the time the update took
                val delayTime = 1000 - (t2 - t1)
                // Negative waits are clamped to 0; e.g. a 30 ms update waits 970 ms, and a 1200 ms
                // update waits 0.
                delay(if (delayTime < 0) 0 else delayTime)
            }
        }
        Logger3.logDebug("TimestampTimer", "Timer started", LoggerType.CONSOLE)
    }
}
