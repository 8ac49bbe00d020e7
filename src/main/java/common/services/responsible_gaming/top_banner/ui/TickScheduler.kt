/*
 * Runs a main-thread ticker that reports an estimated current time once per second. start
 * backdates a base timestamp by the offset and posts a self-reposting runnable. stop removes that
 * runnable and clears the stored references.
 */
package common.services.responsible_gaming.top_banner.ui

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

class TickScheduler {

    val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private var countDownTimer: CountDownTimer? = null

    fun start(offsetMillis: Long, currentTime: (Long) -> Unit) {
        runnable = TickRunnable(
            startTime = System.currentTimeMillis() - offsetMillis,
            callback = currentTime
        )
        // The first tick runs at once and already adds a second: with an offset of 5000 at wall
        // time T, the first value reported is T-4000.
        runnable?.let { handler.post(it) }
    }

    fun stop() {
        // Removing the pending post ends the chain, because each tick continues only by reposting
        // itself.
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null

        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Advances the timestamp by one second per tick on the main thread and reports it.
    private inner class TickRunnable(
        private var startTime: Long,
        private val callback: (Long) -> Unit
    ) : Runnable {
        override fun run() {
            startTime += 1000
            callback(startTime)
            handler.postDelayed(this, 1000)
        }
    }
}
