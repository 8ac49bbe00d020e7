/*
 * Shows the session notification when the session interval ends, either at once or through a
 * delayed action, and dismisses it once the inactivity window after showing has passed; the stored
 * state carries the showing timestamp between calls.
 */
package common.services.responsible_gaming.session

import com.selrinix.android_utils.chronos.TimeRemaining
import common.services.responsible_gaming.DelayedActionScheduler
import common.services.responsible_gaming.ResponsibleGamingNotifications
import java.util.concurrent.TimeUnit

/**
 * Component that schedules when the [ResponsibleGamingNotifications.showSessionState] should
 * be triggered.
 */
class SessionExpiryScheduler(
    val deferredExecution: DelayedActionScheduler,
    private val timerWrapper: TimeRemaining,
    private val responsibleGamingNotification: ResponsibleGamingNotifications,
) {
    /**
     * Last evaluated state, used when evaluateSession receives null and cleared after dismissal.
     */
    var state: SessionState? = null

    fun evaluateSession(sessionState: SessionState?) {
        // A null argument re-evaluates the stored state; with neither present, any pending delayed
        // action is cancelled.
        val state = sessionState ?: state
        if (state == null) {
            deferredExecution.handler.job.cancel()
            return
        }

        val didShowDialogTimestamp = state.didShowDialogTimestamp
        // check if time is passed for `shouldLogoutAfterCountdown`
        val config = state.configuration
        if (config.shouldLogoutAfterCountdown && didShowDialogTimestamp != null) {
            // Example: shown at 1_000_000 ms with 30 s of inactivity allowed gives a dismissal
            // deadline of 1_030_000 ms.
            val time = didShowDialogTimestamp +
                    TimeUnit.SECONDS.toMillis(config.dialogInactivityLogoutInSeconds.toLong())
            if (state.timeWrapper.currentTimeMillis() >= time) {
                responsibleGamingNotification.dismiss()
                this.state = null
                deferredExecution.handler.job.cancel()
                return
            }
        }
        // While the notification is shown and inside that window, the stored state is left
        // unchanged.
        if (didShowDialogTimestamp != null) {
            // if dialog was shown wait for user interaction
            return
        }
        this.state = state
        val now = state.timeWrapper.currentTimeMillis()
        if (now >= state.getIntervalEndTime().timeInMillis) {
            // Time has passed. Show dialog.
            recordDialogShown(state)
            return
        }

        // The remaining milliseconds are truncated to whole seconds, so 90_999 ms schedules the
        // action after 90 s.
        deferredExecution.scheduleAfterSeconds(
            delaySec = TimeUnit.MILLISECONDS.toSeconds(
                state.getIntervalEndTime().timeInMillis - state.timeWrapper.currentTimeMillis(),
            ).toInt(),
        ) {
            recordDialogShown(state)
        }
    }

    private fun recordDialogShown(sessionState: SessionState) {
        // The stamp uses this class's clock, while showSessionState receives the state without the
        // stamp.
        state = sessionState.copy(
            didShowDialogTimestamp = timerWrapper.currentTimeMillis()
        )
        responsibleGamingNotification.showSessionState(sessionState)
    }
}
