/*
 * Timer task that adds a type 4 limits message for a set account with a nonzero session length. It
 * then schedules RetryLimitsTask at a fixed wall-clock time, a fifth of the session less 2000 ms
 * from now. Any earlier scheduledTimer is cancelled first, so only the newest RetryLimitsTask
 * stays pending there, and isDateTaskScheduled marks that one is waiting.
 */
package common.views.limits.helpers

import androidx.camera.core.o
import com.selrinix.sportsbook.network.model.LimitsMessageDto
import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import java.util.Date
import java.util.Timer
import java.util.TimerTask

internal class ScheduledLimitsTask(
    private val runnable: o,
    private val pollingHelper: LimitsPollingHelper
) : TimerTask() {

    override fun run() {
        val limitsViewModel = pollingHelper.limitsViewModel
        val accountId = limitsViewModel.accountId
        val sessionMinutes = limitsViewModel.sessionMinutes
        if (accountId != -1 && sessionMinutes != 0) {
            val errorDto = ResponseLimitsContainerDto(
                accountId.toString(),
                messageInfo = LimitsMessageDto(true),
                type = 4
            )
            limitsViewModel.addMessage(errorDto, true)
        }

        pollingHelper.isDateTaskScheduled = false
        if (!pollingHelper.isDateTaskScheduled) {
            // Example: sessionMinutes 60 gives 12 minutes less 2000 ms, so timeToSet lies
            // in the future.
            val next20MinutesInMillis = (sessionMinutes * 0.2 * 60 * 1000 - 2000).toLong()
            val currentTime = System.currentTimeMillis()
            // The fifth of the session is converted from minutes to milliseconds before
            // the offset is applied.
            val timeToSet = currentTime + next20MinutesInMillis
            pollingHelper.isDateTaskScheduled = true
            pollingHelper.scheduledTimer?.cancel()
            pollingHelper.scheduledTimer = Timer().also {
                // With sessionMinutes 0 the delay is -2000 ms, and java.util.Timer runs a task
                // whose Date is already past at once.
                it.schedule(RetryLimitsTask(runnable, pollingHelper), Date(timeToSet))
            }
        }
    }
}
