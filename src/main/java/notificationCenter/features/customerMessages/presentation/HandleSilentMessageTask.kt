/*
 * Logs the new-message count from a silent message and stores it through the user helper;
 * MessageCollector calls this on the main dispatcher.
 */
package notificationCenter.features.customerMessages.presentation

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult

internal suspend fun CustomerMessagesDelegateImpl.handleSilentMessageTask(
    silentMessage: CustomerMessageResult.SilentMessage,
) {
    Logger3.logInfo(
        priority = Log.INFO,
        tag = "NotificationCenter",
        message = "Received silent message with ${silentMessage.newMessagesCount} new messages",
    )
    userHelper.setNewMessagesCount(silentMessage.newMessagesCount)
}
