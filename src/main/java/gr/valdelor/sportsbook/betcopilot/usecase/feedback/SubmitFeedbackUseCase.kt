/*
 * Submits a rating for a trace id through the repository's data source, and returns the resulting
 * Feedback or null when submission throws.
 */
package gr.valdelor.sportsbook.betcopilot.usecase.feedback

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataSourceRepository
import gr.valdelor.sportsbook.betcopilot.domain.model.Feedback
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating

class SubmitFeedbackUseCase(private val repository: BetCopilotDataSourceRepository) {
    suspend operator fun invoke(traceId: String, rating: FeedbackRating): Feedback? {
        return try {
            repository.betCopilotDataSource.submitFeedback(traceId, rating)
        } catch (exception: Exception) {
            // The exception is logged and swallowed, so the null alone does not tell callers which
            // failure occurred.
            Logger3.log(4, TAG, exception)
            null
        }
    }

    companion object {
        private val TAG = SubmitFeedbackUseCase::class.java.simpleName
    }
}
