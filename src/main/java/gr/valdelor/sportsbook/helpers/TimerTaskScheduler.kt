/*
 * Runs each accepted runnable once, without delay, on a new Timer created for each call.
 */
package gr.valdelor.sportsbook.helpers

import java.util.Timer

class TimerTaskScheduler : RunnableConsumer {
    override fun accept(runnable: PostLayoutRunnable) {
        val task = TimerRunnableTask(runnable)
        val timer = Timer()
        timer.schedule(task, 0L)
    }
}
