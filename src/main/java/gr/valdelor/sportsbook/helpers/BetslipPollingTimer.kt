/*
 * Holds the betslip polling interval, taken from the cached configuration or 5000 ms when that is
 * absent. On a restart it reposts a runnable on the given Handler, and the runnable passes the
 * current interval to the listener's onTimerTick.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Handler
import common.helpers.TerritoryManager

class BetslipPollingTimer(
    private val handler: Handler,
    localConfiguration: TerritoryManager
) {
    internal var pollingInterval: Long = localConfiguration.getCachedConfiguration()?.betslipPollingInterval?.toLong() ?: 5000L
    var pollingActive = false

    var listener: VisibilityController? = null

    fun setPollingInterval(interval: Long, restartIfActive: Boolean) {
        // Passing the same value changes nothing and does not restart. Otherwise any pending poll
        // is removed before the new post, so only one poll stays queued.
        if (interval != pollingInterval) {
            pollingInterval = interval
            if (restartIfActive && pollingActive) {
                handler.removeCallbacks(pollRunnable)
                handler.post(pollRunnable)
            }
        }
    }

    private val pollRunnable = Runnable {
        listener?.onTimerTick(pollingInterval)
    }
}
