/*
 * Turns responsible-gaming session updates and dismissals into NotificationEvent values published
 * on one shared flow. Each show method and dismiss emits from a coroutine launched in a
 * main-dispatcher scope, so callers return without waiting for subscribers.
 */
package common.services.responsible_gaming

import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.ResponsibleGamingNotifications.NotificationEvent
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ResponsibleGamingNotificationFlow(dispatcherProvider: DispatcherProvider) : ResponsibleGamingNotifications {
    /**
     * SupervisorJob keeps a failed emit from cancelling later ones.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the event,
     * and an event emitted while nobody collects is lost.
     */
    val mutableNotifications = MutableSharedFlow<NotificationEvent>()
    override val events: SharedFlow<NotificationEvent> = mutableNotifications

    override fun showSessionState(sessionState: SessionState) {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionStateChanged(sessionState))
        }
    }

    /**
     * Sets timer expiry apart from a plain state change by wrapping the same SessionState in
     * SessionTimerExpired.
     */
    override fun showSessionExpired(sessionState: SessionState) {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionTimerExpired(sessionState))
        }
    }

    override fun showSessionLimitWarning(sessionLimitWarningInfo: SessionLimitWarningInfo) {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionLimitWarning(sessionLimitWarningInfo))
        }
    }

    /**
     * A dismissal reaches subscribers as a Dismissed event.
     */
    override fun dismiss() {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.Dismissed)
        }
    }
}
