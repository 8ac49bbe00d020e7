package common.services.responsible_gaming

import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import kotlinx.coroutines.flow.SharedFlow

/**
 * Contract for managing and emitting responsible-gaming in-app notifications and session lifecycle events.
 *
 * Events are broadcast through [events] so that observers can react to session state changes,
 * limit warnings, and timer expiry without directly depending on the notification implementation.
 */
interface ResponsibleGamingNotifications {

    /**
     * Shared flow of [NotificationEvent] emissions.
     * Observe this to react to session lifecycle events
     */
    val events: SharedFlow<NotificationEvent>

    /**
     * Shows an appropriate in-app notification for the given session [state]
     */
    fun showSessionState(state: SessionState)

    /** Shows the session-expired notification with the last known [state] of the session. */
    fun showSessionExpired(state: SessionState)

    /** Shows a session limit warning notification with the given [info] details. */
    fun showSessionLimitWarning(info: SessionLimitWarningInfo)

    /** Dismisses any currently displayed session notification. */
    fun dismiss()

    /**
     * Sealed set of events emitted by the responsible-gaming notifications system.
     */
    sealed class NotificationEvent {
        // Plain classes rather than data classes, so two events with equal state are not equal. A
        // shared flow still emits both.
        class SessionStateChanged(val sessionState: SessionState) : NotificationEvent()
        // Carries the warning details for SessionActionListener.onLimitWarning.
        class SessionLimitWarning(val limitWarningInfo: SessionLimitWarningInfo) : NotificationEvent()
        // Carries the last known state at expiry, the same state passed to showSessionExpired.
        class SessionTimerExpired(val sessionState: SessionState) : NotificationEvent()
        // A single object, since a dismissal carries no data. The delegate's when skips it through
        // its else branch.
        object Dismissed : NotificationEvent()
    }
}
