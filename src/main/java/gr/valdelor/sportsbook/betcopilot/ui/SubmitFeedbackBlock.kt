package gr.valdelor.sportsbook.betcopilot.ui

import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating

/**
 * Submits the user's feedback rating for a BetCopilot answer and updates the
 * message while the request runs and with the feedback that comes back.
 */
internal class SubmitFeedbackBlock(
    private val viewModel: BetCopilotViewModel,
    private val messageId: String,
    private val traceId: String,
    private val rating: FeedbackRating,
) {
    /**
     * Sets the submitting flag before the request and clears it after, so the message shows
     * progress for the whole call.
     */
    suspend fun run() {
        viewModel.updateAssistantMessage(messageId) { it.copy(isSubmittingFeedback = true) }
        val result = viewModel.submitFeedbackUseCase.submitFeedback(traceId = traceId, rating = rating)
        // A null result leaves the message's existing rating and comment unchanged; only the flag
        // is reset.
        result?.let { feedback ->
            viewModel.updateAssistantMessage(messageId) { message ->
                message.copy(
                    feedbackRating = feedback.rating,
                    feedbackComment = feedback.comment,
                )
            }
        }
        // Not in a finally block, so an exception from the use case leaves the flag set.
        viewModel.updateAssistantMessage(messageId) { it.copy(isSubmittingFeedback = false) }
    }
}
