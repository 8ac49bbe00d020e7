package common.services.responsible_gaming

import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.session.SessionState2
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ResponsibleGamingNotificationFlow(dispatcherProvider: DispatcherProvider) : ResponsibleGamingNotifications {
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * No replay and no buffer: emit suspends until every subscriber has received the event, and
     * with no subscribers the event is dropped.
     */
    val mutableNotifications = MutableSharedFlow<NotificationEvent>()
    override val notifications: SharedFlow<NotificationEvent> = mutableNotifications

    override fun notifySessionOver(sessionState: SessionState2) {
        // Emitting inside a launched coroutine keeps callers from suspending while subscribers are
        // slow.
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionStateChanged(sessionState))
        }
    }

    override fun notifySessionExpired(sessionState: SessionState2) {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionTimerExpired(sessionState))
        }
    }

    override fun notifySessionLimitWarning(sessionLimitWarningInfo: SessionLimitWarningInfo) {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.SessionLimitWarning(sessionLimitWarningInfo))
        }
    }

    /**
     * Logout reaches subscribers as a Dismissed event.
     */
    override fun logout() {
        scope.launch {
            mutableNotifications.emit(NotificationEvent.Dismissed)
        }
    }
}
