/*
 * Runs the time/loss limit fetch of a LimitsViewModel on a java.util.Timer. It also holds the
 * timers and volatile flags shared by the scheduled and retry tasks, which run on timer threads.
 * The alive flag makes repeated start or stop calls do nothing, and it keeps stop from touching
 * the lateinit timer before start creates it.
 */
package common.views.limits.helpers

import common.views.limits.viewmodels.LimitsViewModel
import java.util.Timer
import java.util.TimerTask

class LimitsPollingHelper(val limitsViewModel: LimitsViewModel) {
    lateinit var gamingActivityTimer: Timer
    private var pendingTimer: Timer? = null
    var scheduledTimer: Timer? = null
    var retryTimer: Timer? = null

    @Volatile
    var isGamingActivityPollingAlive = false
    @Volatile
    var isActionPending = false
    @Volatile
    var isDateTaskScheduled = false
    @Volatile
    var isRetryTaskScheduled = false
    var lastStartTime = 0L

    fun stopLimitsPolling() {
        if (isGamingActivityPollingAlive) {
            isGamingActivityPollingAlive = false
            gamingActivityTimer.cancel()
            gamingActivityTimer.purge()
        }
    }

    fun startLimitsPolling() {
        if (isGamingActivityPollingAlive)
            return
        isGamingActivityPollingAlive = true
        // Poll the time/loss limits once a minute
        gamingActivityTimer = Timer().also {
            // The first fetch comes 60 s after start. A cancelled Timer cannot be scheduled again,
            // so each restart builds a new one.
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    limitsViewModel.fetchTimeLossLimits()
                }
            }, 60000L, 60000L)
        }
    }
}
