/*
 * Refreshes the new-message counter by running the update use case.
 */
package notificationCenter.features.customerMessages.presentation

internal suspend fun CustomerMessagesDelegateImpl.refreshNewMessageCounterTask() {
    updateNewMessagesUseCase.execute()
}
