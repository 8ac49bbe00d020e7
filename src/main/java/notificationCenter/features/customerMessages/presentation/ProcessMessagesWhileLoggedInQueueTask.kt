/*
 * Thin wrapper that runs the toast queue through runToastQueue.
 */
package notificationCenter.features.customerMessages.presentation

internal suspend fun CustomerMessagesDelegateImpl.processMessagesWhileLoggedInQueueTask() {
    runToastQueue()
}
