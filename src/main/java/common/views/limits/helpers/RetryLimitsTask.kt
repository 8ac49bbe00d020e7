/*
 * Timer task that runs a fifth of the session after ScheduledLimitsTask set it up. When an account
 * is set and sessionMinutes is nonzero, it adds a type 4 limits message marked for the window. It
 * then clears isDateTaskScheduled. Guarded by isRetryTaskScheduled, it replaces
 * pollingHelper.retryTimer with a new Timer that runs DelayedActionTask with the same runnable
 * 2000 ms later.
 */
package common.views.limits.helpers

import androidx.camera.core.o
import com.selrinix.sportsbook.network.model.LimitsMessageDto
import com.selrinix.sportsbook.network.model.LimitsMyAccountDto
import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import java.util.Timer
import java.util.TimerTask

internal class RetryLimitsTask(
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
                messageInfo = LimitsMessageDto(true, "error", checkYourLimits = LimitsMyAccountDto()),
                type = 4
            )
            limitsViewModel.addMessage(errorDto, true)
        }

        pollingHelper.isDateTaskScheduled = false
        if (!pollingHelper.isRetryTaskScheduled) {
            pollingHelper.isRetryTaskScheduled = true
            pollingHelper.retryTimer?.cancel()
            pollingHelper.retryTimer = Timer().also {
                // Each retry uses a fresh Timer, replacing the cancelled previous one, delayed 2000 ms.
                it.schedule(DelayedActionTask(runnable, pollingHelper), 2000)
            }
        }
    }
}
