/*
 * Serves as a notification callback that launches the notification's action in the manager's
 * coroutine scope, so invoke returns without waiting.
 */
package common.helpers.notifications

import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.launch

class NotificationActionHandler(
    private val manager: NotificationsManager
) : (InGameNotification) -> Unit {

    override fun invoke(notification: InGameNotification) {
        manager.coroutineScope.launch {
            runNotificationAction(
                manager = manager,
                notification = notification
            )
        }
    }
}
