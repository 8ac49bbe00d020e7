/*
 * Asks the service behind the repository's data source to delete a feedback entry by id, and
 * reports the outcome as a Boolean.
 */
package gr.valdelor.sportsbook.betcopilot.usecase.feedback

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataSourceRepository

class DeleteFeedbackUseCase(private val repository: BetCopilotDataSourceRepository) {
    suspend operator fun invoke(feedbackId: String): Boolean {
        return try {
            repository.betCopilotDataSource.betCopilotService.deleteFeedback(feedbackId)
            // True only means deleteFeedback returned without throwing; any exception yields false
            // after logging.
            true
        } catch (exception: Exception) {
            Logger3.log(4, TAG, exception)
            false
        }
    }

    companion object {
        private val TAG = DeleteFeedbackUseCase::class.java.simpleName
    }
}
