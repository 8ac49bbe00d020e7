package com.selrinix.android_utils.chronos

import android.os.Handler
import android.os.Looper

/**
 * Calls [listener] every [intervalMillis] on [handler]'s thread, from [start] until [stop]. The
 * first tick comes one interval after start. A new interval applies from the next start.
 */
class HandlerTimer(
    private val handler: Handler,
    var listener: TickListener?,
    var intervalMillis: Long,
) {

    /** A once-a-second timer on the main thread, as a countdown display needs. */
    constructor(listener: TickListener) : this(Handler(Looper.getMainLooper()), listener, 1000L)

    interface TickListener {
        fun onTick()
    }

    var isRunning: Boolean = false
        private set

    private val tick: Runnable = object : Runnable {
        override fun run() {
            listener?.onTick()
            if (isRunning) {
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    fun start() {
        if (isRunning) return
        isRunning = true
        handler.postDelayed(tick, intervalMillis)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
    }
}
