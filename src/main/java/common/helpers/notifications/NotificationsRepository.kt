/*
 * Sends each incoming notification to one of two shared streams, depending on whether a registered
 * entry accepts its type.
 */
package common.helpers.notifications

import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NotificationsRepository(private val consumerManager: NotificationRegistry) {

    private val dismissEvents = MutableSharedFlow<InGameNotification>()

    val dismissEventsFlow: SharedFlow<InGameNotification> = dismissEvents.asSharedFlow()

    val notificationEvents = MutableSharedFlow<InGameNotification>()
    val notificationEventsFlow: SharedFlow<InGameNotification> = notificationEvents.asSharedFlow()

    /**
     * Neither flow has replay or a buffer, so each emit suspends until every current subscriber
     * takes the value, and a value emitted with no subscribers is lost.
     */
    suspend fun consumeNotification(notification: InGameNotification) {
        when {
            // A registered consumer takes the notification; the first stream only gets a dismiss
            consumerManager.entries.isNotEmpty() &&
                    consumerManager.entries.any { it.accepts(notification.notificationType) } -> {
                // The dismiss stream gets Dismiss before the notification stream gets the
                // notification.
                dismissEvents.emit(InGameNotification.Dismiss)
                notificationEvents.emit(notification)
            }
            else -> {
                // Notifications that no entry claims, including when no entries exist, go to the
                // dismiss stream unchanged.
                dismissEvents.emit(notification)
            }
        }
    }
}
