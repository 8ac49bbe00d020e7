/*
 * Records a read-click engagement for a toast on the toast channel, stamped with the current time,
 * but only when the notification-center configuration is enabled.
 */
package notificationCenter.features.customerMessages.presentation

import com.selrinix.notificationcenter.core.data.models.CommunicationChannelType
import com.selrinix.notificationcenter.core.data.models.EngagementType
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel

internal suspend fun CustomerMessagesDelegateImpl.trackToastEngagementIfNecessaryTask(model: NotificationUiModel) {
    val messageId = model.id
    // A missing configuration or DTO makes this false, so nothing is tracked.
    val didTriggerEngagement =
        customerMessagesAnalytics.localConfiguration.getConfiguration()?.notificationCenterConfigurationDto?.isEnabled == true
    if (didTriggerEngagement) {
        customerMessagesAnalytics.trackEngagementEventUseCase.trackEngagement(
            communicationId = messageId,
            communicationChannel = CommunicationChannelType.TOAST,
            engagementType = EngagementType.READ_CLICK,
            actionAt = System.currentTimeMillis(),
        )
    }
}
