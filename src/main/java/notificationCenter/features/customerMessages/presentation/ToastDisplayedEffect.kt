/*
 * Passes the shown notification's id to onDisplayed; although declared suspend, it calls nothing
 * that suspends.
 */
package notificationCenter.features.customerMessages.presentation

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel

internal suspend fun toastDisplayedEffect(
    onDisplayed: (String) -> Unit,
    notification: NotificationUiModel
) {
    onDisplayed(notification.id)
}
