/*
 * Ties message processing to the login state. While the user is logged in, it collects messages
 * and runs the toast queue. On logout it drops queued messages and toast events and clears the
 * shown message.
 */
package notificationCenter.features.customerMessages.presentation

import android.util.Log
import com.selrinix.logging.Logger3
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CustomerMessagesDelegateImpl.startCollectingTask() {
    // collectLatest cancels the running block when the login value changes, which stops the
    // logged-in processing.
    userHelper.isLoggedInFlow.collectLatest { isLoggedIn ->
        if (isLoggedIn) {
            coroutineScope {
                processMessagesWhileLoggedInTask(this)
            }
        } else {
            Logger3.logInfo(
                Log.INFO,
                "NotificationCenter",
                "User logged out, clearing customer messages",
            )
            // Drop everything still waiting in the queues
            while (messagesQueue.tryReceive().isSuccess) {
            }
            while (toastQueue.tryReceive().isSuccess) {
            }
            messagesState.update { null }
        }
    }
}
