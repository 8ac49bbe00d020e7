package common.services.responsible_gaming

import com.selrinix.utils.concurrency.Concurrency
import com.selrinix.utils.concurrency.DispatcherProvider
import java.util.concurrent.TimeUnit

/**
 * Schedule a one-shot action to run after a delay on the main thread.
 */
class DelayedActionScheduler(
    val handler: Concurrency,
    private val dispatcherProvider: DispatcherProvider
) {
    fun scheduleAfterSeconds(delaySec: Int, action: () -> Unit) {
        // Cancelling the previous job first means only the latest scheduled action can run; a new
        // call replaces any pending one.
        handler.job.cancel()
        // For example, delaySec 5 becomes 5000 ms. A zero or negative delay is passed through
        // unchanged.
        handler.execute(
            delay = TimeUnit.SECONDS.toMillis(delaySec.toLong()),
            dispatcher = dispatcherProvider.mainDispatcher,
            block = action
        )
    }
}
