/*
 * Polls a data source at a fixed interval through a Handler. start runs one fetch, and each
 * success or error goes to the listener. Every completion then posts the next start after
 * intervalMillis, and stop breaks the loop.
 */
package common.helpers

import android.os.Handler
import com.android.volley.VolleyError

class RepeatingFetcher<T>(
    private val fetchDataRunnable: AsyncCallbackTask<ResultCallbackTask<T>, ResultCallbackTask<VolleyError>>,
    private var intervalMillis: Long,
    private val handler: Handler,
    @JvmField val listener: FetchListener<T>
) {

    var isRunning = false

    private val repeatRunnable = Runnable {
        start()
    }

    fun scheduleNext() {
        handler.removeCallbacks(repeatRunnable)
        // This is checked when each fetch completes. A fetch still in flight when stop is called
        // still reports to the listener but schedules nothing.
        if (isRunning)
            handler.postDelayed(repeatRunnable, intervalMillis)
    }

    fun setIntervalMillis(intervalMillis: Long) {
        // Only a changed interval reschedules, and the wait restarts from this call. For example,
        // changing 5000 to 2000 posts the next fetch 2000 from now.
        val refresh = this.intervalMillis != intervalMillis
        this.intervalMillis = intervalMillis
        if (refresh) scheduleNext()
    }

    fun start() {
        isRunning = true
        val successCallback = object : ResultCallbackTask<T>() { override fun onResult(it: T) {
            listener.onSuccess(it)
            scheduleNext()
        } }

        val errCallback = object : ResultCallbackTask<VolleyError>() { override fun onResult(it: VolleyError) {
            listener.onError(it)
            scheduleNext()
        } }

        fetchDataRunnable.onComplete(successCallback, errCallback)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(repeatRunnable)
    }

    interface FetchListener<T> {
        fun onSuccess(result: T?)
        fun onError(error: VolleyError?)
    }
}
