/*
 * Deletes a message's submitted feedback and marks the message as deleting while the call runs.
 * The feedback is cleared only when the use case returns true.
 */
package gr.valdelor.sportsbook.betcopilot.ui

internal suspend fun BetCopilotViewModel.deleteFeedback(
    messageId: String,
    feedbackId: String
) {
    updateAssistantMessage(messageId) {
        copy(deletingFeedback = true)
    }
    val deleted = deleteFeedbackUseCase(feedbackId)
    if (deleted) {
        updateAssistantMessage(messageId) {
            copy(submittedFeedback = null)
        }
    }
    // This runs whether or not deletion succeeded, so the deleting flag never stays set.
    updateAssistantMessage(messageId) {
        copy(deletingFeedback = false)
    }
}
