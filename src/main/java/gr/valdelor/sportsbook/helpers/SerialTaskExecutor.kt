/*
 * Keeps a FIFO queue of Runnables and submits at most one to the executor per runNext call. Tasks
 * therefore run one after another only if each task calls runNext when it finishes, as
 * PushBetslipRunnable does. start sets running and submits the first task, and runNext clears
 * running once the queue is empty. The queue and the running flag are guarded by the instance
 * monitor.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.logging.Logger3
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.LinkedList
import java.util.concurrent.ExecutorService

/**
 * Handles the queuing and the execution of the update task.
 */
class SerialTaskExecutor(val executorService: ExecutorService) {
    var running = false
    val queue = LinkedList<Runnable>()
    val dispatcher = executorService.asCoroutineDispatcher()

    @Volatile
    var concurrencyLimit = 0

    @Synchronized
    fun enqueue(task: Runnable) {
        queue.addLast(task)
    }

    fun hasBacklog(): Boolean {
        val isNotEmpty = synchronized(this) {
            queue.isNotEmpty()
        }

        if (isNotEmpty) {
            val num = synchronized(this) { queue.size }

            // A backlog means more queued tasks than concurrencyLimit; with the limit at 0, a
            // single queued task already counts.
            if (num > concurrencyLimit) {
                return true
            }
        }

        return false
    }

    fun runNext() {
        synchronized(this) {
            val task = synchronized(this) {
                if (queue.isEmpty()) {
                    running = false
                    null
                } else {
                    queue.removeFirst()
                }
            }

            if (task != null) {
                try {
                    executorService.submit(task)
                } catch (e: Throwable) {
                    Logger3.logError("Task threw an exception")
                }
            }
        }
    }

    @Synchronized
    fun start() {
        // Calling start while running does nothing; newly enqueued tasks wait for the current
        // task's runNext call.
        if (!running) {
            running = true
            runNext()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun reset() {
        concurrencyLimit = 0
        synchronized(this) {
            running = false
            queue.clear()
        }
    }
}
