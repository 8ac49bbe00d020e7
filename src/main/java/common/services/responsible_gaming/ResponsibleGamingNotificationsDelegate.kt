package common.services.responsible_gaming

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import common.activities.CommonActivity
import common.helpers.SbCasinoUserHelper
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles responsible gaming notifications for a single activity.
 *
 * This delegate collects notification events and dispatches them to the provided
 * [SessionActionListener] callbacks: session state, limit warnings and timer expiry.
 */
class ResponsibleGamingNotificationsDelegate(
    private val responsibleGamingNotification: ResponsibleGamingNotifications,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failing collector from cancelling the other observers launched on
     * this scope. Nothing here cancels the scope, so every launch lives until its activity's
     * lifecycle is destroyed.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    class RealityAction(val action : () -> Unit)
    fun observeRealityActions(commonActivity: BaseActivity, realityAction: RealityAction) {
        scope.launch {
            // repeatOnLifecycle cancels the collection on STOP and restarts it on START, so events
            // emitted while the activity is stopped are missed unless the shared flow replays
            // them.
            commonActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected while started, but nothing is done with them yet
                responsibleGamingNotification.events.collect { event ->
                    if (!sbCasinoUserHelper.isLoggedIn) {
                        // Events are dropped while the user is logged out; return@collect skips
                        // only this event, and collection goes on.
                        return@collect
                    }
                }
            }
        }
    }

    /**
     * Starts collecting responsible gaming notification events for the given activity
     * and dispatches them to the corresponding [SessionActionListener]
     */
    fun observeSessionActions(
        commonActivity: CommonActivity,
        sessionActionListener: SessionActionListener
    ) {
        scope.launch {
            // Each call launches a new collector, so calling this twice for the same activity
            // delivers every event to listeners twice.
            commonActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                responsibleGamingNotification.events.collect { event ->
                    if (!sbCasinoUserHelper.isLoggedIn) {
                        // A logged-out user gets no callbacks; the event is skipped rather than
                        // buffered for a later login.
                        return@collect
                    }
                    Logger3.logError("session timer collect $event", LoggerType.CONSOLE)
                    // Dismissed matches no branch and is ignored by the else branch, so listeners
                    // never hear of dismissals.
                    when (event) {
                        is ResponsibleGamingNotifications.NotificationEvent.SessionStateChanged ->
                            sessionActionListener.onStateChanged(event.sessionState)

                        is ResponsibleGamingNotifications.NotificationEvent.SessionTimerExpired ->
                            sessionActionListener.onTimerExpired(event.sessionState)

                        is ResponsibleGamingNotifications.NotificationEvent.SessionLimitWarning ->
                            sessionActionListener.onLimitWarning(event.limitWarningInfo)

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Callback interface for responsible gaming session events.
     * Allows direct handling of session state changes, limit warnings and timer expiry
     */
    interface SessionActionListener {
        /** Called when the session [SessionState] changes. */
        fun onStateChanged(state: SessionState)

        /** Called when a session limit warning should be displayed with its [sessionLimitWarningInfo] details. */
        fun onLimitWarning(sessionLimitWarningInfo: SessionLimitWarningInfo)

        /** Called when the session timer expires, with the current [state] of the session. */
        fun onTimerExpired(state: SessionState)
    }

}
