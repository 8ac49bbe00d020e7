/*
 * Launches the toast-queue loop in the given scope, then collects the messages flow with a
 * MessageCollector, so both run side by side.
 */
package notificationCenter.features.customerMessages.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CustomerMessagesDelegateImpl.processMessagesWhileLoggedInTask(
    coroutineScope: CoroutineScope,
) {
    coroutineScope.launch {
        processMessagesWhileLoggedInQueueTask()
    }

    messagesUseCase.invoke().collect(MessageCollector(this))
}
